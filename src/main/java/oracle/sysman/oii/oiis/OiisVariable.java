package oracle.sysman.oii.oiis;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiObjectInputStream;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiix.OiixCommandLineProcessor;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixRetryException;

/** <P>The OiisVariable stores various attributes of a installer varable</P> <P>
 * e.g:<Strong>Name</Strong>,<Strong>Description</Strong>,identifier
 * used to obtain the variable. it also has methods to perform useful
 * manipulations on these attributes</P>
 */
public class OiisVariable
{
  private Object          m_val;
  // The name by which the Variable is known.
  protected String        m_name;
  private boolean         m_advice;
  protected Object        defVal1;
  protected Object        defVal2;
  protected OiisAdvisedValue m_hcDef;
  protected OiisVariableOwner m_owner;
  private boolean         m_exported;
  private boolean         m_secure;
  private boolean         m_forceTranslate;
  private boolean         m_calcMethodPresent;
  private boolean         m_validationMethodPresent;
  /**
   * The ID of the description of the Variable
   */
  private String          m_descriptionID;
  /**
   * the description of this variable specific to this session
   */
  private String          m_description;

  /**
   * Map of localized descriptions for a clone variable. The key is the
   * Locale to which the string belongs to, and is never null. The value
   * is the text string for the particular locale.
   */
  private HashMap<Locale, String> m_hmCloneDesc;

  // all value strings displayed in InstallerPanel
  private String          m_sAllValsString;

  // Resource bundle for the component to which this
  // variable belongs
  private OiixJarResourceBundle m_rb;

  // Indicates whether this variabel needs to computed at clone start of
  // runtime.
  private boolean         m_computeAtClone;

  public static final int STRING                   = OiisDataTypes.STRING.getID();
  public static final int NUMBER                   = OiisDataTypes.NUMBER.getID();
  public static final int BOOL                     = OiisDataTypes.BOOL.getID();
  public static final int STRINGLIST               = OiisDataTypes.STRINGLIST.getID();

  public static final int STRING_TYPE_ID           = 1;
  public static final int NUMBER_TYPE_ID           = 2;
  public static final int BOOL_TYPE_ID             = 3;
  public static final int STRINGLIST_TYPE_ID       = 4;

  public static final String SESSION               = "session";

  private static final boolean s_debug             = false;

  private boolean         m_bProtected              = false;

  public static final String STRING_DEFAULT        = "";
  public static final Integer NUMBER_DEFAULT       = new Integer(0);
  public static final Boolean BOOL_DEFAULT         = Boolean.TRUE;
  public static final String[] STRINGLIST_DEFAULT  = new String[0];

  private static final String s_varName            = null;

  protected Vector<OiisChildVarElem>    m_childVarElems;

  private Vector         m_derivedVarNames;

  private boolean         m_bGenerateRSP           = true;

  public static final int VAL_CMDLINE              = 0;
  public static final int VAL_RSP                  = 1;
  public static final int VAL_CODEBLOCK            = 2;
  public static final int VAL_DEFAULT              = 3;
  public static final int VAL_CALC                 = 4;
  public static final int VAL_PARENT               = 5;
  public static final int VAL_GUI                  = 6;
  public static final int VAL_CLONE                = 7;

  private boolean m_bInvalidatedValue = false;
  

  /**
   * getValueTypeLogString indexes this by m_nValueType, so it follows the VAL_* order too.
   */
  private static String[] VALUE_TYPE_LOG = { "S_LOG_VAR_VALTYPE_CMD",
    "S_LOG_VAR_VALTYPE_RSP", "S_LOG_VAR_VALTYPE_CODEBLOCK",
    "S_LOG_VAR_VALTYPE_DEFAULT", "S_LOG_VAR_VALTYPE_CALC",
    "S_LOG_VAR_VALTYPE_PARENT", "S_LOG_VAR_VALTYPE_GUI" ,
    "S_LOG_VAR_VALTYPE_CLONE"};

  /**
	 * The following array is always kept InSync with the VAL_* type(s) defined above.
	 * Used to persist and lookup the value for the keys VAL_CMDLINE etc. in the install
	 * and clone context.xml(s) respectively.
	 */
  private static final String[] VALUE_TYPE = {"CMD",
    "RSP", "CODEBLOCK", "DEFAULT", "CALC" ,
    "PARENT", "GUI", "CLONE"};

  private static String LOG_VAR_RESOURCE           = "S_LOG_SETTING_VAR_VALUE";

  private static String LOG_VAR_PROTECTED_RESOURCE = "S_LOG_PROTECTED_VALUE";

  /**
	 * This denotes how the value of this variable was got at the install time.
	 * This needs to be persisted in the clone context.xml.
	 */
  private int            m_nValueType               = VAL_DEFAULT;
  
  /**
   * Indicates the method used to assign a value to the variable as specified
   * in the install time. Stored to be initialized to the same value during 
   * the session.
   */
  private int            m_nValueInputType               = VAL_DEFAULT;

  /**
	 * This denotes value of the property UserInput for this variable.
	 * This needs to be persisted in the clone context.xml.If this remains
	 * true, then that means the value computed at install has to be re-usable.
	 * If this is false, then this value must be invalidated.
	 */
  private boolean        m_bUserInput              = true;

  private transient String m_nExtendsFrom          = null;

  private transient boolean m_nPublish             = false;

  private transient boolean m_nAllowAssignment     = false;

  private transient boolean m_nHandleErrors        = false;

  private transient boolean m_nShowInOSP           = false;

  private transient boolean m_nValueReqd           = false;

  private transient boolean m_nSuppressedOnSilent  = true;

  private boolean        m_bIsGlobalVar            = false;

  private static boolean m_bLogRuntimeException    = true;

  /**
   * Creates a variable with the given name, owned by the given owner.
   */
  public OiisVariable(OiisVariableOwner vo, String name) {
    m_owner = vo;
    m_name = name;
    m_childVarElems = new Vector<OiisChildVarElem>();
    m_exported = false;
    m_type = -1;
    m_validationMethodPresent = true;
  }

  /**
   * @param valueInputType
   *          The type of value contained in this variable, one of the
   *          VAL_* constants.
   */
  public void setValueInputType(int valueInputType) {
    m_nValueInputType = valueInputType;
  }
  
  public int getValueInputType(){
    return m_nValueInputType;
  }
  
  /**
   * In clone mode the recorded input type is reported instead of the value type. Both index
   * VALUE_TYPE, so they must stay within 0 to 7.
   */
  public String getValueTypeString() {
    if (m_owner != null && m_owner.getSession() != null &&
        m_owner.getSession().isCloneMode()) {
      return VALUE_TYPE[m_nValueInputType];
    }

    return VALUE_TYPE[m_nValueType];
  }

  /**
   * Reverse lookup in VALUE_TYPE; e.g. "RSP" gives 1, VAL_RSP. An unknown string prints a stack
   * trace and falls back to VAL_DEFAULT instead of throwing.
   */
  public static int getValueTypeInt(String type) {
    for (int i = 0; i < VALUE_TYPE.length; i++) {
      if (VALUE_TYPE[i].equals(type)) {
        return i;
      }
    }
    
    new OiisVarSettingException(null, null, 
        "An error has occured when trying map the string value of " +
        "the variable input type read from context.xml to one of a predefined set. "
    ).printStackTrace();

    return OiisVariable.VAL_DEFAULT;
  }

  /**
   * Based on the input type, unlike isValueSetByUser, which checks m_nValueType.
   */
  private boolean isUserInput(){
    if(m_nValueInputType != OiisVariable.VAL_CMDLINE &&
        m_nValueInputType != OiisVariable.VAL_RSP &&
        m_nValueInputType != OiisVariable.VAL_GUI) {
      
      return false;
    }else{
      return true;
    }      
  }
  
