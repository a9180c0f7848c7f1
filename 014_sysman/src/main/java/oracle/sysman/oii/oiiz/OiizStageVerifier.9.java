package oracle.sysman.oii.oiiz;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.packaging.Packager;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCdLabel;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInventoryEnvUpdater;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodIDepEngErrListener;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileWriter;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisDepMode;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Verifies a stage and works on it: writes response files, updates product sizes, merges stages
 * and builds CD staging areas. The static entry points return 0 on success and 1 when an exception
 * is caught or the verifier records an error.
 */
public class OiizStageVerifier implements OiicInstallTimeSession, OiiodIDepEngErrListener, OiiiInventoryEnvUpdater {
    private static boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
    private boolean m_bRespFileExists = false;
    private OiiiStageInventory m_stageInv;
    private String m_sInvLoc;
    private int m_nResponseFiles = 0;
    private static String m_sRspDirName = "Response";
    private static String m_sRspExt = ".rsp";
    private static String m_sRspBakExt = ".bak";
    private Vector m_vGeneratedRSPFiles = null;

    public int getResponseFilesGeneratedCount() {
        return m_nResponseFiles;
    }

    /**
     * Writes one response file for oCompID into a "Response" directory beside the inventory file,
     * named <component>.<mode>.rsp, with "Custom" used when oDepMode is null. Example: inventory
     * /stg/products.xml, component "db" and mode "EE" give /stg/Response/db.EE.rsp. Does nothing
     * when no stage inventory is loaded.
     */
    private void generateResponseFile(OiiiCompInstallID oCompID, OiisDepMode oDepMode, Vector vDepInfo)
                                            throws OiifbCancelException {

        if (m_stageInv == null)
            return;

        File file = new File(m_sInvLoc);
        String sDir = file.getParent() + File.separator + m_sRspDirName;
        String sRespLocation = sDir + File.separator + oCompID.getName() + "." +
                                     (oDepMode != null ? oDepMode.getInternalName() : "Custom")  + m_sRspExt;

        if (m_vGeneratedRSPFiles == null)
            m_vGeneratedRSPFiles = new Vector();
        // A path is written only once per verifier. The path is recorded only after a complete
        // write, so a write that failed is tried again on the next call.
        if (m_vGeneratedRSPFiles.contains(sRespLocation))
        {
            return;
        }

        File oParent = new File(sDir);
        File f = new File(sRespLocation);
        try {
            // The directory is checked and created before any existing file is backed up. On
            // failure the error goes to the callback and nothing is renamed.
            OiipgFileSystem.checkWritablePath(sDir);
            OiipgFileSystem.mkdirs(oParent);
        }
        catch(OiipgPathException ie)
        {
            callBack(ie);
            return; // with error
        }
        FileOutputStream fStream = null;

        PrintWriter out = null;
        // An existing response file is kept as <name>.rsp.bak. Any older .bak is removed first, so
        // only one backup remains.
        m_bRespFileExists = f.exists();
        if(m_bRespFileExists) {
            String strBakLoc = sRespLocation + m_sRspBakExt;
            //renaming the response file as <resp_filename>.bak
            File fBak = new File(strBakLoc);
            if (fBak.exists()) {
                fBak.delete();
            }
            File foriginal = new File(sRespLocation);
            foriginal.renameTo(fBak);
        }
        try {
            fStream = new FileOutputStream(f);
            out = new PrintWriter (fStream);
        }catch (FileNotFoundException e) {
            callBack(e);
            return;
        }catch (IOException e) {
            callBack(e);
            return;
        }


        m_stageInv.getAllComps(0);


        OiiozResponseFileWriter oRespWriter = new OiiozResponseFileWriter();
        oRespWriter.setHeader(out);
        out.println();
        out.println();

        out.println(OiizResourceBundle.getString("S_RSP_VERSTR") + "=" + OiizResourceBundle.getString("S_RSP_VERSION_2.2.1"));

        Vector varsSession = OiicSessionContext.getSessionVariablesList(m_stageInv);
        varsSession.addAll(OiicSessionContext.getGlobalVariablesList(m_sInvLoc));

        int nVarsSize = varsSession.size();
        callBack (OiizResourceBundle.getString("S_RSP_PROG_MSG1"));

        Object toplevelObj[] = {oCompID.getName(), oCompID.getVersion().toString()};
        String toplevelComp = OiixResourceBundle.getString("S_TOPLEVEL_COMP_FORMAT", toplevelObj);
        Vector vVarnames = new Vector();

        OiisVariable oVarApplTop = null;
        OiisVariable oVarApplTopName = null;

        int i;
        for (i = 0; i < nVarsSize; i++) {
            OiisVariable oVar = (OiisVariable)varsSession.elementAt(i);
            // APPLTOP and APPLTOP_NAME are written here only when the top-level component's home
            // type is 3. Otherwise they are held back and written once, before the first component
            // with home type 3.
            if ((!oVar.getName().equals("APPLTOP") && !oVar.getName().equals("APPLTOP_NAME"))
                || oCompID.getHomeType() == 3) {
                // TOPLEVEL_COMPONENT and DEINSTALL_LIST both default to the formatted name and
                // version of the top-level component.
                if (oVar.getName().equals("TOPLEVEL_COMPONENT")) {
                    oVar.setInitialValue(new OiisAdvisedValue(toplevelComp, false));
                }

                if (oVar.getName().equals("DEINSTALL_LIST")) {
                    oVar.setInitialValue(new OiisAdvisedValue(toplevelComp, false));
                }
                // The CD label is read from the inventory file's directory. If reading or parsing
                // fails, the variable keeps its previous initial value and is still written.
                if (oVar.getName().equals("FROM_LOCATION_CD_LABEL")) {
                    OiiiCdLabel oCDLabel = new OiiiCdLabel();
                    try {
                        File fileTmp = new File(m_sInvLoc);
                        String sDirTmp = fileTmp.getParent();
                        oCDLabel.readLabelFile(sDirTmp);
                        Object[] args = {oCDLabel.getLabel()};
                        String sInitialValue = OiixResourceBundle.getString("S_STR_FROMAT", args);
                        oVar.setInitialValue(new OiisAdvisedValue(sInitialValue, false));
                    }
                    catch (java.lang.NumberFormatException nfe) {
                    }
                    catch (IOException ioe) {
                    }
                }

                oRespWriter.writeVariableBlock(out, oVar, false);
            }
            else {
                if (oVar.getName().equals("APPLTOP")) {
                    oVarApplTop = oVar;
                }
                if (oVar.getName().equals("APPLTOP_NAME")) {
                    oVarApplTopName = oVar;
                }
            }
        }

        //Get all the components to be installed
        Vector vCompsToInstall = null;
        boolean bGenerateForPatchset = false;
        // For a patchset (type 4) the list is the patchset followed by its contained patches, and
        // vDepInfo is not consulted. Otherwise the list follows vDepInfo index for index.
        if (oCompID.getCompType() == 4) {
            vCompsToInstall = getContainedPatches(oCompID);
            bGenerateForPatchset = true;
        }
        else {
            vCompsToInstall = getCompsToInstall(vDepInfo);
            bGenerateForPatchset = false;
        }

        int nCompsToInstall = vCompsToInstall.size();

        boolean bApplTopPrinted = false; // whether the APPLTOP variables have been written

        Vector vPlats = new Vector(0);

        for (i = 0; i < nCompsToInstall; i++) {
            OiiiStageCompInvEntry invEntry = (OiiiStageCompInvEntry)m_stageInv.getCompInvEntry((OiiiCompInstallID)vCompsToInstall.elementAt(i), 0, vPlats);
            OiiiCompInstallID id = invEntry.getCompInstallID();

            Object obj[] = {invEntry.getFullDisplayName(false)};
            String sMsg = OiizResourceBundle.getString("S_RSP_PROG_MSG2", obj);
            callBack(sMsg);
            // The patchset entry itself only gets a progress message and contributes no variables.
            if (id.getCompType() == 4) {
                continue;
            }



            Object aoDepInfo[] = null;
            OiiodDepNode oDepNode = null;
            if (!bGenerateForPatchset) {
                // Index i is valid here only because getCompsToInstall builds the list in the same
                // order as vDepInfo. Element 0 is the dependency node and element 1 the vector
                // used for the dependee list.
                aoDepInfo = (Object[])vDepInfo.elementAt(i);
                oDepNode = (OiiodDepNode)aoDepInfo[0];
            }

            OiisCompInstallation oCompInstall = createCompInstall(invEntry);

            // Writes the held-back APPLTOP variables at most once per file.
            if (id.getOracleHomeType() == 3) {
                if (!bApplTopPrinted) {
                    if (oVarApplTop != null) {
                        oRespWriter.writeVariableBlock(out, oVarApplTop,false);
                    }
                    if (oVarApplTopName != null) {
                        oRespWriter.writeVariableBlock(out, oVarApplTopName,false);
                    }
                    bApplTopPrinted = true;
                }
            }

            if (oCompInstall != null) {
                OiisCompContext oContext = oCompInstall.loadCompContext();

                // Only the top-level component gets its top-level variables. bCustom stays true
                // for a patchset or a null mode; otherwise it is true when the mode is named
                // "Custom", ignoring case.
                if (id.equals(oCompID)) {
                    boolean bCustom = true;
                    if (!bGenerateForPatchset && oDepMode != null) {
                        bCustom = oDepMode.getInternalName().equalsIgnoreCase("Custom");
                    }


                    Vector vVars = OiicSessionContext.getToplevelCompVarsList(invEntry, bCustom);
                    Enumeration topVarsEnum = vVars.elements();

                    //Write the selected languages variable ahead of the top-level variables
                    try
                    {
                        // The selected-languages variable goes straight to the file, ahead of the
                        // tabled variables. Any failure to obtain or write it is ignored.
                        OiisVariable selLangsVar = OiicSessionContext.getSelLangsVar(invEntry);
                        oRespWriter.writeVariableBlock(out, selLangsVar, false, true);
                    }
                    catch(Exception ex)
                    {
                        //Ignored
                    }

                    while (topVarsEnum.hasMoreElements()) {
                        OiisVariable oVar = (OiisVariable)topVarsEnum.nextElement();

                        // INSTALL_TYPE is set to the mode's internal name, or "Custom" when no
                        // mode is given.
                        if (oVar.getName().equalsIgnoreCase("INSTALL_TYPE")) {
                            Object[] args = {oDepMode == null ? "Custom" : oDepMode.getInternalName()};
                            String sInitialValue = OiixResourceBundle.getString("S_STR_FROMAT", args);
                            oVar.setInitialValue(new OiisAdvisedValue(sInitialValue, false));
                        }
                        oRespWriter.addToVarTable(oVar, id, false);
                        // vVarnames holds each variable name once, in lower case.
                        // generateRSPVariables receives it at the end.
                        if(!vVarnames.contains(oVar.getName().toLowerCase()))
                            vVarnames.add(oVar.getName().toLowerCase());

                    }
                }

                Vector vVars = OiisCompContext.getROVariablesList(m_stageInv, oCompInstall);
                Enumeration roVarsEnum = vVars.elements();
                while (roVarsEnum.hasMoreElements()) {
                    OiisVariable oVar = (OiisVariable)roVarsEnum.nextElement();
                    // Only exported read-only variables are considered.
                    if (!oVar.getExported())
                        continue;
                    boolean bGenerateVar = true;

                    // customizeDependeeList decides whether DEPENDENCY_LIST is tabled. Its name is
                    // recorded in vVarnames either way.
                    if (oVar.getName().equalsIgnoreCase("DEPENDENCY_LIST")) {
                        oDepNode.hasVisbileDependees();
                        bGenerateVar = customizeDependeeList(oVar, id, (Vector)aoDepInfo[1]);
                    }

                    if (bGenerateVar) {
                        oRespWriter.addToVarTable(oVar, id, false);
                    }

                    if(!vVarnames.contains(oVar.getName().toLowerCase()))
                        vVarnames.add(oVar.getName().toLowerCase());
                }

                roVarsEnum = oContext.getAllVariables();

                while (roVarsEnum.hasMoreElements()) {
                    oracle.sysman.oii.oiis.OiisVariable oVar = (oracle.sysman.oii.oiis.OiisVariable)roVarsEnum.nextElement();
                    // Context variables need both the generate-RSP flag and the exported flag.
                    if(oVar.getGenerateRSP() && oVar.getExported())
                    {
                        oRespWriter.addToVarTable(oVar, id, false);
                        if(!vVarnames.contains(oVar.getName().toLowerCase()))
                            vVarnames.add(oVar.getName().toLowerCase());
                    }
                }

            }
        }

        oRespWriter.generateRSPVariables(out,vVarnames);

        try
        {
            out.flush();
            fStream.close();
            out.close();
        }catch(FileNotFoundException ie) {
            callBack(ie);
            return;
        }catch(IOException ie) {
            callBack(ie);
            return;
        }

        out.flush();
        out.close();
        // The count and the generated list change only when closing succeeded. Every error path
        // returns before this point.
        m_nResponseFiles++;
        m_vGeneratedRSPFiles.addElement(sRespLocation);
    }

