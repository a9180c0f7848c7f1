/*
 * Maps the installer's language settings to java.util.Locale objects. Every constant and table is
 * filled at class load from the LocaleInfoHelper singleton, with the constants first because
 * static fields initialize in declaration order. The static methods convert between locale vectors
 * and their text forms: space-separated tokens, the ALL_LANGS marker, string arrays and a
 * colon-encoded form. They also map older locales to current ones, pick a supported locale for the
 * JVM default and choose a font style. getLocaleInstance is the shared step that strToVect and
 * getLangsVector use, so that a parsed locale resolves to the supported table's instance when one
 * matches its string form.
 */
package oracle.sysman.oii.oiix;

import com.oracle.cie.gdr.helpers.LocaleInfoHelper;

import java.awt.Font;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every member is static and the class declares no instance fields, so an instance carries no
 * language state of its own.
 */
public class OiixLanguage implements Serializable {
    /**
     * Each constant is whatever the helper returns for that legacy name at class load. Old and new
     * pairs such as OLD_US_ENGLISH and ENGLISH are tied together only in buildOldSupportTable.
     */
    public static final Locale OLD_US_ENGLISH		  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("OLD_US_ENGLISH");
    public static final Locale US_ENGLISH             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("US_ENGLISH");
    public static final Locale ENGLISH                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ENGLISH");
    public static final Locale DEFAULT_LOCALE         = LocaleInfoHelper.getInstance().getLocaleByLegacyName("DEFAULT_LOCALE");
    public static final Locale OLD_FR_FRENCH          = LocaleInfoHelper.getInstance().getLocaleByLegacyName("OLD_FR_FRENCH");
    public static final Locale FR_FRENCH              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("FR_FRENCH");
    public static final Locale FRENCH                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("FRENCH");
    public static final Locale ARABIC		      	  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ARABIC");
    public static final Locale IN_BENGALI             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("IN_BENGALI");
    public static final Locale BR_PORTUGUESE          = LocaleInfoHelper.getInstance().getLocaleByLegacyName("BR_PORTUGUESE");
    public static final Locale BULGARIAN              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("BULGARIAN");
    public static final Locale OLD_BULGARIAN          = LocaleInfoHelper.getInstance().getLocaleByLegacyName("OLD_BULGARIAN");
    public static final Locale CA_FRENCH              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("CA_FRENCH");
    public static final Locale CATALAN                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("CATALAN");
    public static final Locale CROATIAN        		  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("CROATIAN");
    public static final Locale OLD_CROATIAN		      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("OLD_CROATIAN");
    public static final Locale CZEH                   = LocaleInfoHelper.getInstance().getLocaleByLegacyName("CZEH");
    public static final Locale DANISH                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("DANISH");
    public static final Locale DUTCH                  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("DUTCH");
    public static final Locale EGYPTIAN               = LocaleInfoHelper.getInstance().getLocaleByLegacyName("EGYPTIAN");
    public static final Locale GB_ENGLISH             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("GB_ENGLISH");
    public static final Locale ESTONIAN               = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ESTONIAN");
    public static final Locale FINNISH                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("FINNISH");
    public static final Locale GERMAN                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("GERMAN");
    public static final Locale GREEK                  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("GREEK");
    public static final Locale HEBREW                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("HEBREW");
    public static final Locale HUNGARIAN              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("HUNGARIAN");
    public static final Locale ICELANDIC              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ICELANDIC");
    public static final Locale INDONESIAN             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("INDONESIAN");
    public static final Locale ITALIAN                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ITALIAN");
    public static final Locale JAPANESE               = LocaleInfoHelper.getInstance().getLocaleByLegacyName("JAPANESE");
    public static final Locale KOREAN                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("KOREAN");
    public static final Locale AR_SPANISH             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("AR_SPANISH");
    public static final Locale LATVIAN                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("LATVIAN");
    public static final Locale LITHUANIAN             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("LITHUANIAN");
    public static final Locale MALAY                  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("MALAY");
    public static final Locale MX_SPANISH             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("MX_SPANISH");
    public static final Locale NORWEGIAN              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("NORWEGIAN");
    public static final Locale POLISH                 = LocaleInfoHelper.getInstance().getLocaleByLegacyName("POLISH");
    public static final Locale PORTUGUESE             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("PORTUGUESE");
    public static final Locale ROMANIAN      	      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("ROMANIAN");
    public static final Locale RUSSIAN    		      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("RUSSIAN");
    public static final Locale SMP_CHIN  		      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("SMP_CHIN");
    public static final Locale SLOVAK        	      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("SLOVAK");
    public static final Locale SLOVENIAN		      = LocaleInfoHelper.getInstance().getLocaleByLegacyName("SLOVENIAN");
    public static final Locale SPANISH                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("SPANISH");
    public static final Locale SWEDISH                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("SWEDISH");
    public static final Locale TAMIL                  = LocaleInfoHelper.getInstance().getLocaleByLegacyName("TAMIL");
    public static final Locale THAI                   = LocaleInfoHelper.getInstance().getLocaleByLegacyName("THAI");
    public static final Locale TR_CHIN                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("TR_CHIN");
    public static final Locale TURKISH                = LocaleInfoHelper.getInstance().getLocaleByLegacyName("TURKISH");
    public static final Locale UKRANINAN              = LocaleInfoHelper.getInstance().getLocaleByLegacyName("UKRANINAN");
    public static final Locale VIETNAMESE             = LocaleInfoHelper.getInstance().getLocaleByLegacyName("VIETNAMESE");

