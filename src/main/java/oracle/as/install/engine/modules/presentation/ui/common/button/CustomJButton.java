/*
 * A JButton that marks itself for anti-aliased text through a client property at the end of each
 * constructor, and whose setText separates a label's mnemonic marker from its display text.
 * JButton's text constructors go through setText, so labels given there get the same handling.
 */
package oracle.as.install.engine.modules.presentation.ui.common.button;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;

public class CustomJButton extends JButton {

    public CustomJButton() {

        super();
        initializeAll();
    }

    public CustomJButton(  
                    Icon  icon) {

        super(icon);
        initializeAll();
    }

    public CustomJButton(  
                    String text) {

        super(text);
        initializeAll();
    }

    public CustomJButton(  
                    Action a) {

        super(a);
        initializeAll();
    }

    public CustomJButton( 
                    String text, 
                    Icon   icon) {

        super(text, icon);
        initializeAll();
    }

    public void setText( 
                    String text) {
        
        // Both calls read the raw argument; getMnemonicKeyCode needs the unstripped text to find
        // the marker.
        super.setText(StringUtils.stripMnemonic(text));
        setMnemonic(StringUtils.getMnemonicKeyCode(text));
    }

    private void initializeAll() {
        
        // Turn anti aliasing on for button font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
    }
}