  /**
   * Denotes if a variable is exported.
   * This call is made when a component's metadata is
   * read in.
   */
  public final void setExported(boolean exported) {
    m_exported = exported;
  }

  /**
   * Checks if a variable is exported
   */
  public final boolean getExported() {
    return m_exported;
  }

  /**
   * Is the value of the Variable set ?
   * @return true if the variable's value is set.
   */
  public final boolean isValueSet() {
    return m_val != null;
  }

  /**
   * Get the name of the Variable
   * @return the name of the calling variable.
   */
  public final String getName() {
    return m_name;
  }

  /**
   * @return the value of the calling variable
   */
  public final Object getValue() {
    return m_val;
  }

  public final Object getLogValue() {
    // Secure values are replaced by the protected-value text.
    if (m_secure) {
      return OiixResourceBundle.getString(LOG_VAR_PROTECTED_RESOURCE);
    }
    else {
      return m_val;
    }
  }

  /**
   * Set the Resource Bundle to be used when translating the text of the
   * component to which this variable belongs.
   * @param rb OiixJarResourceBundle instance
   */
  public void setResourceBundle(OiixJarResourceBundle rb) {
    m_rb = rb;
  }

  /**
   * Get the translated text of a key for the component to which this variable is bound
   * @param key containing the resource id
   * @return string containing the translated text.
   */
  private String getResource(String key) {
    if (m_rb != null) {
      return m_rb.getString(key);
    }
    return key;
  }

  /**
   * Returns the description of the variable, as it was displayed during the current session
   * @return description of the variable ,as displayed during the current session
   */
  public String getDescription() {
    // With a description ID, the text comes from the component constants once and is cached in
    // m_description. Without one, m_description is treated as a resource key and replaced by its
    // translation on each call. With no bundle the key comes back unchanged.
    if (getDescriptionID() != null) {
      if (m_description == null) {
        OiisCompConstants oCompConstants = m_owner.getCompConstants();
        OiisGenericConstant oConst = oCompConstants.getConstant(getDescriptionID());
        if (oConst instanceof OiisPlatformSpecificConstant) {
          m_description = (String) ((OiisPlatformSpecificConstant) oConst).getValue(OiixPlatform.getCurrentPlatform());
        }
        else {
          m_description = (String) oConst.getValue();
        }
      }
    }
    else {
      m_description = getResource(m_description);
    }
    return m_description;
  }
  
  /**
   * @return The English description of a variable.
   */
  private String getEnglishDescription() {
    // Shares the m_description cache with getDescription, so whichever runs first fills it. The
    // English value is taken only for constants that are not platform specific.
    if (getDescriptionID() != null) {
      if (m_description == null) {
        OiisCompConstants oCompConstants = m_owner.getCompConstants();
        OiisGenericConstant oConst = oCompConstants.getConstant(getDescriptionID());
        if (oConst instanceof OiisPlatformSpecificConstant) {
          m_description = (String) ((OiisPlatformSpecificConstant) oConst).getValue(OiixPlatform.getCurrentPlatform());
        }
        else {
          m_description = (String) oConst.getEnglishValue();
        }
      }
    }
    else {
      m_description = getResource(m_description);
    }
    return m_description;
  }

  /**
   * Get the translation for the 'context.xml' description for current locale
   * @return null if there are no translations. Otherwise, a legal translation
   */
  @SuppressWarnings("restriction")
  public String getCloneDescription() {
    return getCloneDescription(OiixLanguage.getDefaultLocale());
  }

  /**
   * Get the translation for the 'context.xml' description for the 
   * specified locale.
   * @param locale The locale for which to get the text.
   * @return null if there are no translations. Otherwise, a legal translation
   */
  public String getCloneDescription(Locale locale) {
    // null when no clone descriptions were set. The locale is normalized, and an unknown one
    // becomes English. A missing translation falls back to English.
    if (m_hmCloneDesc == null) {
      return null;
    }
    
    Locale lang = OiixLanguage.getLocaleInstance(locale);
    if (lang == null) {
      lang = OiixLanguage.ENGLISH;
    }
    String sDesc = m_hmCloneDesc.get(lang);
    if (sDesc == null && !lang.equals(OiixLanguage.ENGLISH)) {
      sDesc = m_hmCloneDesc.get(OiixLanguage.ENGLISH);
    }
    return sDesc;    
  }
  
  /**
   * Add description text for a specific locale.
   * @param sDesc The string containing the actual text.
   * @param lang  The locale of the text.
   */
  @SuppressWarnings("restriction")
  public void setCloneDescription(String sDesc, Locale lang) {
    if (m_hmCloneDesc == null) {
      m_hmCloneDesc = new HashMap<Locale, String>(2);
    }
    // Stored under the normalized locale so getCloneDescription finds it.
    Locale locale = OiixLanguage.getLocaleInstance(lang);
    m_hmCloneDesc.put(locale, sDesc);
  }
  
  /**
   * @return The list of possible clone description values.
   */
  @SuppressWarnings("restriction")
  public HashMap<Locale, String> getAllDescriptionTranslations() {
    HashMap<Locale, String> hmDescs = null;
    
    // With clone descriptions, the map itself is returned, so caller changes affect this variable.
    // Otherwise a new map holds the current locale and English.
    if (m_hmCloneDesc != null) {
      hmDescs = m_hmCloneDesc;
    } else {
      hmDescs = new HashMap<Locale, String>(2);      
      Locale curLocale = OiixLanguage.getDefaultLocale();
      hmDescs.put(curLocale, getDescription());
      // Locales are compared by identity here, not equals.
      if (curLocale != OiixLanguage.ENGLISH) {
        hmDescs.put(OiixLanguage.ENGLISH, getEnglishDescription());
      }
    }
    return hmDescs;    
  }
  
  /**
   * Set whether this Variable will be part of the generated response
   * file or not.
   */
  public void setGenerateRSP(boolean bFlag) {
    m_bGenerateRSP = bFlag;
  }

  /**
   * @return true if this variable should be included in the generated
   * response file.
   */
  public boolean getGenerateRSP() {
    return m_bGenerateRSP;
  }

  /**
   * Sets the simple description of the variable extracted from resourcebundle.
   * @param sDesc the description for this variable.
   */
  public void setDescription(String sDesc) {
    m_description = sDesc;
  }

  /**
   * Gets the ID associated with a variable (can be used to obtain the
   * associated description from src nls jar).
   * @return the description ID of the calling variable.
   */
  public String getDescriptionID() {
    return m_descriptionID;
  }

  /**
   * Sets the ID associated with a variable (can be used to obtain the
   * associated description from src nls jar).
   * @param descID the description ID for this variable.
   */
  public void setDescriptionID(String descID) {
    m_descriptionID = descID;
  }

  /**
   * Used to check if this variable is a global variable.
   */
  public boolean isGlobalVar() {
    return m_bIsGlobalVar;
  }

  /**
   * Used to set the boolean flag if this variable is a global variable.
   */
  public void setGlobal(boolean bIsGlobal) {
    m_bIsGlobalVar = bIsGlobal;
  }

  /**
   * Checks if a variable is confidential.
   * @return true if a variablefor.which this is called is confidential.
   */
  public boolean isSecure() {
    return m_secure;
  }

  /**
   * Sets whether the secure, confidential attribute of the Variable.
   * @param secure the secure attribute for this variable
   */
  public void setSecure(boolean secure) {
    m_secure = secure;
  }

  /**
   * Checks if description of a variable is to be forcible translated.
   * @return true if the description of this variable is to be forcible translated
   */
  public boolean isForceTranslate() {
    return m_forceTranslate;
  }

  /**
   * Sets whether the variable description is to be forcible translated or not.
   * @param translate the translate attribute for this variable
   */
  public void setForceTranslate(boolean translate) {
    m_forceTranslate = translate;
  }

