package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.JPanel;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiif.oiifo.OiifoOCMInterfaceManager;

/**
 * Wizard page that embeds the OCM panel and copies its variable map to and from the page data.
 * Values move from the response file or checkpoint into OCM, and from OCM into the model and
 * validation dataset.
 */
public class SpecifyOCMDetails extends BaseWizardPage implements ItemListener
{

	/**
	 * Static, so it is shared by every instance of this page: response file values are pushed into
	 * the OCM map at most once per JVM, even if the page is created again.
	 */
	private static boolean isResponseFileValuesPopulated = false;

	// This variable will hold the message to be displayed on the screen
	private String strHeader = null;

	// OCM interface to invoke various operations
	final OiifoOCMInterfaceManager ocmIntfMgr = OiifoOCMInterfaceManager.getInstance(false);

	// Error message shown when OCM validation fails
	private String genericErrorMsg = null;

	// UI added flag
	private boolean isAdded = false;

	// Instance to hold dynamic wizard
	private ModifiedDWizard dWizard = null;

	/**
     * method to initialize the ui
     */
	public void initGUI()
	{
		try
		{
			// Initialize all the resources

			strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");

			genericErrorMsg = (String) getTranslatedResourceVal("m_ocmGenericError");

			// Initialize the content panel
			getContentPanel().setLayout(new BorderLayout());
			putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

		}
		catch (Exception e)
		{
			e.printStackTrace();
			// A missing resource ends the whole installer, not just this page.
			System.exit(1);
		}
	}

	/**
     * Function to populate the data in UI
     */
	public void populateResponseFileValues()
	{
		try
		{
			// Get all the existing variable values
			HashMap input = ocmIntfMgr.getVariableMap();

			// Variable to hold the temporary value obtained from reponse file
			String temp = "";

			// Get MyOracleSupport username
			temp = (String) getResponseFileValue("m_myOracleSupportUserName");
			// Blank response values are skipped, so the value already in the OCM map is kept.
			if (temp != null && !temp.trim().equals(""))
			{
				input.put("MYORACLESUPPORT_USERNAME", temp);
			}

			// Get SECURITY_UPDATES_VIA_MYORACLESUPPORT
			temp = (String) getResponseFileValue("m_securityUpdatesViaMyOracleSupport");
			if (temp != null && !temp.trim().equals(""))
			{
				// new Boolean(String) is true only for "true", ignoring case. Any other non-blank
				// text, such as "yes", stores false.
				input.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(temp));
			}

			// Set all the changed varibables
			ocmIntfMgr.setVariableMap(input);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
     * Function used to save the data from UI
     */
	public void updateModel()
	{
		// Create a variable to contain the variable instance
		PageDataVariable tempVar = null;

		// Get the variable map from OCM
		HashMap input = ocmIntfMgr.getVariableMap();

		// Variable to hold the temporary value obtained from OCM
		String temp = "";

		// Get MyOracleSupport username
		temp = (String) input.get("MYORACLESUPPORT_USERNAME");
		// Null OCM values are written as "", so page variables are never left null. The same
		// pattern repeats for each field below.
		tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportUserName");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		tempVar = singlePageData.getPageDataVariableByName("m_isOCMToBeShownInSummaryScreen");

		// This uses the username read above, so it must stay before temp is reassigned. The
		// summary flag is "true" only for a non-blank username; whitespace alone counts as blank.
		if (temp != null && temp.trim().length() > 0)
		{
			tempVar.setValue("true");
		}
		else
		{
			tempVar.setValue("false");
		}

		// Get MyOracleSupport password
		temp = (String) input.get("MYORACLESUPPORT_PASSWORD");
		tempVar = singlePageData.getPageDataVariableByName("m_myOracleSupportPassword");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		// Get Decline security updates flag
		Boolean blnTemp = null;
		blnTemp = (Boolean) input.get("DECLINE_SECURITY_UPDATES");
		tempVar = singlePageData.getPageDataVariableByName("m_declineSecurityUpdates");
		if (blnTemp != null)
		{
			tempVar.setValue(blnTemp.toString());
		}
		else
		{
			tempVar.setValue("");
		}

		// Get SECURITY_UPDATES_VIA_MYORACLESUPPORT
		blnTemp = (Boolean) input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
		tempVar = singlePageData.getPageDataVariableByName("m_securityUpdatesViaMyOracleSupport");
		if (blnTemp != null)
		{
			tempVar.setValue(blnTemp.toString());
		}
		else
		{
			tempVar.setValue("");
		}

		// Get proxy host
		temp = (String) input.get("PROXY_HOST");
		tempVar = singlePageData.getPageDataVariableByName("m_proxyHost");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		// Get proxy port
		temp = (String) input.get("PROXY_PORT");
		tempVar = singlePageData.getPageDataVariableByName("m_proxyPort");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		// Get proxy user
		temp = (String) input.get("PROXY_USER");
		tempVar = singlePageData.getPageDataVariableByName("m_proxyUser");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		// Get proxy password
		temp = (String) input.get("PROXY_PWD");
		tempVar = singlePageData.getPageDataVariableByName("m_proxyPassword");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}

		// Get Support hub URL
		temp = (String) input.get("COLLECTOR_SUPPORTHUB_URL");
		tempVar = singlePageData.getPageDataVariableByName("m_collectorSupportHubURL");
		if (temp != null)
		{
			tempVar.setValue(temp);
		}
		else
		{
			tempVar.setValue("");
		}
	}

