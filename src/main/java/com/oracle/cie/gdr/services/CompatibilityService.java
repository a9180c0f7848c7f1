package com.oracle.cie.gdr.services;

import com.oracle.cie.common.JarClassLoader;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Logger;

/**
 * This is an eager singleton. The constructor is private and the instance is created at class
 * load.
 */
public class CompatibilityService {
    private static final Logger _log = Logger.getLogger(CompatibilityService.class.getName());
	private static CompatibilityService _instance = new CompatibilityService();
	private static final String OUI_DIR     = "oui";
	private static final String MODULES_DIR = "modules";
	private static final String NEXTGEN_JAR_NAME = "com.oracle.cie.gdr_1.0.0.0.jar";
	private static final String COMDEV_JAR_NAME = "com.oracle.cie.comdev_7.0.0.0.jar";
	private static final String VERSION_CLASS_NAME = "com.oracle.cie.gdr.Version";
	
	
	public static CompatibilityService getInstance() {
	    return _instance;
	}
	
	private CompatibilityService()  {}
	
	/**
	 * Get the NextGen version that is in an oracle home.
	 * @param oracleHome - the oracle home to inspect
	 * @return - a String containing the NextGen version
	 * @throws Exception 
	 */
	public String getNextGenVersion(File oracleHome) throws Exception {
		// The installer jar is loaded from <home>/oui/modules, so the Version class comes from
		// that home's own code, not from this JVM's classpath.
		JarClassLoader jarClassLoader = new JarClassLoader(                               
                oracleHome.getAbsolutePath() + File.separator + 
                OUI_DIR + File.separator + MODULES_DIR + File.separator +
                "OraInstaller.jar", false, true);   
       
		ClassLoader classLoader = jarClassLoader.load();
		
		String version = null;
		try{
			version = (String)process(VERSION_CLASS_NAME, null, "getVersion", null, null, classLoader);
		}
		catch(Exception e){
			_log.warning("A nextgen version could not be obtained from the Oracle Home: "+ oracleHome.getAbsolutePath());
			// The exception is logged and then rethrown. getLatestVersion relies on this and
			// treats it as "version unknown".
			throw e;
		}
		return version;
	}

    /**
     * Process the Class.
     * 
     * @param className -
     * @param object -
     * @param methodName -
     * @param argTypes -
     * @param args -
     * @param classloader -
     * @return - the results from the invoke method call
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    public Object process(String className, Object object, String methodName, Class[] argTypes, Object[] args,ClassLoader classloader)
        throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        // A null loader falls back to the one that loaded this class.
        if(classloader ==null){
            classloader = CompatibilityService.class.getClassLoader();
        }
        Class clazz;
        // When an object is given, its runtime class is used and className is ignored. Otherwise
        // the class is loaded and initialized, and the method is called statically.
        if (object != null) {
            clazz = object.getClass();
        } else {
            clazz = Class.forName(className, true, classloader);
        }
        // Only methods declared directly on the class are found, not inherited ones. setAccessible
        // allows private ones.
        Method method = clazz.getDeclaredMethod(methodName, argTypes);
        method.setAccessible(true);
        return method.invoke(object, args);

    }
	
	/**
	 * Versions are compared numerically, part by part. For example, 10.3 beats 10.12.1 at the
	 * second part because 12 > 3. A non-numeric part throws NumberFormatException.
	 */
	private String getHighestVersion(String version1, String version2){
    	
		// Split the versions into their parts
		String[] versionParts1 = version1.split("\\.");
		String[] versionParts2 = version2.split("\\.");
		
		int maxLength = 0;
    	
    	// maxLength is the shorter part count, so the loop never indexes past either array.
    	if(versionParts2.length > versionParts1.length){
    		maxLength = versionParts1.length;
    	}
    	else if(versionParts1.length >= versionParts2.length){
    		maxLength = versionParts2.length;
    	}
    	
    	// Compare the version numbers
    	for(int i = 0; i < maxLength; i++) {
    		if(Integer.parseInt(versionParts1[i]) > Integer.parseInt(versionParts2[i])) {
    			return version1;
    		}
    		else if(Integer.parseInt(versionParts2[i]) > Integer.parseInt(versionParts1[i])) {
    			return version2;
    		} 
    	}
    	
    	// If the maxLength occurred due to the version1 and versio2 not containing the same number of version sections
    	// Compare the remaining section to upper boundary to see if any of the version2's 
    	// sections are greater than zero or not
    	if(versionParts2.length > versionParts1.length){  		
    		// Extra trailing parts only win if one of them is non-zero. For example, 1.2.0 vs 1.2
    		// falls through and returns version1.
    		for(int i = maxLength; i < versionParts2.length; i++) {
    			if(Integer.parseInt(versionParts2[i]) > 0){
    				return version2;
    			}
    		}
    	}
    	// Compare the remaining section to upper boundary to see if any of the version1's 
    	// sections are greater than zero or not.  In the case of equality, will default to returning
    	// version1 
    	else if(versionParts1.length >= versionParts2.length){
    		for(int i = maxLength; i < versionParts1.length; i++) {
    			if(Integer.parseInt(versionParts1[i]) > 0){
    				return version1;
    			}
    		}
    	}

    	// Equal versions return version1.
    	return version1;    			
	}
	
	public String getLatestVersion(File oracleHome1, File oracleHome2) throws Exception{
		String version1 = null;
		String version2 = null;
		try{
			version1 = getNextGenVersion(oracleHome1);
		} 
		catch(Exception e){
			//leave the version null as flag it could not be obtained
		}
		try{
			version2 = getNextGenVersion(oracleHome2);
		}
		catch(Exception e){
			//leave the version null as flag it could not be obtained
		}
		
		// One unreadable home is tolerated and the other's version is used. Only when both fail
		// does the method throw.
		if(version1 == null && version2 != null){
			_log.warning("Unable to obtain version for oracle home "+oracleHome1.getAbsolutePath()+" will use version of oracle home "+oracleHome2.getAbsolutePath());
			return version2;
		}
		else if(version2 == null && version1 != null){
			_log.warning("Unable to obtain version for oracle home "+oracleHome2.getAbsolutePath()+" will use version of oracle home "+oracleHome1.getAbsolutePath());
			return version1;
		}
		else if(version1 == null && version2 == null){
			throw new Exception("Unable to obtain versions for oracle home: "+oracleHome1.getAbsolutePath()+"  and oracle home: "+oracleHome2.getAbsolutePath());
		}
		else{
			return getHighestVersion(version1, version2);
		}
		
	}
	
	public ClassLoader getIsolatedClassLoader(File oracleHome){
		JarClassLoader jarClassLoader = new JarClassLoader(                               
				oracleHome.getAbsolutePath() + File.separator + 
                OUI_DIR + File.separator + MODULES_DIR + File.separator +
                "OraInstaller.jar", false, true);   
       
		return jarClassLoader.load();
	}
	
	public Object getIsolatedInstance(File oracleHome, String className){
		ClassLoader classLoader = getIsolatedClassLoader(oracleHome);
		Class inventoryCompareClazz = null;
		try {
			// Any reflective failure is printed and null is returned, so callers must handle null.
			inventoryCompareClazz = Class.forName(className, true, classLoader);
			return inventoryCompareClazz.newInstance();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		return null;
	}
}
