/*
 * JAXB binding of a configGroup element: a type plus its configProperty children and nested
 * configGroup children. Groups therefore form a tree of any depth, which callers walk recursively
 * to reach every property.
 */
package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A named group of settings, which may hold further groups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigGroup
{
	/**
	 * Has no annotation, so under field access it binds as a child element named type.
	 */
	protected String type;
	@XmlElement(name = "configProperty")
	protected List<ConfigProperty> configProperty;
	@XmlElement(name = "configGroup")
	protected List<ConfigGroup> configGroup;

	public String getType()
	{
		return type;
	}

	public void setType(String value)
	{
		this.type = value;
	}

	/**
	 * Never returns null: an empty list is created on first call and the live field is returned,
	 * so edits reach marshalling.
	 */
	public List<ConfigProperty> getConfigProperty()
	{
		if (configProperty == null)
		{
			configProperty = new ArrayList<ConfigProperty>();
		}
		return this.configProperty;
	}

	/**
	 * Same lazy creation as above; an empty list here marks a leaf group.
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
