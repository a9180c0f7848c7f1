package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;

/**
 * A file group split by language: the files of one language form one group.
 */
public class OiisLangFileGroup implements Serializable
{
    private Hashtable m_groups = new Hashtable();

    public void addFileGroup(Locale locale, OiisFileGroup fg)
    {
        // There is one group per locale; adding again for the same locale replaces the group. As
        // with any Hashtable, a null locale or group throws.
        m_groups.put(locale, fg);
    }

    /**
     * The group of the language; a locale with a country falls back to its language.
     */
    public OiisFileGroup getFileGroup(Locale locale)
    {
        OiisFileGroup fg = (OiisFileGroup) m_groups.get(locale);
        // Example: fr_CA without a group of its own gets the group of fr.
        if (fg == null && locale.getCountry().length() > 0)
            fg = (OiisFileGroup) m_groups.get(new Locale(locale.getLanguage()));
        return fg;
    }
}
