package oracle.sysman.oii.oiif.oiifb;

/**
 * Hears the user's suspend, resume and cancel of a progress dialog.
 */
public interface OiifbProgressControlListener
{
    /**
     * OiifdExitDlg calls these from its button handler, on the event thread.
     */
    public void suspendProgress();

    public void resumeProgress();

    public void cancelProgress();
}
