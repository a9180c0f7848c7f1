package oracle.as.install.engine.modules.footprint.util.parser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class is used to store the information of the 
 * <MIN_AVAILABLE_MEMORY> tag of the Component xml file
 */

public class MinAvailableMemory
{
	private String unit = null;
	private String value = null;
	
	public MinAvailableMemory()
	{
	}
	
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
	
	public String getUnit()
	{
		return this.unit;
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
	 * Output is indented by five spaces and prints "null" for any attribute not yet set.
	 */
	public String toString()
	{
		String result = "     ";

		result += "<min_available_memory ";
	    result += "unit=\"";
	    result += this.unit ;
	    result += "\" value=\"";
	    result += this.value;
	    result += "\"/>";
	  
	    return result;
	}
	
	/** Fills this object from the attributes of a min_available_memory node.
	 * The unit defaults to MB; the value has to be a number.
	 * @param memNode The <min_available_memory> node.
	 */
	void createMinMemoryAvailableInfo(Node memNode) throws Exception
	{
		try
		{
		    NamedNodeMap attrs = null;

		    if(memNode != null)
		    {
		      attrs = memNode.getAttributes();
		    }

		   String unit = "MB";
		   Node unitNode = null;

	       // If memNode is null, attrs stays null and this line throws a NullPointerException,
	       // which the outer catch rethrows unchanged.
	       unitNode = attrs.getNamedItem("unit");
	       if(unitNode != null)
	       {
	         unit = unitNode.getNodeValue();
	       }
	       setUnit(unit);

		   String value = null;
	       // A missing value attribute makes getNamedItem return null, so this throws a
	       // NullPointerException rather than the "should be a number" message.
	       value = attrs.getNamedItem("value").getNodeValue();
	       setValue(value);
	       
	       try
	       {
	    	    java.lang.Long.parseLong(value);
	       }
	       catch(Exception x)
	       {
	    	   // The parse result is discarded; the call only checks that the value is a whole
	    	   // number that fits in a long, so "1.5" or "" is rejected here after the value has
	    	   // already been stored.
	    	   throw new Exception("value for min_available_memory should be a number");
	       }

		}
		catch(Exception x)
		{
			throw x;
		}

	}
	
	/**
	 * Conversion from value and unit is delegated to MemoryFootPrint.resolveUnits; nothing here
	 * checks that createMinMemoryAvailableInfo ran first.
	 */
	public long getMemoryInBytes() 
	{
		return MemoryFootPrint.resolveUnits(this.value, this.getUnit());
	}
	
}
