/*
 * Plain holder for one network interface's name, subnet, mask and type. None of the setters
 * validate anything, and unset fields stay null.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A network interface of a host: name, subnet, mask and PUBLIC or PRIVATE type.
 */
public class OipchNIC
{
   private String m_sName;

   private String m_sSubnet;

   private String m_sMask;

   /**
    * The setter accepts any string, not only PUBLIC or PRIVATE.
    */
   private String m_sType;

   public String getName()
   {
      return m_sName;
   }

   public void setName(String sName)
   {
      m_sName = sName;
   }

   public String getSubnet()
   {
      return m_sSubnet;
   }

   public void setSubnet(String sSubnet)
   {
      m_sSubnet = sSubnet;
   }

   public String getMask()
   {
      return m_sMask;
   }

   public void setMask(String sMask)
   {
      m_sMask = sMask;
   }

   public String getType()
   {
      return m_sType;
   }

   public void setType(String sType)
   {
      m_sType = sType;
   }
}
