package oracle.as.install.engine.modules.footprint.util.parser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class is used to store the information of the 
 * <jvm_param> tag of the footprint xml file
 */

public class JVMParamInfo
{
	
	private String name = null;
	private String value = null;
	
	public JVMParamInfo()
	{
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public void setValue(String value)
	{
		this.value = value;
	}
	
	public String getValue()
	{
		return this.value;
	}
	
	public String toString()
	{
		// Renders the tag back as XML indented five spaces; a null name or value prints as the
		// text null.
		return "     <jvm_param name=\"" + this.name + "\" value=\"" + this.value + "\"/>";
	}
	
	/** Fills this object from the name and value attributes of a jvm_param node.
	 * @param jvmParamInfoNode The <jvm_param> node.
	 */
	void createJVMParamInfo(Node jvmParamInfoNode) throws Exception
	{
	    // Both name and value attributes must be present, since each attribute lookup is read
	    // without a null check.
	    NamedNodeMap attrs = jvmParamInfoNode.getAttributes();
	    setName(attrs.getNamedItem("name").getNodeValue());
	    setValue(attrs.getNamedItem("value").getNodeValue());
	}
}
