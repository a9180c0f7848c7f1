/*
 * Answers questions about what is installed in an Oracle home by reading the installer inventory.
 * Each public query follows the same steps: reject a null or blank home, save the
 * oracle.installer.invPtrLoc system property, point it at a platform location, open an inventory
 * session into the static session field, load the inventory into the static inv field, query it,
 * then call clearInvSettings to restore the property and reload the inventory under it. Because
 * session and inv are static and the property is JVM-wide, each call replaces state the others
 * see. getTopComponentExternalName is a separate lookup from top-level component name to display
 * name, and main prints the home type for a path argument.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OracleHomeTypeUtil {

    /**
     * Inventory names of top-level components; getOracleHomeType maps the first ten of them to the
     * type codes below, while the WLS and JRF_EM names are used only by
     * getTopComponentExternalName.
     */
    private static final String WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME = "oracle.as.webtiercd.top";
    private static final String CLASSIC_TOP_LEVEL_COMPONENT_NAME = "oracle.classicwls.top";
    private static final String IDM_TOP_LEVEL_COMPONENT_NAME = "oracle.as.im.top";
    private static final String SOA_TOP_LEVEL_COMPONENT_NAME = "oracle.as.soa.top";
    private static final String WEBCENTER_TOP_LEVEL_COMPONENT_NAME = "oracle.as.webcenter.top";
    private static final String OWLCS_TOP_LEVEL_COMPONENT_NAME = "oracle.communications.top";
    private static final String APPDEV_TOP_LEVEL_COMPONENT_NAME = "oracle.as.appdev.top";
    private static final String ECM_TOP_LEVEL_COMPONENT_NAME = "oracle.as.ecm.top";
    private static final String ATGPF_TOP_LEVEL_COMPONENT_NAME = "oracle.atgpf.top";
    private static final String OVAB_TOP_LEVEL_COMPONENT_NAME = "oracle.ovab";
    private static final String WLS_TOP_LEVEL_COMPONENT_NAME = "oracle.wls.top";
    private static final String JRF_EM_TOP_LEVEL_COMPONENT_NAME = "oracle.as.common.top";

    /**
     * Home type codes returned by getOracleHomeType; UNKNOWN (6) sits in the middle of the range,
     * so a value above 6 is still a known type and callers should compare against the named
     * constants rather than ranges.
     */
    public static final int WEBTIER = 0;
    public static final int CLASSIC = 1;
    public static final int IDM = 2;
    public static final int SOA = 3;
    public static final int WEBCENTER = 4;
    public static final int OWLCS = 5;
    public static final int UNKNOWN = 6;
    public static final int APPDEV = 7;
    public static final int ECM = 8;
    public static final int ATGPF = 9;
    public static final int OVAB = 10;

    /**
     * Shared by all methods: each query replaces session and inv, and clearInvSettings replaces
     * them again before the query returns.
     */
    private static OiicStandardInventorySession session = null;
    private static OiiiInstallInventory inv = null; 
    
    /**
     * Returns the type code matched from the home's top-level component names, or UNKNOWN when the
     * inventory, the home or a recognised name is not found.
     */
    public static int getOracleHomeType(String oracleHome) throws OiitTargetLockNotAvailableException,
            IOException, OiiiInventoryDoesNotExistException {

        if (oracleHome == null || oracleHome.trim().equalsIgnoreCase("")) {
            throw new IllegalArgumentException("Oracle Home can not be null or blank");
        }

        int retVal = UNKNOWN;
        File tmpInvPtrLoc = null;
        // Saved so clearInvSettings can put it back, or clear it if it was unset.
        String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
        // On Windows the pointer always goes to an Oracle folder under Program Files, trying the
        // ProgramFiles variable, then SYSTEMDRIVE, then a fixed C: path; the home path is not
        // consulted. Example: ProgramFiles set to C:\Program Files gives C:\Program Files\Oracle.
        if (System.getProperty("os.name").startsWith("Win")) {
            String programFiles = System.getenv("ProgramFiles");
            if (programFiles != null) {
                System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
            } else {
                String systemDrive = System.getenv("SYSTEMDRIVE");
                if (systemDrive != null) {
                    System.setProperty("oracle.installer.invPtrLoc", systemDrive + File.separator + "Program Files" + File.separator + "Oracle");
                } else {
                    System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
                }
            }
        } else {   
	    // Elsewhere the pointer moves to oraInst.loc inside the home only if that file exists;
	    // otherwise the inherited property, or none, stays in effect.
	    String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
            tmpInvPtrLoc = new File(invPtrLoc);
            if (tmpInvPtrLoc.exists()) {
                System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
            }
        }

        // Opened after the property is set so the session reads the inventory the property now
        // points to.
        session = new OiicStandardInventorySession("", "");
       
        session.initSession(0);
               
        // A missing install area is only reported on standard output; no exception is raised.
        if (session == null || session.getInstallAreaControl() == null) {
            System.out.println("session is null");
        } else {
            inv = session.getInstallAreaControl().getInstallInventory();
        }

        if (inv != null) {
            // Looks the home up by the path string as given, so it has to match the location
            // recorded in the inventory.
            OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
            
            if (ohInfo != null) {
                Vector topLevelComps = inv.getTopLevelComps(ohInfo.getIndex());
                
                if (topLevelComps != null) {
                    // The loop does not stop at a match: each recognised name overwrites retVal,
                    // so the last recognised top-level component wins. Example: components
                    // [oracle.as.soa.top, oracle.as.webcenter.top] yield WEBCENTER (4);
                    // [oracle.wls.top, oracle.as.soa.top] yield SOA (3) because the WLS name is
                    // not in this chain.
                    for (int i = 0; i < topLevelComps.size(); i++) {
                        OiiiCompInvEntry compInvEntry = inv.getCompInvEntry((OiiiCompInstallID) topLevelComps.get(i), ohInfo.getIndex());
                        String topCompName = compInvEntry.getCompInstallID().getName();
                        
                        if (topCompName != null) {
                            if (topCompName.equals(WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = WEBTIER;
                            } else if (topCompName.equals(CLASSIC_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = CLASSIC;
                            } else if (topCompName.equals(IDM_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = IDM;
                            } else if (topCompName.equals(SOA_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = SOA;
                            } else if (topCompName.equals(WEBCENTER_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = WEBCENTER;
                            } else if (topCompName.equals(OWLCS_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = OWLCS;
                            } else if (topCompName.equals(APPDEV_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = APPDEV;
                            } else if (topCompName.equals(ECM_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = ECM;
                            }else if (topCompName.equals(ATGPF_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = ATGPF;
                            }else if (topCompName.equals(OVAB_TOP_LEVEL_COMPONENT_NAME)) {
                                retVal = OVAB;
                            }
                            
                        }
                    }
                }
            }
        }
        // Restores the pointer property and reloads the inventory before the result is returned.
        clearInvSettings(originalInvLoc);
        return retVal;
    }

    /**
     * Lists each top-level component of the home as a name and version string, in inventory order;
     * returns null, not an empty list, when the inventory or home is not found or the home has no
     * top-level components.
     */
    public static List<OUIComponentEntity> getTopLevelComponentDetails(String oracleHome)
            throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {

        if (oracleHome == null || oracleHome.trim().equalsIgnoreCase("")) {
            throw new IllegalArgumentException("Oracle Home can not be null or blank");
        }

        
        List<OUIComponentEntity> retVal = new ArrayList<OUIComponentEntity>();
        File tmpInvPtrLoc = null;
        String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
        if (System.getProperty("os.name").startsWith("Win")) {
            String programFiles = System.getenv("ProgramFiles");
            if (programFiles != null) {
                System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
            } else {
                String systemDrive = System.getenv("SYSTEMDRIVE");
                if (systemDrive != null) {
                    System.setProperty("oracle.installer.invPtrLoc", systemDrive + File.separator + "Program Files" + File.separator + "Oracle");
                } else {
                    System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
                }
            }
        } else {
            String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
            tmpInvPtrLoc = new File(invPtrLoc);
            if (tmpInvPtrLoc.exists()) {
                System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
            }
        }
        
        session = new OiicStandardInventorySession("", "");
        session.initSession(0);
              
        if (session == null || session.getInstallAreaControl() == null) {
            System.out.println("session is null");
        } else {
            inv = session.getInstallAreaControl().getInstallInventory();
        }

        if (inv != null) {
            OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
            if (ohInfo != null) {
                Vector topLevelComps = inv.getTopLevelComps(ohInfo.getIndex());

                for (int i = 0; i < topLevelComps.size(); i++) {
                    OiiiCompInvEntry compInvEntry = inv.getCompInvEntry((OiiiCompInstallID) topLevelComps.get(i), ohInfo.getIndex());
                    OUIComponentEntity entity = new OUIComponentEntity();
                    entity.setName(compInvEntry.getCompInstallID().getName());
                    // The version is taken from the component's install ID and stored as its
                    // version string.
                    entity.setVersion(compInvEntry.getCompInstallID().getVersion().getVerString());
                    retVal.add(entity);
                }
            }
        }
        
        clearInvSettings(originalInvLoc);
        // An empty result becomes null, so callers must test for null rather than for an empty
        // list.
        if (retVal.size() == 0) {
            return null;
        }
        
        return retVal;
    }

    /**
     * True when any component recorded in the home, not only a top-level one, has exactly compName
     * and exactly compVersion; both comparisons use case-sensitive String.equals.
     */
    public static boolean isComponentInstalled(String oracleHome, String compName, String compVersion) 
            throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        
        if (oracleHome == null || oracleHome.trim().equalsIgnoreCase("")) {
            throw new IllegalArgumentException("Oracle Home can not be null or blank");
        }
    
        List<OUIComponentEntity> retValList = new ArrayList<OUIComponentEntity>(); 
        File tmpInvPtrLoc = null;
        String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
        if (System.getProperty("os.name").startsWith("Win")) {
            String programFiles = System.getenv("ProgramFiles");
            if (programFiles != null) {
                System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
            } else {
                String systemDrive = System.getenv("SYSTEMDRIVE");
                if (systemDrive != null) {
                    System.setProperty("oracle.installer.invPtrLoc", systemDrive + File.separator + "Program Files" + File.separator + "Oracle");
                } else {
                    System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");
                }
            }
        } else {
            String invPtrLoc = oracleHome + File.separator + "oraInst.loc";
            tmpInvPtrLoc = new File(invPtrLoc);
            if (tmpInvPtrLoc.exists()) {
                System.setProperty("oracle.installer.invPtrLoc", invPtrLoc);
            }
        }
      
        session = new OiicStandardInventorySession("", "");
        session.initSession(0);
        
        if (session == null || session.getInstallAreaControl() == null) {
            System.out.println("session is null");
        } else {
            inv = session.getInstallAreaControl().getInstallInventory();
        }

        boolean bRetVal = false;
        if (inv != null) {
            OiiiOracleHomeInfo ohInfo = inv.getHomeWithLocation(oracleHome);
            if (ohInfo != null) {
                // All component entries of the home; only entries of type OiiiInstallCompInvEntry
                // are checked and other kinds are skipped.
                Vector allPatchSets = inv.getAllCompsVect(ohInfo.getIndex());
                
                for (int i = 0; i < allPatchSets.size(); i++) {
                    if (allPatchSets.get(i) instanceof OiiiInstallCompInvEntry) {
                        OiiiInstallCompInvEntry compInv = (OiiiInstallCompInvEntry)allPatchSets.get(i);
                        if (compInv.getCompInstallID().getName().equals(compName)) {
                            // The version must match as whole text, so a version that differs only
                            // in case or in the number of trailing parts is not a match.
                            if (compInv.getVersion().getVerString().equals(compVersion)) {
                                // The first match ends the scan.
                                bRetVal = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        clearInvSettings(originalInvLoc);
        return bRetVal;
    }
    
    /**
     * Sets the pointer property back to its saved value, or removes it when there was none. It
     * then ends the current session, opens a fresh one under the restored pointer, reloads inv
     * from it and ends that session too. Initialisation failures and any later exception are
     * swallowed, so this never throws and the caller's result stands.
     */
    private static void clearInvSettings(String originalInvLoc) {
        try {
            if (originalInvLoc != null) {
                System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
            } else {
                System.clearProperty("oracle.installer.invPtrLoc");    
            }
            closeInventorySession();
            // This session is ended again at the end of the block, but inv keeps the inventory it
            // loaded.
            session = new OiicStandardInventorySession("", "");
            try {
               session.initSession(0); 
            } catch (OiiiInventoryDoesNotExistException e) {
                // can ignore
            } catch (OiitTargetLockNotAvailableException e) {
                // can ignore
            } catch (IOException e) {
                //can ignore
            }
            
            inv = session.getInstallAreaControl().getInstallInventory(); 
            closeInventorySession();
        } catch (Exception e) {
            // no point in failing here - can ignore exception
        }
    }

    /**
     * Ends the static session if one exists and ignores any error; the field still refers to the
     * ended session afterwards.
     */
    private static void closeInventorySession() {
        try {
            if (session != null) {
                session.endSession();
            }
        } catch (Exception e) {
            // no point in failing here - can ignore exception
        }
    }
    
    /**
     * Maps a top-level component name to a display name; null and names without an entry,
     * including the OWLCS and OVAB components, give null. Unlike getOracleHomeType, this also
     * names the WLS and JRF_EM components.
     */
    public static String getTopComponentExternalName(String topCompName) {
        if (topCompName != null) {
            if (topCompName.equals(WEBTIER_CD_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Webtier Utilites";
            } else if (topCompName.equals(CLASSIC_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Portals, Forms, Reports & Discover";
            } else if (topCompName.equals(IDM_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Identity Manager";
            } else if (topCompName.equals(SOA_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle SOA";
            } else if (topCompName.equals(WEBCENTER_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Webcenter";
            }else if (topCompName.equals(APPDEV_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Appdev";
            }else if (topCompName.equals(ECM_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle Enterprise Content Management";
            } else if (topCompName.equals(ATGPF_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle ATGPF";
            }else if (topCompName.equals(WLS_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle WebLogic";
            } else if (topCompName.equals(JRF_EM_TOP_LEVEL_COMPONENT_NAME)) {
                return "Oracle JRF and Enterprise Manager";
            }
        }
        return null;
    }
    
    /**
     * Expects the home path as the first argument. Types without a case here, such as OWLCS or
     * ECM, fall to default and print the same text as UNKNOWN.
     */
    public static void main(String args[]) throws OiitTargetLockNotAvailableException,
                                                  IOException, 
                                                  OiiiInventoryDoesNotExistException {
        int oracleHomeType = getOracleHomeType(args[0]); 
        
        switch (oracleHomeType) {
        case WEBTIER: 
            System.out.println("Webtier Oracle Home");
            break;
        case CLASSIC: 
            System.out.println("Classic Oracle Home");
            break;
        case IDM: 
            System.out.println("IdM Oracle Home");
            break;
        case SOA: 
            System.out.println("SOA Oracle Home");
            break;
        case WEBCENTER: 
            System.out.println("Webcenter Oracle Home");
            break;
        case UNKNOWN: 
            System.out.println("Unknown Oracle Home");
            break;
        default:
            System.out.println("Unknown Oracle Home");
            break;
            
        } 
    }
}
