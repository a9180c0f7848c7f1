package oracle.as.t2p.framework.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the configuration copy tools; trace messages go to the "oracle.as.t2p" logger at
 * FINE level, so they show only when that logger is turned up.
 */
public class CloneLogger {

	/**
	 * Whether these messages appear depends on the level and handlers configured for this logger
	 * name or its parents.
	 */
	private static final Logger logger = Logger.getLogger("oracle.as.t2p");

	public static void logTraceMessage(String message) {
		logger.log(Level.FINE, message);
	}
}
