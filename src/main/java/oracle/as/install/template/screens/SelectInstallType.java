/*
 * Shows a wizard page with two grouped radio buttons that choose between install-and-configure and
 * configure-later. initGUI builds the panel and selects the first button. Every selection change,
 * and every updateData call, runs updateModel, which records the choice as "true"/"false" page
 * data variables and as the oracle.as.install.engine.installType system property ("basic" or
 * "software"). The wizard stored under DYNAMIC_WIZARD then rebuilds the navigation tree. Response
 * file values are applied once per JVM through a static flag, and checkpoint values can reset the
 * buttons.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;

public class SelectInstallType
  extends  BaseWizardPage
  implements ItemListener
{
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
   private DecoratedPanel mainPanel;
   private JRadioButton radioInstallandConfigure = new JRadioButton();
   private JRadioButton radioInstallandConfigureLater = new JRadioButton();
   private ButtonGroup group = new ButtonGroup();
   private String strHeader = null;
   private String strMessage = null;
   private String strInstallAndConfigure =null;
   private String strInstallAndConfigureLater =null;
   // Response file values are applied only on the first visit of the page
   private static boolean isFromResponseFile = false;
  /**
   * Fetched from DataManager in updateData and stays null until then, so a tree rebuild triggered
   * by a selection change before that throws and is only logged.
   */
  private ModifiedDWizard dWizard = null;
  
   public SelectInstallType()
   {
   }
  
    public void initGUI()
    {
      strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
      strMessage = (String)getValue("m_message");
      mainPanel = new DecoratedPanel( imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT );

      mainPanel.getContentPanel().setLayout( gridBagLayout1 );
      mainPanel.getContentPanel().setSize(new Dimension( 458, 252));
      strInstallAndConfigure = (String)this.getTranslatedResourceVal("m_radiobtnInstallandConfigure");
      strInstallAndConfigureLater = (String)this.getTranslatedResourceVal("m_radiobtnInstallandConfigureLater");
      radioInstallandConfigure.setText(StringUtils.stripMnemonic(strInstallAndConfigure));
      radioInstallandConfigure.setFont( defaultFont );
      radioInstallandConfigure.setVerticalTextPosition(JRadioButton.TOP);
      radioInstallandConfigure.setMnemonic(KeyEvent.VK_I);
      radioInstallandConfigure.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      radioInstallandConfigure.setOpaque(false);
      radioInstallandConfigureLater.setText(strInstallAndConfigureLater);
      radioInstallandConfigureLater.setFont( defaultFont );
      radioInstallandConfigureLater.setVerticalTextPosition(JRadioButton.TOP);
      radioInstallandConfigureLater.setMnemonic(KeyEvent.VK_S);
      radioInstallandConfigureLater.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      radioInstallandConfigureLater.setOpaque(false);
      // In one ButtonGroup, setSelected(true) on a button deselects the other, while
      // setSelected(false) on the selected button is ignored by the group.
      group.add(radioInstallandConfigure);
      group.add(radioInstallandConfigureLater);
      // Listeners are attached before the default selection below, so that selection already fires
      // itemStateChanged.
      radioInstallandConfigure.addItemListener(this);
      radioInstallandConfigureLater.addItemListener(this);

      // Both buttons sit in column 0, rows 0 and 1; the first gets a top inset of 20 and the
      // second a top inset of 1.
      mainPanel.getContentPanel().add(radioInstallandConfigure, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.5, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.HORIZONTAL, new Insets(20, 30, 5, 10), 10, 12));
      mainPanel.getContentPanel().add(radioInstallandConfigureLater, new GridBagConstraints(0, 1, 1, 1, 0.5, 0.5, GridBagConstraints.FIRST_LINE_END, GridBagConstraints.HORIZONTAL, new Insets(1, 30, 5, 10), 10, 12));
      mainPanel.getMessagePane().appendStyledText(strMessage,new Font("Dialog",Font.PLAIN,11),null,null,false);
      mainPanel.addImageToBillBoard( billBoardImageURL );
      // Fires itemStateChanged, which runs updateModel; dWizard is still null here, so the tree
      // rebuild throws and the exception is logged.
      radioInstallandConfigure.setSelected(true);
      this.setLayout( new BorderLayout() );
      this.add( mainPanel, BorderLayout.CENTER );
      radioInstallandConfigure.requestFocus();
    }
  
    /**
     * A switch sends one ItemEvent for the button losing selection and one for the button gaining
     * it, so both branches run. They do the same work, and updateModel reads the current states,
     * so the stored result does not depend on event order.
     */
    public void itemStateChanged(ItemEvent e)
     {
          try
          {
              if (e.getSource() == radioInstallandConfigure)
              {
                try {
                    updateModel();
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure( getNavigationTree() );
                } catch (Exception ex) {
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());  
                }
              }
              else if (e.getSource() == radioInstallandConfigureLater)
              {
                try {
                    updateModel();
                    dWizard.buildAndSetNavigationTreeOnDemand();
                    mainPanel.setTreeStructure( getNavigationTree() );
                } catch (Exception ex) {
                    logger.info("Exception occured while re-setting the tree"+ex.getMessage());  
                }
              }
          }catch(Exception exp) {
            exp.printStackTrace();
          }
     }


  /**
   * Each of the two variables is set to "true" or "false". Only the selected button sets the
   * installType property and the navigation tree label. Both variables must exist in
   * singlePageData because the lookups are used without a null check. With no button selected,
   * both become "false" and the property keeps its previous value.
   */
  public void updateModel()
  {
    PageDataVariable tempVar = null;                             
                               
    tempVar = this.singlePageData.getPageDataVariableByName("m_radioInstallandConfigure");
    if(radioInstallandConfigure.isSelected())
    {
      System.setProperty("oracle.as.install.engine.installType","basic");
      tempVar.setValue("true");   
      String displayValue = (String)getTranslatedResourceVal("m_radioInstallandConfigure");
      setNavigationTreeDisplayValue( displayValue);
    }
    else
      tempVar.setValue("false");  
               
    tempVar = this.singlePageData.getPageDataVariableByName("m_radioInstallandConfigureLater");
    if(radioInstallandConfigureLater.isSelected())
    {
      System.setProperty("oracle.as.install.engine.installType","software");
      tempVar.setValue("true");    
      String displayValue = (String)getTranslatedResourceVal("m_radioInstallandConfigureLater");
      setNavigationTreeDisplayValue( displayValue);
    }
    else
      tempVar.setValue("false"); 
  } 
  
  /**
   * The response file is applied before updateModel, so the stored data and the rebuilt tree
   * reflect the response file choice on the first call.
   */
  public void updateData(ModifiedDWizard o)
  {
     mainPanel.setTreeStructure(getNavigationTree());
     // The flag is static, so it is shared by every instance; a new page object in the same JVM
     // skips the response file.
     if(!isFromResponseFile)
     {
       populateResponseFileValues();
       isFromResponseFile = true;
     }
    dWizard = (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
      try {
        updateModel();
        dWizard.buildAndSetNavigationTreeOnDemand();
        mainPanel.setTreeStructure( getNavigationTree() );
      } catch (Exception ex) {
         logger.info("Exception occured while re-setting the tree" + ex.getMessage());  
      }
  }
   
  public HandlerDataset validateData()
  {
    return null;
  }
  
  public void executeEvent(PresentationModuleEvent event)
  {
    if(event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
      return;
  }
   
  /**
   * Both overridden values must be non-null Strings. Because the group ignores setSelected(false),
   * a "false" only takes effect when the other key is "true". For example, "false" then "true"
   * leaves the first button unchanged at first, and the second call then deselects it through the
   * group.
   */
  public void updateDataFromCheckpoint()
  {
    if((((String)getOverriddenValue("m_radioInstallandConfigure")).equals("true")))
          radioInstallandConfigure.setSelected(true);
      else
         radioInstallandConfigure.setSelected(false);
             
    if((((String)getOverriddenValue("m_radioInstallandConfigureLater")).equals("true")))
         radioInstallandConfigureLater.setSelected(true);
      else 
         radioInstallandConfigureLater.setSelected(false);
  }
    
  /**
   * Backward navigation stores the current selection the same way a change does, but it does not
   * rebuild the tree.
   */
  public void updateModelOnBackWard()
  {
    updateModel();
  }
  
  public void updateDataOnBackward(ModifiedDWizard o)
  {
    mainPanel.setTreeStructure(getNavigationTree());
  }
  
  /**
   * A null or empty value keeps the current selection. "true" selects the first button, and any
   * other text, such as "false", selects the second. The setSelected(false) calls have no effect
   * in the group, so the true call does the switch. Exceptions are caught and ignored.
   */
  private void populateResponseFileValues()
  {    
    try
    {
     String temp = (String)getResponseFileValue("m_radioInstallandConfigure");
      if ((temp!=null)&&(temp.length()>0))
      {
        if(temp.equals("true"))
        {
          radioInstallandConfigureLater.setSelected(false);
          radioInstallandConfigure.setSelected(true);
          radioInstallandConfigure.requestFocus();
        }
        else 
        {
          radioInstallandConfigure.setSelected(false);
          radioInstallandConfigureLater.setSelected(true);
          radioInstallandConfigureLater.requestFocus();
        }
      }  
    }
    catch(Exception e)
    {    
    
    }
  }  
  }
