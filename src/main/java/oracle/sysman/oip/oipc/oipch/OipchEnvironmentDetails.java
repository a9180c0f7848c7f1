package oracle.sysman.oip.oipc.oipch;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Environment variables of a host; a variable that is not set keeps a null value.
 */
public class OipchEnvironmentDetails
{
   /**
    * Keeps the order in which names are first set. Setting a name again replaces the value but
    * keeps its position.
    */
   private Map m_oProperties = new LinkedHashMap();

   public void setProperty(String sName, String sValue)
   {
      m_oProperties.put(sName, sValue);
   }

   public String getProperty(String sName)
   {
      return (String) m_oProperties.get(sName);
   }
}
