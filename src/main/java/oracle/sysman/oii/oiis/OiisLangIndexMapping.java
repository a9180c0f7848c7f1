package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixLanguage;

/**
 * Numbers the language sets of a component: set i holds the languages (Locale) listed for it.
 */
public class OiisLangIndexMapping implements Serializable
{
    private Vector m_sets = new Vector();

    public OiisLangIndexMapping()
    {
    }

    /**
     * Adds a language set and returns its index.
     */
    public int addLangSet(Vector langs)
    {
        // The Vector is stored as given. An index is its position, and indexes are never reused.
        m_sets.addElement(langs);
        return m_sets.size() - 1;
    }

    public int size()
    {
        return m_sets.size();
    }

    /**
     * The language sets, each a Vector of Locale, in index order.
     */
    public Vector getLangSets()
    {
        // This is the internal Vector, not a copy.
        return m_sets;
    }

    /**
     * The sets relevant to the language of the session and English.
     */
    public int[] getRelevantLangSetList()
    {
        Vector langs = new Vector();
        langs.addElement(OiixLanguage.ENGLISH);
        Locale def = OiixLanguage.getDefaultLocale();
        // English is listed only once when the session language is English.
        if (!langs.contains(def))
            langs.addElement(def);
        return getRelevantLangSetList(langs, false);
    }

    /**
     * The indexes of the sets relevant to the languages: strictly, the sets whose languages are
     * all given; otherwise the sets holding at least one of them.
     */
    public int[] getRelevantLangSetList(Vector langs, boolean bStrict)
    {
        Vector rel = new Vector();
        for (int i = 0; i < m_sets.size(); i++)
        {
            Vector set = (Vector) m_sets.elementAt(i);
            int n = 0;
            for (int j = 0; j < set.size(); j++)
            {
                // A null langs matches nothing. Strict mode then keeps only empty sets, and loose
                // mode keeps none.
                if (langs != null && langs.contains(set.elementAt(j)))
                    n++;
            }
            // Example: with sets {en}, {en,fr} and {de} and only en given, strict gives [0] and
            // loose gives [0, 1]. An empty set always passes strict mode.
            if (bStrict ? (n == set.size()) : (n > 0))
                rel.addElement(Integer.valueOf(i));
        }
        int[] ret = new int[rel.size()];
        for (int i = 0; i < ret.length; i++)
            ret[i] = ((Integer) rel.elementAt(i)).intValue();
        return ret;
    }
}
