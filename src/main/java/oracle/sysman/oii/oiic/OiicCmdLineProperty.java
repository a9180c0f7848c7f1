package oracle.sysman.oii.oiic;

/**
 * One command-line option of an application, as listed in its &lt;app&gt;_app bundle. The type
 * is the list the option came from: 0 string, 1 boolean, 2 inverse boolean, 3 cluster-layer
 * boolean, 4 cluster-layer string. The option sets the system property prefix + name.
 */
public class OiicCmdLineProperty
{
   /**
    * These values are the list an option came from. isBooleanType and getNumValuesExpected group
    * them, so a new type has to be added to one of those checks as well.
    */
   public static final int STRING_TYPE       = 0;
   public static final int BOOL_TYPE         = 1;
   public static final int NEG_BOOL_TYPE     = 2;
   public static final int SRVM_BOOL_TYPE    = 3;
   public static final int SRVM_STRING_TYPE  = 4;

   /** An inverse boolean option is given on the command line as this prefix and its name. */
   private static final String NEG_PREFIX    = "no";

   private String  m_sName;
   private int     m_iType;
   private String  m_sSysPropertyPrefix;
   private String  m_sHelpId;
   /**
    * An option is published until setPublished(false) is called.
    */
   private boolean m_bPublished = true;

   public OiicCmdLineProperty(String sName, int iType)
   {
      m_sName = sName;
      m_iType = iType;
   }

   public String getName()
   {
      return m_sName;
   }

   /**
    * @return the option as typed after the dash: "no" and the name for an inverse boolean,
    *         the name for the other types
    */
   public String getNameFromType()
   {
      return (m_iType == NEG_BOOL_TYPE) ? NEG_PREFIX + m_sName : m_sName;
   }

   public int getType()
   {
      return m_iType;
   }

   public boolean isBooleanType()
   {
      return (m_iType == BOOL_TYPE || m_iType == NEG_BOOL_TYPE || m_iType == SRVM_BOOL_TYPE);
   }

   /**
    * @return 1 for string options, which take the next argument as value, 0 for boolean ones
    */
   public int getNumValuesExpected()
   {
      // The cluster-layer types follow the same rule: SRVM_BOOL_TYPE takes no value and
      // SRVM_STRING_TYPE takes one.
      return isBooleanType() ? 0 : 1;
   }

   public String getSysPropertyPrefix()
   {
      return m_sSysPropertyPrefix;
   }

   public void setSysPropertyPrefix(String sPrefix)
   {
      m_sSysPropertyPrefix = sPrefix;
   }

   public String getHelpId()
   {
      return m_sHelpId;
   }

   public void setHelpId(String sHelpId)
   {
      m_sHelpId = sHelpId;
   }

   public boolean isPublished()
   {
      return m_bPublished;
   }

   public void setPublished(boolean bPublished)
   {
      m_bPublished = bPublished;
   }
}
