package oracle.as.install.engine.modules.util.patch;

import com.bea.cie.paf.client.ComponentInfo;
import com.bea.cie.paf.client.InstallPatches;
import com.bea.cie.paf.client.PafClientException;
import com.bea.cie.paf.client.PatchDefinitionHelper;
import com.bea.cie.paf.client.UninstallPatches;
import com.bea.plateng.common.util.logging.Destination;
import com.bea.plateng.common.util.logging.Log;
import com.bea.plateng.common.util.logging.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.as.install.engine.modules.install.util.FileUtils;
import oracle.as.install.engine.modules.install.util.OUIComponentEntity;
import oracle.as.install.engine.modules.install.util.OracleHomeTypeUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.patch.exception.PatchInvokerException;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * This class provides methods to install or uninstall patches through the
 * patch definition helper
 *
 */

public class PatchUtilityInvoker  {

	/**
	 * Location of middleware home
	 */
	private String middlewareHomeLocation = null;

	/**
	 * Instantiates a new PatchUtilityInvoker with the specified middleware home location
	 * @param middlewareHomeLocation Location of (an existing) middleware home
	 */
	public PatchUtilityInvoker(final String middlewareHomeLocation) {
		setMiddlewareHomeLocation(middlewareHomeLocation);
	}

	/**
         * Calls the internal method that install the patches
	 * @param patchDirectoryPath  Location of patches directory containing the patch definition files.   
	 * @param patchFilePath  Absolute or relative path to the patch definition file to be processed.
	 * If the path is relative, the absolute path is determined with <patchDirectoryPath>/<patchFilePath>.
	 * @param components Component information of top level components(<Component,version>)
	 * @param logFileName File to capture patch-install output
	 * @param logPriority Severity level - SEVERE(highest severity), WARNING,INFO(default),CONFIG,FINE,FINER,FINEST(lowest severity)
	 * @return a boolean value: 
	 * true - Install operation initiated and patches were successfully applied
	 * false - Patch tool has identified no applicable patches
	 * @throws PatchInvokerException if install operation fails. Also includes list of 
	 * patches that fail to be applied.
	 */
	public boolean installPatchesWrapper(final String patchDirectoryPath,
			final String patchFilePath, final List<ComponentInfoDetail> components, final String logFileName,
			final String logPriority) throws PatchInvokerException {
		// Both wrappers copy name and version into ComponentInfo in the same order, so the helper
		// sees components in the caller's order.
		if (components == null) {
			throw new IllegalArgumentException("Component list can not be null");
		}

		List<ComponentInfo> compInfoList = new ArrayList<ComponentInfo>();
		for (int i=0;i<components.size();i++)
			compInfoList.add(new ComponentInfo(components.get(i).getComponentName(), 
					components.get(i).getComponentVersion()));

		return installPatches(patchDirectoryPath,patchFilePath,compInfoList,logFileName, logPriority);
	}

