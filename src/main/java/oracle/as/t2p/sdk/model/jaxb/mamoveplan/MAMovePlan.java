package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Move plan of a management agent: the same components list as a move plan, under its own root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "maMovePlan")
public class MAMovePlan
{
	/**
	 * Same element name as in MovePlan. Only the root element name tells the two file kinds apart.
	 */
	@XmlElement(name = "movableComponent")
	protected List<MovableComponent> movableComponent;

	public List<MovableComponent> getMovableComponent()
	{
		if (movableComponent == null)
		{
			movableComponent = new ArrayList<MovableComponent>();
		}
		return this.movableComponent;
	}
}
