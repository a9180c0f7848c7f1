package oracle.sysman.oii.oiix;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The jar modifiers of the session, one per jar, so that all edits of a jar go through the same
 * modifier.
 */
public class OiixJarModifierPool
{
    private static final OiixJarModifierPool s_pool = new OiixJarModifierPool();

    private Hashtable m_modifiers = new Hashtable();

    private OiixJarModifierPool()
    {
    }

    public static OiixJarModifierPool getJarModifierPool()
    {
        return s_pool;
    }

    private static String key(String sJar)
    {
        // Keys are absolute paths, so a relative and an absolute spelling of the same jar share
        // one modifier. Paths are not canonicalized, so a spelling with ".." still gets its own
        // key.
        return new File(sJar).getAbsolutePath();
    }

    /**
     * The modifier of the jar, made when first asked for.
     */
    public synchronized OiixJarModifier get(String sJar)
    {
        OiixJarModifier jm = (OiixJarModifier) m_modifiers.get(key(sJar));
        if (jm == null)
        {
            // The modifier keeps the path as the caller gave it; only the pool key is absolute.
            jm = new OiixJarModifier(sJar);
            m_modifiers.put(key(sJar), jm);
        }
        return jm;
    }

    public synchronized boolean containsJar(String sJar)
    {
        return m_modifiers.containsKey(key(sJar));
    }

    public synchronized Enumeration getJarModifiers()
    {
        return m_modifiers.elements();
    }
}