	/**
	 * Install the appropriate patches that apply to each of these components
	 * @param patchDirectoryPath  Location of patches directory containing the patch definition files.   
	 * @param patchFilePath  Absolute or relative path to the patch definition file to be processed.
	 * If the path is relative, the absolute path is determined with <patchDirectoryPath>/<patchFilePath>.
	 * @param components Component information of top level components(<name,version>)
	 * @param logFileName File to capture patch-install output
	 * @param logPriority Severity level - SEVERE(highest severity), WARNING,INFO(default),CONFIG,FINE,FINER,FINEST(lowest severity)
	 * @return a boolean value: 
	 * true - Install operation initiated and patches were successfully applied
	 * false - Patch tool has identified no applicable patches
	 * @throws PatchInvokerException if install operation fails. Also includes list of 
	 * patches that fail to be applied.
	 */
	public boolean installPatches(final String patchDirectoryPath,
			final String patchFilePath, final List<ComponentInfo> components, final String logFileName,
			final String logPriority)
	throws PatchInvokerException {

		if (patchDirectoryPath == null) 
			throw new IllegalArgumentException("Patch directory can not be null");

		File f = new File(patchDirectoryPath);
		if (!f.exists())
			throw new IllegalArgumentException("Patch directory not existing.");
		if (!f.isDirectory())
			throw new IllegalArgumentException(f.getAbsolutePath() + "is not a directory.");

		if (patchFilePath == null) 
			throw new IllegalArgumentException("Patch file path can not be null");

		// A path that exists as given is used directly; only a relative path that does not exist
		// is retried under the patch directory. An absolute path that does not exist passes
		// through this block and reaches the patch helper as is.
		f = new File(patchFilePath);
		if (!f.exists() && !f.isAbsolute()) {
			f = new File(patchDirectoryPath,patchFilePath);
			if (!f.exists())
				throw new IllegalArgumentException("Patch file not existing.");
		}
		// A resolved path that still does not exist is not a directory either, so this check alone
		// does not prove the file exists when the path was absolute.
		if (f.isDirectory())
			throw new IllegalArgumentException(f.getAbsolutePath() + "is not a file.");

		if (components == null) {
			throw new IllegalArgumentException("Component list can not be null");
		}

		// Logging is set up only when a file name is given; an empty name still reaches setupLog
		// and sends output to standard out.
		if (logFileName != null) {
			setupLog(logFileName, logPriority);
		}

		try {
			final InstallPatches patchTask = PatchDefinitionHelper
			.getInstallPatches(patchDirectoryPath, middlewareHomeLocation, components,patchFilePath);

			if (patchTask != null) {
				System.out.println( StringUtilities.msgFormat(GenericResourceUtil.getMessage(
						"oracle.as.install.engine.resources.EngineResourceBundle",
						"ATTEMPT_INSTALL_PATCH"),
						new String[] { "" + patchTask.getLengthOfTask() }));

				// go starts the task and join waits for it; failures and the error message are
				// read only after join returns, so this order must be kept.
				patchTask.go();
				try {
					patchTask.join();
				} catch (InterruptedException ie) {
					// An interrupt while waiting is wrapped and rethrown; the task may still be
					// running when this exception reaches the caller.
					throw new PatchInvokerException(ie);
				}

				final List<String> failures = patchTask.getFailures();

				// Any single failed patch turns the whole call into an exception carrying the
				// failure list; true is returned only when the list is empty.
				if (!failures.isEmpty()) {
					PatchInvokerException pie = new PatchInvokerException("Failed to install "
							+ failures.size() + " patches. "
							+ patchTask.getErrorMessage());
					pie.setFailureList(failures);
					throw pie;
				}
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_INSTALL_SUCCESS"));

				return true;
			} else {
				System.err.println(GenericResourceUtil.getMessage(
						"oracle.as.install.engine.resources.EngineResourceBundle",
						"ERR_NO_INSTALL_PATCHES"));
				return false;
			}
		} catch (PafClientException e) {
			throw new PatchInvokerException("Unable to determine patches to install", e);
		}
	}

	/**
	 * Call the method that uninstalls the components 
	 * @param components Component information of top level components(<name,version>)
	 * @param logFileName File to capture patch-install output
	 * @param logPriority Severity level - SEVERE(highest severity), WARNING,INFO(default),CONFIG,FINE,FINER,FINEST(lowest severity)
	 * @return a boolean value: 
	 * true - Uninstall operation initiated and patches were successfully uninstalled
	 * false - Patch tool has identified no applicable patches
	 * @throws PatchInvokerException if uninstall operation fails. Also includes
	 * list of patches which failed to be uninstalled .
	 */

	public boolean uninstallPatchesWrapper(final List<ComponentInfoDetail> components, final String logFileName,
                               final String logPriority) throws PatchInvokerException {
		if (components == null) {
			throw new IllegalArgumentException("Component list can not be null");
		}

		List<ComponentInfo> compInfoList = new ArrayList<ComponentInfo>();
		for (int i=0;i<components.size();i++)
			compInfoList.add(new ComponentInfo(components.get(i).getComponentName(), 
					components.get(i).getComponentVersion()));

		return uninstallPatches(compInfoList,logFileName, logPriority);
	}


