package oracle.sysman.oii.oiic;

/**
 * Hidden install step that applies the updates downloaded for the install
 * (oracle.installer.installUpdates, oracle.installer.downloadLocation) to the new home; it does
 * the same work as the step of the library-based installs.
 */
public class OiicUpdatesForInstallWCCE extends OiicNextGenApplyPatchWCCE
{
   /**
    * Everything the step does comes from the parent class; the session is only passed through.
    */
   public OiicUpdatesForInstallWCCE(OiicPullSession oSession)
   {
      super(oSession);
   }
}
