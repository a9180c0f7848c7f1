/*
 * A Swing wizard page where the user picks a parent directory in an editable combo box and types a
 * directory name for an Oracle home beneath it. The two are always joined with File.separator into
 * m_oraHome, and the parent is stored as m_mwHome in the page data. Each time the parent changes
 * (browse, combo action, item change or focus move), populateDefaultOracleHome suggests a name
 * built from defaultHomeName, unless the user edited the suggestion. The name of a sub-directory
 * whose comps.xml lists the component from m_componentName always replaces that suggestion. The
 * wizard calls initGUI once, then updateData on entry, validateData and
 * invokeStandaloneValidations before leaving, and updateModel or updateModelOnBackWard to write
 * values back; executeEvent receives handler results that fill the combo list and show messages.
 * The static flags and currentDefaultVale are shared by every instance of the page.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.EditableComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.others.VolumeAPI;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SpecifyInstallLocnWithMWSpecifactionPage extends
		BaseWizardPage implements ActionListener, 
		FocusListener, ItemListener,
		PresentationModuleEventListener {
	
	/**
	 * Holds the header, message pane, billboard and content panel. It is built in initGUI, and
	 * every other method dereferences it, so initGUI must run before any of them.
	 */
	private DecoratedPanel mainPanel;

	private ModifiedJLabel installLocationLabel = null;

	/**
	 * Set to directories only in initGUI and reused by each browse, which first moves it to the
	 * directory currently typed in the combo box.
	 */
	private JFileChooser fileChooser = new JFileChooser();

	/**
	 * Holds only the final directory name of the Oracle home, not a full path. Every writer of
	 * m_oraHome prefixes it with the combo text and File.separator.
	 */
	protected ModifiedTextField installLocation = new ModifiedTextField();

	private CustomJButton buttonBrowse = null;

	private String strHeader = null;

	private String strMessage = null;
	
	private PageDataVariable tempVar = null;

	private String strLabel = null;

	private String strHomeName = null;

	private Font boldFont = null;

	private String mdlwrStrLabel = null;
	
	private String oracleDirNameStrLabel = null;

	private String mdlwrStrMessage = null;

	private ModifiedJLabel mdlwrLocationLabel = null;

	/**
	 * The editable combo box whose text is the parent directory. Its items come from
	 * mdlwrStrHomeNameList, or from a single default under user.home when that list is empty.
	 */
	protected EditableComboBox mdlwrLocation = null;

	private CustomJButton mdlwrButtonBrowse = null;

	/**
	 * The parent value for which the focus handlers last computed a default name. They recompute
	 * only when the current text differs, so the initial "" makes the first check with any
	 * non-blank parent recompute.
	 */
	private String focusTempomeLoc = "";

	/**
	 * Filled from the computed value m_mwHomeList in executeEvent and read by updateData. While it
	 * is null or empty, updateData offers only the user.home default.
	 */
	private String[] mdlwrStrHomeNameList = null;

	/**
	 * Written by updateModel, validateData and updateModelOnBackWard. updateData reads it to
	 * reselect the same parent when the page is shown again, but only if it matches a list entry.
	 */
	private String previouslySelectedMWHome;

	/**
	 * The full joined path last accepted. updateData splits it at the last separator to restore
	 * both the parent and the name.
	 */
	private String previouslySelectedOHHome;
	
	/**
	 * Read from the page value defaultHomeName. It is appended to a parent path and then reduced
	 * with File.getName, so only its last path segment ever reaches the name field.
	 */
	private String defaultOracaleHomePattern;

	/**
	 * Static. Once true, populateDefaultOracleHome no longer writes the pattern name into
	 * installLocation. The handlers set it when the field differs from currentDefaultVale; only
	 * populateResponseFileValues sets it back to false.
	 */
	private static boolean isDefaultValueChanged = false;

	/**
	 * The last name that was written as a suggestion. While it is "" no suggestion exists yet, so
	 * the edit checks cannot mark the field as changed.
	 */
	private static String currentDefaultVale = "";

	private ModifiedDWizard dWizard = null;
	
	/**
	 * Static guard: response file values are applied only on the first updateData call in the
	 * process, and they override the defaults computed just before.
	 */
	private static boolean isFromResponseFile = false;
	
	private static boolean isDefaultValueNeededForMWHome = true;
	
	private static boolean isDefaultValueNeededForOraHome = true;
	
	private ConfigurationStore configStore = null;
	
	/**
	 * Configuration property. mdlwrStrMessage is shown as a warning when this is null or exactly
	 * "true", and suppressed for any other value, e.g. "false" or "TRUE".
	 */
	private String wlsWarning = null;
	
	/**
	 * Overwritten in runUpgradeValidations. A value equal to "true", ignoring case, skips the
	 * upgrade check entirely.
	 */
	private String patchInstall = "false";
	
	private String warningHeader = null;
	
	private String upgradeWarning = null;
	
	private String upgradeDiffOHWarning = null;
	
	public void initGUI() {
		// Builds the whole page once: combo box and browse button, message texts and the
		// fixed-position layout. The listeners registered here route later user actions to
		// actionPerformed and the focus handlers.
		strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");

		mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
				new Boolean("true"));
		
		FileChooserUtil.prepareForDirOnly(fileChooser);
		
		// Children are placed at Rectangle positions in a 442 by 250 grid, so the coordinates
		// below are in that space rather than in pixels of the final window.
		mainPanel.getContentPanel().setLayout(
				new ModifiedGraphPaperLayout(new Dimension(442, 250)));
		
		mdlwrStrMessage = (String) getTranslatedResourceVal("m_mdlwr_message");
		mdlwrStrLabel = (String) getTranslatedResourceVal("m_mdlwr_lblName");
		defaultOracaleHomePattern = (String) getValue("defaultHomeName");
		oracleDirNameStrLabel = (String) getTranslatedResourceVal("m_oracleDirectorylblName");
		warningHeader = (String)getTranslatedResourceVal("m_warningHeaderMsg");
		upgradeWarning = (String)getTranslatedResourceVal("m_upgradeWarningMSG");
		upgradeDiffOHWarning = (String) getTranslatedResourceVal("m_upgradeDiffOHWarningMSG");
        // The combo box is created before its label, because the label is bound to it as its
        // target component.
        mdlwrLocation = new EditableComboBox();
		mdlwrLocation.setEditable(true);
		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
		mdlwrLocationLabel = new ModifiedJLabel(mdlwrStrLabel, mdlwrLocation);
		mdlwrStrLabel = (String) getTranslatedResourceVal("m_mdlwr_btnBrowse");
		mdlwrButtonBrowse = new CustomJButton(mdlwrStrLabel);
		mdlwrButtonBrowse.addActionListener(this);

		// The warning flag is read once here and cached; later changes to the configuration store
		// are not seen by this page.
		configStore = ConfigurationStore.getInstance();		
		wlsWarning = configStore.getProperty("oracle.install.engine.wls.warning");
		
		if (wlsWarning != null && !(wlsWarning.equals("true"))) {
		       // disable the warning messages
		}else { //if wlsWarning is null or true
			ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),
					mdlwrStrMessage);
		}
		// Registers only the combo box itself; the listener for its editor component, which drives
		// focusLost, is added in updateData.
		mdlwrLocation.addFocusListener(this);;
		mainPanel.addImageToBillBoard(billBoardImageURL);
		
		strMessage = (String) getTranslatedResourceVal("m_message");
		strLabel = (String) getTranslatedResourceVal("m_lblName");
		installLocationLabel = new ModifiedJLabel(oracleDirNameStrLabel,
				installLocation);
		boldFont = new Font(defaultFont.getFamily(), Font.BOLD, defaultFont
				.getSize());
		strHomeName = singlePageData.getPageDataVariableByName("m_oraHome").getValue();
		// File.getName keeps only the text after the last separator of the combined string, so the
		// field starts with the final part of defaultHomeName.
		File f = new File(mdlwrLocation.getText() + defaultOracaleHomePattern);
		installLocation.setText(f.getName());
		
		tempVar = singlePageData.getPageDataVariableByName(mdlwrLocation.getText() + defaultOracaleHomePattern);

		// The label's preferred width decides its box. Below 155 it fits one 20-high row at y=115
		// beside the combo box; wider labels get a 40-high box moved up to y=110 so that two lines
		// fit.
		int width = mdlwrLocationLabel.getPreferredSize().width;
		int height = mdlwrLocationLabel.getPreferredSize().height;
		if(width < 155)
			height = 20;
		else
			height = 40;


		mainPanel.getContentPanel().add(mdlwrButtonBrowse,
				new Rectangle(350, 115, 87, 20));
		mainPanel.getContentPanel().add(mdlwrLocation,
				new Rectangle(175, 115, 170, 20));
		if(height == 20){
			mainPanel.getContentPanel().add(mdlwrLocationLabel,
				new Rectangle(10, 115, 160, height));
		}else{
			mainPanel.getContentPanel().add(mdlwrLocationLabel,
						new Rectangle(10, 110, 160, height));
			
		}
		
		setLayout(new BorderLayout());

		add(mainPanel, BorderLayout.CENTER);
		
	}
	// Listener implementations starts here

	public void actionPerformed(ActionEvent e) {
		System.out.println("Pat actionPerformed");
		try {
			if (e.getSource() == mdlwrButtonBrowse) {
				fileChooser.setCurrentDirectory(new File(mdlwrLocation.getText()));
				// Only APPROVE_OPTION changes anything; cancelling the dialog leaves both fields
				// as they were.
				int returnVal = fileChooser.showOpenDialog(this);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File Directory = fileChooser.getSelectedFile();
					mdlwrLocation.setText(Directory.getCanonicalPath());
					String homeLocation = mdlwrLocation.getText().trim() + File.separator + defaultOracaleHomePattern;
					// Edit check, repeated by every handler before recomputing: if a suggestion
					// exists and the field no longer equals it, the user typed a name. Example:
					// suggestion "OH1", field "mine", so the flag becomes true and "mine" is not
					// overwritten.
					if (!isDefaultValueChanged) {
						String defaultValue = installLocation.getText();
						if (!("".equals(currentDefaultVale)))
							if ((!(defaultValue.equals(currentDefaultVale))))
								isDefaultValueChanged = true;
					}
					populateDefaultOracleHome(homeLocation);
				}
			} else if (e.getSource() == mdlwrLocation) {

				// Same path as the browse branch, but uses the text already in the combo box.
				String homeLocation = mdlwrLocation.getText().trim() + File.separator + defaultOracaleHomePattern;
				if (!isDefaultValueChanged) {
					String defaultValue = installLocation.getText();
					if (!("".equals(currentDefaultVale)))
						if (!(defaultValue.equals(currentDefaultVale)))
							isDefaultValueChanged = true;
				}
				populateDefaultOracleHome(homeLocation);
			}
		} catch (java.lang.SecurityException se) {
			se.printStackTrace();
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	
	/**
	 * Override this method to update the Model with data entered by the user.
	 */
	public void updateModel() {
		// Writes the page values when moving forward. Both paths become absolute, so a relative
		// parent "mw" with name "OH1" and working directory /home/u gives m_oraHome
		// "/home/u/mw/OH1" and m_mwHome "/home/u/mw".
		System.out.println("Pat updateModel");
		tempVar = singlePageData.getPageDataVariableByName("m_oraHome");
		String oraHome = mdlwrLocation.getText().trim() + File.separator +  installLocation.getText().trim();
		tempVar.setValue(new File(oraHome).getAbsolutePath());
		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
		tempVar.setValue(new File(mdlwrLocation.getText().trim()).getAbsolutePath());
		tempVar = singlePageData.getPageDataVariableByName("m_isWindows");
		// m_isWindows is "true" only when os.name starts with "Windows"; every other platform gets
		// "false".
		boolean isWindows = System.getProperty("os.name").startsWith("Windows");
		if (isWindows) {
			tempVar.setValue("true");
		} else {
			tempVar.setValue("false");
		}
		// Records the choices so that updateData can restore them after the user goes back and
		// returns.
		previouslySelectedOHHome = oraHome;
		previouslySelectedMWHome = mdlwrLocation.getText().trim();
	}

	public void setErrMessage(String errMessage) {
		// Shows the text in red, plain 11-point Dialog in the message pane, replacing whatever
		// message is shown there.
		mainPanel.getMessagePane().setStyledText(errMessage,
				new Font("Dialog", Font.PLAIN, 11), Color.RED, null, false);
	}

	public void updateData(ModifiedDWizard o) {
		// Runs each time the page is entered. It rebuilds the combo items, restores earlier
		// choices, computes a default name when none was restored, and finally applies response
		// file values once.
		System.out.println("Pat updateData");
		isDefaultValueNeededForMWHome = true;
		isDefaultValueNeededForOraHome = true;
		mainPanel.setTreeStructure(this.getNavigationTree());

		 // Keeps the wizard so that executeEvent can move forward after the user accepts the
		 // warning dialog.
		 dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
		 mdlwrLocation.removeAllItems();
		
		if  (mdlwrStrHomeNameList != null && mdlwrStrHomeNameList.length != 0) {
			for (String s : mdlwrStrHomeNameList) {
			  mdlwrLocation.addItem(s);
		    }
		} else {
			// Fallback with no computed list, e.g. user.home "/home/u" gives
			// "/home/u/middleware_default".
			mdlwrLocation.addItem(System.getProperty("user.home") + File.separator + "middleware_default");
		}
		
		mdlwrLocation.addItemListener(this);;
        mdlwrLocation.getEditor().getEditorComponent().addFocusListener(this);
        mdlwrLocation.setEditable(true);
        
        boolean populateDefaultOH = true;
        // The earlier parent is reselected only when it equals, ignoring case, an entry of the
        // current list; otherwise the first item stays selected.
        if(null != previouslySelectedMWHome && mdlwrStrHomeNameList != null){
          logger.info("Prev selected middleware home is "+previouslySelectedMWHome);
          for(int i=0; i<mdlwrStrHomeNameList.length; i++){
        	  if(previouslySelectedMWHome.equalsIgnoreCase(mdlwrStrHomeNameList[i])) {
            	  mdlwrLocation.setSelectedItem(previouslySelectedMWHome);
            	  break;
              }
          }
       }
        if(null != previouslySelectedOHHome && mdlwrStrHomeNameList != null){
          // The path always contains File.separator, because every writer joins with it. For
          // example, "/u01/mw/OH1" gives the parent "/u01/mw", and the name "OH1" is restored when
          // that parent is in the list.
          int endindex = previouslySelectedOHHome.lastIndexOf(File.separator);
          String retrievedMWFromprevOH = previouslySelectedOHHome.substring(0, endindex);
          for(int i=0; i<mdlwrStrHomeNameList.length; i++){
        	  if(retrievedMWFromprevOH.equalsIgnoreCase(mdlwrStrHomeNameList[i])) {
               File f = new File(previouslySelectedOHHome);
        	   try {
               installLocation.setText(f.getName());
        	   } catch(Exception e) {/*Ignore*/}
        	   // A restored name suppresses the default computation below, so returning to the
        	   // page does not replace it.
        	   populateDefaultOH = false;
               break;
             }
          }
        }
        if (populateDefaultOH) {
			// The default is built from the selected item rather than the editor text.
			String homeLocation = ((String)mdlwrLocation.getSelectedItem()).trim() + File.separator + defaultOracaleHomePattern;
			if (!isDefaultValueChanged) {
				String defaultValue = installLocation.getText();
				if (!("".equals(currentDefaultVale)))
					if ((!(defaultValue.equals(currentDefaultVale))))
						isDefaultValueChanged = true;
			}
			populateDefaultOracleHome(homeLocation);
        }
		if (wlsWarning != null && !(wlsWarning.equals("true"))) {
		       // disable the warning messages
		}else { //if wlsWarning is null or true
			ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),
					mdlwrStrMessage);
		}
		// Response file values are applied after the defaults above, so any value they contain
		// replaces the computed suggestion.
		mdlwrLocation.requestFocus();
		if(isFromResponseFile == false) {
			populateResponseFileValues();
			isFromResponseFile = true;
		} 
  }




	public boolean invokeStandaloneValidations() {
		
		// On Windows, with os.name containing "Windows", the drive of the joined path is checked
		// first; a No answer to the warning stops here. Every platform then goes on to
		// runUpgradeValidations, which gives the final result.
		String osName = System.getProperty("os.name");
		if (osName.indexOf("Windows") != -1) {			
			  String oracleHome = mdlwrLocation.getText().trim() + File.separator + installLocation.getText().trim();
			  boolean isOracleHomeValid = true;
			  if(null != oracleHome && oracleHome.length() > 0) {
				  isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);
		      }
			  
			  String oracleHomeInFATMsg = (String) getTranslatedResourceVal("m_oracleHomeInFATMsg");
			  String FATFileSystemErrorMsg = (String) getTranslatedResourceVal("m_FATFileSystemErrorMsg");
			  String doYouWantToContinueMsg = (String) getTranslatedResourceVal("m_doYouWantToContinueMsg");
			  String DialogHeader = (String) getTranslatedResourceVal("m_DialogHeader");
			  String errorMessage = "";
			  // The dialog text is the FAT message, a blank line, the file system error, a blank
			  // line and the question.
			  if(!isOracleHomeValid) {
			     errorMessage = errorMessage + oracleHomeInFATMsg;
			   }
			  if(!isOracleHomeValid) {
				    errorMessage = errorMessage + "\n\n";
				    errorMessage = errorMessage + FATFileSystemErrorMsg;
				    errorMessage = errorMessage + "\n\n";
				    errorMessage = errorMessage + doYouWantToContinueMsg;
				   int answer = JOptionPane.showConfirmDialog(this, errorMessage, DialogHeader, JOptionPane.YES_NO_OPTION);
					// Only NO_OPTION returns false; Yes or closing the dialog lets validation
					// continue.
					if (answer == JOptionPane.YES_OPTION) {
					    // Continue with the installation
					} else if (answer == JOptionPane.NO_OPTION) {
					   return false;
				}
			  }
		   }
		
		 return runUpgradeValidations();
		}
	
	/**
	*Make a native call to check if the drive is having a particular file system type
	*/
	private boolean checkIfFileSystemIsFAT32(String homeLocation) {
		
		// Reduces the path to its drive root and asks VolumeAPI for the file system. "C:\mw\OH1"
		// is cut before the first colon to "C", which ends neither in ":\" nor ":", so it becomes
		// "C:\". A type name containing "FAT" in any case makes the result false.
		boolean isHomeLocationValid = true;
		if (homeLocation != null) {
			homeLocation = homeLocation.trim();
			int index =  homeLocation.indexOf(":");
			if(index != -1) {
				homeLocation = homeLocation.substring(0, index);
			}
			if(!homeLocation.endsWith(":\\")) {
			   if(homeLocation.endsWith(":")) {
		    	  homeLocation = homeLocation + "\\";
		      } else
		    	  homeLocation = homeLocation + ":\\";
		   }
			
			try {
			    String fileSystem = VolumeAPI.GetDriveType(homeLocation);
		       if(fileSystem != null && fileSystem.toUpperCase().indexOf("FAT") != -1) {
		    	  isHomeLocationValid = false;
		       }
		      
			} catch(java.lang.UnsatisfiedLinkError iule) {
			   isHomeLocationValid = true; 
		   } catch(Exception e) {
	    	  isHomeLocationValid = true;
         }
		}
		return isHomeLocationValid;

   }
		
	
	private boolean runUpgradeValidations() {
		
		// Patch installation
		patchInstall = configStore.getProperty("oracle.install.engine.patchset.install");
		if (patchInstall != null && patchInstall.equalsIgnoreCase("true"))
			return true;

		// fresh installation
		File oracleHomeDir = new File(mdlwrLocation.getText().trim() + File.separator +  installLocation.getText().trim());
		if (oracleHomeDir.exists()) {
			File compsXML = new File(oracleHomeDir,"inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
			if (compsXML.exists()) {
				// ok, comps.xml exist, parse it and show warning if
				// essential component is installed
				String externalName = "";
				String componentName = "";

				try {
					parseCompsXML parseXML = null;
					parseXML = new parseCompsXML();
					parseXML.parse(compsXML.getCanonicalPath());
					Vector data = (Vector) (parseXML.getData());

					if (data != null) {
						int size = data.size();
						// Each pass overwrites both names, so only the last entry of the top-level
						// list is compared. Parse failures are swallowed, which leaves
						// componentName as "".
						for (int j = 0; j < size; j++) {
							String componentInfo = (String) data.get(j);
							if (componentInfo != null) {
								String[] componentInfoArray = componentInfo.split(":");
								externalName = parseXML.getComponentNameMap().get(componentInfoArray[0]);
								componentName = componentInfoArray[0];
							}
						}
					}
				} catch (ParseException pe) {
				} catch (Exception exp) {
				}

				// if essential component is found, show warning
				String topComponentName = (String) getValue("m_componentName");
				if (topComponentName.equalsIgnoreCase(componentName)) {
					// Without a translated message, built-in English text and header are used;
					// "{0}" is then replaced with the component's external name from the map.
					if(upgradeWarning == null || upgradeWarning.equals("")) {
						upgradeWarning = "An existing {0} Home has been detected.\n\nDo you want to upgrade this existing {0}? Select Yes to continue with the Upgrade. Select No to return to the wizard page and select a different Oracle Home.";
					    warningHeader = "Warning";
					}
					upgradeWarning = upgradeWarning.replace("{0}", externalName);
					int retVal = JOptionPane.showConfirmDialog(this, upgradeWarning, warningHeader, JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
					// Only NO_OPTION blocks; Yes or closing the dialog returns true.
					if (retVal == JOptionPane.NO_OPTION) {
						return false;
					} else { // YES_OPTION
						return true;
					}
				}
			}
		}
        // all validations passed
		return true;
	}

	public HandlerDataset validateData() {
		// Packs the values that the input handlers check into a dataset named after this page: the
		// joined home, the parent, an optional invalid-character message, the checkpoint flag, the
		// directory name, a cleaned label and a GUI flag. It also records the current choices for
		// updateData.
		System.out.println("Pat validateData");

		HandlerDataset dataset = new HandlerDataset(getPageName());
		previouslySelectedOHHome = mdlwrLocation.getText().trim() + File.separator + installLocation.getText().trim();
		Validatable v1 = new ValidatableImpl("m_oraHome",mdlwrLocation.getText().trim() + File.separator +  installLocation.getText().trim());
		previouslySelectedMWHome = mdlwrLocation.getText().trim();
		Validatable v2 = new ValidatableImpl("m_mwHome", mdlwrLocation.getText().trim());
		Validatable v5 = null;
		String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");
		if (invalidCharMgs != null)
			v5 = new ValidatableImpl("m_invalidCharMsgString", invalidCharMgs);
		
		// Checkpoint values may not be set, so fall back to "false"
		Validatable v6 = null;
		try {
		   if (PresentationModule.isCheckpointDataEnabled()) {
			  checkpointData = (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
		      module = checkpointData.getModuleByType("install");
		      if ((module != null)) {
		    	  v6 = new ValidatableImpl("m_isCheckPointEnabled", "true");	
		      } else {
		    	  v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");	
		      }
		    } else 
		    	 v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");

		} catch(Exception e) {
			 v6 = new ValidatableImpl("m_isCheckPointEnabled", "false");
		}
		dataset.addValidatableItem(v1);
		if (v5 != null)
			dataset.addValidatableItem(v5);
		dataset.addValidatableItem(v6);
		dataset.addValidatableItem(v1);
		dataset.addValidatableItem(v2);
		
		Validatable v9 = new ValidatableImpl("m_oracleHomeDirectoryName", installLocation.getText().trim());
		// Removes mnemonic ampersands, colons and html or u tags in any case, e.g.
		// "<html><u>O</u>racle Home &Directory:</html>" becomes "Oracle Home Directory". Handlers
		// then receive the field's visible name.
		String temp = oracleDirNameStrLabel;
		temp = temp.replaceAll("&", "");
		temp = temp.replaceAll(":", "");
		temp = temp.replaceAll("<[hH][tT][mM][lL]>", "");
		temp = temp.replaceAll("</[hH][tT][mM][lL]>", "");
		temp = temp.replaceAll("<[uU]>", "");
		temp = temp.replaceAll("</[uU]>", "");
		Validatable v10 = new ValidatableImpl("m_OraDirNameFieldValue", temp);
		Validatable v11 = new ValidatableImpl("m_isGUIInstall", "true");
		
		dataset.addValidatableItem(v9);
		dataset.addValidatableItem(v10);
		dataset.addValidatableItem(v11);		
		
	    return dataset;
	}

	public void executeEvent(PresentationModuleEvent event) {
	    // Check if there is a warning message defined in the screen file. If defined should we show the warning dialog	
		String warningMsg = (String) getTranslatedResourceVal("m_MWHInvalidWarningMessage");
		if (warningMsg == null || warningMsg.equals("")){
		    if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
				ValidationUtils.setMessageInMessagePane(mainPanel
						.getMessagePane(), (HandlerResultset) event.getData());
			}  else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS) {
				// After the input handlers finish, computed values fill the page: m_oraHome sets
				// the name field, and each entry of m_mwHomeList is appended to the combo box,
				// with the first item selected.
				HandlerResultset resultset = (HandlerResultset) event.getData();
				ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
				Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
				HandlerOutput output = null;
				while (iterator.hasNext()) {
					output = iterator.next();
					if (output instanceof ComputationHandlerOutput) {

						ComputationHandlerOutput c = (ComputationHandlerOutput) output;
						HashMap myValues = c.getAllComputedValues();
						
						 strHomeName = (String) myValues.get("m_oraHome");
						if (strHomeName != null)
							installLocation.setText(strHomeName);
						// The list is kept in mdlwrStrHomeNameList so that later updateData calls
						// can rebuild the combo items from it.
						mdlwrStrHomeNameList = (String[]) (myValues.get("m_mwHomeList"));
						if (mdlwrStrHomeNameList != null
								&& mdlwrStrHomeNameList.length > 0) {
							for (int i = 0; i < mdlwrStrHomeNameList.length; i++) {
								mdlwrLocation.addItem(mdlwrStrHomeNameList[i]);
							}
							
							mdlwrLocation.setSelectedIndex(0);
						}
					}
				}
			}
		} else {
			System.out.println("Warning msg is defined");
			System.out.println("["+warningMsg+"]");
			// In this mode nothing is shown when the result is null or its status is true.
			// Otherwise the error codes of every handler output are collected in errorIds.
			HandlerResultset result = (HandlerResultset) event.getData();
			ArrayList list = null;
			ArrayList errorList = null;
			Vector errorIds = new Vector<String>();
			if (result != null && result.getStatus() == false){		
		        list = (ArrayList) result.getOutput();
		        if (list != null){
				  for(int i=0; i < list.size(); i++) {
					  HandlerOutput handleOutput = (HandlerOutput)list.get(i);
					  if (handleOutput.getErrors() != null){
						  errorList = handleOutput.getErrors();
						  if (!errorList.isEmpty()){
							  for (int j=0; j < errorList.size(); j++) {
								  HandlerError error = (HandlerError)errorList.get(j);  
								  if (error != null && error.getErrorCode() != null ) {
									  errorIds.add(error.getErrorCode());
								  }
							  }
						  }
					  }
				  }
				}
		        if (errorIds != null && errorIds.size() != 0 ){
							// If any collected code is in this fixed set, the user may accept the
							// warning. Yes marks validation done and moves forward; No marks it
							// not done and shows the errors; closing the dialog does neither.
							if ((errorIds.contains("INST-6166") || errorIds.contains("INST-6169") || errorIds.contains("INST-6168") || errorIds.contains("INST-6170") ||
							   errorIds.contains("INST-07292") || errorIds.contains("INST-07282") || errorIds.contains("INST-07275") || errorIds.contains("INST-07247") ||
							   errorIds.contains("INST-07248") || errorIds.contains("INST-07249") || errorIds.contains("INST-07286"))){
								int answer = JOptionPane.showConfirmDialog(this, warningMsg, "", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
								if (answer == JOptionPane.YES_OPTION) {
									setValidationDone(true);
									if ( dWizard != null)
										dWizard.goForward();
								} else if (answer == JOptionPane.NO_OPTION) {
									setValidationDone(false);
									ValidationUtils.setMessageInMessagePane(mainPanel
											.getMessagePane(), (HandlerResultset) event.getData());
								}	
							} else {
								ValidationUtils.setMessageInMessagePane(mainPanel
						                .getMessagePane(), (HandlerResultset) event.getData());
							}
					} else {
						ValidationUtils.setMessageInMessagePane(mainPanel
				                .getMessagePane(), (HandlerResultset) event.getData()); 
					}	
			}			
		}
	}

	public void updateDataFromCheckpoint() {
		// Restores the parent and, from the last segment of m_oraHome, the name out of overridden
		// checkpoint values. The existing directory is then renamed when a resumed install did not
		// finish.
		mdlwrLocation.setText((String)getOverriddenValue("m_mwHome"));	
		String oraHome = (String)getOverriddenValue("m_oraHome");
		File f = new File(oraHome);
		try {
		    installLocation.setText(f.getName());
		} catch(Exception e) {/*Ignore*/}	
		
        boolean isCheckPointEnabled = false;
        try {
		   if (PresentationModule.isCheckpointDataEnabled()) {
			  checkpointData = (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
		      module = checkpointData.getModuleByType("install");
		      // Rename is needed when checkpoint data is enabled and the install module is
		      // missing, or its status is not "Success", ignoring case; an exception leaves the
		      // flag false, so nothing is renamed.
		      if ((module != null && module.getStatus().equalsIgnoreCase("Success"))) {
		    	  isCheckPointEnabled = false;
		      } else   	
		    	  isCheckPointEnabled = true;
		    } 
		 } catch(Exception e) { 
			 
		}
		
		//Rename oracle home directory if the user is resuming from checkpoint and the install failed for the previous session		
        if(isCheckPointEnabled) {
            renameOracleHome(mdlwrLocation.getText().trim() +File.separator + installLocation.getText());
		}
		
	}
	
	/**
	 * if already exists rename the oracle home with .current_timeStamp
	 * @param oracleHome
	 */
	public void renameOracleHome(String oracleHome) {
		// A null or blank path does nothing. The directory is renamed to "<path>.<stamp>", using
		// the launch-time property when it is set.
		if (oracleHome != null && oracleHome.trim().length() != 0) {
			String timeStamp = System
					.getProperty("oracle.install.engine.launch.time");
			if (timeStamp == null || timeStamp.equals("")) {

				// Fallback stamp year-month-day_hour-min-sec with unpadded numbers, MONTH being
				// zero-based, hence the +1. Minute 5, for example, appears as "5", not "05".
				Calendar c = Calendar.getInstance();
				int year = c.get(Calendar.YEAR);
				int month = c.get(Calendar.MONTH) + 1;
				int day = c.get(Calendar.DATE);
				int hour = c.get(Calendar.HOUR_OF_DAY);
				int min = c.get(Calendar.MINUTE);
				int sec = c.get(Calendar.SECOND);

				timeStamp = "" + year + "-" + month + "-" + day + "_" + hour
						+ "-" + min + "-" + sec;

			}
			File file = new File(oracleHome);
			File file2 = new File(oracleHome + "." + timeStamp);
			// The boolean result of renameTo is not checked, so a missing directory or a refused
			// rename goes unnoticed.
			file.renameTo(file2);
		}

	}

	public void updateModelOnBackWard() {
		// Saves the values when moving back. Unlike updateModel, the paths are not made absolute,
		// and m_mwHome is taken from the selected item rather than the editor text.
		System.out.println("Pat updateModelOnBackWard");
		tempVar = singlePageData.getPageDataVariableByName("m_oraHome");
		tempVar.setValue(mdlwrLocation.getText().trim() + File.separator +  installLocation.getText().trim());
		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
		tempVar.setValue(((String)mdlwrLocation.getSelectedItem()).trim());
		previouslySelectedOHHome = mdlwrLocation.getText().trim() + File.separator + installLocation.getText().trim();
		previouslySelectedMWHome = mdlwrLocation.getText().trim();
	}

	public void updateDataOnBackward(ModifiedDWizard o) {

		// Going back only refreshes the navigation tree; fields keep whatever the user entered.
		mainPanel.setTreeStructure(this.getNavigationTree());
	}

	public void focusGained(FocusEvent e) {
		// Three cases. Focus on the combo box shows the warning. Focus on the name field or a
		// browse button first recomputes the default when the parent changed since the last check,
		// then shows a message. Any other source shows the warning.
		if (e.getSource() == mdlwrLocation) {
			if (wlsWarning != null && !(wlsWarning.equals("true"))) {
			       // disable the warning messages
			}else { //if wlsWarning is null or true
				ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),
						mdlwrStrMessage);
			}
		} else if (e.getSource() == installLocation
				|| e.getSource() == buttonBrowse
				|| e.getSource() == mdlwrButtonBrowse) {

			// A blank selected item skips both the recomputation and the message update.
			if (((String)mdlwrLocation.getSelectedItem()).trim().length() != 0) {
				if (!focusTempomeLoc.equals(mdlwrLocation.getText().trim())) {
					String homeLocation = mdlwrLocation.getText().trim() + File.separator
							+ defaultOracaleHomePattern;
					if (!isDefaultValueChanged) {
						String defaultValue = installLocation.getText();
						if (!("".equals(currentDefaultVale)))
							if (!(defaultValue.equals(currentDefaultVale)))
								isDefaultValueChanged = true;

					}
					populateDefaultOracleHome(homeLocation);

				}
				focusTempomeLoc = ((String)mdlwrLocation.getSelectedItem()).trim();
				// The browse button shows the warning; the name field shows the plain page message
				// in the default font.
				if (e.getSource() == mdlwrButtonBrowse){
					if (wlsWarning != null && !(wlsWarning.equals("true"))) {
					       // disable the warning messages
					}else { //if wlsWarning is null or true
						ValidationUtils.setWarningInMessagePane(mainPanel
							.getMessagePane(), mdlwrStrMessage);
					}
				}
					
				else
					mainPanel.getMessagePane().setStyledText(strMessage,
							defaultFont, null, null, false);
			}
		} else {
			if (wlsWarning != null && !(wlsWarning.equals("true"))) {
			       // disable the warning messages
			}else { //if wlsWarning is null or true
				ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),
						mdlwrStrMessage);
			}
		}

	}

	public void focusLost(FocusEvent e) {
		// Only the combo editor leaving focus counts. Typing "/u02/mw" over a recorded "/u01/mw"
		// and tabbing out recomputes the suggestion for "/u02/mw/<pattern>" and records "/u02/mw".
		if (e.getSource() == mdlwrLocation.getEditor().getEditorComponent()) {

			if (((String)mdlwrLocation.getSelectedItem()).trim().length() != 0) {
				if (!focusTempomeLoc.equals(mdlwrLocation.getText().trim())) {
					String homeLocation = mdlwrLocation.getText().trim() + File.separator
							+ defaultOracaleHomePattern;
					if (!isDefaultValueChanged) {
						String defaultValue = installLocation.getText();
						if (!("".equals(currentDefaultVale)))
							if (!(defaultValue.equals(currentDefaultVale)))
								isDefaultValueChanged = true;

					}
					populateDefaultOracleHome(homeLocation);
				}
				focusTempomeLoc = ((String)mdlwrLocation.getSelectedItem()).trim();
			}

		}
	}
	
	public void itemStateChanged(ItemEvent ie){
		// Uses the event's item, not the editor text, as the parent of the suggested path.
		String homeLocn = (String)ie.getItem() + File.separator + defaultOracaleHomePattern;
	    if (!isDefaultValueChanged) {
		  String defaultValue = installLocation.getText();
		  if(!("".equals(currentDefaultVale)))
		    if(!(defaultValue.equals(currentDefaultVale))) 
		      isDefaultValueChanged = true;
	    }
	    populateDefaultOracleHome(homeLocn);
	}

	/**
	 * Sets the default Oracle home name from the given location unless the user
	 * changed it; an existing Oracle home in the middleware home that contains
	 * the top level component takes precedence.
	 */
	private void populateDefaultOracleHome(String homeLocn) {
		// Takes two steps. If the user has not edited the name, it shows the last segment of
		// homeLocn, e.g. "/u01/mw/OH1" gives "OH1", and remembers it as the suggestion. Then,
		// whatever the edit flag, a sub-directory of the combo text that holds the top component
		// wins over both.
		String oracleHomeNameReadFromMdlwr="";
		String topComponentName = (String)getValue("m_componentName");
		if (!isDefaultValueChanged) {
			File f = new File(homeLocn);
			logger.log(ODLLevel.TRACE, "populateDefaultOracleHome: Setting installLocation to f.getName=" + f.getName());
			installLocation.setText(f.getName());
			currentDefaultVale = f.getName();
		}
		logger.log(ODLLevel.TRACE, "In populateDefaultOracleHome: call getNameOfOracleHome with text of mdlwr location");
		logger.log(ODLLevel.TRACE, "In populateDefaultOracleHome: value from getText = " + mdlwrLocation.getText().trim());
		// The scan uses the combo box text, not homeLocn, and returns "" when nothing matches; in
		// that case the first step's result stays.
		oracleHomeNameReadFromMdlwr = getNameOfOracleHomeContainingComponent(mdlwrLocation.getText().trim(), topComponentName);
		if (!oracleHomeNameReadFromMdlwr.equals("")) {
			logger.log(ODLLevel.TRACE, "In populateDefaultOracleHome: set default value toresult of getNameOfOracleHomeContainingComponent");
			installLocation.setText(oracleHomeNameReadFromMdlwr);
			currentDefaultVale = oracleHomeNameReadFromMdlwr;
		}
  }

	private String getNameOfOracleHomeContainingComponent(String middlewareHome, String componentName) {
		// Checks each entry of the parent, in File.list order, for
		// <entry>/inventory/ContentsXML/comps.xml and parses it. The first one whose top-level
		// list contains componentName exactly wins. It returns "" for a missing parent, a blank
		// component name or no match.
		File middleware = new File(middlewareHome);
		boolean componentFound = false;
		String fileLoc = middlewareHome;
		logger.log(ODLLevel.TRACE, "Calling getNameOfOracleHomeContainingComponent");
		if (middleware != null && middleware.exists()) {
			String[] contents = middleware.list();
			if (null != contents && contents.length > 0) {
				// The loop stops once componentFound is set, so fileLoc still holds the path of
				// the matching file when the loop ends.
				for (int i = 0; i < contents.length && !componentFound; i++) {
					fileLoc = middlewareHome + File.separator + contents[i]
							+ File.separator + "inventory" + File.separator
							+ "ContentsXML" + File.separator + "comps.xml";
					logger.log(ODLLevel.TRACE, "Checking the file " + fileLoc);
					File file = new File(fileLoc);
					if (file != null && file.exists()) {
						if (componentName != null
								&& componentName.trim().length() > 0) {
							try {
								parseCompsXML parseXML = null;
								parseXML = new parseCompsXML();
								parseXML.parse(fileLoc);
								Vector data = (Vector) (parseXML.getData());

								if (data != null) {
									int size = data.size();
									for (int j = 0; j < size; j++) {
										String componentInfo = (String) data.get(j);
										if (componentInfo != null) {
											String[] componentInfoArray = componentInfo.split(":");
											// The version part must be present: "abc:" splits to
											// one element, so index 1 throws and the catch below
											// logs the entry as a parse error and moves on.
											new OiiiVersion(componentInfoArray[1]);
											if (componentName.equals(componentInfoArray[0])) {
												componentFound = true;
												logger.log(ODLLevel.TRACE, "Found the component " + componentName);
												break;
											}
										}
									}
								} else {
									logger.log(ODLLevel.TRACE, "No components found from the xml");
								}
							} catch (ParseException pe) {
								logger.info("Parse error while parsing "	+ fileLoc);
								logger.info(pe.getLocalizedMessage());
							} catch (Exception exp) {
								logger.info("Parse error while parsing "	+ fileLoc);
								logger.info(exp.getLocalizedMessage());
							}
						}
					} else {
						logger.info("Inventory not found in the Oracle Home");
					}
				}
			}
		}
		if (componentFound) {
			// Cuts before "<sep>inventory", then drops the parent prefix and one separator.
			// "/u01/mw/OH1/inventory/ContentsXML/comps.xml" gives "/u01/mw/OH1", which gives
			// "OH1".
			String oracleHomePath = fileLoc.substring(0,
					fileLoc.indexOf(File.separator + "inventory"));
			logger.log(ODLLevel.TRACE,
					"Component was found in the directory "	+ oracleHomePath + " returning "
							+ oracleHomePath.substring(
									middlewareHome.length() + 1, oracleHomePath
											.length()));
			return oracleHomePath.substring(middlewareHome.length() + 1,
					oracleHomePath.length());
		} else {
			return "";
		}
	}
	
	/**
	 * SAX handler collecting the top level components (name:version) and their
	 * external names from a comps.xml inventory file.
	 */
	private class parseCompsXML  extends EngineSAXParserHelper {

		/**
		 * One "NAME:VER" string per COMP element inside TL_LIST, in document order, e.g. NAME
		 * "abc" and VER "1.0" give "abc:1.0". Callers split on ':' and treat index 0 as the name.
		 */
		private Vector Components = null;

		/**
		 * True from the start of TL_LIST to its end; COMP and EXT_NAME elements are recorded only
		 * in that span.
		 */
		private boolean isTopComp = false;

		private boolean isExternalName = false;

		private String externalName = "";

		/**
		 * Maps a component NAME to its EXT_NAME text. The key is the most recent COMP started, so
		 * each EXT_NAME belongs to the COMP element before it.
		 */
		private HashMap<String, String> ComponentNameMap = null;

		private String compName = "";

		public parseCompsXML() throws Exception {

			isTopComp = false;
			externalName = "";
			isExternalName = false;
			Components = new Vector(1);
			ComponentNameMap = new HashMap<String, String>();
			compName = "";

		}

		/**
		 * Installs this object as the content handler of the inherited reader and disables
		 * external entities, silently skipping parsers that reject those features. It then parses
		 * the file. Any failure, including a missing file, arrives as a ParseException.
		 */
		public void parse(String configFile) throws ParseException {
			try {
				logger.log(ODLLevel.TRACE, "Begin parsing: " + configFile);
				reader.setContentHandler(this);
				// Do not resolve external entities
				try {
					reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				} catch (SAXException se) {
					// feature not supported by this parser
				}

				InputStream inputStream = new FileInputStream(configFile);

				// Validate the existence of input stream (configuration XML
				// file)
				try {
					// available() throws on an unusable stream; that case is logged as INST-2003
					// and rethrown as FileNotFoundException, which the outer catch wraps.
					inputStream.available();
				} catch (Exception x) {
					logger.log(ODLLevel.SEVERE,
							"INST-2003",
							new Object[] { configFile });
					FileNotFoundException f = new FileNotFoundException(
							configFile);
					logger.throwing(this.getClass().getName(), "parse", f);
					throw f;
				}

				reader.parse(new InputSource(inputStream));

				logger.log(ODLLevel.TRACE, "Finished parsing: " + configFile);

			} catch (Exception x) {
				throw new ParseException(x);
			}
		}

		/** Element content. */
		public void startElement(String uri, String localName, String qName,
				Attributes attrs) {
			// TL_LIST is checked before COMP, so a COMP directly inside it is recorded in the same
			// call that sees the start of TL_LIST's children.
			if ("TL_LIST".equalsIgnoreCase(localName)) {
				isTopComp = true;
			}

			if (isTopComp) {
				if ("COMP".equalsIgnoreCase(localName)) {
					Components.add(attrs.getValue("NAME") + ":"
							+ attrs.getValue("VER"));
					compName = attrs.getValue("NAME");

				}
			}
			if (isTopComp) {
				if ("EXT_NAME".equalsIgnoreCase(localName)) {
					isExternalName = true;
				}
			}
		}

		public void characters(char[] ch, int start, int length)
				throws SAXException {
			// Each call stores the characters it receives under compName, replacing any earlier
			// value for that name.
			if (isTopComp) {
				if (isExternalName) {
					externalName = new String(ch, start, length);
					ComponentNameMap.put(compName, externalName);
				}
			}
		}

		public void endElement(String uri, String localName, String qName) {
			// Leaving TL_LIST ends recording; EXT_NAME is only cleared while still inside TL_LIST.
			if ("TL_LIST".equalsIgnoreCase(localName)) {
				isTopComp = false;
			}
			if (isTopComp) {
				if ("EXT_NAME".equalsIgnoreCase(localName))
					isExternalName = false;
			}
		}

		public Object getData() {
			return Components;
		}

		public String getExternalName() {
			return externalName;
		}

		public HashMap<String, String> getComponentNameMap() {
			return ComponentNameMap;
		}
	}
	
	/**
	 * Method to populate the response file values
	 * 
	 */	
	private void populateResponseFileValues() {
		try {
			String temp = null;
			// Check if response file has the middleware home value
			temp = (String) getResponseFileValue("m_mwHome");
			if ((temp != null) && (temp.length() > 0)) {
				mdlwrLocation.setText(temp);
				focusTempomeLoc = temp;
				isDefaultValueNeededForMWHome = false;
			} else {
				isDefaultValueNeededForMWHome = true;
				focusTempomeLoc = ((String)mdlwrLocation.getSelectedItem()).trim();
			}
			
			// Check if response file has the oracle home value
			temp = (String) getResponseFileValue("m_oraHome");
			// A non-empty m_oraHome contributes only its last segment, e.g. "/u01/mw/OH1" gives
			// "OH1". Resetting the edit flag and recording it as the suggestion means a later
			// parent change can replace it with the pattern name.
			if ((temp != null ) && (temp.length() > 0)) {

				File f = new File(temp);
				installLocation.setText(f.getName());
				isDefaultValueNeededForOraHome = false;
				isDefaultValueChanged = false;
				currentDefaultVale = f.getName();

			} else {
				isDefaultValueNeededForOraHome = true;

			}
		} catch (Exception e) {
		}
	}
}
