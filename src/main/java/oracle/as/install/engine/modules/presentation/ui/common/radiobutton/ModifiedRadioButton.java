package oracle.as.install.engine.modules.presentation.ui.common.radiobutton;

import javax.swing.JRadioButton;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;

/**
 * A transparent radio button with anti-aliased text; a mnemonic marker in its text becomes its
 * mnemonic.
 */
public class ModifiedRadioButton extends JRadioButton {

    public ModifiedRadioButton() {

        super();
        // Not opaque, so the panel behind shows around the button.
        setOpaque(false);
        // Turn anti aliasing on for radio button font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    public void setText(
                    String text) {

        // The text without its mnemonic marker is what gets shown. The marker is then read from
        // the unstripped text.
        super.setText(StringUtils.stripMnemonic(text));
        // On null text the mnemonic is left as it was.
        if (text != null) {
            setMnemonic(StringUtils.getMnemonicKeyCode(text));
        }
    }
}
