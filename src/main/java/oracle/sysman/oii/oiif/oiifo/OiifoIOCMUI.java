package oracle.sysman.oii.oiif.oiifo;

import java.util.HashMap;

import javax.swing.JPanel;

/**
 * The collector registration UI: its panel, its values and their validation.
 */
public interface OiifoIOCMUI {

    JPanel getUIComponent();

    /**
     * The values of the UI, keyed by variable name.
     */
    HashMap getOCMUIVarMap();

    void setOCMUIVarMap(HashMap varMap);

    /**
     * @param isSilentMode validate the values of the map only, with no dialogs
     */
    boolean validateInputs(HashMap varMap, boolean isSilentMode);

    /** Restores the number of connection attempts. */
    void resetCount();

    /**
     * Validation failures are reported through this handler.
     */
    void setAlertHandler(OiifoIOCMAlert alertHandler);
}
