package oracle.as.install.engine.modules.presentation.ui.common.label;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A transparent label with anti-aliased text, used as a cell of the screens' tables.
 */
public class CustomJLabel extends JLabel {

    public CustomJLabel() {

        super();
        // Not opaque, so the cell or panel behind the label shows through instead of a filled
        // background.
        setOpaque(false);
        // Turn anti aliasing on for label font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    /**
     * @param isLeftAligned True to show the text at the left of the label, false to center it.
     */
    public void setTextLeftAligned(
                    boolean isLeftAligned) {

        setHorizontalAlignment(isLeftAligned ? SwingConstants.LEFT : SwingConstants.CENTER);
    }
}
