/*
 * Runs an installer wizard page that asks for a middleware home directory and the name of an
 * Oracle home directory inside it, and warns before the user installs over an existing home. When
 * input handlers finish, executeEvent stores the list of middleware homes they computed, and
 * updateData loads that list into the middleware combo on each forward visit. Action, item and
 * focus listeners call setOracleHomeDirName whenever the middleware location changes. That method
 * scans each subdirectory's inventory comps.xml with ParseCompsXML for a matching component
 * version, or else falls back to a numbered default name. validateData, updateModel and the
 * validation methods always join the two fields as middleware + separator + name, and the static
 * flags are shared by every instance in the JVM.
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

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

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
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.EditableComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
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

public class SpecifyMWOHInfoWithUpgradeSupport extends BaseWizardPage 
                        implements ActionListener,
                                   FocusListener,
                                   ItemListener,
				   PresentationModuleEventListener{

	/**
	 * Created in initGUI; every other method reaches the message pane and content panel through
	 * it, so initGUI has to run first.
	 */
	private DecoratedPanel          mainPanel;
	private ModifiedJLabel            installLocationLabel =null;
	/**
	 * Both browse buttons share this one chooser, which initGUI restricts to directories.
	 */
	private JFileChooser            fileChooser = new JFileChooser();
	/**
	 * Holds only the Oracle home directory name, not a full path; other methods append it to the
	 * middleware location with File.separator.
	 */
	private EditableComboBox       installLocation = new EditableComboBox();

	private CustomJButton           buttonBrowse = null;
	private String                  strHeader = null;
	private String                  strMessage = null;
	private PageDataVariable        tempVar = null;
	private String                  strLabel = null;
	private String                  strHomeName=null;
	private Font                    boldFont=null;
	private String                  mdlwrStrLabel=null;
	private String                  oracleDirNameStrLabel=null;
	private String                  mdlwrStrMessage=null;
    private ModifiedJLabel            mdlwrLocationLabel=null;
	/**
	 * Created in initGUI rather than here, so it is null until initGUI runs; the middleware home
	 * is the editor text or the selected item of this combo.
	 */
	private EditableComboBox mdlwrLocation ;
	private CustomJButton           mdlwrButtonBrowse = null;
	/**
	 * Last middleware location the focus handlers acted on; a rescan only happens when the current
	 * editor text differs from it.
	 */
	private String                  focusTempomeLoc="";
	/**
	 * Filled from the computed value m_mwHomeList in executeEvent; updateData reloads the combo
	 * from it and uses it to restore earlier choices.
	 */
	private String[]				mdlwrStrHomeNameList=null;
	/**
	 * Remembered by validateData, updateModel and updateModelOnBackWard so that updateData can
	 * reselect the same homes when the page is shown again.
	 */
	private String                  previouslySelectedMWHome;
	private String                  previouslySelectedOHHome;	
	/**
	 * Prefix taken from the page value defaultHomeName; populateDefaultOracleHome appends a
	 * counter to it.
	 */
	private String                  defaultOracaleHomePattern;
	/**
	 * True once the user has typed an Oracle home name that differs from the last default, so
	 * setOracleHomeDirName leaves the field alone; every change of middleware location resets it
	 * to false.
	 */
	private static boolean                 isDefaultValueChanged=false;
    /**
     * Last default Oracle home name written into installLocation, used to notice whether the user
     * has since edited the field.
     */
    private static String		  currentDefaultVale="";
	/**
	 * Static, so response-file values are applied on the first updateData in the JVM only, not on
	 * every visit.
	 */
	private static boolean 			isFromResponseFile=false;
	/**
	 * Reset to true by each updateData and cleared when the response file supplies the matching
	 * value.
	 */
	private static boolean 			isDefaultValueNeededForMWHome=true;
    private static boolean 			isDefaultValueNeededForOraHome=true;
    private ConfigurationStore               configStore = null;
    /**
     * Read from the configuration store; when it is null or "true", the middleware message is
     * shown as a warning in the message pane.
     */
    private String                         wlsWarning = null;
    private String                         warningHeader = null;
    /**
     * Translated texts for the two upgrade prompts; upgradeDiffOHWarning carries a {0} placeholder
     * that runUpgradeValidations fills with a component's external name.
     */
    private String                         upgradeWarning = null;	
    private String                         upgradeDiffOHWarning = null;	
	
/**
 * Builds the widgets, lays them out on a fixed grid, and loads the translated strings; it does not
 * fill either combo, which is left to updateData.
 */
