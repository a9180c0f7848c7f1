/*
 * Builds and runs the installer wizard page where the user picks the install home directory, using
 * a text field and a directory-only file chooser. initGUI lays out the widgets and reads
 * translated strings, so it must run before any other method that touches mainPanel or
 * configStore. updateData, updateDataOnBackward and executeEvent refresh the view; executeEvent
 * fills the field from handler-computed values and then from the ORACLE_HOME or ORACLE_BASE
 * environment variables. updateModel writes the trimmed path back to page data and sets fixed
 * values on another page. invokeStandaloneValidations warns about a FAT drive on Windows, then
 * parses the chosen home's comps.xml with the inner SAX handler and asks before upgrading a
 * matching component. validateData packs data for the handler, and updateDataFromCheckpoint may
 * rename an existing home aside with a timestamp suffix.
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
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.others.VolumeAPI;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 *
 * This class will be responsible to draw the GUI for the Specify Install Location
 * Page.
 */

public class SpecifyInstallLocationPage extends BaseWizardPage implements ActionListener,FocusListener, PresentationModuleEventListener
{

     /**
      * Created in initGUI; setErrMessage, updateData, focusGained and executeEvent all write to
      * its message pane, so they need initGUI to have run first.
      */
     private DecoratedPanel mainPanel;
     private JLabel         installLocationLabel = new JLabel();
	 /**
	  * Configured once in initGUI and reused for every Browse click, so each dialog opens with
	  * directory-only selection.
	  */
	 private JFileChooser fileChooser = new JFileChooser();
     /**
      * The only holder of the chosen path; validation, updateModel and validateData each read it
      * with surrounding spaces trimmed.
      */
     private ModifiedTextField     installLocation = new ModifiedTextField();
	 private JButton		buttonBrowse = new JButton();
	 private String strHeader = null;	 //the header of the page at the top
     private String strMessage = null;
	 /**
	  * Scratch reference, reassigned to whichever page-data variable is being read or set at the
	  * moment.
	  */
	 private PageDataVariable tempVar = null;
	 private String strLabel = null;
	 private String strHomeName = null;
	 private Font boldFont = null;
	 /**
	  * Static, so one flag is shared by every instance in the JVM; after the first updateData sets
	  * it, response-file values are never applied again, even on later visits.
	  */
	 private static boolean isFromResponseFile = false;

	 /**
	  * Overwritten from the configuration store on each run of runUpgradeValidations; a value of
	  * "true" in any case skips the upgrade check.
	  */
	 private String patchInstall = "false";
     /**
      * Dialog header for the upgrade warning; replaced with the fallback header only when
      * upgradeWarning has no translated text.
      */
     private String warningHeader = null;
     /**
      * Holds "{0}" placeholders until runUpgradeValidations stores the substituted text back into
      * this same field, so a later dialog shows the name substituted on the first match.
      */
     private String upgradeWarning = null;
     private String upgradeDiffOHWarning = null;

     /**
      * Set in initGUI; runUpgradeValidations reads the patchset property through it, which is
      * another reason initGUI must come first.
      */
     private ConfigurationStore configStore = null;

    /**
     * method to do the  layout and  GUI creation
     *
     */
    public void initGUI ()
    {
        // Header is read before the panel is built because the DecoratedPanel constructor takes
        // it; the message is kept for reuse whenever the help text is restored.
        strHeader  = (String) getTranslatedResourceVal("m_lblMainHeader");
        strMessage = (String) getTranslatedResourceVal("m_message");

        warningHeader = (String) getTranslatedResourceVal("m_warningHeaderMsg");
        upgradeWarning = (String) getTranslatedResourceVal("m_upgradeWarningMSG");
        upgradeDiffOHWarning = (String)getTranslatedResourceVal("m_upgradeDiffOHWarningMSG");
        configStore = ConfigurationStore.getInstance();
        // allocating the decorated panel's memory
        mainPanel = new DecoratedPanel(imgURL,strHeader,DecoratedPanel.DEFAULT_STYLE,DecoratedPanel.CONTENTPANEL_DEFAULT);

		//set the directory chooser to specify it is to be used only
		//for selecting directories and not for files.
		fileChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY);

		//rendering the JFileChooser text anti aliased.
		fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		// prepare the file chooser for directory-only selection
		FileChooserUtil.prepareForDirOnly(fileChooser);