    /**
     * Returns the install IDs of the dependency nodes in vDepInfo order. Returns an empty vector
     * when vDepInfo is null.
     */
    private Vector getCompsToInstall(Vector vDepInfo) {
        Vector vCompsToInstall = new Vector(5,5);

        if (vDepInfo != null) {
            int nDeps = vDepInfo.size();
            for(int i = 0; i < nDeps; i++) {
                Object[] aoDepInfo = (Object[])vDepInfo.elementAt(i);
                OiiodDepNode oDepNode = (OiiodDepNode)aoDepInfo[0];
                vCompsToInstall.addElement(oDepNode.getCompInstallID());
            }
        }
        return vCompsToInstall;
    }

    /**
     * Puts the patchset first, then each contained patch that has at least one entry in the stage
     * inventory. With no patchset contents, only the patchset is returned.
     */
    private Vector getContainedPatches(OiiiCompInstallID oCompID) {
        Vector vCompsToInstall = new Vector(5,5);

        if (oCompID.getCompType() == 4) {
            vCompsToInstall.addElement(oCompID);
            OiisPatchSetContents oPSetContents = getPSetContents((OiiiPatchSetInstallID)oCompID);
            if (oPSetContents != null) {
                Vector vPatches = oPSetContents.getContainedPatches();
                int nSize = vPatches.size();
                for (int i = 0; i < nSize; i++) {
                    OiiiPatchInstallID pID = (OiiiPatchInstallID)vPatches.elementAt(i);
                    Vector oMatchingEntry = m_stageInv.getCompInvEntries(pID);
                    if (oMatchingEntry.size() > 0)
                        vCompsToInstall.addElement(pID);
                }
            }
        }
        return vCompsToInstall;
    }



