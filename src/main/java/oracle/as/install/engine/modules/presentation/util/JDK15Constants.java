package oracle.as.install.engine.modules.presentation.util;

/**
 * This class will load the class JDK15Constants if its on the classpath. If not
 * then it will set system awt property to lcd. Will initialise
 * AA_TEXT_PROPERTY_KEY to StringBuffer if class is not on classpath else will
 * get the value of AA_TEXT_PROPERTY_KEY from JDK-15 constants.
 * 
 * 
 */
public class JDK15Constants
{
  /** Reflects the AA_TEXT_PROPERTY_KEY */
  public static Object AA_TEXT_PROPERTY_KEY;

  /*
   * Read AA_TEXT_PROPERTY_KEY from the JDK class if it is available, else use
   * a local key and request LCD anti-aliasing.
   */
  static
  {
    // Catching Throwable also covers linkage errors, so a missing or incompatible JDK class never
    // stops this class from initializing.
    try
    {
      Class myClass = Class.forName("com.sun.java.swing.JDK15Constants");
      if (myClass != null)
      {
        AA_TEXT_PROPERTY_KEY = myClass.getField("AA_TEXT_PROPERTY_KEY").get(
            null);
      }
    }
    // In case JDK15Constants class is not present
    catch (Throwable e)
    {
      try
      {
        // The fallback key is a fresh StringBuffer, so only this exact object finds values stored
        // under it; it never equals another key by content.
        AA_TEXT_PROPERTY_KEY = new StringBuffer("AATextPropertyKey");
        // Only the fallback path requests LCD anti-aliased fonts; when the JDK class loads, the
        // system property is left untouched.
        System.setProperty("awt.useSystemAAFontSettings", "lcd");
      }
      // In case setting the system property fails
      catch (Throwable ex)
      {
        // Keeps AA_TEXT_PROPERTY_KEY non-null even when setting the property throws, for example
        // under a security manager.
        AA_TEXT_PROPERTY_KEY = new StringBuffer("AATextPropertyKey");
      }
    }
  }
}
