/*
 * Works out which extra languages can be added to an existing Oracle home in a language add-on
 * session. It first finds the top-level components that are both staged and installed in the home
 * named by ORACLE_HOME_NAME. It then pairs each one's staged and installed language lists and
 * collects the languages not yet installed, plus those offered by staged patches already applied
 * to that home. The combined list is sorted and collapsed by display name. When in add-on mode, it
 * is then handed, with the intermediate results, to the session. An empty result raises error
 * OUI-25028 and the step returns 1 instead of 0.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicCompLangInfo;
import oracle.sysman.oii.oiic.OiicLangAddonSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStagePatchInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwLangAddonSetupWCCE implements OiifbWizOperation {

    /**
     * Set in initialize to false in silent mode and true otherwise.
     */
    private boolean m_bShow = true;
    private OiisVariableOwner m_vo = null;
    /**
     * Fixed at construction and returned unchanged by getNext.
     */
    private int m_nextInd;
    /**
     * Chooses doOperation's return value, so it must be set before that method returns.
     */
    private boolean m_bErrorOccurred = false;

    public OiifwLangAddonSetupWCCE(OiisVariableOwner vo, int nextInd) {
        m_vo = vo;
        m_nextInd = nextInd;
    }

    public void initialize() {
        m_bShow = !OiicPullSession.isSilentMode();
    }

    public int getNext() {
        return m_nextInd;
    }

    public void dispose() {
        // After dispose, doOperation and the lookup helpers would fail with a
        // NullPointerException.
        m_vo = null;
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        // Reset on each call so a failure from an earlier pass does not make this pass return 1.
        m_bErrorOccurred = false;
        if (isBack) {
            // Going back returns at once without reading inventories or touching the session.
            return 1;
        }

        try {
            // The order matters: the intersection feeds the per-component info, which feeds the
            // language collection.
            Vector tlcIntersectionVector = getTLCIntersection();
            Vector compLangInfoVector = getCompLangInfoVector(tlcIntersectionVector);
            Vector availableLangs = getAvailableLangs(compLangInfoVector);

            if (availableLangs.size() != 0) {
                // Locales that compare equal under LocaleComparator (same display language and
                // country, ignoring case) keep only one entry, and the rest are sorted ascending.
                TreeSet noDuplicatesLangsTreeSet = new TreeSet(new LocaleComparator());
                noDuplicatesLangsTreeSet.addAll(availableLangs);
                // The same vector is refilled from the set, so it now holds the sorted,
                // de-duplicated list.
                availableLangs.removeAllElements();
                availableLangs.addAll(noDuplicatesLangsTreeSet);

                OiicPullSession currSession = m_vo.getSession();
                // The session is cast to OiicLangAddonSession only after the mode check, so other
                // session types are never cast.
                if (OiicPullSession.isLangAddonMode()) {
                    ((OiicLangAddonSession) currSession).setAvailableLangs(availableLangs);
                    // Per-component info is stored only when at least one top-level component
                    // produced an entry.
                    if (compLangInfoVector.size() > 0) {
                        ((OiicLangAddonSession) currSession).setCompLangInfoVector(compLangInfoVector);
                    }
                    if (tlcIntersectionVector != null) {
                        ((OiicLangAddonSession) currSession).setTopLevelComponentIntersection(tlcIntersectionVector);
                    }
                    ((OiicLangAddonSession) currSession).computeAllPatchesOfPatchSets();
                }

            } else {
                // Reached when neither components nor patches offer a language not yet installed.
                String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                          "OUI-25028");
                OiifmAlert.displayError(msg, OiixResourceBundle.getString("S_ERROR"),
                                        "OUI-25028");
                m_bErrorOccurred = true;
            }
        } catch (Exception e) {
            // Any failure, including a missing inventory entry, ends the iteration and keeps only
            // the message text.
            throw new OiifbEndIterateException(e.getMessage());
        }

        return m_bErrorOccurred ? 1 : 0;
    }

    /**
     * Builds one OiicCompLangInfo per OiiiCompInstallID in the input and skips other element
     * types. Each holds the languages supported in the stage and those installed in the selected
     * home, copied into new vectors.
     */
    private Vector getCompLangInfoVector(Vector tlcIntersectionVector) {

        // Collect supported and installed languages for each top level component
        Vector compLangInfoVector = new Vector();
        OiicPullSession pSession = m_vo.getSession();
        OiiiInstallAreaControl iac = pSession.getInstallAreaControl();
        OiiiSourceAccess srcAccess = pSession.getSourceAccess();
        OiiiStageInventory osi = srcAccess.getStageInventory();
        OiiiInstallInventory oInventory = iac.getInstallInventory();

        for (int i = 0; i < tlcIntersectionVector.size(); i++) {
            if (tlcIntersectionVector.elementAt(i) instanceof OiiiCompInstallID) {
                OiiiCompInstallID compID = (OiiiCompInstallID) tlcIntersectionVector.elementAt(i);
                // getHomeIndex searches the inventory again on each loop pass.
                OiiiInstallCompInvEntry installCompInvEntry = oInventory.getInstallCompInvEntry(compID
                        , getHomeIndex());
                Vector installedLangs = installCompInvEntry.getLanguages();
                //get supported langs from the stage
                OiiiStageCompInvEntry stageCompInvEntry = osi.getStageCompInvEntry(compID);
                Vector supportedLangs = stageCompInvEntry.getLanguages();
                //Copy the supported langs and the installed langs into intermediate vectors
                Vector sLangs = new Vector();
                Vector iLangs = new Vector();
                sLangs.addAll(supportedLangs);
                iLangs.addAll(installedLangs);

                OiicCompLangInfo cli = new OiicCompLangInfo(sLangs, iLangs);
                compLangInfoVector.add(cli);
            }
        }
        return compLangInfoVector;
    }

    /**
     * Returns the index of the first inventory home whose name equals ORACLE_HOME_NAME ignoring
     * case, for example "OraHome1" matching "orahome1". It returns -1 when no inventory is
     * available or no home matches.
     */
    private int getHomeIndex() {
        // Search for the Oracle home by name.
        OiiiOracleHomeInfo oInfo;
        int homeIndex = -1;
        OiisVariable oHomeNameVar = m_vo.getVariable("ORACLE_HOME_NAME");
        String sName = (String) oHomeNameVar.getValue();
        OiiiInstallAreaControl oAreaControl =
            (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
        OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();

        if (null != oInventory) {
            Vector vHomes = oInventory.getHomes();

            int nHomeCount = vHomes.size();
            for (int i = 0; i < nHomeCount; i++) {
                oInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
                String sHomeName = oInfo.getName();
                boolean bSameHomeName = sHomeName.equalsIgnoreCase(sName);
                if (bSameHomeName) {
                    homeIndex = oInfo.getIndex();
                    break;
                }
            }
        }
        return homeIndex;
    }

    /**
     * Returns the staged top-level components also installed in the selected home, in stage order.
     * For example, stage [A, B, C] and home [C, A] give [A, C].
     */
    private Vector getTLCIntersection() {
        OiicPullSession pSession = m_vo.getSession();
        OiiiInstallAreaControl iac = pSession.getInstallAreaControl();
        OiiiSourceAccess srcAccess = pSession.getSourceAccess();
        OiiiStageInventory osi = srcAccess.getStageInventory();
        // Stage top-level components are read for index 0.
        Vector stageTLCVector = osi.getTopLevelComps(0);

        OiiiInstallInventory oInventory = iac.getInstallInventory();
        Vector oHTLCVector = oInventory.getTopLevelComps(getHomeIndex());

        Vector tlcIntersectionVector = new Vector();
        tlcIntersectionVector.addAll(stageTLCVector);

        // retainAll matches by equals and keeps any duplicates present in the stage list.
        tlcIntersectionVector.retainAll(oHTLCVector);

        return tlcIntersectionVector;

    }

    /**
     * Gets the languages supported by the top level comps which are not yet installed in the
     * inventory, plus those available for patches
     * @return A vector of available languages
     * @param tlcLangsInfo the vector of OiicCompLangInfo holding languages info about the top level
     * comps
     * @exception OiifbEndIterateException
     */
    public Vector getAvailableLangs(Vector tlcLangsInfo) throws OiifbEndIterateException {
        OiicCompLangInfo currentCompLangInfo;
        Vector currentSupportedButNotInstalledLangs;
        Vector availableLangs = new Vector();

        // A null input throws, but an empty vector does not: it still collects patch languages.
        if (tlcLangsInfo != null) {
            for (int i = 0; i < tlcLangsInfo.size(); i++) {
                if (tlcLangsInfo.elementAt(i) instanceof OiicCompLangInfo) {
                    currentCompLangInfo = (OiicCompLangInfo) tlcLangsInfo.elementAt(i);
                    currentSupportedButNotInstalledLangs = currentCompLangInfo.getNotInstalledLangs();
                    // Duplicates across components are allowed here and are removed later in
                    // doOperation.
                    availableLangs.addAll(currentSupportedButNotInstalledLangs);
                }
            }

            //Add any langs available for patches.
            availableLangs.addAll(getAvailableLangsForPatches());
        } else {
            if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
                OiiolTextLogger.appendText("Exception in getAvailableLangs", OiiolTextLogger.LOG_DETAILED);
            }
            throw new OiifbEndIterateException(
                "No top level components available" + "to find available languages in lang addon session");
        }
        return availableLangs;
    }

    
    /**
     * Collects languages offered by staged patches for the current platform that are installed in
     * the selected home. A language qualifies when the patch supports it, it is not yet installed
     * for the patch, and it is installed for the patch's base component. Each locale appears once
     * in the result.
     */
    public Vector getAvailableLangsForPatches() {
      OiicPullSession pSession = m_vo.getSession();
      OiiiInstallAreaControl iac = pSession.getInstallAreaControl();
      OiiiSourceAccess srcAccess = pSession.getSourceAccess();
      OiiiStageInventory osi = srcAccess.getStageInventory();
      Vector stagePatches = osi.getAllPatches(OiixPlatform.getCurrentPlatform());

      OiiiStageCompInvEntry scie;
      OiiiStagePatchInvEntry spie;
      OiiiInstallCompInvEntry   icie;
      OiiiInstallPatchInvEntry  ipie;
      OiiiCompInstallID         id;
      OiiiCompInstallID         baseID;
      OiiiInstallCompInvEntry   baseInvEntry;
      Vector                    baseInstalledLangs;


      int stagePatchesCount = stagePatches.size();
      OiiiInstallInventory oInventory = iac.getInstallInventory();

      // Hash table used to collect the languages without duplicates.

      Hashtable hLangs = new Hashtable(5);
      for (int i = 0; i < stagePatchesCount; i++) {
          scie = (OiiiStageCompInvEntry) stagePatches.elementAt(i);
          spie = null;
          if (scie instanceof OiiiStagePatchInvEntry) {
              spie = (OiiiStagePatchInvEntry) scie;
          }

          // Check if the patch is already installed in the selected Oracle home.

          id = spie.getCompInstallID();
          // A patch not installed in the selected home gives null here and adds no languages.
          icie = oInventory.getInstallCompInvEntry(id, getHomeIndex());
          Vector patchAvailableLangs = new Vector();

          if (icie!=null && icie instanceof OiiiInstallPatchInvEntry) {
            ipie = (OiiiInstallPatchInvEntry) icie;
            baseID = ipie.getBaseID();

            baseInvEntry = oInventory.getInstallCompInvEntry(baseID, getHomeIndex());
            baseInstalledLangs = baseInvEntry.getLanguages();

            Vector patchInstalledLangs = ipie.getLanguages();
          //Available langs: supported by the patch, not yet installed for it, but installed for the base
            Vector patchSuppLangs = spie.getLanguages();

            // Example: patch supports [en, fr, de], patch installed [en], base installed [en, fr];
            // after removeAll [fr, de], after retainAll [fr].
            patchAvailableLangs.addAll(patchSuppLangs);
            patchAvailableLangs.removeAll(patchInstalledLangs);
            patchAvailableLangs.retainAll(baseInstalledLangs);
          }

          int iLangs = patchAvailableLangs.size();

          // add the elements in hashtable. Always want to maintain unique entries

          for (int j=0; j<iLangs; j++) {
            Locale l = (Locale) patchAvailableLangs.elementAt(j);
            // De-duplication here uses Locale equality, which is stricter than the display-name
            // comparison applied later.
            if (hLangs.get(l) == null) {
                hLangs.put(l, l);
          }
        }

    }

    // Now, copy the collected languages into the result vector.

    Vector retVect = new Vector(hLangs.size());
    // Hashtable key order is not defined; doOperation imposes the final order through the TreeSet.
    for (Enumeration eLangs = hLangs.keys(); eLangs.hasMoreElements();) {
        retVect.addElement(eLangs.nextElement());
    }
    return retVect;
  }

    /**
     * Helper class that provides a comparator for locales. This is used as comparator to remove the
     * duplicate elements in the vector of available languages. Two locales are sorted in ascending
     * order based on the display language, display country. The display language and country are
     * compared using the compareToIgnoreCase
     */
    private class LocaleComparator implements Comparator {

        /**
         * Display names depend on the JVM default locale, so order and duplicate detection can
         * change with it.
         */
        public int compare(Object o1, Object o2) {
            int retVal = 0;
            int country1AfterCountry2 = 0, lang1AfterLang2 = 0, lang1AfterCountry2 = 0,
                country1AfterLang2 = 0;
            Locale l1, l2;
            String lang1, lang2, country1, country2;

            try {
                l1 = (Locale) o1;
                l2 = (Locale) o2;
                lang1 = l1.getDisplayLanguage();
                lang2 = l2.getDisplayLanguage();
                country1 = l1.getDisplayCountry();
                country2 = l2.getDisplayCountry();

                lang1AfterLang2 = lang1.compareToIgnoreCase(lang2);
                // With equal languages, two present countries are compared with each other. If
                // only one side has a country, that country is compared with the other side's
                // language. If neither has one, the result is 0 and the locales count as
                // duplicates.
                if (lang1AfterLang2 == 0) {
                    //languages are equal, see if their country is there or not, if both
                    // real countries, then compare them, if not both, then see onw set to country
                    //or not and compare their language
                    if (!StringUtil.isNullOrEmpty(country1) && !StringUtil.isNullOrEmpty(country2)) {
                        //the display language is the same. But are the display countries the same
                        country1AfterCountry2 = country1.compareToIgnoreCase(country2);
                        retVal = country1AfterCountry2;
                    } else if (StringUtil.isNullOrEmpty(country1) && !StringUtil.isNullOrEmpty(country2)) {
                        // Example: "English" with no country against "English (Canada)" compares
                        // "English" with "Canada", giving a positive result, so the language-only
                        // locale sorts after.
                        lang1AfterCountry2 = lang1.compareToIgnoreCase(country2);
                        retVal = lang1AfterCountry2;
                    } else if (!StringUtil.isNullOrEmpty(country1) && StringUtil.isNullOrEmpty(country2)) {
                        country1AfterLang2 = country1.compareToIgnoreCase(lang2);
                        retVal = country1AfterLang2;
                    }
                }
                else {
                    retVal = lang1AfterLang2;
                }

            } catch (Exception e) {
                // Any failure, such as a non-Locale argument, surfaces as a ClassCastException
                // carrying the original message.
                throw new ClassCastException(e.getMessage());
            }
            return retVal;
        }
    }
}