    /**
     * This method returns a vector of OiiiCompInstallID. These are the top level comps after the stage location has been specified.
     * @return Vector
     *
     */
    public Vector getTopLevelComps() {
        if (m_stageInv == null)
            return null;
        return m_stageInv.getTopLevelComps(0);
    }

    /**
     * This method returns a vector of all comps to be installed. In case there is not stage location setup, null is returned.
     * @return Vector
     *
     */
    public Vector getAllComps() {
        if (m_stageInv == null)
            return null;
        return m_stageInv.getAllCompsVect(0);
    }

    /**
     * This method returns the full display name of the given component in the stage.
     * @return String
     *
     */
    public String getStgCompDisplayName (OiiiCompInstallID cid ) {
        OiiiCompInvEntry cie = m_stageInv.getStageCompInvEntry (cid, new Vector());
        return cie.getFullDisplayName(false);
    }


    /**
     * This method reoders the components present in the stage location such that all top-level components are arranged at the start
     * of the components vector in the order specified in the incoming vector. This vector should have top-level comps only.
     * This method assumes that the stage inventory has already been loaded and refers to the current stage being worked upon.
     * If any of the components specified is not present in the stage, an error is printed but the process continues, ignoring the
     * the specified component.
     */
    public void modifyToplevelCompsOrder(Vector vTopLevelComps)  {
        // Walking the list backwards and inserting each match at index 0 leaves the top-level
        // components in the incoming order. Example: input [A,B] with stage [x,B,A] gives [B,x,A]
        // after B and [A,B,x] after A. Found components that are not top-level stay in place.
        Vector v = m_stageInv.getAllCompsVect(0);
        int nSize = vTopLevelComps.size();

        for(int i = nSize - 1; i >= 0; i--) {
            OiiiCompInstallID id = (OiiiCompInstallID)vTopLevelComps.elementAt(i);
            int nIndex = OiixVectorOps.vectIndexOf(v, id);
            if(nIndex != -1) {
                OiiiCompInvEntry ie = (OiiiCompInvEntry)v.elementAt(nIndex);
                if(ie.isTopLevel()) {
                    v.removeElementAt(nIndex);
                    v.insertElementAt(ie, 0);
                }
            }
            else {
                System.err.println("Component:" + id.getName() + " ," +
                "version : " + id.getVersion().getVerString() + " is not present in the staging area.");
            }
        }

        debug("Top level components ordered in " + v);
        updateStageInventory(false);
        m_stageInv.setCompsOrdered(false);



    }


