package oracle.sysman.oip.oipc.oipcp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Result of a prerequisite check. An empty result (code 0) stands for a check that was not
 * executed: skipped, cancelled or left to the user to verify.
 */
public class OipcpPrerequisiteResult
{
   private int       m_iResult;

   private List      m_oDetails;

   private Throwable m_oException;

   public OipcpPrerequisiteResult()
   {
      m_iResult = OipcrIResult.S_NOT_EXECUTED;
      // The details start empty, not null, because getFormattedResultText and the writer iterate
      // them.
      m_oDetails = new ArrayList();
   }

   public OipcpPrerequisiteResult(OipcrIResult oResult)
   {
      m_iResult = oResult.getStatus();
      m_oDetails = oResult.getResultDetails();
      m_oException = oResult.getException();
   }

   /**
    * Used by OipcpResultDOMReader. oDetails must not be null, since getFormattedResultText
    * iterates it.
    */
   OipcpPrerequisiteResult(int iResult, List oDetails, Throwable oException)
   {
      m_iResult = iResult;
      m_oDetails = oDetails;
      m_oException = oException;
   }

   /**
    * @return OipcrIResult.S_PASSED, S_FAILED or S_NOT_EXECUTED
    */
   public int getResult()
   {
      return m_iResult;
   }

   public boolean isSuccess()
   {
      return m_iResult == OipcrIResult.S_PASSED;
   }

   public boolean isFailed()
   {
      return m_iResult == OipcrIResult.S_FAILED;
   }

   public boolean isSkipped()
   {
      return m_iResult == OipcrIResult.S_NOT_EXECUTED;
   }

   /**
    * @return the OipcrResultDetails of the rule
    */
   public List getResultDetails()
   {
      return m_oDetails;
   }

   public Throwable getException()
   {
      return m_oException;
   }

   public String getResultText()
   {
      if (isSuccess())
         return "Passed";
      if (isFailed())
         return "Failed";
      // Any code other than passed or failed, including an unknown one, reads as "Not executed".
      return "Not executed";
   }

   /**
    * @return the expected and actual values of each detail, the reason a check was not executed,
    *         and the overall result
    */
   public String getFormattedResultText()
   {
      StringBuffer sb = new StringBuffer();
      for (Iterator oItr = m_oDetails.iterator(); oItr.hasNext();) {
         OipcrResultDetails oDetail = (OipcrResultDetails) oItr.next();
         sb.append("Expected result: ").append(oDetail.getExpectedValue()).append("\n");
         sb.append("Actual Result: ").append(oDetail.getActualValue()).append("\n");
      }
      if (m_oException != null)
         sb.append("Check could not be executed: ").append(m_oException.getMessage()).append("\n");
      sb.append("Check complete. The overall result of this check is: ").append(getResultText());
      return sb.toString();
   }
}
