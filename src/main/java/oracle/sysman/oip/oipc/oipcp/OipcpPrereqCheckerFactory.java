package oracle.sysman.oip.oipc.oipcp;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Creates the prerequisite checker for a set of prerequisite properties.
 */
public class OipcpPrereqCheckerFactory
{
   private OipcpPrereqCheckerFactory()
   {
   }

   /**
    * Each call builds a new checker for the given properties.
    */
   public static OipcpIPrereqChecker getPrereqChecker(OipcuPrereqProps oProps)
   {
      return new OipcpPrereqChecker(oProps);
   }
}
