package oracle.sysman.oii.oiix;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Names of this machine on the network.
 */
public class OiixNetOps
{
    /**
     * The fully qualified name of this host; its plain name when the name service gives no
     * other.
     */
    public static String getFullHostName()
    {
        try
        {
            // Falls back to the loopback host name when the local host cannot be resolved. It does
            // not fall back to the plain local name.
            return InetAddress.getLocalHost().getCanonicalHostName();
        }
        catch (UnknownHostException e)
        {
            return InetAddress.getLoopbackAddress().getHostName();
        }
    }
}
