package oracle.sysman.oii.oiic;

/**
 * The state of the add-on installs (oracle.installer.installaddons) that the home tools run
 * inside another install: the home tools do not end the process then, they clear the status when
 * their operation fails, and the install that ran them reads it.
 */
public class OiicInstallAddOn
{
   /** False once a home operation of an add-on failed. */
   public static boolean PLUGIN_STATUS = true;

   /**
    * No instance is ever made; only the static status is used, and nothing here sets it back to
    * true.
    */
   private OiicInstallAddOn()
   {
   }
}
