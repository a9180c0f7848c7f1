package oracle.as.install.engine.modules.response.util;

import oracle.as.install.engine.util.GenericConstants;

/**
 * <b>Response module constants</b>
 * <p>
 */
public interface ResponseModuleConstants extends GenericConstants { 

   /** name of logger*/
	String  LOGGER_NAME = "oracle.as.install.engine.modules.response";
	
	/** name of resource bundle */	
	String MODULE_RESOURCE_BUNDLE 	= "oracle.as.install.engine.modules.response.resources.ResponseFileResources";	 	

	/**
	 * Response-file section names, likely matched case-insensitively against each variable's
	 * response file group.
	 */
	public static final String[] sectionList = new String[] {"GENERIC","SYSTEM","APPLICATIONS","RELATIONSHIPS"};

}
