package oracle.as.install.engine.modules.handler.config.handler;

import java.util.ArrayList;

import oracle.as.install.engine.modules.handler.util.HandlerModuleConstants;

/**
 * <p>This class objects containing information about the classes that implement the
 * handler. This information consists of the platform code, class names and parameters
 * information.
 * </p>
 *
 */

public class HandlerImplementation {

	private String className;
	private String platform;
	private HandlerParams parameters;
	private ArrayList<String> platforms;
	
	/**
	 * <p>This public constructor takes two arguments, class name and the platform code.
	 * </p>
	 *  
	 * @param className name of the implementing class.
	 * @param platform comma-separated platforms upon which the class can be used. 
	 */
	public HandlerImplementation (String className, String platform) {
		// No null check: a null platform fails on indexOf with a NullPointerException.
		this.className = className;
		this.platform = platform;
		platforms = new ArrayList<String>();
		// Entries are kept as written, without trimming, so "UNIX, WINDOWS" stores " WINDOWS" with
		// a leading space, which then fails the prefix match.
		if (platform.indexOf(",") == -1) {
			platforms.add(platform);
		} else {
			// split drops trailing empty strings, so "UNIX," yields only "UNIX"; an inner empty
			// item such as "UNIX,,WINDOWS" stays and matches every group.
			String[] arr = platform.split(","); 
			for (int i = 0; i < arr.length; i++) {
				platforms.add(arr[i]);
			}
		}
	}
	
	/**
	 * Without a platform list the implementation is tied to
	 * HandlerModuleConstants.CURRENT_PLATFORM as its only entry.
	 */
	public HandlerImplementation (String className) {
		this.className = className;
		this.platform = HandlerModuleConstants.CURRENT_PLATFORM;
		platforms = new ArrayList<String>();
		platforms.add(platform);
	}

	/**
	 * Returns the live list; changes made by callers change what Handler matches against.
	 */
	public ArrayList<String> getPlatforms() {
		return platforms;
	}
	
	/**
	 * <p>Has no effect; the platform is fixed at construction.
	 * </p>
	 * 
	 * @param platform the platform of this handler implementation.
	 */
	public void setPlatform(String platform) {
	}
	
	/**
	 * <p>This method returns the name of the class that implements the handler.
	 * </p>
	 * 
	 * @return the name of the class that implements the handler.
	 */
	public String getClassName () {
		return this.className;
	}
	
	/**
	 * <p>Has no effect; the class name is fixed at construction.
	 * </p>
	 * 
	 * @param className name of the class that implements this handler.
	 */
	public void setClass (String className) {
	}
	
	/**
	 * <p>This method sets the parameters required for the specified handler implementation.
	 * 
	 * @param params the parameters for the specified handler implementation.
	 */
	public void setParameters(HandlerParams params) {
		this.parameters = params;
	}
	
	/**
	 * <p>This method returns the list of parameters required by this handler. 
	 * </p>
	 * 
	 * @return the parameters required by this handler.
	 */
	public HandlerParams getParameters() {
		return this.parameters;
	}
}
