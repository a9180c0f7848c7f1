package oracle.as.t2p.sdk.model.jaxb.mamoveplan;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * How a setting may be edited: its data type and its scope ("READ_WRITE" or "READ_ONLY").
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ItemMetadata
{
	protected String dataType;
	/**
	 * Stored as plain text. No check is made against the two scope values.
	 */
	protected String scope;

	public String getDataType()
	{
		return dataType;
	}

	public void setDataType(String value)
	{
		this.dataType = value;
	}

	public String getScope()
	{
		return scope;
	}

	public void setScope(String value)
	{
		this.scope = value;
	}
}
