package oracle.sysman.oii.oiim;

import com.oracle.cie.nextgen.common.ini.IniFile;
import com.oracle.cie.nextgen.common.ini.IniPair;
import com.oracle.cie.nextgen.common.ini.IniParsingException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiimUpdatesRestart
{ 
	private static final String temp_INI       = "temp.ini";   
	private static  boolean debug         = 
                    Boolean.getBoolean("oracle.installer.debug");
	private static final String ouiexec_unix = "runInstaller";
	private static final String ouiexec_windows = "setup";
	private static final String unzip = "unzip";
	private static String m_ResponseDir = "";
	private static final String RESPONSE = "Response";
	private static final String PRODUCTS_XML = "products.xml";
	private static String m_FromLocation = "";
	private static final String COMPLETE = "oracle.swd.Complete.rsp";
	
	private static final String STAGE = "stage";
	private static final String OPATCH_DIR = "OPatch";
	private boolean m_ouiUpdate = false;

	public static final String RESTART = "-restart";
	public static final String OUIFROMLOCATION="-ouifromLocation";
	public static final String OUIRESPONSEFILE="-ouiResponseFile";
	public static final String OPATCHUPDATE="-oPatchUpdate ";

	public static String getOUIResponseFileLocation()
	{
		return m_ResponseDir + File.separator + COMPLETE;
	}

	public static String getOUIStageLocation()
	{
		return m_FromLocation;
	}
	
	/**
     * An empty constructor for Restart object
     */
	public OiimUpdatesRestart(){ }
	/**
     * This method copies the requested property from the 
     * new Ini File into the old Ini File, replacing the old
     * value if one is present.
     * @param inOld The ini file whose properties needs to be changed
     * @param inNew The ini file from which Properties have to be read
     * @param key The name of the Entry under which the property falls
     * @param prop The name of the property which needs to be copied
     * 
     */
    private void checkAndAddToINI (IniFile inOld, IniFile inNew, 
                                           String key, String prop )
    {
        // If the new file lacks the property, valNew stays null and that null is written into the
        // old file.
        String valOld = null;
        String valNew = null;

        IniPair ipOld = inOld.getPair (key, prop);
        if(ipOld != null)
        {
            valOld = ipOld.getValue();
        }
        
        IniPair ipNew = inNew.getPair (key, prop);
        if (ipNew != null)
        {
            valNew = ipNew.getValue();
        }
        
        try {
             // The test is on the value rather than on ipOld, so a pair that exists with a null
             // value goes through addPair instead of setValue.
             if ( valOld != null )
                 ipOld.setValue (valNew);
             else
                  inOld.addPair(key, prop, valNew);
        } catch (IniParsingException e) {
            if(debug)
            OiiolTextLogger.appendException (e);
        }
    }
	
    /** Search through the directory structure and return the 
     * directory which has the last component as "Disk1"
     * This trick has been used because we do not know
     * the name of the platform directory. 
     * @param aStartingDir The directory from which the search
     * has to begin.
     * @return The absolute directory name of Disk1
     */
	public static String getFileListing(File aStartingDir) throws FileNotFoundException 
	{
		File[] filesAndDirs = aStartingDir.listFiles();
		if (filesAndDirs == null)
			return null;
		List filesDirs = Arrays.asList(filesAndDirs);
		Iterator filesIter = filesDirs.iterator();
		
		while(filesIter.hasNext())
		{
			File file = (File) filesIter.next();
			if (file.isDirectory())
			{
				String name = file.getName().trim();
                if(name.equalsIgnoreCase("Disk1"))
					return file.getAbsolutePath();
                else
                {
                   String result = getFileListing(file);
                   if (result != null && 
            		   result.endsWith(File.separator + "Disk1"))
                      return result;
                }                
			}
		}
		return null;
	}
	
	/**
	 * Finds the OUI Disk in the downloaded stage and returns the path
	 * to it.
	 * @param destDir the downlod dir in which we downloaded 
	 * @param id the id of the ouiupdate
	 * @return The Absolute path to the OUI Disk in the downloaded stage.
	 */
	public String findOUIDiskInStage(String destDir, int id)
	{
		String s = null;
		String ouiBugID = Integer.toString(id);
		String UPDATES_LOCATION = "Shiphome";

		// First get the the directory with the latest time stamp
		String loc = OiiiApplyUpdates.getLatestUpdatesLoc(destDir,
														  UPDATES_LOCATION);

		// Get the oui disk
		loc =  loc + File.separator + ouiBugID;
		
		File dir = new File(loc);
		
		// A null result means no Disk1 was found under the downloaded update for this id.
		try {
  		  s = getFileListing(dir);
		} catch (FileNotFoundException e) {}
		
		return s;
	}
	
	public boolean isOUIUpdate()
	{
		return m_ouiUpdate;
	}
	
	/** Updates the OPatch Dir
	 * 
	 * @param ohome The Oracle Home which is being patched 
	 * @return TRUE if the OPatch Update succeeds.
	 */
	public static boolean updateOPatch(String ohome)
	{
		String scratchPath = System.getProperty("oracle.installer.scratchPath");

		try
		{
			// The OPatch directory is copied from the scratch path into the home. A null scratch
			// path or a copy error returns false.
			String src = OiixPathOps.concatPath(scratchPath, OPATCH_DIR);
			String dest = OiixPathOps.concatPath(ohome, OPATCH_DIR);
			OiixFileOps.copyDir(new File (src), new File (dest));
			return true;
		} catch (IOException e) {
			OiiolTextLogger.appendException(e);
		} catch (Exception e) {
			OiiolTextLogger.appendException(e);
		} 
		return false;
	}

	
	/** Restarts the OUI to perform Apply Updates
	 *
	 * @param args The original command line arguments that were passed to OUI
	 * @param downloadLoc The location where the necessary bits were downloaded
	 * @param paramFile The Param File with which OUI was called
	 * @param ouiBugID The bug number containing the downloads for OUI
	 * @param OPatchBugID The bug number containing the downloads for OPatch
	 * @return TRUE if the OUI exec was successful
	 */
	public boolean restartOUI(String[] args, String downloadLoc, 
			                  String paramFile, int ouiBugID, int OPatchBugID)
	{
		return restartOUI(args, downloadLoc, paramFile, 
				   ouiBugID, OPatchBugID, new ArrayList<String>());				 
	}

	/** Restarts the OUI to perform Apply Updates
	 *
	 * @param args The original command line arguments that were passed to OUI
	 * @param downloadLoc The location where the necessary bits were downloaded
	 * @param paramFile The Param File with which OUI was called
	 * @param ouiBugID The bug number containing the downloads for OUI
	 * @param OPatchBugID The bug number containing the downloads for OPatch
	 * @param VMArgs The JVM parameters which needs to be passed to RunTime exec
	 * @return TRUE if the OUI exec was successful
	 */
	public boolean restartOUI(String[] args, String downloadLoc, 
			                  String paramFile, int ouiBugID, int OPatchBugID, 
			                  ArrayList<String> VMArgs)
	{
		final String       DELIM        = "#";
		final String       scratchPath  = "-rscratchPath";
		final String       timestamp    = "-rtimestamp";
		final String       startupLoc   = "-rstartupLoc";
		final String       pf           = "-paramFile";
		// These flags, with "#" between each flag and its value, form the arguments handed to the
		// restarted installer.
		final String       jreLoc       = "-jreLoc";
		String cmdRestart = "";
		String cmdAppend = "";
		String startUpVal = "";
		String scratchPathVal = "";
		final String JVMARGSCONSTANT = "-J";
		String jvmArgs = " ";
		boolean bTimeStampFound = false;
		boolean bExtJreLocFound = false;
		boolean bIsWindows = false;
		String extJreProp = "-Doracle.installer.extjre=false";
		String startUpProp =  "-Doracle.installer.startup_location=";
		
		//Determine if the OS is Windows (platform group -3)
		if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == 
			OiixPlatform.MS_PLATS)
		{
			bIsWindows = true;
		}
		
		// Sort out the parameter passed
		for (int i = 0; i < args.length; i++)
		{
			// Store the scratch path
			if (args[i].startsWith("-scratchPath"))
			{	
				// "-scratchPath", "-timestamp", "-jreLoc" and "-paramFile" take their value from
				// the next argument. If one of them comes last, reading that value throws
				// ArrayIndexOutOfBoundsException.
				i++;
				scratchPathVal = args[i];
				cmdRestart=cmdRestart+DELIM+scratchPath+DELIM+scratchPathVal;
			}
			else if (args[i].startsWith(startUpProp))
			{
				startUpVal = args[i].
				             substring(args[i].indexOf("=") + 1);
				cmdRestart=cmdRestart+DELIM+startupLoc+DELIM+startUpVal;
			}
			else if (args[i].startsWith("-timestamp"))
			{
				// Store the timestamp
				cmdRestart=cmdRestart+DELIM+timestamp+DELIM;
				i++;
				cmdRestart = cmdRestart + args[i];
				bTimeStampFound = true;
				
			}
			else if (args[i].startsWith("-jreLoc"))
			{
				// The "-jreLoc" value is skipped, because a fresh "-jreLoc" built from
				// oracle.installer.jre_loc is always appended below.
				bExtJreLocFound = true;
				i++;
			}
			else if (bTimeStampFound)
			{
				if (args[i].equalsIgnoreCase(pf))
				{
					// Use the param file given on the command line
					i++;
					paramFile = args[i];
				}
				else 
				{
					cmdAppend = cmdAppend+DELIM+args[i];
				}
			}
		}		
		
		// Update Opatch in the scratch path directory
		if (OPatchBugID != -1)
		{			
			File dest = new File(OiixPathOps.concatPath(scratchPathVal,
				                                        OPATCH_DIR));	
			String UPDATES_LOCATION = "Shiphome";
			String oPatchDownloadLoc = OiiiApplyUpdates.getLatestUpdatesLoc(
					                   downloadLoc, UPDATES_LOCATION);
			oPatchDownloadLoc = OiixPathOps.concatPath(oPatchDownloadLoc+
					             File.separator+OPatchBugID, OPATCH_DIR);
			
			File src = new File(oPatchDownloadLoc);
			
			try {
				OiixFileOps.copyDir(src, dest);
			} catch (IOException e) {
				OiiolTextLogger.appendText("OPatch update failed to initialize");
			}
			
			// OPATCHUPDATE ends with a space, which trim() removes after the split.
			cmdAppend = OPATCHUPDATE+DELIM+cmdAppend;
		}
		
		// If we dont have something valid for startUpVal, we'll get
		// it from the system property
		if (startUpVal.equalsIgnoreCase(""))
		{
			startUpVal = System.getProperty(
					     "oracle.installer.startup_location");
			cmdRestart=cmdRestart+DELIM+startupLoc+DELIM+startUpVal;
		}
		
		String ouiexec;
		// Update OUI if need be
		if (ouiBugID != -1)
		{			
			String res = findOUIDiskInStage(downloadLoc, ouiBugID);
			
			if (res == null)
			{
				OiiolTextLogger.appendText("OUI cd not found in downloaded " +
						                   "stage");
				return false;
			}
			
			// When an OUI update is present, downloadLoc is changed to point at the new
			// installer's "install" directory inside the found Disk1. The stage and response paths
			// set here are static, so getOUIStageLocation and getOUIResponseFileLocation report
			// them to every caller afterwards.
			downloadLoc = OiixPathOps.concatPath(res, "install");
			
			m_ResponseDir = OiixPathOps.concatPath(res, 
				       STAGE+File.separator+RESPONSE);
			
			m_FromLocation = OiixPathOps.concatPath(res, 
				       STAGE+File.separator+PRODUCTS_XML);
						                                    
			// The original param file is never edited. It is copied to scratchPath/temp.ini, the
			// new JRE, version and bootstrap entries are merged into the copy, and the restarted
			// installer is given that copy as "-paramFile".
			String tempINI = OiixPathOps.concatPath(scratchPathVal, temp_INI);
			try
			{			    
				IniFile inNew = new IniFile(OiixPathOps.concatPath(downloadLoc, 
				                            "oraparam.ini"),true);
	            inNew.readFile();

	            // Copy old param file
	            OiixFileOps.copyFile(paramFile, tempINI, true);
	            IniFile inOld = new IniFile(tempINI, true);
	            inOld.readFile();
	            
	            checkAndAddToINI (inOld, inNew, 
	            		"Oracle", "JRE_LOCATION");
	            checkAndAddToINI (inOld, inNew, 
	            		"Oracle", "OUI_VERSION");
	            checkAndAddToINI (inOld, inNew, 
	            		"Oracle", "BOOTSTRAP_COMPS");
	            inOld.writeFile();        
		    }
	        catch (IOException e)
	        {
	        	if(debug)
	            OiiolTextLogger.appendException (e);
	            return false;
	        }
	        catch (OiifbCancelException e)
	        {
	        	if(debug)
		            OiiolTextLogger.appendException (e);
	            return false;
		    }
	        catch (IniParsingException e)
	        {
	        	if(debug)
		            OiiolTextLogger.appendException (e);
	            return false;
		    }
	        catch (Exception e)
	        {
	        	if(debug)
	           	    OiiolTextLogger.appendException (e);
	           	return false;
	        }
			
			cmdAppend = DELIM+ cmdAppend +DELIM+pf+DELIM+tempINI;
			cmdAppend=cmdAppend+DELIM+jreLoc+DELIM+
			                System.getProperty("oracle.installer.jre_loc");

			if (bIsWindows)
			{
				ouiexec = "cmd" + DELIM + "/c" + DELIM 
		             + downloadLoc + File.separator + ouiexec_windows;
			}
			else
			{
				ouiexec = downloadLoc + File.separator + ouiexec_unix;
				String unzipexec = downloadLoc + File.separator + unzip;
				
				// Permissions are set explicitly so that the launcher and unzip in the downloaded
				// stage can be executed. A failure here is logged but does not stop the restart.
				try
				{
					OiixFileOps.setPermissions(ouiexec, "0755");
					OiixFileOps.setPermissions(unzipexec, "0755");
				} catch (IOException e) {
					OiiolTextLogger.appendException(e);
				}
			}
		}
		// oui update hasnt been performed, just restart the current OUI
		else
		{
			// Without an OUI update, the current installer's launcher is re-run from
			// installerLocation, falling back to the startup location.
			String installerVal = System.getProperty(
					               "oracle.installer.installerLocation", 
					               startUpVal);
			if (bIsWindows)
			{
				ouiexec = "cmd" + DELIM + "/c" 
                + DELIM + installerVal + File.separator + ouiexec_windows;
			}
			else
			{
				ouiexec =  installerVal + File.separator + ouiexec_unix;
			}
															                                                     
			cmdAppend = DELIM+pf+DELIM+paramFile+DELIM+cmdAppend;
			cmdAppend=cmdAppend+DELIM+jreLoc+DELIM+
                  System.getProperty("oracle.installer.jre_loc");
		}
		
		// If the caller did not give "-jreLoc", the restarted JVM is told that the JRE is not
		// external. This adds to the caller's own VMArgs list.
		if (!bExtJreLocFound)
		{
			VMArgs.add(extJreProp);
		}
		
		
		int VMArgsLength = VMArgs.size();
		
		// On Windows a single "-J" is placed before all JVM arguments. On other platforms each
		// argument gets its own "-J" prefix.
		if (VMArgsLength > 0)
		{
			if (bIsWindows)
			{
				jvmArgs = jvmArgs + JVMARGSCONSTANT;
			}
			for (int i = 0; i < VMArgsLength; i++)
			{
				if (bIsWindows) 
				{
					jvmArgs = jvmArgs + VMArgs.get(i) + DELIM;
				}
				else
				{
					jvmArgs = jvmArgs + JVMARGSCONSTANT + VMArgs.get(i) + DELIM;
				}
			}
		}
		String commandLine;
		if (ouiBugID == -1)
		{
			commandLine = ouiexec + DELIM + cmdRestart+DELIM+RESTART+
						              DELIM+cmdAppend + DELIM + jvmArgs;
		}
		else
		{
			commandLine = ouiexec + DELIM + cmdRestart + DELIM + RESTART + 
		                  DELIM + OUIFROMLOCATION + DELIM + getOUIStageLocation() + 
		                  DELIM + OUIRESPONSEFILE + DELIM + getOUIResponseFileLocation() + 
		                  DELIM + cmdAppend + DELIM + jvmArgs; 
		}
		
		// The whole command line is built as one string joined by "#" and split here, so no
		// argument value may itself contain "#". Empty pieces from doubled delimiters become empty
		// array entries.
		String[] cmdArgs = commandLine.split(DELIM);
		
		// Create a command line string that can be printed to the user
		String cmdLineForDebug = commandLine.replaceAll(DELIM, " ");
		
		if(debug)
		{
			System.out.println(cmdLineForDebug);
		}
		OiiolTextLogger.appendText("RESTART:command line " + cmdLineForDebug);
	
		//The following code deals with spaces  
		if(bIsWindows)
		{
			// On Windows every argument before the first one starting with "-J" that contains a
			// space is wrapped in double quotes. The loop stops there, so JVM arguments are never
			// quoted individually.
			for (int i = 0; i < cmdArgs.length; i++)
			{
				cmdArgs[i] = cmdArgs[i].trim();
				
				if (cmdArgs[i].startsWith("-J"))
				{
					break;
				}
				if (cmdArgs[i].indexOf(" ") != -1)
				{
					cmdArgs[i] = "\""+cmdArgs[i]+"\"";
				}			
			}
			
		}
		// Through "cmd /c", a closing quote is added to the argument holding "/c" and to the last
		// argument. The last one is the JVM argument string, which always ends with "#" and so
		// splits away as its own final entry.
		if (bIsWindows)
		{
			for (int i = 0; i < cmdArgs.length; i++)
			{
				if (cmdArgs[i].indexOf("/c") != -1)
				{
					cmdArgs[i] = cmdArgs[i] + "\"";
					break;
				}
			}
			int quoteArgument = 1;
			if (cmdArgs[cmdArgs.length - quoteArgument] != null)
			{
				cmdArgs[cmdArgs.length - quoteArgument] =  
					cmdArgs[cmdArgs.length - quoteArgument] + "\"";
			}
		}
		
		Runtime runtime = Runtime.getRuntime();
		try 
		{
			if(debug)
			{
				System.out.println("Command Line Arguments Passed Are");
				OiiolTextLogger.appendText(
						           "Command Line Arguments Passed Are");
			}
			for (int i = 0; i < cmdArgs.length; i++)
			{
				if (cmdArgs[i] != null)
				{
					cmdArgs[i] = cmdArgs[i].trim();
				}
				if(debug)
				{
					System.out.println(cmdArgs[i]);
					OiiolTextLogger.appendText("cmdArgs[" + i + "]" + cmdArgs[i]);
				}
			}
			// This blocks until the restarted installer exits. Both of its output streams are
			// drained on separate threads so that a full pipe cannot stall the child process.
			Process process = runtime.exec(cmdArgs, null);
			
			StreamGobbler errorGobbler = new StreamGobbler(
			         			process.getErrorStream()); 
			
			StreamGobbler outputGobbler = new StreamGobbler(
					                      process.getInputStream()); 
			
			// start gobblers
			errorGobbler.start();
			outputGobbler.start();
			
			// Wait for the restarted installer to finish
			process.waitFor();
		} 
		catch (IOException e)
		{
			e.printStackTrace(System.out);
			
			if(debug)
				OiiolTextLogger.appendException(e);
			return false;
		}	
		catch (InterruptedException e)
		{
			e.printStackTrace(System.out);
			
			if(debug)
				OiiolTextLogger.appendException(e);
			return false;			
		}  
		return true;
	}
		
	private class StreamGobbler extends Thread
	{
		InputStream is;
		
		StreamGobbler(InputStream is)
		{
			this.is = is;
		}
		
		/**
		 * Each line the child writes is echoed to stdout. A read error ends the thread silently.
		 */
		public void run()
		{
			try
			{
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line=null;
				while ( (line = br.readLine()) != null)
					System.out.println(line);
			} catch (IOException ioe){}
		}
	}
}
