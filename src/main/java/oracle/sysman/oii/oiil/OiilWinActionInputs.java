package oracle.sysman.oii.oiil;

import java.util.Hashtable;

import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisIdentifierOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The attributes of one Windows action of a component (a RegAction, ShortcutAction or
 * ServiceAction element of the component's Windows actions file). Values are read with the
 * component's variable references (%NAME%) replaced.
 */
public class OiilWinActionInputs
{
    /**
     * Pairs of short and full names; a root not listed, or already given in full, passes through
     * unchanged.
     */
    private static final String[][] REG_ROOTS = { { "HKLM", "HKEY_LOCAL_MACHINE" }, { "HKCU", "HKEY_CURRENT_USER" },
        { "HKCR", "HKEY_CLASSES_ROOT" }, { "HKU", "HKEY_USERS" }, { "HKCC", "HKEY_CURRENT_CONFIG" } };

    private String m_sName;
    private Hashtable m_values;
    private OiisCompContext m_context;

    public OiilWinActionInputs(String sName, Hashtable values, OiisCompContext context)
    {
        m_sName = sName;
        m_values = values;
        m_context = context;
    }

    /**
     * The kind of the action (RegAction, ShortcutAction or ServiceAction).
     */
    public String getName()
    {
        return m_sName;
    }

    /**
     * The value of the attribute with the variables replaced, or "" when the action lacks it.
     */
    public String getValueAsString(String sKey)
    {
        String s = (String) m_values.get(sKey);
        if (s == null)
            return "";
        // Without a context the raw text comes back with its %NAME% references left in.
        return (m_context != null) ? OiisIdentifierOps.instantiateString(s, m_context) : s;
    }

    /**
     * The value as a number; 0 when it is missing or not a number.
     */
    public int getValueAsInt(String sKey)
    {
        String s = getValueAsString(sKey).trim();
        try
        {
            // Integer.decode also takes hex and octal: "0x10" gives 16 and "010" gives 8.
            return (s.length() == 0) ? 0 : Integer.decode(s).intValue();
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    /**
     * The value as a path in the form of this platform.
     */
    public String getValueAsNativePath(String sKey)
    {
        String s = getValueAsString(sKey);
        // An empty value stays empty and is not converted.
        return (s.length() == 0) ? s : OiixPathOps.getNativeForm(s);
    }

    /**
     * The registry root of the action ("Root"), its short form (HKLM) written out in full.
     */
    public String getRegRootValue()
    {
        String s = getValueAsString("Root");
        for (int i = 0; i < REG_ROOTS.length; i++)
        {
            // Case is ignored, so "hklm" gives HKEY_LOCAL_MACHINE.
            if (REG_ROOTS[i][0].equalsIgnoreCase(s))
                return REG_ROOTS[i][1];
        }
        return s;
    }
}
