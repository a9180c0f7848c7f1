/*
 * JAXB binding of a moveDescriptor element, holding its configGroup children; each of them can
 * nest further groups.
 */
package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The settings of one component, grouped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MoveDescriptor
{
	@XmlElement(name = "configGroup")
	protected List<ConfigGroup> configGroup;

	/**
	 * Never returns null: an empty live list is created on first call.
	 */
	public List<ConfigGroup> getConfigGroup()
	{
		if (configGroup == null)
		{
			configGroup = new ArrayList<ConfigGroup>();
		}
		return this.configGroup;
	}
}
