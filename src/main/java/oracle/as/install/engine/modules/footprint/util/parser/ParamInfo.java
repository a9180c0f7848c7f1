package oracle.as.install.engine.modules.footprint.util.parser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class is used to store the information of the 
 * <PARAM-INFO> tag of the Component xml file
 */

public class ParamInfo
{
	
	private String name = null;
	private String value = null;
	
	public ParamInfo()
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
	
	/**
	 * Five leading spaces indent the element; unset fields print as "null".
	 */
	public String toString()
	{
		String result = "     ";

		result += "<param ";
	    result += "name=\"";
	    result += this.name ;
	    result += "\" value=\"";
	    result += this.value;
	    result += "\"/>";
	  
	    return result;
	}
	
	/** Fills this object from the name and value attributes of a param node.
	 * @param paramInfoNode The <param> node.
	 */
	void createParamInfo(Node paramInfoNode) throws Exception
	{
		try
		{
		    NamedNodeMap attrs = null;

		    // A null node leaves attrs null, so the next dereference throws rather than producing
		    // an empty ParamInfo.
		    if(paramInfoNode != null)
		    {
		      attrs = paramInfoNode.getAttributes();
		    }

		   String name = null;
	       // Both name and value attributes are required: a missing one makes getNamedItem return
	       // null and this chain throws a NullPointerException, leaving earlier fields already
	       // set.
	       name = attrs.getNamedItem("name").getNodeValue();
	       setName(name);
	       
		   String value = null;
	       value = attrs.getNamedItem("value").getNodeValue();
	       setValue(value);


		}
		catch(Exception x)
		{
			throw x;
		}

	}
	
	
}
