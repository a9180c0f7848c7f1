/*
 * Holds the string keys that the bundle classes in this package share. Each value equals its
 * constant's name, except CONFIGMODULE, whose value is "CONFIG_MODULE".
 */
package oracle.as.install.engine.modules.configuration.resources;

public interface ASConfigResourceBundleID
{
  /**
   * The bundles use these constants rather than literal strings, so changing a value changes that
   * key in every bundle at once.
   */
  public static final String CONFIGMODULE = "CONFIG_MODULE";
  public static final String CREATE_FARM = "CREATE_FARM";
  public static final String START_FARM = "START_FARM";
  
  public static final String CONNECT_ADMIN_SERVER = "CONNECT_ADMIN_SERVER";
  
  public static final String CREATE_OHS = "CREATE_OHS";
  public static final String CREATE_OC4J = "CREATE_OC4J";
  public static final String START_OHS = "START_OHS";
  public static final String START_OC4J = "START_OC4J";
  
  public static final String JOIN_FARM = "JOIN_FARM";

  public static final String CREATE_LOCAL_LAS_INSTANCE = "CREATE_LOCAL_LAS_INSTANCE";
  public static final String START_LOCAL_LAS_INSTANCE = "START_LOCAL_LAS_INSTANCE";
}
