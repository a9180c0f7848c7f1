package com.oracle.cie.wizard.gui.msgpanel;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shows the validation messages of the current wizard page, each with its severity and details,
 * in the wizard's log.
 */
public class MessagePanel {

    private static Logger _logger = Logger.getLogger("com.oracle.cie");

    public void addPanelValidationMessage(MessageType type, String message, String details) {
        // Every message is logged at SEVERE whatever its type. Details go on a new line, and only
        // when not null.
        _logger.log(Level.SEVERE, type + ": " + message + (details == null ? "" : "\n" + details));
    }
}
