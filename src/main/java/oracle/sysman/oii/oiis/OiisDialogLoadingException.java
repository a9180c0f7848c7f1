package oracle.sysman.oii.oiis;

/**
 * Thrown when a dialog of a dialog library cannot be loaded.
 */
public class OiisDialogLoadingException extends Exception
{
    public OiisDialogLoadingException(String msg)
    {
        // The message is the only detail carried; no cause is kept.
        super(msg);
    }
}