    // All supported languages, as provided by the locale helper.
    // All manipulation of language codes is done through Locale objects.
    static final Locale[] m_oSupportedLanguages = LocaleInfoHelper.getInstance().getSupportedLanguages()
            .toArray(new Locale[10]);
    /**
     * Keyed by string and read in getLocaleInstance with Locale.toString(), so a lookup for new
     * Locale("fr","CA") uses the key "fr_CA".
     */
    private static Hashtable< String, Locale> m_oSupportedLangTable
            = new Hashtable<String, Locale>(LocaleInfoHelper.getInstance().getSupportedLanguagesMap());

    // Languages supported by older installer releases
    static final Locale[] m_oOldSupportedLanguages = 
        LocaleInfoHelper.getInstance().getOldSupportedLanguages().toArray(new Locale[10]);
    
    // These are the languages supported by the OUI.
    static final Locale[] m_oOUISupportedLanguages = 
        LocaleInfoHelper.getInstance().getOuiSupportedLanguages().toArray(new Locale[10]);

    //this is to support older language locales for backward compatibility
    private static Hashtable<Locale, Locale> m_oldSupportTable = 
        new Hashtable<Locale, Locale>(LocaleInfoHelper.getInstance().getOldSupportedLanguagesMap());

    /**
     * vectToStr writes this marker when a vector's size equals the supported list's length, and
     * strToVect reads an exact match of it as "every supported language".
     */
    public static String ALL_LANGS = "ALL_LANGS";

    /**
     * Returns the table's instance stored under l.toString(), or l itself when nothing matches or
     * l is null. Parsed locales therefore come back as the shared supported objects whenever
     * possible.
     */
    public static Locale getLocaleInstance(Locale l) {
        // The table is only rebuilt here if it is null, keyed by each supported locale's
        // toString(), with capacity equal to the list length and load factor 1.
        if (m_oSupportedLangTable == null) {
            m_oSupportedLangTable = new Hashtable<String, Locale>(m_oSupportedLanguages.length, 1);
            for (Locale locale : m_oSupportedLanguages) {
                m_oSupportedLangTable.put(locale.toString(), locale);
            }
        }
        if (l != null) {
            Locale lorg = m_oSupportedLangTable.get(l.toString());
            if (lorg != null) {
                return lorg;
            }
        }
        return l;
    }

    /**
     * Returns the installer-specific list, not the full list from getLanguages. The shared array
     * itself is returned, so a caller that writes into it changes it for every other caller.
     */
    public static Locale[] getSupportedLanguages()
    {
    	return m_oOUISupportedLanguages;
    }
    
    public static Locale[] getLanguages()
    {
    	return m_oSupportedLanguages;
    }

    public static Locale[] getOldLanguages()
    {
        return m_oOldSupportedLanguages;
    }
    