public void initGUI(){

		// 1.  Get the header string
		strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
		// 2.  Create the main panel with given image and header
		mainPanel = new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE,DecoratedPanel.CONTENTPANEL_DEFAULT);
		// Browsing picks folders only, since both fields name directories.
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
		FileChooserUtil.prepareForDirOnly(fileChooser);
		
		// Children are added with absolute Rectangles inside a 442 by 250 area, so the coordinates
		// below only make sense against this size.
		mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));

		mdlwrStrMessage  = (String)getTranslatedResourceVal("m_mdlwr_message");
		mdlwrStrLabel = (String)getTranslatedResourceVal("m_mdlwr_lblName");
		defaultOracaleHomePattern = (String)getValue("defaultHomeName");
		oracleDirNameStrLabel = (String)getTranslatedResourceVal("m_oracleDirectorylblName");	
		warningHeader = (String)getTranslatedResourceVal("m_warningHeaderMsg");
		upgradeWarning = (String)getTranslatedResourceVal("m_upgradeWarningMSG");
		upgradeDiffOHWarning = (String)getTranslatedResourceVal("m_upgradeDiffOHWarningMSG");
		
		mdlwrLocation = new EditableComboBox();
		mdlwrLocation.setEditable(true);

		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");

		mdlwrLocationLabel =new  ModifiedJLabel(mdlwrStrLabel,mdlwrLocation);
	
		// mdlwrStrLabel is reused here for the browse button text after the label has already been
		// built from it.
		mdlwrStrLabel = (String)getTranslatedResourceVal("m_mdlwr_btnBrowse");
		mdlwrButtonBrowse = new CustomJButton(mdlwrStrLabel);
		mdlwrButtonBrowse.addActionListener (this);
		mdlwrButtonBrowse.addFocusListener(this);
		configStore = ConfigurationStore.getInstance();
		wlsWarning = configStore.getProperty("oracle.install.engine.wls.warning");		
		// The warning is shown unless the property exists and holds something other than "true".
		if((wlsWarning == null) || (wlsWarning.equals("true")))
		{
			ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),mdlwrStrMessage);
		}
		mainPanel.addImageToBillBoard(billBoardImageURL);
		
		
		// 4.  Get the message
		strMessage  = (String)getTranslatedResourceVal("m_message");
		strLabel = (String)getTranslatedResourceVal("m_lblName");

		//3.Add install location label and text field
		installLocationLabel =new  ModifiedJLabel(oracleDirNameStrLabel,installLocation);

		boldFont=new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize());
			
		// Seeds installLocation with the last path segment of the middleware text joined to the
		// default pattern; updateData later replaces this value.
		strHomeName = (singlePageData.getPageDataVariableByName("m_oraHome")).getValue();
		File f = new File(mdlwrLocation.getText()+defaultOracaleHomePattern);
		installLocation.setText(f.getName()); 
		tempVar = singlePageData.getPageDataVariableByName(mdlwrLocation.getText()+defaultOracaleHomePattern);
		strLabel = (String)getTranslatedResourceVal("m_btnBrowse");
		buttonBrowse = new CustomJButton(strLabel);

		buttonBrowse.addActionListener (this);
		buttonBrowse.addFocusListener(this);

		// 6.  Add the message internationalized message
		mainPanel.getMessagePane().appendStyledText(strMessage,defaultFont,null,null,false); 
		
        // 4. Add Big Billboard Image
		mainPanel.addImageToBillBoard(billBoardImageURL);
		
		// 5.  Add all the contents
		int preferredLblWidth = mdlwrLocationLabel.getPreferredSize().width;
		if (installLocationLabel.getPreferredSize().width > preferredLblWidth){
			preferredLblWidth = installLocationLabel.getPreferredSize().width;
		}
		
		// A label wider than 155 pixels is given a 40-pixel box and placed 5 pixels higher, so its
		// two lines straddle the 20-pixel field row. For example, a width of 120 gives a height of
		// 20 at y=115, and a width of 200 gives a height of 40 at y=110.
		int width = mdlwrLocationLabel.getPreferredSize().width;
		int height = mdlwrLocationLabel.getPreferredSize().height;
		if(width<155)
			height = 20;
		else
			height = 40;
		
		// The columns are label at x=10 (width 160), field at x=175 (width 170) and button at
		// x=350 (width 87); the middleware row sits at y=115 and the Oracle home row at y=145.
		mainPanel.getContentPanel().add(mdlwrButtonBrowse, new Rectangle(350, 115, 87, 20));
		mainPanel.getContentPanel().add(mdlwrLocation, new Rectangle(175, 115, 170, 20));
		if(height == 20)
			mainPanel.getContentPanel().add(mdlwrLocationLabel, new Rectangle(10, 115, 160, height));
		else
			mainPanel.getContentPanel().add(mdlwrLocationLabel, new Rectangle(10, 110, 160, height));	


		
		// Applies the same height rule to the Oracle home label.
		width = installLocationLabel.getPreferredSize().width;
		height = installLocationLabel.getPreferredSize().height;
		if(width<155)
			height = 20;
		else
			height = 40;
		
		mainPanel.getContentPanel().add(installLocation, new Rectangle(175, 145, 170, 20));
		if(height == 20)
			mainPanel.getContentPanel().add(installLocationLabel, new Rectangle(10, 145,160 , height));
		else
			mainPanel.getContentPanel().add(installLocationLabel, new Rectangle(10, 140,160 , height));

	    // The decorated panel fills the whole page.
	    setLayout(new BorderLayout());
		add(mainPanel,BorderLayout.CENTER);
	}

	// Handle the Browse button action
	public void actionPerformed(ActionEvent e){
		
			// Each source gets its own branch; any exception is only printed, leaving the fields
			// as they were.
			try {
				// This branch writes the chosen folder's full canonical path into installLocation,
				// not just a directory name.
				if (e.getSource() == buttonBrowse){
						fileChooser.setCurrentDirectory(new File(installLocation.getText()));
						int returnVal = fileChooser.showOpenDialog(this);
						if (returnVal == JFileChooser.APPROVE_OPTION) {
							File directory = fileChooser.getSelectedFile();
							installLocation.setText(directory.getCanonicalPath());
						}
				}else if(e.getSource()==mdlwrButtonBrowse)
				{
					// The chooser opens at whatever the middleware field currently holds.
					fileChooser.setCurrentDirectory(new File(mdlwrLocation.getText()));
					int returnVal = fileChooser.showOpenDialog(this);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						File directory = fileChooser.getSelectedFile();
						mdlwrLocation.setText(directory.getCanonicalPath());
                        // Clearing the flag before the rescan lets setOracleHomeDirName replace
                        // the Oracle home name for the newly chosen middleware home.
                        isDefaultValueChanged=false;
		 				setOracleHomeDirName(mdlwrLocation.getText().trim());
					}
				}
				else if(e.getSource()==mdlwrLocation)
				{
                     isDefaultValueChanged=false;
					 setOracleHomeDirName(mdlwrLocation.getText().trim());
				}
				
			}
			catch (SecurityException se){
				se.printStackTrace();
			}
			catch(Exception exp){
				exp.printStackTrace();
			}
	}

	/**
	 * Writes the page's values into the page data variables m_oraHome, m_mwHome and m_isWindows.
	 */
	public void updateModel(){
		//update Oracle Home Path
		tempVar = singlePageData.getPageDataVariableByName("m_oraHome");
		// Joins the two fields, so "/u01/mw" and "oh1" give "/u01/mw/oh1". getAbsolutePath then
		// resolves relative input against the working directory before the value is stored.
		String oraHome = mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim();
		tempVar.setValue((new File(oraHome)).getAbsolutePath());
		System.out.println("oraHome: "+tempVar.getValue());
		//update Middleware Home Path
		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
		tempVar.setValue((new File(mdlwrLocation.getText().trim())).getAbsolutePath());
		tempVar = singlePageData.getPageDataVariableByName("m_isWindows");
		// m_isWindows is "true" only when os.name starts with "Windows".
		boolean isWindows = System.getProperty("os.name").startsWith("Windows");
		if(isWindows){
			tempVar.setValue("true");
			}else{
			tempVar.setValue("false");
			}
		// The joined string is kept as typed, not in its absolute form, for comparison in
		// updateData.
		previouslySelectedOHHome =oraHome;
		previouslySelectedMWHome = mdlwrLocation.getText().trim();
	}

	/**
	 * Replaces the whole message pane with the text in red, 11-point Dialog font.
	 */
	public void setErrMessage(String errMessage){
		mainPanel.getMessagePane().setStyledText(errMessage,
		new Font("Dialog",Font.PLAIN,11),
		Color.RED,null,false);
	}
	
	/**
	 * Runs on each forward entry to the page: it rebuilds the middleware combo, restores earlier
	 * choices, then recomputes the Oracle home name unless an earlier choice was restored.
	 */
	public void updateData(ModifiedDWizard wizard){
		isDefaultValueNeededForMWHome=true;    
		isDefaultValueNeededForOraHome=true;
		mainPanel.setTreeStructure(getNavigationTree());
		// Items are cleared first so that repeated visits do not duplicate entries. Without a
		// handler list, the only item offered is user.home/middleware_default.
		mdlwrLocation.removeAllItems();
		if(mdlwrStrHomeNameList !=null && mdlwrStrHomeNameList.length !=0)
		{			
			for(String s: mdlwrStrHomeNameList){
				mdlwrLocation.addItem(s);
				}
		}
		else{
				mdlwrLocation.addItem(System.getProperty("user.home")+File.separator+"middleware_default");
			}

		// Listeners are attached here, after the items are loaded, so filling the combo above does
		// not trigger a rescan.
		mdlwrLocation.addItemListener(this);
		mdlwrLocation.getEditor().getEditorComponent().addFocusListener(this);
		mdlwrLocation.setEditable(true);
		installLocation.getEditor().getEditorComponent().addFocusListener(this);

		boolean populateDefaultOH = true;

		// The earlier middleware home is reselected only if it matches a listed home, ignoring
		// case.
		if(previouslySelectedMWHome != null && mdlwrStrHomeNameList != null){
			logger.info("Prev selected middleware home is "+previouslySelectedMWHome);

			for(int i=0;i<mdlwrStrHomeNameList.length;i++){	
				if(previouslySelectedMWHome.equalsIgnoreCase(mdlwrStrHomeNameList[i])){
					mdlwrLocation.setSelectedItem(previouslySelectedMWHome);
					break;}
			}
		}
		
		// Cuts the earlier Oracle home at its last separator to get its middleware part, so
		// "/u01/mw/oh1" gives "/u01/mw". If that part is a listed home, the name "oh1" is restored
		// and no default is computed.
		if(previouslySelectedOHHome != null){
			int endindex= previouslySelectedOHHome.lastIndexOf(File.separator);
			String retrievedMWFromprevOH=previouslySelectedOHHome.substring(0,endindex);

			for(int i=0;mdlwrStrHomeNameList != null && i<mdlwrStrHomeNameList.length;i++){	
				if(retrievedMWFromprevOH.equalsIgnoreCase(mdlwrStrHomeNameList[i])){
					File f = new File(previouslySelectedOHHome);		
					try{
						installLocation.setText(f.getName());
					}catch(Exception e){
					}
					populateDefaultOH = false;
					break;
				}
			}

		}
		// Before recomputing, this checks whether the user changed the suggested name. For
		// example, if the default was "oh1" and the field now reads "mine", the flag is set and
		// setOracleHomeDirName keeps "mine".
		if(populateDefaultOH){
					if(!isDefaultValueChanged){
					String defaultValue=installLocation.getText();
					if(!"".equals(currentDefaultVale) && !defaultValue.equals(currentDefaultVale))
					{
						isDefaultValueChanged=true;
					}
				}
				// Rescans using the selected middleware item, which assumes the combo has a
				// selection at this point.
				setOracleHomeDirName(((String)mdlwrLocation.getSelectedItem()).trim());
		}

		if((wlsWarning == null) || (wlsWarning.equals("true")))
			{
				ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),mdlwrStrMessage);
			}
		mdlwrLocation.requestFocus();
		// Response-file values are applied once, after the defaults, so they override them.
		if(!isFromResponseFile){
			populateResponseFileValues();
			isFromResponseFile=true;
			}
	}

	/**
	 * Returns false when the user declines either the FAT warning or an upgrade prompt; otherwise
	 * returns the result of runUpgradeValidations.
	 */
	public boolean invokeStandaloneValidations(){
	 String osName =  System.getProperty("os.name");

	 // The file-system check runs only when os.name contains "Windows".
	 if(osName.indexOf("Windows") != -1)
	 {
			String oracleHome = mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim();
			boolean isOracleHomeValid = true;

			if(oracleHome != null && oracleHome.length() > 0)
			{
				isOracleHomeValid = checkIfFileSystemIsFAT32(oracleHome);
			}

			String oracleHomeInFATMsg =   (String)getTranslatedResourceVal("m_oracleHomeInFATMsg");
			String FATFileSystemErrorMsg =   (String)getTranslatedResourceVal("m_FATFileSystemErrorMsg");
			String doYouWantToContinueMsg =   (String)getTranslatedResourceVal("m_doYouWantToContinueMsg");
			String DialogHeader =   (String)getTranslatedResourceVal("m_DialogHeader");

			String errorMessage = "";
			
			// A message is built and a dialog shown only when the target drive was reported as
			// FAT.
			if(!isOracleHomeValid){
				errorMessage = errorMessage + oracleHomeInFATMsg;
				}
			if(!isOracleHomeValid){
				errorMessage = errorMessage + "\n\n";
				errorMessage = errorMessage + FATFileSystemErrorMsg;
				errorMessage = errorMessage + "\n\n";
				errorMessage = errorMessage + doYouWantToContinueMsg;
			
			// Only an explicit No stops here. Closing the dialog returns CLOSED_OPTION, which
			// falls through to the upgrade checks like Yes.
			int answer = JOptionPane.showConfirmDialog(this, errorMessage,
			                                            DialogHeader, JOptionPane.YES_NO_OPTION);
			if (answer == JOptionPane.YES_OPTION) {
				// do nothing
			} else if (answer == JOptionPane.NO_OPTION) {
		         return false;
			}
			
			}
			
	 }
	
	 return runUpgradeValidations();
	}
	
	/**
	 * Reduces the path to its drive root and asks VolumeAPI for that drive's file system. Returns
	 * false only when the reported name contains "FAT", ignoring case.
	 */
	private boolean checkIfFileSystemIsFAT32(String homeLocation) {
		
		boolean isHomeLocationValid = true;
		
		if(homeLocation != null){
			
			homeLocation = homeLocation.trim();
			
            // Keeps the text before the first colon and adds ":\" back, so "C:\mw\oh1" becomes "C"
            // and then "C:\".
            int index = homeLocation.indexOf(":");

            if (index != -1) {
				
                   homeLocation = homeLocation.substring(0, index);
                   
                }
            
            if (!(homeLocation.endsWith(":\\"))) 

                {
                    if (homeLocation.endsWith(":")) {

                           homeLocation = homeLocation + "\\";

                    } else {

                           homeLocation = homeLocation + ":\\";

                    }

                }
			



		    try{
                // The returned name is matched against "FAT" in upper case, so any name containing
                // FAT fails the check.
                String fileSystem = VolumeAPI.GetDriveType(homeLocation);
				if(fileSystem != null && fileSystem.toUpperCase().indexOf("FAT")!= -1){
		            isHomeLocationValid = false;
	       		}
	        }
		    catch(UnsatisfiedLinkError iule)
		    {
			    isHomeLocationValid = true;
		    }
		    catch(Exception e){
		    	isHomeLocationValid = true;
		    }
		}
		
		return isHomeLocationValid;
	}

	/**
	 * Accepts only ASCII letters, digits, underscore, hyphen and dot, with a letter or digit
	 * first. An empty name passes the loop but then throws at charAt(0).
	 */
	private boolean checkValidFileName(String fileName){
		
		String validCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-." ;
		String validStartCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789" ;
		
		for(int i = 0 ; i < fileName.length() ; i++){
			
			if(validCharList.indexOf(fileName.charAt(i)) == -1 ){
			
				return false;
				
			}
		}
			
		if(validStartCharList.indexOf(fileName.charAt(0)) == -1 ){
			
			return false;
			
		}
		
		return true;
		
	}
	
	/**
	 * Returns false if the user answers No to a prompt about installing into an existing home, and
	 * true otherwise.
	 */
	private boolean runUpgradeValidations(){
				
		// The combo items are the compatible homes found by setOracleHomeDirName, so typing one of
		// their names counts as an upgrade. A Yes here returns at once and skips the directory
		// check below.
		if(installLocation.getItemCount() >0){
			
			for(int i=0 ; i < installLocation.getItemCount() ;i++){
			
				if(installLocation.getText().equals((String)installLocation.getItemAt(i))){
	
					// show this warning message and return
					int retVal = JOptionPane.showConfirmDialog(this, upgradeWarning,warningHeader,JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

					if (retVal == JOptionPane.NO_OPTION) {
						return false;
					}
					return true;
	
				}
			
			}
		}

		// Otherwise, an existing target directory that has an inventory comps.xml counts as a
		// different home being reused.
		File oracleHomeDir = new File(mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim());

		if(oracleHomeDir.exists()){
		
            File compsXML = new File(oracleHomeDir, "inventory" + File.separator +
                                                    "ContentsXML" + File.separator +
                                                    "comps.xml");

            if (compsXML.exists()) {
					String externalName = "" ;
				
                    try {
						
                        ParseCompsXML parseXML = null;
                            parseXML = new ParseCompsXML();
		                    parseXML.parse(compsXML.getCanonicalPath());

		                    Vector data = (Vector) parseXML.getData();

		                    if (data != null) {
			                    int size = data.size();
				                System.out.println("getComponentNameMap: "+parseXML.getComponentNameMap() );
			                    
								// Every entry is visited and externalName is overwritten each
								// time, so the value kept is the mapped name of the last listed
								// component.
								for (int j = 0; j < size; j++) {
				                     String componentInfo = (String) data.get(j);
				
				                     if (componentInfo != null) {
										String[] componentInfoArray = componentInfo.split(";");
										 externalName = parseXML.getComponentNameMap().get(componentInfoArray[0]);
									 }
								}
							}
                        } catch (ParseException pe) {
                        } catch (Exception e) {
                        }
						
					String diffOHWarning = upgradeDiffOHWarning.replace("{0}", externalName);
					int retVal = JOptionPane.showConfirmDialog(this, diffOHWarning,warningHeader,JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

					// A No stops the page; a Yes or a closed dialog lets it continue.
					if (retVal == JOptionPane.NO_OPTION) {
						return false;
					}
					
                   }
			
			
			
		}
		
		return true;
		
	}

	/**
	 * Packs the field values and flags into a HandlerDataset under named keys for the input
	 * handlers, and records the current choices for later restoration.
	 */
	public HandlerDataset validateData(){
		HandlerDataset dataset = new HandlerDataset(getPageName());
		// Recorded before validation so that updateData can restore these values even if the page
		// is revisited without updateModel running.
		previouslySelectedOHHome = mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim();
		Validatable oraHomeValidatable = new ValidatableImpl(
		"m_oraHome",
		mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim()
		);

		System.out.println("oracle home in validateData is  " + installLocation.getText().trim());

		previouslySelectedMWHome=mdlwrLocation.getText().trim();
		Validatable mwHomeValidatable = new ValidatableImpl(
		"m_mwHome",
		mdlwrLocation.getText().trim()
		);

		System.out.println("middleWare home in validateData is  " + mdlwrLocation.getText().trim());

		Validatable invalidCharValidatable = null ;

		// The invalid-character message is passed on only when a translation exists.
		String invalidCharMgs = (String)getTranslatedResourceVal("m_invalidCharMsgString");
		if(invalidCharMgs != null){
			invalidCharValidatable = new ValidatableImpl(
												"m_invalidCharMsgString",
												invalidCharMgs
											);
		}
		
		
		Validatable checkpointValidatable = null;
	      try{
				// m_isCheckPointEnabled is "true" only when checkpoint data is enabled and it
				// holds an "install" module; any exception gives "false".
				if(PresentationModule.isCheckpointDataEnabled())
	            {
	               checkpointData = (CheckpointData)(DataManager.getInstance().getDataSource("CHECKPOINT"));
	               module = checkpointData.getModuleByType("install");
	               if(module != null)
	               {
					   checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "true");
	               }
	               else
	               {
					   checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");                	   
	               }           	   
	            }
	             else
	             {
				   checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");
	             }   
	        }  
	        catch(Exception e)
	        {
			   checkpointValidatable = new ValidatableImpl("m_isCheckPointEnabled", "false");
	        	
	        }       
		
		dataset.addValidatableItem(oraHomeValidatable);
		if( invalidCharValidatable != null ){
			dataset.addValidatableItem(invalidCharValidatable);
		}
		
		dataset.addValidatableItem(checkpointValidatable); 
		dataset.addValidatableItem(oraHomeValidatable);
		dataset.addValidatableItem(mwHomeValidatable);
		Validatable dirNameValidatable = new ValidatableImpl(
		"m_oracleHomeDirectoryName",
		installLocation.getText().trim()
		);
	  
 //Modify Label to provide correct information to user
		String temp = oracleDirNameStrLabel; 
		temp = temp.replaceAll("&","");
		temp = temp.replaceAll(":","");
		temp = temp.replaceAll("<[hH][tT][mM][lL]>","");
		temp = temp.replaceAll("</[hH][tT][mM][lL]>","");
        temp = temp.replaceAll("<[uU]>","");
		temp = temp.replaceAll("</[uU]>","");
    
		Validatable dirLabelValidatable = new ValidatableImpl("m_OraDirNameFieldValue",temp);

		// Marks this data set as coming from the GUI rather than a silent install.
		Validatable guiInstallValidatable = new ValidatableImpl("m_isGUIInstall","true");
		
		dataset.addValidatableItem(dirNameValidatable);
		dataset.addValidatableItem(dirLabelValidatable);
		dataset.addValidatableItem(guiInstallValidatable);
		
		return dataset;
	}
		
/**
 * Handles two handler events: it shows the messages from input validation, and it takes the
 * computed home values once the input handlers finish.
 */
public void executeEvent(PresentationModuleEvent event)
    {
    	if(event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION){
    	    ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),(HandlerResultset)event.getData());
    	}else if(event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS){
            // Only ComputationHandlerOutput entries are read; other kinds of output are skipped.
            HandlerResultset resultset = (HandlerResultset) event.getData();
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;
              while(iterator.hasNext()){
            	  output = iterator.next();
            	  if(output instanceof ComputationHandlerOutput){
                        ComputationHandlerOutput c = (ComputationHandlerOutput) output;
                        HashMap myValues = c.getAllComputedValues();
                        strHomeName = ( String )myValues.get("m_oraHome"); 
                        
                        if(strHomeName!=null){
                        	System.out.println("orahome is "+strHomeName);
                          // A computed m_oraHome is put into the name field as given, without
                          // cutting it down to the last path segment.
                          installLocation.setText(strHomeName); 
                        }
                                           
                        // The list is kept in mdlwrStrHomeNameList for updateData and also
                        // appended to the combo here, with the first entry selected.
                        mdlwrStrHomeNameList =(String[])myValues.get("m_mwHomeList");
    					if(mdlwrStrHomeNameList !=null && mdlwrStrHomeNameList.length >0)
                            {
                        	System.out.println("middleware homes :"+mdlwrStrHomeNameList.length);
    						for(int i=0;i<mdlwrStrHomeNameList.length;i++){
    							mdlwrLocation.addItem(mdlwrStrHomeNameList[i]);                   	
    	                     	}	
                            	mdlwrLocation.setSelectedIndex(0);
    						}
                        
                        }
            	  }
    	}
    }
    
	/**
	 * Restores both fields from checkpoint overrides, keeping only the last segment of the stored
	 * Oracle home.
	 */
	public void updateDataFromCheckpoint(){
		mdlwrLocation.setText((String)getOverriddenValue("m_mwHome"));
		String oraHome = (String)getOverriddenValue("m_oraHome");
		File f = new File(oraHome);		
		try{
			installLocation.setText(f.getName());
		}catch(Exception e){
		}
        
		// The Oracle home is renamed aside only when checkpoint data is enabled and the install
		// module is missing or has a status other than "Success". Any exception cancels the
		// rename.
		boolean isCheckPointEnabled = false;
	    try{
	    	if(PresentationModule.isCheckpointDataEnabled())
            {
               checkpointData = (CheckpointData)(DataManager.getInstance().getDataSource("CHECKPOINT"));
               module = checkpointData.getModuleByType("install");
               if(module != null && module.getStatus().equalsIgnoreCase("Success"))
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
        	isCheckPointEnabled = false;
        	
        }   
	    
	    if(isCheckPointEnabled)
	    {	    	
	        renameOracleHome(mdlwrLocation.getText().trim() + File.separator+installLocation.getText())  ;    	
	    }
    } 

   /**
    * Moves the directory to the same path with "." and a timestamp appended. Null or blank input
    * does nothing, and a failed rename is only printed.
    */
   public void renameOracleHome(String oracleHome) 
   { 	   
  	  System.out.println("in rename Oracle home"+oracleHome);
  	  if((oracleHome == null) || (oracleHome.trim().length() == 0))
  	  {
  		  return;
  	  }
  	   // The launch time from the system property is preferred, so every rename in one run uses
  	   // the same suffix.
  	   String timeStamp = System.getProperty("oracle.install.engine.launch.time");

       // fall back to the current time when no launch time is set
       if(timeStamp == null || timeStamp.equals(""))
       {
    	   Calendar c = Calendar.getInstance();
           int year  = c.get(Calendar.YEAR);
           int month = c.get(Calendar.MONTH) + 1;       
           int day   = c.get(Calendar.DAY_OF_MONTH);
           int hour  = c.get(Calendar.HOUR_OF_DAY);
           int min   = c.get(Calendar.MINUTE);
           int sec   = c.get(Calendar.SECOND);
           // The fallback suffix is year-month-day_hour-minute-second without zero padding, with
           // the month shifted up by one because Calendar months start at 0.
           timeStamp = ""+year+"-"+month+"-"+day+"_"+hour+"-"+min+"-"+sec;   
       }

       File file = new File(oracleHome);                     
       File file2 = new File(oracleHome+"."+timeStamp);
       boolean success = file.renameTo(file2);
       if (!success) 
       {
           System.out.println("File was not renamed...");
       }
       else
       {
    	   System.out.println("File was renamed...");
       }
   }

	/**
	 * Saves the values when the user leaves backward. Unlike updateModel, it stores the joined
	 * string unresolved and takes the middleware home from the selected item.
	 */
	public void updateModelOnBackWard(){
		//update Oracle Home Path
		tempVar = singlePageData.getPageDataVariableByName("m_oraHome");
		tempVar.setValue(mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim());

		//update Middleware Home Path
		tempVar = singlePageData.getPageDataVariableByName("m_mwHome");
		tempVar.setValue(((String)mdlwrLocation.getSelectedItem()).trim());
		previouslySelectedOHHome = mdlwrLocation.getText().trim() + File.separator+installLocation.getText().trim();
		previouslySelectedMWHome = mdlwrLocation.getText().trim();

	}

	/**
	 * On backward entry only the navigation tree is refreshed; the fields keep their current
	 * contents.
	 */
	public void updateDataOnBackward(ModifiedDWizard wizard){
	   mainPanel.setTreeStructure(getNavigationTree());
	  }


	/**
	 * Focus in the middleware editor shows the warning. Focus in the name field or on either
	 * button first rescans homes if the middleware text has changed since the last check.
	 */
	public void focusGained(FocusEvent e){
			if(e.getSource()==mdlwrLocation.getEditor().getEditorComponent()){
						if((wlsWarning == null) || (wlsWarning.equals("true")))
						{
							ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),mdlwrStrMessage);
						}
			}
			else if(e.getSource()==installLocation.getEditor().getEditorComponent() || e.getSource() == buttonBrowse || e.getSource() ==mdlwrButtonBrowse){	
			
				// The rescan runs only when the selected middleware item is non-blank and differs
				// from the last location handled.
				if(((String)mdlwrLocation.getSelectedItem()).trim().length()!=0){					
						
					if(!focusTempomeLoc.equals(mdlwrLocation.getText().trim())){

						isDefaultValueChanged=false;
		 				setOracleHomeDirName(mdlwrLocation.getText().trim());
		 				
					}	 
					// Records the selected item, not the editor text, as the last location
					// handled.
					focusTempomeLoc = ((String)mdlwrLocation.getSelectedItem()).trim();
					if (e.getSource() == mdlwrButtonBrowse){
						if((wlsWarning == null) || (wlsWarning.equals("true")))
						{
							ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(),mdlwrStrMessage);
						}
					}
					else{
					// The message pane is cleared unless the middleware browse button took focus,
					// which shows the warning again.
					mainPanel.getMessagePane().setStyledText("",defaultFont,null,null,false);
					}
				}
			}
			else{
					mainPanel.getMessagePane().setStyledText("",defaultFont,null,null,false);			
				}
	}
		

	/**
	 * Leaving the middleware editor after editing it triggers the same rescan, so typed paths are
	 * picked up without pressing Enter.
	 */
	public void focusLost(FocusEvent e){
			if(e.getSource() == mdlwrLocation.getEditor().getEditorComponent()){
				if(((String)mdlwrLocation.getSelectedItem()).trim().length()!=0){
					if(!focusTempomeLoc.equals(mdlwrLocation.getText().trim())){
							
							isDefaultValueChanged=false;
			 				setOracleHomeDirName(mdlwrLocation.getText().trim());
					}
						    focusTempomeLoc = ((String)mdlwrLocation.getSelectedItem()).trim();
				}
			}	
			
			
		}
	
	
	/**
	 * A JComboBox selection change fires a DESELECTED event for the old item and a SELECTED event
	 * for the new one. Both rescan, and the later SELECTED event leaves the list matching the new
	 * home.
	 */
	public void itemStateChanged(ItemEvent ie){
			 isDefaultValueChanged=false;
			 setOracleHomeDirName((String)ie.getItem());
	}

	
	/**
	 * Lists the subdirectories of the middleware home whose comps.xml has a top-level component
	 * named m_componentName with a version between start and end, inclusive. Matches go into
	 * installLocation and the first is selected; with no match, a numbered default name is used.
	 * Nothing changes while the user's own name is being kept.
	 */
	private void setOracleHomeDirName(String middlewareHomeLocn) {
		// For each home in the middleware, if the home is an oracle home, then add to the ohcombobox
		// find the compatible oracle home.
			String ohName = null;
		    System.out.println("isDefaultValueChanged"+isDefaultValueChanged);
			if (!isDefaultValueChanged) {
					// get the component name
					// get the versions
					String componentName = 
							singlePageData.getPageDataConstantByName("m_componentName").getValue();

					String componentStartVersion = 
							singlePageData.getPageDataConstantByName("m_componentStartVersion").getValue();

					String componentEndVersion = 
							singlePageData.getPageDataConstantByName("m_componentEndVersion").getValue();

					OiiiVersion startVersion = new OiiiVersion(componentStartVersion);
					OiiiVersion endVersion = new OiiiVersion(componentEndVersion);
			
					File middlewareHomeDir = new File(middlewareHomeLocn);
					// listFiles returns null for a missing or unreadable directory, and the loop
					// guard then skips the scan.
					File[] oracleHomeList = middlewareHomeDir.listFiles();

					// The list is emptied before scanning so entries from the previous middleware
					// home do not remain.
					installLocation.removeAllItems();

					for (int i = 0; oracleHomeList != null && i < oracleHomeList.length; i++) {

						String fileLoc = oracleHomeList[i] + File.separator + "inventory" + File.separator +
								 "ContentsXML" + File.separator + "comps.xml";
						File file = new File(fileLoc);

						if (file != null && file.exists() &&
							componentName != null && componentName.trim().length() > 0) {

								try {

									ParseCompsXML parseXML = null;
									parseXML = new ParseCompsXML();

									parseXML.parse(fileLoc);

									Vector data = (Vector) parseXML.getData();

									if (data != null) {

										int size = data.size();

										for (int j = 0; j < size; j++) {

											String componentInfo = (String) data.get(j);

											if (componentInfo != null) {

												// Each entry has the form NAME;VER as built by
												// ParseCompsXML.
												String[] componentInfoArray = componentInfo.split(";");
												OiiiVersion versionId =
														new OiiiVersion(componentInfoArray[1]);

												if (componentName.equals(componentInfoArray[0]) && 
															(versionId.laterThan(startVersion) || 
															 versionId.equals(startVersion)) && 

															(!versionId.laterThan(endVersion) ||
															 versionId.equals(endVersion))) {
															ohName = oracleHomeList[i].getName();
															// One directory can hold several matching
															// components, so each name is added only once.
															if (!isItemPresent(installLocation, ohName)) {
																installLocation.addItem(ohName);
															}
												}


											}

										}

									}

								} catch (ParseException pe) {
				

								} catch (Exception e) {
								}

						}

					}

					// ohName is the last match found, but the first list item is selected and
					// recorded as the current default.
					if (ohName != null) {
						installLocation.setSelectedIndex(0);
						currentDefaultVale=(String)installLocation.getSelectedItem();
					}

			}

			// Runs only when the scan above ran and found nothing.
			if (!isDefaultValueChanged && ohName == null) {
				installLocation.removeAllItems();
				populateDefaultOracleHome(middlewareHomeLocn);

			}

	}
	
	/**
	 * Picks the first pattern+N under the middleware home that does not exist, counting from 1.
	 * For example, if "oh1" and "oh2" exist, "oh3" is used. Only the name goes into the field, and
	 * it is recorded as the current default.
	 */
	private void populateDefaultOracleHome(String middlewareHomeLocn){
		 String homeLocn = middlewareHomeLocn+File.separator+defaultOracaleHomePattern;
		 
		// find the first numbered home name that does not exist yet
		int index=1;
		while(true){
			File f=new File(homeLocn+index);
			if(!f.exists()) break;
			++index;
		}
		File f=new File(homeLocn+index);
		installLocation.setText(f.getName());
		currentDefaultVale = f.getName();

	}	
