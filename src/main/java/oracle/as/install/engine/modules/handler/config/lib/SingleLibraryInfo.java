package oracle.as.install.engine.modules.handler.config.lib;

import java.net.URL;
import java.util.List;

/**
 * <p>This class contains information about a handler library. The information
 * includes the name of the handler library, the configuration file of the 
 * handler library and a list containing the URL of the JAR files pertaining 
 * to the library. 
 * </p>
 * 
 */

public class SingleLibraryInfo {

	private String lib;
	private String confFile;
	private List<URL> jarList;
	/**
	 * Defaults to false until setOUILib is called.
	 */
	private boolean b_OUILib = false;
	
	/**
	 * <p>This public constructor contains all the required arguments to initialize this object.
	 * </p>
	 * 
	 * @param libName name of the library.
	 * @param confFile path of the configuration file.
	 * @param jarList the <code>List</code> object containing the <code>URL</code>
	 * objects. 
	 */
	public SingleLibraryInfo(String libName, String confFile, List<URL> jarList) {
		this.lib = libName;
		this.confFile = confFile;
		// The list is stored as given, not copied, so later changes by the caller show through
		// getJarList.
		this.jarList = jarList;
	}
	
	/**
	 * Without a configuration file, getConfFile returns null, so callers must check before loading
	 * it.
	 */
	public SingleLibraryInfo(String libName, List<URL> jarList) {
		this(libName, null, jarList);
	}

	/**
	 * <p>Returns the name of the library.
	 * </p>
	 * 
	 * @return the name of the library.
	 */
	public String getLibName() {
		return this.lib;
	}
	
	/**
	 * <p>Has no effect; the name of the library is fixed at construction.
	 * </p>
	 */
	public void setLibName() {
	}
	
	/**
	 * <p>Returns the path of the configuration file.
	 * </p>
	 * 
	 * @return the path of the configuration file.
	 */
	public String getConfFile() {
		return this.confFile;
	}
	
	/**
	 * <p>Has no effect; the configuration file is fixed at construction.
	 * </p>
	 * 
	 * @param newConfFile the path of the configuration file.
	 */
	public void setConfFile(String newConfFile) {
	}
	
	/**
	 * <p>Returns the list containing <code>URL</code> objects pertaining
	 * to the JAR file path of the library within the repository.
	 * </p>
	 * 
	 * @return the list containing <code>URL</code> objects pertaining
	 * to the JAR file path of the library within the repository.
	 */
	public List<URL> getJarList() {
		return this.jarList;
	}
	
	/**
	 * <p>Has no effect; the JAR list is fixed at construction.
	 * </p>
	 * 
	 * @param newConfFile ignored.
	 */
	public void setJarFile(String newConfFile) {
	}
	
	/**
	 * <p>This method checks if the library pertaining to this object is to be used by OUI.
	 * Note that this value is set via the method <code>setOUILib(boolean)</code>. The default
	 * value for this field is <code>false</code>.
	 * 
	 * @return a value indicating whether the library pertaining to this object is to be used by OUI.
	 */
	public boolean isOUILib() {
		return this.b_OUILib;
	}
		
	/**
	 * <p>This method is used to set whether the library pertaining to this object is to be used by OUI
	 * or not.
	 * </p>
	 * 
	 * @param isOUILib a value indicating whether the library pertaining to this object is to be used by OUI.
	 */
	public void setOUILib(boolean isOUILib) {
		this.b_OUILib = isOUILib;
	}
}