	/**
     * Function to update data to UI
     */
	public void updateData(ModifiedDWizard wizard)
	{
		if (dWizard == null)
		{
			dWizard = wizard;
		}

		// The OCM panel is added only on the first visit; later visits reuse it and keep what the
		// user typed.
		if (!isAdded)
		{
			// Clear out all the UI components
			getContentPanel().removeAll();

			// Add a dummy panel to position the OUI panel to middle
			CustomDummyPanel dummyPanelNorth = new CustomDummyPanel(500, 75);
			getContentPanel().add(dummyPanelNorth, BorderLayout.NORTH);

			// Add the OUI panel
			JPanel ocmPanel = (JPanel) ocmIntfMgr.getOCMUI();
			ocmPanel.setOpaque(false);
			getContentPanel().add(ocmPanel, BorderLayout.CENTER);

			// Add a dummy panel to keep all the components inside it's initial
			// bounds
			CustomDummyPanel dummyPanelWest = new CustomDummyPanel(10, 5);
			getContentPanel().add(dummyPanelWest, BorderLayout.WEST);

			// Needed because components were removed and added after the panel may already have
			// been shown.
			getContentPanel().repaint();

			isAdded = true;
		}

		// Runs after the panel is built, so the OCM UI exists before its variable map is changed.
		if (!isResponseFileValuesPopulated)
		{
			// Populate responsefile values
			populateResponseFileValues();
			isResponseFileValuesPopulated = true;
		}
	}

	/**
     * Method to validate the input data Will be performed on forward action
     */
	public HandlerDataset validateData()
	{

		// Get the variable map from OCM
		HashMap input = ocmIntfMgr.getVariableMap();

		// Create a dataset to be sent in return
		HandlerDataset dataset = new HandlerDataset(getPageName());

		// Variable to hold the temporary values obtained from ocm
		String temp = "";
		Validatable validatable;

		// Get MyOracleSupport username
		temp = (String) input.get("MYORACLESUPPORT_USERNAME");
		// A missing value is validated as "", which keeps the dataset holding one item per field.
		if (temp != null)
		{
			validatable = new ValidatableImpl("m_myOracleSupportUserName", temp);
		}
		else
		{
			validatable = new ValidatableImpl("m_myOracleSupportUserName", "");
		}

		dataset.addValidatableItem(validatable);

		// Get MyOracleSupport password
		temp = (String) input.get("MYORACLESUPPORT_PASSWORD");
		if (temp != null)
		{
			validatable = new ValidatableImpl("m_myOracleSupportPassword", temp);
		}
		else
		{
			validatable = new ValidatableImpl("m_myOracleSupportPassword", "");
		}

		dataset.addValidatableItem(validatable);

		// Get Decline security updates flag
		Boolean blnTemp = null;
		blnTemp = (Boolean) input.get("DECLINE_SECURITY_UPDATES");
		if (blnTemp != null)
		{
			validatable = new ValidatableImpl("m_declineSecurityUpdates", blnTemp.toString());
		}
		else
		{
			validatable = new ValidatableImpl("m_declineSecurityUpdates", "");
		}

		dataset.addValidatableItem(validatable);

		// Get SECURITY_UPDATES_VIA_MYORACLESUPPORT
		blnTemp = (Boolean) input.get("SECURITY_UPDATES_VIA_MYORACLESUPPORT");
		if (blnTemp != null)
		{
			validatable = new ValidatableImpl("m_securityUpdatesViaMyOracleSupport", blnTemp.toString());
		}
		else
		{
			validatable = new ValidatableImpl("m_securityUpdatesViaMyOracleSupport", "");
		}

		dataset.addValidatableItem(validatable);

		// Always "true" here, since this page only exists in the graphical flow.
		validatable = new ValidatableImpl("m_isGUIInstall", "true");
		dataset.addValidatableItem(validatable);

		// Return the validated dataset
		return dataset;
	}

