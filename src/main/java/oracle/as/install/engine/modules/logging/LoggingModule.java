package oracle.as.install.engine.modules.logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.logging.event.LogLevelChangeEvent;
import oracle.as.install.engine.modules.logging.util.LogLevelMapping;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * LoggingModule - This module listens for the LogLevelChangeEvent and applies
 * its data (which is the log level) to the engine logger
 * 
 */
public class LoggingModule extends PartnerModuleImpl implements Runnable

{
	// Class logger
	private static Logger logger;

	static {
		// Logger.getLogger never returns null, so the engineLogger branch is not reached in
		// practice.
		if ((logger = Logger.getLogger("oracle.as.install.engine")) == null) {
			logger = engineLogger;
		}

	}

	/**
	 * Maps user-facing level names, upper-cased, to ODL level names; null means the name is
	 * unknown.
	 */
	private LogLevelMapping mappings = new LogLevelMapping();

	private BufferedReader reader;


	/**
	 * This method is called when the partner module should launch. It starts
	 * a new thread for the module.
	 * 
	 * @exception PartnerModuleLaunchException
	 * if the module has some problem launching.
	 */
	public void launchModule(String moduleShortName)
			throws PartnerModuleLaunchException

	{
		super.launchModule(moduleShortName);

		try {
			logger.log(ODLLevel.TRACE, "Launching Logging module");

			// Only the run method starts here; the InputReader class is never started.
			new Thread(this).start();
		} catch (Exception x) {
			// A failure to start the thread is wrapped so the caller sees a launch exception.
			throw new PartnerModuleLaunchException(x);
		}
	}

	protected Logger getModuleLogger() {
		return logger;
	}


	/**
	 * Return an array of all the event IDs that will be processed by this. This
	 * method should be implemented by partner modules as it is very important
	 * to NOT receive events you do not handle.
	 * 
	 * @return an array of all the events IDs partner module uses.
	 */
	protected int[] getEvents() {
		// log level change event
		return new int[] { LogLevelChangeEvent.LOG_LEVEL_CHANGE_EVENT_ID };
	}

	public void run() {
		try {
			// Forces FINE at thread start, which overrides any level set before launch.
			logger.setLevel(ODLLevel.FINE);
			logger.log(ODLLevel.TRACE, "Logger Module: Starting thread");
		} catch (Exception x) {
			logger.log(ODLLevel.NOTIFICATION, "Exception occured when changing log level.");
		}
	}

	/**
	 * This is the method the Partner module must implement to handle events
	 * that the module works with. The documentation in ModuleEvent describes
	 * which events will be sent to the partner.
	 * 
	 * This method is not called if the partner is not registered for the event
	 * type in getEvents().
	 * 
	 * @param e
	 * the event that occurred
	 */
	public void processModuleEvent(LogLevelChangeEvent e) {
		int id = e.getID();
		logger.log(ODLLevel.TRACE, "processing LogLevelChangeEvent event");
		String logLevel = null;

		// Guards against receiving any event id other than 2500.
		if (id == LogLevelChangeEvent.LOG_LEVEL_CHANGE_EVENT_ID) {
			logLevel = e.getData();
			this.setLogLevel(logger, e.getData());
		}
	}

	/**
	 * Utility method to take the log level passed in as string and take it to
	 * actual .... value This method calls the following overloaded method with
	 * false as second param
	 * 
	 * @param myLogger
	 * @param newLogLevel
	 */
	private void setLogLevel(Logger myLogger, String newLogLevel) {
		// Event-driven changes are not from the command line, so invalid levels are ignored
		// without printing.
		setLogLevel(myLogger, newLogLevel, false);
	}


	/**
	 * Utility method to take the log level passed in as string and take it to
	 * actual .... value
	 * 
	 * @param myLogger
	 * @param newLogLevel
	 */
	private void setLogLevel(Logger myLogger, String newLogLevel,
			boolean fromCmdLine) {
		String logLevel = null;

		try {
			if (newLogLevel == null || myLogger == null) {
				return;
			}

			// The lookup is case-insensitive because the level name is upper-cased first.
			String odlLevel = mappings.getLevel(newLogLevel.toUpperCase());
			// An unknown level name leaves the current level unchanged.
			if (odlLevel == null) {
				if (fromCmdLine) {
					System.out.println("Invalid log level specified: " + newLogLevel);
				}
				return;
			}

			Level newLevel = ODLLevel.parse(odlLevel);
			
			// Traced before the change so the message is logged under the old level.
			logger.log(ODLLevel.TRACE, "Changing log level to: " + newLevel);

			logger.setLevel(newLevel);
			if (fromCmdLine) {
				System.out.println("Log level changed to: " + newLogLevel);				
			}

			logger.log(ODLLevel.NOTIFICATION, "TRACE: Log level changed to: " + newLevel);
		} catch (Throwable t) {
			// logLevel is never assigned, so the message is always given null as its parameter.
			logger.log(ODLLevel.NOTIFICATION, "INST-1005", new Object[]{logLevel});
		}
	}

	/**
	 * Helper class to read user input lines
	 * 
	 */
	class InputReader implements Runnable {
		public void readUserInputs() throws IOException {
			String line = null;
			while ((line = reader.readLine()) != null) {
				logger.log(ODLLevel.TRACE, "Line read: " + line);

				// TODO: eventually parse the entire line for name=value pairs
				String[] tokens = line.split("=", 2);

				String cmd = tokens[0];

				// Only the log.level key is acted on; all other lines are logged and ignored.
				if ("log.level".equalsIgnoreCase(cmd.toLowerCase())) {
					setLogLevel(logger, tokens[1], true);
				}
			}
		}

		public void run() {
			try {
				logger.log(ODLLevel.TRACE, "Waiting for user input");
				this.readUserInputs();
			} catch (IOException x) {
				x.printStackTrace();
			}
		}
	}


	public static void main(String[] args) {
		try {
			LoggingModule m = new LoggingModule();
			m.launchModule("Logging");
		} catch (PartnerModuleLaunchException y) {
			y.printStackTrace();
		} catch (Exception x) {
			x.printStackTrace();
		}
	}
}
