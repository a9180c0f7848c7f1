/*
 * Reads this host's IPv4 interface addresses through java.net.NetworkInterface. Both public
 * methods turn a SocketException into an OiilNativeException, and getNetworkInterfaceList formats
 * each prefix length as a dotted mask through toMask.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import oracle.sysman.oii.oiil.OiilNativeException;

/**
 * The network interfaces of this host.
 */
public class OiipgNetwork
{
   private OiipgNetwork()
   {
   }

   /**
    * @return one "name:address:mask" entry, such as "eth0:192.168.1.5:255.255.255.0", for each
    *         IPv4 address of each interface that is up
    */
   public static String[] getNetworkInterfaceList()
         throws OiilNativeException
   {
      List oList = new ArrayList();
      try {
         // getNetworkInterfaces may return null when the host has no interfaces, which gives an
         // empty array.
         for (Enumeration oNics = NetworkInterface.getNetworkInterfaces(); oNics != null && oNics.hasMoreElements();) {
            NetworkInterface oNic = (NetworkInterface) oNics.nextElement();
            if (!oNic.isUp())
               continue;
            for (InterfaceAddress oAddr : oNic.getInterfaceAddresses()) {
               // IPv6 addresses are skipped, so an interface with only IPv6 addresses adds no
               // entry.
               if (oAddr.getAddress() instanceof Inet4Address)
                  oList.add(oNic.getName() + ":" + oAddr.getAddress().getHostAddress() + ":"
                        + toMask(oAddr.getNetworkPrefixLength()));
            }
         }
      } catch (SocketException e) {
         throw new OiilNativeException(e.getMessage());
      }
      return (String[]) oList.toArray(new String[oList.size()]);
   }

   /**
    * @return true if every named interface has only loopback, link-local or private-range IPv4
    *         addresses; an unknown interface is not private
    */
   public static boolean areInterfacesPrivate(String[] asNames)
         throws OiilNativeException
   {
      try {
         // An empty array of names gives true.
         for (int i = 0; i < asNames.length; i++) {
            NetworkInterface oNic = NetworkInterface.getByName(asNames[i]);
            // An unknown name returns false at once, and the later names are not checked.
            if (oNic == null)
               return false;
            for (InterfaceAddress oAddr : oNic.getInterfaceAddresses()) {
               if (!(oAddr.getAddress() instanceof Inet4Address))
                  continue;
               // For IPv4, site-local means 10/8, 172.16/12 or 192.168/16.
               if (!oAddr.getAddress().isSiteLocalAddress() && !oAddr.getAddress().isLoopbackAddress()
                     && !oAddr.getAddress().isLinkLocalAddress())
                  return false;
            }
         }
      } catch (SocketException e) {
         throw new OiilNativeException(e.getMessage());
      }
      return true;
   }

   private static String toMask(int iPrefix)
   {
      // A long holds the mask because an int shift by 32 would leave all bits set. Prefixes above
      // 32 are capped at 32, and zero or less gives 0.0.0.0. Example: prefix 24 shifts 0xFFFFFFFF
      // left by 8, which after the 32-bit mask is 0xFFFFFF00.
      long lMask = (iPrefix <= 0) ? 0 : (0xFFFFFFFFL << (32 - Math.min(iPrefix, 32))) & 0xFFFFFFFFL;
      // The octets are taken from high to low, so 0xFFFFFF00 prints as 255.255.255.0.
      return ((lMask >> 24) & 255) + "." + ((lMask >> 16) & 255) + "." + ((lMask >> 8) & 255) + "." + (lMask & 255);
   }
}
