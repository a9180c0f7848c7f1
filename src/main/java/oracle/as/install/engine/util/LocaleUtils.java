package oracle.as.install.engine.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.as.install.engine.modules.util.others.GenericUtils;

/**
 * Instance of this class can be used to detect which 
 * locale was used to launch the OUI. It basically 
 * specifies whether the locale set up is supported or not.
 */
public class LocaleUtils
{

  /**
   * Specifies whether current Languages is supported or not.
   */
  private static boolean isCurrentLocacleSupported = false;
  
  /**
   * <p> Retrieves the default Supported Locales.
   *
   * @return Vector containing the locales supported languages.
   * <p>
   * Note: Retrieved languages may contain country
   * </p>
   */
  public static Vector<String> getSupportedLocales()
  {
    Vector<String> supportedLocales = new Vector<String>();
    supportedLocales.add("de");
    supportedLocales.add("en");
    supportedLocales.add("es");
    supportedLocales.add("fr");
    supportedLocales.add("it");
    supportedLocales.add("ja");
    supportedLocales.add("ko");
    supportedLocales.add("pt_BR");
    supportedLocales.add("zh_CN");
    supportedLocales.add("zh_TW");
    return supportedLocales;
  }
  
  /**
   * Gets Install Properties as a Properties object
   *
   * @return Properties object
   */
  public static Properties loadInstallProperties()
  {
    Properties m_properties = new Properties();
    InputStream in = null;
    try
    {
      in = new FileInputStream(GenericUtils.getInstallPropertiesFile());
    }
    catch (FileNotFoundException e)
    {
      // A missing install properties file is fatal here, unlike the load errors below, which are
      // only printed.
      throw new IllegalStateException(e);
    }
    try
    {
      if ( in != null )
      {
        m_properties.load(in);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return m_properties;
  }

  /**
   * Verifies whether the environment locale is 
   * supported by the installer or not. 
   * If not, the default "English" (ENGLISH) 
   * would get set as a part of the environment
   * locale
   */
  public static void verifyLocale()
  {
    try
    {
      Vector<String> supportedLocales = null;
      Properties props = loadInstallProperties();
      if (props != null)
      {
        // A missing or blank property gives null, which falls through to the fixed list.
        supportedLocales = getLocales(props.getProperty("oracle.install.engine.supportedlangs"));
      } 
      if (supportedLocales == null)
      {
        supportedLocales = getSupportedLocales();
      }
      
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      String country = locale.getCountry();
      String variant = locale.getVariant();
      
      // Matches the most specific form first. For de_DE with no variant the keys are "de_DE_",
      // "de_DE" and "de".
      String lang_country_variant = language + "_" + country + "_"
          + variant;
      String lang_country = language + "_" + country;
      if (supportedLocales != null)
      {
        if (supportedLocales.contains(lang_country_variant)
            || supportedLocales.contains(lang_country)
            || supportedLocales.contains(language))
        {
          setCurrentLocacleSupported(true);
        }
      }
      // The flag is only ever set to true, so once a locale passes, later calls cannot reset it.
      if ( !isCurrentLocacleSupported() )
      {
        // Changes the JVM-wide default locale, which affects every later Locale.getDefault() call.
        Locale.setDefault(Locale.ENGLISH);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Gets the locale names from a comma separated list.
   *
   * @param locales commaseperated supported locales
   * @return Vector of the locale names, or null if none are specified
   */
  public static Vector<String> getLocales(final String locales)
  {
    Vector<String> supportedLocales = null;
    if (locales != null && locales.trim().length() != 0)
    {
      // Entries are not trimmed, so "en, fr" stores " fr", which never matches.
      String specifiedLocales[] = locales.split(",");
      final int len = specifiedLocales.length;
      supportedLocales = new Vector<String>();
      for (int i = 0; i < len; i++)
      {
        supportedLocales.add(specifiedLocales[i]);
      }
      return supportedLocales;
    }
    return supportedLocales;
  }
  
  /**
   * Checks is current locale is supported or not.
   *
   * @return true if supported. Otherwise false;
   */
  public static boolean isCurrentLocacleSupported()
  {
    return isCurrentLocacleSupported;
  }
  
  /**
   * Sets whether the current locale is supported.
   *
   * @param currentLocacleSupported true if supported
   */
  private static void setCurrentLocacleSupported(
      final boolean currentLocacleSupported)
  {
    isCurrentLocacleSupported = currentLocacleSupported;
  }
  
}
