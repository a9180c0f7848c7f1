package oracle.sysman.oii.oiif.oiifm;

import oracle.sysman.oii.oiic.OiicInterfaceManagerCreationError;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Shows alerts through the interface manager of the run: the graphical manager shows a dialog,
 * the silent one logs the alert and takes the default answer, the API one asks the registered
 * handler. With no manager to be had (no display) the alert is logged and the default answer
 * taken, as in a silent run.
 *
 * The codes are those of OiifmAlertHandler.
 */
public class OiifmAlert
{
    /** Alert types. */
    public static final int INFORMATION = 10;
    /**
     * Alert types; other values are passed on to the manager as given.
     */
    public static final int WARNING = 30;
    public static final int ERROR = 50;

    /** Button bits. */
    public static final int YES = 1;
    public static final int NO = 2;
    public static final int CANCEL = 4;
    public static final int HELP = 8;

    /** Severities. */
    public static final int SEVERITY_LOW = 2;
    public static final int SEVERITY_NORMAL = 10;
    public static final int SEVERITY_FATAL = 20;

    private OiifmAlert()
    {
    }

    /**
     * Shows an alert of normal severity.
     *
     * @return the bit of the button chosen
     */
    public static int displayAlert(String title, String msg, int alertType, int userChoices,
                                   int defaultChoice)
    {
        // The text is not selectable.
        return displayAlert(title, msg, alertType, userChoices, defaultChoice, SEVERITY_NORMAL, false);
    }

    /**
     * @return the bit of the button chosen
     */
    public static int displayAlert(String title, String msg, int alertType, int userChoices,
                                   int defaultChoice, int severity)
    {
        return displayAlert(title, msg, alertType, userChoices, defaultChoice, severity, false);
    }

    /**
     * @param bSelectable whether the text can be selected
     * @return the bit of the button chosen
     */
    public static int displayAlert(String title, String msg, int alertType, int userChoices,
                                   int defaultChoice, int severity, boolean bSelectable)
    {
        OiicSessionInterfaceManager manager = null;
        try
        {
            manager = OiicSessionInterfaceManager.getInterfaceManager();
        }
        catch (OiicInterfaceManagerCreationError e)
        {
            // A manager that cannot be made is logged and then treated as no manager.
            OiiolTextLogger.appendText(e.getMessage());
        }
        // With no manager the alert goes to the console and the error log, and the default answer
        // is returned. Callers must therefore pick a default that is acceptable unanswered.
        if (manager == null)
        {
            // The title leads when given. For example title "Disk" and message "full" at severity
            // 10 give "WARNING:Disk: full".
            String sMsg = formatAlertMessageForLog(severity, (title == null) ? msg : title + ": " + msg);
            OiiolTextLogger.writeMessageToConsole(sMsg);
            OiiolTextLogger.appendErrorText(sMsg, false);
            return defaultChoice;
        }
        return manager.displayAlert(title, msg, alertType, userChoices, defaultChoice, severity,
                                    bSelectable);
    }

    /**
     * Shows an error with only an OK button, titled "Error".
     *
     * @return the answer (the OK bit)
     */
    public static int displayError(String msg)
    {
        return displayError(msg, OiixResourceBundle.getString("S_ERROR"));
    }

    /**
     * Shows an error with only an OK button.
     *
     * @return the answer (the OK bit)
     */
    public static int displayError(String msg, String title)
    {
        // YES is the only button and the default, and the text is selectable.
        return displayAlert(title, msg, ERROR, YES, YES, SEVERITY_NORMAL, true);
    }

    /**
     * Shows an error whose message starts with its error id, as "OUI-25026: msg".
     *
     * @return the answer (the OK bit)
     */
    public static int displayError(String msg, String title, String sErrorID)
    {
        // A null or empty id leaves the message as it is.
        String sMsg = (sErrorID == null || sErrorID.length() == 0) ? msg : sErrorID + ": " + msg;
        return displayError(sMsg, title);
    }

    /**
     * The line an alert leaves in a log: the message after a prefix for its severity, SEVERE for
     * fatal alerts, WARNING for normal ones and INFO for low ones.
     */
    public static String formatAlertMessageForLog(int severity, String msg)
    {
        String sPrefix;
        // Values between the levels take the lower prefix: 25 gives SEVERE:, 15 gives WARNING:, 5
        // gives INFO:.
        if (severity >= SEVERITY_FATAL)
            sPrefix = "SEVERE:";
        else if (severity >= SEVERITY_NORMAL)
            sPrefix = "WARNING:";
        else
            sPrefix = "INFO:";
        // No space follows the prefix; a null message gives the bare prefix.
        return sPrefix + ((msg == null) ? "" : msg);
    }
}
