package oracle.as.install.engine.modules.presentation.util.logger;

import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleResourceUtil;

/**
 * Presentation console logger used with that module.
 */
public class PresentationModuleConsoleLogger {
	/**
	 * Common message type = info
	 */
	public static final int  MESSAGE_INFO   = 100;	
	/**
	 * Other common message type
	 */
	public static final int  MESSAGE_ERROR   = 101;
	
	/**
	 * logs given message with given type.
	 * 
	 * @param _msg the message to log
	 * @param _type the message log type
	 */
	public static void logMessageToConsole(String _msg, int _type)
	{
		// Only MESSAGE_ERROR goes to standard error; MESSAGE_INFO and any unrecognised type print
		// to standard output, so an unknown type is never dropped.
		switch (_type)
		{
		case MESSAGE_INFO:
			System.out.println(_msg);
			break;
		case MESSAGE_ERROR:
			System.err.println(_msg);
			break;
		default:
			System.out.println(_msg);
		break;
		}
	}
	
	/**
	 * logs the resource message for the given key with given type.
	 * 
	 * @param _msgKey the resource key of the message to log
	 * @param _msgArguments the arguments formatted into the message
	 * @param _type the message log type
	 */
	public static void logMessageFromResource(String _msgKey, Object[] _msgArguments, int _type)
	{
		String formattedStr;
		formattedStr=null;
		
		// The resource text is looked up by key and then filled with the arguments; the result is
		// printed as it comes back, even when it is null.
		formattedStr = StringUtilities.msgFormat(PresentationModuleResourceUtil.getMessage(_msgKey), _msgArguments);
		
		logMessageToConsole(formattedStr, _type);
	}
}
