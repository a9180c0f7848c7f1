package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixLanguage;

public class OiifwLangsSelWCDE extends OiifbWizChainDlgElem {
    private boolean m_bShowLanguageButton = true;
    private OiisVariable m_langsVariable = null;

    public OiifwLangsSelWCDE(OiisVariableOwner vo) {
        super(vo);

    }

    /**
     * Determine whether the language button is to be shown based on the type of install session.
     */
    public void initialize() throws OiifbEndIterateException {
        // The language button is hidden in lang addon mode, when every selection is a patch set,
        // or when SELECTED_LANGUAGES already carries advice.
        super.initialize();
        OiicInstallSession instSession = ((OiicInstallSession) m_varOwner.getSession());
        m_bShowLanguageButton = !instSession.isLangAddonMode();
        if (m_bShowLanguageButton) {
            m_bShowLanguageButton = instSession.allPatchSets() ? false : true;
        }
        if (m_bShowLanguageButton) {
            OiisVariable langsVariable = m_varOwner.getVariable("SELECTED_LANGUAGES");
            m_bShowLanguageButton = langsVariable.getAdvice() ? false : true;

        }

    }

    public boolean showLanguageButton() {
        return m_bShowLanguageButton;
    }

    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        // Put all updated languages into the SELECTED_LANGUAGES advice variable
        OiisVariable langsVariable = m_varOwner.getVariable("SELECTED_LANGUAGES");

        //on Back, turn advice off if the language selection is shown to the user
        //or the install is in lang addon mode
        if (isBack && (m_bShowLanguageButton
                       || OiicPullSession.isLangAddonMode())) {
            langsVariable.setAdvice(false);
        }

        int retVal = super.doOperation(isBack);

        if (retVal == 0) {
            String[] strList = (String[]) langsVariable.getValue();
            // The stored list is converted with getUpdatedLangs23 and written back without
            // changing its advice flag. Any errors from setting the value are ignored.
            strList = OiixLanguage.getUpdatedLangs23(strList);

            // Preserve advice value
            boolean bAdvice = langsVariable.getAdvice();
            try {
                langsVariable.setValue(strList, false);
                langsVariable.setAdvice(bAdvice);
                // In lang addon mode, going Back always leaves advice off.
                if (OiicPullSession.isLangAddonMode() && isBack) {
                    langsVariable.setAdvice(false);
                }
            } catch (OiifbCancelException bce) {
            } catch (OiisVarSettingException se) {
            }

            // Once the page has actually been displayed, advice is set so that the user's choice
            // is kept.
            if (m_bShowLanguageButton && isWCDEDisplayed()) {
                // Turn advice back on once the page has been displayed
                langsVariable.setAdvice(true);
            }
        }
        return retVal;
    }


      public boolean onNext() throws OiifbCancelException {
        boolean bRet = super.onNext();

        if (bRet){
            // Turn advice on when leaving the displayed page forward
            OiisVariable langsVariable = m_varOwner.getVariable("SELECTED_LANGUAGES");
            if (m_bShowLanguageButton && isWCDEDisplayed()) {
                langsVariable.setAdvice(true);
            }
        }
        return bRet;
    }



     public boolean onBack() {
        // Turn advice off when going back
        boolean bRet = super.onBack();
        // Advice is cleared only when the button is shown and the parent accepted the Back.
        if (bRet && m_bShowLanguageButton) {
            OiisVariable langsVariable = m_varOwner.getVariable("SELECTED_LANGUAGES");
            langsVariable.setAdvice(false);
        }
        return bRet;
    }

    public void dispose() {
        super.dispose();
        m_langsVariable = null;
    }
}
