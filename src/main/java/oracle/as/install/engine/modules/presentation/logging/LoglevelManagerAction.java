/*
 * Changes the level of a fixed set of java.util.logging loggers at runtime in answer to a key
 * binding. actionPerformed reads the event's action command, maps the digits 1 to 9 to an ODLLevel
 * from INTERNAL_ERROR through OFF, and passes that level to getAllLoggersAndSetLogLevel. That
 * method applies the same level to sixteen named loggers in turn, each in its own try block, and
 * prints a console line for each success. The class keeps no fields, so one instance can serve
 * every key stroke bound to it.
 */
package oracle.as.install.engine.modules.presentation.logging;

import java.awt.event.ActionEvent;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * <p>
 * This Action class defines the action that will be invoked once a user
 * presses a key stroke to control the log level behaviour.
 * </p>
 */
public class LoglevelManagerAction extends AbstractAction {

    /**
     * <p>
     * Takes appropriate action when actionPerformed is invoked.
     * </p>
     * @param e The <code>ActionEvent</code>
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        // When Swing runs this action through a key binding and the action has no
        // ACTION_COMMAND_KEY value, which this class never sets, the command is the typed key
        // character. So Alt+1 arrives as "1". Any command other than "1" to "9" matches no branch
        // and changes nothing.
        if (e.getActionCommand().equals("1")) {
            System.out.println("Setting the Log Level to ODLLevel.INTERNAL_ERROR");
            // Lower digits give stricter levels: 1 logs only internal errors, and 9 (OFF) silences
            // these loggers completely.
            getAllLoggersAndSetLogLevel(ODLLevel.INTERNAL_ERROR);
        } else if (e.getActionCommand().equals("2")) {
            // Each branch prints its message before calling the setter, so the message appears
            // even if a setLevel call below fails.
            System.out.println("Setting the Log Level to ODLLevel.SEVERE");
            getAllLoggersAndSetLogLevel(ODLLevel.SEVERE);

        } else if (e.getActionCommand().equals("3")) {
            System.out.println("Setting the Log Level to ODLLevel.WARNING");
            getAllLoggersAndSetLogLevel(ODLLevel.WARNING);
        } else if (e.getActionCommand().equals("4")) {
            System.out.println("Setting the Log Level to ODLLevel.INFO");
            getAllLoggersAndSetLogLevel(ODLLevel.INFO);
        } else if (e.getActionCommand().equals("5")) {
            System.out.println("Setting the Log Level to ODLLevel.CONFIG");
            getAllLoggersAndSetLogLevel(ODLLevel.CONFIG);
        } else if (e.getActionCommand().equals("6")) {
            System.out.println("Setting the Log Level to ODLLevel.FINE");
            getAllLoggersAndSetLogLevel(ODLLevel.FINE);
        } else if (e.getActionCommand().equals("7")) {
            System.out.println("Setting the Log Level to ODLLevel.FINER");
            getAllLoggersAndSetLogLevel(ODLLevel.FINER);
        } else if (e.getActionCommand().equals("8")) {
            System.out.println("Setting the Log Level to ODLLevel.FINEST");
            getAllLoggersAndSetLogLevel(ODLLevel.FINEST);
        } else if (e.getActionCommand().equals("9")) {
            System.out.println("Setting the Log Level to ODLLevel.OFF");
            // OFF is a Level that suppresses every record, so this branch disables output instead
            // of widening it.
            getAllLoggersAndSetLogLevel(ODLLevel.OFF);
        }
    }

    /**
     * <p>
     * This method gets the loggers used in the Install Engine and sets
     * the log level to the changed level.
     * </p>
     * @param logLevel
     *            the new level set for the loggers.
     */
    private void getAllLoggersAndSetLogLevel(final Level logLevel) {
        // Logger.getLogger returns the existing logger for this name, or creates one if there is
        // none. A level therefore applies even to a module that has not logged anything yet.
        Logger logger = Logger.getLogger("oracle.as.install.engine");
        try {
            // setLevel can throw SecurityException when a security manager denies logging control.
            // Each logger gets its own try block so that one refusal does not stop the later
            // loggers from being updated.
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the engine log level to "
                    + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A logger with its own level ignores its parent's level. Setting the engine parent alone
        // would leave any child whose level was set directly unchanged, so each module logger is
        // set by name.
        logger = Logger.getLogger("oracle.as.install.engine.modules.presentation");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the presentation module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.validation");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the validation module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.install");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the install module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.parser");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the parser "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.response");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the response module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.silent");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the silent module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.config");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the config module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This logger and the next two sit outside the oracle.as.install.engine tree. No parent
        // set above reaches them, so each must be named here.
        logger = Logger.getLogger("oracle.as.config");
        try {
            logger.setLevel(logLevel);
            // The message repeats the wording used for oracle.as.install.engine.config, so console
            // output alone cannot tell these two loggers apart.
            System.out.println("=======================Successfully set the config module "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.config");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the config tools "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setting a level on oracle.as.provisioning also covers every descendant logger that has
        // no level of its own, because such loggers inherit their nearest ancestor's level.
        logger = Logger.getLogger("oracle.as.provisioning");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the provisioning "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.statistics");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the statistics "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.footprint");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the footprint "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.checkpoint");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the checkpoint "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger = Logger.getLogger("oracle.as.install.engine.modules.prereq");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the prereq "
                    + "log level to " + logLevel.getName() + "=======================");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Last of the sixteen loggers. A new module logger outside the names listed here keeps its
        // current level until another call is added in this same pattern.
        logger = Logger.getLogger("oracle.as.install.engine.modules.input");
        try {
            logger.setLevel(logLevel);
            System.out.println("=======================Successfully set the input "
                    + "log level to " + logLevel.getName() + "=======================");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
