package oracle.sysman.oii.oiis;

import java.io.File;
import java.util.ResourceBundle;

import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiSourceStageProvider;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * This class is a helper class to map an OiiiStageCompInvEntry obtained from
 * the stage to an OiisCompInstallation object.
 */

public class OiisStagedCompHelper {

    public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry compInvEntry,OiiiSourceAccess sourceAccess)
        throws OiifbCancelException
    {
        return createCompInstall(compInvEntry,sourceAccess,null);
    }

    /**
     * Create OiisCompInstallation from the OiiiStageCompInvEntry.
     * @param oiieCompInvEntry Stage Entry object.
     * @param sourceAccess Handle to the source access from which this object was obtained.
     * @param oSessionCnxt session context
     * @return OiisCompInstallation object
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbCancelException if an operation is cancelled
     *                                by the user during reading of source
     */
    public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry oiieCompInvEntry
                                                        ,OiiiSourceStageProvider sourceAccess,OiicSessionContext oSessionCnxt)
        throws OiifbCancelException
    {
        // If object not found, we will return null and so be it.
        if(oiieCompInvEntry == null)
            return null;

        // Every path out of the try either assigns this variable or returns, so it is always
        // assigned at the final return.
        OiisCompInstallation compInstall;

        try {
            // Get the componentID of the required component
            OiiiCompInstallID compID = null;
            compID = oiieCompInvEntry.getCompInstallID();

            // Patch IDs get a patch installation and every other ID gets a plain component
            // installation.
            if(compID instanceof OiiiPatchInstallID)
                compInstall = new OiisPatchInstallation(oSessionCnxt);
            else
                compInstall = new OiisCompInstallation(oSessionCnxt);

            //copy the version if the entry is less than 2.2 version
            compInstall.setPre22Comp(oiieCompInvEntry.isStageVersionPreX("2.2"));
            compInstall.setPre20Comp(oiieCompInvEntry.isStageVersionPreX("2.0"));
            compInstall.setFileSizeInfo(oiieCompInvEntry.getFileSizeInfoEx());

            // If we came by this route, it is from the stage. So load the 
            // download definition jar.
            OiisCompJarLoader cjLoader = sourceAccess.getCompJarLoader(oiieCompInvEntry);
            compInstall.setCompJarLoader(cjLoader);

            // load properties
            OiisCompProperties compProperties = oiieCompInvEntry.getCompProperties();

            // When the entry already holds properties, they are shared and tied to this ID and
            // bundle. Otherwise the installation's own properties are stored back into the entry,
            // so later calls reuse them.
            if(compProperties != null)
            {
                // inject in the compinstallation
                compInstall.setProperties(compProperties);

                // A stage's products.xml names no classes of the component: they are found in
                // its install jar, as the next generation stage reader finds them.
                OiisCompJarInfo cji = compProperties.getCompJarInfo();
                if (cji.getContextClass() == null && cji.getActionsClass() == null && cjLoader != null)
                {
                    cji = OiixNextGenUtil.getCompJarInfo(cjLoader.getJarLoc(), oiieCompInvEntry);
                    compProperties.setCompJarInfo(cji);
                    cjLoader.setCompJarInfo(cji);
                }

                // successful load -- fix with ID and resource bundle
                compProperties.setCompInstallID(compID);
                ResourceBundle rb = oiieCompInvEntry.getResourceBundle();
                OiixJarResourceBundle jrb = new OiixJarResourceBundle(rb);
                compProperties.setResBundle(jrb);
            }
            else {
                // properties not yet loaded
                compProperties = compInstall.getProperties();
                oiieCompInvEntry.setCompProperties(compProperties);

                // Get the compJarLoader and set compJarInfo
                if(cjLoader != null)
                    cjLoader.setCompJarInfo(compProperties.getCompJarInfo());
            }

            // Load depinfo
            OiisDeps ieDeps = oiieCompInvEntry.getDeps();
            OiisDepInfo depInfo = oiieCompInvEntry.getDepInfo();

            // The dependency info is set only when the entry has dependencies. The null check is
            // on getDeps, while the value that is set comes from getDepInfo.
            if(ieDeps != null)
              compInstall.setDeps(depInfo);

            compInstall.setProdHomeCalcPresent(!oiieCompInvEntry.isNoProdHome());
            compInstall.setPreReqCalcPresent(!oiieCompInvEntry.isNoPreReq());

            // Set the mapping
            compInstall.setPlatIndexMapping(oiieCompInvEntry.getPlatIndexMapping());
            compInstall.setLangIndexMapping(oiieCompInvEntry.getLangIndexMapping());
            compInstall.setDestIndexMapping(oiieCompInvEntry.getDestIndexMapping());

        }
        catch(Exception e)
        {
            // if it is a cancel exception -- simply throw it back
            if(e instanceof OiifbCancelException)
                throw (OiifbCancelException) e;

            // Failures other than cancellation are logged and turned into a null result, so
            // callers must check for null.
            e.printStackTrace(); // @debug
            System.err.println("Error in loading component installation..");
            return null;
        }

        return compInstall;
    }


    /**
     * Create OiisPatchSetInstallation from the OiiiStageCompInvEntry.
     * @param oiieCompInvEntry Stage Entry object.
     * @param sourceAccess Handle to the source access from which this object was obtained.
     * @return OiisPatchSetInstallation object
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbCancelException if an operation is cancelled
     *                                by the user during reading of source
     */
    public static OiisPatchSetInstallation createPatchSetInstall(OiiiStageCompInvEntry oiieCompInvEntry,OiiiSourceStageProvider sourceAccess)
        throws OiifbCancelException
    {
        // If object not found, we will return null and so be it.
        if(oiieCompInvEntry == null)
            return null;

        OiisPatchSetInstallation compInstall;

        try {
            compInstall = new OiisPatchSetInstallation();

            // Get the componentID of the required component
            OiiiPatchSetInstallID compID = null;
            // The cast fails for entries whose ID is not a patch set ID. That failure is caught
            // below, logged, and gives null.
            compID = (OiiiPatchSetInstallID) oiieCompInvEntry.getCompInstallID();

            // Load the download definition jar
            OiisCompJarLoader cjLoader = sourceAccess.getCompJarLoader(oiieCompInvEntry);
            compInstall.setCompJarLoader(cjLoader);

            // load properties
            OiisCompProperties compProperties = oiieCompInvEntry.getCompProperties();

            if(compProperties != null)
            {
                // inject in the compinstallation
                compInstall.setProperties(compProperties);

                // successful load -- fix with ID and resource bundle
                compProperties.setCompInstallID(compID);
            }
            else {
                // properties not yet loaded
                oiieCompInvEntry.setCompProperties(compInstall.getProperties());
            }

            // Load patchset contents
            OiisPatchSetContents patchSetContents = oiieCompInvEntry.getPatchSetContents();

            // Contents that are already loaded are shared. Otherwise the installation's own
            // contents are cached in the entry and the loader gets the jar info.
            if(patchSetContents != null)
                compInstall.setContents(patchSetContents);
            else {
                // not yet loaded
                oiieCompInvEntry.setPatchSetContents(compInstall.getContents());

                // Get the compJarLoader and set compJarInfo
                if(cjLoader != null)
                    cjLoader.setCompJarInfo(compInstall.getProperties().getCompJarInfo());
            }
        }
        catch(Exception e)
        {
            if(e instanceof OiifbCancelException)
                throw (OiifbCancelException) e;

            e.printStackTrace(); // @debug
            System.err.println("Error in loading patchset installation..");
            return null;
        }
        return compInstall;
    }

    /**
     * Create OiisCompInstallation from the OiiiStageCompInvEntry.
     * @param oiieCompInvEntry Stage Entry object.
     * @param sSourceRoot source root to be used for accessing stage
     * @param oSessionCnxt session context
     * @return OiisCompInstallation object
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbCancelException if an operation is cancelled
     *                                by the user during reading of source
     */
    public static OiisCompInstallation createCompInstall(OiiiStageCompInvEntry oiieCompInvEntry,String sSourceRoot
                                                        ,OiicSessionContext oSessionCnxt)
        throws OiifbCancelException
    {
        // If object not found, we will return null and so be it.
        if(oiieCompInvEntry == null)
            return null;

        OiisCompInstallation compInstall;

        try {

            // component type 1 is a regular component; anything else is a patch
            if(oiieCompInvEntry.getCompInstallID().getCompType() == 1)
                compInstall = new OiisCompInstallation(oSessionCnxt);
            else
                compInstall = new OiisPatchInstallation(oSessionCnxt);

            //copy the version if the entry is less than 2.2 version
            compInstall.setPre22Comp(oiieCompInvEntry.isStageVersionPreX("2.2"));
            compInstall.setPre20Comp(oiieCompInvEntry.isStageVersionPreX("2.0"));

            // set the platform mapping, language mapping and destination mapping
            compInstall.setPlatIndexMapping(oiieCompInvEntry.getPlatIndexMapping());
            compInstall.setLangIndexMapping(oiieCompInvEntry.getLangIndexMapping());
            compInstall.setDestIndexMapping(oiieCompInvEntry.getDestIndexMapping());

            OiisCompJarLoader cjLoader = null;
            String compLoc = oiieCompInvEntry.getInstallDefnLoc();

            // we have to append the source root first if we are not cloning
            boolean bNextGenActivated = OiixNextGenUtil.isNextGen();

            // With next-gen on, the source root is put in front only when not in clone mode.
            // Without next-gen, the location is used as given. oSessionCnxt must not be null when
            // next-gen is on.
            if (bNextGenActivated && !oSessionCnxt.getSession().isCloneMode())
            {
                compLoc = OiixPathOps.concatPath(sSourceRoot, compLoc);
            }
            else if (compLoc != null && sSourceRoot != null && !new File(compLoc).isAbsolute())
            {
                // a stage's products.xml gives the location relative to the stage
                compLoc = OiixPathOps.concatPath(sSourceRoot, compLoc);
            }
            //Get Download location from compInventory entry
            String sJarName = oiieCompInvEntry.getJarName();

            // With next-gen on and no jar name, no loader is created. That is why cjLoader is
            // checked for null below.
            if (!OiixNextGenUtil.isNextGen() || sJarName != null )
            {
               // If no jar name is recorded, "compIns.jar" is used.
               if(sJarName == null)
                   sJarName = "compIns.jar";

               compLoc = OiixPathOps.concatPath(compLoc,sJarName);

               // make a file with the location
               File f = new File(OiixPathOps.getNativeForm(compLoc));

               // A missing jar gives null straight away, with no exception and no stack trace.
               if(!f.exists())
               {
                   System.err.println("Error in loading component installation..");
                   return null;
               }

               String compJarLoc = compLoc;
               cjLoader = new OiisCompJarLoader(compJarLoc);
               compInstall.setCompJarLoader(cjLoader);
            }

            // load properties
            OiisCompProperties compProperties = oiieCompInvEntry.getCompProperties();

            if(compProperties != null)
            {
                // inject in the compinstallation
                compInstall.setProperties(compProperties);

                // successful load -- fix with resource bundle
                ResourceBundle rb = oiieCompInvEntry.getResourceBundle();

                // The resource bundle is wrapped only when it is present. This differs from the
                // stage provider variant, which does not check for null.
                if(rb != null)
                {
                    OiixJarResourceBundle jrb = new OiixJarResourceBundle(rb);
                    compProperties.setResBundle(jrb);
                }
            }
            else {
                // properties not yet loaded
                oiieCompInvEntry.setCompProperties(compInstall.getProperties());

                if(cjLoader != null )
                   cjLoader.setCompJarInfo(
                      compInstall.getProperties().getCompJarInfo());
            }

            // Load depinfo
            OiisDeps ieDeps = oiieCompInvEntry.getDeps();
            OiisDepInfo depInfo = oiieCompInvEntry.getDepInfo();

            if(ieDeps != null)
              compInstall.setDeps(depInfo);

            compInstall.setProdHomeCalcPresent(!oiieCompInvEntry.isNoProdHome());
            compInstall.setPreReqCalcPresent(!oiieCompInvEntry.isNoPreReq());
        }
        catch(Exception e)
        {
            if(e instanceof OiifbCancelException)
                throw (OiifbCancelException) e;

            e.printStackTrace(); // @debug
            System.err.println("Error in loading component installation..");
            return null;
        }

        return compInstall;
    }

    /**
     * Create OiisPatchSetInstallation from the OiiiStageCompInvEntry.
     * @param oiieCompInvEntry Stage Entry object.
     * @param sSourceRoot source root to be used for accessing stage
     * @return OiisPatchSetInstallation object
     * @throws oracle.sysman.oii.oiif.oiifb.OiifbCancelException if an operation is cancelled
     *                                by the user during reading of source
     */
    public static OiisPatchSetInstallation createPatchSetInstall(OiiiStageCompInvEntry oiieCompInvEntry,String sSourceRoot)
        throws OiifbCancelException
    {
        // If object not found, we will return null and so be it.
        if(oiieCompInvEntry == null)
            return null;

        OiisPatchSetInstallation compInstall;

        try {
            compInstall = new OiisPatchSetInstallation();

            OiisCompJarLoader cjLoader = null;
            String compLoc = oiieCompInvEntry.getInstallDefnLoc();
            // The source root is always put in front here, whatever the next-gen or clone mode.
            compLoc = OiixPathOps.concatPath(sSourceRoot,compLoc);

            //Get Download location from compInventory entry
            String sJarName = oiieCompInvEntry.getJarName();

            if(sJarName == null)
            sJarName = "compIns.jar";

            compLoc = OiixPathOps.concatPath(compLoc,sJarName);

            // make a file with the location
            File f = new File(OiixPathOps.getNativeForm(compLoc));

            if(!f.exists())
            {
                System.err.println("Error in loading component installation..");
                return null;
            }

            String compJarLoc = compLoc;
            cjLoader = new OiisCompJarLoader(compJarLoc);
            compInstall.setCompJarLoader(cjLoader);

            // load properties
            OiisCompProperties compProperties = oiieCompInvEntry.getCompProperties();

            if(compProperties != null)
            {
                // inject in the compinstallation
                compInstall.setProperties(compProperties);
            }
            else {
                // properties not yet loaded
                oiieCompInvEntry.setCompProperties(compInstall.getProperties());
            }

            // Load patchset contents
            OiisPatchSetContents patchSetContents = oiieCompInvEntry.getPatchSetContents();

            if(patchSetContents != null)
                compInstall.setContents(patchSetContents);
            else {
                // not yet loaded
                oiieCompInvEntry.setPatchSetContents(compInstall.getContents());

                // Get the compJarLoader and set compJarInfo
                cjLoader.setCompJarInfo(
                          compInstall.getProperties().getCompJarInfo());
            }

        }
        catch(Exception e)
        {
            if(e instanceof OiifbCancelException)
                throw (OiifbCancelException) e;

            e.printStackTrace(); // @debug
            System.err.println("Error in loading patchset installation..");
            return null;
        }

        return compInstall;
    }
}
