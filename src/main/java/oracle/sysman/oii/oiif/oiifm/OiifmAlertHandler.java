package oracle.sysman.oii.oiif.oiifm;

/**
 * Shows an alert to the user and returns the answer. The graphical installer shows a dialog; a
 * program driving the installer through its API registers its own handler.
 *
 * alertType: 10 information, 30 warning, 50 error (40 and 60 are shown as information).
 * userChoices: bits of the buttons offered, 1 yes (OK when alone without no), 2 no, 4 cancel,
 * 8 help. defaultChoice: the bit of the button taken by default; the answer is the bit of the
 * button chosen. severity: 2 low, 10 normal, 20 fatal.
 */
public interface OiifmAlertHandler
{
    /**
     * The answer is a button bit as listed above, not a button index.
     */
    public int displayAlert(String title, String msg, int alertType, int userChoices,
                            int defaultChoice, int severity);

    /**
     * @param bSelectable whether the text of the message can be selected (and copied)
     */
    public int displayAlert(String title, String msg, int alertType, int userChoices,
                            int defaultChoice, int severity, boolean bSelectable);
}
