// Stand-in for the globalization library's display names of locales, handed on to java.util.Locale.
package oracle.i18n.util;

import java.util.Locale;

/** Names of countries and languages in the language of one locale. */
public class OraDisplayLocaleInfo
{
  private final Locale m_locale;

  private OraDisplayLocaleInfo(Locale locale)
  {
    m_locale = locale;
  }

  public static OraDisplayLocaleInfo getInstance(Locale locale)
  {
    return new OraDisplayLocaleInfo(locale);
  }

  /** The name of the country with this ISO code; the code itself when it names none. */
  public String getDisplayCountry(String isoCountry)
  {
    String sName = new Locale("", isoCountry).getDisplayCountry(m_locale);
    return (sName == null || sName.length() == 0) ? isoCountry : sName;
  }
}
