/*
 * Shows a panel that asks for a registration keyword, but only when DefaultOraparamIni requires
 * registration before use and the install is not silent. In that mode, initialize derives an
 * expected key by passing a product code through OiixRegistrationComparator.getKey. The code
 * itself is built from the configured keyword, the host name and the installer timestamp.
 * initialize saves the expected key and prefills REGISTRATION_KEYWORD with it; validate later
 * compares the variable with the saved key. Otherwise the variable just receives a literal
 * placeholder.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiin.OiinNetOps;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixRegistrationComparator;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifwRegistrationWCDE extends OiifbWizChainDlgElem
{

   private static final boolean s_debug = Boolean
         .getBoolean("oracle.installer.debug");
   private static final int s_debugCategory = 1024;

   private int m_nextInd;

   /**
    * The expected key, set only by initialize when registration is required; validate dereferences
    * it in that mode, so initialize must run first.
    */
   private String m_registrationKeyword;

   private OiisVariableOwner m_vo;

   /**
    * Both this and m_sProductKey are computed on first use and cached for the object's life.
    */
   private String m_sProductCode;

   private String m_sProductKey;

   public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpRegistrationPanel";

   public OiifwRegistrationWCDE(OiisVariableOwner vo, int nextInd)
   {
      super(vo);

      m_dlgInOutElems.addElement(new OiisDlgInOutElem("RegistrationKeyword",
            "REGISTRATION_KEYWORD"));
      setHelpKey(OiifwRegistrationWCDE.class.getSimpleName());

      setWizPanelClassName(s_panelClass);
      m_nextInd = nextInd;
      m_vo = vo;
   }

   public String getRegistrationURL()
   {
      return DefaultOraparamIni.getRegistrationURL();
   }

   public String getRegistrationKeyword()
   {
      OiisVariable oVar = m_vo.getVariable("REGISTRATION_KEYWORD");
      String sRegistrationKeyword = "";
      if (oVar != null)
      {
         sRegistrationKeyword = (String) oVar.getValue();
      }
      return sRegistrationKeyword;
   }

   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      return super.doOperation(isBack);
   }

   public String getDisplayName()
   {
      String sTitle = OiixResourceBundle
            .getString("S_REGISTRATION_TITLE");
      return sTitle;
   }

   public void initialize() throws OiifbEndIterateException
   {
      super.initialize();

      String sRegKey = null;

      if (DefaultOraparamIni.isRegisterBeforeUse())
      {
         m_registrationKeyword = getProductKey();
         sRegKey = m_registrationKeyword;
      }
      else
      {
         // When registration is not required, the variable is filled with the literal "regKey".
         sRegKey = "regKey";
      }

      OiisVariable oVar = m_vo.getVariable("REGISTRATION_KEYWORD");

      // The value is null only if the product key came back null; setValue failures are ignored.
      if (sRegKey != null)
      {
         try
         {
            oVar.setValue(sRegKey, false);

         }
         catch (Exception e)
         {
            // Ignore
         }
      }
   }

   /**
    * @return Returns the next.
    */
   public int getNext()
   {
      return m_nextInd;
   }

   /**
    * Validate.
    * 
    * @return boolean
    * @throws OiifbCancelException
    *            the operation cancel exception
    * @throws OiifbEndIterateException
    *            the end iterate exception
    */
   public boolean validate() throws OiifbCancelException,
         OiifbEndIterateException
   {
      if (DefaultOraparamIni.isRegisterBeforeUse())
      {
         /*
          * Validate the registration key provided by the user with the actual.
          */
         String sUserKey = "";
         OiisVariable oVar = m_vo.getVariable("REGISTRATION_KEYWORD");
         if (oVar != null)
         {
            sUserKey = (String) oVar.getValue();
         }

         // An exact, case-sensitive match is required; a null user value never matches.
         boolean bRet = m_registrationKeyword.equals(sUserKey);

         if (!bRet)
         {
            String[] args = { DefaultOraparamIni.getRegistrationURL() };
            String sErr = OiixResourceBundle.getString(
                  "S_REGISTRATION_ERROR", args);

            // In silent mode no one can retype the key, so iteration ends with the message, which
            // carries the registration URL.
            if (OiicPullSession.isSilentMode())
            {
               throw new OiifbEndIterateException(sErr);
            }
            else
            {
               // display an error to the user and stay on the panel
               OiifmAlert.displayError(sErr);
               // Returning false keeps the wizard on this panel.
               return false;
            }
         }
      }
      return true;
   }

   /**
    * The panel is shown only when registration is required and the install is interactive.
    */
   protected boolean canShowWCDE()
   {
      return DefaultOraparamIni.isRegisterBeforeUse()
            && !OiicPullSession.isSilentMode();
   }

   /**
    * Returns true if preconditions are set for this Wizard Dialog Element and
    * it is ready to get initialize() call
    * 
    * @return boolean
    */
   public boolean isPreConditionsSet()
   {
      return DefaultOraparamIni.isRegisterBeforeUse();
   }

   public String getProductCode()
   {
      // Example: keyword K, host H and timestamp T give key input "H-T-K" and product code "K_"
      // plus getKey("H-T-K"). When the timestamp property is unset, the literal "time" stands in
      // for T.
      if (m_sProductCode == null)
      {
         // productCode in the form KEYWORD_key(HOSTNAME-TIMESTAMP-KEYWORD)
         String sKeyWord = DefaultOraparamIni.getRegistrationKeyword();
         String sHostName = OiinNetOps.getNetOps().getHostName();
         String sTimeStamp = System.getProperties().getProperty(
               "oracle.installer.timestamp", "time");

         String sKey1 = sHostName + "-" + sTimeStamp + "-" + sKeyWord;
         m_sProductCode = sKeyWord + "_"
               + OiixRegistrationComparator.getKey(sKey1);
      }
      return m_sProductCode;
   }

   // Registration key derived from the product code.
   private String getProductKey()
   {
      if (m_sProductKey == null)
      {
         // The key is getKey applied to the whole product code, keyword prefix included, so it
         // changes with the host, the timestamp and the keyword.
         m_sProductKey = OiixRegistrationComparator.getKey(getProductCode());
      }

      return m_sProductKey;
   }

}
