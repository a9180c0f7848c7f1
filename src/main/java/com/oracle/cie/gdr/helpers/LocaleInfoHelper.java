/*
 * Loads the locale data file once, on the first getInstance call, into holders keyed by legacy
 * name in file order, and answers every lookup from that map. A holder with no replaced-by value
 * is current; an old one names its replacement through replaced-by, which is resolved as a
 * legacy-name key. The lists built from the map keep file order and skip repeated locales. A
 * missing or unreadable data file makes construction fail with IllegalStateException.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.gdr.locale.LocaleInfoHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The locales known to the repository, read from the locales.xml data file beside the locale
 * classes. Old locales are kept only to map them to the ones that replaced them.
 */
public class LocaleInfoHelper
{
  public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/lcl";
  public static final String LOCALES_FILE = "/com/oracle/cie/gdr/locale/locales.xml";

  /**
   * Created lazily under the class lock in getInstance.
   */
  private static LocaleInfoHelper _instance;

  /**
   * Keyed by legacy name in file order; a later entry with the same legacy name replaces the
   * earlier one.
   */
  private final Map<String, LocaleInfoHolder> _holders = new LinkedHashMap<String, LocaleInfoHolder>();

  public static synchronized LocaleInfoHelper getInstance()
  {
    if (_instance == null)
    {
      _instance = new LocaleInfoHelper();
    }
    return _instance;
  }

  private LocaleInfoHelper()
  {
    // try-with-resources closes the stream however the parse ends.
    try (InputStream in = LocaleInfoHelper.class.getResourceAsStream(LOCALES_FILE))
    {
      if (in == null)
      {
        throw new IllegalStateException("Missing locale data " + LOCALES_FILE);
      }
      // Parses with the tree data handler directly, with root element locales in this namespace.
      IDataHandler root = new TreeDataHandlerSpiImpl().create(NAMESPACE, "locales", in);
      for (IDataHandler dh : root.getComplexValue("locale"))
      {
        LocaleInfoHolder holder = new LocaleInfoHolder(dh);
        _holders.put(holder.getLegacyName(), holder);
      }
    }
    catch (IOException e)
    {
      // Checked failures become unchecked; since the assignment in getInstance never happens,
      // _instance stays null and a later call tries again.
      throw new IllegalStateException(e);
    }
    catch (DataHandlerException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The holder of the locale of that name (en, fr_CA...) or legacy name; null when unknown.
   */
  public LocaleInfoHolder getLocaleInfoHolder(String name)
  {
    // Tries the legacy-name key first; only on a miss does it scan for a current holder with that
    // name, so a name shared by an old and a current entry resolves to the current one. A null
    // name finds nothing and gives null.
    LocaleInfoHolder holder = _holders.get(name);
    if (holder == null)
    {
      for (LocaleInfoHolder h : _holders.values())
      {
        if (h.getName().equals(name) && h.getReplacedBy() == null)
        {
          return h;
        }
      }
    }
    return holder;
  }

  public Locale getLocaleByLegacyName(String legacyName)
  {
    LocaleInfoHolder holder = _holders.get(legacyName);
    return holder == null ? null : holder.getLocale();
  }

  /**
   * The current (not old) locales.
   */
  public List<Locale> getSupportedLanguages()
  {
    List<Locale> locales = new ArrayList<Locale>();
    for (LocaleInfoHolder holder : _holders.values())
    {
      // contains keeps each Locale once when several holders yield equal locales.
      if (holder.getReplacedBy() == null && !locales.contains(holder.getLocale()))
      {
        locales.add(holder.getLocale());
      }
    }
    return locales;
  }

  /**
   * The current locales by name.
   */
  public Map<String, Locale> getSupportedLanguagesMap()
  {
    Map<String, Locale> map = new LinkedHashMap<String, Locale>();
    for (Locale locale : getSupportedLanguages())
    {
      // Keys are Locale.toString forms, e.g. fr_CA, in the order of getSupportedLanguages.
      map.put(locale.toString(), locale);
    }
    return map;
  }

  public List<Locale> getOldSupportedLanguages()
  {
    // Keeps the insertion order of the map, which follows file order.
    return new ArrayList<Locale>(getOldSupportedLanguagesMap().keySet());
  }

  /**
   * Each old locale and the locale that replaced it.
   */
  public Map<Locale, Locale> getOldSupportedLanguagesMap()
  {
    Map<Locale, Locale> map = new LinkedHashMap<Locale, Locale>();
    for (LocaleInfoHolder holder : _holders.values())
    {
      if (holder.getReplacedBy() != null)
      {
        // An old locale whose replaced-by value is not a known legacy name is left out of the map.
        LocaleInfoHolder replacement = _holders.get(holder.getReplacedBy());
        if (replacement != null)
        {
          map.put(holder.getLocale(), replacement.getLocale());
        }
      }
    }
    return map;
  }

  /**
   * The locales the installer itself offers.
   */
  public List<Locale> getOuiSupportedLanguages()
  {
    List<Locale> locales = new ArrayList<Locale>();
    for (LocaleInfoHolder holder : _holders.values())
    {
      // Does not look at replaced-by, so an old locale flagged as an installer language is
      // included.
      if (holder.isInstallerLanguage() && !locales.contains(holder.getLocale()))
      {
        locales.add(holder.getLocale());
      }
    }
    return locales;
  }
}
