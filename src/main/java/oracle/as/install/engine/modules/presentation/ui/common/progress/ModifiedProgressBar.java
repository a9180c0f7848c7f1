package oracle.as.install.engine.modules.presentation.ui.common.progress;

import javax.swing.JProgressBar;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A progress bar that shows its percentage as text.
 */
public class ModifiedProgressBar extends JProgressBar {

    public ModifiedProgressBar() {

        super();
        // Both constructors end here, so every bar paints its string. The no-argument one keeps
        // JProgressBar's default 0 to 100 range.
        initializeAll();
    }

    public ModifiedProgressBar(
                    int min,
                    int max) {

        super(min, max);
        initializeAll();
    }

    private void initializeAll() {

        // With the default string the text is the percent done. For example, a value of 30 in a 0
        // to 200 range shows "15%".
        setStringPainted(true);
        // Turn anti aliasing on for progress bar font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }
}
