package oracle.sysman.oii.oiix;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The name suffixes of the language variants of a resource, from the most specific to the base
 * name: for fr_CA they are "_fr_CA", "_fr" and "".
 */
public class OiixResourceVariants
{
    public static Set<String> genResourceVariants()
    {
        return genResourceVariants(OiixLanguage.getDefaultLocale());
    }

    public static Set<String> genResourceVariants(Locale loc)
    {
        // LinkedHashSet keeps insertion order, so callers get the suffixes from most to least
        // specific.
        Set<String> ret = new LinkedHashSet<String>();
        if (loc != null)
        {
            String lang = loc.getLanguage();
            String country = loc.getCountry();
            String variant = loc.getVariant();
            // A variant is used only together with both language and country. For example, fr_CA_X
            // gives "_fr_CA_X", "_fr_CA", "_fr" and "".
            if (lang.length() > 0 && country.length() > 0 && variant.length() > 0)
                ret.add("_" + lang + "_" + country + "_" + variant);
            if (lang.length() > 0 && country.length() > 0)
                ret.add("_" + lang + "_" + country);
            if (lang.length() > 0)
                ret.add("_" + lang);
        }
        // The base suffix is always added last, even for a null locale, so the set is never empty.
        ret.add("");
        return ret;
    }
}
