/*
 * Drives an installer wizard page that collects one install directory, kept in the page variable
 * m_txtField, through an editable text field and a directory-only Browse dialog. initGUI builds
 * the widgets; updateData and updateDataOnBackward reset the message pane, and the first
 * updateData in the process also applies a response-file value. executeEvent fills the field from
 * computed handler results, then lets the ORACLE_HOME or ORACLE_BASE environment variables
 * override it. validateData packs the trimmed path, an optional translated message and a
 * checkpoint flag into a dataset, while updateModel writes the path back and presets several
 * variables of the SelectApplicationsPageAdvanced page. updateDataFromCheckpoint can move an
 * existing directory at the path aside by renaming it with a timestamp suffix.
 */
package oracle.as.install.template.screens12gc;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFileChooser;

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
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;

/**
 * The page registers itself as the Browse button's listener in initGUI, so its actionPerformed
 * receives the button's clicks.
 */
public class SpecifyInstallLocationPage extends BaseWizardPage implements
    ActionListener
{
    private ModifiedJLabel installLocationLabel = null;

    private JFileChooser fileChooser = new JFileChooser();

    private ModifiedTextField installLocation = null;

    private CustomJButton buttonBrowse = null;

    private String strHeader = null;

    private String strMessage = null;

    /**
     * Scratch reference reused by initGUI and updateModel for whichever page-data variable is
     * being read or written at the moment.
     */
    private PageDataVariable tempVar = null;

    private String strLabel = null;

    private String strHomeName = null;

    private Font boldFont = null;

    /**
     * Static, so the flag is shared by every instance of this page in the JVM and response-file
     * values are applied at most once per process.
     */
    private static boolean isFromResponseFile = false;

    private String warningHeader = null;

    /**
     * Override the method which draws the GUI components on the page.
     * 
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#initGUI()
     */
    public void initGUI()
    {
        // get Translated strings for the Main Header and Message
        strHeader = (String) (getTranslatedResourceVal("m_lblMainHeader"));
        strMessage = (String) (getTranslatedResourceVal("m_message"));
        warningHeader = (String) (getTranslatedResourceVal("m_warningHeaderMsg"));

        // set the layout for the Content Panel of the Page
        getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(
                590, 400)));

        // button for Browse path
        strLabel = (String) (getTranslatedResourceVal("m_btnBrowse"));
        buttonBrowse = new CustomJButton(strLabel);

        buttonBrowse.addActionListener(this);
        buttonBrowse.setEnabled(true);

        // text field to display Oracle home
        installLocation = new ModifiedTextField();
        // The field stays editable, so the user can type a path directly as well as pick one
        // through the Browse dialog.
        installLocation.setEditable(true);

        installLocation.setText(GenericUtilities.determineOracleHome(strHomeName));

        // header string for Install Location
        strLabel = (String) (getTranslatedResourceVal("m_lblName"));

        // label string for Install Location text field
        installLocationLabel = new ModifiedJLabel(strLabel, installLocation);

        // set label style
        boldFont = new Font(defaultFont.getFamily(), Font.BOLD, defaultFont
                .getSize());

        // get the Home name from the page data
        strHomeName = singlePageData.getPageDataVariableByName("m_txtField")
                .getValue();

        // m_txtField is the single page variable behind this page's text field; updateModel
        // fetches it again before writing the value.
        tempVar = singlePageData.getPageDataVariableByName("m_txtField");

        // add the components to the page
        getContentPanel()
                .add(installLocationLabel, new Rectangle(10, 180, 180, 20));
        getContentPanel().add(installLocation, new Rectangle(10, 200, 490, 20));
        getContentPanel().add(buttonBrowse, new Rectangle(520, 200, 60, 22));

        // file chooser properties
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // Combined with the DIRECTORIES_ONLY mode above, the chooser returns folders only, so the
        // field never receives a plain file path from the dialog.
        FileChooserUtil.prepareForDirOnly(fileChooser);

    }

    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // If Browse is clicked
            if (e.getSource() == buttonBrowse)
            {
                // Opens the dialog at whatever is typed in the field; for a path that is not a
                // traversable directory, JFileChooser moves up to a usable parent instead.
                fileChooser.setCurrentDirectory(new File(installLocation
                    .getText()));
                int returnVal = fileChooser.showOpenDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    File Directory = fileChooser.getSelectedFile();
                    // getCanonicalPath resolves "." and ".." segments and may throw IOException,
                    // which the catch below reports without changing the field.
                    installLocation.setText(Directory.getCanonicalPath());
                }
            }
        }
        catch (Exception exp)
        {
            // Any failure, including the IOException from canonicalising the path, is only
            // printed, and the field keeps its previous text.
            exp.printStackTrace();
        }

    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#updateModel()
     */
    public void updateModel()
    {
        // store the entered install location in the page data
        tempVar = singlePageData.getPageDataVariableByName("m_txtField");
        // Stored before the try block, so the install path is kept even when the lookup of the
        // other page's data fails.
        tempVar.setValue(installLocation.getText().trim());
        
        try
        {
            // Presets choices on the SelectApplicationsPageAdvanced page; any exception here, such
            // as a missing page or variable, is swallowed and the remaining assignments are
            // skipped.
            SinglePageData pagedata = DataManager.getInstance().getPageData()
                    .getPageData("SelectApplicationsPageAdvanced");

            tempVar = pagedata.getPageDataVariableByName("m_chkInstallDemo");
            tempVar.setValue("true");

            try
            {
                // A failure to set the global property is printed but does not stop the page
                // variables below from being set.
                DataManager.getInstance().setProperty("DISKSPACE_REQUIRED",
                        "1400");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Mirrors the value just written to the DISKSPACE_REQUIRED property, so the page
            // variable and the property both hold "1400".
            tempVar = pagedata.getPageDataVariableByName("m_DiskSpaceRequired");
            tempVar.setValue("1400");

            tempVar = pagedata.getPageDataVariableByName("m_OC4J");
            tempVar.setValue("true");

            tempVar = pagedata.getPageDataVariableByName("m_OHS");
            tempVar.setValue("true");
        }
        catch (Exception e)
        {
        }


    }

    /**
     * Sets the Error Message in the Message Pane
     * 
     * @param errMessage
     */
    public void setErrMessage(String errMessage)
    {
        ValidationUtils.setErrorInMessagePane(errMessage);
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#updateData(ModifiedDWizard modifiedDWizard)
     */
    public void updateData(ModifiedDWizard modifiedDWizard)
    {
        // The pane is cleared before the hint is written, so messages from an earlier validation
        // do not stay visible when the page is shown again.
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(strMessage);
        installLocation.requestFocus();
       
        // load the response file values only the first time the page is shown
        if (!isFromResponseFile)
        {
            // Setting the static flag afterwards means a later visit to this page keeps whatever
            // the user typed instead of reapplying the response-file value.
            populateResponseFileValues();
            isFromResponseFile = true;
        }
        
    }

    /**
     * This helper method would check if the given file name contains only
     * valid characters and starts with a letter or digit.
     * 
     * @param fileName
     */
    private boolean checkValidFileName(String fileName)
    {
        String validCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-.";
        String validStartCharList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

        for (int i = 0; i < fileName.length(); i++)
        {
            if (validCharList.indexOf(fileName.charAt(i)) == -1)
            {
                return false;
            }
        }
        if (validStartCharList.indexOf(fileName.charAt(0)) == -1)
        {
            return false;
        }
        return true;
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#validateData()
     */
    public HandlerDataset validateData()
    {
        // The dataset is named after this page; its items are keyed by the same names the page
        // data uses, such as m_txtField.
        HandlerDataset dataset = new HandlerDataset(getPageName());

        // add the data to the dataset
        Validatable installLocationValidatable = new ValidatableImpl(
                "m_txtField", installLocation.getText().trim());

        Validatable invalidCharValidatable = null;
        String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");
        // The translated message is added only when the resource exists, so validation may receive
        // two or three items.
        if (invalidCharMgs != null)
        {
            invalidCharValidatable = new ValidatableImpl(
                    "m_invalidCharMsgString", invalidCharMgs);
        }

        Validatable checkPointValidatable = null;
        try
        {
            // The flag is "true" only when checkpointing is enabled and an "install" module is
            // recorded; a disabled setting, a missing module or any exception all give "false".
            if (PresentationModule.isCheckpointDataEnabled())
            {
                checkpointData = (CheckpointData) DataManager
                        .getInstance().getDataSource("CHECKPOINT");
                module = checkpointData
                        .getModuleByType("install");
                if (module != null)
                {
                    checkPointValidatable = new ValidatableImpl(
                            "m_isCheckPointEnabled", "true");
                }
                else
                {
                    checkPointValidatable = new ValidatableImpl(
                            "m_isCheckPointEnabled", "false");
                }
            }
            else
            {
                checkPointValidatable = new ValidatableImpl(
                        "m_isCheckPointEnabled", "false");
            }
        }
        catch (Exception e)
        {
            // checkpointData and module are inherited fields, overwritten here and again in
            // updateDataFromCheckpoint.
            checkPointValidatable = new ValidatableImpl(
                    "m_isCheckPointEnabled", "false");
        }

        // populate the data in the dataset
        dataset.addValidatableItem(installLocationValidatable);
        if (invalidCharValidatable != null)
        {
            dataset.addValidatableItem(invalidCharValidatable);
        }
        // The checkpoint flag is always added last and is never null, because every branch above
        // assigns it.
        dataset.addValidatableItem(checkPointValidatable);

        return dataset;
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#executeEvent(oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent)
     */
    public void executeEvent(PresentationModuleEvent event)
    {
        // END_INPUT_VALIDATION shows the validation results in the message pane;
        // FINISHED_INPUT_HANDLERS refreshes the field from computed values and the environment.
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
            ValidationUtils.setMessageInMessagePane((HandlerResultset) event
                    .getData());
        }
        else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
            HandlerResultset resultset = (HandlerResultset) event.getData();
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;

            while (iterator.hasNext())
            {
                output = iterator.next();
                if (output instanceof ComputationHandlerOutput)
                {
                    ComputationHandlerOutput c = (ComputationHandlerOutput) output;
                    HashMap myValues = c.getAllComputedValues();

                    // When several computation outputs are returned, each one overwrites the
                    // field, so the last output wins.
                    strHomeName = (String) myValues.get("m_txtField");
                    installLocation.setText(strHomeName);
                }
            }
            
            String oracleHome = System.getenv("ORACLE_HOME"); 
            System.out.println("oracleHome: " + oracleHome);
            // A non-blank ORACLE_HOME replaces any computed value; surrounding spaces are ignored
            // only in this check, and the raw value is what is shown.
            if (oracleHome != null && oracleHome.trim().length() > 0)
            {
                installLocation.setText(oracleHome);
            }
            else
            {
                // ORACLE_BASE is consulted only when ORACLE_HOME is unset or blank; if both are
                // unset, the computed value remains in the field.
                String oracleBase = System.getenv("ORACLE_BASE");
                System.out.println("oracleBase: " + oracleBase);
                if(oracleBase != null && oracleBase.trim().length() > 0)
                {
                    String defaultHomeName = (String) getValue("defaultHomeName");
                    String defaultProductVersionPattern = (String) 
                        getValue("productVersionPattern");
                    // Builds the candidate from a prefix and a base path; with ORACLE_BASE
                    // "/u01/app" the base passed is "/u01/app/" followed by the
                    // productVersionPattern value, and the prefix is defaultHomeName plus "_".
                    installLocation.setText(GenericUtilities.determineOracleHome(
                        defaultHomeName+"_", oracleBase + File.separator + defaultProductVersionPattern));
                }
            }
        }

    }

    public void updateDataFromCheckpoint()
    {

        // Loads the overridden m_txtField value first, because the rename below acts on whatever
        // path the field then holds.
        installLocation.setText((String) getOverriddenValue("m_txtField"));
        boolean isCheckPointEnabled = false;
        try
        {
            if (PresentationModule.isCheckpointDataEnabled())
            {
                checkpointData = (CheckpointData) DataManager.getInstance()
                        .getDataSource("CHECKPOINT");
                module = checkpointData
                        .getModuleByType("install");
                // The status check is case-insensitive; a recorded install module whose status is
                // "Success" leaves the directory alone, while a missing module or any other status
                // marks the run for renaming.
                if (module != null
                        && module.getStatus().equalsIgnoreCase("Success"))
                {
                    isCheckPointEnabled = false;
                }
                else
                {
                    isCheckPointEnabled = true;
                }
            }
        }
        catch (Exception e)
        {
        }
        // A disabled checkpoint setting or an exception while reading it leaves the flag false, so
        // nothing is renamed in those cases.
        if (isCheckPointEnabled)
        {
            // RESTART ALL CASE
            renameOracleHome(installLocation.getText());
        }
    }

    public void renameOracleHome(String oracleHome)
    {

        System.out.println("in rename Oracle home" + oracleHome);

        // A null or blank path returns at once, so no rename is attempted against the current
        // working directory.
        if (oracleHome == null || oracleHome.trim().length() == 0)
        {
            return;
        }
        else
        {
            String timeStamp = System
                    .getProperty("oracle.install.engine.launch.time");

            // The launch-time system property takes precedence; the clock is read only when that
            // property is missing or empty.
            if (timeStamp == null || timeStamp.equals(""))
            {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH counts from zero, hence the added one; no field is zero-padded,
                // so a single-digit month or minute stays one character wide.
                int month = c.get(Calendar.MONTH) + 1;
                int day = c.get(Calendar.DAY_OF_MONTH);
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                int sec = c.get(Calendar.SECOND);
                // Fields are joined as year-month-day_hour-min-sec using hyphens and an
                // underscore, so the result contains no path separators.
                timeStamp = "" + year + "-" + month + "-" + day + "_" + hour
                        + "-" + min + "-" + sec;
            }
            File file = new File(oracleHome);
            // The new name sits beside the old one as a sibling; for example, "/u01/oh" with
            // timestamp T becomes "/u01/oh.T".
            File file2 = new File(oracleHome + "." + timeStamp);
            // File.renameTo reports failure by returning false rather than throwing, so a missing
            // directory only leads to the "not renamed" message.
            boolean success = file.renameTo(file2);
            if (!success)
            {
                System.out.println("File was not renamed...");
            }
            else
            {
                System.out.println("File was renamed...");
            }
            return;

        }
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#updateModelOnBackWard()
     */
    public void updateModelOnBackWard()
    {
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#updateDataOnBackward(oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard)
     */
    public void updateDataOnBackward(ModifiedDWizard modifiedDWizard)
    {
        // Repeats the hint reset from updateData but skips the focus request and the response-file
        // load.
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(strMessage);
    }

    /**
     * This Method would populate the data from the Response File if passed by
     * the user.
     */
    private void populateResponseFileValues()
    {
        try
        {
            // get the Oracle Install In Home
            String temp = (String) getResponseFileValue("m_txtField");
            // Only a non-empty response value replaces the field; a missing key or any exception
            // keeps the default computed in initGUI.
            if ((temp != null) && (temp.length() > 0))
            {
                installLocation.setText(temp);
            }
        }
        catch (Exception e)
        {
        }

    }

}
