package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * Creates the rules engine of a prerequisite checker.
 */
public class OipcrRulesEngineFactory
{
   private OipcrRulesEngineFactory()
   {
   }

   /**
    * @param sConfigLoc  directory the rule map, knowledge source and reference files are relative to
    * @param sResultsLoc directory results are written to
    * @param oProps      the prerequisite properties naming the rule map and knowledge source files
    */
   public static OipcrIRulesEngine getRulesEngine(String sConfigLoc, String sResultsLoc,
         OipcuPrereqProps oProps)
   {
      // Each call gives a new engine with empty maps, which needs initialize before executeRule.
      return new OipcrRulesEngine(sConfigLoc, sResultsLoc, oProps);
   }
}
