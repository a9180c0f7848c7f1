package oracle.sysman.oip.oipc.oipch;

import java.util.Iterator;

/**
 * An operating system whose installed packages are known.
 */
public interface OipchIHasPackages
{
   /**
    * In OipchLinuxOS, packages keep the order they were added, and duplicates stay.
    */
   public void addPackage(OipchPackage oPackage);

   /**
    * @return the OipchPackage objects
    */
   public Iterator getPackages();
}
