package com.oracle.cie.wizard.gui.msgpanel;

/**
 * The severity of a message shown on a wizard page.
 */
public enum MessageType {
    /**
     * ERROR is the only severity, so every message has it.
     */
    ERROR
}
