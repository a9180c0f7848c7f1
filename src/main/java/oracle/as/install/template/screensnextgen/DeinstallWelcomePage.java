package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.install.util.OracleHomeTypeUtil;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.bali.share.nls.StringUtils;

public class DeinstallWelcomePage extends BaseWizardPage implements
    ItemListener
{
  private ModifiedJLabel lblCopyright = new ModifiedJLabel();
  /**
   * Border-region panels used only for padding. They are made non-opaque in initGUI.
   */
  private CustomDummyPanel pnlNorth = new CustomDummyPanel(25, 15);
  private JPanel pnlSouth = new JPanel(); 
  private CustomDummyPanel pnlWest = new CustomDummyPanel(20, 20);
  private CustomDummyPanel pnlEast = new CustomDummyPanel(20, 20);
  private JPanel pnlCenter = new JPanel();
  private JPanel pnlCheckBoxHolder = new JPanel();
  private JPanel pnlTextHolder = new JPanel();
  /**
   * Created in initGUI because its label comes from a translated resource loaded there.
   */
  private ModifiedCheckBox chkSkip;
  private CustomDummyPanel pnlDummy = new CustomDummyPanel(20, 20);

  private ModifiedTextPane txtPane = new ModifiedTextPane();
  private String strHeader = null;
  private String strTitle = null;
  private String strCheckBoxString = null;


  private CustomDummyPanel dummyPanel1 = new CustomDummyPanel(20, 20);

  private TransparentScrollPane scrlPane = new TransparentScrollPane();

  public void initGUI()
  {
      strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");

      strCheckBoxString = (String)getTranslatedResourceVal("m_lblname");
      strTitle = (String)getTranslatedResourceVal("m_titleText");
      getContentPanel().setLayout(new BorderLayout());
      pnlNorth.setOpaque(false);
      
      
      getContentPanel().add(pnlNorth, BorderLayout.NORTH);
      
      pnlSouth.setOpaque(false);
      // Under BorderLayout the SOUTH region takes this preferred height of 65 and stretches to
      // full width, so the 30 has no visible effect.
      pnlSouth.setPreferredSize(new Dimension(30, 65));
      pnlSouth.setLayout(new BorderLayout());
      pnlSouth.add(dummyPanel1,BorderLayout.WEST);
      lblCopyright.setFont(defaultFont);
      lblCopyright.setText(CommonUtilities.getCopyRightText());
      pnlSouth.add(lblCopyright, BorderLayout.CENTER);
      getContentPanel().add(pnlSouth, BorderLayout.SOUTH);
      
      pnlWest.setOpaque(false);
      getContentPanel().add(pnlWest, BorderLayout.WEST);
      
      pnlEast.setOpaque(false);
      getContentPanel().add(pnlEast, BorderLayout.EAST);
      
      pnlCenter.setOpaque(false);
      
      getContentPanel().add(pnlCenter, BorderLayout.CENTER);
     putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new
      Boolean("true"));
      pnlCenter.setLayout(new BorderLayout());

      // The label is shown without its mnemonic marker, and the marker's position in the raw
      // resource string becomes the displayed mnemonic index.
      chkSkip =
          new ModifiedCheckBox(StringUtils.stripMnemonic(strCheckBoxString));
      chkSkip.setOpaque(false);
      chkSkip.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex
                                        (strCheckBoxString));
      chkSkip.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new
                                Boolean("true"));
      // Every change to the checkbox is written straight back to the skip-welcome flag through
      // itemStateChanged.
      chkSkip.addItemListener(this);
      pnlCheckBoxHolder.setOpaque(false);
      pnlCheckBoxHolder.setLayout(new BorderLayout());
      pnlCheckBoxHolder.add(chkSkip);
      // The checkbox sits at the bottom of the center area, and the scrolling text fills the rest.
      pnlCenter.add(pnlCheckBoxHolder, BorderLayout.SOUTH);

      
      
      pnlCenter.add(pnlTextHolder,BorderLayout.CENTER);
      pnlTextHolder.setOpaque(false);
      pnlTextHolder.setLayout(new BorderLayout());
      pnlDummy.setOpaque(false);
      pnlTextHolder.add(scrlPane, BorderLayout.CENTER);
      
      
      txtPane.setStyledText((String)getTranslatedResourceVal("m_displayText"), defaultFont,
                            null, null, false);
      // Text is held to the viewport width, and a vertical scrollbar appears only when the text is
      // taller than the view.
      scrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      scrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrlPane.getViewport().add(txtPane);
      
      try{
          // Initialise the deinstaller session for the current Oracle home
          String oracleHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
          // The session is opened during GUI setup, before any later page runs. A failure is
          // printed and the page still finishes building.
          NextGenOUIUtill.getDeinstallerSession(oracleHome);
          // Both properties must be present, and they are joined with "~", so name "X" and version
          // "1.0" give "X~1.0". Otherwise the variable is left untouched.
          if(null != System.getProperty("distributionName") && null != System.getProperty("distributionVersion")){
              PageDataVariable tempVar =
                  singlePageData.getPageDataVariableByName("m_SelectedDistribution");
              tempVar.setValue(System.getProperty("distributionName") + "~" + System.getProperty("distributionVersion"));
          }
          
          
      }catch(Exception e){
          e.printStackTrace();
      }
      
      
      
  }

  /**
   * Web tier, classic, IDM and OVAB home types give "true", and any other type gives "false". If
   * the type lookup throws, the value falls back to "true".
   */
  public void updateModel()
  {
      PageDataVariable tempVar = null;
      tempVar = singlePageData.getPageDataVariableByName("m_deinstallInASInstanceMode");
      
      try{
          int ohType = OracleHomeTypeUtil.getOracleHomeType(System.getProperty("oracle.installer.startup_location"));
          if(ohType == OracleHomeTypeUtil.WEBTIER || 
                  ohType == OracleHomeTypeUtil.CLASSIC || 
                  ohType == OracleHomeTypeUtil.IDM || 
                  ohType == OracleHomeTypeUtil.OVAB){
              tempVar.setValue("true");
          }else{
              tempVar.setValue("false");
          }
      
      }catch(Exception e){
          e.printStackTrace();
          tempVar.setValue("true");
      }
  }

  /**
   * Runs each time the page is entered going forward. It sets the title, moves focus to the
   * checkbox and syncs the checkbox with the stored skip flag.
   */
  public void updateData(ModifiedDWizard wizard)
  {
      setWizardTitle(strTitle);
      getNavigationTree();
      chkSkip.requestFocus();
      chkSkip.setSelected(isSkipWelcomePage());
  }

  /**
   * Returns no dataset, so this page adds nothing to input validation.
   */
  public HandlerDataset validateData()
  {
      return null;
  }

  public void executeEvent(PresentationModuleEvent event)
  {
    if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
    {
    }
  }


  /**
   * Restoring from a checkpoint locks the checkbox. Only an overridden value of exactly "true"
   * checks it, and any other value leaves it as it was.
   */
  public void updateDataFromCheckpoint()
  {
      chkSkip.setEnabled(false);
      if ("true".equals((String)getOverriddenValue("m_chkSkip")))
          chkSkip.setSelected(true);
  }

  public void itemStateChanged(ItemEvent e)
  {
      if (e.getSource() == chkSkip)
          setSkipWelcomePage(chkSkip.isSelected());
  }

  /**
   * Going backward refreshes only the navigation tree. Unlike updateData, it leaves the title and
   * checkbox alone.
   */
  public void updateDataOnBackward(ModifiedDWizard wizard)
  {
      getNavigationTree();
  }

  public void updateModelOnBackWard()
  {

  }
}
