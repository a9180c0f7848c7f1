package oracle.sysman.oii.oiir;

/**
 * Anchor of the installer's own help: the help books are found next to this class, through its
 * class loader.
 */
public final class OiirHelpKeys
{
    /**
     * Private, so the class is never instantiated; only the class itself is used.
     */
    private OiirHelpKeys()
    {
    }
}
