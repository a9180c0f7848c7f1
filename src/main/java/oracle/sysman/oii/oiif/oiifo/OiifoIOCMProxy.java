package oracle.sysman.oii.oiif.oiifo;

import java.util.HashMap;

/**
 * The connection settings of the collector registration: a proxy, or a support hub (repeater)
 * with or without a proxy, or the choice to decline security updates. The values are kept in a
 * map under COLLECTOR_SUPPORTHUB_URL, PROXY_HOST, PROXY_PORT, PROXY_USER, PROXY_PWD and
 * DECLINE_SECURITY_UPDATES.
 */
public interface OiifoIOCMProxy {

    void setProxyVarMap(HashMap varMap);

    /**
     * The settings, under the keys named above.
     */
    HashMap getProxyVarMap();

    void setAlertHandler(OiifoIOCMAlert alertHandler);

    /** Shows the settings to the user and returns when they are closed. */
    void doModal();

    /**
     * True when the user left the settings with Cancel.
     */
    boolean isProxyCancelled();

    boolean declineSecurityUpdatesInProxy();

    String getRepeaterURL();

    String getProxyServer();

    /**
     * Each validate method returns whether its connection test passed.
     */
    boolean validateProxy();

    boolean validateRepeater();

    boolean validateRepeaterWithProxy();
}
