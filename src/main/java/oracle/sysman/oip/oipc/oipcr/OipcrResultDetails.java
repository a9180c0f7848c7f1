package oracle.sysman.oip.oipc.oipcr;

/**
 * The actual and expected values that a rule compared, with the status of that comparison.
 */
public class OipcrResultDetails
{
   private String m_sActualValue;

   private String m_sExpectedValue;

   private int    m_iStatus;

   public OipcrResultDetails(String sActualValue, String sExpectedValue, OipcrIResult oStatus)
   {
      m_sActualValue = sActualValue;
      m_sExpectedValue = sExpectedValue;
      // Only the status number is kept, so a null result counts as not executed.
      m_iStatus = (oStatus == null) ? OipcrIResult.S_NOT_EXECUTED : oStatus.getStatus();
   }

   public String getActualValue()
   {
      return m_sActualValue;
   }

   public String getExpectedValue()
   {
      return m_sExpectedValue;
   }

   public int getStatus()
   {
      return m_iStatus;
   }
}
