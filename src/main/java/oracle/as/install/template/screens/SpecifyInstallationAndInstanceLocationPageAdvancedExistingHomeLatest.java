/*
 * Builds and drives a wizard page where the user picks a home directory from an editable combo
 * box, an instance directory and an instance name, and enters a front-end URL. initGUI must run
 * first: it loads the translated strings, lays out the widgets and registers this object as the
 * focus listener (to swap help text in the message pane) and the action listener (for two browse
 * buttons that share one directory chooser). When input handlers finish, executeEvent fills the
 * combo box and instance fields from computed values and from the ORACLE_HOME or ORACLE_BASE
 * environment variables. On later runs it refills them only when the farm choice or the join-farm
 * host and port has changed. validateData packs field values and flags for validation,
 * invokeStandaloneValidations warns on Windows when a drive reports a FAT file system, and
 * updateModel writes the confirmed values into page data.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.EditableComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.others.VolumeAPI;
import oracle.bali.share.nls.StringUtils;

/**
 * Implements the listener interfaces itself, so one instance handles focus, button and
 * presentation events; each handler tells sources apart by identity with ==.
 */
public class SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest extends BaseWizardPage implements FocusListener, ActionListener,
                                                                                                              PresentationModuleEventListener
{
   /**
    * Outer panel; its content panel holds the fields, and its message pane shows per-field help
    * and validation results.
    */
   private DecoratedPanel mainPanel;
   private JPanel oracleHomeAndInstanceDetailPanel = new JPanel();
   private TitledBorder oracleHomeAndInstanceDetailPanelBorder = null;
   private JPanel virtualServerDetailPanel = new JPanel();
   private TitledBorder virtualServerDetailPanelBorder = null;
   private ModifiedJLabel oracleHomeLocationLabel = new ModifiedJLabel();
   /**
    * Editable combo box whose text is read and written as a whole through getText and setText; its
    * item list is filled in executeEvent.
    */
   private EditableComboBox oracleHomeLocation = new EditableComboBox();
   private JButton oracleHomeBrowseButton = new JButton();
   private ModifiedJLabel instanceLocationLabel = new ModifiedJLabel();
   private ModifiedTextField instanceLocation = new ModifiedTextField();  
   private JButton instanceLocationBrowseButton = new JButton();
   private ModifiedJLabel instanceNameLabel = new ModifiedJLabel();
   private ModifiedTextField instanceName = new ModifiedTextField(); 
   private ModifiedJLabel newFrontEndURLLabel = new ModifiedJLabel();
   private ModifiedTextField newFrontEndURL = new ModifiedTextField();
   private ModifiedJLabel newFrontEndURLHintLabel = new ModifiedJLabel();
   /**
    * Shared by both browse buttons; every press resets its start folder, so the start folder
    * always comes from the pressed button's own field or the default.
    */
   private JFileChooser fileChooser;
   /**
    * Translated texts are loaded once in initGUI and stay null until then.
    */
   private String headerText=null;
   private String oracleHomeAndInstanceDetailPanelText=null;
   private String instanceDetailPanelText=null;
   private String oracleHomeLocationLabelText=null;
   private String oracleHomeBrowseButtonText=null;
   private String instanceLocationLabelText=null;
   private String instanceLocationBrowseButtonText=null;
   private String instanceNameLabelText=null;
   private String oracleHomeLocationInFocusText=null;
   private String instanceLocationInFocusText=null;
   private String instanceNameInFocusText=null;
   private String virtualServerPanelHeaderText=null;
   private String newFrontEndURLLabelText=null;
   private String newFrontEndURLHintLabelText=null;
   private String newFrontEndURLInFocusText=null;
   /**
    * Scratch holder that updateModel reuses for each page variable in turn; it carries no meaning
    * between calls.
    */
   private PageDataVariable tempVar = null;
   private int PREVIOUS_SELECTION=-1; //stores the previous option (whether farm is created new or existing).
   private int CURRENT_SELECTION=-1; //stores the current option  (whether farm is created new or existing).
   /**
    * Codes stored in PREVIOUS_SELECTION and CURRENT_SELECTION, whose start value of -1 means no
    * farm option has been seen yet.
    */
   private int CREATE_FARM=1;
   private int JOIN_FARM=2;
   /**
    * False until the first FINISHED_INPUT_HANDLERS event is handled; while false, executeEvent
    * fills the list and defaults unconditionally, and validateData reports the value as
    * m_oracleHomeObtained.
    */
   private boolean isInputHandlersExecutedAtleastOnce = false;
   /**
    * host:port of the join-farm target from the last handled event, compared with the current one
    * to decide whether defaults must be recomputed.
    */
   private String joinFarmServerInfo = "";
   
   /**
    * Builds the whole page and must run before any other method, since every widget, listener
    * registration and translated text used later is set up here.
    */
   public void initGUI() {
      /*
       * Initialize the resources from the resource bundle of this class.
       **/
      headerText = (String)getTranslatedResourceVal("m_lblMainHeader");
      oracleHomeAndInstanceDetailPanelText = (String)getTranslatedResourceVal("m_oracleHomeDetailsLabel");
      instanceDetailPanelText = (String)getTranslatedResourceVal("m_instanceDetailsLabel");
      oracleHomeLocationLabelText = (String)getTranslatedResourceVal("m_oracleHomeDirectoryLabel");
      oracleHomeBrowseButtonText = (String)getTranslatedResourceVal("m_oracleHomeBrowseButtonText");
      instanceLocationLabelText = (String)getTranslatedResourceVal("m_oracleInstanceDirectoryLabel");
      instanceLocationBrowseButtonText = (String)getTranslatedResourceVal("m_instanceLocationBrowseButtonText");
      instanceNameLabelText = (String)getTranslatedResourceVal("m_oracleInstanceNameLabel");
      oracleHomeLocationInFocusText = (String)getTranslatedResourceVal("m_oracleHomeDirectoryInfocusMessage");
      instanceLocationInFocusText = (String)getTranslatedResourceVal("m_oracleInstanceDirectoryInfocusMessage");
      instanceNameInFocusText = (String)getTranslatedResourceVal("m_oracleInstanceNameInfocusMessage");
      virtualServerPanelHeaderText = (String)getTranslatedResourceVal("m_virtualServerPanelHeader");
      newFrontEndURLLabelText = (String)getTranslatedResourceVal("m_newFrontEndURLLabel");
      newFrontEndURLInFocusText = (String)getTranslatedResourceVal("m_newFrontEndURLInFocusText");
      newFrontEndURLHintLabelText = (String)getTranslatedResourceVal("m_newFrontEndURLHintLabelText");
      /*
       * Creates the main panel
       **/
      this.mainPanel = new DecoratedPanel(imgURL,headerText, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
      mainPanel.addImageToBillBoard(billBoardImageURL);
      // This layout is used to have a DecoratingPanel formating
      mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442, 250)));
    
      // One chooser is built here and reused by both browse buttons; DIRECTORIES_ONLY makes
      // getSelectedFile return a folder rather than a file.
      fileChooser = new JFileChooser();
      fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      FileChooserUtil.prepareForDirOnly(fileChooser);
      //The border creation for the Panels
      oracleHomeAndInstanceDetailPanelBorder = BorderFactory.createTitledBorder(oracleHomeAndInstanceDetailPanelText);     
      // The bold title font copies the family and size of defaultFont, so the border titles match
      // the rest of the page.
      oracleHomeAndInstanceDetailPanelBorder.setTitleColor(Color.BLACK);
      oracleHomeAndInstanceDetailPanelBorder.setTitleFont(new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize()));
      
      virtualServerDetailPanelBorder = BorderFactory.createTitledBorder(virtualServerPanelHeaderText);
      virtualServerDetailPanelBorder.setTitleColor(Color.BLACK);
      virtualServerDetailPanelBorder.setTitleFont(new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize()));
      //Sets the layout of "Oracle Home and Instance header"
      oracleHomeAndInstanceDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 135)));
      //Sets panel of that header and other options
      oracleHomeAndInstanceDetailPanel.setBorder(oracleHomeAndInstanceDetailPanelBorder);
      oracleHomeAndInstanceDetailPanel.setOpaque(false);

      virtualServerDetailPanel.setOpaque(false);
      //Sets the panel of virtual server header and other options
      virtualServerDetailPanel.setBorder(virtualServerDetailPanelBorder);
      virtualServerDetailPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(430, 80)));

      // Rectangles give position and size in the layout grid: the hint label sits directly under
      // the URL field (y 47 = 15 + 32), and the label is to the left at x 10.
      virtualServerDetailPanel.add(newFrontEndURLHintLabel, new Rectangle(150, 47, 195, 32));
      virtualServerDetailPanel.add(newFrontEndURL, new Rectangle(150, 15, 195, 32));
      virtualServerDetailPanel.add(newFrontEndURLLabel, new Rectangle(10, 15, 140, 32));
     

      // Each label and button keeps its raw resource string: stripMnemonic gives the visible text
      // here, and getMnemonicKeyCode later takes the key from that same string, so both come from
      // one value.
      instanceLocationLabel.setText(StringUtils.stripMnemonic(instanceLocationLabelText));
      instanceLocationLabel.setFont(defaultFont);
      instanceLocation.setFont(defaultFont);
      
      instanceLocationBrowseButton.setText(StringUtils.stripMnemonic(instanceLocationBrowseButtonText));
      instanceLocationBrowseButton.setFont(defaultFont);
      instanceName.setFont(defaultFont);
      instanceNameLabel.setText(StringUtils.stripMnemonic(instanceNameLabelText));
      instanceNameLabel.setFont(defaultFont);
      oracleHomeLocationLabel.setText(StringUtils.stripMnemonic(oracleHomeLocationLabelText));
      oracleHomeLocationLabel.setFont(defaultFont);
      oracleHomeLocation.setFont(defaultFont);
      oracleHomeBrowseButton.setText(StringUtils.stripMnemonic(oracleHomeBrowseButtonText));
      oracleHomeBrowseButton.setFont(defaultFont);



      newFrontEndURLLabel.setText(StringUtils.stripMnemonic(newFrontEndURLLabelText));
      newFrontEndURLLabel.setFont(defaultFont);

      newFrontEndURL.setFont(defaultFont);


      newFrontEndURLHintLabel.setText(StringUtils.stripMnemonic(newFrontEndURLHintLabelText));
      newFrontEndURLHintLabel.setFont(defaultFont);
      // When the URL field gains focus, focusGained switches the message pane to that field's help
      // text.
      newFrontEndURL.addFocusListener(this);
      
      
      newFrontEndURLLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(newFrontEndURLLabelText));
      // setLabelFor ties the label's mnemonic to the field, so pressing the key moves focus to
      // newFrontEndURL rather than to the label.
      newFrontEndURLLabel.setLabelFor(newFrontEndURL);
      //end virtual server      
      newFrontEndURLLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
      newFrontEndURL.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
      // Rows stack 32 units apart: home at y 75, instance directory at 107 and instance name at
      // 139; labels span x 10 to 165, fields 165 to 360 and browse buttons 365 to 430.
      mainPanel.getContentPanel().add(instanceName, new Rectangle(165, 139, 195, 22));
  
      mainPanel.getContentPanel().add(instanceNameLabel, new Rectangle(10, 139, 155, 22));
      mainPanel.getContentPanel().add(instanceLocationBrowseButton, new Rectangle(365, 107, 65, 22));
      
      mainPanel.getContentPanel().add(instanceLocation, new Rectangle(165, 107, 195, 22));
      
      mainPanel.getContentPanel().add(instanceLocationLabel, new Rectangle(10, 107, 155, 22));
     
      mainPanel.getContentPanel().add(oracleHomeBrowseButton, new Rectangle(365, 75, 65, 22));
      mainPanel.getContentPanel().add(oracleHomeLocation, new Rectangle(165, 75, 195, 22));
      mainPanel.getContentPanel().add(oracleHomeLocationLabel, new Rectangle(10, 75, 155, 22));
      
      oracleHomeLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      oracleHomeLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      oracleHomeBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      instanceLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      instanceLocationBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      instanceLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      instanceNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
      instanceName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
     
      //add the action listeners for the buttons
      oracleHomeBrowseButton.addActionListener(this);
      // Both buttons share this listener, and actionPerformed tells them apart by event source.
      instanceLocationBrowseButton.addActionListener(this);
      
      //Adding mnemonics
      oracleHomeBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeBrowseButtonText));
  
      oracleHomeLocationLabel.setLabelFor(oracleHomeLocation);
      oracleHomeLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(oracleHomeLocationLabelText));
      
      instanceLocationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationBrowseButtonText));
  
      instanceLocationLabel.setLabelFor(instanceLocation);
      
      instanceLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceLocationLabelText));
      instanceNameLabel.setLabelFor(instanceName);
      instanceNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(instanceNameLabelText));
   
      //Add focus Listeners
      oracleHomeLocation.getEditor().getEditorComponent().addFocusListener(this);
      // Keyboard focus goes to the combo box's editor component, not the combo box itself, so the
      // listener is attached there and focusGained compares against that same component.
      instanceLocation.addFocusListener(this);
      instanceName.addFocusListener(this);
   
      //Set sytled text in messagePane
      mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText, defaultFont, null, null, false);
      // The decorated panel fills the page; the message pane starts with the home-directory hint,
      // in line with updateData putting focus on that field.
      setLayout(new BorderLayout());
      add(mainPanel, BorderLayout.CENTER);
   }


   /**
    * Runs its checks only when os.name contains "Windows"; on other systems it returns true at
    * once. Empty fields are skipped and count as valid. If either location is on a FAT drive, a
    * yes/no dialog lists the failing locations: Yes returns true and No returns false. Closing the
    * dialog without choosing falls through to the final return true.
    */
   public boolean invokeStandaloneValidations() {
       String osName= System.getProperty("os.name");
       if(osName.indexOf("Windows") != -1){
           String oracleHome = oracleHomeLocation.getText().trim();
           String instanceHome = instanceLocation.getText().trim();
  
           boolean isOracleHomeValid=true;
           if (oracleHome != null && oracleHome.length() >0){
               isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);
           }
  
           boolean isInstanceHomeValid=true;
           if (instanceHome != null && instanceHome.length() >0){
               isInstanceHomeValid = checkIfFileSystemIsFAT32(instanceHome);
           }
           String oracleHomeInFATMsg = (String)
                                       getTranslatedResourceVal("m_oracleHomeInFATMsg");  
           String instanceHomeInFATMsg = (String)
                                       getTranslatedResourceVal("m_instanceHomeInFATMsg");
           String FATFileSystemErrorMsg = (String)
                                       getTranslatedResourceVal("m_FATFileSystemErrorMsg");
           String doYouWantToContinueMsg = (String)
                                       getTranslatedResourceVal("m_doYouWantToContinueMsg");
           String DialogHeader = (String)
                                       getTranslatedResourceVal("m_DialogHeader");
           

           // When both locations fail, their messages are joined by a newline, followed by a blank
           // line, the general FAT error, another blank line and the question whether to continue.
           String errorMessage = "";

           if(!isOracleHomeValid){
               errorMessage = errorMessage + oracleHomeInFATMsg;
           }

           if (! isInstanceHomeValid){
               if (errorMessage.length() > 0){
                   errorMessage = errorMessage +"\n";
               }
               errorMessage = errorMessage + instanceHomeInFATMsg;
           }

           if (isOracleHomeValid && isInstanceHomeValid){
               return true;
           }
               errorMessage = errorMessage +"\n\n";
               errorMessage = errorMessage + FATFileSystemErrorMsg ;
               errorMessage = errorMessage + "\n\n";
               errorMessage = errorMessage + doYouWantToContinueMsg;

               int answer = JOptionPane.showConfirmDialog(this,errorMessage,DialogHeader,JOptionPane.YES_NO_OPTION);
               if (answer == JOptionPane.YES_OPTION) {
                   return true;
               }
               else if (answer == JOptionPane.NO_OPTION) {
                   return false;
               }
       }
       return true;
   }

   /**
    * Reduces the path to its drive root and asks VolumeAPI for the drive type, returning false
    * only when the reported type contains FAT in any letter case. For example, "C:\apps\home"
    * becomes "C" and then "C:\". A missing native library (UnsatisfiedLinkError) or any other
    * exception counts as valid, so a failed check never blocks the user.
    */
   private boolean checkIfFileSystemIsFAT32(String homeLocation)
   {
       boolean isHomeLocationValid= true;
       if(homeLocation!=null)
       {
           homeLocation=homeLocation.trim();
           int index = homeLocation.indexOf(":"); //for example, if user enters a location "C:abcLocation"
           if(index !=-1 ){
               homeLocation = homeLocation.substring(0,index);
           }
           // After the cut above, a path that had a colon is just its drive letter, so this step
           // adds ":\" to form the root; for example, "D" becomes "D:\".
           if(!homeLocation.endsWith(":\\")){
               if( homeLocation.endsWith(":")){
                   homeLocation = homeLocation + "\\";
               }
               else{
                   homeLocation = homeLocation + ":\\";
               }
           }
           try
           {
               String fileSystem = VolumeAPI.GetDriveType(homeLocation);
               if(fileSystem!=null && (fileSystem.toUpperCase().indexOf("FAT")!= -1))
               {
                   isHomeLocationValid = false;
               }
           }
           catch( UnsatisfiedLinkError iule )
           {
              isHomeLocationValid = true;
           }
           catch( Exception e )
           {
              isHomeLocationValid = true;
           }
       }

       return isHomeLocationValid;
   }

   

   /**
    * Shows the help text for whichever field gained focus; other sources, such as the browse
    * buttons, leave the current text in place.
    */
   public void focusGained(FocusEvent e){
        if (e.getSource() == oracleHomeLocation.getEditor().getEditorComponent()) {
            mainPanel.getMessagePane().setStyledText(oracleHomeLocationInFocusText, defaultFont, null, null, false);
        } else if (e.getSource() == instanceLocation) {
            mainPanel.getMessagePane().setStyledText(instanceLocationInFocusText, defaultFont, null, null, false);
        } else if (e.getSource() == instanceName) {
            mainPanel.getMessagePane().setStyledText(instanceNameInFocusText, defaultFont, null, null, false);
        } else if (e.getSource() == newFrontEndURL) {
            mainPanel.getMessagePane().setStyledText(newFrontEndURLInFocusText, defaultFont, null, null, false);
        }
       
    }

    /**
     * Nothing to undo when focus is lost: the last help text stays until another field gains
     * focus.
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * Called when the page is shown: refreshes the navigation tree in the panel and puts focus on
     * the home combo box.
     */
    public void updateData(ModifiedDWizard wizard) {
        mainPanel.setTreeStructure(getNavigationTree());
        oracleHomeLocation.requestFocus();
    }


 /**
  * Opens the shared chooser for whichever browse button fired. The start folder is the field's
  * current text when that names an existing path; otherwise it is null, which makes JFileChooser
  * use the user's default directory. Any exception while checking also falls back to null.
  * Approving writes the chosen folder's absolute path into the field, and cancelling leaves the
  * field unchanged.
  */
 public void actionPerformed(ActionEvent e) {
      try {
          if(e.getSource()==oracleHomeBrowseButton) {
              try {
                  if(oracleHomeLocation.getText().trim().length()!=0)
                  {
                      File userSpecifiedDir = new File(oracleHomeLocation.getText().trim());
                      if(userSpecifiedDir.exists()){
                        fileChooser.setCurrentDirectory(userSpecifiedDir);
                      }
                      else{
                        fileChooser.setCurrentDirectory(null);
                      }
                  }
                  else{
                    fileChooser.setCurrentDirectory(null);
                  }
              } catch (Exception ex) {
                 fileChooser.setCurrentDirectory(null);
              }
              int returnVal = fileChooser.showOpenDialog(this);
              if (returnVal == JFileChooser.APPROVE_OPTION) {
                  File Directory = fileChooser.getSelectedFile();
                  oracleHomeLocation.setText(Directory.getAbsolutePath());
              }
          } else if(e.getSource()==instanceLocationBrowseButton) {
              // Same steps as the home button, applied to the instance directory field.
              try {
                  if(instanceLocation.getText().trim().length()!=0)
                  {
                      File userSpecifiedDir = new File(instanceLocation.getText().trim());
                      if(userSpecifiedDir.exists()){
                        fileChooser.setCurrentDirectory(userSpecifiedDir);
                      }
                    else{
                        fileChooser.setCurrentDirectory(null);
                    }
                  }
                  else{
                      fileChooser.setCurrentDirectory(null);
                    }
              } catch (Exception ex) {
                  fileChooser.setCurrentDirectory(null); //setting to default path.  
              }
              int returnVal1 = fileChooser.showOpenDialog(this);
              if (returnVal1 == JFileChooser.APPROVE_OPTION) {
                  File Directory = fileChooser.getSelectedFile();
                  instanceLocation.setText(Directory.getAbsolutePath());
              }
          }
      } catch(SecurityException se) {
          // Exceptions from the chooser are only printed, and the field keeps its old value.
          se.printStackTrace();
      } catch (Exception exp) {
          exp.printStackTrace();
      }
  }

  /**
   * Packs the page into a HandlerDataset named after the page, for the validation handlers. It
   * holds the trimmed home, instance directory and instance name, the untrimmed URL, the
   * invalid-character message when that resource exists, a checkpoint flag and whether the input
   * handlers have already run. Every value goes in as a string; for example, v7 is "true" or
   * "false".
   */
  public HandlerDataset validateData() {
      HandlerDataset dataset = new HandlerDataset(getPageName());
      
      Validatable v1 = new ValidatableImpl("m_oracleHomeDirectory", oracleHomeLocation.getText().trim());
      Validatable v2 = new ValidatableImpl("m_oracleInstanceDirectory",instanceLocation.getText().trim());
      Validatable v3 = new ValidatableImpl("m_oracleInstanceName",instanceName.getText().trim());
      Validatable v4 = new ValidatableImpl("m_frontEndURL",newFrontEndURL.getText());
      
      Validatable v5 = null;
      String invalidCharMgs = (String)getTranslatedResourceVal("m_invalidCharMsgString");
      if (invalidCharMgs != null) {
              v5 = new ValidatableImpl("m_invalidCharMsgString",invalidCharMgs);
      }     
      Validatable v6 = null;
      try {
          // m_isCheckPointEnabled is "true" only when checkpointing is on and the CHECKPOINT
          // source has an install module. A disabled setting, a missing module or any exception
          // gives "false", so v6 is set on every path.
          if (PresentationModule.isCheckpointDataEnabled()) {
              checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
              module = checkpointData.getModuleByType("install");
              if (module != null) {
                  v6 = new ValidatableImpl("m_isCheckPointEnabled", "true");
              } else {
                  v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");
              }
          } else {
              v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");
          }           
      } catch (Exception e) {
          v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");
      }
      Validatable v7 = new ValidatableImpl("m_oracleHomeObtained", ""+isInputHandlersExecutedAtleastOnce);
      dataset.addValidatableItem(v1);
      dataset.addValidatableItem(v2);
      dataset.addValidatableItem(v3);
      dataset.addValidatableItem(v4);
      // v5 is skipped when the resource is missing, so the dataset then carries six items instead
      // of seven.
      if (v5 != null) {
              dataset.addValidatableItem(v5);
      }
      dataset.addValidatableItem(v6);
      dataset.addValidatableItem(v7);
      return dataset;
  }

  /**
   * Handles two event IDs and ignores all others. END_INPUT_VALIDATION shows the validation result
   * in the message pane. FINISHED_INPUT_HANDLERS fills defaults from computed values and the
   * environment.
   */
  public void executeEvent(PresentationModuleEvent event) {
      if (event.getID()  == HandlerLaunchEvent.END_INPUT_VALIDATION) {
          ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),(HandlerResultset)event.getData());
      }
      else if(event.getID()== HandlerLaunchEvent.FINISHED_INPUT_HANDLERS){

        //get if Flag for "Create new farm".
        String createFarm = GetScreenVariableValue.getGlobalVariableValue("CREATE NEW FARM");
        // Farm flags are read as global string variables; Boolean.parseBoolean treats anything
        // other than "true" (in any letter case), including null, as false.
        String joinFarm = GetScreenVariableValue.getGlobalVariableValue("JOIN EXISTING FARM");
        String joinFarmHost = GetScreenVariableValue.getGlobalVariableValue("FARM HOST NAME");
        String joinFarmPort = GetScreenVariableValue.getGlobalVariableValue("FARM PORT NO");

        boolean isCreateFarm = Boolean.parseBoolean(createFarm);
        boolean isJoinFarm = Boolean.parseBoolean(joinFarm);
        boolean canInputHandlerInputRun = false;
        // After the first run, defaults are recomputed only if the farm choice changed, or if join
        // farm is still chosen but host:port differs. For example, a previous CREATE_FARM and a
        // current JOIN_FARM reruns, and so does JOIN_FARM moving from hostA:p to hostB:p. The same
        // choice with the same target keeps the user's edits. If both flags are true, JOIN_FARM
        // wins because it is checked last; if neither is true, CURRENT_SELECTION keeps its old
        // value.
        if(isInputHandlersExecutedAtleastOnce){
          //check if the option is truly selected by user
          if(isCreateFarm){
            CURRENT_SELECTION=CREATE_FARM;
          } 
          if(isJoinFarm){
            CURRENT_SELECTION=JOIN_FARM;
          }
          String currentJoinFarmServerInfo = joinFarmHost+":"+joinFarmPort;
          if((PREVIOUS_SELECTION!=CURRENT_SELECTION) || (
             (PREVIOUS_SELECTION==CURRENT_SELECTION) &&
             (CURRENT_SELECTION==JOIN_FARM) &&
              !(currentJoinFarmServerInfo.equals(joinFarmServerInfo)))){
              canInputHandlerInputRun = true;
          }
        }
        
        // The first run always fills the fields; later runs fill them only when the check above
        // allowed it.
        if( !(isInputHandlersExecutedAtleastOnce) || canInputHandlerInputRun){
          String outputStr = null;
          HandlerResultset resultset = (HandlerResultset)event.getData();
          ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
          Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
          HandlerOutput output = null;
          while(iterator.hasNext()){
              output = iterator.next();
              // Only computation outputs carry computed values; other handler outputs are skipped.
              if(output instanceof ComputationHandlerOutput){
                  ComputationHandlerOutput c = (ComputationHandlerOutput) output;
                  HashMap myValues = c.getAllComputedValues();
                  Vector oracleHomes =  (Vector)myValues.get("m_OracleHomeLocations");
                  // The computed home list replaces the combo box items only on the first run;
                  // reruns leave that list as it is.
                  if(oracleHomes!=null && !isInputHandlersExecutedAtleastOnce){
                     System.out.println("oracleHomes in the screen:"+oracleHomes); 
                     oracleHomeLocation.removeAllItems();
                     int size = oracleHomes.size();
                     for (int i = 0; i < size; i++)
                       oracleHomeLocation.addItem(oracleHomes.get(i));
                  }  
                  // The instance name is first taken from the last path element of the instance
                  // directory (for example, "/u01/inst_1" gives "inst_1"), then replaced below
                  // when m_oracleInstanceName is present.
                  outputStr = (String)myValues.get("m_oracleInstanceDirectory");
                  if(outputStr!=null){
                    instanceLocation.setText(outputStr);
                    File file = new File(outputStr);
                    instanceName.setText(file.getName());               
                  }
                  
                  outputStr = (String)myValues.get("m_oracleInstanceName");
                  if(outputStr!=null){
                    instanceName.setText(outputStr);
                  }
              }
          }
          //pick the default oracle home and instance
          //get "ORACLE_HOME" environment variable
          try {
            // A non-blank ORACLE_HOME becomes the selected home, and its parent folder becomes the
            // base for the instance directory. Otherwise a non-blank ORACLE_BASE yields a new home
            // name under that base. In both cases the instance directory is rebuilt from the
            // default instance prefix, the base and the number after the first underscore in the
            // instance name; for example, "inst_2" gives index 2.
            String oracleHome = System.getenv("ORACLE_HOME");
            System.out.println("oracleHome: "+oracleHome);
            //if "ORACLE_HOME" environment variable exists in environment set it as default
              if(oracleHome!=null && oracleHome.trim().length()>0) {
                oracleHomeLocation.addItem(oracleHome);
                oracleHomeLocation.setText(oracleHome);
                String oracleBase = new File(oracleHome).getParent();
                if (oracleBase!=null && oracleBase.trim().length() >0){
                    String currentInstanceName = instanceName.getText();
                    String []instanceInfo = currentInstanceName.split("_");
                    // If the instance name has no underscore, or the part after it is not a
                    // number, the exception falls to the empty catch below and the instance
                    // directory keeps its value from the computed outputs.
                    int index = Integer.parseInt(instanceInfo[1]);
                  String defaultInstHomeName = (String)getValue("defaultInstanceName");
                    instanceLocation.setText(GenericUtilities.determineOracleHome(defaultInstHomeName+"_", oracleBase, index));
                }
              } else { //"ORACLE_HOME is not specified
                //check if "ORACLE_BASE" has been specified
                String oracleBase = System.getenv("ORACLE_BASE");
                System.out.println("oracleBase: "+oracleBase);
                if(oracleBase!=null && oracleBase.trim().length() >0) {
                  String defaultHomeName = (String)getValue("defaultOracleHomeName");
                  oracleHome = GenericUtilities.determineOracleHome(defaultHomeName+"_", oracleBase );
                  oracleHomeLocation.addItem(oracleHome);
                  oracleHomeLocation.setText(oracleHome);
                  String currentInstanceName = instanceName.getText();
                  String []instanceInfo = currentInstanceName.split("_");
                  int index = Integer.parseInt(instanceInfo[1]);
                  String defaultInstHomeName = (String)getValue("defaultInstanceName");
                  instanceLocation.setText(GenericUtilities.determineOracleHome(defaultInstHomeName+"_", oracleBase, index));
                }
              } 
          } catch(Exception e) {
          }
        }
        // The flag, the stored farm choice and host:port are updated on every
        // FINISHED_INPUT_HANDLERS event, even when nothing was recomputed, so the next comparison
        // is made against the latest state.
        isInputHandlersExecutedAtleastOnce = true;   
        if(isCreateFarm){
            PREVIOUS_SELECTION=CREATE_FARM;
        
        }
      
        if(isJoinFarm){
            PREVIOUS_SELECTION=JOIN_FARM;
        }
      
       //store the server:port info of the joinFarm
       joinFarmServerInfo =joinFarmHost +":"+joinFarmPort;
      
      }
      
      
  }

  /**
   * Restores all four fields from saved checkpoint values, including the front-end URL, which
   * updateModel does not write back.
   */
  public void updateDataFromCheckpoint() {
      oracleHomeLocation.setText((String)getOverriddenValue("m_oracleHomeDirectory"));
      instanceName.setText((String)getOverriddenValue("m_oracleInstanceName"));
      instanceLocation.setText((String)getOverriddenValue("m_oracleInstanceDirectory"));
      newFrontEndURL.setText((String)getOverriddenValue("m_frontEndURL"));
  }

  /**
   * Copies the trimmed home, instance directory and instance name into page-data variables. Each
   * lookup result is used without a null check, so every one of these names must be defined for
   * this page.
   */
  public void updateModel() {
      tempVar = singlePageData.getPageDataVariableByName("m_oracleHomeDirectory");
      tempVar.setValue(oracleHomeLocation.getText().trim());
      tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceDirectory");
      tempVar.setValue(instanceLocation.getText().trim());
      tempVar = singlePageData.getPageDataVariableByName("m_oracleInstanceName");
      tempVar.setValue(instanceName.getText().trim());
  }

  public void updateModelOnBackWard() {
     setInputHandlersExecuted(false);
  }


  /**
   * On backward navigation only the navigation tree is refreshed; field contents and focus are
   * kept, unlike updateData, which also focuses the home field.
   */
  public void updateDataOnBackward(ModifiedDWizard wizard){
	mainPanel.setTreeStructure(getNavigationTree());
  }   
}
