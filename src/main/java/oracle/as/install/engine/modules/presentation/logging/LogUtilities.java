package oracle.as.install.engine.modules.presentation.logging;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.KeyStroke;

/**
 * <p>
 * This class provides some utility methods for modifying the loglevel via key
 * strokes.
 * </p>
 */
public class LogUtilities {
    /**
     * <p>
     * This constant represents the loglevel module support action string.
     * </p>
     */
    private static final String LOG_LEVEL_ACTION_KEY = "LOG_LEVEL_ACTION_KEY";

    /**
     * <p>
     * This method adds key stroke mappings that change the log level of the
     * Loggers in the Install Engine. Each log level is mapped to an Alt-digit
     * combination.
     * </p>
     * 
     * @param _frame
     *            The frame associated with the Logger
     * @param _condition
     *            The keyboard input condition
     */
    public static void addLoglevelKeyStrokes(final JFrame _frame,
    		final int _condition) {

    	// The cast assumes the frame's content pane is a JComponent; a plain Container here throws
    	// ClassCastException before any binding is added.
    	JComponent _comp  = (JComponent) _frame.getContentPane();
        InputMap inputMap = _comp.getInputMap(_condition);

        // All nine keystrokes share one action key, so a single action serves every level; the
        // action tells them apart by the event's command string, not by which binding fired.
        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_INTERNAL_ERROR),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_SEVERE),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_WARNING),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_INFO),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_CONFIG),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_FINE),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_FINER),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_FINEST),
                LOG_LEVEL_ACTION_KEY);

        inputMap.put(KeyStroke.getKeyStroke(LoglevelConstants.LOG_LEVEL_OFF),
                LOG_LEVEL_ACTION_KEY);

        // The action map is registered on the same component whose input map was filled, since
        // Swing resolves the action key through that component's own action map.
        _comp.getActionMap().put(LOG_LEVEL_ACTION_KEY, new LoglevelManagerAction());

    }

}
