package oracle.sysman.oip.oipc.oipcr;

import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

/**
 * Runs the rules named in the rule map and hands the rules the knowledge sources they compare.
 */
public interface OipcrIRulesEngine
{
   /**
    * Reads the rule map and knowledge source files.
    */
   public void initialize()
         throws OipcrRulesEngineInitException;

   /**
    * Forgets the rules and the knowledge sources built so far.
    */
   public void dispose();

   /**
    * Runs a rule of a rule set against a reference file.
    */
   public OipcrIResult executeRule(String sRuleSet, String sRule, String sRefFile)
         throws OipcrExecuteRuleException;

   /**
    * @return the knowledge source of the given name, built once
    */
   public Object getKnowledgeSource(String sName)
         throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
         OipckUnknownBuilderException;

   /**
    * @return the knowledge source of the given name built from a reference file
    */
   public Object getRefKnowledgeSource(String sName, String sRefFile)
         throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException,
         OipckNoReferenceSpecifiedException, OipckUnknownBuilderException;
}
