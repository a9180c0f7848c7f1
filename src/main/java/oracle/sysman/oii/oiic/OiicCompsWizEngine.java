package oracle.sysman.oii.oiic;

import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbLinearIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngineHelper;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCurBaseCompContext;
import oracle.sysman.oii.oiis.OiisPatchContext;
import oracle.sysman.oii.oiis.OiisPatchInstallation;
import oracle.sysman.oii.oiis.OiisSerBaseCompContext;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This class provides a method to facilitate iterating through a set of
 * components doing the same operation.
 */
public class OiicCompsWizEngine implements OiifbWizOperation {
    // Debug flags.
    private static final boolean s_debug = false;
    private static final int s_debugCategory = 33554436;

    // Iterator over the component contexts.
    private OiifbLinearIterator iter;

    // Pull Session.
    private OiicPullSession m_session;
    private static final String LOG_PATCH_LANGS = "S_LOG_SETTING_PATCH_LANGUAGES";

    /**
     * Creates a new OiicCompsWizEngine.
     * 
     * @param session
     *                pull session
     */
    public OiicCompsWizEngine(OiicPullSession session) {
        m_session = session;
        iter = new OiifbLinearIterator();
    }

    /**
     * Initialize this object
     */
    @Override
    public void initialize() {
        // Nothing to initialize.
    }

    /**
     * Dispose routine for OiicCompsWizEngine
     * 
     */
    @Override
    public void dispose() {
        iter.dispose();
    }

    /**
     * doOperation loads the component contexts when going forward and then
     * iterates forward or backward through them.
     * 
     */
    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        if (!isBack) {
            /*
             * If isBack, then we assume the first call has already occurred.
             * Hence, we can skip this step.
             */
            OiicSessionPlan oPlan = m_session.getSessionPlan();
            // Only the contexts for plan category 5 are loaded; the same vector is later searched
            // by component and patch ID, so its entries must be the inventory entries this engine
            // updates.
            Vector vInvs = oPlan.getSuccessfulAdditionsForContext(5);
            Vector compArray = getCompContexts(vInvs);
            // Must run after getCompContexts, which sets languages on the base entries that
            // patches in this vector then read, and before the namespaces are created from the
            // same contexts.
            setBaseContextForPatches(compArray, vInvs);
            iter.setElements(compArray);
            // Create Namespaces for the contexts by sending them to the
            // Session
            m_session.createComponentNamespaces(compArray);
        }

        // On a back step the elements set by an earlier forward call are reused; a back call
        // before any forward call iterates whatever the iterator already holds.
        int nRet = iter.iterate(isBack);

