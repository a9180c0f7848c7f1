package oracle.as.t2p.framework.util;

/**
 * String checks shared by the configuration copy tools.
 */
public class StringUtil {

	/**
	 * A string holding only blanks counts as empty.
	 */
	public static boolean isNotEmpty(String value) {
		// trim removes every character up to and including space, so a string holding only tabs
		// counts as empty too.
		return value != null && value.trim().length() > 0;
	}
}
