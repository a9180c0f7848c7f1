package oracle.sysman.oip.oipc.oipcr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Default rule result. The shared PASSED_RESULT, FAILED_RESULT and NOT_EXECUTED_RESULT carry no
 * details; a result built from details takes the worst status among them.
 */
public class OipcrResult implements OipcrIResult
{
   /**
    * The shared instances never carry details or an exception, so callers may compare them by
    * identity but must not fill them.
    */
   public static final OipcrResult PASSED_RESULT       = new OipcrResult(S_PASSED);

   public static final OipcrResult FAILED_RESULT       = new OipcrResult(S_FAILED);

   public static final OipcrResult NOT_EXECUTED_RESULT = new OipcrResult(S_NOT_EXECUTED);

   private int       m_iStatus;

   private List      m_oDetails;

   private Throwable m_oException;

   /**
    * Private so every detail-less result is one of the shared instances or comes from
    * getNotExecutedResult.
    */
   private OipcrResult(int iStatus)
   {
      m_iStatus = iStatus;
      m_oDetails = Collections.EMPTY_LIST;
   }

   /**
    * A failed detail makes the result failed; otherwise one passed detail makes it passed.
    */
   public OipcrResult(List oDetails)
   {
      m_oDetails = (oDetails == null) ? new ArrayList() : oDetails;
      m_iStatus = S_NOT_EXECUTED;
      // Example: [not executed, passed] gives passed, [passed, failed] gives failed, and an empty
      // or null list gives not executed.
      for (Iterator oItr = m_oDetails.iterator(); oItr.hasNext();)
      {
         int iStatus = ((OipcrResultDetails) oItr.next()).getStatus();
         if (iStatus == S_FAILED)
         {
            m_iStatus = S_FAILED;
            break;
         }
         if (iStatus == S_PASSED)
            m_iStatus = S_PASSED;
      }
   }

   /**
    * @return a not-executed result that carries the reason
    */
   public static OipcrResult getNotExecutedResult(Throwable oException)
   {
      // A fresh instance keeps the exception off the shared NOT_EXECUTED_RESULT.
      OipcrResult oResult = new OipcrResult(S_NOT_EXECUTED);
      oResult.m_oException = oException;
      return oResult;
   }

   public int getStatus()
   {
      return m_iStatus;
   }

   public List getResultDetails()
   {
      return m_oDetails;
   }

   public Throwable getException()
   {
      return m_oException;
   }
}
