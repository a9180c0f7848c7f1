/*
 * Lets the user choose the application server type, either WebLogic (WLS), WebSphere (WAS) or
 * JBoss, and records that choice in the page's data variables. updateData inspects the middleware
 * home. isWLSInstalled scans every subdirectory's inventory comps.xml with the inner SAX parser
 * for top-level component names. Failing that, getAppServer and getAppServerLocation read
 * oracle_common/.product.properties. updateModel turns the radio state into appServerType and the
 * page variables, then the wizard's navigation tree is rebuilt. validateData reads appServerType,
 * which only updateModel sets, so updateModel must have run with some radio selected before
 * validation.
 */
package oracle.as.install.template.screens12gc;

import java.awt.Dimension;
import java.awt.GridBagLayout;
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
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.parsers.EngineSAXParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.installutils.messages.MessageUtil;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SelectASTypePage extends BaseWizardPage implements ItemListener,
		ActionListener, FocusListener
{
	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Opened by the Browse button. initGUI restricts it to choosing directories.
	 */
	private JFileChooser fileChooser = new JFileChooser();

	private JRadioButton radioWLS = new JRadioButton();

	private JRadioButton radioWebSphere = new JRadioButton();

	/**
	 * initGUI neither adds this button to the panel nor to the button group. updateData,
	 * populateResponseFileValues and updateModel set or read its selected state directly.
	 */
	private JRadioButton radioJBoss = new JRadioButton();

	/**
	 * Makes radioWLS and radioWebSphere mutually exclusive. radioJBoss is handled outside the
	 * group.
	 */
	private ButtonGroup group = new ButtonGroup();

	private ModifiedJLabel appServerLocLabel;

	private ModifiedTextField appServerLoc;

	private String strHeader = null;

	private String strMessage = null;

	String strWLS = null;

	String strWebSphere = null;

	String strJBoss = null;

	String appServerLocLabelText = null;

	String strWLSMessage = null;

	String strWebSphereMessage = null;

	String strJBossMessage = null;

	String appServerLocMessage = null;

	/**
	 * Copies of the WebSphere and JBoss texts taken in initGUI before the WebSphere text is
	 * formatted with a script extension.
	 */
	String strWebSphereMessage_org = null;

	String strJBossMessage_org = null;

	private CustomJButton appServerLocButtonBrowse = null;

	private String appServerLocButtonLabel = null;

	/**
	 * One of "WLS", "WAS" or "JBoss", written only by updateModel. It stays null until updateModel
	 * sees a selected radio.
	 */
	String appServerType = null;

	/**
	 * Translated label of the chosen button, stored with the type in m_appServerName.
	 */
	String appServerName = null;

	/**
	 * Fetched from the DataManager property "DYNAMIC_WIZARD". It is used to rebuild the navigation
	 * tree and, when moving backward, to re-enable navigation.
	 */
	private ModifiedDWizard dWizard = null;

	private static boolean isFromResponseFile = false;

	/*--------------------------------------------------------------
	  | Initialisation of variables
	  |-------------------------------------------------------------*/
	@Override
	public void initGUI()
	{
		strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
		strMessage = (String) getValue("m_message");

		// The Rectangle objects passed to add further down are the placement constraints for this
		// layout.
		getContentPanel().setLayout(
				new ModifiedGraphPaperLayout(new Dimension(442, 250)));

		// Restricts the chooser to directories, because the chosen path is stored as an install
		// location.
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		fileChooser.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
				new Boolean("true"));
		FileChooserUtil.prepareForDirOnly(fileChooser);
		strWLS = (String) getTranslatedResourceVal("m_radiobtnWLS");
		strWebSphere = (String) getTranslatedResourceVal("m_radiobtnWebSphere");
		strJBoss = (String) getTranslatedResourceVal("m_radiobtnJBoss");
		appServerLocLabelText = (String) getTranslatedResourceVal("m_appServerLocLabel");

		strWLSMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWLS");
		strWebSphereMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWebSphere");
		strJBossMessage = (String) getTranslatedResourceVal("m_messageRadiobtnJBoss");

		appServerLocMessage = (String) getTranslatedResourceVal("m_appServerLocMessage");
		// Saved before the Windows/Unix formatting near the end of this method rewrites
		// strWebSphereMessage.
		strWebSphereMessage_org = strWebSphereMessage;
		strJBossMessage_org = strJBossMessage;
		// The WLS text has its mnemonic marker stripped and its mnemonic set explicitly. The
		// WebSphere text is used as it is.
		radioWLS.setText(StringUtils.stripMnemonic(strWLS));
		radioWLS.setFont(defaultFont);
		radioWLS.setVerticalTextPosition(JToggleButton.TOP);
		radioWLS.setMnemonic('I');
		radioWLS.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
				new Boolean("true"));
		radioWLS.setOpaque(false);

		radioWebSphere.setText(strWebSphere);
		radioWebSphere.setFont(defaultFont);
		radioWebSphere.setVerticalTextPosition(JToggleButton.TOP);
		radioWebSphere.setMnemonic('W');

		radioWebSphere.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
				new Boolean("true"));
		radioWebSphere.setOpaque(false);

		// Item events update the message pane and the tree. Action events toggle the location
		// controls. Focus events reach the empty focus handlers.
		group.add(radioWLS);
		group.add(radioWebSphere);
		radioWLS.addItemListener(this);
		radioWebSphere.addItemListener(this);

		radioWLS.addActionListener(this);
		radioWebSphere.addActionListener(this);
		radioWLS.addFocusListener(this);
		radioWebSphere.addFocusListener(this);
		
		appServerLoc = new ModifiedTextField();
		appServerLoc.setEditable(true);
		appServerLocLabel = new ModifiedJLabel(appServerLocLabelText,
				appServerLoc);
		appServerLocButtonLabel = (String) getTranslatedResourceVal("m_mdlwr_btnBrowse");
		appServerLocButtonBrowse = new CustomJButton(appServerLocButtonLabel);

		appServerLocButtonBrowse.addActionListener(this);
		appServerLoc.addFocusListener(this);

		// The location controls start disabled. updateData enables them only when no existing
		// server installation is detected.
		appServerLocLabel.setEnabled(false);
		appServerLoc.setEnabled(false);
		appServerLocButtonBrowse.setEnabled(false);

		int preferredWidth = appServerLocLabel.getPreferredSize().width;

		getContentPanel().add(radioWLS, new Rectangle(20, 40, 400, 20));
		getContentPanel().add(radioWebSphere, new Rectangle(20, 70, 400, 20));
		
		// The label is given its preferred width plus 10 pixels so its text fits.
		getContentPanel().add(appServerLocLabel,
				new Rectangle(25, 145, preferredWidth + 10, 20));
		getContentPanel().add(appServerLoc, new Rectangle(25, 175, 300, 20));
		preferredWidth += appServerLocLabel.getPreferredSize().width;
		getContentPanel().add(appServerLocButtonBrowse,
				new Rectangle(350, 175, 87, 20));

		ValidationUtils.setTextInMessagePane(strMessage);

		// The item listener is already attached, so this selection fires itemStateChanged. That
		// replaces the pane text set just above with strWLSMessage and rebuilds the tree if a
		// wizard is registered.
		radioWLS.setSelected(true);
		// "bat" is passed as the single message argument when os.name starts with Windows, and
		// "sh" otherwise.
		if (System.getProperty("os.name").startsWith("Windows"))
		{
			strWebSphereMessage = MessageUtil.msgFormat(strWebSphereMessage,
					new Object[] { "bat" });
		}
		else
		{
			strWebSphereMessage = MessageUtil.msgFormat(strWebSphereMessage,
					new Object[] { "sh" });
		}
		
	
	}

	/**
	 * Runs for clicks on either radio button and on Browse. The first block disables the location
	 * controls whenever WLS is selected, whatever the event source.
	 */
	public void actionPerformed(ActionEvent e)
	{
		try
		{
			if (radioWLS.isSelected())
			{
				appServerLocLabel.setEnabled(false);
				appServerLoc.setEnabled(false);
				appServerLocButtonBrowse.setEnabled(false);
				
			}
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}

		try
		{
			if (e.getSource() == appServerLocButtonBrowse)
			{
				// The chooser opens at whatever path is currently in the location field.
				fileChooser.setCurrentDirectory(new File(appServerLoc
						.getText()));
				int returnVal = fileChooser.showOpenDialog(this);
				if (returnVal == JFileChooser.APPROVE_OPTION)
				{
					File Directory = fileChooser.getSelectedFile();
					// getCanonicalPath may throw IOException. The generic catch below prints it
					// and leaves the field unchanged.
					appServerLoc.setText(Directory.getCanonicalPath());
				}
			}
		}
		catch (SecurityException se)
		{
			se.printStackTrace();
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}
	}

	/**
	 * Called for both selection and deselection. Each event sets the pane to the source button's
	 * message and triggers a tree rebuild.
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		try
		{
			if (e.getSource() == radioWLS)
			{
				ValidationUtils.setTextInMessagePane(strWLSMessage);
				
			}
			else if (e.getSource() == radioWebSphere)
			{
				ValidationUtils.setTextInMessagePane(strWebSphereMessage);
			}
			else if (e.getSource() == radioJBoss)
			{
				ValidationUtils.setTextInMessagePane(strJBossMessage);
			}
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}

		try
		{
			// Rebuilds the navigation tree on each change, since the pages that follow depend on
			// the chosen server type, which updateModel writes first. Failures are only logged.
			dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty(
					"DYNAMIC_WIZARD");
			if (dWizard != null)
			{
				updateModel();
				dWizard.buildAndSetNavigationTreeOnDemand();
			}
		}
		catch (Exception e1)
		{
			logger.info("Exception occurred while re-setting the tree "
					+ e1.getMessage());
		}
	}

	/**
	 * Later checks override earlier ones, so if several radios report selected, JBoss wins over
	 * WAS, which wins over WLS. When none is selected, appServerType keeps its previous value, and
	 * the trim below requires it to be non-null.
	 */
	public void updateModel()
	{
		PageDataVariable tempVar = null;

		if (radioWLS.isSelected())
		{
			appServerType = "WLS";
			appServerName = strWLS;
		}
		
		if (radioWebSphere.isSelected())
		{
			appServerType = "WAS";
			appServerName = strWebSphere;
		}
		if (radioJBoss.isSelected())
		{
			appServerType = "JBoss";
			appServerName = strJBoss;
		}
		// Written even while the field is disabled. For example, " /opt/was " is stored as
		// "/opt/was".
		tempVar = singlePageData.getPageDataVariableByName("m_appServerLoc");
		tempVar.setValue(appServerLoc.getText().trim());

		tempVar = singlePageData.getPageDataVariableByName("m_appServerType");
		tempVar.setValue(appServerType);

		tempVar = singlePageData.getPageDataVariableByName("m_appServerName");
		tempVar.setValue(appServerName);
		// entering value of m_isSilentInstallation
		tempVar = singlePageData
				.getPageDataVariableByName("m_isSilentInstallation");
		tempVar.setValue("false");

		// m_installAS is written twice; only the second assignment, which is based on
		// appServerType, takes effect, and it makes m_installAS "false" for WLS.
		tempVar = singlePageData.getPageDataVariableByName("m_installAS");

		if (radioWebSphere.isSelected() || radioJBoss.isSelected())
		{
			tempVar.setValue("true");

		}
		else
		{
			tempVar.setValue("false");
		}

		if (appServerType.trim().equalsIgnoreCase("WLS"))
		{
			tempVar.setValue("false");
		}
		else
		{
			tempVar.setValue("true");
		}
		// The middleware home is copied from the global MIDDLEWARE_HOME variable, not taken from
		// this page.
		tempVar = singlePageData.getPageDataVariableByName("m_middlewareHome");
		String mwLoc = GetScreenVariableValue
				.getGlobalVariableValue("MIDDLEWARE_HOME");
		tempVar.setValue(mwLoc);

	}

	/**
	 * Picks one of three states from MIDDLEWARE_HOME. If WLS is installed, only WLS stays enabled.
	 * If the properties file names WAS or JBoss, only that button stays enabled and the location
	 * comes from the file. In any other case the location controls are enabled and WebSphere is
	 * preselected. Then updateModel and the tree rebuild run.
	 */
	public void updateData(ModifiedDWizard o)
	{
		String mwLoc = GetScreenVariableValue
				.getGlobalVariableValue("MIDDLEWARE_HOME");

		// All buttons are re-enabled first, because an earlier call may have disabled some, and
		// each branch below then disables the ones it excludes.
		radioWLS.setEnabled(true);
		radioWebSphere.setEnabled(true);
		radioJBoss.setEnabled(true);

		
		// For example, a home with oracle.wls.top and oracle.wls.common.top registered and no
		// oracle.wasjrf.top takes this branch.
		if (isWLSInstalled(mwLoc)) {
			appServerLoc.setText(mwLoc);

			appServerLocLabel.setEnabled(false);
			appServerLoc.setEnabled(false);
			appServerLocButtonBrowse.setEnabled(false);

			radioWLS.setSelected(true);
			radioWLS.setEnabled(true);
			radioWebSphere.setEnabled(false);
			radioJBoss.setEnabled(false);
			ValidationUtils.setTextInMessagePane(strWLSMessage);
		}
		else
		{
			// Both calls read the same properties file. A missing file makes both return "NONE",
			// which falls through to the last branch.
			String appServer = getAppServer(mwLoc);

			String appServerLocation = getAppServerLocation(mwLoc);

			// Case-insensitive, so "was" in the file also matches.
			if (appServer.equalsIgnoreCase("WAS"))
			{
				// The texts are reloaded from resources because the fallback branch of an earlier
				// call may have replaced them with appServerLocMessage.
				strWLSMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWLS");
				strWebSphereMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWebSphere");
				strJBossMessage = (String) getTranslatedResourceVal("m_messageRadiobtnJBoss");
				
				appServerLoc.setText(appServerLocation);

				appServerLocLabel.setEnabled(false);
				appServerLoc.setEnabled(false);
				appServerLocButtonBrowse.setEnabled(false);

				radioWLS.setSelected(false);
				radioWLS.setEnabled(false);
				radioWebSphere.setSelected(true);
				radioWebSphere.setEnabled(true);
				radioJBoss.setEnabled(false);

				ValidationUtils.setTextInMessagePane(strWebSphereMessage);
			}
			else if (appServer.equalsIgnoreCase("JBoss"))
			{

				strWLSMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWLS");
				strWebSphereMessage = (String) getTranslatedResourceVal("m_messageRadiobtnWebSphere");
				strJBossMessage = (String) getTranslatedResourceVal("m_messageRadiobtnJBoss");
				
				appServerLoc.setText(appServerLocation);

				appServerLocLabel.setEnabled(false);
				appServerLoc.setEnabled(false);
				appServerLocButtonBrowse.setEnabled(false);

				radioWLS.setSelected(false);
				// Clears WLS and WebSphere through the group. JBoss is outside the group, so it is
				// selected separately.
				group.clearSelection();
				radioWLS.setEnabled(false);
				radioWebSphere.setEnabled(false);
				radioJBoss.setSelected(true);
				radioJBoss.setEnabled(true);


				ValidationUtils.setTextInMessagePane(strJBossMessage);
			}
			else
			{


				// Both messages are pointed at the location prompt, so switching buttons through
				// itemStateChanged keeps showing it.
				strWebSphereMessage = appServerLocMessage;
				strJBossMessage = appServerLocMessage;
				appServerLocLabel.setEnabled(true);
				appServerLoc.setEnabled(true);
				appServerLocButtonBrowse.setEnabled(true);

				radioWebSphere.setSelected(true);
				radioWLS.setSelected(false);
				radioWLS.setEnabled(false);
				radioWebSphere.setEnabled(true);
				radioJBoss.setEnabled(true);

				ValidationUtils.setTextInMessagePane(appServerLocMessage);
			}
			
		}
		// updateModel runs before the rebuild. Any exception from either, including one from a
		// missing wizard, is only logged.
		dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty(
				"DYNAMIC_WIZARD");
		try
		{
			updateModel();

			dWizard.buildAndSetNavigationTreeOnDemand();
		}
		catch (Exception ex)
		{
			logger
					.info("Exception occured while re-setting the tree"
							+ ex.getMessage());
		}
	}

	/**
	 * Packs five values for the validation handler. For example, with JBoss selected and
	 * updateModel already run, m_installAS is "true" and m_appServerType is "JBoss".
	 */
	public HandlerDataset validateData()
	{
		// The page variable is set from the radio state, while v3 below is derived from
		// appServerType. The two agree when updateModel ran after the latest selection.
		PageDataVariable tempVar = singlePageData
				.getPageDataVariableByName("m_installAS");

		if (radioWebSphere.isSelected() || radioJBoss.isSelected())
		{
			tempVar.setValue("true");

		}
		else
		{
			tempVar.setValue("false");
		}

		HandlerDataset dataset = new HandlerDataset(getPageName());

		Validatable v1 = new ValidatableImpl("m_appServerLoc", appServerLoc
				.getText().trim());
		Validatable v2 = new ValidatableImpl("m_isSilentInstallation", "false");

		Validatable v3 = null;
		if (appServerType.trim().equalsIgnoreCase("WLS"))
		{
			v3 = new ValidatableImpl("m_installAS", "false");
		}
		else
		{
			v3 = new ValidatableImpl("m_installAS", "true");
		}
		String mwLoc = GetScreenVariableValue
				.getGlobalVariableValue("MIDDLEWARE_HOME");
		Validatable v4 = new ValidatableImpl("m_middlewareHome", mwLoc);
		Validatable v5 = new ValidatableImpl("m_appServerType", appServerType);

		dataset.addValidatableItem(v1);
		dataset.addValidatableItem(v2);
		dataset.addValidatableItem(v3);
		dataset.addValidatableItem(v4);
		dataset.addValidatableItem(v5);

		return dataset;
	}

	/**
	 * Only END_INPUT_VALIDATION events are handled. Their result set is shown in the message pane.
	 */
	public void executeEvent(PresentationModuleEvent event)
	{
		if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
		{
			ValidationUtils.setMessageInMessagePane((HandlerResultset) event
					.getData());
		}
	}

	/**
	 * Restores only the WLS and WebSphere choices. Both overridden values must be non-null, since
	 * equals is called on them.
	 */
	public void updateDataFromCheckpoint()
	{
		if (getOverriddenValue("m_radioWLS").equals("true"))
			radioWLS.setSelected(true);
		else
			radioWLS.setSelected(false);

		if (getOverriddenValue("m_radioWebSphere").equals("true"))
			radioWebSphere.setSelected(true);
		else
			radioWebSphere.setSelected(false);

	}

	public void updateModelOnBackWard()
	{

	}

	/**
	 * dWizard is set only after updateData or itemStateChanged has run. Until then this does
	 * nothing.
	 */
	public void updateDataOnBackward(ModifiedDWizard o)
	{
		if (dWizard != null)
		{
			dWizard.getSelectedPage().setCanAdvance(true);
			dWizard.getSelectedPage().setCanGoBack(true);
		}
	}

	/**
	 * m_radioWLS is parsed as a boolean, so "true" selects WLS and clears the others. For
	 * m_radioWebSphere and m_radioJBoss only a non-empty value matters: exclusivity is enforced
	 * only if that button is already selected.
	 */
	private void populateResponseFileValues()
	{
		String tempVal = null;
		tempVal = (String) getResponseFileValue("m_appServerLoc");
		if (tempVal != null)
		{
			appServerLoc.setText(tempVal);
		}

		tempVal = (String) getResponseFileValue("m_radioWLS");
		if (tempVal != null && tempVal.length() > 0)
		{
			radioWLS.setSelected(Boolean.parseBoolean(tempVal));

			if (radioWLS.isSelected())
			{
				radioWebSphere.setSelected(false);
				radioJBoss.setSelected(false);

			}

		}

		tempVal = (String) getResponseFileValue("m_radioWebSphere");
		if (tempVal != null && tempVal.length() > 0)
		{
			if (radioWebSphere.isSelected())
			{
				radioWLS.setSelected(false);
				radioWebSphere.setSelected(true);
				radioJBoss.setSelected(false);
			}
		}
		tempVal = (String) getResponseFileValue("m_radioJBoss");
		if (tempVal != null && tempVal.length() > 0)
		{
			if (radioJBoss.isSelected())
			{
				radioWLS.setSelected(false);
				radioWebSphere.setSelected(false);
				radioJBoss.setSelected(true);

			}
		}

	}

	/**
	 * Registered on both radio buttons and the location field in initGUI. Both focus handlers do
	 * nothing.
	 */
	public void focusGained(FocusEvent e)
	{

	}

	public void focusLost(FocusEvent e)
	{

	}

	/**
	 * True only when oracle.wls.top and oracle.wls.common.top are each found in some Oracle Home
	 * under homeLocation, and oracle.wasjrf.top is found in none. Each lookup rescans the whole
	 * directory.
	 */
	public boolean isWLSInstalled(String homeLocation)
	{
		boolean wlsInstalled = true;
		boolean wlsjrfInstalled = true;
		boolean wasjrfInstalled = true;

		String wlsLocation = getNameOfOracleHomeContainingComponent(
				homeLocation, "oracle.wls.top");

		String wlsjrfLocation = getNameOfOracleHomeContainingComponent(
				homeLocation, "oracle.wls.common.top");

		String wasjrfLocation = getNameOfOracleHomeContainingComponent(
				homeLocation, "oracle.wasjrf.top");

		// An empty string from the lookup means the component was not found.
		if (wlsLocation != null && !wlsLocation.equals(""))
		{
			wlsInstalled = true;
		}
		else
		{
			wlsInstalled = false;
		}

		if (wlsjrfLocation != null && !wlsjrfLocation.equals(""))
		{
			wlsjrfInstalled = true;
		}
		else
		{
			wlsjrfInstalled = false;
		}
		if (wasjrfLocation != null && !wasjrfLocation.equals(""))
		{
			wasjrfInstalled = true;
		}
		else
		{
			wasjrfInstalled = false;
		}

		// For example, WLS found, common found and WAS JRF absent gives true && true && true,
		// which is true. Any WAS JRF registration makes the result false.
		return wlsInstalled && wlsjrfInstalled && !wasjrfInstalled;

	}

	/**
	 * Returns the trimmed APPSERVER_TYPE value, or "NONE" when the file is missing. A missing key
	 * makes getProperty return null, and the resulting NullPointerException from trim is caught,
	 * so that case also yields "NONE".
	 */
	public String getAppServer(String homeLocation)
	{
		try
		{
			File f = new File(homeLocation + File.separator + "oracle_common"
					+ File.separator + ".product.properties");

			if (!f.exists())
				return "NONE";
			Properties pro = new Properties();
			FileInputStream in = new FileInputStream(f);
			pro.load(in);
			System.out.println("All key are given: " + pro.keySet());
			return pro.getProperty("APPSERVER_TYPE").trim();

		}
		catch (Exception exp)
		{
			exp.printStackTrace();
			return "NONE";
		}
		
	}

	/**
	 * Same lookup as getAppServer but for APPSERVER_LOCATION, with the same "NONE" results for a
	 * missing file or key.
	 */
	public String getAppServerLocation(String homeLocation)
	{
		try
		{
			File f = new File(homeLocation + File.separator + "oracle_common"
					+ File.separator + ".product.properties");

			if (!f.exists())
				return "NONE";
			Properties pro = new Properties();
			FileInputStream in = new FileInputStream(f);
			pro.load(in);
			System.out.println("All key are given: " + pro.keySet());
			return pro.getProperty("APPSERVER_LOCATION").trim();

		}
		catch (Exception exp)
		{
			exp.printStackTrace();
			return "NONE";
		}
		
	}	
	
	/**
	 * Method getNameOfOracleHomeContainingComponent
	 * 
	 * @param middlewareHome -
	 * @param componentName -
	 * 
	 * @return the name of the Oracle Home in the middleware home that has the
	 *         component registered, else an empty string
	 */
	private String getNameOfOracleHomeContainingComponent(
			String middlewareHome, String componentName)
	{		
		// fileLoc is overwritten for each entry. Because both loops stop once the component is
		// found, it still holds the matching comps.xml path when the result is derived.
		File middleware = new File(middlewareHome);
		boolean componentFound = false;
		String fileLoc = middlewareHome;

		logger.log(ODLLevel.TRACE, "Calling getNameOfOracleHomeContainingComponent");
		if (middleware != null && middleware.exists())
		{
			/*
			 * Get the list of all the Oracle Home in the middleware home
			 */
			String[] contents = middleware.list();
			// File.list returns null when the path is not a readable directory. In that case, as
			// for an empty directory, the result is "".
			if (null != contents && contents.length > 0)
			{
				/*
				 * iterate through all the Oracle Home to find the received
				 * component in the middleware home
				 */
				for (int i = 0; i < contents.length && !componentFound; i++)
				{
					/*
					 * Utility to create a path from the oracle home name
					 */
					fileLoc = middlewareHome + File.separator + contents[i]
							+ File.separator + "inventory" + File.separator
							+ "ContentsXML" + File.separator + "comps.xml";
					
					logger.log(ODLLevel.TRACE, "Checking the file " + fileLoc);
					File file = new File(fileLoc);
					// Entries without this file, including plain files, are logged and skipped.
					if (file != null && file.exists())
					{
						/*
						 * Check whether the component is registered in the
						 * current Oracle Home
						 */
						if ( null != componentName && componentName.trim().length() > 0)
						{
							try
							{

								parseCompsXML parseXML = null;
								// A fresh parser per file keeps component lists from different
								// Oracle Homes separate.
								parseXML = new parseCompsXML();
								parseXML.parse(fileLoc);
								Vector data = (Vector)parseXML.getData();
								if(data != null)
								{
									int size = data.size();
									for(int j=0; j<size; j++)
									{
										String componentInfo = (String)data.get(j);
										
										if(componentInfo != null)
										{		
											// Entries have the form NAME:VER, for example
											// "oracle.wls.top:1.2" gives name "oracle.wls.top" and
											// version "1.2".
											String[] componentInfoArray = componentInfo.split(":");
											// Any exception from this version construction lands
											// in the catches below, ending the check of the
											// current file.
											new OiiiVersion(componentInfoArray[1]);
											
											if(componentName.equals(componentInfoArray[0]))
											{
												componentFound  = true;
												logger.log(ODLLevel.TRACE, "Found the component " + componentName);
												break;
											}
										}
									}
								}
								else
								{
									logger.log(ODLLevel.TRACE, "No components found from the xml");
								}								
							}
							catch (ParseException e)
							{
								// Parse failures are logged and the scan moves on to the next
								// directory entry.
								logger.info("Parse error while parsing "+ fileLoc);
								logger.info( e.getLocalizedMessage());

							}
							catch ( Exception e)
							{
								logger.info("Parse error while parsing "
										+ fileLoc);
								logger.info( e.getLocalizedMessage());
							}
						}						
					}
					else
					{
						logger.info("Inventory not found in the Oracle Home");
					}
				}
			}
		}

		/*
		 * return the Oracle Home name relative to the middleware home
		 */
		if ( componentFound)
		{
			// For example, "/mw/wlserver/inventory/ContentsXML/comps.xml" is cut to
			// "/mw/wlserver", and removing "/mw" plus one separator gives "wlserver". indexOf
			// takes the first "/inventory", so middlewareHome must not itself contain that
			// segment.
			String oracleHomePath = fileLoc
					.substring(0, fileLoc.indexOf(File.separator + "inventory"));
			logger.log(ODLLevel.TRACE, "Component was found in the directory " + oracleHomePath + " returning " +  oracleHomePath.substring(middlewareHome.length() + 1, oracleHomePath.length()));
			return oracleHomePath.substring(middlewareHome.length() + 1, oracleHomePath.length());				
		}

		return "";
	}

	/**
	 * SAX handler that collects NAME:VER strings for COMP elements inside TL_LIST. It also maps
	 * each component name to the text of an EXT_NAME element seen inside TL_LIST.
	 */
	private class parseCompsXML extends EngineSAXParserHelper
	{
		/**
		 * Returned by getData as the same Vector object, which the caller reads directly.
		 */
		private Vector Components = null;

		/**
		 * True between the start and end of TL_LIST, so COMP elements at any depth inside it are
		 * collected.
		 */
		private boolean isTopComp = false;

		private boolean isExternalName = false;
		
		private String externalName = "";
		
		/**
		 * Keyed by the NAME of the most recent COMP, so an EXT_NAME is attributed to the COMP that
		 * precedes it.
		 */
		private HashMap<String, String> ComponentNameMap = null;
		
		private String compName = "";

		/**
		 * This Parser Class parses the passed Component XML file and 
		 * gets the external name for the components
		 * @throws Exception
		 */
		public parseCompsXML() throws Exception
		{
			super();
			this.isTopComp = false;
			this.externalName = "";
			this.isExternalName = false;
			Components = new Vector(1);
			ComponentNameMap = new HashMap<String, String>();
			this.compName = "";

		}

		/**
		 * Method parse.
		 * 
		 * @param configFile -
		 */
		public void parse(String configFile) throws ParseException
		{
			// Every failure, including the FileNotFoundException raised below, reaches the caller
			// wrapped in ParseException.
			try
			{
				logger.log(ODLLevel.TRACE, "Begin parsing: " + configFile);
				// Events from the inherited reader are delivered to this handler's startElement,
				// characters and endElement.
				reader.setContentHandler(this);
				InputStream inputStream = new FileInputStream(configFile);
				try
				{
					// Probes the stream. A failure here is logged and rethrown as
					// FileNotFoundException naming the file.
					inputStream.available();
				}
				catch (Exception e)
				{
					logger.log(ODLLevel.SEVERE, "INST-2003", new Object[] { configFile });
					FileNotFoundException f = new FileNotFoundException(
							configFile);
					logger.throwing(getClass().getName(), "parse", f);
					throw (f);
				}
				reader.parse(new InputSource(inputStream));
				logger.log(ODLLevel.TRACE, "Finished parsing: " + configFile);

			}
			catch (Exception x)
			{
				throw new ParseException(x);
			}
		}

		/**
		 * Method startElement.
		 * 
		 * @param uri
		 * @param localName
		 * @param qName
		 * @param attrs -
		 */
		public void startElement(String uri, String localName, String qName,
				Attributes attrs)
		{
			/*
			 * Check whether the received tag is TL_LIST
			 */
			if ("TL_LIST".equalsIgnoreCase(localName))
			{
				this.isTopComp  = true;
				
			}			

			/*
			 * Check whether the received tag is COMP and getting the name and version of top level component 
			 */
			if (this.isTopComp &&"COMP".equalsIgnoreCase(localName))
			{
				
					// A missing attribute becomes the text "null", for example "oracle.x:null".
					Components.add(attrs.getValue("NAME")+":"+attrs.getValue("VER"));
					this.compName = attrs.getValue("NAME");
					
			}
			
			// check for top level component external name
			if (this.isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
			{	
				this.isExternalName = true;
			}				
		}
		
		
		public void characters(char[] ch, int start, int length)
				throws SAXException
		{
			// SAX may deliver one text node in several calls. Each call replaces the stored value,
			// so the map keeps the last chunk for that name.
			if (this.isTopComp && this.isExternalName)
			{
				this.externalName = new String(ch, start, length);
				ComponentNameMap.put(this.compName, externalName);
			}

		}
		
		/**
		 * Method endElement.
		 * 
		 * @param uri
		 * @param localName
		 * @param qName -
		 */
		public void endElement(String uri, String localName, String qName)
		{
			/*
			 * Check whether the received tag is TL_LIST
			 */
			if ("TL_LIST".equalsIgnoreCase(localName))
			{
				this.isTopComp  = false;
			}
			
			// The EXT_NAME flag is cleared only while still inside TL_LIST.
			if (this.isTopComp && "EXT_NAME".equalsIgnoreCase(localName))
			{	
				this.isExternalName = false;
			}				
			
						
		}

		public Object getData()
		{
			return Components;
		}
		
		/**
		 * Holds the last external-name text seen, whichever component it belonged to.
		 */
		public String getExternalName()
		{
			return externalName;
		}


		public HashMap<String, String> getComponentNameMap()
		{
			return ComponentNameMap;
		}
	}
}
