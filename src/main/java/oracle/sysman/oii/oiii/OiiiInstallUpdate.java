package oracle.sysman.oii.oiii;

/**
 * The location of the critical patch update list the installer offers updates from.
 */
public class OiiiInstallUpdate
{
    /**
     * Null until setCPUUrl is called. Both accessors are synchronized on the class, so a read sees
     * the latest value set by any thread.
     */
    private static String s_sCPUUrl = null;

    private OiiiInstallUpdate()
    {
    }

    public static synchronized void setCPUUrl(String sUrl)
    {
        s_sCPUUrl = sUrl;
    }

    public static synchronized String getCPUUrl()
    {
        return s_sCPUUrl;
    }
}
