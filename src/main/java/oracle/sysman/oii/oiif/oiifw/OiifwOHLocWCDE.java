/*
 * Collects the install location and name for the Oracle home, and for the APPL_TOP too when
 * DefaultOraparamIni reports an APPL_TOP stage, by binding panel fields to installer variables
 * through m_dlgInOutElems. The constructor registers those bindings and the help key. initialize
 * then adds or removes the ORACLE_BASE binding and fills in whichever of name or location is
 * missing, using inventory homes of the same type. When the formCluster property is set and the
 * inventory has a CRS home, that home's name and location are used instead and the location is
 * flagged read-only. getNext refreshes the session's home files before returning the fixed next
 * index.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisDlgInElem;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtilityOps;

public class OiifwOHLocWCDE extends OiifwLangsSelWCDE
{
   private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
   private static final int s_debugCategory = 1024;

   /**
    * Index handed back by getNext, fixed at construction.
    */
   private int     m_nextInd = -1;
   private String  m_sTitle = null;
   /**
    * Read once in the constructor; it decides both whether the APPLTOP bindings exist and whether
    * initHomeVariables also handles home type 1.
    */
   private boolean m_bShowAppltop = false;

   public static final String s_panelClass = "oracle.sysman.oii.oiif.oiifp.OiifpOHLocPanel";

   private static final String ORACLE_HOME = "OracleHome";
   private static final String ORACLE_HOME_NAME = "OracleHomeName";
   private static final String ORACLE_BASE = "OracleBase";
   /**
    * Key of the in-element sent to the panel when the location is forced from the CRS home.
    */
   private static final String READONLY_OH_LOC = "ReadOnlyOHLoc";

   public OiifwOHLocWCDE(OiisVariableOwner vo, int nextInd)
   {
      super(vo);

      m_dlgInOutElems.addElement(new OiisDlgInOutElem(ORACLE_HOME, "ORACLE_HOME"));
      m_dlgInOutElems.addElement(new OiisDlgInOutElem(ORACLE_HOME_NAME, "ORACLE_HOME_NAME"));
      setWizPanelClassName(s_panelClass);

      m_bShowAppltop = DefaultOraparamIni.isApplTopStage();

      // The generic help key is set first so that the APPL_TOP key set below replaces it only in
      // the APPL_TOP case.
      setHelpKey(OiifwOHLocWCDE.class.getSimpleName());

      if (m_bShowAppltop)
      {
         m_dlgInOutElems.addElement(new OiisDlgInOutElem("AppltopLocation", "APPLTOP"));
         m_dlgInOutElems.addElement(new OiisDlgInOutElem("AppltopName", "APPLTOP_NAME"));
         setHelpKey("OiifwInstLocWCDE_Appltop");
      }

      m_nextInd = nextInd;
   }

   public String getDisplayName()
   {
      return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OH_DETAILS");
   }

   /**
    * Override super.setWizPanel so that no wizard panel is set.
    */
   public void setWizPanel()
   {
   }

   public void initialize() throws OiifbEndIterateException
   {
      // The parent is initialized before the ORACLE_BASE binding is adjusted and before home
      // variables are filled.
      super.initialize();
      boolean bUseOracleBase = Boolean.getBoolean("oracle.installer.useORACLE_BASE");
      if(bUseOracleBase)
      {
         m_dlgInOutElems.addElement(new OiisDlgInOutElem(ORACLE_BASE, "ORACLE_BASE"));
         setHelpKey("OiifwOHLocWCDE_Base");
      }
      else
      {
         // A fresh element with the same names is built so that a matching entry can be found and
         // removed through the Vector's equals-based search.
         OiisDlgInOutElem ob_elem = new OiisDlgInOutElem(ORACLE_BASE, "ORACLE_BASE");
         if(m_dlgInOutElems.contains(ob_elem))
         {
            m_dlgInOutElems.removeElement(ob_elem);
         }
      }
      
      // Runs after the bindings are final, so any name or location it derives reaches variables
      // that the panel already reads.
      initHomeVariables();
   }

   private void initHomeVariables()
   {
      // home type 0: Oracle home, 1: APPL_TOP
      initHomeVariables(0);

      if (m_bShowAppltop)
      {
         initHomeVariables(1);
      }
   }

   /**
    * Fills in the missing name or location of the given home type from the
    * homes registered in the inventory.
    *
    * @param nHomeType 0 for the Oracle home, 1 for the APPL_TOP
    */
   private void initHomeVariables(int nHomeType)
   {
      String sHomeName = null;
      String sHomeLoc = null;

      // Only types 0 and 1 pick variable names; for any other value both names stay null.
      if (nHomeType == 1)
      {
         sHomeName = "APPLTOP_NAME";
         sHomeLoc = "APPLTOP";
      }
      else if (nHomeType == 0)
      {
         sHomeName = "ORACLE_HOME_NAME";
         sHomeLoc = "ORACLE_HOME";
      }

      OiisVariable oOhLoc = m_varOwner.getVariable(sHomeLoc);
      OiisVariable oOhName = m_varOwner.getVariable(sHomeName);

      // PROD_HOME's advice is cleared on every call, before any branch is taken.
      OiisVariable prodHome = m_varOwner.getVariable("PROD_HOME");
      if (prodHome != null)
      {
         prodHome.setAdvice(false);
      }

      // A value counts as set only when it is present and its advice flag is true; a present value
      // with advice false is treated as missing and may be overwritten.
      boolean bLocSet = oOhLoc.isValueSet() && oOhLoc.getAdvice();
      boolean bNameSet = oOhName.isValueSet() && oOhName.getAdvice();

      String sOhName = (String) oOhName.getValue();
      String sOhLoc = (String) oOhLoc.getValue();

      // In cluster mode with a CRS home in the inventory, the home permission check is turned off
      // and the method returns without the inventory lookup below. The CRS home's values are
      // copied in only when neither name nor location was set. If no CRS home exists, control
      // falls through to the normal lookup.
      if (Boolean.getBoolean("oracle.srvm.formCluster"))
      {
         OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
         OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
         OiiiOracleHomeInfo ohi = oInventory.getCRSHomeInfo();
         if (ohi != null)
         {
            OiiolTextLogger.appendText("setting oracle.installer.homepermissioncheck value to false.");
            System.setProperty("oracle.installer.homepermissioncheck", "FALSE");
            if (!bLocSet && !bNameSet)
            {
               try
               {
                  // Both values are wrapped with advice false, and the read-only flag is sent to
                  // the panel so that this location stays fixed.
                  oOhName.setValue(new OiisAdvisedValue(ohi.getName(), false), false);
                  oOhLoc.setValue(new OiisAdvisedValue(ohi.getLocation(), false), false);
                  addInElem(new OiisDlgInElem(READONLY_OH_LOC, OiixUtilityOps.booleanValueOf(true)));
               }
               catch (OiifbCancelException e)
               {
                  OiiolTextLogger.appendException(e);
               }
               catch (OiisVarSettingException e)
               {
                  OiiolTextLogger.appendException(e);
               }

            }
            return;
         }
      }
      // Only one-sided cases are filled: a known location looks up the name (check 2), and a known
      // name looks up the location (check 1). When both or neither are set, nothing changes.
      if (bLocSet && !bNameSet)
      {
         String sName = getHomeValue(sOhName, sOhLoc, 2, nHomeType);
         if (!StringUtil.isNullOrEmpty(sName))
         {
            try
            {
               oOhName.setValue(sName, false);
            }
            catch (Exception e)
            {
            }
         }
         else if (Boolean.getBoolean("oracle.installer.defaultHomeName"))
         {
            try
            {
               oOhName.setValue(getDefaultHomeName(), true);
            }
            catch (OiifbCancelException e)
            {
            }
            catch (OiisVarSettingException e)
            {
            }
         }
      }
      else if (!bLocSet && bNameSet)
      {
         String sLoc = getHomeValue(sOhName, sOhLoc, 1, nHomeType);
         if (!StringUtil.isNullOrEmpty(sLoc))
         {
            try
            {
               oOhLoc.setValue(sLoc, false);
            }
            catch (Exception e)
            {
            }
         }
      }
   }

   /**
    * Takes the type-0 default base name from the inventory and appends 1, 2, … until the inventory
    * has no home with that name. For example, with base B where B1 and B2 exist, the result is B3.
    */
   private String getDefaultHomeName()
   {
      OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
      OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
      // we dont get here for cluster/CRS , so we need non CRS home name here.
      String name = OiiiOracleHomeInfo.getDefHomeName(oInventory, 0);
      int idx = 1;

      String sName = null;
      while (true)
      {
         sName = name + idx;

         OiiiOracleHomeInfo homeInfo = oInventory.getHomeWithName(sName);

         if (homeInfo == null)
         {
            break;
         }
         idx++;
      }

      return sName;
   }

   /**
    * Scans the inventory homes whose type equals nHomeType and returns the first match, or null
    * when there is no inventory or no match. With nCheck 1 it matches the name exactly and returns
    * that home's absolute location. With nCheck 2 it matches locations through areLocsSame on
    * absolute paths and returns that home's name.
    */
   private String getHomeValue(String sName, String sLoc, int nCheck, int nHomeType)
   {
      String sRet = null;
      OiiiInstallAreaControl oAreaControl = (OiiiInstallAreaControl) OiiiInstallAreaControl.getInventoryAreaControl();
      OiiiInstallInventory oInventory = oAreaControl.getInstallInventory();
      if (oInventory != null)
      {
         Vector vHomes = oInventory.getHomes();
         int nHomeCount = vHomes.size();

         OiipgFileSystem oFileOps = new OiipgFileSystem();

         // nCheck == 1 - Name is given verify
         String sAbsHomeLoc = "";
         // nCheck == 2 - Location is given verify

         if (sLoc != null)
         {
            // When no location is given, the comparison path stays the empty string.
            sAbsHomeLoc = OiixPathOps.getAbsolutePath(sLoc);
         }

         for (int i = 0; i < nHomeCount; i++)
         {
            OiiiOracleHomeInfo oInfo;

            oInfo = (OiiiOracleHomeInfo) vHomes.elementAt(i);
            // The inventory location is made absolute so it is compared in the same form as
            // sAbsHomeLoc.
            String sHomeLoc = OiixPathOps.getAbsolutePath(oInfo.getLocation());
            String sHomeName = oInfo.getName();
            int nExistingHomeType = oInfo.getHomeType();
            if (nHomeType == nExistingHomeType)
            {
               if (nCheck == 1)
               {
                  if (sName.equals(sHomeName))
                  {
                     // Home Name exist verify the location
                     sRet = sHomeLoc;
                     break;
                  }
               }
               else if (nCheck == 2)
               {
                  if (oFileOps.areLocsSame(sHomeLoc, sAbsHomeLoc))
                  {
                     sRet = sHomeName;
                     break;
                  }
               }
            }
         }
      }
      return sRet;
   }

   /**
    * Returns the bound elements whose variable has no value or has advice false, or null when
    * there are no bindings. In silent mode ORACLE_BASE is skipped, matched case-insensitively, so
    * it is never reported as missing there.
    */
   public Vector getAllUnInitializedElems()
   {
      if (m_dlgInOutElems == null)
      {
         return null;
      }

      Vector vNotsetProps = new Vector(m_dlgInOutElems.size());

      Enumeration e = m_dlgInOutElems.elements();
      OiisDlgInOutElem elem;

      while (e.hasMoreElements())
      {
         elem = (OiisDlgInOutElem) e.nextElement();
         if (OiicPullSession.isSilentMode() && elem.getVarName().equalsIgnoreCase("ORACLE_BASE"))
         {
            continue;
         }
         OiisVariable v = m_varOwner.getVariable(elem.getVarName());
         if (!v.isValueSet() || !v.getAdvice())
         {
            vNotsetProps.addElement(elem);
         }
      }
      return vNotsetProps;
   }

   /**
    * this method sets property on WizardDialog. should be invoked after
    * WizardDialog is created. It can be called multiple times.
    */

   protected void setDialogProperties()
   {
      super.setDialogProperties();
      // The Exit button is enabled every time the dialog properties are applied.
      m_session.getWizardDialog().setEnabledButton(OiifwNavigationPanel.EXIT_BTN, true);
   }

   /**
    * Every call has a side effect: the session refreshes its home files before the fixed index is
    * returned.
    */
   public int getNext()
   {
      // refresh OH files here.
      m_session.refreshOHFiles();
      return m_nextInd;
   }

   public void dispose()
   {
      super.dispose();
   }

   /**
    * Reports the APPL_TOP decision captured at construction.
    */
   public boolean isShowApplTop()
   {
      return m_bShowAppltop;
   }

   public boolean canShowWCDE()
   {
      return super.canShowWCDE();
   }
}
