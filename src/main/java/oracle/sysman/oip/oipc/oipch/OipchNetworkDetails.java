/*
 * Holds a host's name and address and its list of interfaces. The list is exposed directly, so
 * callers read and change it in place.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.List;

/**
 * Host name, address and network interfaces of a host.
 */
public class OipchNetworkDetails
{
   private String m_sHostName;

   private String m_sHostAddress;

   /**
    * Starts empty and is never set to null.
    */
   private List   m_oHostNICs = new ArrayList();

   public String getHostName()
   {
      return m_sHostName;
   }

   public void setHostName(String sHostName)
   {
      m_sHostName = sHostName;
   }

   public String getHostAddress()
   {
      return m_sHostAddress;
   }

   public void setHostAddress(String sHostAddress)
   {
      m_sHostAddress = sHostAddress;
   }

   /**
    * @return the OipchNIC objects, never null
    */
   public List getHostNICs()
   {
      // Returns the stored list itself, so changes made by callers change this object.
      return m_oHostNICs;
   }

   public void setHostNICs(List oHostNICs)
   {
      // A null argument becomes an empty list; any other list is kept as given.
      m_oHostNICs = (oHostNICs == null) ? new ArrayList() : oHostNICs;
   }
}
