package oracle.as.install.engine.modules.install.content;

/**
 * Defines the element types that can form the content model
 */
public interface InstallDataConstants  {
 
  /* Top level element */
  public static final String INSTALLDATA = "installData";
 
  /* Components that can be installed */
  public static final String COMPONENT = "component";
  /**
   * Has the same text as NAME, so the meaning depends on which element is being read.
   */
  public static final String COMPONENTNAME = "name";
  public static final String VERSION = "version";
  public static final String ID = "id";
  
  
  /* Installvariable representation */
  public static final String INSTALLVARIABLES = "installVariables";
  public static final String INSTALLVARIABLE = "installVariable";
  public static final String DATA = "data";
  public static final String INTERNALNAME = "internalName";
  public static final String NAME = "name";
  public static final String PAGENAME = "pageName";
  public static final String ASSOCIATION = "installVariableAssociation";
  public static final String UNKNOWN = "unknown";
  public static final String TOPLEVEL = "topLevel";
  public static final String INSTALLTYPE = "installType";
  /**
   * Duplicates PAGENAME with the same value; code can match on either one.
   */
  public static final String PAGE_NAME = "pageName";
  public static final String GLOBAL = "global";
  public static final String MUSTPASS = "passAlways";
  
  /* Component data element representation */
  public static final String COMPONENTDATA = "componentData";
  
  /* Default association tag */
  public static final String DEFAULTASSOCIATION = "defaultAssociation";

  /* Created default value for the install_type*/
  public static final String INSTALL_TYPE_DEFAULT_VALUE = "CUSTOM";
  
  /* Representation of how components are set out */
  public static final String COMPONENTS = "components";
  public static final String REFERENCE = "reference";
  public static final String LIST = "list";
  /**
   * Marker text used for lists, kept apart from SCALARSIGN so the two kinds can be told apart.
   */
  public static final String LISTSIGN = "%";
  
  /* Condition Related */
  public static final String CONDITION = "condition";
 
  /* installtype */
  public static final String INSTALLTYPES = "installTypes";
  
  /* OUI related */
  public static final String OUI = "oui";
  public static final String VARIABLE = "variable";
  public static final String DEFAULT = "default";

  /* Name of the installData file */
  public static final String INSTALL_DATA_FILE = "installData.xml";

  /**
   * The mixed case is part of the value, so comparisons must match it exactly.
   */
  public static final String TESTING = "TeStInG";

  /**
   * Marker text used for scalars, distinct from the list marker.
   */
  public static final String SCALARSIGN = "@";
  
}
