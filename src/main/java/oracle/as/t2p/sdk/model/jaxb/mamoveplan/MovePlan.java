package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of a move plan file: the movable components of a source environment and their
 * settings to change on the target.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "movePlan")
public class MovePlan
{
	@XmlElement(name = "movableComponent")
	protected List<MovableComponent> movableComponent;

	/**
	 * Live list, created on first call, in document order. Adding to it changes the plan.
	 */
	public List<MovableComponent> getMovableComponent()
	{
		if (movableComponent == null)
		{
			movableComponent = new ArrayList<MovableComponent>();
		}
		return this.movableComponent;
	}
}
