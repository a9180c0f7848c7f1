package oracle.sysman.oii.oiif.oiifo;

import javax.swing.JLabel;

/**
 * A label that can take the keyboard focus and carries a name for accessibility tools, so that
 * a link in its text can be reached without a mouse.
 */
public class AccessFocusLabel extends JLabel {

    public AccessFocusLabel(String sText) {
        super(sText);
    }

    /**
     * @param bFocusable    whether the label takes the focus
     * @param sText         the text shown
     * @param sAccessibleName the name read out for the label
     */
    public void setLabelAccessAndFocus(boolean bFocusable, String sText, String sAccessibleName) {
        setFocusable(bFocusable);
        setText(sText);
        // The accessible name is what assistive tools read out, and it may differ from the text
        // shown.
        getAccessibleContext().setAccessibleName(sAccessibleName);
    }
}
