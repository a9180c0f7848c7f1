package oracle.sysman.oii.oiiz;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiim.OiimCompInfo;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixVectorOps;
import oracle.sysman.oix.oixs.OixsXMLOps;

/**
 * Verifies a stage under m_sourceRoot and writes stage metadata (sizes, component lists, fastcopy
 * data, language list) into that root.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {

    /**
     * Bit flags of pending operations; -1 starts with all set, and updateSizes clears bit 0 when
     * it finishes or stops on a verification error.
     */
    private int m_iOperationsPerformed = -1;
    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
    private OiiiStageInventory m_stageInv;
    private String m_sourceRoot;
    private boolean m_bError = false;
    /**
     * Static, so these two checks apply to every verifier instance at once.
     */
    private static boolean m_bCheckSHPropXML = true;
    private static boolean m_bCheckBugListXML = true;
    private HashMap m_TLDepModeSizes;
    private HashMap m_CompsSizes;
    private String S_TOPLEVEL_SIZES_FOLDER = "sizes";
    private HashMap m_TLInstallType;

    /**
     * When stage is created, store stage related information (sizes, install
     * types) for top level components
     *
     * @param iGenFastCopyMetaData : 1 generates fastcopy metadata, 0 deletes
     *            existing fastcopy information
     */
    public void updateSizes(int iGenFastCopyMetaData) {
       // Without a stage inventory nothing is verified and bit 0 stays set.
       if(m_stageInv == null)
           return;

        // Verify stage.
        if ((m_iOperationsPerformed & ~1) != -1) {
            verifyStage();
        } else {
            return;
        }

        // Continue only if verification was successful.
        if (m_bError) {
            String sMsg = OiizResourceBundle.getString("S_ERRORS_IN_STAGE_SKIP_UPDATE_SIZE");

            // An error from verifyStage skips every later step, including the inventory update,
            // fastcopy handling and the file checks.
            callBack(sMsg);
            // Clear the corresponding flag for this operation.
            m_iOperationsPerformed &= ~1;
            return;
        }


        Enumeration vAllComps = m_stageInv.getAllComps(0);
        // Construct the condition for skipping comps with higher inv installer version
        OiiiVersion oInstVer = OiicInstVersion.getCompatibleInstallerVersion();
        String sInstVer = oInstVer.getVerString();

        String sDir = m_sourceRoot + File.separator + S_TOPLEVEL_SIZES_FOLDER;
        File oSizesFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oSizesFolder.exists())
            oSizesFolder.delete();
        boolean bHaveTopLevelComponents = false;

        while (vAllComps.hasMoreElements()) {

            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vAllComps.nextElement();
            if (!invEntry.isTopLevel())
                continue;

            // Set before the version check, so a stage whose top-level components are all skipped
            // still counts as having them for fastcopy generation.
            bHaveTopLevelComponents = true;

            // If component is created with higher inv installer version, then skip size calculation of the component
            if (invEntry.isStageVersionPostX(sInstVer)) {
                OiiiVersion oVersion = invEntry.getStageVersion();
                // The stage version can be null; the lowest installer version then stands in, used
                // only in the warning text.
                if (oVersion == null) {
                    OiiiVersion[] aoVersions = invEntry.getInstVersionsArray();
                    oVersion = getMinVersion(aoVersions);
                }
                OiiiCompInstallID cid = invEntry.getCompInstallID();
                String[] sArgs = {cid.getName(), cid.getVersion().toString(), oVersion.toString()};
                String sMsg = OiizResourceBundle.getString("S_SKIPPING_HIGHER_INST_VER_COMP", sArgs);
                processWarning(sMsg, null);
                continue;
            }

            Vector vPlat = invEntry.getPlatforms();

            invEntry.resetSize();

            // Iterate through the vector and update size and bitmap for the
            // comp.
            int nSize = vPlat.size();
            // Recreated per top-level component, so each map holds only this component's data and
            // is written out before the next one starts.
            m_TLDepModeSizes = new HashMap();
            m_TLInstallType = new HashMap();
            m_CompsSizes = new HashMap();

            // looping for all the platforms.
            for (int i = 0; i < nSize; i++) {
                // Process the entire dependency graph for the
                // component-platform pair under consideration.

                Integer nPlat = (Integer) vPlat.elementAt(i);

                processDepGraph(1, invEntry, nPlat.intValue());
            }
            // Both maps go to the same sizes folder as <key>.sizes.properties, so a key present in
            // both, or repeated by a later component, overwrites the earlier file.
            this.writeTLSizes(m_TLDepModeSizes);
            this.writeTLSizes(m_CompsSizes);
            this.writeTLInstallType(m_TLInstallType);
        }

        // before updating inv, having inv installer entry having higher inst
        // version will throw errors
        vAllComps = m_stageInv.getAllComps(0);
        OiicInstVersion.getCompatibleInstallerVersion();
        String sInstVersion = oInstVer.getVerString();
        while (vAllComps.hasMoreElements()) {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) vAllComps.nextElement();
            if (invEntry.isStageVersionPreX(sInstVersion)) {
                String sMsg = OiizResourceBundle.getString("S_INVALID_STG_VERSION");
                processError(sMsg, null);
            }
        }

        // The inventory is written before the fastcopy and file checks, so errors reported below
        // do not prevent it. Only 1 and 0 change fastcopy data; other values leave it as it is.
        updateStageInventory(true);
        // Code that generates metadata for the fastcopy support.
        if (iGenFastCopyMetaData == 1 && (bHaveTopLevelComponents == true))
            generateDefaultFilesMetaData();
        else if(iGenFastCopyMetaData == 0) 
            deleteFastCopyInformation();

        // Verify the requirement for shiphomeproperties.xml. We expect this
        // file to be created by stage creaators. Here we check if this file is
        // present. If it is not present then we give an error.
        if (m_bCheckSHPropXML) {
            Properties invDetails = OiiiStageInventory.readInvDetailsProps(m_sourceRoot);
            String sSHPropLoc = getFileName(m_sourceRoot, invDetails, "SHPropsXML","shiphomeproperties.xml");
            File oSHPropFile = new File(sSHPropLoc);
            if (!oSHPropFile.exists()) {
                Object args[] = {m_sourceRoot};
                String sMsg = (OiizResourceBundle.getString("S_MISSING_SHPROPERTIES_XML", args));
                processError(sMsg, null);
            }
        }

        // Verification of buglist.xmls
        if (m_bCheckBugListXML) {

            String parDir = OiixPathOps.concatPath(m_sourceRoot, "buglist");
            Vector id = getTopLevelComps();
            for (int i = 0; i < id.size(); i++) {
                OiiiCompInstallID cid = (OiiiCompInstallID) id.elementAt(i);
                if (cid.getCompType() != 4) continue; // only
                                                      // patch-sets
                                                      // require
                                                      // buglist.xml.
                String fileName = cid.getName() + "_" + cid.getVersion().getVerString() + "_" + "buglist.xml";
                // For name "X" and version "1.0" this looks for buglist/X_1.0_buglist.xml under
                // the source root.
                String loc = OiixPathOps.concatPath(parDir, fileName);
                File f = new File(loc);
                if (!f.exists()) {
                    Object[] args = {fileName, parDir};
                    String sMsg = (OiizResourceBundle.getString("S_MISSING_BUGLIST_XML", args));
                    processError(sMsg, null);
                }
            }
        }

        // generate productlangauges.properties
        generateProductLanguages();
        
        // A missing OuiConfigVariables.xml is only a warning, unlike the two checks above.
        Properties invDetails = OiiiStageInventory.readInvDetailsProps(m_sourceRoot);
        String sOUIXMLLoc=getFileName(m_sourceRoot, invDetails, "OUIConfigVarXML","OuiConfigVariables.xml");
        File oOUIXMLFile = new File(sOUIXMLLoc);
        if( !oOUIXMLFile.exists()) {
            
            Object[] args={m_sourceRoot};
            String sMsg = (OiizResourceBundle.getString("S_MISSING_OUICONFIGVARIABLES_XML",args));
            //No need of abort the verification
            processWarning(sMsg,null);
        }
        
        // Clear the corresponding flag for this operation.
        m_iOperationsPerformed &= ~1;
    }

    /**
     * A plain file named like the sizes folder is replaced by a directory before writing.
     */
    private void writeTLSizes(HashMap sizes) {
        String sDir = m_sourceRoot + File.separator + S_TOPLEVEL_SIZES_FOLDER;
        File oSizesFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oSizesFolder.exists())
            oSizesFolder.mkdir();
        else if (!oSizesFolder.isDirectory()) {
            oSizesFolder.delete();
            oSizesFolder.mkdir();
        }

        Iterator iter = sizes.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Properties p = (Properties) sizes.get(key);
            FileOutputStream fp;
            try {
                fp = new FileOutputStream(sDir + File.separator + key + ".sizes.properties");
                if (null != fp) {
                    // Properties.store writes a comment line and a date line even with an empty
                    // comment.
                    p.store(fp, "");
                    fp.close();
                }
            } catch (IOException e) {

            }
        }

    }

    /**
     * Writes one file per key into ComponentList, named exactly by the key with no extension,
     * holding a COMPS_LIST element with one entry per component ID in vector order.
     */
    private void writeTLInstallType(HashMap installTypes) {
        String sDir = m_sourceRoot + File.separator + "ComponentList";
        File oCompsFolder = new File(OiixPathOps.getNativeForm(sDir));
        if (!oCompsFolder.exists())
            oCompsFolder.mkdir();
        else if (!oCompsFolder.isDirectory()) {
            oCompsFolder.delete();
            oCompsFolder.mkdir();
        }
        Iterator iter = installTypes.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Vector ids = (Vector) installTypes.get(key);
            BufferedWriter out = null;
            PrintWriter pw = null;
            try {
                out = new BufferedWriter(new FileWriter(sDir + File.separator + key));
                pw = new PrintWriter(out);
                pw.println(OixsXMLOps.createXMLDirective(true));
                pw.println(OixsXMLOps.getStandardHeader());
                pw.println("<COMPS_LIST>");
                for (int i = 0; i < ids.size(); i++) {
                    OiiiCompInstallID cid = (OiiiCompInstallID) ids.get(i);
                    OiimCompInfo ci = new OiimCompInfo(cid.getName(), cid.getVersion().getVerString());
                    ci.writeXML(pw);
                }
                pw.println("</COMPS_LIST>");
                out.close();
                pw.close();
            } catch (IOException e) {
                e.printStackTrace(System.out);
            }
            System.out.println("Generated file " + sDir + File.separator + key);

        }

    }

    /**
     * Collects the default-file information of all components in the stage
     * and writes the fastcopy metadata for the top level components that are
     * attached to at most one platform.
     */
    private void generateDefaultFilesMetaData() {
        // Any exception is reported through callBack; the stack trace is printed only with
        // oracle.installer.debug set.
        try {
            if (m_stageInv != null) {
                Hashtable oCompDefFiles = new Hashtable(101);
                Hashtable oCompExpDefFiles = new Hashtable(101);
                Hashtable oCompDefJars = new Hashtable(101);

                Hashtable oOvlyPatchDefJars = new Hashtable(51);
                Hashtable oOvlyPatchExpDefFiles = new Hashtable(51);

                Hashtable oTLComps = new Hashtable(5);

                // The fastcopy folder is emptied before anything is gathered, so old metadata is
                // gone even when no top-level component qualifies.
                ensureFastCopyDirCreated();
    
                boolean bGenerateFastcopy = false;

                int iDiscs = m_stageInv.getDiskCount();
                // Slots start null, one per disc; only the non-null ones are closed at the end.
                PrintWriter[] oSetPermsScriptWriters = new PrintWriter[iDiscs];

                Vector vAllComps = m_stageInv.getAllCompsVect(0);
                // Sized at four thirds of the component count so the default 0.75 load factor
                // holds all names without rehashing, e.g. 300 components give 400.
                HashSet oAllCompsSet = new HashSet((vAllComps.size() * 4) / 3);
                Hashtable oAllPatchsetsInfo = new Hashtable();

                Enumeration oAllCompsEnum = vAllComps.elements();

                while (oAllCompsEnum.hasMoreElements()) {
                    OiiiStageCompInvEntry oInvEntry = (OiiiStageCompInvEntry) (OiiiStageCompInvEntry) oAllCompsEnum.nextElement();
                    OiiiCompInstallID oInstallID = oInvEntry.getCompInstallID();

                    if (oInstallID.getCompType() == 1) {
                        // Names of type 1 components are kept lower-cased.
                        oAllCompsSet.add((oInstallID.getName()).toLowerCase());
                    }

                    // patchsets
                    if (oInstallID.getCompType() == 4) {
                        // Collected in a first pass so the second pass sees every patchset's
                        // patches whatever the component order.
                        Vector oPatches = getContainedPatches(oInstallID);
                        oAllPatchsetsInfo.put(oInstallID, oPatches);
                    }
                }

                oAllCompsEnum = vAllComps.elements();
                while (oAllCompsEnum.hasMoreElements()) {
                    OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry) oAllCompsEnum.nextElement();
                    int iCompType = invEntry.getCompInstallID().getCompType();

                    // We dont read deffiles from patchsets, as this info
                    // is generated when we process patches inside of it.
                    if (iCompType != 4) {
                        readCompDefFilesInfo(invEntry, oCompDefFiles, oCompExpDefFiles, oCompDefJars,
                                oSetPermsScriptWriters, oOvlyPatchDefJars, oOvlyPatchExpDefFiles, oAllCompsSet, oAllPatchsetsInfo);
                    }

                    if (invEntry.isTopLevel()) {

                        Vector vPlats = invEntry.getPlatforms();
                        // A top-level component on several platforms gets no fastcopy data, only a
                        // message.
                        if(vPlats.size() > 1) {
                        	   OiiiCompInstallID oCompID = invEntry.getCompInstallID();            
                        	   Object[] objs = {oCompID.getName()};
                        	   callBack(OiizResourceBundle.getString("S_DEFAULT_OPTION_FASTCOPY", objs));
                        } else if (vPlats.size() == 1) {
                        	oTLComps.put(invEntry, vPlats.elementAt(0));
                        	bGenerateFastcopy = true;
                        } else if(vPlats.size() == 0) {
                        	//we allow to generate fastcopy with no platforms attached to top Level.
                        	Integer iPlatId = 0;
                        	// A top-level component with no platforms is recorded with platform 0.
                        	oTLComps.put(invEntry, iPlatId);
                        	bGenerateFastcopy = true;
                        }
                    }
                }

                if(bGenerateFastcopy) {
                	callBack(OiizResourceBundle.getString("S_GATHERING_FASTCOPY_INFORMATION"));
                	writeOutMetaDataForDefaultFiles(oTLComps,  oCompDefJars, oCompExpDefFiles, oCompDefFiles, oOvlyPatchDefJars, oOvlyPatchExpDefFiles);
                } 
                
                oTLComps.clear();
                oCompDefJars.clear();
                oCompExpDefFiles.clear();
                oCompDefFiles.clear();
                oOvlyPatchDefJars.clear();
                oOvlyPatchExpDefFiles.clear();
                
                for(int i=0; i<oSetPermsScriptWriters.length; i++) {
                	if(oSetPermsScriptWriters[i] != null) { 
                		oSetPermsScriptWriters[i].close();
                	}
                }
                
            }
        } catch (Exception e) {
            if (OiizStageVerifier.s_debug) {
                e.printStackTrace();
            }

            callBack(e);
        }
    }

    private void deleteFastCopyInformation() {
    	 callBack(OiizResourceBundle.getString("S_NO_FASTCOPY_MULTI_PLATFORM_COMPONENT"));
         callBack(OiizResourceBundle.getString("S_DELETE_FASTCOPY_INFORMATION"));
    	//Delete the old fastcopy directory and fastcopy.xml
         File oFastCopyFolder = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));
         if(oFastCopyFolder.exists()) {
        	 if(!oFastCopyFolder.isDirectory())
        		   oFastCopyFolder.delete();
        	 else
        	     OiixFileOps.recdelete(oFastCopyFolder);
         }
         
         File oFastCopyFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy.xml"));
         if(oFastCopyFile.exists())
        	 oFastCopyFile.delete();
    }
    
    private void ensureFastCopyDirCreated() {
    	//Recreate an empty fastcopy directory
        File oFastCopyFolder = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy"));
        if(oFastCopyFolder.exists()) {
        	 if(!oFastCopyFolder.isDirectory()) {
        		    oFastCopyFolder.delete();
        		    oFastCopyFolder.mkdir();
        	 } 
        	 else
        		OiixFileOps.recdelete(oFastCopyFolder);
        } 
        // Runs after both branches; in the plain-file branch the directory already exists and this
        // second mkdir does nothing.
        oFastCopyFolder.mkdir();
    }
    
    private void generateProductLanguages() {
        Vector vTopComps = getTopLevelComps();
        int nSize = vTopComps.size();
        // With no top-level components the file is neither written nor replaced.
        if(nSize == 0) return;
        try {
            File oFile = new File(OiixPathOps.concatPath(m_sourceRoot, "productlanguages.properties"));
            PrintWriter pWriter = new PrintWriter(new FileOutputStream(oFile));
            for(int i=0; i<nSize; i++) {
                OiiiCompInstallID cid = (OiiiCompInstallID) vTopComps.elementAt(i);
                Vector vLangs = m_stageInv.getStageCompInvEntry(cid).getLanguages();
                String[] saLangs = OiixVectorOps.langVect2StrArr(vLangs);
                String sLangs = OiixFunctionOps.implodeList(saLangs, " ");
                // Order matters: "a:: b: c:d" becomes "a b: c:d", then "a b c:d", then "a b c_d";
                // replacing ":" first would turn "::" into "__".
                sLangs = sLangs.replaceAll("::", "");
                sLangs = sLangs.replaceAll(": ", " ");
                sLangs = sLangs.replaceAll(":", "_");
                // One line per top-level component, e.g. X_languages=a b c_d.
                pWriter.println(cid.getName()+"_languages="+sLangs);
            }
            pWriter.close();
        } catch(Exception e) {
            processWarning(e.getMessage(), null);
        }
    }
    

    private PrintWriter createSetPermsScript(int iDiscNum) {
    	PrintWriter oRetWriter = null;
    	
    	try {
    		// Disc 2 gives fastcopy/setperms2.sh; the fastcopy folder must already exist.
    		File oSetPermsFile = new File(OiixPathOps.getNativeForm(m_sourceRoot + File.separator + "fastcopy" + File.separator + "setperms" + iDiscNum + ".sh"));
            oRetWriter = new PrintWriter(new FileOutputStream(oSetPermsFile));

            // print with "\n" keeps Unix line endings whatever the platform's line separator.
            oRetWriter.print("#!/bin/sh\n");
            oRetWriter.print("\n");
            
        }
        catch(IOException ioe) {
        	if (s_debug) 
                ioe.printStackTrace();
            callBack(ioe);
        }
        // Null when the file could not be opened; the error has already been passed to callBack.
        return oRetWriter;

    }
}
