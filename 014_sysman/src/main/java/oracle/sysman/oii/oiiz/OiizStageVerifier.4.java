package oracle.sysman.oii.oiiz;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifierPool;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLConstants;

/**
 * Passes itself to each dependency engine as both the install-time session and the error listener.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater
{
	/**
	 * @variable s_debug			Used to do debug message printing
	 */
	private static boolean s_debug = java.lang.Boolean.getBoolean("oracle.installer.debug");
	/**
	 * @variable m_stageInv			Used to store the stage inventory object
	 */
	private OiiiStageInventory m_stageInv  = null;

	/**
	 * @variable m_sourceRoot		Used to store directory structure of source location
	 */
	private String m_sourceRoot = null;

	/**
	 * This function writes out the fastcopy.xml metadata file in the source root. For each
	 * top-level component and each of its install types it creates the fastcopy metadata
	 * and lists the per-disk list files that exist in the fastcopy folder, followed by the
	 * set-permission scripts and the RAC files jar.
	 *
	 * @method					writeOutMetaDataForDefaultFiles
	 * @param oTLComps				The hashtable of the top-level component entries (with their
	 * platform tokens as the values)
	 * @param oCompDefJars			Used to store the hashtable of default jars
	 * @param oCompExpDefFiles		Used to store the information of expanded default jar files
	 * @param oCompDefFiles			Used to store the information of default files
	 * @param oOvlyPatchDefJars		Used to store the information of default patch jars
	 * @param oOvlyPatchExpDefFiles	Used to store the hashtable of expanded default patch files
	 */
	private void writeOutMetaDataForDefaultFiles(Hashtable oTLComps, Hashtable oCompDefJars, Hashtable oCompExpDefFiles, Hashtable oCompDefFiles, Hashtable oOvlyPatchDefJars, Hashtable oOvlyPatchExpDefFiles)
	{
		// Returns before fastcopy.xml is created or overwritten when there are no default jars,
		// expanded files, patch jars or expanded patch files. oCompDefFiles is not part of this
		// check, so default files alone never produce metadata.
		if (oCompDefJars.size() == 0 && oCompExpDefFiles.size() == 0 && oOvlyPatchDefJars.size() == 0 && oOvlyPatchExpDefFiles.size() == 0)
		{
			return;
		}

		try
		{
			File
			    oFastCopyFolder = new File(
			        OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));

			int iDiscs = m_stageInv.getDiskCount();

			String sMetaMetaData = OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
			        "fastcopy.xml");

			// false truncates any existing fastcopy.xml rather than appending to it.
			FileOutputStream fos = new FileOutputStream(sMetaMetaData, false);

			// The encoding must stay in step with the encoding named in the XML directive written
			// below.
			OutputStreamWriter osw = new OutputStreamWriter(fos, "US-ASCII");

			PrintWriter oMetaMetaDataWriter = new PrintWriter(osw);

			Object []
			    oXMLDirArgs = {"US-ASCII", "yes"};

			String sXMLDir = MessageFormat.format(
			        "<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
			oMetaMetaDataWriter.println(sXMLDir);

			// The header template receives the current year as its only argument.
			Object []
			    oXMLHdrArgs = {new Integer(Calendar.getInstance().get(Calendar.YEAR))};

			String sXMLHdr = MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
			oMetaMetaDataWriter.println(sXMLHdr);

			oMetaMetaDataWriter.println("");

			// DISKS equals the stage disk count, which also bounds every per-disk loop below.
			oMetaMetaDataWriter.println("<FASTCOPY DISKS=\"" + iDiscs + "\" " + "DIR=\"" +
			                            "fastcopy" + "\" " +
			                            "VERSION=\"10.2\"" + " >");
			oMetaMetaDataWriter.println("");

			Vector
			    vRACFilesListFiles = new Vector(10);

			Enumeration oTLKeys = oTLComps.keys();

			while (oTLKeys.hasMoreElements())
			{
				OiiiStageCompInvEntry
				    oCompInvEntry = (OiiiStageCompInvEntry)oTLKeys.nextElement();

				// Every value in oTLComps must be a non-null Integer platform token. Unboxing null
				// or a cast failure lands in the outer catch and abandons the rest of
				// fastcopy.xml.
				int
				    iTokenPlat = (Integer)oTLComps.get(oCompInvEntry);

				String
				    sPlat = OiixPlatform.getPlatformCommonName(iTokenPlat);

				OiiiCompInstallID
				    oCompId = oCompInvEntry.getCompInstallID();

				String
				    sTLCompName = oCompId.getName();

				int
				    iCompType = oCompId.getCompType();

				// A fresh engine is built for each top-level component. It is scoped to that
				// single component with an empty install inventory, and prerequisites are not run.
				OiiodDepEngine
				    oDepEngine = new OiiodDepEngine(this, true);

				oDepEngine.setErrListener(this);
				oDepEngine.setInventories(m_stageInv, new OiiiInstallInventory());
				oDepEngine.setCurrentPlatform(iTokenPlat);

				oDepEngine.setExecutePreReq(false);

				OiiiCompInstallID
				    []oaCompIds = {oCompId};

				oDepEngine.setCurrentTLIDs(oaCompIds);
				oDepEngine.buildCompArray();

				OiisDepInfo
				    oTLDepInfo = getDepInfo(oCompInvEntry);

				OiisDeps
				    oDeps = oTLDepInfo == null ? null : oTLDepInfo.getDeps();

				Vector
				    vDepModes = oDeps == null ? null : oDeps.getDepModes();

				// With no dep modes the loop still runs once, with a null mode that is treated as
				// Custom.
				int
				    iModeSize = vDepModes == null ? 1 : vDepModes.size();

				for (int i = 0; i < iModeSize; i++)
				{
					OiisDepMode
					    oDepMode = vDepModes == null ? null : (OiisDepMode)vDepModes.elementAt(i);

					// Without a dep mode, the tlcomp is treated as having a 'Custom' deptree
					// whose internal name is 'Custom'.
					String
					    sInstallType = oDepMode == null ? "Custom" : oDepMode.getInternalName();

					boolean
					    bCustomMode = oDepMode == null || oDepMode.isCustomMode();

					// The mode name is set on the dep info on every pass before depModeApply runs
					// for that install type.
					if (oTLDepInfo != null)
					    oTLDepInfo.setDepModeName(sInstallType);

					oDepEngine.depModeApply(false);

					Vector
					    vCompDepNodes;

					// Non-custom modes take the participating components with their dependees.
					// Custom modes take the contained patches for a patchset, otherwise all dep
					// nodes followed by patch nodes.
					if (!bCustomMode)
					{
						Vector
						    vDepInfo = oDepEngine.getParticipatingCompsWithDependees();

						vCompDepNodes = getCompsToInstallDepNodes(vDepInfo);
					}
					else
					{
						// Component type 4 is a patchset
						if (iCompType == 4)
							vCompDepNodes = getContainedPatches(oCompId);
						else
						{
							Vector
							    vCompNodes = oDepEngine.getDepNodes();

							Vector
							    vPatchNodes = oDepEngine.getDepPatchNodes();

							vCompDepNodes = OiixVectorOps.concat(vCompNodes, vPatchNodes);
						}
					}

					String
					    sShortName = "";

					String
					    sTLNameIT = sTLCompName + "_" + sInstallType;

					// When the name plus install type is too long, the list file names below use
					// the shorter internal name. The second check only warns, and the short name
					// is used anyway. TOPLEVEL_COMPONENT NAME and the RAC list name always keep
					// the full sTLCompName.
					if (checkLength(sTLNameIT))
					{
						sShortName = getShorterInternalName(sTLCompName);

						Object []
						    sArgs =
						{sTLCompName, sInstallType};

						String
						    sMsg =OiizResourceBundle.getString("TLCOMPNAME_INSTALLTYPE_TOO_LONG", sArgs);
						
						processWarning(sMsg, null);
						if (checkLength(sShortName+"_"+sInstallType))
						{
							String
								sMessage =OiizResourceBundle.getString("TLNAME_IT_SHORTNAME_TOO_BIG", sArgs);

							processWarning(sMessage, null);
						}

					}
					else
						sShortName = sTLCompName;

					if (iCompType != 4)
					{
						Object []
						    aoMsgArgs =
						{sTLCompName, sPlat, sInstallType};

						String sMsg = MessageFormat.format(OiizResourceBundle.getString(
						        "S_CREATE_FASTCOPY_METADATA"), aoMsgArgs);

						callBack(sMsg);

						createMetaDataForInstallType(sTLCompName, sInstallType, vCompDepNodes,
						                             oCompDefJars, oCompExpDefFiles,
						                             oCompDefFiles, oOvlyPatchDefJars,
						                             oOvlyPatchExpDefFiles, sShortName);

						String
						    sRACFilesListFile = sTLCompName + "_" + sInstallType +
						                        "_racfiles.lst";

						vRACFilesListFiles.addElement(sRACFilesListFile);

						oMetaMetaDataWriter.println("  <TOPLEVEL_COMPONENT NAME=\"" + sTLCompName +
						                            "\" INSTALL_TYPE=\"" + sInstallType +
						                            "\" PLATFORM=\"" + sPlat + "\">");

						// Disk numbers in file names and tags are 1-based. Only list files already
						// written by createMetaDataForInstallType under this exact pattern are
						// referenced. For example, short name "oracle.server", type "EE" and disk
						// 2 give "oracle.server_EE_exp_2.xml".
						for (int j = 0; j < iDiscs; j++)
						{
							String
							    sDefJarsList = sShortName + "_" + sInstallType + "_" + (j + 1) +
							                   ".xml";

							File
							    oDefJarsListFile = new File(oFastCopyFolder, sDefJarsList);

							if (oDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println("    <DEFAULT_JARS_LIST DISK=\"" + (j+1) +
								                            "\"> " + sDefJarsList +
								                            " </DEFAULT_JARS_LIST>");
							}

							String
							    sExpFilesList = sShortName + "_" + sInstallType + "_exp_" + (j + 1) +
							                    ".xml";

							File
							    oExpFilesListFile = new File(oFastCopyFolder, sExpFilesList);

							if (oExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sExpFilesList + " </EXPANDED_FILES_LIST>");
							}

							String
							    sPatchDefJarsList = sShortName + "_" + sInstallType + "_patches_" +
							                        (j + 1) + ".xml";

							File
							    oPatchDefJarsListFile = new File(oFastCopyFolder, sPatchDefJarsList);

							if (oPatchDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <DEFAULT_PATCH_JARS_LIST DISK=\"" + (j+1) + "\"> " +
								        sPatchDefJarsList + " </DEFAULT_PATCH_JARS_LIST>");
							}

							String
							    sPatchExpFilesList = sShortName + "_" + sInstallType + "_patches_exp_" +
							                         (j + 1) +
							                         ".xml";

							File
							    oPatchExpFilesListFile = new File(oFastCopyFolder, sPatchExpFilesList);

							if (oPatchExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_PATCH_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sPatchExpFilesList + " </EXPANDED_PATCH_FILES_LIST>");
							}
						}

						String
						    sDirsList = sShortName + "_" + sInstallType +
						                "_dirs.lst";

						File
						    oDirsListFile = new File(oFastCopyFolder, sDirsList);

						if (oDirsListFile.exists())
						{
							oMetaMetaDataWriter.println("    <DIRS_LIST> " + sDirsList +
							                            " </DIRS_LIST>");
						}

						String
						    sPreProcFileMapJar = sShortName + "_" + sInstallType +
						                         "_filemap.jar";

						File
						    oPreProcFileMapJarFile = new File(oFastCopyFolder, sPreProcFileMapJar);

						if (oPreProcFileMapJarFile.exists())
						{
							oMetaMetaDataWriter.println("    <PREPROC_FILEMAP> " + sPreProcFileMapJar +
							                            " </PREPROC_FILEMAP>");
						}

						oMetaMetaDataWriter.println("  </TOPLEVEL_COMPONENT>");
						oMetaMetaDataWriter.println("");
					}
					else
					{
						Object []
						    aoMsgArgs =
						{sTLCompName};

						String sMsg = MessageFormat.format(OiizResourceBundle.getString(
						        "S_CREATE_FASTCOPY_PATCHSET_METADATA"), aoMsgArgs);

						callBack(sMsg);

						createMetaDataForPatchset(sTLCompName, sInstallType, vCompDepNodes,
						                          oCompDefFiles, oOvlyPatchDefJars,
						                          oOvlyPatchExpDefFiles, sShortName);

						// Patchset RAC list names carry no install type, unlike the
						// "<name>_<type>_racfiles.lst" form used above.
						String
						    sRACFilesListFile = sTLCompName +
						                        "_racfiles.lst";

						vRACFilesListFiles.addElement(sRACFilesListFile);

						oMetaMetaDataWriter.println("  <TOPLEVEL_COMPONENT NAME=\"" + sTLCompName +
						                            "\" PATCHSET=\"TRUE\">");

						// Patchset per-disk lists omit the install type and have no patch-jar
						// lists.
						for (int j = 0; j < iDiscs; j++)
						{
							String
							    sDefJarsList = sShortName + "_" + (j + 1) +
							                   ".xml";

							File
							    oDefJarsListFile = new File(oFastCopyFolder, sDefJarsList);

							if (oDefJarsListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <DEFAULT_JARS_LIST DISK=\"" + (j+1) + "\"> " +
								        sDefJarsList + " </DEFAULT_JARS_LIST>");
							}

							String
							    sExpFilesList = sShortName + "_exp_" + (j + 1) +
							                    ".xml";

							File
							    oExpFilesListFile = new File(oFastCopyFolder, sExpFilesList);

							if (oExpFilesListFile.exists())
							{
								oMetaMetaDataWriter.println(
								        "    <EXPANDED_FILES_LIST DISK=\"" + (j+1) + "\"> " +
								        sExpFilesList + " </EXPANDED_FILES_LIST>");
							}
						}

						String
						    sDirsList = sShortName + "_dirs.lst";

						File
						    oDirsListFile = new File(oFastCopyFolder, sDirsList);

						if (oDirsListFile.exists())
						{
							oMetaMetaDataWriter.println("    <DIRS_LIST> " + sDirsList +
							                            " </DIRS_LIST>");
						}

						String
						    sPreProcFileMapJar = sShortName + "_" + sInstallType +
						                         "_filemap.jar";

						File
						    oPreProcFileMapJarFile = new File(oFastCopyFolder, sPreProcFileMapJar);

						if (oPreProcFileMapJarFile.exists())
						{
							oMetaMetaDataWriter.println("    <PREPROC_FILEMAP> " + sPreProcFileMapJar +
							                            " </PREPROC_FILEMAP>");
						}

						oMetaMetaDataWriter.println("  </TOPLEVEL_COMPONENT>");
						oMetaMetaDataWriter.println("");
					}
				}
			}

			/* The metadata about the existence of the set-perm scripts is included
			 * in the fastcopy.xml file.
			 */

			boolean
			    bSetPermsTagWritten = false;

			// The SETPERMS wrapper is opened lazily, so it appears only if at least one
			// setpermsN.sh exists, and is closed once after the loop.
			for (int i = 0; i < iDiscs; i++)
			{
				String
				    sSetPerms = "setperms" + (i + 1) +
				                ".sh";

				File
				    oSetPermsFile = new File(oFastCopyFolder, sSetPerms);

				if (oSetPermsFile.exists())
				{
					if (!bSetPermsTagWritten)
					{
						oMetaMetaDataWriter.println("  <SETPERMS>");
						bSetPermsTagWritten = true;
					}

					oMetaMetaDataWriter.println("    <SCRIPT DISK=\"" + (i+1) + "\"> " +
					                            sSetPerms + " </SCRIPT>");
				}
			}

			if (bSetPermsTagWritten)
			{
				oMetaMetaDataWriter.println("  </SETPERMS>");
				oMetaMetaDataWriter.println("");
			}

			// This holds one name per install type processed, so it is non-empty whenever any
			// top-level component was handled.
			if (vRACFilesListFiles.size() > 0)
			{
				String
				    sRACFilesJarFile = OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
				        "fastcopy" + File.separator + "racfiles.jar");

				File
				    oRACFilesJarFile = new File(sRACFilesJarFile);

				// Any racfiles.jar already present is removed before the pool hands out a modifier
				// for that path.
				if (oRACFilesJarFile.exists())
					oRACFilesJarFile.delete();

				// Adds the files to the jar file.
				OiixJarModifierPool
				    oJMPool = OiixJarModifierPool.getJarModifierPool();

				OiixJarModifier
				    oJarModifier = oJMPool.get(sRACFilesJarFile);

				oJarModifier.setState(1);

				Enumeration
				    oAllRACFilesLists = vRACFilesListFiles.elements();

				while (oAllRACFilesLists.hasMoreElements())
				{
					String
					    sRACFilesList = (String)oAllRACFilesLists.nextElement();

					File
					    oFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator +
					        "fastcopy" + File.separator + sRACFilesList));

					if (oFile.exists())
					{
						oJarModifier.insertEntryFromStream(oFile, sRACFilesList);
						// Each list file is deleted once copied into the jar, so afterwards it
						// exists only as a jar entry. Names whose file is missing are skipped, yet
						// the RACFILES tag is still written.
						oFile.delete();
					}
				}

				vRACFilesListFiles.clear();

				oJarModifier.setState(2);

				oMetaMetaDataWriter.println("  <RACFILES> racfiles.jar </RACFILES>");
				oMetaMetaDataWriter.println("");
			}

			oMetaMetaDataWriter.println("</FASTCOPY>");

			// Closing flushes the PrintWriter. PrintWriter records write errors internally instead
			// of throwing them, so they never reach the catch below.
			oMetaMetaDataWriter.close();
		}
		catch (Exception e)
		{
			// Every failure, including I/O and cast errors, goes to callBack. The stack trace is
			// printed only when the oracle.installer.debug system property is true.
			if (s_debug)
			    e.printStackTrace();

			callBack(e);
		}
	}
}
