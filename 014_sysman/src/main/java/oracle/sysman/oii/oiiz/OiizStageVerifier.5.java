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
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixJarModifier;
import oracle.sysman.oii.oiix.OiixJarModifierPool;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixs.OixsXMLConstants;

/**
 * Builds the fastcopy metadata for a staged top-level component. Every list, map and jar it writes
 * goes under m_sourceRoot/fastcopy, and an existing file of the same name is overwritten.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {

    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");

    // Instance Variables
    private OiiiStageInventory m_stageInv;

    private String m_sourceRoot;

    /*
  * This method creates the actual metadata for each install type of the top level component. 
  * 
  * @param sTLCompName		top-level component name
  * @param sInstallType		install type for which metadata is to be created
  * @param vCompDepNodes	vector containing the dependency nodes of the component to be installed
  * @param oCompDefJars		hashtable of the default JARs for all the components involved
  * @param oCompExpDefFiles	hashtable of the default expandable files for all the components involved
  * @param oCompDefFiles	hashtable of all the default files for all the components involved
  * @param oOvlyPatchDefJars hashtable of the default overlay PATCH JARs
  * @param oOvlyPatchExpDefFiles hashtable of the default overlay expandable PATCH files
  * @param sShortTLCompName	short top-level component name
  */
    private void createMetaDataForInstallType(
        String sTLCompName,
        String sInstallType,
        Vector vCompDepNodes,
        Hashtable oCompDefJars,
        Hashtable oCompExpDefFiles,
        Hashtable oCompDefFiles,
        Hashtable oOvlyPatchDefJars,
        Hashtable oOvlyPatchExpDefFiles,
        String sShortTLCompName)
        throws IOException {
        // Per-disk writers are indexed by iDiscNum - 1, so each entry's disk number must be
        // 1-based and no greater than getDiskCount(). A value outside that range throws
        // ArrayIndexOutOfBoundsException.
        int iDiscs = m_stageInv.getDiskCount();
        PrintWriter[] oDefJarsListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oExpFilesListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oOvlyPatchDefJarsListWriters = new PrintWriter[iDiscs];
        PrintWriter[] oOvlyPatchExpFilesListWriters = new PrintWriter[iDiscs];

        // This list is named with the full top-level component name. The per-disk XML lists, the
        // dirs list and the filemap jar use the short name.
        String sRACFilesList =
            OiixPathOps.getNativeForm(
                m_sourceRoot
                    + File.separator
                    + "fastcopy"
                    + File.separator
                    + sTLCompName
                    + "_"
                    + sInstallType
                    + "_racfiles.lst");
        // Opened before the loop and truncated. Every default file of every dependency node is
        // written here in node order, duplicates included.
        PrintWriter oRACFilesListWriter = new PrintWriter(new FileWriter(sRACFilesList, false));
        // This prefix is 14 characters long. "%ORACLE_HOME%/bin/sqlplus" becomes "bin/sqlplus",
        // giving folder "bin" and file "sqlplus".
        String sOraHomePath = "%ORACLE_HOME%/";
        int iOraHomePathLen = sOraHomePath.length();

        // Unique directories found in the RAC files list
        TreeSet oDirs = new TreeSet();

        // Hashtable used to track files and directories
        Hashtable oFilesMap = new Hashtable(101);

        // Enumerate dependency nodes and create required metadata
        Enumeration oCompDeps = vCompDepNodes.elements();
        // Only component types 1 and 2 set this string. It is written into every files map entry
        // for the node.
        String sCompType = "";
        while (oCompDeps.hasMoreElements()) {
            OiiodDepNode oDepNode = (OiiodDepNode) oCompDeps.nextElement();
            OiiiCompInstallID oCompId = oDepNode.getCompInstallID();
            int iCompType = oCompId.getCompType();
            // 1 = component, 2 = patch
            if (iCompType == 1) {
                sCompType = "component";
            } else if (iCompType == 2) {
                sCompType = "patch";
            }
            OiiiStageCompInvEntry oInvEntry = oDepNode.getStageInvEntry();
            int iDiscNum = oInvEntry.getDiskNumber();
            String sCompName = oCompId.getName();
            String sCompVer = (oCompId.getVersion()).getVerString();
            String sCompTag = "COMP";
            // Any type other than 1 gets the PATCH tag, including types other than 2.
            if (iCompType == 1) {
                sCompTag = "COMP";
            } else {
                sCompTag = "PATCH";
            }

            // write out the default archives file if one is there
            Vector vDefJars = (Vector) oCompDefJars.get(oCompId);
            if (vDefJars != null) {
                // Writers are created lazily, so a disk gets a list only when some component on it
                // has entries. The XML declaration and header are written once per file. Later
                // components on the same disk append their own element.
                if (oDefJarsListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sDefJarsList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sDefJarsList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oDefJarsListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oDefJarsListWriters[iDiscNum - 1].println(sXMLDir);
                    // The current year is passed as the only format argument of the header
                    // template.
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR))};
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
                    oDefJarsListWriters[iDiscNum - 1].println("");
                    oDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                Enumeration oJars = vDefJars.elements();
                oDefJarsListWriters[iDiscNum - 1].println(
                    " <" + sCompTag + " NAME=\"" + sCompName + "\"" + " VERSION=\"" + sCompVer + "\" >");
                while (oJars.hasMoreElements()) {
                    oDefJarsListWriters[iDiscNum - 1].println("  <FILE> " + oJars.nextElement() + " </FILE>");
                }
                oDefJarsListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the default expandable files file if one is there
            Vector vExpDefFiles = (Vector) oCompExpDefFiles.get(oCompId);
            if (vExpDefFiles != null) {
                if (oExpFilesListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sExpFilesList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_exp_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sExpFilesList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oExpFilesListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
                    oExpFilesListWriters[iDiscNum - 1].println("");
                    oExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oExpFilesListWriters[iDiscNum - 1].println(
                    " <" + sCompTag + " NAME=\"" + sCompName + "\"" + " VERSION=\"" + sCompVer + "\" >");
                Enumeration oExpFiles = vExpDefFiles.elements();
                while (oExpFiles.hasMoreElements()) {
                    // The vector holds alternating source and destination entries. An odd count
                    // makes the second nextElement() throw NoSuchElementException.
                    String sSrc = (String) oExpFiles.nextElement();
                    String sDest = (String) oExpFiles.nextElement();
                    oExpFilesListWriters[iDiscNum - 1].println("  <FILE>");
                    oExpFilesListWriters[iDiscNum - 1].println("    <SOURCE> " + sSrc + " </SOURCE>");
                    oExpFilesListWriters[iDiscNum - 1].println("    <DEST> " + sDest + " </DEST>");
                    oExpFilesListWriters[iDiscNum - 1].println("  </FILE>");
                }
                oExpFilesListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the files list for RAC and create files map
            Vector vDefFiles = (Vector) oCompDefFiles.get(oCompId);
            if (vDefFiles != null) {
                Enumeration oFiles = vDefFiles.elements();
                while (oFiles.hasMoreElements()) {
                    String sFile = (String) oFiles.nextElement();
                    // The RAC list receives the path exactly as given, before the %ORACLE_HOME%
                    // prefix is stripped.
                    oRACFilesListWriter.println(sFile);

                    // strip off the leading %ORACLE_HOME% substitution variable
                    if (sFile.startsWith(sOraHomePath)) {
                        sFile = sFile.substring(iOraHomePathLen);
                    }

                    // isolate names of directory and the file itself
                    String sFileFolder = null;
                    String sFileName = null;
                    int iLastSlashAt = sFile.lastIndexOf('/');
                    // A slash at index 0, or no slash at all, files the path under the root key
                    // "%ORACLE_HOME%". That root key is never added to oDirs. "bin/" gives folder
                    // "bin" and an empty file name.
                    if (iLastSlashAt > 0) {
                        sFileFolder = sFile.substring(0, iLastSlashAt);
                        sFileName = sFile.substring(iLastSlashAt + 1);
                        oDirs.add(sFileFolder);
                    } else {
                        sFileFolder = "%ORACLE_HOME%";
                        sFileName = sFile;
                    }
                    // An empty file name means the path named only a directory. The directory is
                    // still recorded, but it gets no file entry.
                    boolean bEmptyFolder = true;
                    if (!StringUtil.isNullOrEmpty(sFileName)) {
                        bEmptyFolder = false;
                    }

                    // do stuff to create the files map
                    HashMap oFilesMapForDir = (HashMap) oFilesMap.get(sFileFolder);
                    if (oFilesMapForDir == null) {
                        // no directory yet
                        oFilesMapForDir = new HashMap(11);
                        // if we got only a dir name then don't add a file entry
                        if (!bEmptyFolder) {
                            oFilesMapForDir.put(
                                sFileName,
                                createFileMapEntry(sFileName, sCompType, sCompName, sCompVer));
                        }
                        // The directory key is stored even when it has no file entry.
                        // generatePreProcFilesMap therefore still writes a files.map for it, which
                        // can be empty.
                        oFilesMap.put(sFileFolder, oFilesMapForDir);
                    } else {
                        // directory exists in the files map
                        String sFileMapEntries = (String) oFilesMapForDir.get(sFileName);
                        if (sFileMapEntries != null) {
                            // we have already seen this file and there is an entry in the files map
                            oFilesMapForDir.put(
                                sFileName,
                                sFileMapEntries + createFileMapEntry(null, sCompType, sCompName, sCompVer));
                        } else {
                            // first occurence of a file in the directory
                            // only do this if there was actually a file name
                            if (!bEmptyFolder) {
                                oFilesMapForDir.put(
                                    sFileName,
                                    createFileMapEntry(sFileName, sCompType, sCompName, sCompVer));
                            }
                        }
                    }
                }
            }

            // handle patch artifacts
            // write out the default archives file if one is there
            Vector vPatchDefJars = (Vector) oOvlyPatchDefJars.get(oCompId);
            if (vPatchDefJars != null) {
                if (oOvlyPatchDefJarsListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sPatchDefJarsList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_patches_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sPatchDefJarsList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(sXMLHdr);
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("");
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
                    " <"
                        + sCompTag
                        + " NAME=\""
                        + sCompName
                        + "\""
                        + " VERSION=\""
                        + sCompVer
                        + "\" >");
                Enumeration oPatchJars = vPatchDefJars.elements();
                while (oPatchJars.hasMoreElements()) {
                    oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(
                        "  <FILE> " + oPatchJars.nextElement() + " </FILE>");
                }
                oOvlyPatchDefJarsListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }

            // write out the default expandable files file if one is there
            Vector vPatchExpDefFiles = (Vector) oOvlyPatchExpDefFiles.get(oCompId);
            if (vPatchExpDefFiles != null) {
                if (oOvlyPatchExpFilesListWriters[iDiscNum - 1] == null) {
                    // create a new writer here
                    String sPatchExpFilesList =
                        OiixPathOps.getNativeForm(
                            m_sourceRoot
                                + File.separator
                                + "fastcopy"
                                + File.separator
                                + sShortTLCompName
                                + "_"
                                + sInstallType
                                + "_patches_exp_"
                                + iDiscNum
                                + ".xml");
                    FileOutputStream fos = new FileOutputStream(sPatchExpFilesList, false);
                    OutputStreamWriter osw =
                        new OutputStreamWriter(fos, "US-ASCII");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1] = new PrintWriter(osw);

                    // write header
                    Object[] oXMLDirArgs =
                        { "US-ASCII", "yes" };
                    String sXMLDir =
                        MessageFormat.format("<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>", oXMLDirArgs);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLDir);
                    Object[] oXMLHdrArgs = { new Integer(Calendar.getInstance().get(Calendar.YEAR)) };
                    String sXMLHdr =
                        MessageFormat.format(OixsXMLConstants.HEADER_EX, oXMLHdrArgs);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(sXMLHdr);
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("<FILE_LIST>");
                }
                oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(
                    " <"
                        + sCompTag
                        + " NAME=\""
                        + sCompName
                        + "\""
                        + " VERSION=\""
                        + sCompVer
                        + "\" >");
                Enumeration oPatchExpFiles = vPatchExpDefFiles.elements();
                while (oPatchExpFiles.hasMoreElements()) {
                    // Same source/destination pairing as the default expandable files. An odd
                    // count fails here too.
                    String sSrc = (String) oPatchExpFiles.nextElement();
                    String sDest = (String) oPatchExpFiles.nextElement();
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("  <FILE>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("    <SOURCE> " + sSrc + " </SOURCE>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("    <DEST> " + sDest + " </DEST>");
                    oOvlyPatchExpFilesListWriters[iDiscNum - 1].println("  </FILE>");
                }
                oOvlyPatchExpFilesListWriters[iDiscNum - 1].println(" </" + sCompTag + ">");
            }
        }

        // finish off all the files list that we created 
        for (int i = 0; i < iDiscs; i++) {
            if (oExpFilesListWriters[i] != null) {
                oExpFilesListWriters[i].println("</FILE_LIST>");
                oExpFilesListWriters[i].close();
            }
            if (oDefJarsListWriters[i] != null) {
                oDefJarsListWriters[i].println("</FILE_LIST>");
                oDefJarsListWriters[i].close();
            }
            if (oOvlyPatchExpFilesListWriters[i] != null) {
                oOvlyPatchExpFilesListWriters[i].println("</FILE_LIST>");
                oOvlyPatchExpFilesListWriters[i].close();
            }
            if (oOvlyPatchDefJarsListWriters[i] != null) {
                oOvlyPatchDefJarsListWriters[i].println("</FILE_LIST>");
                oOvlyPatchDefJarsListWriters[i].close();
            }
        }
        // Exceptions thrown earlier in this method skip every close in this block.
        oRACFilesListWriter.close();

        // write out unique directories to a .lst file (if there were files that were present in the RAC files list)
        if (oDirs.size() > 0) {
            String sDirsList =
                OiixPathOps.getNativeForm(
                    m_sourceRoot
                        + File.separator
                        + "fastcopy"
                        + File.separator
                        + sShortTLCompName
                        + "_"
                        + sInstallType
                        + "_dirs.lst");
            PrintWriter oDirsListWriter = new PrintWriter(new FileWriter(sDirsList, false));
            for (Iterator oDirsElements = oDirs.iterator(); oDirsElements.hasNext();) {
                String sDir = (String) oDirsElements.next();
                oDirsListWriter.println(sDir);

            }

            oDirs.clear();
            oDirsListWriter.close();
        }

        // create the files.map file for each directory and generate filemap.jar
        generatePreProcFilesMap(sShortTLCompName, sInstallType, oFilesMap);
        oFilesMap.clear();
    }

    // creates files map entry (all required information contained within the entry)
    private String createFileMapEntry(String sFileName, String sCompType, String sCompName, String sCompVersion) {
        StringBuffer sMapEntry = new StringBuffer();
        if (sFileName != null) {
            sMapEntry.append(sFileName);
            sMapEntry.append("::");
        }
        // create data
        sMapEntry.append("{");
        sMapEntry.append("\"");
        sMapEntry.append(sCompType);
        sMapEntry.append("\"");
        sMapEntry.append(",");
        sMapEntry.append("\"");
        sMapEntry.append(sCompName);
        sMapEntry.append("\"");
        sMapEntry.append(",");
        sMapEntry.append("\"");
        sMapEntry.append(sCompVersion);
        sMapEntry.append("\"");
        sMapEntry.append("}");
        sMapEntry.append(",");
        return sMapEntry.toString();
    }

    // generate the pre processed files map jar + recursive dir structure
    private void generatePreProcFilesMap(String sTLCompName, String sInstallType, Hashtable oFilesMap) {
        try {
            String sFilesMapBaseDir =
                OiixPathOps.getNativeForm(
                    m_sourceRoot
                        + File.separator
                        + "fastcopy"
                        + File.separator
                        + "filemap");
            File oFilesMapBaseDir = new File(sFilesMapBaseDir);
            // mkdir creates only the last level. It relies on the fastcopy directory already
            // existing, and its result is ignored.
            oFilesMapBaseDir.mkdir();

            // store the created file maps in a vector
            Vector vCreatedFilesMaps = new Vector(31);
            for (Enumeration oDirsKeys = oFilesMap.keys(); oDirsKeys.hasMoreElements();) {
                String sDir = (String) oDirsKeys.nextElement();
                String sFilesMapDir = null;

                // files mapped to the root dir (%ORACLE_HOME%) are stored in the base directory
                if ("%ORACLE_HOME%".equals(sDir)) {
                    sFilesMapDir = sFilesMapBaseDir;
                    // Root files are mapped at the base directory itself. Other directories are
                    // recorded by relative path, and that path becomes the entry name inside the
                    // jar.
                    vCreatedFilesMaps.addElement("files.map");
                } else {
                    // dir structure, create recursively
                    sFilesMapDir = OiixPathOps.getNativeForm(sFilesMapBaseDir + File.separator + sDir);
                    new File(sFilesMapDir).mkdirs();
                    vCreatedFilesMaps.addElement(sDir + File.separator + "files.map");
                }

                // Opened in append mode. Lines already in a files.map at this path are kept.
                PrintWriter oFilesMapWriter =
                    new PrintWriter(
                        new FileWriter(sFilesMapDir + File.separator + "files.map", true));

                // ok now that we have the directory write all the files out
                HashMap oFilesMapFiles = (HashMap) oFilesMap.get(sDir);
                if (oFilesMapFiles != null)
                {
                    Set oFilesMapKeys = oFilesMapFiles.keySet();
                    // HashMap iteration order is unspecified, so line order within a files.map can
                    // vary between runs.
                    for (Iterator oFilesMapEntries = oFilesMapKeys.iterator(); oFilesMapEntries.hasNext();) {
                        String sFileName = (String) oFilesMapEntries.next();
                        oFilesMapWriter.println((String) oFilesMapFiles.get(sFileName));
                    }
                }
                oFilesMapWriter.close();
            }

            // jar up the created files maps, if any
            if (vCreatedFilesMaps.size() > 0) {
                String sFileMapJar =
                    OiixPathOps.getNativeForm(
                        m_sourceRoot
                            + File.separator
                            + "fastcopy"
                            + File.separator
                            + sTLCompName
                            + "_"
                            + sInstallType
                            + "_filemap.jar");
                File oFileMapJarFile = new File(sFileMapJar);
                // An existing jar is removed before it is reopened through the pool, so it is
                // rebuilt from this call's maps. The result of delete is ignored.
                if (oFileMapJarFile.exists()) {
                    oFileMapJarFile.delete();
                }
                OiixJarModifierPool oJMPool = OiixJarModifierPool.getJarModifierPool();
                OiixJarModifier oJarModifier = oJMPool.get(sFileMapJar);
                // open the jar for modification
                oJarModifier.setState(1);

                // enumerate the created file maps and jar them!
                for (Enumeration oCreatedFiles = vCreatedFilesMaps.elements(); oCreatedFiles.hasMoreElements();) {
                    String sFilesMapFile = (String) oCreatedFiles.nextElement();
                    File oFile =
                        new File(
                            OiixPathOps.getNativeForm(sFilesMapBaseDir + File.separator + sFilesMapFile));
                    // Each file is read from the base directory and stored under its relative
                    // path, e.g. "bin/files.map" or "files.map" for the root.
                    oJarModifier.insertEntryFromStream(oFile, sFilesMapFile);
                }

                // close the file
                oJarModifier.setState(2);
            }

            // recursively delete the files map base directory
            OiixFileOps.recdelete(oFilesMapBaseDir);

        } catch (Exception e) {
            // The stack trace is printed only when the oracle.installer.debug system property is
            // true. That property is read once when the class loads.
            if (s_debug) {
                e.printStackTrace();
            }
            callBack(e);
        }
    }

    /**
    * Gets a vector of OiiodDepNode objects from a vector of Object array 
    * which contains OiiodDepNode objects.
    * @param vDepInfo vector of object array containing the dependency info. 
    * @return Vector of OiiodDepNode objects.
    */
    private Vector getCompsToInstallDepNodes(Vector vDepInfo) {
        Vector vCompsToInstallDepNodes = new Vector(10, 10);
        if (vDepInfo != null) {
            Enumeration oDeps = vDepInfo.elements();
            while (oDeps.hasMoreElements()) {
                Object[] oaDepInfo = (Object[]) oDeps.nextElement();
                OiiodDepNode oDepNode = (OiiodDepNode) oaDepInfo[0];
                vCompsToInstallDepNodes.addElement(oDepNode);
            }
        }
        return vCompsToInstallDepNodes;
    }

    //here we check whether the comps to be installed are known comps
    private Vector getKnownComps(Vector vComps) {
        Vector vKnownComps = null;

        if (vComps != null) {
            int nSize = vComps.size();
            vKnownComps = new Vector(nSize);

            for (int i = 0; i < nSize; i++) {
                OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry) vComps.elementAt(i);
                OiiiVersion[] aoVersions = scie.getInstVersionsArray();
                OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();

                if (aoVersions != null) {
                    OiiiVersion oVersion = getMinVersion(aoVersions);
                    if (!oVersion.laterThan(oInstVer)) {
                        vKnownComps.addElement(scie);
                    }

                } else {
                    vKnownComps.addElement(scie);
                }
            }
        }

        return vKnownComps;
    }

}