    /**
     * When either Spanish locale is in the selection, makes sure both SPANISH and AR_SPANISH are
     * present, and does the same for FRENCH and CA_FRENCH. Missing partners are appended after the
     * original entries. For example, {FRENCH, GERMAN} as strings becomes a three-element array
     * ending with CA_FRENCH's string. A null input comes back as null, and with nothing to add the
     * same array is returned. A null element throws NullPointerException at equals.
     */
    public static String[] getUpdatedLangs23(String[] asSelLangs)
    {
        String[] asOUISelLangs = asSelLangs;
        int delta = 0;
        boolean bFoundSpanish = false;
        boolean bFoundFrench = false;
        boolean bAddES = true;
        boolean bAddESES = true;
        boolean bAddFR = true;
        boolean bAddFRCA = true;
        
        // Comparisons are on the toString() form, so entries must be in that form, for example
        // "fr_CA" rather than "fr-CA".
        String sFrench = FRENCH.toString();
        String sFrenchCA = CA_FRENCH.toString();
        String sSpanish = SPANISH.toString();
        String sSpanishAR = AR_SPANISH.toString();
        
        if (asSelLangs != null)
        {
            for (String asSelLang : asSelLangs)
            {
                if (asSelLang.equals(sFrench))
                {
                    bFoundFrench = true;
                    bAddFR = false;
                }
                else if (asSelLang.equals(sFrenchCA))
                {
                    bFoundFrench = true;
                    bAddFRCA = false;
                }
                else if (asSelLang.equals(sSpanishAR))
                {
                    bFoundSpanish = true;
                    bAddES = false;
                }
                else if (asSelLang.equals(sSpanish))
                {
                    bFoundSpanish = true;
                    bAddESES = false;
                }
            }
            
            // delta counts only the partners missing from a family that had at least one hit. A
            // selection with neither language adds nothing, even though all four add flags start
            // true.
            if (bFoundSpanish == true)
            {
                if (bAddES == true)
                    delta++;
                if (bAddESES == true)
                    delta++;
            }
            
            if (bFoundFrench == true)
            {
                if (bAddFR == true)
                    delta++;
                if (bAddFRCA == true)
                    delta++;
            }
            
            if (delta > 0)
            {
                // The original entries are copied first, and offset then advances past each
                // appended partner: Spanish additions come before French ones, and SPANISH before
                // AR_SPANISH.
                asOUISelLangs = new String[(asSelLangs.length + delta)];
                System.arraycopy(asSelLangs, 0, asOUISelLangs, 0, asSelLangs.length);
                int offset = asSelLangs.length;
                
                if (bFoundSpanish == true)
                {
                    if (bAddESES == true)
                    {
                        asOUISelLangs[offset] = sSpanish;
                        offset++;
                    }
                    
                    if (bAddES == true)
                    {
                        asOUISelLangs[offset] = sSpanishAR;
                        offset++;
                    }
                }
                
                if (bFoundFrench == true)
                {
                    if (bAddFR == true)
                    {
                        asOUISelLangs[offset] = sFrench;
                        offset++;
                    }
                    
                    if (bAddFRCA == true)
                    {
                        // This is the last possible slot, so offset does not need to advance here.
                        asOUISelLangs[offset] = sFrenchCA;
                    }
                }
            }
        }
        
        return asOUISelLangs;
    }
    
    
    /**
     * Builds the resource key from the locale's string form. For example, Locale("fr","CA") reads
     * "S_LANGUAGE_fr_CA". A null locale throws NullPointerException.
     */
    public static String getDisplayName(Locale l)
    {
    	return OiixResourceBundle.getString("S_LANGUAGE_" + l.toString());
    }
    
    /**
     * Reverse of getDisplayName: resolves each supported locale's display string in turn and
     * returns the first locale whose text equals sOther. When none matches, including when sOther
     * is null, it returns the JVM default locale rather than null.
     */
    public static Locale getLocaleFromDisplayName(String sOther)
    {
        Locale[] list = m_oSupportedLanguages;

        for (Locale locale : list)
        {
            String sLang = OiixResourceBundle.getString("S_LANGUAGE_" + locale.toString());
            
            if (sLang.equals(sOther))
                return locale;
        }
        
        return Locale.getDefault();
    }

    /**
     * Returns the current locale that an older one maps to, or null when l has no entry. Hashtable
     * rejects a null key, so a null l throws NullPointerException.
     */
    public static Locale getCompatibleLocale(Locale l) {

        if (m_oldSupportTable == null) 
        {
            // The table built here is used only if the helper-supplied map left the field null.
            m_oldSupportTable = buildOldSupportTable();
        }
      
        return m_oldSupportTable.get(l);
       
    }

