package oracle.sysman.oii.oiin;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Name and address of this host.
 */
public class OiinNetOps
{
   private static OiinNetOps s_oNetOps;

   private OiinNetOps()
   {
   }

   /**
    * Created lazily. The method is synchronized so that concurrent first calls share one instance.
    */
   public static synchronized OiinNetOps getNetOps()
   {
      if (s_oNetOps == null)
         s_oNetOps = new OiinNetOps();
      return s_oNetOps;
   }

   /**
    * @return the host name, or "localhost" when the host cannot be resolved
    */
   public String getHostName()
   {
      try {
         return InetAddress.getLocalHost().getHostName();
      } catch (UnknownHostException e) {
         return "localhost";
      }
   }

   /**
    * @return the host address, or the loopback address when the host cannot be resolved
    */
   public String getHostAddress()
   {
      try {
         return InetAddress.getLocalHost().getHostAddress();
      } catch (UnknownHostException e) {
         return InetAddress.getLoopbackAddress().getHostAddress();
      }
   }

   /**
    * @return true if the name is a fully qualified domain name: it holds a dot and is not an
    *         IPv4 address
    */
   public static boolean isFQDN(String sName)
   {
      return sName != null && sName.indexOf('.') > 0 && !sName.matches("\\d+(\\.\\d+){3}");
   }
}
