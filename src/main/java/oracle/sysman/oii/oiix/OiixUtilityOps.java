package oracle.sysman.oii.oiix;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;
import com.oracle.cie.nextgen.common.ini.OraparamIni;

import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class OiixUtilityOps
{

    /////////////////////////////////////////////////////////////////////////
    // Other Utilities
    /////////////////////////////////////////////////////////////////////////

    /**
     * Returns the Class corresponding to the given class name, if it could be successfully
     * loaded
     * @param sName - the class name without the extension
     * @return a Class with the given class name
     * @throws OiixInvalidDataException if class couldn't be loaded
     */
    static Class getClassForName(String sName)
            throws OiixInvalidDataException {
        Class c = null;

        // Try to load the class yourself
        try {
            // Class.forName goes first. OiixJarClassLoader is tried only when that throws
            // ClassNotFoundException.
            c = Class.forName(sName);
        }
        catch (ClassNotFoundException exception) {
            // Couldn't load class, fall back to the
            // OiixJarClassLoader to load it.
            try {
                c = OiixJarClassLoader.getClass(sName);
            }
            catch (ClassNotFoundException e2) {
                Object[] args = { sName };
                throw new OiixInvalidDataException(OiixResourceBundle. getString(
                    "S_INVALID_ELEMENT_TYPE_SPECIFIED", args));
            }
        }
        return c;
    }

    /**
     * Validates the element type
     * @param oObject Object to Validate
     * @param oClass Class to Validate against
     * @throws OiixInvalidDataException if the object is not an instance of the class
     */
    static void validateElementType(Object oObject, Class oClass)
            throws OiixInvalidDataException {

        if (!oClass.isInstance(oObject)) {
            // A null oObject causes a NullPointerException here instead of
            // OiixInvalidDataException, because getClass is called on it.
            Object[] args = { oObject, oObject.getClass().getName(),
                              oClass.getName() };
            throw new OiixInvalidDataException(OiixResourceBundle. getString(
                "S_ELEMENT_TYPE_INCORRECT", args));
        }
    }

    public static java.lang.Boolean booleanValueOf(boolean bValue)
    {
        return bValue ? Boolean.TRUE: Boolean.FALSE;
    }
	
    /**
     * Returns the time stamp that could be used for this session. It
     * could be a session (one per JVM instance, or WebServer's session)
     * time stamp.
     * Format of "yyyy-MM-dd_hh-mm-ssa"
     */
     public static String getSessionTimeStamp()
     {
         // A timestamp set in the oracle.installer.timestamp property is reused, so all logs in
         // one run share the same stamp.
         String sTimeStamp = System.getProperty("oracle.installer.timestamp");
         
         if (sTimeStamp == null)
         {
             sTimeStamp = getTimeStamp();            
         } 
         return sTimeStamp;
     }

    /**
     * Returns a time stamp, in form that is appropriate to appending as a extension
     * to a filename.
     * Format of "yyyy-MM-dd_hh-mm-ssa"
     */

     public static String getTimeStamp()
     {
            Date d = new Date();
            // The format uses hh, a 12-hour clock, plus an AM/PM marker, for example
            // 2001-07-04_03-08-56PM. The English locale keeps the marker stable for file names.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ssa", OiixLanguage.ENGLISH);
            return df.format(d);
    }

    /**
     * Displays the stack trace of the throwable object if the log level
     * is set to LOG_TRACE
     */
    public static boolean displayStackTraceInformation(Throwable ex)
    {
        // Returns false only for a null throwable. Otherwise it returns true, even when trace
        // level is off and nothing is logged.
        if (null == ex)
        {
            OiiolTextLogger.appendText("Null stack trace reference!");
            return false;
        }
        if (OiiolTextLogger.getLogLevel() == OiiolTextLogger.LOG_TRACE)
        {
            StackTraceElement [] stackElements = ex.getStackTrace();
            OiiolTextLogger.appendText("*********************START*******************************");
            // Traverse the stack trace elements and log the message
            StringBuffer sbuf = new StringBuffer();
            for (StackTraceElement stackElement : stackElements)
            {
                sbuf.append("\n").append(stackElement.toString());
            }
            OiiolTextLogger.appendText(sbuf.toString());
            OiiolTextLogger.appendText("*********************END*******************************");
        }

        return true;
    }
    
    /**
     * Returns the command line string to install VC8
     */
    public static String geVC8CommandLine()
    {        
    	String scratchPath =  System.getProperty("oracle.installer.scratchPath");
    	String startupLocation = System.getProperty("oracle.installer.startup_location");
    	String MSVCREDIST_LOC = DefaultOraparamIni.getOraparamProfileString("MSVCREDIST_LOC",OraparamIni.MSVCREDIST_LOC_DEFAULT_VAL);
        String MSVCREDIST_FLAGS = DefaultOraparamIni.getOraparamProfileString("MSVCREDIST_FLAGS", OraparamIni.MSVCREDIST_FLAGS_DEFAULT_VAL);
        String EXT_BIN = DefaultOraparamIni.getOraparamProfileString("EXT_BIN", OraparamIni.EXT_BIN_DEFAULT_VAL);
        String EXT_BIN_FOR_SCRATCH="/ext/bin";
        
    	// Any of these settings being null means no command can be built, so the caller gets null.
    	if((MSVCREDIST_FLAGS == null) || (MSVCREDIST_LOC == null) || (EXT_BIN == null))
    	{
    		OiiolTextLogger.appendText("Although flag to installVC8 is set from orapram.ini, the " +
				"location of exe and flag not found. Not installing VC8 runtime now.");    		
    		return null;
    	}
    	
    	String cmdToRun = null;
    	
    	//from bootstrap or installer phase.
    	if(Boolean.getBoolean("oracle.installer.bootstrap"))
    	{
    		// During bootstrap the installer runs from the scratch path, so the fixed /ext/bin
    		// under it is used instead of EXT_BIN.
    		cmdToRun = OiixPathOps.getNativeForm(OiixPathOps.concatPath(scratchPath, EXT_BIN_FOR_SCRATCH));
    		cmdToRun = OiixPathOps.getNativeForm(OiixPathOps.concatPath(cmdToRun, MSVCREDIST_LOC));
    		// The flags are added after the native path with a single space, and the path is not
    		// quoted.
    		cmdToRun += " " + MSVCREDIST_FLAGS;
    	}
    	else
    	{    		    		
    		cmdToRun = OiixPathOps.getNativeForm(OiixPathOps.concatPath(startupLocation, EXT_BIN));
    		cmdToRun = OiixPathOps.getNativeForm(OiixPathOps.concatPath(cmdToRun, MSVCREDIST_LOC));
    		cmdToRun += " " + MSVCREDIST_FLAGS;
    	}
    	
    	return cmdToRun;
    }    
}