	/**
     * method to execute the events triggered
     */
	public void executeEvent(PresentationModuleEvent event)
	{
		if (event.getID() == 2301)
		{
		}
	}

	/**
     * method to update data from check points
     */
	public void updateDataFromCheckpoint()
	{
		// Get the variable map from OCM
		HashMap input = ocmIntfMgr.getVariableMap();

		// Variable to hold the temporary value obtained from reponse file
		String temp = "";

		// Get MyOracleSupport username
		temp = (String) getOverriddenValue("m_myOracleSupportUserName");
		input.put("MYORACLESUPPORT_USERNAME", temp);

		// Get SECURITY_UPDATES_VIA_MYORACLESUPPORT
		temp = (String) getOverriddenValue("m_securityUpdatesViaMyOracleSupport");
		// Unlike the response file path, nothing is checked here. A null username is put into the
		// map as is, and a null or non-"true" flag becomes false.
		input.put("SECURITY_UPDATES_VIA_MYORACLESUPPORT", new Boolean(temp));

		// Set all the changed varibables
		ocmIntfMgr.setVariableMap(input);

	}

	/**
     * method invoked when UI component's states are changed
     */
	public void itemStateChanged(ItemEvent e)
	{

	}

	/**
     * method to update model on backward action
     */
	public void updateModelOnBackWard()
	{
		try
		{
			// Resets the OCM count when going back. Any failure is logged and ignored, so backward
			// navigation still goes ahead.
			ocmIntfMgr.resetCount();
		}
		catch (Exception e)
		{
			logger.log(ODLLevel.ERROR, e.getMessage(), e);
		}
	}

	public void updateDataOnBackward(ModifiedDWizard wizard)
	{
		if (dWizard == null)
		{
			dWizard = wizard;
		}
	}

	public boolean invokeStandaloneValidations()
	{
		// Get the instance of dynamic wizard
		if (dWizard == null)
		{
			// Falls back to the wizard stored in DataManager when neither updateData nor
			// updateDataOnBackward has run yet on this instance.
			dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
		}

		// Returns true only when OCM validation passes. An exception or a failed validation
		// returns false.
		boolean passed = true;

		try
		{

			// freeze all the buttons
			dWizard.freezeAllButtons();

			// Validate the inputs
			boolean isValid = ocmIntfMgr.validate(ocmIntfMgr.getVariableMap());

			// Set the variables in data manager
			DataManager.getInstance().setProperty("MYORACLESUPPORT_SESSION_VARIABLES", ocmIntfMgr.getVariableMap());

			// Validate the inputs
			if (!isValid)
			{
				// Only the generic message is shown; the OCM result gives no detail beyond valid
				// or invalid.
				ValidationUtils.setErrorInMessagePane(genericErrorMsg);
				passed = false;
				return passed;
			}
			// The finally block still runs after this return, so buttons are unfrozen and Finish
			// is disabled on every path.
			return true;
		}
		catch (Exception e)
		{
			passed = false;
		}
		finally
		{
			// Unfreeze all the buttons
			dWizard.unfreezeAllButtons();

			// Disable finish button
			if (dWizard.getFinishButton() != null)
			{
				// Finish stays disabled after validation, whatever the result.
				dWizard.getFinishButton().setEnabled(false);
			}
		}
		return passed;

	}

}
