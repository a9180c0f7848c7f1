package oracle.as.install.engine.modules.presentation.ui.common.label;

import java.awt.Component;

import javax.swing.Icon;

import javax.swing.JLabel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;

/**
 * A label with anti-aliased text whose text may carry a mnemonic marker; the marker is stripped
 * for display and its key becomes the displayed mnemonic.
 */
public class ModifiedJLabel extends JLabel {

    public ModifiedJLabel() {

        super();
        initializeAll();
    }

    public ModifiedJLabel(
                    String text) {

        super();
        initializeAll();
        setText(text);
    }

    /**
     * @param text      The label text, possibly with a mnemonic marker.
     * @param labelFor  The component that gets focus when the mnemonic is pressed; may be null.
     */
    public ModifiedJLabel(
                    String    text,
                    Component labelFor) {

        this(text);
        setLabelFor(labelFor);
    }

    /**
     * @param text                The label text, possibly with a mnemonic marker.
     * @param horizontalAlignment One of the SwingConstants alignments.
     */
    public ModifiedJLabel(
                    String text,
                    int    horizontalAlignment) {

        this(text);
        setHorizontalAlignment(horizontalAlignment);
    }

    public ModifiedJLabel(
                    String text,
                    Icon   icon,
                    int    horizontalAlignment) {

        this(text, horizontalAlignment);
        setIcon(icon);
    }

    /**
     * Every text passes through here, whether it comes from a constructor or a later call, so the
     * marker never reaches the screen.
     */
    public void setText(
                    String text) {

        // JLabel calls setText from its own constructor before the fields exist, so a null text
        // is passed through as it is.
        if (text == null) {
            super.setText(text);
            return;
        }
        super.setText(StringUtils.stripMnemonic(text));
        int mnemonic = StringUtils.getMnemonicKeyCode(text);
        // A code of 0 means no marker was found, and the label then keeps any mnemonic it showed
        // before.
        if (mnemonic != 0) {
            setDisplayedMnemonic(mnemonic);
        }
    }

    /**
     * Called by the two constructors that do not chain through this(text), so every instance gets
     * the anti-aliasing key.
     */
    private void initializeAll() {

        // Turn anti aliasing on for label font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }
}