    /**
     * This method returns the products file location for the input stage location
     */
    public static String getProdJarLocation(String sLoc) {
        // A path ending in products.jar, stgInv.jar or products.xml is used as given. Any other
        // path is taken as a stage directory, and products.xml is appended to its stage location.
        String sPath = OiixPathOps.getStandardForm(sLoc);
        String sTempPath = sPath;

        if (!sTempPath.endsWith("products.jar") && !sTempPath.endsWith("stgInv.jar") && !sTempPath.endsWith("products.xml")) {
            sPath = OiiiTargetAreaControl.genStageLocation(sTempPath);
            sPath = sPath + "products.xml";
        }

        return OiixPathOps.getNativeForm(sPath);
    }


    public static void validateProdJarLocation(String location) throws IOException {
        // An empty location, a missing path and a directory are rejected with separate messages.
        if (location.length() == 0)
            throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_EMPTY"));
        File path = new File(location);
        if (!path.exists() || path.isDirectory())
            throw new IOException(OiizResourceBundle.getString("S_STAGE_LOCATION_ERROR"));
    }

    /**
     * Resolves the products file and writes the response files. An IOException from validation
     * reaches the caller. Other exceptions and recorded errors return 1.
     */
    public static int generateRSPFile(String stageLocation, OiizCallback callback) throws IOException {
        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        try {

            validateProdJarLocation(stageLocation);

            verifier = new OiizStageVerifier(stageLocation,false);
            verifier.setCallBack(callback);
            File file = new File(stageLocation);
            file.getParent();
            verifier.generateResponseFile();

            int respCount = verifier.getResponseFilesGeneratedCount();

            File fl = new File(stageLocation);
            // Same "Response" directory beside the products file that generateResponseFile writes
            // to.
            String rspFilesPath = fl.getParent() + File.separator + "Response";

            Object ms[] = {String.valueOf(respCount), rspFilesPath};


            String sMsg = OiizResourceBundle.getString("S_RSP_SUCCESS", ms);
            callback.appendToMessage(sMsg);
        }
        catch (IOException ie) {
            throw ie;
        }
        catch (Exception e) {
            if (OiizStageVerifier.s_debug)
                e.printStackTrace();
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }

        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;

    }



