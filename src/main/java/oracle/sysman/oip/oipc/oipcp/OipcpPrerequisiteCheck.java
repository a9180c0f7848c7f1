package oracle.sysman.oip.oipc.oipcp;

/**
 * One prerequisite check of a prerequisite input file: the rule it runs, the reference file the
 * rule compares the host with, its texts and, once run, its result.
 */
public class OipcpPrerequisiteCheck
{
   /** Execution mode of a check the rules engine runs */
   public static final int S_AUTOMATIC = 0;

   /** Execution mode of a check the user carries out */
   public static final int S_MANUAL    = 1;

   private String                  m_sName;

   private String                  m_sTitle;

   private String                  m_sDescription;

   private String                  m_sErrorText;

   private String                  m_sRuleSet;

   private String                  m_sRule;

   private String                  m_sRefFile;

   private boolean                 m_bRequired = true;

   private int                     m_iExecutionMode = S_AUTOMATIC;

   private OipcpPrerequisiteResult m_oResult;

   /** input file and entry point the check was read from, for the results writer */
   private String                  m_sSourceFile;

   private String                  m_sSetName;

   /**
    * Only classes of this package create checks. No equals is defined, so the summary lists and
    * the writer's set compare checks by identity.
    */
   OipcpPrerequisiteCheck(String sName)
   {
      m_sName = sName;
   }

   public String getName()
   {
      return m_sName;
   }

   /** @return the title, or the name when no title is given */
   public String getTitle()
   {
      return m_sTitle == null ? m_sName : m_sTitle;
   }

   public String getDescription()
   {
      // Never null; an absent description reads as empty.
      return m_sDescription == null ? "" : m_sDescription;
   }

   public String getErrorText()
   {
      return m_sErrorText == null ? "" : m_sErrorText;
   }

   public String getRuleSet()
   {
      return m_sRuleSet;
   }

   public String getRule()
   {
      return m_sRule;
   }

   public String getRefFile()
   {
      return m_sRefFile;
   }

   /** @return false for a check whose failure is only a warning */
   public boolean isRequired()
   {
      return m_bRequired;
   }

   /** @return S_AUTOMATIC or S_MANUAL */
   public int getExecutionMode()
   {
      return m_iExecutionMode;
   }

   public OipcpPrerequisiteResult getResult()
   {
      return m_oResult;
   }

   /**
    * This is the only public setter; the other fields are set by the readers in this package.
    */
   public void setResult(OipcpPrerequisiteResult oResult)
   {
      m_oResult = oResult;
   }

   void setTexts(String sTitle, String sDescription, String sErrorText)
   {
      m_sTitle = sTitle;
      m_sDescription = sDescription;
      m_sErrorText = sErrorText;
   }

   void setRule(String sRuleSet, String sRule, String sRefFile)
   {
      m_sRuleSet = sRuleSet;
      m_sRule = sRule;
      m_sRefFile = sRefFile;
   }

   void setRequired(boolean bRequired)
   {
      m_bRequired = bRequired;
   }

   void setExecutionMode(int iMode)
   {
      m_iExecutionMode = iMode;
   }

   void setSource(String sSourceFile, String sSetName)
   {
      m_sSourceFile = sSourceFile;
      m_sSetName = sSetName;
   }

   String getSourceFile()
   {
      return m_sSourceFile;
   }

   String getSetName()
   {
      return m_sSetName;
   }

   public String toString()
   {
      // Lists and messages that print a check show its name.
      return m_sName;
   }
}