        // Each add call below places its component at the pixel bounds given by its Rectangle
        // within this layout.
        mainPanel.getContentPanel().setLayout(
           new ModifiedGraphPaperLayout(new Dimension(442, 250)));

        // Label for Product Name , with the mnemonics

        strLabel = (String) getTranslatedResourceVal("m_lblName");
        // The raw resource text carries a mnemonic marker, so it is stripped for display, while
        // the index comes from the unstripped text.
        installLocationLabel.setText(StringUtils.stripMnemonic(strLabel));
        installLocationLabel.setDisplayedMnemonic(KeyEvent.VK_O);
        installLocationLabel.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strLabel));
        // Binding the label to the text field makes the label's mnemonic move focus into the
        // field.
        installLocationLabel.setLabelFor(installLocation);
        installLocationLabel.setSize(20,30);

		//rendering the JLabel text anti aliased.
		installLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));


		// Same family and size as defaultFont, only bold.
		boldFont = new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize());

		// The stored value of m_txtField is passed to GenericUtilities.determineOracleHome, and
		// that call's result becomes the field's initial text.
		strHomeName =singlePageData.getPageDataVariableByName("m_txtField").getValue();

		// Adding product install Location field
        installLocation.setPreferredSize(new Dimension(40,25));
		installLocation.setMinimumSize(new Dimension(40,25));
        installLocation.setText(
                GenericUtilities.determineOracleHome(strHomeName));

		//rendering the JTextField text anti aliased.
		installLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

        tempVar = singlePageData.getPageDataVariableByName("m_txtField");


		strLabel = (String) getTranslatedResourceVal("m_btnBrowse");
		buttonBrowse.setText(StringUtils.stripMnemonic(strLabel));
		buttonBrowse.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(strLabel));
		buttonBrowse.setSize(30,30);
		// Clicks arrive in actionPerformed, which tells this button apart by comparing the event
		// source.
		buttonBrowse.addActionListener(this);
		buttonBrowse.setMnemonic(KeyEvent.VK_R);
		//rendering the JButton text anti aliased.
		buttonBrowse.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

        // Appended once here; later refreshes use setStyledText, which replaces the pane content.
        mainPanel.getMessagePane().appendStyledText(strMessage, defaultFont, null, null, false);

        // On focus, focusGained puts the help message back in place of any red error text.
        installLocation.addFocusListener(this);

        mainPanel.addImageToBillBoard(billBoardImageURL);

		// Button at x 335 sits just right of the field, which spans x 25 to 330 on the same row;
		// the label sits one row above at y 100.
		mainPanel.getContentPanel().add(buttonBrowse, new Rectangle(335, 125,95, 20));

        mainPanel.getContentPanel().add(installLocation,
                new Rectangle(25, 125, 305, 20));
		// Adding the label
		mainPanel.getContentPanel().add(installLocationLabel,
                new Rectangle(25, 100, 390, 20));
        // adding the main panel to this panel
        setLayout(new BorderLayout());
        add(mainPanel,BorderLayout.CENTER);

    }

    /**
     * Method that will do the standalone validations for this page
     *
     */
    public boolean invokeStandaloneValidations()
    {
		String osName;

        // Only Windows runs the FAT check; on any other system control goes straight to the
        // upgrade checks.
        osName = System.getProperty("os.name");
        if ( osName.indexOf("Windows") != -1) {
             String oracleHome = installLocation.getText().trim();

             // Starts true so an empty field skips the drive check and shows no dialog.
             boolean isOracleHomeValid = true;
             //Call the isOH Valid method only if the oracle home is not empty.
             if (oracleHome != null && oracleHome.length() > 0)
               isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);

             String oracleHomeInFATMsg = (String)getTranslatedResourceVal("m_oracleHomeInFATMsg");
             String FATFileSystemErrorMsg = (String)getTranslatedResourceVal("m_FATFileSystemErrorMsg");
             String doYouWantToContinueMsg = (String)getTranslatedResourceVal("m_doYouWantToContinueMsg");
             String DialogHeader = (String)getTranslatedResourceVal("m_DialogHeader");

             String errorMessage = "";
             // The dialog text is the FAT message, a blank line, the file-system error, a blank
             // line, then the question.
             if (!isOracleHomeValid)
               errorMessage = errorMessage + oracleHomeInFATMsg ;
             if (!isOracleHomeValid) {
               errorMessage = errorMessage + "\n\n";
               errorMessage = errorMessage + FATFileSystemErrorMsg;
               errorMessage = errorMessage + "\n\n";
               errorMessage = errorMessage + doYouWantToContinueMsg;
           
             // Yes returns true at once, so the upgrade checks are skipped; No returns false;
             // closing the dialog matches neither and falls through to runUpgradeValidations.
             int answer = JOptionPane.showConfirmDialog(this,
                 errorMessage,
                 DialogHeader,
                 JOptionPane.YES_NO_OPTION);
             if (answer == JOptionPane.YES_OPTION)
               return true;
             else if (answer == JOptionPane.NO_OPTION)
               return false;
            }
         }

         // Reached when not on Windows, when the drive is not FAT, or when the FAT dialog was
         // closed without a choice.
         return runUpgradeValidations();
    }

    /**
     * This method will run the validations added for upgrade.
     * @return false if the user chose not to upgrade an existing home, true otherwise
     */
    private boolean runUpgradeValidations()
    {
      // Patch-set installs never run the upgrade detection.
      patchInstall = configStore.getProperty("oracle.install.engine.patchset.install");
      if (patchInstall!= null && patchInstall.equalsIgnoreCase("true"))
          return true;

      // A path that does not exist skips the check and the method returns true.
      File oracleHomeDir = new File(installLocation.getText().trim());
      if(oracleHomeDir.exists()) {
        // For a home D:\app\home this resolves to D:\app\home\inventory\ContentsXML\comps.xml.
        File compsXML = new File(oracleHomeDir,"inventory" + File.separator +"ContentsXML"+File.separator+"comps.xml");       
        if (compsXML.exists()) {
          // Empty defaults mean that when parsing fails, the comparison below uses an empty
          // component name.
          String externalName="";
          String componentName ="";
          try {
            parseCompsXML parseXML = null;
            parseXML = new parseCompsXML();          
            parseXML.parse(compsXML.getCanonicalPath());
            Vector data = (Vector)parseXML.getData();
            if(data!=null) 
            {
                int size = data.size();
                // Each iteration overwrites both names, so only the last top-level component
                // listed in comps.xml is compared.
                for(int j=0; j < size; j++) 
                {
                    String componentInfo = (String)data.get(j);
                    if(componentInfo!=null) {
                      // Entries have the form NAME:VER, so an entry "X:1.0" yields component name
                      // X; a missing external name gives null from the map.
                      String[] componentInfoArray = componentInfo.split(":");
                       externalName  = parseXML.getComponentNameMap().get(componentInfoArray[0]);
                      componentName = componentInfoArray[0];
                    }
                }
            }
          } catch (ParseException e) {        
          } catch(Exception e) {}   
          // The match ignores case; an empty componentName left by a failed parse matches only an
          // empty page value.
          String topComponentName = (String)getValue("m_componentName");
          if (topComponentName.equalsIgnoreCase(componentName)) {
              if (upgradeWarning == null || upgradeWarning.equals("")) {
                // Fallback text and header used when no translated resource exists; every "{0}" is
                // replaced with the external name from comps.xml, or the component name without one.
                upgradeWarning = "An existing {0} Home has been detected.\n\nDo you want to upgrade this existing {0}? Select Yes to continue with the Upgrade. Select No to return to the wizard page and select a different Oracle Home.";
                warningHeader = "Warning";
              }
              // Prefers the external name and uses the component name when the map had none, so
              // component X with no EXT_NAME gives "An existing X Home has been detected..." in
              // the fallback text.
              upgradeWarning = upgradeWarning.replace("{0}",externalName != null ? externalName : componentName);
              
              // Only an explicit No blocks navigation; Yes or closing the dialog leads to the
              // final return true.
              int retVal = JOptionPane.showConfirmDialog(this,upgradeWarning,warningHeader,JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
              if(retVal == JOptionPane.NO_OPTION)                  
                 return false;
          
          }        
         }           
      }
      return true;
    }
   

  /**
   * SAX handler that records each COMP inside TL_LIST as a NAME:VER string and maps each component
   * name to its EXT_NAME text. Callers construct it, call parse, then read getData and
   * getComponentNameMap.
   */
  private class parseCompsXML extends EngineSAXParserHelper
  {
      /**
       * NAME:VER strings in document order; a missing attribute appears as the text "null" because
       * of string concatenation.
       */
      private Vector Components     = null;       //to hold the value collected from the comps' xml
      /**
       * True between the start and end of TL_LIST; only elements seen while it is true are
       * recorded.
       */
      private boolean isTopComp = false;
      /**
       * True while inside an EXT_NAME element, so characters stores only that element's text.
       */
      private boolean isExternalName = false;
      private String externalName = "";
      /**
       * Keyed by compName; a later COMP with the same name overwrites the earlier entry.
       */
      private HashMap<String,String> ComponentNameMap = null;
      /**
       * Name of the most recent COMP, used as the map key for the EXT_NAME text that follows it.
       */
      private String compName ="";
    
      /**
       * Constructs an empty parser state.
       *
       * @throws java.lang.Exception
       */
      public parseCompsXML() throws Exception {
        isTopComp= false;
        externalName ="";
        isExternalName = false;        
        Components = new Vector(1);
        ComponentNameMap = new HashMap<String,String>();
        compName ="";
      }
    /**
     * Registers this object as content handler on the inherited reader, opens the file and parses
     * it. Every exception, including a missing file, reaches the caller wrapped in ParseException.
     */
    public void parse(String configFile) throws ParseException {
        try {
            logger.log(ODLLevel.TRACE,"Begin parsing: "+configFile);
            reader.setContentHandler(this);
            InputStream inputStream = new FileInputStream(configFile);
            try{
                 // An available() failure is logged as INST-2003 and turned into a
                 // FileNotFoundException, which the outer catch then wraps.
                 inputStream.available();
            } catch(Exception e) {
                 logger.log(ODLLevel.SEVERE, "INST-2003", new Object[]{configFile});
                 FileNotFoundException f = new FileNotFoundException(configFile);
                 logger.throwing(this.getClass().getName(),
                                 "parse", f);
                 throw f;
            }
            reader.parse(new InputSource(inputStream));
            logger.log(ODLLevel.TRACE,"Finished parsing: "+configFile);
        } catch(Exception x) {
            throw new ParseException(x);
        }

     }

      /**
       * Element names are matched on localName and ignore case.
       */
      public void startElement(String uri,
                               String localName,
                               String qName,
                               Attributes attrs) {
        if ("TL_LIST".equalsIgnoreCase(localName))
          isTopComp = true;             
          // We are starting a new Component. Parse only Top level Components.
         if (isTopComp)   {
            if ("COMP".equalsIgnoreCase(localName)){ 
              // Recorded only while inside TL_LIST, and compName is updated so the next EXT_NAME
              // text is keyed to this component.
              Components.add(attrs.getValue("NAME")+":"+attrs.getValue("VER"));
              compName = attrs.getValue("NAME");
            }
            if("EXT_NAME".equalsIgnoreCase(localName) ) {               
              this.isExternalName = true;
            }
          }          
      }
      
      /**
       * SAX may deliver one text node in several chunks; each chunk overwrites the map entry, so
       * the last chunk is what remains.
       */
      public void characters(char[] ch, int start, int length) throws SAXException {
        if (isTopComp && isExternalName) {
          externalName = new String(ch,start,length);
          ComponentNameMap.put(compName,externalName);
        }
      }

      /**
       * Leaving TL_LIST stops recording; the EXT_NAME flag is cleared only while still inside
       * TL_LIST.
       */
      public void endElement(String uri, String localName, String qName) {
        if ("TL_LIST".equalsIgnoreCase(localName))
          isTopComp= false;
        if (isTopComp ) {
         if( "EXT_NAME".equalsIgnoreCase(localName))
           isExternalName = false;
        }
      }
    
      public Object getData() {
          return Components;
      }
    
      public String getExternalName() {
        return externalName;
      }
    
      public HashMap<String,String>  getComponentNameMap() {
        return ComponentNameMap;
      }
    
    }
        /**
     * This method checks whether the drive of the oracle home location
     * uses a FAT file system.
     *
     * @param homeLocation
     * @return false if the drive's file system is FAT, else true
     *
     */
    private boolean checkIfFileSystemIsFAT32(String homeLocation) {
        // Starts true so a null location or a failed lookup never blocks the install.
        boolean isHomeLocationValid = true;

            if (homeLocation != null) {
                homeLocation = homeLocation.trim();
                //remove the tokens after the ':'
                int index = homeLocation.indexOf(":");
                // Keeps only the text before the first colon, so "D:\app\home" becomes "D".
                if (index != -1){
                    homeLocation = homeLocation.substring(0,index);
                }

                //construct the root path for the drive.
                //The root path is of the form "d:\" or "d:"
                if (!homeLocation.endsWith(":\\")){
                    if (homeLocation.endsWith(":")){
                        homeLocation = homeLocation + "\\";
                    }else{
                          homeLocation = homeLocation + ":\\";
                    }
                }

                try {
                    //get the file system type
                    String fileSystem = VolumeAPI.GetDriveType(homeLocation);
                    // Upper-casing before the search makes FAT and FAT32 both match, whatever
                    // their case.
                    if (fileSystem != null && fileSystem.toUpperCase().indexOf("FAT") != -1 )
                        isHomeLocationValid = false;
				}catch (UnsatisfiedLinkError iule) {
                    //the native volume library could not be loaded;
                    //in this case we will set isHomeLocationValid to true
                    //so that we don't stop the installation.

                    isHomeLocationValid = true;
                }catch (Exception e) {
                     //the file system type could not be determined;
                     //in this case we will set isHomeLocationValid to true
                     //so that we don't stop the installation.
                     isHomeLocationValid = true;
                }
            }

        // False only when the drive type was read and contains FAT.
        return isHomeLocationValid;
    }



      /**
       * The way this actionPerformed should work is
       * if (e.getsource() == buttonBrowse) => Browse it
       *
       *
       */
      public void actionPerformed (ActionEvent e)
      {
         try
         {
             // Only the Browse button is handled; any other source does nothing.
             if (e.getSource() == buttonBrowse) {
				//set the current directory of the chooser to be the location
				//specified in the text field.
				fileChooser.setCurrentDirectory(new File(installLocation.getText()));

				// Modal; control returns here only after the user approves or cancels.
				int returnVal = fileChooser.showOpenDialog(this);

				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File Directory = fileChooser.getSelectedFile();
					// The canonical form resolves relative parts; its IOException is caught and
					// printed below, leaving the field unchanged.
					installLocation.setText(Directory.getCanonicalPath());
				}

            }
		}catch (SecurityException se)
         {
             se.printStackTrace();
		}
         catch (Exception exp)
         {
                exp.printStackTrace();
		}
	}





  	/**
     * method that updates the model from the view
     *
     */

	public void updateModel()
	{
		// The trimmed path is written before the try block, so it is saved even when the other
		// page's data cannot be found.
		tempVar = singlePageData.getPageDataVariableByName("m_txtField");
		tempVar.setValue(installLocation.getText().trim());

        try{
           // Sets fixed values on the SelectApplicationsPageAdvanced page each time this page's
           // model is updated, whatever path was chosen.
           SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData("SelectApplicationsPageAdvanced");

           tempVar = pagedata.getPageDataVariableByName("m_chkInstallDemo");
           tempVar.setValue("true");

           // A separate try so a failing property write still lets the page variables below be
           // set.
           try{
             DataManager.getInstance().setProperty("DISKSPACE_REQUIRED", "1400");
           }catch(Exception e){
             e.printStackTrace();
           }

           tempVar = pagedata.getPageDataVariableByName("m_DiskSpaceRequired");
           tempVar.setValue("1400");
           
           tempVar = pagedata.getPageDataVariableByName("m_OC4J");
           tempVar.setValue("true");

           tempVar = pagedata.getPageDataVariableByName("m_OHS");
           tempVar.setValue("true");
        }
        catch(Exception e){
        }
    }
  
    /**
     * show the given error message in the message pane
     *
     * @param errMessage
     */
  public void setErrMessage(String errMessage)
  {
      // Replaces the pane's text in red; focusGained or updateData later restore the normal help
      // message.
      mainPanel.getMessagePane().setStyledText(errMessage,
           new Font("Dialog", Font.PLAIN, 11), Color.RED, null, false);
  }

  /**
     * method that updates data to the view from the model.
     */
    public void updateData(ModifiedDWizard wizard)
    {
        // Response-file values are applied only on the first call in the JVM, and then replace
        // whatever the field held.
        mainPanel.setTreeStructure(getNavigationTree());
        mainPanel.getMessagePane().setStyledText(strMessage,defaultFont, null, null, false);
		installLocation.requestFocus();
        if( !isFromResponseFile)
        {
            populateResponseFileValues();
            isFromResponseFile = true;
        }
    }


    /**
     * Checks that the name contains only letters, digits, '_', '-' and '.',
     * and starts with a letter or digit.
     *
     */
    private boolean checkValidFileName (String key)
    {

        // Every character must be a letter, digit, '_', '-' or '.', and the first must be a letter
        // or digit: "a-b.c" passes, "_ab" and "a b" fail. The key must not be empty, since
        // charAt(0) throws StringIndexOutOfBoundsException on an empty string.
        String validCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                               "0123456789" + "_" + "-" + ".";

        String validStartCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                               "0123456789";

         for (int i = 0; i < key.length(); i++) {
            if (validCharList.indexOf(key.charAt(i)) == -1)
           {
               return false;
           }
         }
           if (validStartCharList.indexOf(key.charAt(0)) == -1)
           {
               return false;
           }
        return true;
     }

   /**
     * method to return the data validatable data required by the presentation handler.
     * These are being passed to the Handler to validate.
     */
     public HandlerDataset validateData()
     {

         // Items are added in a fixed order: the trimmed path, the optional invalid-character
         // message, then the checkpoint flag.
         HandlerDataset dataset = new HandlerDataset(this.getPageName());
         Validatable homeValidatable = new ValidatableImpl("m_txtField",installLocation.getText().trim());

         Validatable invalidCharValidatable = null;
         String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");
         // The message item is added only when a translated string exists.
         if (invalidCharMgs != null)
         {
         invalidCharValidatable = new ValidatableImpl("m_invalidCharMsgString",invalidCharMgs);
         }

         Validatable checkpointValidatable = null;

         try {
                 // The flag is "true" only when checkpoint data is enabled and contains an install
                 // module; any exception gives "false".
                 if (PresentationModule.isCheckpointDataEnabled())
                 {
                     // checkpointData and module are inherited fields, also assigned by
                     // updateDataFromCheckpoint.
                     checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
                     module = checkpointData.getModuleByType("install");
                     // tells whether an install module exists in the checkpoint data
                     if (module != null)
                       checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled","true");
                     else
                       checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled","false");
                 }
                 else
                 {
                     checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled","false");
                 }
             }
         catch (Exception e)
          {
            checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled","false");
          }


         dataset.addValidatableItem(homeValidatable);
         if (invalidCharValidatable != null)
         dataset.addValidatableItem(invalidCharValidatable);
         dataset.addValidatableItem(checkpointValidatable);
         return dataset;
   }

    /**
     * Method to execute incoming events.
     */
    public void executeEvent(PresentationModuleEvent event)
    {
        // END_INPUT_VALIDATION shows the handler's messages in the pane; FINISHED_INPUT_HANDLERS
        // fills in the path.
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
                ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(), (HandlerResultset) event.getData());
        else if(event.getID()==HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
                   HandlerResultset resultset = (HandlerResultset) event.getData();
                   ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

                   Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
                   HandlerOutput output = null;

                   HashMap myValues;
                   while(iterator.hasNext())
                   {
                        output = iterator.next();
                        // Each computed output overwrites the field, so the last
                        // ComputationHandlerOutput wins.
                        if (output instanceof ComputationHandlerOutput)
                        {
                            ComputationHandlerOutput c = (ComputationHandlerOutput)output;
                            myValues = c.getAllComputedValues();
                            strHomeName = (String)myValues.get("m_txtField");
                            installLocation.setText(strHomeName);
                        }
                    }
                    // A non-blank ORACLE_HOME overrides the computed value; when it is unset or
                    // blank and ORACLE_BASE is set, the path comes from determineOracleHome with
                    // the default name plus "_" and base plus separator plus version pattern. For
                    // base /u01/app and pattern P, the second argument is /u01/app/P. When neither
                    // is set, the computed value stays.
                    String oracleHome = System.getenv("ORACLE_HOME");
                    System.out.println("oracleHome: "+oracleHome);
                    if (oracleHome!=null && oracleHome.trim().length()>0)
                        installLocation.setText(oracleHome);
                    else
                    {
                        String oracleBase = System.getenv("ORACLE_BASE");
                        System.out.println("oracleBase: "+oracleBase);
                        if (oracleBase!=null && oracleBase.trim().length()>0)
                        {
                            String defaultHomeName = (String)getValue("defaultHomeName");
                            String defaultProductVersionPattern = (String)getValue("productVersionPattern");
                            installLocation.setText(GenericUtilities.determineOracleHome(defaultHomeName+"_",oracleBase+File.separator+defaultProductVersionPattern));

                        }
                    }
        }
    }

	public void updateDataFromCheckpoint(){
		 // The field takes the overridden m_txtField value before the checkpoint check, so that
		 // path is what gets renamed.
		 installLocation.setText((String)getOverriddenValue("m_txtField"));
         boolean isCheckPointEnabled = false;
         try
         {
                 // The rename is armed only when checkpointing is enabled and the install module
                 // is missing or its status is not "Success" in any case; an exception leaves it
                 // unarmed.
                 if (PresentationModule.isCheckpointDataEnabled())
                 {
                     checkpointData = (CheckpointData) DataManager.getInstance().getDataSource("CHECKPOINT");
                     module = checkpointData.getModuleByType("install");
                     if (module != null && module.getStatus().equalsIgnoreCase("Success"))
                     {
                       isCheckPointEnabled = false;
                     }
                     else
                     {
                       isCheckPointEnabled = true;
                     }
                 }
         }
         catch(Exception e)
         {
         }
         if (isCheckPointEnabled)
           renameOracleHome(installLocation.getText());
     }

     public void renameOracleHome(String oracleHome)
     {
         System.out.println("in rename Oracle home" + oracleHome);
         // A null or blank path is ignored, so nothing is renamed.
         if (oracleHome==null || oracleHome.trim().length() == 0)
           return;
         // The launch-time property is preferred; otherwise the current time is formatted with the
         // month made one-based and no zero padding, so month 3 and minute 7 appear as 3 and 7.
         String timeStamp = System.getProperty("oracle.install.engine.launch.time");
         if (timeStamp == null || timeStamp.equals("")) {
           Calendar c = Calendar.getInstance();
           int year = c.get(Calendar.YEAR);
           int month = c.get(Calendar.MONTH)+1;
           int day = c.get(Calendar.DATE);
           int hour = c.get(Calendar.HOUR_OF_DAY);
           int min = c.get(Calendar.MINUTE);
           int sec = c.get(Calendar.SECOND);
           timeStamp = ""+year+"-"+month+"-"+day+"_"+hour+"-"+min+"-"+sec;
         }
         File file = new File(oracleHome);
         // The target is a sibling path: the home path with "." and the timestamp appended.
         File file2 = new File(oracleHome+"."+timeStamp);
         // renameTo reports failure by returning false rather than throwing, and the result is
         // only printed.
         boolean success = file.renameTo(file2);

         if (!success)
           System.out.println("File was not renamed...");
         else
           System.out.println("File was renamed...");

     }


    /**
     * nothing needs to be stored in the model when going back from this window.
     */
  public void updateModelOnBackWard()
  {
  }


  /**
         * method that updates data to the view from the model.This method will work when the
         * user goes back & comes from the next window.
   */
     public void updateDataOnBackward(ModifiedDWizard wizard)
     {
         // Only the navigation tree is refreshed, so the field keeps what the user last entered.
         mainPanel.setTreeStructure(getNavigationTree());
     }

  public void focusGained(FocusEvent e)
  {
        // Restores the help text, clearing any red error text when the user returns to the field.
        if(e.getSource() == installLocation)
        {
            mainPanel.getMessagePane().setStyledText(strMessage,defaultFont, null, null, false);
        }
  }
  public void focusLost(FocusEvent e)
   {
  }


    /**
     * method to collect the response file values and fill up the GUI with them
     */

    private void populateResponseFileValues() {
        try{
            // A non-empty response value replaces the field; a null, empty or failing lookup keeps
            // the current text.
            String temp = (String)getResponseFileValue("m_txtField");
            if (temp != null && temp.length() > 0)
                installLocation.setText(temp);
        }catch (Exception e) {
            //keep the current value
        }
    }

    /**
     * When registered on a document, every insertion or removal calls updateModel, so the model
     * follows each keystroke; attribute-only changes are ignored.
     */
    class CustomDocumentListener implements DocumentListener {

        public void insertUpdate(DocumentEvent e) {
            updateModel();
        }

        public void removeUpdate(DocumentEvent e) {
            updateModel();
        }

        public void changedUpdate(DocumentEvent e) {
        }
    }

}
