package oracle.sysman.oip.oipc.oipcr;

import java.util.List;

/**
 * Outcome of a rule, as returned by the rule methods named in the rule map.
 */
public interface OipcrIResult
{
   /** The rule could not be carried out, or the check is left to the user */
   public static final int S_NOT_EXECUTED = 0;

   /** The host meets the rule */
   public static final int S_PASSED = 1;

   /** The host does not meet the rule */
   public static final int S_FAILED = 7;

   /**
    * @return one of S_NOT_EXECUTED, S_PASSED, S_FAILED
    */
   public int getStatus();

   /**
    * @return the OipcrResultDetails of the rule, never null
    */
   public List getResultDetails();

   /**
    * @return the reason a rule was not executed, or null
    */
   public Throwable getException();
}
