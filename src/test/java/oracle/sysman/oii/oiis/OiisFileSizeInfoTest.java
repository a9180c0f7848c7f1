/*
 * Checks how OiisFileSizeInfo adds up sizes for one install. Sizes are filed under a destination
 * index, a platform-set index and a language-set index, using set indexes returned by the two
 * mappings. An entry with language set -1 counts for any language.
 */
package oracle.sysman.oii.oiis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The sizes that an install of some languages on a platform occupies.
 */
class OiisFileSizeInfoTest
{
    @Test
    void filesOfNoLanguageSetCountForEveryInstall()
    {
        OiisPlatIndexMapping platMap = new OiisPlatIndexMapping();
        Vector<Integer> plats = new Vector<Integer>();
        plats.addElement(Integer.valueOf(46));
        // addPlatSet returns the index of the new set, and addSize takes that index; addLangSet
        // works the same way.
        int nPlatSet = platMap.addPlatSet(plats);
        OiisLangIndexMapping langMap = new OiisLangIndexMapping();
        Vector langs = new Vector();
        langs.addElement(Locale.ENGLISH);
        int nLangSet = langMap.addLangSet(langs);

        OiisFileSizeInfo info = new OiisFileSizeInfo(platMap, langMap, new OiisDestinationIndexMapping());
        info.addSize(0, nPlatSet, nLangSet, 100L);
        // Language set -1 is not tied to a language, so this 1000 is added to the English 100,
        // giving 1100 for the install.
        info.addSize(0, nPlatSet, -1, 1000L);
        // getSize(0) reads the total for destination index 0, where both sizes were filed.
        assertEquals(1100L, info.getFileSizeInfoForInstall(langs, plats).getSize(0));
        assertEquals(1100L, info.getSizeEx(langs, plats));
    }
}