        OiixProgressListener progressListener = m_session.getProgressListener();
        if (progressListener != null) {

            // Reached only when iterate returns; if it throws OiifbEndIterateException the
            // listener is not told that progress is done.
            progressListener.onDoneProgress();
        }
        return nRet;
    }

    /*
     * This method retrieves and sets all the patch level info after retrieving
     * from the base component. Loads base context and sets on patch component.
     * Useful for reading variables. Right now, we set patch level language here
     * (by retrieving base component Ctx languages)
     */

    private void setBaseContextForPatches(Vector contextList, Vector vInvs) {

        int size = contextList.size();
        OiisPatchContext pContext = null;

        for (int i = 0; i < size; i++) {
            OiisCompContext context = (OiisCompContext) contextList.elementAt(i);
            if (context instanceof OiisPatchContext) {
                pContext = (OiisPatchContext) context;
                OiiiPatchInstallID pid = (OiiiPatchInstallID) pContext
                        .getCompInstallID();
                OiiiCompInstallID baseCid = pid.getCompInstallID();
                OiisPatchInstallation pInstall = (OiisPatchInstallation) m_session
                        .getCompInstall(pid);

                // A base that is also being added in this session is read from its live
                // installation; otherwise it comes from the target inventory and its stored
                // context.
                if (OiixVectorOps.vectIndexOf(vInvs, baseCid) != -1) {
                    OiisCompInstallation baseInstall = m_session
                            .getCompInstall(baseCid);
                    if (baseInstall != null) {
                        // get base context, & set on pContext.
                    	OiisCurBaseCompContext bContext = new OiisCurBaseCompContext(
                                baseInstall.getContext());
                        // The patch gets a wrapper around the base's current context, not a copy
                        // of its values.
                        pInstall.setBaseContext(bContext);

                        Vector vBaseLangs = baseInstall.getProperties()
                                .getLanguages();
                        Vector vPatchLangs = getPatchSupportedLanguages(
                                pInstall, vBaseLangs);

                        int patchIndex = OiixVectorOps.vectIndexOf(vInvs, pid);
                        if (patchIndex != -1) {
                            OiiiInstallPatchInvEntry pEntry = (OiiiInstallPatchInvEntry) vInvs
                                    .elementAt(patchIndex);
                            pEntry.setLanguages(vPatchLangs);
                            Object[] args = { vPatchLangs.toString(),
                                    pEntry.getFullDisplayName() };
                            OiiolTextLogger.appendText(OiixResourceBundle
                                    .getString(LOG_PATCH_LANGS, args));
                        }
                        // The patch properties and its inventory entry end with the same
                        // intersected language list, so both agree.
                        pInstall.getProperties().setLanguages(vPatchLangs);

                        // Set PROD_HOME loc as well
                        try {
                            OiisVariable oVar = bContext
                                    .getVariable("PROD_HOME");

                            pContext.setProdHome((String) oVar.getValue());
                            pInstall.setProdHomeLoc((String) oVar.getValue());
                        } catch (Exception e) {
                            // Ignore this
                        }
                    }
                } else {
                    // This index is used only to locate the XML context; the inventory lookup
                    // below uses the session's own OH index instead.
                    int nOHIndex = m_session.getHomeIndex(baseCid);
                    OiiiInstallInventory instInv = (OiiiInstallInventory) m_session
                            .getTargetAreaControl().getAreaInventory();
                    OiiiInstallCompInvEntry invEntry = instInv
                            .getInstallCompInvEntry(baseCid, m_session
                                    .getOHIndex());

                    // If the base is neither in this session nor in the target inventory, the
                    // patch gets no base context and keeps its languages unchanged.
                    if (invEntry != null) {
                        Vector vBaseLangs = invEntry.getLanguages();

                        Vector vPatchLangs = getPatchSupportedLanguages(
                                pInstall, vBaseLangs);

                        int patchIndex = OiixVectorOps.vectIndexOf(vInvs, pid);
                        if (patchIndex != -1) {
                            OiiiInstallPatchInvEntry pEntry = (OiiiInstallPatchInvEntry) vInvs
                                    .elementAt(patchIndex);
                            pEntry.setLanguages(vPatchLangs);
                            Object[] args = { vPatchLangs.toString(),
                                    pEntry.getFullDisplayName() };
                            OiiolTextLogger.appendText(OiixResourceBundle
                                    .getString(LOG_PATCH_LANGS, args));
                        }
                        pInstall.getProperties().setLanguages(vPatchLangs);

                        // Using XML inventory if it exists to get
                        // context loc instead of inventory.xml. If XML contexts
                        // is not present, but inventory.xml has XML locn which
                        // are not yet created, get base locn from inventory.xml
                        // and create base context from this loc. Two context
                        // loc will be found as same component can be present
                        // multiple times in the Inventory with different paths.
                        OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) m_session
                                .getTargetAreaControl();

                        boolean bXMLContextPresent = false;
                        // Only one of the two paths is filled in, chosen by bXMLContextPresent;
                        // the other stays empty and is never read.
                        String sContextLoc = "";
                        String sXMLContextLoc = "";

                        String sXMLCompLoc = invEntry
                                .getLocationInXMLInventory();

                        if (sXMLCompLoc != null) {
                            sXMLContextLoc = oAreaControl.getXMLContextLoc(
                                    nOHIndex, sXMLCompLoc);

                            File oXMLContext = new File(sXMLContextLoc);
                            // A location recorded in the XML inventory is used only if the file
                            // exists; otherwise the older context location is used.
                            if (oXMLContext.exists()) {
                                bXMLContextPresent = true;
                            }
                        }

                        if (!bXMLContextPresent) {
                            String sCompLoc = invEntry.getLocation();
                            sContextLoc = oAreaControl.getContextLoc(sCompLoc);
                        }

                        try {
                            OiisSerBaseCompContext bContext = new OiisSerBaseCompContext(
                                    m_session);

                            if (bXMLContextPresent) {
                                bContext.readXMLContext(sXMLContextLoc);
                            } else {
                                bContext.readContext(sContextLoc);
                            }

                            pInstall.setBaseContext(bContext);

                            // Cache it on the Patch Context as well for
                            // Remapping
                            pContext.setProdHome(invEntry.getProdHomeLoc());
                            pInstall.setProdHomeLoc(invEntry.getProdHomeLoc());
                        } catch (Exception e) {
                            // A failed read is printed and skipped, so the patch goes on without a
                            // base context and without a product home.
                            e.printStackTrace();
                        }
                    } // end if
                } // end else
            } // end outer if
        } // end for
    } // end method

    /**
     * getCompContexts loads the contexts of the given components, sets the
     * languages to install on them and returns the loaded contexts.
     */
    public Vector getCompContexts(Vector vInvs) {
        long lTime = 0;
        OiisCompContext context = null;

        String sConstMsg = OiixResourceBundle.getString("S_CONTEXT_LOAD_PROG_MSG");
        MessageFormat msgFmt = new MessageFormat(sConstMsg);
        OiixProgressListener progressListener = m_session
                .getProgressListener();

        if (OiixDebug.PRINT_TIME) {
            lTime = System.currentTimeMillis();
        }

        Vector contexts = new Vector();

        OiiodDepEngine oDepEngine = m_session.getDepEngine();
        // Blocks until preloaded components are ready, since staging entries and installations are
        // read from them below.
        oDepEngine.waitForPreLoadComps();
        int numDlgs = 0;
        OiiiSourceAccess sacc = m_session.getSourceAccess();
        m_session.getSessionPlan();
        OiiiInstallCompInvEntry icie = null;
        int nCnt = vInvs.size();
        for (int i = 0; i < nCnt; i++) {
            icie = (OiiiInstallCompInvEntry) vInvs
                    .elementAt(i);
            OiiiCompInstallID c = icie.getCompInstallID();
            OiiiStageCompInvEntry scie = sacc.getStageInventory()
                        .getStageCompInvEntry(c);
            // An entry with no staging record gets no languages or context and is not returned,
            // but still counts one progress unit below.
            if (scie != null) {
                    if (progressListener != null) {
                        String sName = scie.getName();
                        Object[] obj = { sName };
                        String sMsg = msgFmt.format(obj);
                        progressListener.setStatus(sMsg);
                    }
                    OiisCompInstallation oCompIns = m_session
                            .getCompInstall(c);
                    Vector langsToInstall = new Vector();
                    // Get Langs to install
                    OiiodDepEngineHelper.getLangsToInstall(m_session,
                            c, scie, langsToInstall, new Vector());
                    // Set Langs
                    icie.setLanguages(langsToInstall);

                    // The language list object is shared by the inventory entry and the
                    // installation properties.
                    oCompIns.getProperties().setLanguages(langsToInstall);

                    // A component whose installation has no context still has its languages set
                    // but is left out of the returned list.
                    if ((context = oCompIns.getContext()) != null) {
                        context.setProgressListener(progressListener);

                        contexts.addElement(context);
                }

            }
            else {
            	System.out.println("Null scie found for:"+c);
            }
            if (progressListener != null) {
                    // One unit per entry processed, whether or not a context was found, so the
                    // total matches vInvs.size().
                    progressListener.addBytes(1);
            }
        }

        if (OiixDebug.PRINT_TIME) {
            OiixDebug.printTimeMsg("CompsWizEngine, Component Context Loading ",
                    (System.currentTimeMillis() - lTime));
        }

        return contexts;
    }

    /**
     * Returns the base languages whose language code matches one the patch supports, in base order
     * and without duplicates. For base [en_US, fr] and patch [en], the result is [en_US]; an empty
     * base list gives an empty result.
     */
    private Vector getPatchSupportedLanguages(OiisPatchInstallation pInstall,
            Vector vBaseLangs) {
        Vector vPatchLangs = pInstall.getProperties().getLanguages();
        /*
         * Do language comparison between vBaseLang & vPatchLangs, copy the
         * common langs to a vector & return that.
         */

        Vector vLangs = new Vector();
        int nBase = vBaseLangs.size();
        int nPatch = vPatchLangs.size();

        Locale lBase = null, lPatch = null;
        for (int i = 0; i < nBase; i++) {
            lBase = (Locale) vBaseLangs.elementAt(i);

            for (int j = 0; j < nPatch; j++) {
                lPatch = (Locale) vPatchLangs.elementAt(j);
                // Only the language part is compared, so a patch with "en" accepts base "en_GB"
                // and "en_US" alike; the base Locale is the one kept.
                if (lPatch.getLanguage().equals(lBase.getLanguage())) {
                    if (!vLangs.contains(lBase)) {
                        vLangs.addElement(lBase);
                        break;
                    }
                }
            }
        }

        return vLangs;
    }
}
