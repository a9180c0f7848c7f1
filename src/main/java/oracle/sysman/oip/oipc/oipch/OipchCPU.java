/*
 * Holds one processor's vendor text and clock speed.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A processor of a host: its vendor and clock speed.
 */
public class OipchCPU
{
   private String m_sVendor;

   private long   m_lSpeed;

   /**
    * MHz until setSpeed runs. setSpeed sets the value and the unit together, so the two stay
    * paired.
    */
   private String m_sSpeedUnit = "MHz";

   public String getVendor()
   {
      return m_sVendor;
   }

   public void setVendor(String sVendor)
   {
      m_sVendor = sVendor;
   }

   public long getSpeed()
   {
      return m_lSpeed;
   }

   public void setSpeed(long lSpeed, String sSpeedUnit)
   {
      m_lSpeed = lSpeed;
      m_sSpeedUnit = sSpeedUnit;
   }

   public String getSpeedUnit()
   {
      return m_sSpeedUnit;
   }
}
