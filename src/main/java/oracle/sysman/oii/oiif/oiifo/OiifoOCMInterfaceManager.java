package oracle.sysman.oii.oiif.oiifo;

import java.util.HashMap;

/**
 * Gives the screens one collector registration UI: its panel, its values and their validation.
 * Unless another handler is set, the UI shows its own alerts.
 */
public class OiifoOCMInterfaceManager {

    /**
     * Created by the first getInstance call and kept from then on.
     */
    private static OiifoOCMInterfaceManager s_instance = null;

    private OiifoIOCMUI m_ui;

    private boolean m_bSilentMode;

    private OiifoOCMInterfaceManager(boolean bSilentMode) {
        m_bSilentMode = bSilentMode;
        OiifoOCMUI ui = new OiifoOCMUI();
        // The UI is its own alert handler and starts with an empty value map.
        ui.setAlertHandler(ui);
        ui.setOCMUIVarMap(new HashMap());
        m_ui = ui;
    }

    /**
     * The shared manager; the silent flag of the first call holds.
     *
     * @param bSilentMode validate without dialogs
     */
    public static synchronized OiifoOCMInterfaceManager getInstance(boolean bSilentMode) {
        // Synchronized, so two threads cannot create two managers.
        if (s_instance == null) {
            s_instance = new OiifoOCMInterfaceManager(bSilentMode);
        }
        return s_instance;
    }

    /**
     * The panel of the UI.
     */
    public Object getOCMUI() {
        return m_ui.getUIComponent();
    }

    /**
     * The values of the UI: MYORACLESUPPORT_USERNAME, MYORACLESUPPORT_PASSWORD,
     * SECURITY_UPDATES_VIA_MYORACLESUPPORT, DECLINE_SECURITY_UPDATES and the connection values.
     */
    public HashMap getVariableMap() {
        return m_ui.getOCMUIVarMap();
    }

    public void setVariableMap(HashMap varMap) {
        m_ui.setOCMUIVarMap(varMap);
    }

    /**
     * Validates the values: the e-mail address, the connection and the support credentials.
     */
    public boolean validate(HashMap varMap) {
        // Uses the silent flag fixed when the manager was created.
        return m_ui.validateInputs(varMap, m_bSilentMode);
    }

    public void resetCount() {
        m_ui.resetCount();
    }
}
