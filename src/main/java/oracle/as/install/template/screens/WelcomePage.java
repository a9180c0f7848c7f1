package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.share.nls.StringUtils;

public class WelcomePage
  extends BaseWizardPage
  implements ItemListener 
{
  /* Components on the welcome Page */
  private DecoratedPanel mainPanel ;
  private CustomDummyPanel pnlNorth = new CustomDummyPanel (25, 15);
  private ModifiedJLabel lblCopyright = new ModifiedJLabel ();
  private JPanel pnlSouth = new JPanel ();
  private CustomDummyPanel dummyPanel1 = new CustomDummyPanel (10, 10);
  private CustomDummyPanel pnlWest = new CustomDummyPanel (10, 10);
  private CustomDummyPanel pnlEast = new CustomDummyPanel (10, 10);
  private JPanel pnlCenter = new JPanel ();
  private JPanel pnlCheckBoxHolder = new JPanel ();
  private JPanel pnlTextHolder = new JPanel ();
  private ModifiedCheckBox chkSkip ;
  private CustomDummyPanel pnlDummy = new CustomDummyPanel (10, 10);
  private ModifiedTextPane txtPane = new ModifiedTextPane ();
  private TransparentScrollPane scrlPane = new TransparentScrollPane ();

  /**
   * Resource strings
   */
  private String strHeader = null;
   private String strCheckBoxString = null;
  private String wizardTitle = null;
  private ModifiedDWizard dWizard = null;
  

  // --------------- Constructor -------------------

  public WelcomePage ()
  { 
    super ();
  }


  // --------------- Override Methods -------------------

  public void initGUI ()
   {
     this.wizardTitle =(String)this.getTranslatedResourceVal("m_wizardTitleText");
     this.strHeader = (String) this.getTranslatedResourceVal ("m_lblMainHeader");
     this.strCheckBoxString = (String) this.getTranslatedResourceVal ("m_lblname");
    
     mainPanel = new DecoratedPanel (imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
     mainPanel.getContentPanel ().setLayout (new BorderLayout ());
     
     //North Panel
     pnlNorth.setOpaque (false);
     mainPanel.getContentPanel ().add (pnlNorth, BorderLayout.NORTH);
      
     //South Panel
     pnlSouth.setOpaque (false);
     pnlSouth.setLayout (new BorderLayout ());
     pnlSouth.add (dummyPanel1, BorderLayout.WEST);
            
     //Label  Copyright
     lblCopyright.setFont (defaultFont);
     lblCopyright.setText (CommonUtilities.getCopyRightText());
     pnlSouth.add (lblCopyright, BorderLayout.CENTER);
      
     mainPanel.getContentPanel ().add (pnlSouth, BorderLayout.SOUTH);
     pnlSouth.setPreferredSize (new Dimension (10, ((int)Math.ceil(((lblCopyright.getPreferredSize().getWidth ())/ 400))*(lblCopyright.getPreferredSize().height + 7))));      
     
     //West Panel
     pnlWest.setOpaque (false);
     mainPanel.getContentPanel ().add (pnlWest, BorderLayout.WEST);
      
     //East Panel
     pnlEast.setOpaque (false);
     mainPanel.getContentPanel ().add (pnlEast, BorderLayout.EAST);
     
     //Center Panel
     pnlCenter.setOpaque (false);
     mainPanel.getContentPanel ().add (pnlCenter, BorderLayout.CENTER);
    
     // Anti-aliased text
	 mainPanel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, 
                                new Boolean("true"));
      
     pnlCenter.setLayout (new BorderLayout ());
      
     //Welcome Page CheckBox
     chkSkip = new ModifiedCheckBox (StringUtils.stripMnemonic(strCheckBoxString));
     chkSkip.setOpaque (false);
     // The mnemonic key code is fixed at 83 no matter what the translated label says, while the
     // underlined index below comes from the string itself, so the two can disagree in a
     // translation.
     chkSkip.setMnemonic (KeyEvent.VK_S);
     chkSkip.setDisplayedMnemonicIndex (StringUtils.getMnemonicIndex(strCheckBoxString));
	 // Anti-aliased text
     chkSkip.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,  
                                new Boolean("true"));
	
     chkSkip.addItemListener (this);
     
     pnlCheckBoxHolder.setOpaque (false);
     pnlCheckBoxHolder.setLayout (new BorderLayout ());
     pnlCheckBoxHolder.add (chkSkip);
     pnlCenter.add (pnlCheckBoxHolder, BorderLayout.SOUTH);

     //Scroll Panel
      
     //Center panel containing the TextPane
     pnlCenter.add (pnlTextHolder, BorderLayout.CENTER);
     pnlTextHolder.setOpaque (false);
     pnlTextHolder.setLayout (new BorderLayout ());
     pnlDummy.setOpaque (false);
     pnlTextHolder.add (scrlPane, BorderLayout.CENTER);

     
     ConfigurationStore configStore = ConfigurationStore.getInstance();
     String version = configStore.getProperty("oracle.install.engine.release.version");
     // The release version from the configuration store is substituted into the translated welcome
     // text; if the property is absent, the value passed in is null.
     txtPane.setStyledText(GenericResourceUtil.replaceString((String) this.getTranslatedResourceVal ("m_displayText"), new String[] {version}), defaultFont, null, null, false);
     scrlPane.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
     scrlPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
     
     scrlPane.getViewport ().add (txtPane);
     mainPanel.addImageToBillBoard (billBoardImageURL);
     this.setLayout (new BorderLayout ());     
     this.add (mainPanel, BorderLayout.CENTER);
     
    }

 /**
 * This method is used to update the model as per the action performed
 * on the wizard page.
 */
  public void updateModel(){
      PageDataVariable tempVar = null;     
      // The page data is expected to declare m_chkSkip; without it tempVar is null and the call
      // below throws.
      tempVar = singlePageData.getPageDataVariableByName("m_chkSkip");
      if(chkSkip.isSelected() == true){
        tempVar.setValue("true");
      } else {
        tempVar.setValue("false");
      }
 }
 


 public void updateData (ModifiedDWizard wizard)
 {
   // The title is only set when the translated value is non-empty and is not the untranslated key
   // text; wizardTitle is assigned in initGUI, so that method must have run before this one.
   if (!this.wizardTitle.equalsIgnoreCase("") && !this.wizardTitle.equalsIgnoreCase("WIZARD_TITLE_TEXT"))
   this.setWizardTitle(wizardTitle);
   // The wizard is captured here so that a backward visit can later focus its Next button; before
   // the first forward visit it stays null.
   this.dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
   this.mainPanel.setTreeStructure (this.getNavigationTree ());
   chkSkip.requestFocus();
   // Focus is requested before the selection is restored from isSkipWelcomePage, which keeps the
   // check box in step with the stored skip flag on each forward visit.
   chkSkip.setSelected (this.isSkipWelcomePage ());
 }


 public HandlerDataset validateData ()
 {
   return null;
 }


 public void executeEvent (PresentationModuleEvent ev)
 {
   if (ev.getID () == HandlerLaunchEvent.END_INPUT_VALIDATION) {
   }
 }

 public void updateDataFromCheckpoint() {
     // Only a stored "true" selects the box; any other value, or a missing override, leaves the
     // current state.
     if("true".equals((String)getOverriddenValue("m_chkSkip"))){
         chkSkip.setSelected(true);
     }
 }


 public void itemStateChanged (ItemEvent e)
 {
   // Keeps the skip flag in step on every toggle, not only when the model is updated on leaving
   // the page.
   if (e.getSource () == chkSkip)
     this.setSkipWelcomePage (chkSkip.isSelected ());
 }



 public void updateModelOnBackWard()
 {

 }


 public void updateDataOnBackward (ModifiedDWizard wizard)
 {
   this.mainPanel.setTreeStructure (this.getNavigationTree ());
   // dWizard is set only in updateData, so this guard covers reaching the page backward before any
   // forward visit.
   if(dWizard != null && dWizard.getNextButton() != null){
    dWizard.getNextButton().requestFocus();
   }
 }

}
