package oracle.sysman.oii.oiic;

/**
 * Names of the sections of a session context file, each holding VAR elements.
 */
public interface OiicSessionContextConstants
{
  /** variables of the install session */
  public static final String S_INSTALL_SESSION_VARS   = "INSTALLSESSIONVARS";

  /** variables of the top level component */
  public static final String S_TOP_LEVEL_SESSION_VARS = "TOPLEVELSESSIONVARS";

  /** variables of every component */
  public static final String S_COMPONENT_VARS         = "COMPONENTVARS";
}