    private static Hashtable<Locale, Locale> buildOldSupportTable() 
    {
        Hashtable<Locale, Locale> table =  new Hashtable<Locale, Locale>();
		
        // Both the old and the newer US English constants fold into ENGLISH, and likewise both
        // French variants fold into FRENCH.
        table.put(OLD_US_ENGLISH,ENGLISH);
        table.put(US_ENGLISH,ENGLISH);
        
        table.put(OLD_FR_FRENCH,FRENCH);
        table.put(FR_FRENCH,FRENCH);
        
        table.put(OLD_BULGARIAN,BULGARIAN);
        
        table.put(OLD_CROATIAN,CROATIAN);
        
        return table;
    }
    
    /**
     * Returns an encoded string (using ':' as separator between parts) representing the locale  
     * w.r.t language , country and variant  
     */
    public static String toEncStr(Locale loc){
    	// Always yields exactly two colons, even with empty parts. For example, Locale("fr","CA")
    	// gives "fr:CA:" and Locale("en") gives "en::".
    	return loc.getLanguage()+":"+loc.getCountry()+":"+loc.getVariant();
    }
    /**
     * returns the Locale decoded from the encoded string(using ':' as separator between parts)
     */
    public static Locale fromEncStr(String str){
    	// Requires at least two colons. Without them, indexOf returns -1 and substring throws
    	// StringIndexOutOfBoundsException. Anything after the second colon, including further
    	// colons, becomes the variant.
    	int[] colPos = new int[2];
    	colPos[0]=str.indexOf(":");
    	colPos[1]=str.indexOf(":",colPos[0]+1);
    	
    	String lang= str.substring(0,colPos[0]);
    	String country = str.substring(colPos[0]+1,colPos[1]);
    	String variant = str.substring(colPos[1]+1);
    	
    	Locale loc;
    	// An empty variant uses the two-argument constructor, so decoding "fr:CA:" rebuilds
    	// Locale("fr","CA").
    	if(variant.equals(""))
    		loc = new Locale(lang,country);
    	else
    		loc = new Locale(lang,country,variant);
    	
    	return loc;
    }

    /**
     * Joins each locale's toString() with single spaces. For example, [fr_CA, de] gives "fr_CA
     * de", and an empty vector gives "". A null vector throws NullPointerException.
     */
    public static String vectToStr(Vector<Locale> vLocales)
    {
        int nSize = vLocales.size();
        
        // Only the count is compared, not the contents: any vector with as many entries as the
        // supported list is written as ALL_LANGS.
        if (nSize == m_oSupportedLanguages.length)
            return ALL_LANGS;
        
        StringBuffer sbLangs = new StringBuffer();
        
        Locale l;
        for (int i = 0; i < nSize; i++)
        {
            l = vLocales.elementAt(i);
            sbLangs.append(l.toString());
            
            if (i < (nSize - 1))
                sbLangs.append(" ");
        }

        return sbLangs.toString();
    }

/**
 * Inverse of vectToStr: every locale it builds passes through getLocaleInstance, so known
 * languages come back as the supported instances.
 */
public static Vector<Locale> strToVect(String sLangs)
{
   Vector<Locale> vLangs = new Vector<Locale>();

   StringTokenizer st;
   /* If No Language has been set - no languages are selected */
   if(sLangs== null ||sLangs.trim().length() == 0)
	   return vLangs;
    	
   /* If All languages are selected, return vector containg all Language objects */
   if (sLangs.equals(ALL_LANGS))
   {
      // Expands the marker to every supported language in the list's order.
      Locale[] list = m_oSupportedLanguages;
      for (Locale locale : list)
       vLangs.addElement(getLocaleInstance(locale));
       return vLangs;
   }
   
   /* If none of the special cases then we need to get the Languages based on the string */
   
   sLangs = sLangs.trim();
   // StringTokenizer skips repeated spaces, so "fr  de" still yields two tokens. Duplicate tokens
   // are kept, giving duplicate entries.
   st = new StringTokenizer(sLangs, " ");
   String sLang, sCountry;

   Locale l;
   int n;

   while (st.hasMoreTokens())
   {
	   sLang = st.nextToken();
	   sCountry = "";
	   
	   // search for the country separator
	   if ( ( n = sLang.indexOf("_") ) != -1)
	   {
		   // Splits at the first underscore only. For example, "fr_CA" gives language "fr" and
		   // country "CA", and everything after that underscore becomes the country.
		   sCountry = sLang.substring(n + 1);
		   sLang = sLang.substring(0, n);
	   }
	   
	   l = new Locale(sLang, sCountry);
	   l = getLocaleInstance(l);
	   vLangs.addElement(l);
   }

   return vLangs;
}