  /**
   * Is the value associated with this variable set at clone
   * install time?
   * @return true/false
   */
  public boolean isComputeAtClone() {
    return m_computeAtClone;
  }

  /**
   * Reads the value of the private internal variable 'm_nValueType'.
   * 
   * @return An integer indicating if the value of this variable has been directly provided by the user, 
   * computed through some algorithms etc.
   */
  public int getTypeOfVariableInput() {
    return m_nValueType;
  }
  
  /**
   * Sets the value of the private variable 'm_computeAtClone' and
   * propagates the same boolean to the dependency variables if the
   * flag is true.
   * 
   * @param computeAtClone
   *          - The flag indicating cloning mode.
   * @param propagate
   *          - If this is true, then the dependency variables are
   *          computed as well with the flag.
   */
  private void setComputeAtClone(boolean computeAtClone,
                                 boolean propagate) {
    // Propagation runs only on a false-to-true change, in clone mode, with a non-empty list of
    // derived names. Each derived variable of the same owner is marked, and propagates further,
    // only if not yet marked, which stops cycles.
    boolean prevComputeAtClone = m_computeAtClone;

    m_computeAtClone = computeAtClone;

    if (propagate &&
        (m_computeAtClone) &&
        (!prevComputeAtClone) &&
        (m_owner.getSession().isCloneMode()) &&
        (null != m_derivedVarNames) &&
        (0 != m_derivedVarNames.size())) {
      Enumeration edvn = getDerivedVarNames();

      if (null != edvn) {
        OiisVariable v;
        while (edvn.hasMoreElements()) {
          v = m_owner.getVariable((String) edvn.nextElement());
          if (null != v) {
            if (!v.isComputeAtClone()) {
              v.setComputeAtClone(computeAtClone, propagate);
            }
          }
        }
      }

      // Dropped so propagation happens once; getDerivedVarNames returns null afterwards.
      m_derivedVarNames = null;
    }
  }

  /**
   * Set the value of the private variable 'm_computeAtClone' and do
   * not propagate the same boolean to the dependency variables.
   * 
   * @param computeAtClone
   *          - The flag indicating cloning mode.
   */
  public void setComputeAtClone(boolean computeAtClone) {
    setComputeAtClone(computeAtClone, false);
  }

  /**
   * Get the enumeration of the dependency vairables names from the
   * internal vector containing the dependency variables.
   * 
   * @return The enumeration of the dependency variables names.
   */
  public Enumeration getDerivedVarNames() {
    return (null == m_derivedVarNames) ? null : m_derivedVarNames.elements();
  }

  /**
   * Some variables might be generated as dependencies to the
   * variable under a certain constant id. When this is run under
   * cloning mode, all these are no longer required.
   * <p>
   * The list of names of the variables are to be provided by the
   * 'derivedVarNames' attribute of the constant id node.
   * 
   * @param varNamesVector
   *          - Vector of variable names that came from the reading
   *          of the metadata file.
   */
  public void setDerivedVarNames(Vector varNamesVector) {
    m_derivedVarNames = varNamesVector;
  }

  public void setCalcMethodPresent(boolean bFlag) {
    m_calcMethodPresent = bFlag;
  }

  public boolean isCalcMethodPresent() {
    return m_calcMethodPresent;
  }

  public void setValidationMethodPresent(boolean bFlag) {
    m_validationMethodPresent = bFlag;
  }

  public boolean isValidationMethodPresent() {
    return m_validationMethodPresent;
  }

  public void setProtected(boolean val) {
    m_bProtected = val;
  }

  public boolean isProtected() {
    return m_bProtected;
  }

  public final void setValueForAPIMode(Object val) throws OiisVarSettingException, OiifbCancelException {
    // The value is marked as coming from the command line before assignment. A failed assignment
    // is not rethrown and is logged only for required variables.
    this.m_nValueType = VAL_CMDLINE; // set the type of variable to be that from the command line and then do the usual
    try {
      setValue(val, true);
    }
    catch (OiisVarSettingException vse) {
      // log the failure only if the property is actually required
      if (isValueReqd()) {
        String sMsg = null;
        sMsg = OiixResourceBundle.getString("S_LOG_VAR_SETTING_EXCEPTION"); // $NON-NLS-1$
        Object[] args = { m_name, vse.getMessage() };

        sMsg = MessageFormat.format(sMsg, args);
        OiiolTextLogger.appendText(sMsg);
      }
    }
  }

  /**
	 * This is invoked by calls to bind().
	 * For such a case, the value type is set to VAL_CODEBLOCK, without which
	 * values set through bind() will not be persisted correctly in the context.xml.
	 * 
	 * @see oracle.sysman.oii.oiis.OiisVariable#setValue(Object, boolean)
	 */
  public final void setValue(Object val) throws OiisVarSettingException, OiifbCancelException{
	  this.m_nValueType = VAL_CODEBLOCK;
	  setValue(val, true);
  }

  /**
	 * @see oracle.sysman.oii.oiis.OiisVariable#setValue(Object, boolean).
	 *      The caller does not specify if the value should be logged to the log file
	 */
  public void setValue(Object val, boolean bLog) throws OiisVarSettingException, OiifbCancelException {
    // Validate the child variables with runtime exception logging turned off.
    // If that fails, the value is still set on this variable.
    try {
      // m_bLogRuntimeException is static, so turning it off here silences runtime-exception output
      // in validate for every variable until it is turned back on.
      m_bLogRuntimeException = false;
      // Child variables are validated against this value first. If that fails, the value is still
      // stored through setVarValue, which validates against this variable only, and the child
      // failure reaches the log only in debug mode.
      validateChildVariables(val);
      m_bLogRuntimeException = true;
    }
    catch (OiisVarSettingException vse) {
      // Set the variable value without changing its type
      // enable the runtime exception
      m_bLogRuntimeException = true;
      setVarValue(val);
      // log exception in debug mode
      if (OiixInstallUtil.isDebug()) {
        OiiolTextLogger.appendText(vse.getMessage());
        vse.printStackTrace();
      }
    }
    m_owner.getSession();

    // default values are logged only in debug mode
    if ((m_nValueType != VAL_DEFAULT && bLog) || OiixInstallUtil.isDebug()) {
      logValue(val);
    }

    // validate runs before storing, so a failure throws before m_val changes.
    setVarValue(val);
  }

  /**
   * A null value is not logged.
   */
  protected void logValue(Object val) {
    if (val != null) {
      String sValue = null;
      // It is necessary to not log the value of any secure/protected value.
      if (isProtected() || isSecure()) {
        sValue = OiixResourceBundle.getString(LOG_VAR_PROTECTED_RESOURCE);
      }
      else {
        if (val instanceof String[]) {
          sValue = OiiolTextLogger.StringArrayToStringBuf((String[]) val).toString();
        }
        else {
          sValue = val.toString();
        }
      }
      Object[] args = { m_name, sValue, getValueTypeLogString() };
      OiiolTextLogger.appendText(OiixResourceBundle.getString(LOG_VAR_RESOURCE, args), OiiolTextLogger.LOG_BASIC);
    }
  }

  /**
   * Hook for debugging value assignments.
   */
  private void debugBlock()
  {
  }

  /**
   * Every successful assignment marks the value as installer advice until a caller overrides it.
   */
  private void setVarValue(Object val) throws OiisVarSettingException,OiifbCancelException {
    validate(val);
    setValueImpl(val);
    m_advice = true;
    if (s_varName != null) {
      debugBlock();
    }
  }

  public final void unsetValue() {
    // Clears without validation and marks advice true; value types stay as they were.
    setValueImpl(null);
    m_advice = true;
    if (s_varName != null) {
      debugBlock();
    }
  }

