package oracle.sysman.oii.oiif.oiifw;

/**
 * Hears that the installer is about to exit.
 */
public interface OiifwExitEventListener
{
    public void onExit();
}
