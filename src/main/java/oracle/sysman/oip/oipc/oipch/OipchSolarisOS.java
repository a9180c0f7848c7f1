/*
 * Holds the kernel parameters, packages and patches of a Solaris host. The kernel info starts
 * empty and is returned by reference, so readers fill it in place; packages and patches build up
 * in the order they are added.
 */
package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Solaris operating system with its packages, patches and kernel parameters.
 */
public class OipchSolarisOS extends OipchOS implements OipchIHasKernel, OipchIHasPackages
{
   private OipchKernelInfo m_oKernel   = new OipchKernelInfo();

   private List            m_oPackages = new ArrayList();

   private List            m_oPatches  = new ArrayList();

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
      return m_oPackages.iterator();
   }

   public void addPatch(OipchPatch oPatch)
   {
      m_oPatches.add(oPatch);
   }
}
