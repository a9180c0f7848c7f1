package oracle.as.install.engine.modules.handler.config.handler;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.as.install.engine.modules.handler.exception.HandlerNotSupportedInThisPlatformException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * <p>This class represents a handler. A handler must have a name and type.
 * The type can be one of the supported handler types. One or more implementing classes is 
 * associated with each handler.</p>
 *
 */

public class Handler {

	private String name;
	private String type;
	private ArrayList classes;
	/**
	 * Platform id and group are read once when the class loads, so all handlers share the same
	 * current platform.
	 */
	private static final int curPlatId = OiixPlatform.getCurrentPlatform();
	private static final int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
	private static String strPlatformGroup=null;
	
	static {
		// Any group value not listed leaves strPlatformGroup null; isPlatformInGroup then throws
		// inside its try and reports no match for every implementation.
		switch(curPlatGroup){
			case OiixPlatform.MS_PLATS:
				strPlatformGroup="WINDOWS";
					// The break keeps the match to one case; the last case needs none.
					break;
			case OiixPlatform.DESKTOP:
				strPlatformGroup="Desktop";
					break;
			case OiixPlatform.UNIX:
				strPlatformGroup="UNIX";
					break;
			case OiixPlatform.ALL_PLATFORMS:
				strPlatformGroup="ALL";
		}
	}	
	
	
	/**
	 * <p>This public constructor takes two arguments, the name of the handler and the type of the
	 * handler.
	 * </p>
	 * 
	 * @param name name of the handler.
	 * @param type type of the handler.
	 */
	public Handler (String name, String type) {
		this.name = name;
		this.type = type;
		this.classes = new ArrayList();
	}
	
	/**
	 * <p>Returns the name of this handler.
	 * </p> 
	 * 
	 * @return name of this handler.
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * <p>Has no effect; the name of the handler is fixed at construction.
	 * </p>
	 * 
	 * @param name the name of the handler
	 */
	public void setName(String name) {
	}
	
	/**
	 * <p>This method adds an implementing class to the handler.
	 * </p>
	 * 
	 * @param impl the implementation of this handler.
	 */
	public void addImplementingClass(HandlerImplementation impl) {
		this.classes.add(impl);
	}
	
	/**
	 * <p>This method returns the implementing class of this handler that matches
	 * the current platform group.
	 * </p>
	 * 
	 * @return an implementing class of this handler.
	 */
	public HandlerImplementation getImplementingClass() throws Exception {
		// An iterator from an ArrayList is never null, so an empty list reaches the
		// platform-specific exception below, not the NullPointerException.
		Iterator i = this.classes.iterator();
		if (i != null) {
			HandlerImplementation impl = null;
			ArrayList plat = null;
			while (i.hasNext()) {
				impl = (HandlerImplementation) i.next();
				plat = impl.getPlatforms();
				// The first implementation in insertion order whose platforms match wins, so the
				// order of class entries in the configuration decides ties.
				if (this.isPlatformInGroup(strPlatformGroup,plat)){
					return impl;
				}	
			}
			throw new HandlerNotSupportedInThisPlatformException("Handler implementation class not specified for handler for the current platform: " + this.name);
		}
		// * If no handler classes specified
		throw new NullPointerException("Handler implementation class not specified for handler: " + this.name);
	}
	
	 // Matches case-insensitively, allowing either name to be a prefix of the other.
	 private boolean isPlatformInGroup(String platform, ArrayList<String> platforms){
	        try{
	            Iterator i=platforms.iterator();
	            // An iterator is never null here; a null list throws instead and is caught,
	            // returning false.
	            if(i==null){
	                return true;
	            }
	            String t=null;
	            while(i.hasNext()){
	                t=((String)i.next()).toLowerCase();
	                if(t.equalsIgnoreCase(platform)){
	                    return true;
	                }
	                else if(t.startsWith(platform.toLowerCase())){
	                    return true;
	                }
	                else if(platform.toLowerCase().startsWith(t)){
	                    return true;
	                }
	            }
	            return false;
	        } catch(Exception x){    
	        }
	        return false;
	    }
	 
}