  /**
   * No validation; advice and value types are unchanged. Strings are still converted by type.
   */
  public void setValueWithoutValidation(Object val) {
    setValueImpl(val);
  }

  /**
   * Checks the data type only; no script validation runs and advice is unchanged.
   */
  public void setVariableValue(Object value) throws OiisVarSettingException {
    if (!checkObjectType(value)) {
      throw new OiisVarSettingException(m_owner, this, "Incorrect data type while setting variable: " + this.getName()
          + ". Expected: " + OiisDataTypes.findTypeWithID(this.getType()).getTypeClass() + ". Found: "
          + value.getClass());
    }
    setValueImpl(value);
  }

  /*
   * Returns the object as it is associated with this variable. It does
   * not return any OiisAdvisedValue object.
   */
  public Object getVariableValue() {
    return this.m_val;
  }

  /**
   * Sets the value of the variable.
   * @param val the OiisAdvisedValue to set the value of the variable
   */
  public final void setValue(OiisAdvisedValue val) throws OiisVarSettingException, OiifbCancelException {
	  this.m_nValueType = VAL_CODEBLOCK;
	  setValue(val, true);
  }

  /**
   * @see oracle.sysman.oii.oiis.OiisVariable.setValue(OiisAdvisedValue val)
   */
  public final void setValue(OiisAdvisedValue val, boolean bLog) throws OiisVarSettingException, OiifbCancelException {
    setValue(val.getValue(), bLog);
    // The advised value's advice replaces the true set by setVarValue, so this must follow the
    // assignment.
    m_advice = val.getAdvice();
    if (s_varName != null) {
      debugBlock();
    }
  }

    /**
    * Provides indication as to whether this variable's value has been
    * provided by the user (advice=false) or by the installer(advice=true)
    */
  public final boolean getAdvice() {
    return m_advice;
  }

  public final void setAdvice(boolean adv) {
    m_advice = adv;
    if (s_varName != null) {
      debugBlock();
    }
  }

  /**
   * Gets the initial value of a variable. This is set dependent on the
   * 'useDefaultIfNotSet' OCS attribute
   * @return the OiisAdvisedValue object containing the initial value
   */
  public final OiisAdvisedValue getInitialValue() {
    return m_hcDef;
  }

  public final void setInitialValue(OiisAdvisedValue oVal) {
    m_hcDef = oVal;
  }