/**
 * Copies the middleware home and Oracle home name from the response file when present. Any
 * exception is ignored, so fields without values keep their defaults.
 */
private void populateResponseFileValues(){
 
		try{
			String temp = null;
			temp = (String)(getResponseFileValue("m_mwHome"));
			if((temp!=null)&&(temp.length()!=0)){
				mdlwrLocation.setText(temp);
				// The response-file location is recorded as already handled, so a later focus
				// change does not rescan and overwrite the name.
				focusTempomeLoc=temp;
				isDefaultValueNeededForMWHome=false;
			}
 
            else{
                    isDefaultValueNeededForMWHome=true;
					focusTempomeLoc=((String)mdlwrLocation.getSelectedItem()).trim();
				}

			temp = (String)(getResponseFileValue("m_oraHome"));
			if((temp!=null)&&(temp.length()!=0)){
                File f = new File(temp);
                // Only the last path segment of the response-file Oracle home goes into the name
                // field.
                installLocation.setText(f.getName());
				isDefaultValueNeededForOraHome=false;
				isDefaultValueChanged = false;
                currentDefaultVale = f.getName();
			}
			else
                isDefaultValueNeededForOraHome = true;
		}catch(Exception e){

		}
		
	}

	/**
	 * Compares with equals, so matching is case-sensitive and item must not be null.
	 */
	private boolean isItemPresent(JComboBox jcb,String item){
			int count = jcb.getItemCount();
			for(int i = 0;i<count;i++){	
				if(item.equals(jcb.getItemAt(i)))
					{
						return true;
				}
			}

			return false;
		}
	
	/**
	 * SAX handler for comps.xml. It collects "NAME;VER" for each COMP element found inside
	 * TL_LIST, and maps each component name to the text of its EXT_NAME element.
	 */
	private class ParseCompsXML extends EngineSAXParserHelper {

				private Vector Components = null;
				private HashMap<String, String> ComponentNameMap = null;				
				private boolean isTopComp = false;
				private boolean isExternalName = false;
				private String externalName = "";
				private String compName = "";

				public ParseCompsXML() throws Exception {

					isTopComp = false;
					externalName = "";
					isExternalName = false;
					Components = new Vector(1);
					ComponentNameMap = new HashMap<String, String>();
					compName = "";

				}

				/**
				 * Uses the inherited reader with this object as its content handler. Any failure,
				 * including a missing or unreadable file, is rethrown as ParseException.
				 */
				public void parse(String configFile) throws ParseException {

					try {
						logger.info(ODLLevel.INFO+ "Begin parsing: " + configFile);
						
						// set the handler
						reader.setContentHandler(this);

						InputStream inputStream = new FileInputStream(configFile);

						try {
							// available() is called only to probe that the stream can be read; a
							// failure is logged and rethrown as FileNotFoundException.
							inputStream.available();
						} catch (Exception e) {
							logger.log(ODLLevel.SEVERE, 
									"INST-2003", new Object[]{configFile});
							FileNotFoundException f = new FileNotFoundException(configFile);
							logger.throwing(this.getClass().getName(), "parse", f);
							throw f;
						}

						reader.parse(new InputSource(inputStream));
						// metadata parsed
						logger.log(ODLLevel.INFO, "Finished parsing: " + configFile);

					} catch (Exception x) {
						throw new ParseException(x);
					}

				}

				public void startElement(String uri, String localName, String qName,
										 Attributes attrs) {

					// isTopComp stays true from the TL_LIST start tag to its end tag, so only
					// components inside that list are recorded.
					if ("TL_LIST".equalsIgnoreCase(localName)) {
						isTopComp = true;
					}

					if (isTopComp && "COMP".equalsIgnoreCase(localName)) {
						Components.add(attrs.getValue("NAME") + ";" + attrs.getValue("VER"));
						// Remembers the current component so a following EXT_NAME text can be
						// mapped to it.
						compName = attrs.getValue("NAME");
						
					}
					
					if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName)) {
						isExternalName = true;
					}
					

				}
				
				public void characters(char[] ch, 
                        int start, 
                        int length)
                 throws SAXException
				{
					if (isTopComp && isExternalName) {
						
						// Each characters call replaces the stored name with the current chunk of
						// text and stores it under the current component.
						externalName = new String(ch, start, length);
						ComponentNameMap.put(compName, externalName);
					}
				}

				public void endElement(String uri, String localName, String qName) {

					if ("TL_LIST".equalsIgnoreCase(localName)) {
						isTopComp = false;
					}
					// Ends name capture so that text after the EXT_NAME element is not stored as a
					// name.
					if (isTopComp && "EXT_NAME".equalsIgnoreCase(localName)) {
						isExternalName = false;
					}

				}

				/**
				 * Returns the live Vector of "NAME;VER" strings, in document order.
				 */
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
}
