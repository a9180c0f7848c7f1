/*
 * Builds the installer wizard page where the user chooses where products come from (a staging area
 * or public server from the session's source configs) and the destination home, with an optional
 * second home of type 1. createPanelElements must run first. It reads the variable owner,
 * inventory and source configs, then builds the source combo with its browse and login controls
 * and one or two inner home panels. Each home panel merges inventory and native homes into the
 * shared m_ohi array and keeps its name and location combos paired. Setters record baselines that
 * isPanelDirty compares against the live selections.
 */
package oracle.sysman.oii.oiif.oiifp;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.TextWrapper;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiif.oiifd.OiifdPubPS;
import oracle.sysman.oii.oiif.oiifj.OiifjDirectoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmTitlePanel;
import oracle.sysman.oii.oiif.oiifw.OiifwInstLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwNavigationPanel;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiig.OiigSourceConfigs;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifpWizLocPanel extends OiifpWizPanel implements ActionListener, FilenameFilter,
        ItemListener, TextListener

{
   /**
    * Debug tracing is on only when the system property oracle.installer.debug is "true"
    * (case-insensitive), read once when the class loads.
    */
   private static final boolean s_debug            = Boolean
                                                         .getBoolean("oracle.installer.debug");
   private static final int     s_debugCategory    = 256;
   /**
    * Pixel gap used as the top, right and bottom insets of every label, combo and button cell in
    * the source and home rows.
    */
   private final int            CONTENT_GAP        = 3;
   /**
    * Pixel gap left below the About button in the options panel.
    */
   private final int            BUTTON_VGAP        = 10;
   /**
    * The three "Old" fields hold the last values passed to setSourceLocation, setOracleHomeName
    * and setOracleHome; isPanelDirty compares the live selections against them, and a null in any
    * of them keeps the panel dirty.
    */
   private String               m_strSourceLocationOld = null;
   private String               m_strHomeNameOld   = null;
   private String               m_strHomeLocationOld= null;
   /**
    * When true, the inner getHomeLocation treats the selected destination as a directory and
    * appends products.xml unless it ends in .jar; when false it maps typed text to a stored home
    * location.
    */
   private boolean              m_stgMode          = false;
   private PushButton           m_fromBrowse       = null;
   private ComboBox             m_fromCombo        = null;
   /**
    * Set while building the source section to whether any public server URL is configured; when
    * false, m_loginStatus and m_settingsBtn are never created and calcLoginStatus returns at once.
    */
   private boolean              m_bLoginStuffAdded = false;
   private LWLabel              m_loginStatus      = null;
   private PushButton           m_settingsBtn      = null;
   private OiifpHomePanel       m_oOracleHomePanel = null;
   private OiifpHomePanel       m_oApplTopPanel    = null;
   private transient OiifwWizDialog m_wd           = null;
   /**
    * Set only when INVENTORY_LOCATION is advised and the inventory area holds an
    * OiiiInstallInventory; while null, refreshOHList starts from no homes, name running counts
    * find no clashes and getSelectedHomeIndex returns -1.
    */
   private OiiiInstallInventory m_inventory        = null;
   /**
    * Created on the first browse and reused afterwards, so its last directory and file survive
    * between opens; dispose releases it.
    */
   private FileDialog           m_fromBrowseDlg    = null;

   private Font                 font_bold          = null;
   private TextWrapper          twrap              = null;

   /**
    * Merged list of known homes of every type, rebuilt by refreshOHList each time a home panel
    * refreshes; both home panels read it and filter by their own home type.
    */
   private OiiiOracleHomeInfo[] m_ohi              = null;

   private OiipgFileSystem      m_pgFS             = null;
   private OiigSourceConfigs    m_srcCfgs          = null;
   private OiisVariableOwner m_vo = null;
   /**
    * Three-state dirty flag: 'N' not yet computed, 'T' dirty, 'F' clean. createPanelElements
    * resets it to 'N', and isPanelDirty computes it once and returns the cached answer after that.
    */
   private char                 m_cIsPanelDirty    = 'N';
   /**
    * Show appltop destination panel. This state is read when the panel
    * elements are created, so it cannot change dynamically.
    */
   private boolean m_bShowAppltop = false;

   /**
    * The file system helper is created here, before any panel elements, because refreshOHList and
    * both home panels compare locations with it.
    */
   public OiifpWizLocPanel()
   {
      super(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FILE_LOC"));
      m_pgFS = new OiipgFileSystem();
   }

   public void createPanelElements()
   {
      // The wizard data must be an OiifwInstLocWCDE; any other type fails this cast.
      OiifwInstLocWCDE ilwcde = (OiifwInstLocWCDE)m_wcde;
      // Must be read before createToPanel, which sizes its grid and decides whether to create the
      // second home panel from this flag.
      m_bShowAppltop = ilwcde.isShowApplTop();
      m_vo = ilwcde.getVarOwner();
      // These source configs supply every entry of the source combo and every login status lookup.
      m_srcCfgs = m_vo.getSession().getSourceConfigs();
      m_cIsPanelDirty = 'N';

      // retrieve Inventory pointer and mode
      OiisVariable invLoc = m_vo.getVariable(
            "INVENTORY_LOCATION");

      // Without advice on INVENTORY_LOCATION the inventory is not looked up here, so m_inventory
      // keeps whatever value it already had.
      if (invLoc.getAdvice())
      {
         OiiiTargetAreaControl invAreaControl = OiiiInstallAreaControl
               .getInventoryAreaControl();

         if (invAreaControl != null)
         {
            OiiiAreaInventory tmp = invAreaControl.getAreaInventory();

            if (tmp instanceof OiiiInstallInventory)
            {
               m_inventory = (OiiiInstallInventory) tmp;

               if (s_debug)
                  OiixDebug.debug("OiifpWizLocPanel",
                        "**Is instance of InstallInventory");
            } 
            else if (s_debug)
               OiixDebug.debug("OiifpWizLocPanel",
                     "**Is not InstallInventory");
         }
      }

      // The wrapper and bold font must exist before the source and destination sections are built,
      // since both use them for their prompt and heading labels.
      twrap = WordWrapper.getTextWrapper();

      font_bold = new Font(
         OiixResourceBundle.getFont(),
         OiixLanguage.getFontStyle(Font.BOLD), 14);

      // Layout the main dialog content panels:
      //    source and destination   center
      //    options                  south
      dlgPanel.setLayout(new BorderLayout(0, 0));

      // Create center component
      //     Source directory panel, contains fromPanel and toPanel
      LWContainer locPanel = new LWContainer(new GridLayout(2, 1));

      // An empty argument makes createFromPanel select the first configured source, if there is
      // one.
      LWContainer fromPanel = createFromPanel("");

      locPanel.add(fromPanel);

      LWContainer toPanel = createToPanel("");

      locPanel.add(toPanel);

      dlgPanel.add(locPanel, BorderLayout.CENTER);

      // Add the options to the south
      LWContainer oPanel = new LWContainer(new BorderLayout(0, 0));
      oPanel.add(createOptionsPanel(), BorderLayout.EAST);
      dlgPanel.add(oPanel, BorderLayout.SOUTH);

      // The wizard dialog is fetched from the interface manager here, not taken from m_wd.
      OiifmGraphicInterfaceManager ogim =
      (OiifmGraphicInterfaceManager)OiicSessionInterfaceManager.getInterfaceManager();
      OiifwWizDialog wd = ogim.getWizardDialog();
      wd.setViewOnly(false);
      // Exit, Next and View are enabled and Install is disabled whenever this panel is built.
      wd.setNavButtonState(OiifwNavigationPanel.EXIT_BTN, true);
      wd.setNavButtonState(OiifwNavigationPanel.NEXT_BTN, true);
      wd.setNavButtonState(OiifwNavigationPanel.VIEW_BTN, true);
      wd.setNavButtonState(OiifwNavigationPanel.INSTALL_BTN, false);

      // Lays out the components just added to dlgPanel.
      validate();
   }

   /**
    * Builds the titled source section: a prompt, then one row with label, source combo and browse
    * button, and, when a public server is configured, a second row with the login status label, a
    * spacer and the login settings button. An empty argument selects combo entry 0 if any;
    * otherwise comboSelect picks the given text. The combo's listeners are registered only after
    * that initial selection, so it reaches no callback of this panel; calcLoginStatus is instead
    * called directly once the login widgets exist.
    */
   private LWContainer createFromPanel(String from)
   {
      LWContainer aPanel = new LWContainer(new BorderLayout(0,0));

      // add a titled border
      String prompt = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FROM");
      LWLabel  bodyLabel3 = new LWLabel(prompt);
      bodyLabel3.setFont(font_bold);
      LWContainer pPanel = new LWContainer(new BorderLayout(0,0));
      OiifmTitlePanel titlePanel = new OiifmTitlePanel(bodyLabel3,pPanel);

      aPanel.add(titlePanel, BorderLayout.CENTER);

      prompt = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FROM_PROMPT");
   
      // Create the thick prompt label component
      MultiLineLabel promptLabel = new MultiLineLabel(twrap, prompt);
      promptLabel.setPreferredAspectRatio(0.00f);
      pPanel.add(promptLabel, BorderLayout.NORTH);

      // Create a panel to put labels/fields in and stick in center
      LWContainer dPanel = new LWContainer();

      GridBagLayout gridbag = new GridBagLayout();
      dPanel.setLayout(gridbag);
      pPanel.add(dPanel, BorderLayout.CENTER);

      GridBagConstraints c = new GridBagConstraints();
      c.insets = new Insets(CONTENT_GAP, 0, CONTENT_GAP, CONTENT_GAP);
      c.anchor = GridBagConstraints.NORTHWEST;
      c.weightx = 0.01;
      c.weighty = 0.98;
      c.gridwidth = 1;
      c.fill = GridBagConstraints.HORIZONTAL;

      // add a label
      String locStr = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FROM_PATH_LABEL");
      LWLabel locLabel = new LWLabel(locStr);
      gridbag.setConstraints(locLabel, c);
      dPanel.add(locLabel);

      // add the source from directory
      c.weightx = 0.98;
      // RELATIVE makes the combo the next-to-last cell of the row, leaving the last cell to the
      // browse button, which uses REMAINDER.
      c.gridwidth = GridBagConstraints.RELATIVE;
      c.fill = GridBagConstraints.HORIZONTAL;

      m_fromCombo = new ComboBox();

      // Staging areas are added before public servers, so entry 0 is the first staging area
      // whenever one exists.
      addSrcsToCombo(m_fromCombo);

      if (StringUtil.isNullOrEmpty(from)) {
         if (m_fromCombo.getItemCount() > 0) {
            comboSelect(m_fromCombo, 0);
         }
      } else {
         comboSelect(m_fromCombo, from);
      }

      m_fromCombo.addTextListener(this);

      m_fromCombo.addItemListener(this);

      gridbag.setConstraints(m_fromCombo, c);
      dPanel.add(m_fromCombo);

      locLabel.setLabelFor(m_fromCombo);

      c.weightx = 0.01;
      c.gridwidth = GridBagConstraints.REMAINDER; //end row

      // create a browse button
      String str = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FROM_BROWSE_BUTTON");

      m_fromBrowse = new PushButton(str);
      m_fromBrowse.setEnabled(true);
      m_fromBrowse.setFocusable(true);
      m_fromBrowse.addActionListener(this);
      m_fromBrowse.setRightmost(true); //to compute the correct size
      m_fromBrowse.setVisible(true);

      gridbag.setConstraints(m_fromBrowse, c);
      dPanel.add(m_fromBrowse);

      // The login row is built only when at least one public server URL exists; this decision is
      // made once, at build time.
      m_bLoginStuffAdded = pubSvrInList();

      if (m_bLoginStuffAdded)
      {
         // Create a panel to put status and login settings button
         LWContainer ePanel = new LWContainer();

         gridbag = new GridBagLayout();
         ePanel.setLayout(gridbag);
         pPanel.add(ePanel, BorderLayout.SOUTH);
         
         c = new GridBagConstraints();
         
         c.weightx = 0.4;
         c.gridwidth = 1;
         
         m_loginStatus  = new LWLabel("",40);

         gridbag.setConstraints(m_loginStatus, c);

         ePanel.add(m_loginStatus);

         c.weightx = 0.3;
         c.gridwidth = GridBagConstraints.RELATIVE; //end 'nearly' row

         //dummy component to keep symmetry
         LWContainer emptySpace = new LWContainer();
         gridbag.setConstraints(emptySpace, c);
         ePanel.add(emptySpace);
         
         c.weightx = 0.3;
         c.gridwidth = GridBagConstraints.REMAINDER; //end row
         
         // create the login settings button
         str = OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CHG_LOGIN_SETTINGS");
         
         m_settingsBtn = new PushButton(str);
         m_settingsBtn.setEnabled(true);
         m_settingsBtn.addActionListener(this);
         m_settingsBtn.setLeftmost(true); //will not be centered
         m_settingsBtn.setRightmost(true); //to compute the correct size
         m_settingsBtn.setVisible(true);

         gridbag.setConstraints(m_settingsBtn, c);
         ePanel.add(m_settingsBtn);

         calcLoginStatus();
      }
      
      return aPanel;
   }

   /**
    * True when the source configs list at least one public server URL.
    */
   private boolean pubSvrInList()
   {
      return !m_srcCfgs.getPubSvrURLs().isEmpty();
   }
   
   /**
    * Rebuilds the source list: the clear step acts on m_fromCombo, which is the combo every caller
    * here passes. Every staging area URL is then appended, followed by every public server URL,
    * each in the order the source configs return them.
    */
   private void addSrcsToCombo(ComboBox fromCombo)
   { 
      clearList();
      
      // staging areas first
      Vector       stgs     = m_srcCfgs.getStgAreaURLs();
      int          numStgs  = stgs.size();
      
      for (int i = 0; i < numStgs; i++)
      {
         fromCombo.add((String)stgs.elementAt(i));
      }
      
      // then public servers
      Vector       svrs     = m_srcCfgs.getPubSvrURLs();
      int          numSvrs  = svrs.size();
         
      for (int i = 0; i < numSvrs; i++)
      {
         fromCombo.add((String)svrs.elementAt(i));
      }
   }
   
   /**
    * Refreshes the login status label and the settings button for the current source text. A
    * source equal to a staging area URL gets S_LOGIN_NA, one equal to a public server URL gets the
    * server's anonymous or user-and-category text, and anything else gets S_LOGIN_UNSPEC. Only the
    * public server case is shown: the others put a run of spaces in the label and disable the
    * button. Example: with staging area "A" and server "B", selecting "B" shows its login and
    * enables the button, while "A" or "C" blanks the label.
    */
   public void calcLoginStatus()
   {
      // Without the login row, both m_loginStatus and m_settingsBtn are null, so this early return
      // is required.
      if (!m_bLoginStuffAdded)
         return;
      
      boolean bKnownStgArea = false;
      boolean bKnownPubSvr = false;
      
      String fromLoc = getSourceLocation();
      String statStr = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOGIN_STATUS");
      String status = "";
      
      Vector       stgs     = m_srcCfgs.getStgAreaURLs();
      int          numStgs  = stgs.size();
      
      for (int i = 0; i < numStgs; i++)
      {
         // Matching is exact, case-sensitive equality between the stored URL and the trimmed
         // source text; any other spelling counts as unknown.
         if (((String)stgs.elementAt(i)).equals(fromLoc))
         {
            bKnownStgArea = true;
            break;
         }
      }
      
      // A staging area match skips the server search entirely, so bKnownPubSvr stays false even if
      // the same URL is also listed as a server.
      if (!bKnownStgArea)
      {
         Vector       svrs     = m_srcCfgs.getPubSvrURLs();
         int          numSvrs  = svrs.size();
            
         for (int i = 0; i < numSvrs; i++)
         {
            if (((String)svrs.elementAt(i)).equals(fromLoc))
            {
               bKnownPubSvr = true;
               break;
            }
         }
         
         if (bKnownPubSvr)
         {
            // The server config is looked up with the same string that matched the server list.
            OiigServerConfig svrCfg = m_srcCfgs.getSvrConfig(fromLoc);
            OiigAuthDetails authDets = svrCfg.getAuthDets();

            if (authDets.isAnonLogin())
               status = OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOGIN_ANONLOGIN");
            else
            {
               // S_LOGIN_SPEC takes the user name and the category as its two message parameters.
               String[] statParms = {
                  authDets.getUsername(), authDets.getCategory() };
               status = OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOGIN_SPEC", statParms);
            }
         }
         else
         {
            status = OiixResourceBundle.getString(
               "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOGIN_UNSPEC");
         }
      }
      else
         status = OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOGIN_NA");
      
      // The computed status fills the single placeholder of S_LOGIN_STATUS; in every other case
      // the label gets a fixed run of spaces instead of empty text.
      statStr = bKnownPubSvr ? MessageFormat.format(statStr, new String[]{status}) :
                               "                                       ";
      
      m_loginStatus.setText(statStr);
      m_loginStatus.repaint();
      
      // The settings button is usable only while the source is a known public server.
      m_settingsBtn.setEnabled(bKnownPubSvr);
   }
   
   /**
    * Builds the titled destination section. Its grid has one row, or two when m_bShowAppltop is
    * set, holding a home panel of type 0 and, in the two-row case, a home panel of type 1 stored
    * in m_oApplTopPanel. Otherwise no type 1 panel is created, and updatePanel,
    * updateEnabledComponentsStatus and dispose all check m_oApplTopPanel for null.
    */
   private LWContainer createToPanel(String to)
   {
      LWContainer aPanel = new LWContainer(new BorderLayout(0,0));
      int nRows = m_bShowAppltop ? 2 : 1;
      // add a titled border
      String prompt = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TO");
      LWLabel bodyLabel3 = new LWLabel(prompt);
      bodyLabel3.setFont(font_bold);
      LWContainer oDestinationPanel = new LWContainer(new GridLayout(nRows, 1));
      OiifmTitlePanel titlePanel = new OiifmTitlePanel(bodyLabel3,oDestinationPanel);
      aPanel.add(titlePanel, BorderLayout.CENTER);
      prompt = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TO_PROMPT");
      // Each home panel fills its combos in its constructor, reading m_inventory and m_vo, so
      // createPanelElements must set both before this runs.
      m_oOracleHomePanel = new OiifpHomePanel(0,prompt);
      oDestinationPanel.add(m_oOracleHomePanel);
      if (m_bShowAppltop)
      {
         prompt = OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_APPLTOP_PROMPT");
         m_oApplTopPanel = new OiifpHomePanel(1, prompt);
         oDestinationPanel.add(m_oApplTopPanel);
      }
      return aPanel;
   }

   /**
    * Builds the panel holding only the About button, which createPanelElements places at the east
    * end of the south strip; m_aboutButton is inherited from OiifpWizPanel.
    */
   private LWContainer createOptionsPanel()
   {
      LWContainer bPanel     = new LWContainer();
      GridBagLayout    gridbag   = new GridBagLayout();
      GridBagConstraints c       = new GridBagConstraints();

      c.insets.bottom = BUTTON_VGAP;
      c.weightx = 1.0;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = GridBagConstraints.REMAINDER; //end row
      bPanel.setLayout(gridbag);

      String str = OiixResourceBundle.getString(
         "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABOUT_BUTTON");
      m_aboutButton = new PushButton(str);
      m_aboutButton.setEnabled(true);
      m_aboutButton.setFocusable(true);
      m_aboutButton.setLeftmost(true);
      m_aboutButton.setRightmost(true);
      c.weighty = 0.9;
      c.anchor = GridBagConstraints.SOUTHWEST;
      gridbag.setConstraints(m_aboutButton, c);
      m_aboutButton.addActionListener(this);
      m_aboutButton.setVisible(true);
      bPanel.add(m_aboutButton);

      return bPanel;
   }

   public void setWizDialog(OiifwWizDialog wd)
   {
      m_wd = wd;
   }

   /**
    * Handles the source browse, About and login settings buttons with the wait cursor shown
    * throughout. After the settings dialog returns, the login status is recomputed, and the source
    * list is rebuilt from m_srcCfgs only when the dialog reports a deletion. Focus then goes back
    * to whichever component fired the event.
    */
   public void actionPerformed(ActionEvent event)
   {
      Object source = event.getSource();

      OiifmCursorUtil.setCursor(waitCursor, this);

      if (source == m_fromBrowse)
         onFromBrowse();
      else if (source == m_aboutButton)
         getWizDialog().onAbout(false);
      else if (source == m_settingsBtn)
      {
         OiifdPubPS ps = new OiifdPubPS(m_srcCfgs);
         
         ps.launchDialog(this, true);
         
         calcLoginStatus();
         
         if (ps.hasDeletion())
         {
            addSrcsToCombo(m_fromCombo);
         }
      }

      OiifmCursorUtil.setCursor(defCursor, this);

      if (source instanceof Component)
      {
         ((Component) source).requestFocus();
      }
   }

   /**
    * Opens the reusable file dialog in LOAD mode with a products.xml filter, or brings it forward
    * if it is already showing. It starts in the current source if that is a directory, otherwise
    * in the source's parent, or in the working directory when nothing is selected. A chosen file
    * is put in the combo as the concatenation of the dialog's directory and file name.
    */
   private synchronized void onFromBrowse()
   {
      if (m_fromBrowseDlg == null)
      {
         m_fromBrowseDlg = new FileDialog(
            WindowUtils.parentFrame(this),
            OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_FROM"),
            FileDialog.LOAD);
         m_fromBrowseDlg.setVisible(false);
      }
      
      if (m_fromBrowseDlg.isVisible())
      {
         m_fromBrowseDlg.toFront();
      }
      else
      {
         WindowUtils.centerWindow(m_fromBrowseDlg, WindowUtils
               .parentFrame(this));
         m_fromBrowseDlg.setFilenameFilter(this);
         m_fromBrowseDlg.setFile("products.xml");
         // The trimmed source text is selected back into the combo before the selection is read
         // below as the starting point.
         comboSelect(m_fromCombo, getSourceLocation());

         String sFile = (String)m_fromCombo.getSelectedItem();

         if (null == sFile)
         {
            // With no selection the dialog starts from the process's working directory.
            sFile = System.getProperty("user.dir");
         }

         File   curFile = new File(sFile);
         // Example: a source of /stage/Disk1/products.xml that is not a directory opens in
         // /stage/Disk1. A bare name with no parent yields null, and then no directory is set.
         String dirLoc = curFile.isDirectory() ? curFile.getPath() 
                                               : curFile.getParent();
         
         if (null != dirLoc)
         {
            m_fromBrowseDlg.setDirectory(dirLoc);
         }

         // A FileDialog is modal, so this blocks until the user closes it.
         m_fromBrowseDlg.setVisible(true);

         // On cancel the file is null, so the current selection is left as it was.
         if ((null != m_fromBrowseDlg.getDirectory()) &&
             (null != m_fromBrowseDlg.getFile()))
         {
            comboSelect(m_fromCombo, m_fromBrowseDlg.getDirectory()
                                   + m_fromBrowseDlg.getFile());
         }
      }
   }

   private void clearList()
   {
      if (null != m_fromCombo)
      {
         m_fromCombo.removeAll();
      }
   }

   /**
    * Filter used by the browse dialog: accepts only entries named exactly products.xml,
    * case-sensitive, in any directory.
    */
   public boolean accept(File dir, String name)
   {
      return (name != null && name
            .equals("products.xml"));
   }
   
   /**
    * Picking an entry from the source list refreshes the login status; deselection events are
    * ignored.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getStateChange() ==  ItemEvent.SELECTED)
      {
         if (e.getSource() == m_fromCombo)
            calcLoginStatus();
      }
   }

   /**
    * Text typed into the source combo arrives with the combo's LWTextField as the event source, so
    * its parent is used as the real source. That way edits to m_fromCombo's text also refresh the
    * login status.
    */
   public void textValueChanged(TextEvent e) 
   {
      Object baseSource = e.getSource();
      Object source     = baseSource;

      if (baseSource instanceof LWTextField)
      {
         source = ((LWTextField) baseSource).getParent();
      }

      if (  (source instanceof ComboBox) &&
          (e.getID() == TextEvent.TEXT_VALUE_CHANGED) )
      {
         if (source == m_fromCombo)
            calcLoginStatus();
      }
   }

   /**
    * Refills the type 0 home panel first, then the type 1 panel if it exists; each refill rebuilds
    * m_ohi.
    */
   public void updatePanel()
   {
      m_oOracleHomePanel.refreshCombos(0);
      if (m_oApplTopPanel != null)
        m_oApplTopPanel.refreshCombos(1);
   }
   
   /**
    * Maps home type 0 to the ORACLE_HOME variable and 1 to APPLTOP; any other type keeps the
    * initial ORACLE_HOME. Returns null when the variable is absent or its value is null.
    */
   private String getCurrentHomePath(int nHomeType)
   {
      String val = null;
      String sHomeVarName = "ORACLE_HOME";
      switch (nHomeType)
      {
         case 0 :
            sHomeVarName = "ORACLE_HOME";
            break;
         case 1:
            sHomeVarName = "APPLTOP";
            break;
         default:
      }
      OiisVariable oHome = m_vo.getVariable(sHomeVarName);

      if (null != oHome)
      {
          // A variable value that is not a String fails this cast.
          val = (String)oHome.getValue();
      }

      return val;
   }
   
   /**
    * Rebuilds m_ohi from a copy of the inventory's homes (none without an inventory), then appends
    * each native home whose location matches no inventory home under m_pgFS.areLocsSame. Example:
    * inventory homes /u01/a and /u01/b plus native homes /u01/b and /u01/c give /u01/a, /u01/b
    * (from the inventory) and /u01/c. A native lookup failure leaves only the inventory homes.
    */
   private void refreshOHList()
   {
      // get all homes from inventory of the currently running instance.
      Vector ouiOHs = m_inventory != null ? (Vector)m_inventory.getHomes().clone()
                                          : new Vector();

      Vector i33Homes = null;
      
      try
      {
         // get all homes from i33
         i33Homes = OiipgOracleHomes.getOsdOracleHomeInfo();
      }
      catch (OiilNativeException e)
      {
      // an exception will only occur if there probably aren't any homes 
      // anyway.. We will plow on for now..
         i33Homes = null;
      }

      // The size is taken before merging, so native homes are compared only with inventory homes,
      // not with each other; two native entries at the same location are both added.
      int ohsize = ouiOHs.size();

      // merge homes from i33 with those from the inventory
      if (i33Homes != null)
      {
   
         // add any homes from i33Homes which are not part of the vector
         // of currently running OUI instance homes.. Use location as a basis..
   
         int i33Size = i33Homes.size();
   
         for (int j = 0; j < i33Size; j++)
         {
            OiiiOracleHomeInfo i33Home = (OiiiOracleHomeInfo)
                                            i33Homes.elementAt(j);
            boolean homeExists = false;
   
            for (int k = 0; k < ohsize; k++)
            {
               OiiiOracleHomeInfo ohi = (OiiiOracleHomeInfo)ouiOHs.elementAt(k);
   
               if (m_pgFS.areLocsSame(ohi.getLocation(), i33Home.getLocation()))
                  homeExists = true;
            }
   
            if (!homeExists)
               ouiOHs.addElement(i33Home);
         }
      }

      // Replaces the shared array that both home panels read.
      m_ohi = new OiiiOracleHomeInfo[ouiOHs.size()];
   
      ouiOHs.copyInto(m_ohi);
   }
   
   /**
    * Returns the source text from the combo, trimmed, or null when nothing is selected.
    */
   public String getSourceLocation()
   {
      String sLocation = (String)m_fromCombo.getSelectedItem();
      sLocation = (null != sLocation) ? sLocation.trim() : sLocation;
      return sLocation;
   }

   public String getOracleHome()
   {
      return m_oOracleHomePanel.getHomeLocation();
   }

   public String getOracleHomeName()
   {
      return m_oOracleHomePanel.getHomeName();
   }

   /**
    * Index of the selected location among the inventory's type 0 homes, or -1 without an inventory
    * or home list.
    */
   public int getToLocationIndex()
   {
      return m_oOracleHomePanel.getSelectedHomeIndex(0);
   }

   /**
    * The given value becomes the dirty-check baseline before it is selected.
    */
   public void setSourceLocation(String from)
   {
      m_strSourceLocationOld = from;
      comboSelect(m_fromCombo, from);
   }

   /**
    * The name becomes the dirty-check baseline; the home panel also selects the location of a home
    * with that name, if one exists.
    */
   public void setOracleHomeName(String name)
   {
      m_strHomeNameOld = name;
      m_oOracleHomePanel.setHomeName(name);
   }

   /**
    * The baseline is recorded even for null, although the home panel ignores a null location; a
    * null baseline keeps isPanelDirty reporting dirty.
    */
   public void setOracleHome(String newLoc)
   {
      m_strHomeLocationOld = newLoc;
      m_oOracleHomePanel.setHomeLocation(newLoc);
   }

   /**
    * Enables or disables every input on the page along with the superclass's controls. Each field
    * is null-checked, so a call before the widgets exist or after dispose leaves them alone.
    */
   public void updateEnabledComponentsStatus(boolean p_bButtonStatus)
   {
      super.updateEnabledComponentsStatus(p_bButtonStatus);

      if (null != m_fromBrowse)
      {
         m_fromBrowse.setFocusable(p_bButtonStatus);
         m_fromBrowse.setEnabled(p_bButtonStatus);
      }

      if (null != m_fromBrowseDlg)
      {
         m_fromBrowseDlg.setEnabled(p_bButtonStatus);
      }

      if (null != m_fromCombo)
      {
         m_fromCombo.setEnabled(p_bButtonStatus);
      }

      if (null != m_oOracleHomePanel)
      {
        m_oOracleHomePanel.updateEnabledComponentsStatus(p_bButtonStatus);
      }

      if (null != m_oApplTopPanel)
      {
        m_oApplTopPanel.updateEnabledComponentsStatus(p_bButtonStatus);
      }
   }

   /**
    * Releases the page's references and disposes the browse dialog and both home panels; the
    * getters fail on the null combos until createPanelElements rebuilds them.
    */
   public void dispose()
   {
      m_vo = null;
      m_inventory = null;
      m_wd = null;
      m_fromBrowse = null;

      if (null != m_fromBrowseDlg)
      {
         m_fromBrowseDlg.dispose();
         m_fromBrowseDlg = null;
      }

      m_fromCombo = null;

      if (null != m_oOracleHomePanel)
      {
         m_oOracleHomePanel.dispose();
         m_oOracleHomePanel = null;
      }

      if (null != m_oApplTopPanel)
      {
         m_oApplTopPanel.dispose();
         m_oApplTopPanel = null;
      }
   }
   
   /**
    * Computes the dirty state once per build and caches it. The panel is clean only if the three
    * baselines and the three current values are all non-null, each current value equals its
    * baseline exactly, and the session has at least one top-level component. Example: baselines
    * "/stage/products.xml", "OraHome1", "/u01/oh" with identical current values and two top-level
    * components give 'F'; changing the name to "OraHome2" gives 'T'. Later edits are not seen
    * until createPanelElements resets the flag.
    */
   public boolean isPanelDirty()
   {
      if (m_cIsPanelDirty == 'N')
      {
         // Setting 'T' before the checks means any missing value leaves the panel dirty.
         m_cIsPanelDirty = 'T';
         String sSourceLocationNew = getSourceLocation();
         String sHomeNameNew = getOracleHomeName();
         String sHomeLocNew = getOracleHome();
         if ((  (null != sSourceLocationNew) &&
                (null != m_strSourceLocationOld) ) &&
             (  (null != sHomeNameNew) &&
                (null != m_strHomeNameOld) ) && 
             (  (null != sHomeLocNew) &&
                (null != m_strHomeLocationOld) ) )
         {
            m_cIsPanelDirty = sSourceLocationNew.equals(m_strSourceLocationOld) ? 'F' : 'T';
            if (m_cIsPanelDirty == 'F')
            {
               m_cIsPanelDirty = sHomeNameNew.equals(m_strHomeNameOld) ? 'F' : 'T';
               if (m_cIsPanelDirty == 'F')
               {
                  m_cIsPanelDirty = sHomeLocNew.equals(m_strHomeLocationOld) ? 'F' : 'T';
                  if (m_cIsPanelDirty == 'F')
                  {
                     // Even with no field changes, a session with no top-level components counts
                     // as dirty.
                     m_cIsPanelDirty = (m_vo.getSession().getNumberOfTopLevelComps()) <= 0 ? 'T' : 'F';
                  }
               }
            }
         }
      }

      return (m_cIsPanelDirty == 'T');
   }

   /**
    * OiifpHomePanel class - a panel that contains
    *           1) a ComboBox for the Home Name
    *           2) a ComboBox for the Home Location
    *           3) a browse button that will allow an override if the
    *              contents of the combo box are inadequate.
    *      we will use this panel for the Default Home and the appl top home
    */
   private class OiifpHomePanel extends LWContainer implements ActionListener, ItemListener
   {
      /**
       * Location combo whose entries are in m_ohi order for this panel's home type; editable
       * except in language add-on mode.
       */
      private ComboBox m_oLocationCombo;
      private ComboBox m_oNameCombo;
      private PushButton m_oBrowseButton;
      private OiifjDirectoryDlg m_oDirDlg;
      /**
       * Location or name last entered or proposed that matches no known home; refreshCombos keeps
       * a non-empty m_lastNewHome across refreshes instead of recomputing defaults.
       */
      private String m_lastNewName;
      private String m_lastNewHome;
      /**
       * 0 for the main home, 1 for the second destination; only homes in m_ohi with this type are
       * offered.
       */
      private int m_nHomeType;

      /**
       * Builds a prompt, a name row (label, name combo, spacer) and a location row (label,
       * location combo, browse button), then fills both combos. In language add-on mode both
       * combos are non-editable and the browse button is built but not added, so only listed homes
       * can be chosen. The fill reads the enclosing panel's m_inventory and m_vo, so those must
       * already be set.
       */
      public OiifpHomePanel(int nHomeType, String sPrompt)
      {
         m_oLocationCombo = null;
         m_oBrowseButton = null;
         m_oDirDlg = null;
         m_lastNewName = "";
         m_lastNewHome = "";
         m_nHomeType = 0;

         m_nHomeType = nHomeType;

         setLayout(new BorderLayout(0,0));

         // Creates the shared word wrapper if the enclosing panel has not done so yet.
         if(null == twrap)
         {
            twrap = WordWrapper.getTextWrapper();
         }

         MultiLineLabel promptLabel = new MultiLineLabel(twrap,sPrompt);

         promptLabel.setPreferredAspectRatio(0.00f);
         add(promptLabel,BorderLayout.NORTH);

         LWContainer dPanel = new LWContainer();
         GridBagLayout gridbag = new GridBagLayout();
         dPanel.setLayout(gridbag);

         LWLabel nameLabel = null;
         add(dPanel, BorderLayout.CENTER);
         GridBagConstraints c = new GridBagConstraints();
         c.insets = new Insets(CONTENT_GAP, 0, CONTENT_GAP, CONTENT_GAP);
         c.anchor = GridBagConstraints.NORTHWEST;
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 0.01;
         c.weighty = 0.01;
         c.gridwidth = 1;

         // add a label
         String nameStr = OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_NAME_LABEL");
         nameLabel = new LWLabel(nameStr);
         gridbag.setConstraints(nameLabel, c);
         dPanel.add(nameLabel);

         // add the combo for Name, editable unless in lang addon mode
         c.weightx = 0.98;
         c.gridwidth = GridBagConstraints.RELATIVE;

         if (!OiicPullSession.isLangAddonMode())
         {
            m_oNameCombo = new ComboBox(true);
         }
         else
         {
            m_oNameCombo = new ComboBox(false);
         }

         m_oNameCombo.addItemListener(this);
         gridbag.setConstraints(m_oNameCombo, c);
         dPanel.add(m_oNameCombo);
         nameLabel.setLabelFor(m_oNameCombo);
         c.weightx =  0.01;
         c.gridwidth = GridBagConstraints.REMAINDER;

         // add a dummy container so everything lines up as it should
         LWContainer spacer = new LWContainer(new BorderLayout(0,0));
         gridbag.setConstraints(spacer, c);
         dPanel.add(spacer);

         LWLabel locLabel = null;
         c.weightx = 0.01;
         c.weighty = 0.99;
         c.gridwidth = 1;
         // gridheight REMAINDER makes the location row the last row of the grid.
         c.gridheight = GridBagConstraints.REMAINDER;

         // add a label
         String locStr = OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TO_PATH_LABEL");
         locLabel = new LWLabel(locStr);
         gridbag.setConstraints(locLabel, c);
         dPanel.add(locLabel);

         // add the combo for path, editable unless in lang addon mode
         c.weightx = 0.98;
         c.gridwidth = GridBagConstraints.RELATIVE;
         c.fill = GridBagConstraints.HORIZONTAL;

         if (!OiicPullSession.isLangAddonMode())
         {
            m_oLocationCombo = new ComboBox(true);
         }
         else
         {
            m_oLocationCombo = new ComboBox(false);
         }

         m_oLocationCombo.addItemListener(this);
         gridbag.setConstraints(m_oLocationCombo, c);
         dPanel.add(m_oLocationCombo);
         locLabel.setLabelFor(m_oLocationCombo);
         c.weightx = 0.01;
         c.gridwidth = GridBagConstraints.REMAINDER;
         c.anchor = GridBagConstraints.NORTHEAST;

         // create a browse button
         m_oBrowseButton = new PushButton(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TO_BROWSE_BUTTON"));
         m_oBrowseButton.setEnabled(true);
         m_fromBrowse.setFocusable(true);
         m_oBrowseButton.addActionListener(this);
         m_oBrowseButton.setRightmost(true);
         m_oBrowseButton.setVisible(true);

         gridbag.setConstraints(m_oBrowseButton, c);

         // In langaddon mode, do not add the browse button...
         if (!OiicPullSession.isLangAddonMode())
         {
            dPanel.add(m_oBrowseButton);
         }
         
         // Fills the combos for this panel's type; this also rebuilds the shared m_ohi.
         refreshCombos(m_nHomeType);
      }

      public void actionPerformed(ActionEvent e)
      {
         Object source = e.getSource();

         OiifmCursorUtil.setCursor(waitCursor, this);

         if (source == m_oBrowseButton)
            onBrowse();

         OiifmCursorUtil.setCursor(defCursor, this);
      }

      /**
       * Opens a directory chooser at the canonical form of the current location if it exists,
       * otherwise at the user's home directory. A chosen directory's absolute path is selected in
       * the location combo.
       */
      private void onBrowse()
      {
         m_oDirDlg = new OiifjDirectoryDlg(
            WindowUtils.parentFrame(this),
            OiixResourceBundle.getString(
               "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CHOOSE_DIR"));

         String selItem = (String)m_oLocationCombo.getSelectedItem();
         File curDir = null;

         if (!StringUtil.isNullOrEmpty(selItem))
         {
            curDir = new File(selItem);

            if (curDir.exists())
            {
               try {
                  // If canonicalizing fails, curDir becomes null and the chooser falls back to the
                  // user's home directory.
                  String sFileName = OiixPathOps.getFileCanonicalPath(selItem);
                  curDir = new File(sFileName);
               } catch (IOException ie) {
                  curDir = null;
                  ie.printStackTrace();
               }
            }
            else
            {
               curDir = null;
            }
         }

         if (null == curDir)
         {
            curDir = new File(System.getProperty("user.home"));
         }

         File chosenDir = m_oDirDlg.runDialog(curDir);

         if (chosenDir != null)
         {
            String dirStr = chosenDir.getAbsolutePath();
            comboSelect(m_oLocationCombo, dirStr);
         }
         // Clearing the reference means later enable or disable calls no longer reach this dialog.
         m_oDirDlg = null;
      }

      /**
       * Keeps the two combos paired: selecting a location selects the name of the matching home,
       * and selecting a name selects that home's location. With no match, the value is remembered
       * as m_lastNewHome or m_lastNewName.
       */
      public void itemStateChanged(ItemEvent e)
      {
         Object source = e.getSource();

         if (e.getStateChange() ==  ItemEvent.SELECTED)
         {
            if (source == m_oLocationCombo)
            {
               m_oLocationCombo.getSelectedIndex();
               selectMatchingName(
                           (String)m_oLocationCombo.getSelectedItem());
            }
            else if (source == m_oNameCombo)
            {
               selectMatchingLoc(
                           (String)m_oNameCombo.getSelectedItem());
            }
         }
      }

      // looking for location to set Name Combo contents.
      // return true if exists..false if not
      private boolean selectMatchingName(String sLocation)
      {
         // A home matches when areLocsSame holds and its type equals this panel's; matching homes
         // with a blank name are skipped and the search goes on. The first usable match selects
         // its trimmed name. On no match, sLocation becomes m_lastNewHome, which a later refresh
         // keeps.
         for (int i = 0; i < m_ohi.length; i++)
         {
            OiiiOracleHomeInfo ohi = m_ohi[i];

            if ((m_pgFS.areLocsSame(ohi.getLocation(), sLocation)) &&
                 (ohi.getHomeType() == m_nHomeType))
            {
               String name = ohi.getName();

               if (!StringUtil.isNullOrEmpty(name, true))
               {
                  name = name.trim();
                  comboSelect(m_oNameCombo, name);
                  return true;
               }
            }
         }

         m_lastNewHome = sLocation;

         return false;
      }

      /**
       * A home matches by type and by case-insensitive name, skipping blank names; the first match
       * selects its location. Example: a typed "orahome1" matches a home named "OraHome1". With no
       * match, the name is kept in m_lastNewName.
       */
      private boolean selectMatchingLoc(String sHomeName)
      {
         for (int i = 0; i < m_ohi.length; i++)
         {
            OiiiOracleHomeInfo ohi = m_ohi[i];
            String name = ohi.getName();

            if ((ohi.getHomeType() == m_nHomeType) &&
                 (!StringUtil.isNullOrEmpty(name, true)) &&
                 (name.equalsIgnoreCase(sHomeName)))
            {
               String location = ohi.getLocation();
               comboSelect(m_oLocationCombo, location);

               return true;
            }
         }

         m_lastNewName = sHomeName;

         return false;
      }

      /**
       * Refills both combos from a freshly rebuilt m_ohi and picks a selection. Locations are
       * listed for every home of this type, but names only for non-blank ones, so the two lists
       * need not line up by index. When no new location is pending, the default location is the
       * home variable's value, then the type's environment variable, then the default location.
       * The name always defaults to getDefHomeName. Only the last location case, and the name, are
       * flagged for a running-count suffix.
       */
      public void refreshCombos(int nHomeType)
      {   
         if (m_oLocationCombo.getItemCount() > 0)
            m_oLocationCombo.removeAll();

         if (m_oNameCombo.getItemCount() > 0)
            m_oNameCombo.removeAll();

         refreshOHList();

         int nHomesAdded = 0;

         for (int i = 0; i < m_ohi.length; i++)
         {
            OiiiOracleHomeInfo ohi = m_ohi[i];

            if (ohi.getHomeType() == m_nHomeType)
            {
               // After the clear, inserting at the running count appends each location in m_ohi
               // order.
               m_oLocationCombo.insert(ohi.getLocation(), nHomesAdded);

               String name = ohi.getName();

               // ignore homes with an empty name
               if (!StringUtil.isNullOrEmpty(name, true))
               {
                  m_oNameCombo.addItem(name.trim());
               }

               nHomesAdded++;
            }
         }

         String ohEnvPath = OiipgEnvironment.getEnv(
            OiiiOracleHomeInfo.getHomeEnvVar(m_nHomeType));

         // A missing environment variable becomes "" so the length test below treats it as unset.
         if (ohEnvPath == null)
            ohEnvPath = "";

         String curOHome = getCurrentHomePath(m_nHomeType);
         boolean bGetRunningCountForPath = false;
         boolean bGetRunningCountForName = false;

         // A pending location from earlier typing, browsing or selection survives the refresh, and
         // in that case the name and running counts are left alone.
         if (!StringUtil.isNullOrEmpty(m_lastNewHome))
         {
            // stays
         }
         else
         {
            if (!StringUtil.isNullOrEmpty(curOHome))
            {
               m_lastNewHome = curOHome;
            }
            else if (ohEnvPath.length() > 0)
            {
               m_lastNewHome = ohEnvPath;
            }
            else
            {
               String loc = OiiiOracleHomeInfo.getDefHomeLocation(m_nHomeType);
               m_lastNewHome = (null != loc) ? loc : "";
               bGetRunningCountForPath = true;
            }

            // The name is recomputed and flagged for a running count whenever the location is
            // recomputed, even if the location came from a variable or the environment.
            String name = OiiiOracleHomeInfo.getDefHomeName(
                  m_inventory, m_nHomeType);
            bGetRunningCountForName = true;
            m_lastNewName = name;

         }

         if(!OiicPullSession.isLangAddonMode())
         {
            // Use the 'currently running count' for defaulting 
            //     name if 'already in use'
            if(DefaultOraparamIni.useRunningCountForDefaults())
            {
               // Example: default location /u01/app/dbhome and name OraHome, with
               // /u01/app/dbhome_1 existing and no home named OraHome2. Index 1 fails on the path,
               // index 2 passes both checks, giving /u01/app/dbhome_2 and OraHome2. The path gets
               // an underscore before the index; the name does not.
               int idx = getRunningCount(m_lastNewHome,
                                         bGetRunningCountForPath,
                                         m_lastNewName,
                                         bGetRunningCountForName);
               if (bGetRunningCountForPath)               
                  m_lastNewHome = m_lastNewHome + "_" + idx;

               if (bGetRunningCountForName)
                  m_lastNewName = m_lastNewName + idx;
            }
         }

         // Selecting the location first lets selectMatchingName pick an existing home's name for
         // it; only when no home matches is the default name selected.
         comboSelect(m_oLocationCombo, m_lastNewHome);

         if (!selectMatchingName(m_lastNewHome))
            comboSelect(m_oNameCombo, m_lastNewName);

         return;
      }

      // Path existence is checked on the file system, name existence
      // in the inventory home list. Finds the first index for which
      // neither the path <home>_<n> nor the name <name><n> is in use.
      private int getRunningCount(String sNewHome,
                                  boolean bGetRunningCountForPath,
                                  String sNewName,
                                  boolean bGetRunningCountForName)
      {
         // Starts at 1 and increments until both checks pass; an unflagged check always counts as
         // free, so with neither flag set the result is 1 without touching the file system.
         int idx = 1;
         boolean bPathExists = true;
         boolean bNameExists = true;
         
         while (bPathExists || bNameExists)
         {
            if (bGetRunningCountForPath)
            {
               String sPath = sNewHome + "_" + idx;
               bPathExists = new File(sPath).exists();
            }
            else
            {
               // This location(path) is supplied, assume that status
               // is satisfactory.
               bPathExists = false;
            }

            if (bGetRunningCountForName)
            {
               String sName = sNewName + idx;
               // Without an inventory no name counts as taken.
               bNameExists = m_inventory != null && m_inventory.getHomeWithName(sName) != null;
            }
            else
            {
               // This name is supplied, assume that status
               // is satisfactory.
               bNameExists = false;
            }

            if (bPathExists || bNameExists)
               idx++;
         }
         return idx;
      }

      /**
       * Returns the trimmed selected location, or "" when nothing is selected. In the normal mode,
       * text not picked from the list is replaced by the stored spelling of a home that
       * areLocsSame matches, so callers get the location as m_ohi records it.
       */
      public String getHomeLocation()
      {
         String sLoc = (String)m_oLocationCombo.getSelectedItem();
         sLoc = (null != sLoc) ? sLoc.trim() : "";

         // If source is a stage area dir, then still need to add products.xml.
         // Clients expect a file.
         if (!m_stgMode)
         {
            // A negative selected index is taken to mean text that was not chosen from the list.
            if (m_oLocationCombo.getSelectedIndex() < 0)
            {
               // typed input probably...
               for (int i = 0; i < m_ohi.length; i++)
               {
                  String storedLoc = m_ohi[i].getLocation();
   
                  if (m_pgFS.areLocsSame(storedLoc, sLoc))
                     return storedLoc;
               }
            }
         }
         else
         {
            // best guess...src selection doesn't keep track of jars, etc.
            if (!sLoc.endsWith(".jar"))
            {
               // Example: /stage/Disk1 becomes /stage/Disk1/products.xml, while a path ending in
               // .jar is returned unchanged.
               return (new File(sLoc, "products.xml")).getPath();
            }
         }

         return sLoc;
      }

      public String getHomeName()
      {
         String sName = (String)m_oNameCombo.getSelectedItem();
         sName = (null != sName) ? sName.trim() : "";
         return sName;
      }

      /**
       * Looks up the selected location among the inventory's homes of this panel's type via
       * getOHIndex; -1 when there is no inventory or home list.
       */
      public int getSelectedHomeIndex(int nHomeType)
      {
         int nIndex = -1;

         if (m_inventory != null)
         {
            Vector OHs = m_inventory.getHomes(m_nHomeType);
            if (OHs != null)
            {
               nIndex = OiiiOracleHomeInfo.getOHIndex(OHs,
                  m_oLocationCombo.getSelectedItem());
            }
         }

         return nIndex;
      }

      /**
       * Selects the name, then tries to select the location of a home with that name; if none
       * matches, the argument as given is stored as m_lastNewName.
       */
      public void setHomeName(String sName)
      {
         comboSelect(m_oNameCombo, sName);

         if (!selectMatchingLoc(
               (String)m_oNameCombo.getSelectedItem()))
         {
            m_lastNewName = sName;
         }
      }

      /**
       * A null location leaves the current selection unchanged.
       */
      public void setHomeLocation(String sLoc)
      {
         if (sLoc != null)
         {
             comboSelect(m_oLocationCombo, sLoc);
         }
      }

      /**
       * Enables or disables the combos, the browse button and, while it is open, the directory
       * chooser.
       */
      public void updateEnabledComponentsStatus(boolean p_bButtonStatus)
      {
         if (null != m_oBrowseButton)
         {
            m_oBrowseButton.setFocusable(p_bButtonStatus);
            m_oBrowseButton.setEnabled(p_bButtonStatus);
         }

         if (null != m_oLocationCombo)
         {
            m_oLocationCombo.setEnabled(p_bButtonStatus);
         }

         if (null != m_oNameCombo)
         {
            m_oNameCombo.setEnabled(p_bButtonStatus);
         }

         if (null != m_oDirDlg)
         {
           m_oDirDlg.setEnabled(p_bButtonStatus);
         }
      }

      /**
       * Only drops references; refreshCombos and the getters fail on the null combos after this.
       */
      public void dispose()
      {
         m_oLocationCombo = null;
         m_oNameCombo = null;
         m_oBrowseButton = null;
         m_lastNewName = null;
         m_lastNewHome = null;
      }
   }
}
