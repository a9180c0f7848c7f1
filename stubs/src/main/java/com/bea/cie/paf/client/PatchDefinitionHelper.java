// Stand-in for the patch facility client's entry point; a plain stand-in: the patch facility of the other product is not here, so it can't determine patches.
package com.bea.cie.paf.client;

import java.util.List;

public final class PatchDefinitionHelper
{
  private PatchDefinitionHelper()
  {
  }

  /**
   * Both always throw here; the library returns a task.
   */
  public static InstallPatches getInstallPatches(String patchDirectory, String middlewareHome,
                                                 List<ComponentInfo> components, String patchFile)
    throws PafClientException
  {
    throw new PafClientException("No patch facility is present to read " + patchFile + " for "
                                 + components + " in " + middlewareHome);
  }

  public static UninstallPatches getUninstallPatches(String middlewareHome,
                                                     List<ComponentInfo> components)
    throws PafClientException
  {
    throw new PafClientException("No patch facility is present to find the patches of "
                                 + components + " in " + middlewareHome);
  }
}