  /**
   * Performs a validation of the variable in the presence of an ocs
   * tag which initiates this action
   * @param val
   * @throws OiisVarSettingException
   */
  public void validate(Object val) throws OiisVarSettingException, OiifbCancelException {
    // null is never accepted as a value; unsetValue is the way to clear a variable.
    if(val == null){
      String sMsg = OiixResourceBundle.getString("S_LOG_VARIABLE_CANT_SETTO_NULL");//$NON-NLS-1$
      Object[] sObj = new Object[]{getName()};
      sMsg=MessageFormat.format(sMsg,sObj);
      throw new OiisVarSettingException(m_owner,this,sMsg);
    }
    // Only component contexts run script validation, and only while m_validationMethodPresent is
    // set, which the constructor turns on.
    if (m_owner instanceof OiisCompContext && m_validationMethodPresent) {
      OiisCompContext mo = (OiisCompContext) m_owner;
      try {
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_GENERAL) {
          OiiolTextLogger.appendText("Validating variable :" + m_name + " , from install scripts");
        }
        mo.validate(m_name, val);
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_GENERAL) {
          OiiolTextLogger.appendText("DONE Validating variable :" + m_name + " , from install scripts");
        }
      }
      catch (OiixRetryException re) {
        // On OiixRetryException the whole validation runs again, so the owner's validate decides
        // when retrying stops.
        validate(val);
      }
      catch (RuntimeException re) {
        if (m_bLogRuntimeException) {
          System.err.println("Runtime exception during validation of variable :" + getName()); // $NON-NLS-1$
          re.printStackTrace();
        }
        Object[] msgArr = { this.getName() };
        String exMsg = OiixResourceBundle.getString("S_UNCAUGHT_RUNTIME_VARIABLE");
        exMsg = MessageFormat.format(exMsg, msgArr);
        exMsg = exMsg + " " + re.getMessage();//$NON-NLS-1$    	
        throw new OiisVarSettingException(m_owner, this, exMsg);
      }
    }
  }
  /**
   * null when the owner is not a component context or the calculation asks for a retry. Unlike
   * validate, the retry is not repeated.
   */
  public OiisAdvisedValue getCalculatedValue() throws OiisVarSettingException, OiifbCancelException {
    if (m_owner instanceof OiisCompContext) {
      OiisCompContext mo = (OiisCompContext) m_owner;
      OiisAdvisedValue retval = null;
      try {
        retval = mo.getCalculatedValue(m_name);
      }
      catch (OiixRetryException re) {
        return null;
      }
      return retval;

    }
    else {
      return null;
    }
  }

  public final String getValueAsString() {
    return OiisDataTypes.getStringValue(m_val, getTypeString(m_type));
  }

  /**
   * defVal1 holds the stored value seen at the previous call; defVal2 holds the last value taken
   * from the display. While the stored value is unchanged, the display value is returned; once it
   * changes, the new stored value is returned and remembered. Example: m_val "a", defVal1 "a" and
   * defVal2 "A" give "A". If m_val becomes "b", the result is "b" and defVal1 becomes "b". With no
   * value set, defVal2 is returned.
   */
  public final Object getValueForDisplay() {
    if (m_val == null) {
      return defVal2;
    }
    if (m_val instanceof String[] && defVal1 instanceof String[]) {
      if ((m_val == null) || (defVal1 == null)) {
        defVal1 = m_val;
      }
      else {
        // String lists are compared element by element, since array equals is identity.
        String[] sl1 = (String[]) m_val;
        String[] sl2 = (String[]) defVal1;
        if (equalStringLists(sl1, sl2)) {
          if (defVal2 != null) {
            return defVal2;
          }
        }
        defVal1 = m_val;
      }
    }
    else {
      if (m_val.equals(defVal1)) {
        if (defVal2 != null) {
          return defVal2;
        }
      }
      defVal1 = m_val;
    }
    return defVal1;
  }

  /**
   * Either list null gives false. Lists of different length are never equal.
   */
  private boolean equalStringLists(String[] sl1, String[] sl2) {
    boolean bEqualStringLists = true;
    if ((sl1 != null) && (sl2 != null)) {
      if (sl1.length != sl2.length) {
        return false;
      }
      for (int i = 0; (i < sl1.length) && (i < sl2.length); i++) {
        if (!(sl1[i].equals(sl2[i]))) {
          bEqualStringLists = false;
          break;
        }
      }
    }
    else {
      return false;
    }
    return bEqualStringLists;
  }

  /**
   * Both value types become VAL_GUI even when onlyBackup is true and nothing is assigned. The
   * shown value is always kept in defVal2. The assignment passes bLog false, so it is logged only
   * in debug mode.
   */
  public final void setValueFromDisplay(Object v, boolean onlyBackup) throws OiisVarSettingException, OiifbCancelException {
    m_nValueType = VAL_GUI;
	m_nValueInputType = VAL_GUI;
    if (!onlyBackup) {
      setValue(v, false);
    }
    defVal2 = v;

  }

  /**
   * Identity is the name only; value, owner and type are ignored, and the name must not be null.
   */
  public int hashCode() {
    return (m_name.hashCode());
  }

  public final boolean equals(Object obj) {
    if (obj != null) {
      if (obj instanceof OiisVariable) {
        return (m_name.equals(((OiisVariable) obj).getName()));
      }
      else {
        return false;
      }
    }
    return false;

  }

  /**
   * calls method for loadChildVarElems
   */
  public void setChildVarElems(String sFileName, OiixJarClassLoader jcl) {
    // An unreadable resource gives an empty vector, so the child loops see no children instead of
    // null.
    m_childVarElems = loadChildVarElems(sFileName, jcl);
    if (m_childVarElems == null) {
      m_childVarElems = new Vector<OiisChildVarElem>();
    }
  }

  /**
   * adds the provided OiisChildVarElem object to the vector of child
   * variable elements
   */
  public void setChildVarElem(OiisChildVarElem oChild) {
    if (m_childVarElems == null) {
      m_childVarElems = new Vector<OiisChildVarElem>();
    }

    m_childVarElems.addElement(oChild);
  }

  public Enumeration getChildVarElems() {
    return m_childVarElems.elements();
  }

  /**
   * This method is used to set the values of the child variables when
   * it becomes necessary to return a particular value.
   */
  protected void setChildVariables() {
    // Binds the current value, even null, to each child as installer advice. Only the logging is
    // skipped for null. A failure for one child is logged and the loop continues with the others.
    OiicPullSession pullSession = m_owner.getSession();
    if (m_childVarElems.isEmpty()) {
      return;
    }
    Enumeration e = m_childVarElems.elements();
    while (e.hasMoreElements()) {
      OiisChildVarElem elem = (OiisChildVarElem) e.nextElement();
      try {
        OiiiCompInstallID id = elem.getCompInstallID();
        // get the real target comp
        OiiiStageInventory stageInv = pullSession.getSourceAccess().getStageInventory();
        OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) stageInv.getCompatCompEntry(id, 0, OiixPlatform
            .getCurrentPlatform());
        if (oEntry != null) {
          id = oEntry.getCompInstallID();

          Object val = getValue();

          if (val != null) {
            String logTextStr = OiixResourceBundle.getString("S_LOG_SETTING_CHILDVAR") + elem.getChildVarName()
                + OiixResourceBundle.getString("S_LOG_OF") + id.getName() + " " + id.getVersion()
                + OiixResourceBundle.getString("S_LOG_TO");
            if (isProtected() || isSecure()) {
              logTextStr += OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE");
            }
            else {
              if (val instanceof String[]) {
                logTextStr += OiiolTextLogger.StringArrayToStringBuf((String[]) val).toString();
              }
              else {
                logTextStr += val.toString();
              }
            }
            OiiolTextLogger.appendText(logTextStr, OiiolTextLogger.LOG_BASIC);
          }
          // set the actual value of the concerned variable.
          pullSession.bindVariable(id, elem.getChildVarName(), new OiisAdvisedValue(val, true), false);
        }
      }
      catch (OiisVarSettingException vse) {
        OiiolTextLogger.appendText(vse.getMessage());
        if (OiixInstallUtil.isDebug()) {
          vse.printStackTrace();
        }

      }
      catch (OiifbCancelException ce) {
        ce.printStackTrace();
      }
    } // End Of while loop for child variables
  }

  /**
   * Each child is located through the stage inventory entry compatible with the current platform.
   * A child is skipped if its component has no such entry, has no installation in the session, or
   * lacks the variable.
   */
  protected void validateChildVariables(Object value) throws OiisVarSettingException, OiifbCancelException {
    OiicPullSession pullSession = m_owner.getSession();
    if (m_childVarElems.isEmpty()) {
      return;
    }
    boolean cloneMode = m_owner.getSession().isCloneMode();

    Enumeration e = m_childVarElems.elements();
    while (e.hasMoreElements()) {
      OiisChildVarElem elem = (OiisChildVarElem) e.nextElement();
      OiiiCompInstallID id = elem.getCompInstallID();
      // get the real target comp
      OiiiStageInventory stageInv = pullSession.getSourceAccess().getStageInventory();
      OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) stageInv.getCompatCompEntry(id, 0, OiixPlatform
          .getCurrentPlatform());
      if (oEntry != null) {
        id = oEntry.getCompInstallID();

        OiisCompInstallation oCompInstall = pullSession.getCompInstall(id);
        if (oCompInstall != null) {
          OiisVariable childVar = oCompInstall.getContext().getVariable(elem.getChildVarName());
          if (childVar != null) {
            childVar.validate(value);
            // In clone mode a parent computed at clone marks its children the same way, with
            // propagation to their derived variables.
            if (cloneMode && m_computeAtClone && (!childVar.isComputeAtClone())) {
              childVar.setComputeAtClone(m_computeAtClone, true);
            }
          }
        }
      }
    }
  }

  protected void unsetChildVariables() {
    OiicPullSession pullSession = m_owner.getSession();
    if (m_childVarElems.isEmpty()) {
      return;
    }
    OiiiStageInventory stageInv = pullSession.getSourceAccess().getStageInventory();
    Enumeration e = m_childVarElems.elements();

    while (e.hasMoreElements()) {
      OiisChildVarElem elem = (OiisChildVarElem) e.nextElement();
      OiiiCompInstallID id = elem.getCompInstallID();
      // get the real target comp
      OiiiStageCompInvEntry oEntry = (OiiiStageCompInvEntry) stageInv.getCompatCompEntry(id, 0, OiixPlatform
          .getCurrentPlatform());
      if (oEntry != null) {
        id = oEntry.getCompInstallID();
        pullSession.unbindVariable(id, elem.getChildVarName());
      }
    } // End Of while loop for child variables
  }

  /**
   * A class loader that is not an OiixJarClassLoader fails the cast inside the try and yields
   * null.
   */
  public Vector getChildCompIDs(String filename) {
    Vector retIDs = null;
    try {
      OiixJarClassLoader jcl = (OiixJarClassLoader) this.getClass().getClassLoader();
      InputStream is = jcl.getLocalResourceAsStream(filename);
      ObjectInputStream ois = new ObjectInputStream(is);
      retIDs = (Vector) ois.readObject();
      ois.close();
    }
    catch (Exception ex) {
      retIDs = null;
    }
    return retIDs;
  }

  /**
   * gets a Vector of the child variable elements into a Java Object
   * structure that has been locally persisted
   * 
   * @param filename (logical resource name order to access this Java
   *          object)
   * @return Vector containing OiisChildVarElem objects
   */
  public Vector getChildVarElems(String filename) {
    // The owner's loader must be an OiixJarClassLoader; this cast is outside the try in
    // loadChildVarElems.
    return loadChildVarElems(filename, (OiixJarClassLoader) m_owner.getClass().getClassLoader());
  }

  /**
   * Any failure, such as a missing resource, bad stream or wrong class, yields null.
   */
  public Vector loadChildVarElems(String filename, OiixJarClassLoader jcl) {
    Vector retElems = null;
    try {
      InputStream is = jcl.getLocalResourceAsStream(filename);
      OiiiObjectInputStream ois = new OiiiObjectInputStream(is);
      retElems = (Vector) ois.readObject();
      ois.close();
    }
    catch (Exception ex) {
      retElems = null;
    }
    return retElems;

  }

  private boolean checkObjectType(Object val) {
    int nType = this.getType();
    return OiisDataTypes.checkObjectType(nType, val);
  }

  /**
   * This method can be called only when used of old algorithm to set
   * variable values is specified in the code directly.
   */
  public void setVariable() throws OiifbCancelException, OiisVarSettingException {
    // Order is the session binding, then the calculated value, then the initial value. A binding
    // that fails validation is logged and dropped. A failed final assignment clears the value and
    // rethrows.
    OiicPullSession session = m_owner.getSession();
    // default value first from install or from the previous install
    try {
      OiisAdvisedValue val = session.getVariableBinding(m_owner, this);
      try {
        validate(val == null ? null : val.getValue());
      }
      catch (OiisVarSettingException vse) {
        logError(vse, this.m_name, session.isCloneMode());
        val = null;
      }
      if (val == null) {
        val = getCalculatedValue();
        if (val == null) {
          val = getInitialValue();
          if (val != null) {
        	  this.m_nValueType = VAL_DEFAULT;
          }
        }
        else {
        	this.m_nValueType = VAL_CALC;
        }
      }
      if (val != null) {
        setValue(val, true);
      }
    }
    catch (OiisVarSettingException ve) {
      unsetValue();
      throw ve;
    }
  }

  /**
	 * Sets the variable for the given component.
	 * 
	 * @param cid
	 *          Install ID of component for which variable gets set.
	 */
    public void setVariable(OiiiCompInstallID cid) throws OiifbCancelException, OiisVarSettingException, OiifbEndIterateException{
        // Passes no install context, so the clone-time lookups in the install context are skipped.
        setVariable(cid,null,false);
    }

  public void setVariable(OiiiCompInstallID cid,OiisCompContext ownerInstallContext, boolean useOldAlgorithm) 
  throws OiifbCancelException, OiisVarSettingException, OiifbEndIterateException {
    OiicPullSession session = null;
    
    if (null != m_owner) {
      session = m_owner.getSession();
    }
    
    // A non-global variable whose name matches a session global variable takes the global's value
    // and both value types as they are. It skips validation and every other lookup. Matching uses
    // equals, which compares names only.
    if ((null != session) && (!isGlobalVar())) {
      OiicSessionContext context = session.getSessionContext();
      if (null != context) {
        List globalVars = context.getGlobalVariables();
        if ((null != globalVars) && (!globalVars.isEmpty())) {
          OiisVariable globalVar;
          for (Object globalObj : globalVars) {
            globalVar = (OiisVariable) globalObj;
            if (this.equals(globalVar)) {
              m_nValueType = globalVar.getValueType();
              m_nValueInputType = globalVar.getValueInputType();
              Object globalValue = globalVar.getValue();
              setValueImpl(globalValue);
              if (OiixInstallUtil.isDebug()) {
                logValue(globalValue);
              }
              return;
            }
          }
        }
      }
    }

    boolean isCloneMode = ((session != null) ? session.isCloneMode() : false);

    // Old algorithm in clone mode, for a variable not computed at clone. The install-time value is
    // copied and marked as installer advice. A missing install-time value is an error, not a
    // fall-through to other sources.
    if (null != ownerInstallContext && 
        isCloneMode &&
        (!m_computeAtClone) && 
        useOldAlgorithm) {
      // Pick up the value from install compcontext and
      // disable the value ask for this variable.
      OiisVariable installTimeVar = ownerInstallContext.getVariable(this.getName());

      if ((null != installTimeVar) && (installTimeVar.isValueSet())) {
        this.setValue(installTimeVar.getValue(), true);
        this.setAdvice(true);
      } else {
        Object msgArr[] = { this.getName() };
        String exMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                    "S_UNCAUGHT_RUNTIME_VARIABLE");
        exMsg = MessageFormat.format(exMsg, msgArr);
        throw new OiisVarSettingException(m_owner, this, exMsg);
      }
    } else {

      /*
       *  Order of lookup:
       *  1. See if value supplied on command line.
       *  2. If in API mode, see if value for this component:varName supplied.
       *  3. See if variable present in the response file.
       *  4. See if parent provided the value.
       */
      boolean bCommandLineLookup = false;
      OiisAdvisedValue val = OiixCommandLineProcessor.getValueFromCommandLine(cid, m_name);

      if (val != null) {
        bCommandLineLookup = true;
    	m_nValueType = VAL_CMDLINE;
    	m_nValueInputType = VAL_CMDLINE;
        // Command-line values for a STRING-typed variable are turned into strings before the type
        // check, so a value parsed as another type is still accepted.
        if (this.getType() == OiisVariable.STRING_TYPE_ID && !(val.getValue() instanceof String)) {
          val = new OiisAdvisedValue(val.getValue().toString(), val.getAdvice());
        }

      }
      // The API installer is asked only when the command line gave nothing.
      if (val == null && OiixInstallUtil.isAPIMode() ) {
        Object apiVal = null;
        OiicAPIInstaller apiInstaller = OiicAPIInstaller.getHandleToAPIInstaller();
        if (null != apiInstaller) {
          if (m_name.equals("CLUSTER_NEW_NODES")) {//$NON-NLS-1$
            // for the 'CLUSTER_NEW_NODES' variable no comp:var value is looked up;
            // the list value is taken from the system property of the same name.
        	apiVal = OiixFunctionOps.explodeString(System.getProperty(m_name), ",");//$NON-NLS-1$
          } else {
            // Without a component the bare variable name is the key. With one, the key is
            // "component:variable", e.g. component X and variable Y give "X:Y".
            if (null == cid) { //this case needs to be handled differently, than that where a comp is involved.
              apiVal = apiInstaller.getUnassignedVarValue(m_name);
            } else {
              apiVal = apiInstaller.getUnassignedVarValue(cid.getName() + ":" + m_name);
            }
          }
        }

        if (apiVal != null) {
          val = new OiisAdvisedValue(apiVal, true);
          bCommandLineLookup = true;
          m_nValueType = VAL_CMDLINE;
          m_nValueInputType = VAL_CMDLINE;
        }
      }

      /**
       * A value found without the advice flag is kept as a default, to be
       * used only if no other source provides a value.
       */
      OiisAdvisedValue defVal = null;
      // Asks the response file for the parent free value on the first lookup only.
      boolean bFirst = true;
      // Response-file loop. A value from the command line or the API is handled in the first pass
      // without asking the response file. Later passes ask the response file, and only the first
      // of those asks for the parent-free value. A value of the wrong type is dropped and the next
      // response-file value is tried. An advised value that validates ends the loop. A value
      // without advice is kept in defVal and ends the loop with val null.
      while (val != null || (val = getValueFromRF(cid, bFirst)) != null) {
    	if(bCommandLineLookup)
    	{
    		bCommandLineLookup = false;
    	}else
    	{
    		this.m_nValueType = VAL_RSP;
    		this.m_nValueInputType = VAL_RSP;
    		bFirst = false;
    	}
    	if(!checkObjectType(val.getValue())){
       		val = null;
    		continue;
    	}
        if(val.getAdvice()) {
          
    	  try {
            setValue(val.getValue(), true);
          } catch (OiisVarSettingException ve) {

            // After a validation failure the helper either throws OiifbEndIterateException or
            // returns null, so continue asks the response file again.
            val = unsetValue(isCloneMode,ve);
            continue;
          }

          break;
        }else {
					defVal = val;
					val = null;
					break;
        }
      }
      
      // The parent binding is used only when no earlier source set a value. An advised parent
      // value is assigned directly, and a validation failure is logged before the lookup goes on.
      // An unadvised parent value becomes the default only if the response file gave none.
      if (val == null) {
        OiisAdvisedValue valFromParent = null;
        if ((session != null) && ((valFromParent = session.getVariableBinding(m_owner, this)) != null)) { 
        	if (valFromParent.getAdvice()) {
        		val = valFromParent; 
        		this.m_nValueType = VAL_PARENT;
        		try {
        		  this.setValue(val, true);
        		}catch(OiisVarSettingException ve){
        			logError(ve, m_name, session.isCloneMode());
        			unsetValue();
        			val = null;
        		}
        	} else {
        		if(defVal == null){
        			defVal = valFromParent;
        		}
        	}
        }
      }
      
      /*
       * If val is still null in clone mode, take the value from the install
       * time context, provided it was given by the user.
       */        
      if (val == null && isCloneMode && null != ownerInstallContext) {
        OiisVariable installTimeVar = 
          ownerInstallContext.getVariable(this.getName());

        if ((null != installTimeVar) &&
            (installTimeVar.isValueSet()) &&
            (installTimeVar.isUserInput())) {
          try {
            this.setValue(installTimeVar.getValue(), true);
            m_nValueType = installTimeVar.getTypeOfVariableInput();
            m_nValueInputType = installTimeVar.getValueInputType();
            setAdvice(true);
            return;
          } catch (OiisVarSettingException vse) {
            logError(vse, this.m_name, isCloneMode);
            this.m_val = null;
          }
        }
      }
      
      // An unadvised value from the response file or the parent is applied before the calculated
      // and initial values are tried.
      if(val == null && defVal != null){
    	  val = getForcedDefault(session,defVal);
      }
      
    // The calculated value is tried only when no other source gave one. A runtime failure there
    // surfaces as OiisVarSettingException.
    if ((null == val)) 
    {
        val = getCalculatedVal();
    }

    // The initial value is the last resort and marks the value type VAL_DEFAULT.
    if ((null == val)) {
        val = getInitialValue();
        if (val != null) {
            m_nValueType = VAL_DEFAULT;
        }
    }

    if (val != null) {
        try {
            setValue(val, true);
            // In silent mode, the installer must set the advice to true.
            if (OiixInstallUtil.isSilent()) {
              setAdvice(true);
            }
        }
        catch (OiisVarSettingException ie) {
          // A failed final assignment clears the value and passes the exception to the caller.
          unsetValue();
          throw ie;
        }
    }

    /*
     * In clone mode the variable must have a value at this point.
     */
    if(null != ownerInstallContext && 
       session.isCloneMode()) {
      if (null == val) {
        Object msgArr[] = { this.getName() };
        String exMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
            "S_UNCAUGHT_RUNTIME_VARIABLE");
        exMsg = MessageFormat.format(exMsg, msgArr);
        throw new OiisVarSettingException(m_owner, this, exMsg);        
      } else {
        setAdvice(true);
      }
    }


    }
   }

