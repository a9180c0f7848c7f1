package oracle.sysman.oii.oiiz;

import com.oracle.cie.common.util.StringUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLConstants;

public class OiizStageVerifier implements OiicInstallTimeSession,
													OiiodIDepEngErrListener,
													OiiiInventoryEnvUpdater
{

	private OiiiStageInventory m_stageInv;
	private String m_sourceRoot;
	/**
	 * Null until set; copyLibrary needs it to generate the target location.
	 */
	private OiiiStageAreaControl m_oiStageControl = null;  
	
	// variables that determine which checks to perform
	private static boolean m_bCheckSHPropXML = true;
	/**
	 * Static, so these flags and their setters apply to every instance in the JVM.
	 */
	private static boolean m_bCheckBugListXML = true;
	
	/**
	 * Deletes components and their corresponding entry from the inventory
	 */

	public void deleteComponents(Vector vCompIDs, OiizCallback callbak)
	{
		// The callback is set first so the early-return messages below also reach it.
		this.setCallBack(callbak);
		
		// Null or empty input returns before the inventory is read or updated.
		if(vCompIDs == null || vCompIDs.size() == 0)
 		{
			callBack("No Components to delete");
			return;
 		}

          // Without a stage inventory nothing can be matched, so nothing is deleted or updated.
          if (m_stageInv == null)
          {
               callBack("Staging area is invalid");
               return;
          }

		Vector vInvComps = getAllComps();
		int invSize = vInvComps.size();
		if(invSize == 0)
 		{
			callBack("No components in the staging area.");
			return;
 		}

		OiiiCompInstallID oID, oInvCompID;
		OiiiStageCompInvEntry oEntry;

		int iSize = vCompIDs.size();
		
		boolean bDelete;
		for(int i=0; i<iSize; i++)
 		{
			oID = (OiiiCompInstallID) vCompIDs.elementAt(i);
			// The size is re-read for each ID because deletions shrink the list.
			invSize = vInvComps.size();
			bDelete = false;
			for(int k=0; k<invSize; k++)
 			{
				oEntry = (OiiiStageCompInvEntry) vInvComps.elementAt(k);
				oInvCompID = oEntry.getCompInstallID();
				// compare without platforms when neither ID carries platforms
				if((oID.equalsNoPlat(oInvCompID, 0) &&
					(oID.getPlatforms().size() == 0 &&
						oInvCompID.getPlatforms().size() == 0)))
 				{
					// A merged entry is kept unless its type is 1; only the message is issued and
					// the search for this ID stops.
					if(oEntry.isMerged() && oInvCompID.getCompType() != 1 )
 					{
						callBack("Unable to delete Component : " 
										+ oID 
										+ ", "
										+ "Component is merged in stage."
								);
					}
					else
 					{
						// so this component is one
						// that we need to delete
						OiiiVersion pVer = oEntry.getMergedVersion();
						OiiiCompInstallID pID = null;
						// The entry at the merged version is unmarked, so it no longer counts as
						// merged when later matched here.
						if(pVer != null)
 						{
							pID =  new OiiiCompInstallID(oID.getName(), pVer, oID.getPlatforms());
							OiiiStageCompInvEntry pEntry = this.getStageInv().getStageCompInvEntry(pID);
							if(pEntry != null)
 								pEntry.setMerged(false);
 						}
						callBack("Deleted Component :" + oID);
						// The matched entry leaves the working list, so a later ID in vCompIDs
						// cannot match it again; the break that follows is needed because indexes
						// past k have shifted.
						vInvComps.removeElementAt(k);
						bDelete = true;
 					}
					break;
 				}
				else
 				{
					// When either ID carries platforms, the names must match ignoring platforms
					// and the two platform lists must share at least one value.
					if(oID.equalsWithPlatInt(oInvCompID))
 					{
						Vector stagePlats = oEntry.getPlatforms();
						Vector idPlats = oID.getPlatforms();
						boolean checkPlats = OiixVectorOps.checkIntersection(stagePlats, idPlats);
						if(checkPlats)
						{
							if(oEntry.isMerged() && oInvCompID.getCompType() != 1 )
								callBack("Unable to delete Component : " 
										+ oID 
										+ ", "
									  	+ "Component is merged in stage."
								);
							else
 							{
								OiiiVersion pVer = oEntry.getMergedVersion();
								OiiiCompInstallID pID = null;
								if(pVer != null)
								{
									pID =  new OiiiCompInstallID(oID.getName(), pVer, oID.getPlatforms());
									OiiiStageCompInvEntry pEntry = this.getStageInv().getStageCompInvEntry(pID);
									if(pEntry != null)
 										pEntry.setMerged(false);
 								}

								callBack("Deleted Component :" + oID);
								vInvComps.removeElementAt(k);
								bDelete = true;
 							}
							break;
						}
					}
				}
 			}
			// A missing component is only reported; the remaining IDs are still processed.
			if(!bDelete)
 			{
				// will not throw any exception from here
				callBack("Unable to delete Component : " + oID + ", "
							+ "Component is not in stage.");
 			}
 		}

		// deleting an entry from invnetory should set inventory as dirty
		// mark the dirty flag
		updateStageInventory(true);

		callBack("Delete Operation over.");
		return;
  	}
	
	public void copyLibrary(String sSourceLibLoc, OiiiLibraryID oiLid, int iLibType) 
	{
	   String sStgCannonPath = null;
	   String sStgCannonDir = null;
	   String sTargetLibLoc = null; 
	   
	   try
	   {
		sTargetLibLoc = m_oiStageControl.genLibLocation(oiLid, iLibType);
	   }
	   catch(IOException e)
	   {
		callBack(e.getMessage());
	   }
	   
	   // Standardize the library paths 
	   if(!sTargetLibLoc.endsWith("/"))
	   {
		// The trailing slash lets the source file name be appended directly, as "lib" becoming
		// "lib/x.jar".
		sTargetLibLoc = sTargetLibLoc + "/";
	   }
	   
	   // Backslashes become '/' so the file name and the joined paths use one separator.
	   sSourceLibLoc = sSourceLibLoc.replace('\\', '/');
	   
	   // Form the target library path
	   File oFile = new File(sSourceLibLoc);
	   String sFileName = oFile.getName();
	   sTargetLibLoc = sTargetLibLoc + sFileName;

	   try
	   {
		sStgCannonPath = (new File(this.getLocation())).getCanonicalPath();
	   }
	   catch (IOException e)
	   {
		// If the canonical path cannot be resolved, the directory is taken from the target
		// location instead.
		sStgCannonPath = sTargetLibLoc;
	   }
	   
	   sStgCannonPath = sStgCannonPath.replace('\\', '/');
       // The staging directory is everything up to and including the last '/'. For "/a/b/c" it is
       // "/a/b/", and the destination becomes "/a/b/" plus the target location. With no '/' it is
       // empty, and the destination is the target location alone.
       sStgCannonDir = sStgCannonPath.substring(0,sStgCannonPath.lastIndexOf('/')+1);
	   
	   String sDestLoc = sStgCannonDir + sTargetLibLoc.replace('\\', '/');
	   
	   try
	   {
		OiixFileOps.copyFile(sSourceLibLoc, sDestLoc, true, true, true, "0644", null, null);
		OiiiLibInvEntry oLie = new OiiiLibInvEntry(oiLid, sTargetLibLoc);
	        // The inventory records the location relative to the staging area, not sDestLoc, and
	        // only after the copy succeeds.
	        m_stageInv.addLibInvEntry(oLie, iLibType);
	   }
	   catch (java.io.IOException e)
	   {
		callBack("IOException occured while copying " + sSourceLibLoc + " to "+ sDestLoc);
	   }
	   catch (OiifbCancelException e)
	   {
		callBack("OiifbCancelException occured while copying " + sSourceLibLoc + " to "+ sDestLoc);
	   }
	}
	
	/**
	 * Removes the fast copy meta-data from stage directory
	 * @param sStageLocation, location of the staging area
       * @return void 
	 */

	public static void removeFastCopyMetaData(String sStageLocation)
	{
		
		// Both targets lie under Disk1/stage in the staging area. Each is removed only if it
		// exists, so missing metadata is not an error.
		String sFastCopyBaseDir = 
			OiixPathOps.getNativeForm(OiixPathOps.concatPath(sStageLocation, 
										OiixPathOps.getStandardForm("Disk1" + File.separator +
										 "stage")));

		File oFastCopyFolder = 
			new File(sFastCopyBaseDir + File.separator + "fastcopy");
		if(oFastCopyFolder.exists())
			OiixFileOps.recdelete(oFastCopyFolder);	
		File oFastCopyFile =	
			new File(sFastCopyBaseDir + File.separator + "fastcopy.xml");
		if(oFastCopyFile.exists())
			oFastCopyFile.delete();	
	}
	
	/**
	 * Sets the flag used to determine whether to do deep check of the SHIPHOME_PROP XML or not
	 * @param bCheckSHPropXML, boolean
       * @return void 
	 */
	public static void setSHPropXMLCheck(boolean bCheckSHPropXML)
	{
		// Affects all verifiers, not just one instance.
		m_bCheckSHPropXML = bCheckSHPropXML;
	}
	
	/**
	 * Sets the flag used to determine whether to do deep check of the bugList.XML or not
	 * @param bCheckBugListXML, boolean
	 * @return void 
	 */
	public static void setBugListXMLCheck(boolean bCheckBugListXML)
	{
		m_bCheckBugListXML = bCheckBugListXML;
	}
	
	/**
	 * Creates the patch set meta-data files for fast-copy 
     * @param sTLCompName, top-level composite name
     * @param sInstallType, install type
     * @param vCompDepNodes, vector of OiiiCompInstallID with all component dependencies
     * @param oCompDefFiles, hashtable of component vs. files that the component owns
     * @param oOvlyPatchDefJars, hastable of patched component id vs. the jars defined for it
     * @param oOvlyPatchExpDefFiles, hashtable of patch comp id vs. patch expansion files
	 * @param sShortTLCompName, shortened form of the top-level component name
     * @return void 
	 */
	private void createMetaDataForPatchset(String sTLCompName,
											String sInstallType,
											Vector vCompDepNodes,
											Hashtable oCompDefFiles,
											Hashtable oOvlyPatchDefJars,
											Hashtable oOvlyPatchExpDefFiles,
											String sShortTLCompName
				)
			throws IOException
	{
		// structures to hold onto data required for merged comps in jars
		int iDiscs = m_stageInv.getDiskCount();
		// One writer per disc for each list, opened lazily and closed in the loop after all
		// components.
		PrintWriter[] oOvlyPatchDefJarsListWriters = new PrintWriter[iDiscs];
		PrintWriter[] oOvlyPatchExpFilesListWriters = new PrintWriter[iDiscs];
		
	    String sRACFilesList = 
			OiixPathOps.getNativeForm(m_sourceRoot
	    										+ File.separator
	    										+ "fastcopy" + File.separator
	    										+ sTLCompName
	    										+ "_racfiles.lst");
	
	    // The RAC files list is always created and overwritten, even if no component has files.
	    PrintWriter oRACFilesListWriter = new PrintWriter(new FileWriter(sRACFilesList,false));
	    
	    String sOraHomePath = "%ORACLE_HOME%/";
	    int iOraHomePathLen = sOraHomePath.length();
	    
	    // keep the names of directories that needs to be created 
	    TreeSet oDirs = new TreeSet();
	
	    // =============================================================
	    // Create the files to hold dependency specific files (RAC files)
	    // =============================================================
	    Hashtable oFilesMap = new Hashtable(101);

	    OiiiCompInstallID oCompId;
	    String sCompName,sCompVer;

	    String sCompType = "patch";
	    
	    String sCompTag = "PATCH";
	    
	    OiiiStageCompInvEntry oInvEntry;
	    
	    Enumeration oCompDeps = vCompDepNodes.elements();
	
		boolean bEmptyFolder = true;
	    while (oCompDeps.hasMoreElements())
	    {
			// get the stage inventory entry for the patch
			oCompId = (OiiiCompInstallID) oCompDeps.nextElement();
			oCompId.getCompType();
			Vector oMatchingEntry = m_stageInv.getCompInvEntries(oCompId);
			if(oMatchingEntry.size() == 0)
			{
				// Components without a stage entry are skipped and contribute nothing to any list.
				System.out.println("No stage Enry for :" + oCompId.toString());
				continue;
			}
			else
			{
				// Only the first matching entry is used, and only for its disc number.
				oInvEntry = (OiiiStageCompInvEntry) oMatchingEntry.elementAt(0);
			}
			
			int iDiscNum = oInvEntry.getDiskNumber();
			sCompName = oCompId.getName(); 
			sCompVer = oCompId.getVersion().getVerString();
	
			Vector vDefFiles = (Vector) oCompDefFiles.get(oCompId);
			
			if (vDefFiles != null)
			{
				Enumeration oFiles = vDefFiles.elements();
				while(oFiles.hasMoreElements())
				{
					String sFile = (String)oFiles.nextElement();
	
					// ============================================================
					//	Write the file in the RAC files list
					// ===========================================================
					oRACFilesListWriter.println(sFile);

					if(sFile.startsWith(sOraHomePath))
					{
						sFile = sFile.substring(iOraHomePathLen);
					}

					// split the path at the last slash into folder and file name
					String sFileFolder = null;
					String sFileName = null;
					int iLastSlashAt = sFile.lastIndexOf('/');
					// Only a slash after position 0 splits the path. For
					// "%ORACLE_HOME%/lib/a.jar", stripping the prefix gives "lib/a.jar", so the
					// folder is "lib" and the name "a.jar". A path with no slash, or only a
					// leading one, is filed under "%ORACLE_HOME%" whole.
					if(iLastSlashAt > 0)
					{
						sFileFolder = sFile.substring(0, iLastSlashAt);

						sFileName = sFile.substring(iLastSlashAt + 1);
							
						oDirs.add(sFileFolder);
					}
					else
					{
						sFileFolder = "%ORACLE_HOME%";
						sFileName = sFile;
					}
					
					// an entry without a file name only names a folder
					bEmptyFolder = true;
					
					if(!StringUtil.isNullOrEmpty(sFileName)) 
					{
						bEmptyFolder = false;
					}
					
					// ===========================================================
					// keep entries for the file picked from components in mem
					// ===========================================================
					HashMap oFilesMapForDir = 
									(HashMap) oFilesMap.get(sFileFolder);
					if(oFilesMapForDir == null)
					{
						// create a new map
						oFilesMapForDir = new HashMap(11);
						if(!bEmptyFolder)
						{
							oFilesMapForDir.put(sFileName, 
								createFileMapEntry(sFileName,
													sCompType,
													sCompName,
													sCompVer));
						}
						// The folder key is stored even when the entry named only a folder, such
						// as "lib/", so empty folders still reach generatePreProcFilesMap.
						oFilesMap.put(sFileFolder, oFilesMapForDir);
					}
					else
					{
						String sFileMapEntries = (String) oFilesMapForDir.get(sFileName);
						// A file already listed by an earlier component gets that component's
						// entry appended, built with a null file name, so the file name appears
						// only once per key.
						if(sFileMapEntries != null)
						{
							// append the last on to this
							oFilesMapForDir.put(sFileName, 
										sFileMapEntries +
										createFileMapEntry(	null,
												sCompType,
												sCompName,
												sCompVer));
						}
						else
						{
							if(!bEmptyFolder){
								oFilesMapForDir.put(sFileName, 
									createFileMapEntry(sFileName,
														sCompType,
														sCompName,
														sCompVer));
							}
						}
					}				
				}
			}
			
			// -------------------------------------------------------------
			// get the list of jars defined for this component 
			// -------------------------------------------------------------
			Vector vPatchDefJars = (Vector) oOvlyPatchDefJars.get(oCompId);
			if (vPatchDefJars != null)
			{
				// Disc numbers are 1-based and must lie in 1..getDiskCount(), since each disc owns
				// slot iDiscNum - 1. A disc's file is opened and its header written only when its
				// first component with jars appears, so discs without entries get no file.
				if(oOvlyPatchDefJarsListWriters[iDiscNum - 1] == null)
				{
					// -------------------------------------------------------------
					// this means we have to open the list and write intial stuff
					// -------------------------------------------------------------
				    String sPatchDefJarsList = 
						OiixPathOps.getNativeForm(m_sourceRoot
				    										+ File.separator
				    										+ "fastcopy" + File.separator
				    										+ sShortTLCompName
															+ "_"
															+ iDiscNum
															+ ".xml");
					
				    FileOutputStream fos = 
					    new FileOutputStream(sPatchDefJarsList, false);
					OutputStreamWriter osw =
						new OutputStreamWriter(fos, "US-ASCII");
				    oOvlyPatchDefJarsListWriters[iDiscNum - 1] = 
						new PrintWriter(osw);

					// now write the XML body
					Object[] oXMLDirArgs = {"US-ASCII", "yes"};
					String sXMLDir = 
						MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLDir);

					// write the second line for the XML file
					Object[] oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};
					String sXMLHdr = 
						MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("");
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
				}

				oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
					" <" + sCompTag + " NAME=\"" + sCompName + "\" "
					   		+ "VERSION=\"" + sCompVer + "\" >");
				Enumeration oPatchJars = vPatchDefJars.elements();
				while(oPatchJars.hasMoreElements())
				{
					oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
						"  <FILE> " +
									oPatchJars.nextElement() + 
						  			" </FILE>");
				}
				oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
					" </" + sCompTag + ">");
			}
						
			// -------------------------------------------------------------
			// get the list of expansion files defined for this component 
			// -------------------------------------------------------------
			Vector vPatchExpDefFiles = (Vector) 
				oOvlyPatchExpDefFiles.get(oCompId);
			if(vPatchExpDefFiles != null)
			{
				if(oOvlyPatchExpFilesListWriters[iDiscNum - 1] == null)
				{
					// -------------------------------------------------------------
					// this means we have to open the list and write intial stuff
					// -------------------------------------------------------------
					String sPatchExpFilesList = 
						OiixPathOps.getNativeForm(m_sourceRoot
				    										+ File.separator
				    										+ "fastcopy" + File.separator
				    										+ sShortTLCompName
															+ "_exp_"
															+ iDiscNum
															+ ".xml");
			
					FileOutputStream fos = 
						new FileOutputStream(sPatchExpFilesList, false);
					OutputStreamWriter osw =
						new OutputStreamWriter(fos, "US-ASCII");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1] = 
						new PrintWriter(osw);
					   
					// now write the XML body
					Object[] oXMLDirArgs = {"US-ASCII", "yes"};
					String sXMLDir = 
						MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
					
					// write the second line for the XML file
					Object[] oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};
					String sXMLHdr = 
						MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
				}
	
				oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
					" <" + sCompTag + " NAME=\"" + sCompName + "\" "
							   + "VERSION=\"" + sCompVer + "\" >");
				Enumeration oPatchExpFiles = vPatchExpDefFiles.elements();
				while(oPatchExpFiles.hasMoreElements())
				{
					String sSrc = (String)oPatchExpFiles.nextElement();
					// The expansion list holds alternating source and destination entries, so its
					// size must be even; an odd count makes this second nextElement throw
					// NoSuchElementException.
					String sDest = (String)oPatchExpFiles.nextElement();
					
					// we have to write the source and dest tags separately
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"  <FILE>");
	
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"    <SOURCE> " +
									   sSrc + " </SOURCE>");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"    <DEST> " +
									   sDest + " </DEST>");
					oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
						"  </FILE>");
				}
				oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
							" </" + sCompTag + ">");
			}
		}
		
	    // for each, chekc is file writetr is opened, if yes close it
	    // writting the ending tag
		for(int i=0; i<iDiscs; i++)
		{
			// Every opened list gets its closing tag before it is closed, so each written file
			// ends with FILE_LIST closed.
			if(oOvlyPatchExpFilesListWriters[i] != null)
			{
				oOvlyPatchExpFilesListWriters[i].println("</FILE_LIST>");
				oOvlyPatchExpFilesListWriters[i].close();
	
			}
			
			if(oOvlyPatchDefJarsListWriters[i] != null)
			{
				oOvlyPatchDefJarsListWriters[i].println("</FILE_LIST>");
				oOvlyPatchDefJarsListWriters[i].close();
			}
		}
		oRACFilesListWriter.close();
		
	
	    // ===============================================================
	    // write the dirs to a file ( need not have to be written RAC part
	    // ===============================================================
		if(oDirs.size() > 0)
		{
			// Written only when some folder was seen. The TreeSet gives sorted folders with no
			// duplicates.
			String sDirsList = 
				OiixPathOps.getNativeForm(m_sourceRoot
																	+ File.separator
		    														+ "fastcopy" + File.separator
		    														+ sShortTLCompName
		    														+ "_dirs.lst");
		
		    PrintWriter oDirsListWriter = new PrintWriter(new FileWriter(sDirsList,false));
		    Iterator oDirsElements = oDirs.iterator();
		    String sDir;
		    while(oDirsElements.hasNext())
		    {
		    	sDir = (String) oDirsElements.next();
				oDirsListWriter.println(sDir);
		    }
		    oDirs.clear();
		    oDirsListWriter.close();
		    
		}
	
	    // ====================================================
	    // now we basically have the map of files vs components
	    // now we have to write it depending on the diretcory
	    // ===================================================
		generatePreProcFilesMap(sShortTLCompName,
											sInstallType,
						        			oFilesMap);
			
	    oFilesMap.clear();
	}
	
	/**
	 * True only for a non-null value longer than 45 characters; null gives false.
	 */
	private boolean checkLength(String data)
	{
		boolean bLargeFileName = false;
		if(data != null)
		{
			// we cannot support more than 45 chars
			if(data.length() > 45)
			{
				bLargeFileName = true;
			}
		}
		
		return bLargeFileName;
	}
	
	/**
	 * Shortens a dotted name to the first three characters of each token. "oracle.server.jdbc"
	 * gives "ora.ser.jdb", "a.bc" stays "a.bc", and "abcdef" gives "abc". Consecutive dots
	 * collapse, since StringTokenizer skips empty tokens.
	 */
	private String getShorterInternalName(String sIntName)
	{
		String sShortName = "";

		// split the internal name to use period as a delimiter
		StringTokenizer tokenizer = new StringTokenizer(sIntName, ".");			
		if(tokenizer.countTokens() == 1)
		{
			// no need to club it take only the first three
			if(sIntName.length() >= 3)
			{
				sShortName = sIntName.substring(0, 3);
			}
			else
			{
				sShortName = sIntName;
			}
		}
		else
		{
			while(tokenizer.hasMoreTokens())
			{
				String token = tokenizer.nextToken();
				// take the first three char of each token and club them
				if(token.length() >= 3)
				{
					sShortName += token.substring(0, 3);
				}
				else
				{
					sShortName += token;
				}
				sShortName += ".";
		   }

			// make sure we have no . at the end
			if(sShortName != null)
			{
				// Drops the '.' appended after the last token.
				sShortName = sShortName.substring(0, sShortName.length() - 1);
			}		
		}
		
		return sShortName;
	}
	
    /**
     * Examines if we are in patch mode.
     * @return boolean true if we are in Patch mode, false otherwise
	 */
     @Override
     public boolean isPatchMode()
    {
	 	// Always false for this class.
	 	return false;
	}
	
	public static void main(String[] args) throws Exception
	{	
		// Without arguments, only the usage is printed, and the exit status is 0.
		if(args.length == 0)
 		{
			System.out.println(
		"Usage : OiizStageVerifier stagingAreaLocation [-print, -depGraph] "
							);
	    
			System.exit(0);
		}
			
		// TEST DELETE METHOD
		Vector plat ;
		plat = new Vector();
		plat.addElement(new Integer(912));
		OiiiCompInstallID oID = new OiiiCompInstallID("noh", new OiiiVersion("1"), plat);

		Vector vIDs = new Vector();
		vIDs.addElement(oID);

		System.exit(0);			
	}

}