    /**
     * Defaults iGenFastCopyMetaData to 1.
     */
    public static int updateProductSizes(String stageLocation, OiizCallback callback) throws IOException {
        return updateProductSizes(stageLocation, callback, 1);
    }

    public static int updateProductSizes(String stageLocation, OiizCallback callback, int iGenFastCopyMetaData) throws IOException {
        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try {
            verifier.updateSizes(iGenFastCopyMetaData);
        }
        catch (Exception e) {
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    public static int mergeStage(String stageLocation, OiizCallback callback) throws IOException {


        OiizStageVerifier verifier = null;

        stageLocation = getProdJarLocation(stageLocation);

        verifier = new OiizStageVerifier(stageLocation);
        verifier.setCallBack(callback);
        try {
            verifier.mergeStage();
        }
        catch (Exception e) {
            System.err.println("Error " + e.getMessage());
            verifier.dispose();
            return 1;
        }
        verifier.dispose();
        if (verifier.isError())
            return 1;
        else
            return 0;
    }

    /**
     * Collects every failed rule into one newline-separated message and throws it once. The disk
     * size must be above 0, the reserve must not be negative, and the disk size must exceed the
     * reserve. Example: size 650 with reserve 650 fails the last rule.
     */
    public static void validateCDStageInput(String sText, float nDiskSpace, float nReservedDiskSpace) throws IOException {
        String sError = "";
        boolean bRet = true;

        if (StringUtil.isNullOrEmpty(sText, true)) {
                sError += OiizResourceBundle.getString("S_CD_LABEL_EMPTY");
                bRet = false;
             }
        if (nDiskSpace == 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_SIZE_ZERO");
            bRet = false;
        }
        if (nDiskSpace < 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_SIZE_NEGATIVE");
            bRet = false;
        }
        if (nReservedDiskSpace < 0) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_CD_RESERVE_SIZE_NEGATIVE");
            bRet = false;
                     }
        // Checked only when both sizes are otherwise valid, so a bad size is not reported twice.
        if (nDiskSpace > 0 && nReservedDiskSpace >= 0 && nDiskSpace <= nReservedDiskSpace) {
            if (!bRet)
                sError += "\n";
            sError += OiizResourceBundle.getString("S_FIRST_CD_SIZE");
            bRet = false;
                     }
        if (!bRet)
            throw new IOException(sError);
    }

    /**
     * Delegates with no bootstrap components.
     */
    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
     int iGenFastCopyMetaData , OiizCallback callback) {
        return createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, null, iGenFastCopyMetaData, callback);
    }

    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
      String[] sBootStrapcomp, int iGenFastCopyMetaData , OiizCallback callback) {
        // Delegates with a null packager.
        return createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, iGenFastCopyMetaData, callback, null);
    }

    /**
     * Returns 1 when packager is null or when resolving, validating or creating the staging area
     * throws an IOException. Returns 0 otherwise.
     */
    public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
                                          String[] sBootStrapcomp, int iGenFastCopyMetaData , OiizCallback callback, Packager packager) {
        Hashtable oTable = new Hashtable(10);
        int nDisk = 0;
        if (packager == null )
                 {
                    return 1;
                 }

        try {
            stageLocation = getProdJarLocation(stageLocation);
            validateProdJarLocation(stageLocation);


            nDisk = createCDStagingArea(stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, oTable, null,
                             callback, iGenFastCopyMetaData, packager );
        } catch (IOException ie) {
            System.err.println("Error " + ie.getMessage());
            return 1;
        }
        return 0;
    }


    /**
     * Returns the highest of each component's highest install version.
     */
    OiiiVersion getMinInstVersion ()
    {

    Vector v = m_stageInv.getAllCompsVect(0);
        int nSize = v.size ();

        OiiiVersion[] aoVersions = new OiiiVersion[nSize];

        for(int i = 0; i < nSize; i++) {
        OiiiStageCompInvEntry ie = (OiiiStageCompInvEntry)v.elementAt(i);
        OiiiVersion[] aoScieVersions = ie.getInstVersionsArray();

        aoVersions[i]   = getMaxVersion(aoScieVersions);
         }
         return getMaxVersion (aoVersions);

    }


     /**
      * Delegates with a null packager.
      */
     public static int createCDStagingArea(String stageLocation, String sLabel, float nDiskSize, float nReservedDiskSize,
                                          String[] sBootStrapcomp, java.util.Hashtable oDepInfo, OiixProgressListener okeepAliveListen,
                                          OiizCallback callback , int iGenFastCopyMetaData ) throws IOException
                                          {
        return createCDStagingArea (stageLocation, sLabel, nDiskSize, nReservedDiskSize, sBootStrapcomp, oDepInfo, okeepAliveListen, callback,
                iGenFastCopyMetaData, null);
    }
}
