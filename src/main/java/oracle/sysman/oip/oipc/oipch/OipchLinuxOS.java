/*
 * Holds a Linux host's kernel details, the packages added to it in order and a C library version
 * that can be set. The kernel object is shared with callers, and packages are read back through an
 * iterator.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Linux operating system with its packages, kernel parameters and C library version.
 */
public class OipchLinuxOS extends OipchOS implements OipchIHasKernel, OipchIHasPackages
{
   /**
    * Created up front, so getKernel is never null and callers fill this same object in place.
    */
   private OipchKernelInfo        m_oKernel   = new OipchKernelInfo();

   /**
    * Keeps insertion order and accepts duplicates.
    */
   private List                   m_oPackages = new ArrayList();

   private OipchLinuxGlibcVersion m_oGlibcVersion;

   public OipchKernelInfo getKernel()
   {
      return m_oKernel;
   }

   public void addPackage(OipchPackage oPackage)
   {
      m_oPackages.add(oPackage);
   }

   public Iterator getPackages()
   {
      // Iterates the live list, so adding a package during iteration makes the iterator fail.
      return m_oPackages.iterator();
   }

   public void setGLibCVersion(OipchLinuxGlibcVersion oGlibcVersion)
   {
      m_oGlibcVersion = oGlibcVersion;
   }
}