	/**
	 * Uninstall the appropriate patches that apply to each of these components
	 * @param components Component information of top level components(<name,version>)
	 * @param logFileName File to capture patch-install output
	 * @param logPriority Severity level - SEVERE(highest severity), WARNING,INFO(default),CONFIG,FINE,FINER,FINEST(lowest severity)
	 * @return a boolean value: 
	 * true - Uninstall operation initiated and patches were successfully uninstalled
	 * false - Patch tool has identified no applicable patches
	 * @throws PatchInvokerException if uninstall operation fails. Also includes
	 * list of patches which failed to be uninstalled .
	 */

	public boolean uninstallPatches(final List<ComponentInfo> components, final String logFileName,
			final String logPriority) throws PatchInvokerException {

		if (components == null) {
			throw new IllegalArgumentException("Component list can not be null");
		}

		if (logFileName != null) {
			setupLog(logFileName, logPriority);
		}

		try {
			UninstallPatches uninstallTask = PatchDefinitionHelper.getUninstallPatches(middlewareHomeLocation, components);

			if (uninstallTask != null) {
				System.out.println( StringUtilities.msgFormat(GenericResourceUtil.getMessage(
						"oracle.as.install.engine.resources.EngineResourceBundle",
						"ATTEMPT_UNINSTALL_PATCH"),
						new String[] { "" + uninstallTask.getLengthOfTask() }));

				uninstallTask.go();
				try {
					uninstallTask.join();
				} catch (InterruptedException ie) {
					throw new PatchInvokerException(ie);
				}

				final List<String> failures = uninstallTask.getFailures();

				if (!failures.isEmpty()) {
					PatchInvokerException pie = new PatchInvokerException("Failed to uninstall "
							+ failures.size() + " patches. "
							+ uninstallTask.getErrorMessage());
					pie.setFailureList(failures);
					throw pie;
				}
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_UNINSTALL_SUCCESS"));

				return true;
			} else {
				System.err.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"ERR_NO_UNINSTALL_PATCHES"));
				return false;
			}
		} catch (PafClientException pce) {
			throw new PatchInvokerException("Unable to determine patches to uninstall", pce);
		}
	}

	/**
	 * Sets up logging to either a file or output
	 * @param filename File name to capture patch-install output
	 * @param priority Severity level - SEVERE(highest severity), WARNING,INFO(default),CONFIG,FINE,FINER,FINEST (lowest severity) 
	 */
	private static void setupLog(final String filename, final String priority) {
		// Each call adds another destination to the shared "com.bea" log and never removes earlier
		// ones, so repeated calls with a log file accumulate destinations.
		final Log log = LogFactory.getLog("com.bea");
		Destination dest;

		if ((filename != null) && (filename.length() > 0)) {
			File logFile = new File(filename);

			File parent = logFile.getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}

			try {
				// createNewFile returns false when the file already exists, which is not treated
				// as an error; only an IOException skips logging.
				logFile.createNewFile();
			} catch (IOException iox) {
				System.err.println( StringUtilities.msgFormat(GenericResourceUtil.getMessage(
						"oracle.as.install.engine.resources.EngineResourceBundle",
						"ERR_UNABLE_TO_CREATE_LOG_MSG"),
						new String[] { filename }));
				// On failure to create the file no destination is added and the log level is left
				// unchanged.
				return;
			}

			dest = Destination.createFileDestination(logFile
					.getAbsolutePath());
		} else {
			dest = Destination.createSystemOutDestination();
		}

		log.addDestination(dest);
		// The priority string goes to the log as is; a null priority is passed through unchanged.
		log.setLevel(priority);
	}

	public String getMiddlewareHomeLocation() {
		return middlewareHomeLocation;
	}

	public void setMiddlewareHomeLocation(String middlewareHomeLocation) {
		this.middlewareHomeLocation = middlewareHomeLocation;
	}

	public static void main(String[] args) {
		PatchUtilityInvoker invoker = new PatchUtilityInvoker("/scratch/Oracle/Middleware");
		String patchDirectoryPath = "/scratch/Oracle/Middleware/ClassicHome/Patches";
		String patchFilePath = "/scratch/Oracle/Middleware/ClassicHome/Patches/patch.xml";
		List<ComponentInfo> components = new ArrayList<ComponentInfo>();
		ComponentInfo componentInfo = new ComponentInfo("oracle.as.classic.top", "11.1.1.1.0");
		components.add(componentInfo);
		componentInfo = new ComponentInfo("oracle.as.something", "11.1.1.1.0");
		components.add(componentInfo);
		try {
			boolean retVal = invoker.installPatches(patchDirectoryPath,patchFilePath,components,null,null);
			if (retVal)
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_INSTALL_SUCCESS"));
			else
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_INSTALL_FAILURE"));

		} catch (PatchInvokerException e) {
			e.printStackTrace();
			if (e.getFailureList() != null) {
				for (String s : e.getFailureList())
					System.out.println(s);
			}
		}

		try {
			boolean retVal = invoker.uninstallPatches(components,null,null);
			if (retVal)
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_UNINSTALL_SUCCESS"));
			else
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_UNINSTALL_FAILURE"));

		} catch (PatchInvokerException e) {
			e.printStackTrace();
			if (e.getFailureList() != null) {
				for (String s : e.getFailureList())
					System.out.println(s);
			}
		}
	}


	/**
	 * @param oracleHome ORACLE_HOME location where WLS uninstall patch needs to be un-applied
	 */
	public static void uninstallWLSPatch(final String oracleHome)
	throws IOException {

		if (oracleHome == null)
			throw new IllegalArgumentException(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
			"ORACLE_HOME_CANNOT_BE_NULL_MSG"));

		File oracleHomeFile = new File(oracleHome);
		System.out.println("oracleHomeFile = " + oracleHomeFile.getAbsolutePath());

		// The middleware home is taken to be the direct parent of the Oracle home; if oracleHome
		// has no parent this is null and the next line throws a NullPointerException.
		File middlewareHomeFile = oracleHomeFile.getParentFile();
		System.out.println("middlewareHomeFile = " + middlewareHomeFile);

		// A registry.xml in the parent directory is the only sign used that the parent is a
		// middleware home; without it, patch removal is skipped with a message.
		if (new File(middlewareHomeFile.getAbsolutePath() + File.separator + "registry.xml").exists()) {

			// get top level component details
			List<OUIComponentEntity> topLevelComps = null;
			// Each inventory error is only printed; topLevelComps then stays null and the null
			// branch below reports the failure instead of throwing.
			try {
				topLevelComps = OracleHomeTypeUtil.getTopLevelComponentDetails(oracleHome);
			} catch (OiitTargetLockNotAvailableException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (OiiiInventoryDoesNotExistException e) {
				e.printStackTrace();
			}

			if (topLevelComps == null) {
				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"FAILED_TO_RETRIEVE_TOP_COMP_MSG"));
			} else {
				List<ComponentInfo> components = new ArrayList<ComponentInfo>();
				for (int i=0;i<topLevelComps.size();i++) {
					OUIComponentEntity entity = topLevelComps.get(i);
					ComponentInfo componentInfo = new ComponentInfo(entity.getName(), entity.getVersion());
					components.add(componentInfo);
				}
				// The canonical path resolves links and relative segments; it can throw
				// IOException, which this method declares.
				PatchUtilityInvoker invoker = new PatchUtilityInvoker(middlewareHomeFile.getCanonicalPath());
				try {
					boolean retVal = invoker.uninstallPatches(components,null,null);
					if (retVal)
						System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
						"PATCH_UNINSTALL_SUCCESS"));
					else
						System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
						"PATCH_UNINSTALL_FAILURE"));

				} catch (PatchInvokerException e) {
					e.printStackTrace();
					if (e.getFailureList() != null) {
						for (String s : e.getFailureList())
							System.out.println(s);
					}
				}
			}
		}
		else 
			System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
			"OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG"));
	}

	/**
	 * Method to invoke the apply WLS patches
	 * @param middlewareHomeLocation Location of middleware home
	 * @param ouiBootstrapLoc Location containing ext/jlib/patches/wlspatch
	 * @param stageDir Stage directory containing products.xml
	 */
	public static void applyWLSPatch(final String middlewareHomeLocation, final String ouiBootstrapLoc,final String stageDir)
	{
		try{
			String pathDirLocation = ouiBootstrapLoc + File.separator + "ext"+
			File.separator + "jlib" + File.separator + "patches" +
			File.separator + "wlspatch";

			File patchDir = new File(pathDirLocation);

			System.out.println("pathDirLocation: " + pathDirLocation);

			// A missing wlspatch directory ends the method without any message.
			if(patchDir.exists())
			{

				System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
				"PATCH_DIR_EXISTS_MSG"));
				PatchUtilityInvoker invoker = new PatchUtilityInvoker(middlewareHomeLocation);

				String patchFilePath = pathDirLocation + File.separator + "patch.xml";
				System.out.println("patchFilePath: " + patchFilePath);

				if(FileUtils.doesFileExist(patchFilePath))
				{
					List<ComponentInfo> components = new ArrayList<ComponentInfo>();
					Vector topComponents = invoker.getTopComponentDetails(stageDir);

					// An unreadable or empty products.xml returns here silently, before any patch
					// directory or file checks in installPatches run.
					if (topComponents == null || topComponents.size() == 0)
					{
						return;
					}

					System.out.println("topComponents: " + topComponents);
					if(topComponents != null)
					{
						int size = topComponents.size();
						for(int i = 0;i < size; i++)
						{
							String strComponentInfo = (String) topComponents.get(i);

							if(strComponentInfo != null)
							{
								// Each entry comes from parseCompsXML as "NAME;VER", so index 0 is
								// the name and index 1 the version; an entry without a semicolon
								// makes index 1 throw, which the outer catch-all only prints.
								String[] componentInfoArray = strComponentInfo.split(";");
								System.out.println("componentInfoArray[0]: " + componentInfoArray[0]);
								System.out.println("componentInfoArray[1]: " + componentInfoArray[1]);

								ComponentInfo componentInfo = new ComponentInfo(componentInfoArray[0],componentInfoArray[1]);
								components.add(componentInfo);
							}
						}
					}
					try {
						boolean retVal = invoker.installPatches(pathDirLocation,patchFilePath,components,null,null);
						if (retVal)
						{
							System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
							"PATCH_INSTALL_SUCCESS"));
						}
						else
						{
							System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
							"PATCH_INSTALL_FAILURE"));	
						}

					} catch (PatchInvokerException e) {
						e.printStackTrace();
						if (e.getFailureList() != null) {
							for (String s : e.getFailureList())
							{
								System.out.println(s);
							}
						}
					}

				}
				else
				{
					System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
					"PATCH_FILE_DOES_NOT_EXIST"));
				}
			}
		}
		catch(Exception ex)
		{
			System.out.println(ex.getLocalizedMessage());
			ex.printStackTrace();
		}
	}


	/**
	 * Returns null when stageDir is null or parsing fails; otherwise a Vector of "NAME;VER"
	 * strings, which may be empty.
	 */
	public Vector getTopComponentDetails(String stageDir)
	{
		parseCompsXML parseXML;
		Vector data = null;

		try
		{
			if(stageDir != null)
			{
				String fileLoc = stageDir + File.separator + "products.xml";

				parseXML = null;

				parseXML = new parseCompsXML();
				parseXML.parse(fileLoc);

				data = (Vector) parseXML.getData();
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}


		return data;
	}

	public Vector getTopComponentDetails()
	{
		parseCompsXML parseXML;
		Vector data = null;
		try
		{
			// Same as the overload above, but the stage directory comes from the
			// SHIPHOME_STAGE_DIR system property; an unset property yields null.
			String stageDir = System.getProperty("SHIPHOME_STAGE_DIR");
			if(stageDir != null)
			{
				String fileLoc = stageDir + File.separator + "products.xml";

				parseXML = null;

				parseXML = new parseCompsXML();
				parseXML.parse(fileLoc);

				data = (Vector) parseXML.getData();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}


		return data;
	}
	
	/**
	 * helper class collecting "name;version" entries of top level components
	 */
	private class parseCompsXML extends EngineSAXParserHelper {
		private Vector Components = null;
		private boolean isTopComp = false;
		private boolean isExternalName = false;
		private String externalName = "";

		public parseCompsXML() throws Exception {
			isTopComp = false;
			externalName = "";
			isExternalName = false;
			Components = new Vector(1);
		}
		/**
		 * parse from a file.
		 * 
		 * @param configFile
		 *            a file to parse from.
		 */
		@Override
		public void parse(final String configFile) throws ParseException {
			try {
				logger.info(ODLLevel.INFO + "Begin parsing: " + configFile);
				reader.setContentHandler(this);
				// The stream is never closed here.
				final InputStream inputStream = new FileInputStream(configFile);
				try {
					// available is called only to provoke an IOException on an unreadable stream,
					// so it can be logged as INST-2003 and turned into FileNotFoundException.
					inputStream.available();
				}
				catch (Exception e) {
					logger.log(ODLLevel.SEVERE, "INST-2003", 
							new Object[]
							                  {
							configFile
							                  });
					final FileNotFoundException f = new FileNotFoundException(
							configFile);
					logger.throwing(this.getClass().getName(), "parse", f);
					throw f;
				}
				reader.parse(new InputSource(inputStream));

				logger.log(ODLLevel.INFO, "Finished parsing: " + configFile);
			}
			catch (Exception x) {
				// Every failure, including a missing file and SAX errors, is wrapped in a
				// ParseException.
				throw new ParseException(x);
			}

		}
		
		/*
		 * 
		 * 
		 * @see
		 * org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
		 * java.lang.String, java.lang.String, org.xml.sax.Attributes)
		 */
		  @Override
		  public void startElement(String uri, String localName, String qName,
		                           Attributes attrs)
		  {
		    
			  if ("TL_LIST".equalsIgnoreCase(localName))
				  isTopComp = true;
			  
			  if (isTopComp && "COMP".equalsIgnoreCase(localName)) {
				  Components.add(attrs.getValue("NAME") + ";" +
		                   attrs.getValue("VER") );
				}
			  
			  if (isTopComp && "PATCHSET".equalsIgnoreCase(localName)) {
				  Components.add(attrs.getValue("NAME") + ";" +
		                   attrs.getValue("VER") );
				}
			  
			  if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
				  isExternalName = true;
		  }
		  
		  @Override
		  public void characters(char ch[], int start, int length) throws SAXException
		  {
		    // Only the last chunk of characters is kept; a parser may deliver one text node in
		    // several chunks, so externalName may hold only part of the text.
		    if(isTopComp && isExternalName)
		    {
		      externalName = new String(ch, start, length);
		    }   
		  }

		  @Override
		  public void endElement(String uri, String localName, String qName)
		  {
			  if ("TL_LIST".equalsIgnoreCase(localName))
				  isTopComp = false;
			  // The flag is cleared only while still inside TL_LIST; an EXT_NAME outside the list
			  // never sets it.
			  if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
				  isExternalName = false;
			  
		  }
		
		  @Override
		  public Object getData()
		  {
			  return Components;
		  }

		  public String getExternalName()
		  {
			  return externalName;
		  }

		
	}
}
