package oracle.as.install.template.screens12gc;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFileChooser;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.combobox.ModifiedComboBox;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;

/**
 * Wizard page for choosing a Middleware Home from an editable combo box. The Oracle Home is
 * derived under whichever Middleware Home is selected.
 */
public class SpecifyInstallLocnWithMWSpecifactionPage extends BaseWizardPage
    implements ActionListener
{

    private String headerLabel = null;

    private String middlewareHomeDirectoryLabel = null;

    private ModifiedJLabel middlewareHomeComboBoxLabel = null;

    private ModifiedComboBox middlewareHomeComboBox = null;

    private String browseButtonLabel = null;

    private CustomJButton browseButton = null;

    private JFileChooser fileChooser = new JFileChooser();

    // -- The default Middleware Home Location
    private String defaultMWHome = null;

    private String hintText = null;

    // -- The relative Oracle Home value as it was before being joined to the Middleware Home
    private String relativeOraHome = null;

    /**
     * This is the method which draws the swing components on the GUI.
     */
    @Override
    public void initGUI()
    {
        headerLabel = (String) getTranslatedResourceVal("m_headerLabel");
        middlewareHomeDirectoryLabel = (String) getTranslatedResourceVal("m_middlewareHomeDirectoryLabel");
        browseButtonLabel = (String) getTranslatedResourceVal("m_browseBtnText");
        hintText = (String) getTranslatedResourceVal("m_msgpaneText");

        getContentPanel().setLayout(
                new ModifiedGraphPaperLayout(new Dimension(590, 400)));

        browseButton = new CustomJButton(browseButtonLabel);

        browseButton.addActionListener(this);
        browseButton.setEnabled(true);

        // Compute the default Middleware Home.
        defaultMWHome = computeDefaultMWHome();

        middlewareHomeComboBox = new ModifiedComboBox();
        middlewareHomeComboBox.setEditable(true);

        middlewareHomeComboBoxLabel = new ModifiedJLabel(
                middlewareHomeDirectoryLabel, middlewareHomeComboBox);

        getContentPanel().add(middlewareHomeComboBoxLabel,
                new Rectangle(10, 180, 180, 20));
        getContentPanel().add(middlewareHomeComboBox,
                new Rectangle(10, 200, 490, 20));
        getContentPanel().add(browseButton, new Rectangle(520, 200, 60, 22));

        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        FileChooserUtil.prepareForDirOnly(fileChooser);

    }

    public void updateDataFromCheckpoint()
    {
    }

    /**
     * 
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#updateModel()
     */
    @Override
    public void updateModel()
    {
        // we want to set the values to the dataSource passed to the module
        PageDataVariable tempVar = singlePageData
            .getPageDataVariableByName("m_middlewareHome");
        // getSelectedItem can return null, for example on an empty combo box with no typed text.
        // That would throw NullPointerException here and in validateData.
        tempVar.setValue(middlewareHomeComboBox.getSelectedItem().toString());

        // the Oracle Home is placed below the selected Middleware Home
        String selectedMWHome = tempVar.getValue();
        tempVar = singlePageData.getPageDataVariableByName("m_oraHome");
        // Appends the existing m_oraHome value to the chosen Middleware Home. For example
        // "/u01/mw" and "ohs" give "/u01/mw/ohs". Repeating this without restoring would nest the
        // path again, which is why updateDataOnBackward restores the relative m_oraHome.
        relativeOraHome = tempVar.getValue();
        tempVar.setValue(selectedMWHome + File.separator + relativeOraHome);
    }

    @Override
    public void updateData(ModifiedDWizard modifiedWizard)
    {
        // Updates the hint in the Message Pane
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(hintText);
        middlewareHomeComboBox.requestFocus();
    }

    @Override
    public void updateModelOnBackWard()
    {
        // No action required here.
    }

    /**
     * This method will be called when the user presses the Back button to go
     * to this panel from the next panel in the queue. It restores the relative
     * Oracle Home and the hint in the Message Pane.
     */
    @Override
    public void updateDataOnBackward(ModifiedDWizard modifiedDWizard)
    {
        PageDataVariable tempVar = singlePageData
            .getPageDataVariableByName("m_oraHome");
        // Restored on Back so the next forward pass rebuilds the Oracle Home from its relative
        // value, not from the already joined path. Without one, the stored value is cleared.
        if (relativeOraHome != null)
            tempVar.setValue(relativeOraHome);
        else
            tempVar.clearValue();

        // Updates the hint in the Message Pane
        ValidationUtils.clearMessagePane();
        ValidationUtils.setTextInMessagePane(hintText);
    }

    /**
     * Data validation method.
     */
    @Override
    public HandlerDataset validateData()
    {
        /*
         * A Handler Dataset objetc has to be created and Validatabale items will
         * be added to it. Finally this dataset is returned. This dataset
         * actually contains the actual validation data for the handler to
         * validate. Rules for the Handler will be provided in the xml.
         */
        HandlerDataset dataset = new HandlerDataset(getPageName());

        // add the data to the dataset
        String mwHome = middlewareHomeComboBox.getSelectedItem().toString()
            .trim();
        Validatable v1 = new ValidatableImpl("m_middlewareHome", mwHome);

        dataset.addValidatableItem(v1);

        return dataset;
    }

    /**
     * @see oracle.as.install.engine.modules.presentation.pages.BaseWizardPage#executeEvent(oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent)
     */
    @Override
    public void executeEvent(PresentationModuleEvent event)
    {
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
            /*
             * The message pane has to be set with the results of Validation
             * perfomed by the VE.
             */
            ValidationUtils.setMessageInMessagePane((HandlerResultset) event
                    .getData());
        }
        else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
            HandlerResultset resultset = (HandlerResultset) event.getData();
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();

            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;

            // Selects the default first. The computed list below replaces it only when that list
            // is non-empty.
            middlewareHomeComboBox.setSelectedItem(defaultMWHome);

            while (iterator.hasNext())
            {
                output = iterator.next();
                if (output instanceof ComputationHandlerOutput)
                {
                    ComputationHandlerOutput c = (ComputationHandlerOutput) output;
                    HashMap myValues = c.getAllComputedValues();
                    // Get the middleware Homes computed and put into the combo
                    // box.
                    Vector mdlwrStrHomeNameList = (Vector) myValues
                        .get("m_mwHomeList");

                    if (null != mdlwrStrHomeNameList
                            && mdlwrStrHomeNameList.size() > 0)
                    {
                        System.out.println("middleware homes :"
                                + mdlwrStrHomeNameList.size());

                        // Existing entries are dropped only once a non-empty list has arrived, so
                        // an empty or missing list keeps the default.
                        middlewareHomeComboBox.removeAllItems();

                        for (int i = 0; i < mdlwrStrHomeNameList.size(); i++)
                        {
                            // display the parent directory of each computed
                            // entry in the combo box
                            middlewareHomeComboBox
                                    .addItem(new File(mdlwrStrHomeNameList.get(
                                            i).toString()).getParent());
                        }
                        // The first computed entry becomes the selection, replacing the default
                        // chosen above.
                        middlewareHomeComboBox.setSelectedIndex(0);
                    }
                }
            }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == browseButton)
        {
            try
            {
                int returnVal;
                // Prefers the current selection as the start directory, and uses the computed
                // default when nothing is selected.
                if (null != middlewareHomeComboBox.getSelectedItem())
                {
                    fileChooser.setCurrentDirectory(new File(
                            middlewareHomeComboBox.getSelectedItem().toString()));
                }
                else
                {
                    fileChooser.setCurrentDirectory(new File(defaultMWHome));
                }

                returnVal = fileChooser.showOpenDialog(this);
                if (returnVal == JFileChooser.APPROVE_OPTION)
                {
                    File directory = fileChooser.getSelectedFile();
                    // select the chosen directory in the combo box.
                    middlewareHomeComboBox.setSelectedItem(directory
                            .getCanonicalPath());
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }// end try-catch block
        }
    }

    /**
     * This helper method would be used to compute the default value for
     * Middleware Home based on the current OS.
     */
    private String computeDefaultMWHome()
    {
        String defaultMWHome;
        if (System.getProperty("os.name").startsWith("Windows"))
        {
            // Built from environment variables. If SYSTEMDRIVE or HOME is unset, string
            // concatenation yields a path starting with "null".
            defaultMWHome = System.getenv("SYSTEMDRIVE") + "\\Oracle\\Middleware";
        }
        else
        {
            defaultMWHome = System.getenv("HOME") + "/Oracle/Middleware";
        }

        return defaultMWHome;
    }// end method
}