/**
 * Clears the value after a failed assignment and decides whether the install goes on. With the
 * exitOnVarValidationFailure option and a value that came from the response file or command line,
 * it shows the error, sets exit code -2, disposes the interface manager and ends iteration. In
 * clone mode, or with silentVariableValidation, it sets -2 and ends iteration as well. Otherwise
 * it only logs and returns null, so the caller moves on to the next source.
 */
private OiisAdvisedValue unsetValue(boolean isCloneMode,OiisVarSettingException ve)
			throws OiifbEndIterateException {
		unsetValue();
		OiisAdvisedValue val = null;
		String sMsg = null;
		if (OiixInstallUtil.isSilent()) {
			sMsg = OiixResourceBundle.getString("S_LOG_VAR_SETTING_EXCEPTION");
			Object[] args = { this.m_name, ve.getMessage() };
			sMsg = MessageFormat.format(sMsg, args);
		} else {
			sMsg = ve.getMessage();
		}
		OiiolTextLogger.appendText(sMsg);
		if (OiixInstallUtil.isDebug()) {
			ve.printStackTrace();
		}
		// This test reads m_nValueInputType, the recorded source of the failed value, not
		// m_nValueType.
		if ((OiixInstallUtil.isOptionSet("oracle.installer.exitOnVarValidationFailure")) && ((this.m_nValueInputType == OiisVariable.VAL_RSP || this.m_nValueInputType == OiisVariable.VAL_CMDLINE))) {

			// signal an "Error"
			OiifmAlert.displayError(sMsg);
			OiicExitCode.setExitCode(-2);
			OiicSessionInterfaceManager sSessionInterfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
			if (sSessionInterfaceManager != null) {
				sSessionInterfaceManager.dispose();
			}
			throw new OiifbEndIterateException(ve.getMessage());
		} else if (isCloneMode
				|| OiixInstallUtil.isOptionSet("oracle.installer.silentVariableValidation")) {
        OiicExitCode.setExitCode(-2);
			if (!OiixInstallUtil.isSilent()) {
				OiifmAlert.displayError(sMsg);
			} else
				OiiolTextLogger.writeMessageToConsole("\n" + sMsg);
			throw new OiifbEndIterateException(ve);
		}
		return val;
	}

	/**
	 * Applies an unadvised value as a forced default. A validation failure is logged and leaves
	 * the variable unset, returning null so calculated and initial values are tried next. In
	 * silent mode advice becomes true whether or not the assignment succeeded.
	 */
	private OiisAdvisedValue getForcedDefault(OiicPullSession session, OiisAdvisedValue defVal) throws OiifbCancelException {
		OiisAdvisedValue val = defVal;
		try{
		  this.setValue(val,true);
		}catch(OiisVarSettingException ve){
			logError(ve, m_name, session.isCloneMode());
			this.unsetValue();
			val = null;
		}
		// In silent mode, the installer must set the advice to true.
		if (session != null) {
		  if (OiixInstallUtil.isSilent()) {
		    setAdvice(true);
		  }
		}		
		return val;
	}

	/**
	 * The message reaches the log only in clone mode. Outside clone mode only debug mode prints
	 * the trace.
	 */
	private static void logError(OiisVarSettingException ve, String varName, boolean isCloneMode){
		if (isCloneMode) {
			String sMsg = OiixResourceBundle.getString("S_LOG_VAR_SETTING_EXCEPTION");
			Object[] args = { varName, ve.getMessage() };
			sMsg = MessageFormat.format(sMsg, args);
			OiiolTextLogger
					.appendText(sMsg);
		}
		if (OiixInstallUtil.isDebug()) {
			ve.printStackTrace();
		}        
	}

	private OiisAdvisedValue getCalculatedVal() throws OiisVarSettingException,OiifbCancelException {
		OiisAdvisedValue val = null;
		try {
			val = getCalculatedValue();
			if (val != null) {
				this.m_nValueType = VAL_CALC;
			}
			return val;
		} catch (RuntimeException re) {
			if (m_bLogRuntimeException) {
				System.err
						.println("Runtime exception during validation of variable :" + getName()); // $NON-NLS-1$
				re.printStackTrace();
			}
			Object[] msgArr = { getName() };
			String exMsg = OiixResourceBundle.getString(
					"oracle.sysman.oii.oiir.OiirRuntimeRes",
					"S_UNCAUGHT_RUNTIME_VARIABLE");
			exMsg = MessageFormat.format(exMsg, msgArr);
			exMsg = exMsg + re.getMessage();
			throw new OiisVarSettingException(m_owner,this,exMsg);
		}
	}
  /**
   * gets the value for the particular variable, if specified on the
   * command line
   * @param cid
   * @param sVariableName
   * @return
   */
  public static OiisAdvisedValue getValueFromCommandLine(OiiiCompInstallID cid, String sVariableName) {
    return OiixCommandLineProcessor.getValueFromCommandLine(cid, sVariableName);
  }

  public static boolean isSpecifiedInCmdLine(String sVariableName, OiiiCompInstallID cid) {
    return OiixCommandLineProcessor.isSpecifiedInCmdLine(sVariableName, cid);
  }

  /**
   * Gets the value of a value for a variable, if available in the
   * response file.
   * 
   * @param cid
   *          identifies the current comp to which the lookup has to be
   *          performed.
   * @param bFirst
   *          if true, asks the response file ot return the value for
   *          the parent free variable.
   */
  private OiisAdvisedValue getValueFromRF(OiiiCompInstallID cid, boolean bFirst) {
    OiisAdvisedValue retval;
    // Returns null without a response file manager, which ends the response-file loop.
    OiiozResponseFileManager rf = m_owner.getResponseFileManager();
    if (rf != null) {
      retval = rf.getValue(m_name, cid, bFirst);
      return retval;
    }
    else {
      return null;
    }
  }

  public Object doQuery(OiiiLibraryID lid, String queryName, Vector inputs) throws OiifbCancelException {
    // The owner must be an OiisCompContext; any other owner fails the cast.
    return ((OiisCompContext) m_owner).doQuery(lid, queryName, inputs);
  }

  public Object doQuery(OiiiLibraryID lid, String queryName, Vector inputs, Object defaultVal,
      OiilExceptionHandler[] queryExcHandlerArr) throws OiifbCancelException {
    return ((OiisCompContext) m_owner).doQuery(lid, queryName, inputs, defaultVal, queryExcHandlerArr);
  }

  private int m_type = -1; // -1:undetermined 1:String 2:Number; 3:Bool ;
                            // 4:StringList

  /**
   * Sets the type of this variable.
   */
  public void setType(int type) {
    m_type = type;
  }

  public int getType() {
    return m_type;
  }

  /**
   * converts an integer value to the String representation of the type
   * name
   * 
   * @param nType
   *          the integer datatype (1=String,2=Number,3=Boolean,
   *          4=StringList)
   * @return the name of the type
   */
  public static String getTypeString(int nType) {
    // Unknown codes, including -1 for undetermined, give the STRING name.
    String sType = OiisDataTypes.STRING.getName();
    switch (nType) {
    case STRING_TYPE_ID:
      sType = OiisDataTypes.STRING.getName();
      break;
    case NUMBER_TYPE_ID:
      sType = OiisDataTypes.NUMBER.getName();
      break;
    case BOOL_TYPE_ID:
      sType = OiisDataTypes.BOOL.getName();
      break;
    case STRINGLIST_TYPE_ID:
      sType = OiisDataTypes.STRINGLIST.getName();
    }
    return sType;
  }

  /**
   * Computes the type of the value, for a Variable and sets this to
   * the internal m_type
   */
  public void computeType() {
    // Fills only an undetermined type from a set value. The class must match exactly; an unmatched
    // class leaves -1.
    if (m_type == -1 && m_val != null) {
      if (m_val.getClass().equals(oracle.sysman.oii.oiis.OiisDataTypes.BOOL.getTypeClass())) {
        m_type = BOOL_TYPE_ID;
      }
      else if (m_val.getClass().equals(oracle.sysman.oii.oiis.OiisDataTypes.NUMBER.getTypeClass())) {
        m_type = NUMBER_TYPE_ID;
      }
      else if (m_val.getClass().equals(oracle.sysman.oii.oiis.OiisDataTypes.STRING.getTypeClass())) {
        m_type = STRING_TYPE_ID;
      }
      else if (m_val.getClass().equals(oracle.sysman.oii.oiis.OiisDataTypes.STRINGLIST.getTypeClass())) {
        m_type = STRINGLIST_TYPE_ID;
      }
    }
  }

  public void setAllValueList(String sVal) {
    m_sAllValsString = sVal;
  }

  public String getAllValueList() {
    return m_sAllValsString;
  }

  public static String instantiate(String sText, OiisVariableOwner vo) {
    return OiisIdentifierOps.instantiateString(sText, vo);
  }

  /**
   * @return the m_nValueType
   */
  public int getValueType() {
    return m_nValueType;
  }
  
  /**
   * Mark teh value of this variable as inivalidated.
   */
  public void invalidateValue() {
    m_bInvalidatedValue = true;
  }
  
  /**
   * Check if the value of this variable has been invalidated
   * directly through a call to invalidateValue().
   */
  public boolean isInvalidatedValue() {
    return m_bInvalidatedValue;
  }
  /**
   * Checks if the value for the variable was set by the user in
   * anyway or not. The modes are: GUI, response file and
   * command line.
   */
  public boolean isValueSetByUser() {
    return (m_nValueType == OiisVariable.VAL_GUI) ||
    (m_nValueType == OiisVariable.VAL_RSP) ||
    (m_nValueType == OiisVariable.VAL_CMDLINE);
  }
  
  /**
   * Checks if the value of the variable was obtained at clone.
   */
  public boolean isValueFromCloneXML() {
    return (m_nValueType == OiisVariable.VAL_CLONE);
  }
  /**
   * Marks the variable as associated to value at clone.
   * 
   * @param bUserInput
   */
  public void setSecureVariableTypeFromCloneXML(boolean bUserInput) {
    // Only true marks the value as from clone; false leaves the type unchanged.
    if(bUserInput) {
      this.m_nValueType = OiisVariable.VAL_CLONE;
    }
  }
  /**
   * @param bUserInput the bUserInput to set
   */
  public void setUserInputFromCloneXML(boolean bUserInput) {
    this.m_bUserInput = bUserInput;
  }
  /**
   * @return the bUserInput
   */
  public boolean getUserInputFromCloneXML() {
    return m_bUserInput;
  }

  /**
   * Set the value type as being a value obtained purely from 
   * a source at clone time.
   */
  public void setValueTypeAsCloneXML(){
    this.m_nValueType = OiisVariable.VAL_CLONE;
  }

  public String getValueTypeLogString() {
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",VALUE_TYPE_LOG[m_nValueType]);
  }

  private void setValueImpl(Object val) {
    if (val instanceof String) {
      // Strings are converted to the variable's type; while the type is undetermined they stay
      // STRING. Any assignment clears the invalidation flag.
      this.m_val = OiisDataTypes.getValueObject((String) val, getTypeString(m_type));
    }
    else {
      this.m_val = val;
    }
    this.m_bInvalidatedValue = false;
  }

  public String toString() {
    return "name:" + getName() + ":val:" + m_val + ":advice:" + getAdvice() + ":invalid:" + isInvalidatedValue()
        + ":isValueSet:" + isValueSet();
  }

  /**
   * @param sExtendsFrom the sExtendsFrom to set
   */
  public void setExtendsFrom(String sExtendsFrom) {
    this.m_nExtendsFrom = sExtendsFrom;
  }

  /**
   * @return the sExtendsFrom
   */
  public String getExtendsFrom() {
    // A null value is replaced by "" and stored.
    if (m_nExtendsFrom == null) {
      m_nExtendsFrom = "";
    }
    return m_nExtendsFrom;
  }

  /**
   * @param bPublish the bPublish to set
   */
  public void setPublish(boolean bPublish) {
    this.m_nPublish = bPublish;
  }

  /**
   * @return the bPublish
   */
  public boolean isPublish() {
    return m_nPublish;
  }

  /**
   * @param bAllowAssignment the bAllowAssignment to set
   */
  public void setAllowAssignment(boolean bAllowAssignment) {
    this.m_nAllowAssignment = bAllowAssignment;
  }

  /**
   * @return the bAllowAssignment
   */
  public boolean isAllowAssignment() {
    return m_nAllowAssignment;
  }

  /**
   * @param bHandleErrors the bHandleErrors to set
   */
  public void setHandleErrors(boolean bHandleErrors) {
    this.m_nHandleErrors = bHandleErrors;
  }

  /**
   * @return the bHandleErrors
   */
  public boolean isHandleErrors() {
    return m_nHandleErrors;
  }

  /**
   * @param bShowInOSP the bShowInOSP to set
   */
  public void setShowInOSP(boolean bShowInOSP) {
    this.m_nShowInOSP = bShowInOSP;
  }

  /**
   * @return the bShowInOSP
   */
  public boolean isShowInOSP() {
    return m_nShowInOSP;
  }

  /**
   * @param bValueReqd the bValueREqd to set
   */
  public void setValueReqd(boolean bValueReqd) {
    this.m_nValueReqd = bValueReqd;
  }

  /**
   * @return the bValueREqd
   */
  public boolean isValueReqd() {
    return m_nValueReqd;
  }

  /**
   * @param bSuppress the bSuppressedSilent to set
   */
  public void setSuppressedOnSilent(boolean bSuppress) {
    this.m_nSuppressedOnSilent = bSuppress;
  }

  /**
   * @return the bSuppressedSilent
   * Default value is true. 
   */
  public boolean isSuppressedOnSilent() {
    return m_nSuppressedOnSilent;
  }
}