    /**
     * Mirror of getLangsVector's input form: each entry is the locale's toString(). A null vector
     * gives null rather than an empty array.
     */
    public static String[] getStringArray(Vector<Locale> oVect)
    {
        if (oVect != null)
        {
            String[] strList = new String[oVect.size()];

            for (int i = 0, j = strList.length; i < j; i++)
                strList[i] = (oVect.elementAt(i)).toString();

            return strList;
        }
        else
            return null;
    }

    /**
     * Accepts only a String[]. Any other object, including null, yields null, while an empty array
     * yields an empty vector.
     */
    public static Vector<Locale> getLangsVector(Object oValue)
    {
    	Vector<Locale> v = null;
    	if ( oValue instanceof String[] )
    	{
    		String[] origVal = (String[]) oValue;
    		v = new Vector<Locale>();

    		for (String anOrigVal : origVal)
    		{
    			String sLang;
    			String sCountry;
    			Locale l;
    			// Same split as strToVect: the first underscore separates language from country,
    			// so "de" becomes Locale("de","") and "pt_BR" becomes Locale("pt","BR").
    			int nIndex = anOrigVal.indexOf('_');

    			if (nIndex != -1)
    			{
    				sLang = anOrigVal.substring(0, nIndex);
    				sCountry = anOrigVal.substring(nIndex + 1, anOrigVal.length());
    				l = new Locale(sLang, sCountry);
    			}
    			else
    			{
    				l = new Locale(anOrigVal, "");
    			}
    			l = getLocaleInstance(l);
    	        v.addElement(l);
    		}
    	}

    	return v;
    }

    /**
     * Narrows the supported list in three passes: same language, then matching or empty country,
     * then exact equality. It stops as soon as a pass leaves exactly one candidate. For example,
     * with default fr_CA and supported fr and fr_CA, both pass the first two filters, and equality
     * picks fr_CA. With no language match, every pass is empty and ENGLISH is returned.
     */
    public static Locale getDefaultLocale()
    {
        Locale defLocale = Locale.getDefault();
        Locale[] supportedLocale = m_oSupportedLanguages;

        String defLangCode = defLocale.getLanguage();
        Vector<Locale> langMatchList = new Vector<Locale>();

        for (Locale locale : supportedLocale)
        {
            if (defLangCode.equals(locale.getLanguage()))
                langMatchList.addElement(locale);
        }

        int size = langMatchList.size();

        // A single language match wins even if its country differs, so default de_AT with only de
        // supported returns de.
        if (size == 1)
            return langMatchList.elementAt(0);

        String defCountry = defLocale.getCountry();
        Vector<Locale> langCountryMatch = new Vector<Locale>();

        Locale langMatch;

        for (int i = 0; i < size; i++)
        {
            langMatch = langMatchList.elementAt(i);

            // A supported locale with no country counts as matching any default country, which
            // keeps it in the running alongside the country-specific one.
            if ((langMatch.getCountry().length() == 0) ||
                    (defCountry.equals(langMatch.getCountry())))
                langCountryMatch.addElement(langMatch);
        }

        size = langCountryMatch.size();

        if (size == 1)
            return langCountryMatch.elementAt(0);

        for (int i = 0; i < size; i++)
        {
            langMatch = langCountryMatch.elementAt(i);

            if (langMatch.equals(defLocale))
                return langMatch;
        }

        // Also reached when several candidates survive the country filter but none equals the
        // default exactly, for example when the default carries a variant.
        return ENGLISH;
    }

    /**
     * Decided by the JVM default locale, not by the style's own value. When the default language
     * equals that of the JAPANESE, KOREAN or SMP_CHIN constants, any suggested style such as
     * Font.BOLD is replaced by Font.PLAIN. Otherwise the suggestion passes through unchanged.
     */
    public static int getFontStyle(int suggestedStyle)
    {
        String sCurrentLang = Locale.getDefault().getLanguage();

        if (sCurrentLang.equals(JAPANESE.getLanguage()) || sCurrentLang.equals(KOREAN.getLanguage()) || sCurrentLang.equals(SMP_CHIN.getLanguage()))
        {
            return Font.PLAIN;  // Always Plain.
        }

        return suggestedStyle;
    }

}
