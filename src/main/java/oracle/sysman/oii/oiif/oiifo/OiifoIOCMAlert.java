package oracle.sysman.oii.oiif.oiifo;

/**
 * Shows the alerts of the collector registration UI and returns the user's choice.
 */
public interface OiifoIOCMAlert {

    /**
     * @param alertType    kind of alert
     * @param userChoices  bit set of the buttons offered
     * @param defaultChoice the button chosen by default
     * @param severity     severity of the alert
     * @return the button chosen
     */
    int showAlert(String title, String message, int alertType, int userChoices, int defaultChoice, int severity);
}
