/*
 * Looks up the stage tools' texts by key, handing the fixed bundle base name to
 * OiixResourceBundle; the second form also passes the arguments for the text. The private
 * constructor keeps the class static-only.
 */
package oracle.sysman.oii.oiiz;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The texts of the stage tools, kept in oracle/sysman/oii/oiiz/OiizRes.properties.
 */
public class OiizResourceBundle
{
    private static final String BUNDLE = "oracle.sysman.oii.oiiz.OiizRes";

    private OiizResourceBundle()
    {
    }

    public static String getString(String sKey)
    {
        return OiixResourceBundle.getString(BUNDLE, sKey);
    }

    public static String getString(String sKey, Object[] args)
    {
        return OiixResourceBundle.getString(BUNDLE, sKey, args);
    }
}
