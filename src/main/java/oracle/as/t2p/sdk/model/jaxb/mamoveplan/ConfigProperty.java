/*
 * JAXB binding of a configProperty element. With field access and no annotations, name, value and
 * itemMetadata bind as child elements of the same names.
 */
package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One setting: its name, value and how it may be edited.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigProperty
{
	protected String name;
	protected String value;
	/**
	 * Null when the element has no itemMetadata child, so callers must check before reading its
	 * scope or data type.
	 */
	protected ItemMetadata itemMetadata;

	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		this.name = value;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public ItemMetadata getItemMetadata()
	{
		return itemMetadata;
	}

	public void setItemMetadata(ItemMetadata value)
	{
		this.itemMetadata = value;
	}
}
