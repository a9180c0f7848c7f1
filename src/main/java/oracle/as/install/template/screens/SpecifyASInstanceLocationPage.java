/*
 * Builds and runs one installer wizard page that collects an instance name and an instance
 * location directory. initGUI must run first: it loads the translated texts, creates the main
 * panel and the directory chooser, and registers the page as listener for focus and button events.
 * Focus changes swap the help text in the message pane, and the browse button fills the location
 * field from a directory dialog. validateData hands both trimmed values to the framework for
 * checking. executeEvent shows the validation results and can prefill both fields from computed
 * handler output. updateModel and updateDataFromCheckpoint move the same two keys between the
 * fields and the page data.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.filechooser.FileChooserUtil;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

/**
 * The page registers itself as its own focus, button and presentation-event listener, so all three
 * callback sets below act on the same fields.
 */
public class SpecifyASInstanceLocationPage extends BaseWizardPage
        implements FocusListener, ActionListener,
        PresentationModuleEventListener {

    /**
     * DecoratedPanel:-
     * To encompass all components of a typical Dwizard page.
     */
    private DecoratedPanel mainPanel;

    private JPanel asinstanceLocationDetailPanel = new JPanel();
    private TitledBorder asinstanceLocationDetailPanelBorder = null;

    private ModifiedJLabel asInstanceNameLabel = new ModifiedJLabel();
    private ModifiedTextField asInstanceName = new ModifiedTextField();

    private ModifiedJLabel asInstanceLocationLabel = new ModifiedJLabel();
    private ModifiedTextField asInstanceLocation = new ModifiedTextField();

    private JButton asInstanceLocationBrowseButton = new JButton();
    /**
     * Created in initGUI, so any use before that call finds it null; it is set to pick directories
     * only.
     */
    private JFileChooser fileChooser;

    /**
     * These texts are all read from translated resources at the start of initGUI.
     */
    private String headerText     = null;

    private String asInstanceNameLabelText = null;
    private String asInstanceLocationLabelText = null;
    private String asInstanceLocationBrowseButtonText = null;

    /**
     * Help texts shown in the message pane when the matching field gains focus.
     */
    private String asInstanceNameInFocusText = null;
    private String asInstanceLocationInFocusText=null;

    /**
     * <br>
     * This method initializes the components used for the Wizard page GUI.
     * The components are placed on the page using <code>ModifiedGraphPaperLayout</code>.
     *
     */
    public void initGUI() {
        // Label and button texts may carry a mnemonic marker; it is stripped for display and read
        // again later to get the mnemonic key code.
        headerText  = (String)getTranslatedResourceVal("m_lblMainHeader");
        asInstanceNameLabelText = (String)getTranslatedResourceVal("m_asInstanceNameLabel");
        asInstanceLocationLabelText = (String)getTranslatedResourceVal("m_asInstanceLocationLabel");
        asInstanceLocationBrowseButtonText =(String)getTranslatedResourceVal("m_btnInstanceLocationBrowse");
        asInstanceNameInFocusText = (String)getTranslatedResourceVal("m_asInstanceNameInFocusText");
        asInstanceLocationInFocusText = (String)getTranslatedResourceVal("m_asInstanceLocationInFocusText");
        mainPanel           = new DecoratedPanel(imgURL ,headerText,
                                                 SwingConstants.CENTER ,DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR);
        mainPanel.addImageToBillBoard(billBoardImageURL);
        // The content area is a fixed 442x250 grid, and each Rectangle passed to add below is a
        // position and size inside it.
        mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(442,250)));
        // Setting DIRECTORIES_ONLY here means the approved selection in actionPerformed is a
        // folder, not a file.
        fileChooser =  new JFileChooser();
         fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        FileChooserUtil.prepareForDirOnly(fileChooser);
        asinstanceLocationDetailPanel.setLayout(new ModifiedGraphPaperLayout(
                                                        new Dimension(430,135)));
        asinstanceLocationDetailPanel.setBorder(asinstanceLocationDetailPanelBorder);
        asinstanceLocationDetailPanel.setOpaque(false);

        asInstanceLocationLabel.setText(StringUtils.stripMnemonic(asInstanceLocationLabelText));
        asInstanceLocationLabel.setFont(defaultFont);
        asInstanceLocation.setFont(defaultFont);
        asInstanceLocationBrowseButton.setText(StringUtils.stripMnemonic(asInstanceLocationBrowseButtonText));
        asInstanceLocationBrowseButton.setFont(defaultFont);

        asInstanceNameLabel.setText(StringUtils.stripMnemonic(asInstanceNameLabelText));
        asInstanceNameLabel.setFont(defaultFont);
        asInstanceName.setFont(defaultFont);
        // Location row at y=75: label spans x 10 to 170, field 170 to 355, button 360 to 425; the
        // name row sits 32 units lower at y=107 with the same columns.
        mainPanel.getContentPanel().add(asInstanceLocationBrowseButton, new Rectangle(360, 75, 65, 22));
        mainPanel.getContentPanel().add(asInstanceLocation, new Rectangle(170, 75, 185, 22));
        mainPanel.getContentPanel().add(asInstanceLocationLabel, new Rectangle(10, 75, 160, 22));
        mainPanel.getContentPanel().add(asInstanceName, new Rectangle(170, 107, 185, 22));
        mainPanel.getContentPanel().add(asInstanceNameLabel, new Rectangle(10, 107, 160, 22));
        // Sets the client property named by the JDK15Constants key on every label, field and
        // button alike.
        asInstanceNameLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        asInstanceName.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        asInstanceLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        asInstanceLocationBrowseButton.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        asInstanceLocationLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

        // Clicks on the browse button go to actionPerformed, which checks the event source.
        asInstanceLocationBrowseButton.addActionListener(this);

        // setLabelFor links each label to its field, so pressing the label's mnemonic moves focus
        // to that field.
        asInstanceNameLabel.setLabelFor(asInstanceName);
        asInstanceNameLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(asInstanceNameLabelText));
        asInstanceLocationBrowseButton.setMnemonic(StringUtils.getMnemonicKeyCode(asInstanceLocationBrowseButtonText));
        asInstanceLocationLabel.setLabelFor(asInstanceLocation);
        asInstanceLocationLabel.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(asInstanceLocationLabelText));
        // Both fields report to focusGained, which picks the help text by event source.
        asInstanceName.addFocusListener(this);
        asInstanceLocation.addFocusListener(this);
        // Location help is shown first because updateData puts the initial focus on the location
        // field.
        mainPanel.getMessagePane().setStyledText(asInstanceLocationInFocusText,defaultFont,null,null,false);
        // Add the main DecoratedPanel to the container.
        setLayout(new BorderLayout());
        add(mainPanel, BorderLayout.CENTER);
    }
    /**
     * Switches the message pane to the help text of the field that just got focus; focus on any
     * other component leaves the pane as it is.
     */
    public void focusGained(FocusEvent e){
        if (e.getSource() == asInstanceName){
                mainPanel.getMessagePane().setStyledText(asInstanceNameInFocusText,defaultFont,null,null,false);
        } else if (e.getSource() == asInstanceLocation){
                mainPanel.getMessagePane().setStyledText(asInstanceLocationInFocusText,defaultFont,null,null,false);
        }
    }
    /**
     * Nothing happens on focus loss, so the last help text stays until the other field gains
     * focus.
     */
    public void focusLost(FocusEvent e){

    }

    /**
     * <br>
     * This method updates the navigation tree for this Wizard Page and
     * moves the focus to the instance location field.<br>
     * @param wiz Identifies Wizard Reference.
     */
    public void updateData(ModifiedDWizard wiz) {
        // If any tree structure has to be specified over the message panel in a
        // dialog then update the navigation tree with PageID as the selected node
        mainPanel.setTreeStructure(getNavigationTree());
        // Set the focus on the first component
        asInstanceLocation.requestFocus();
    } // updateData(...)

    /**
     * Opens the directory dialog and copies an approved choice into the location field. Other
     * event sources do nothing. Exceptions are printed, not thrown, so the page stays usable.
     */
    public void actionPerformed(ActionEvent ae){
        try{
            if (ae.getSource() == asInstanceLocationBrowseButton){
                // The dialog opens at the typed path when it exists. For example, "  /u01/inst "
                // is trimmed to "/u01/inst"; if that exists the dialog starts there. An empty,
                // missing or failing path resets the start to the chooser's default.
                try {
                    if (asInstanceLocation.getText().trim().length() != 0) {
                        File userSpecifiedDir = new File(asInstanceLocation.getText().trim());
                        if (userSpecifiedDir.exists()) {
                            fileChooser.setCurrentDirectory(userSpecifiedDir);
                        } else {
                            // Sets navigation controls in the file chooser to default position.
                            fileChooser.setCurrentDirectory(null);
                        }
                    } else {
                        // Sets navigation controls in the file chooser to default position.
                        fileChooser.setCurrentDirectory(null);
                    }
                } catch (Exception ex) {
                    // Sets navigation controls in the file chooser to default position.
                    fileChooser.setCurrentDirectory(null);
                } // End of try ... catch...
                // The call blocks until the modal dialog, parented to this page, is closed.
                int returnVal = fileChooser.showOpenDialog(this);
                // Only an approved choice changes the field; cancel or close leaves the typed text
                // unchanged.
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File Directory = fileChooser.getSelectedFile();
                    asInstanceLocation.setText(Directory.getAbsolutePath());

                }

            }
        }catch (SecurityException se ) {
            se.printStackTrace();
        } catch(Exception exp){
            exp.printStackTrace();
        }


    }

    /**
     * <br>
     * This method collects the data entered by the user on this Wizard Page
     * for validation.
     * @see ValidationUtils
     *
     * @return HandlerDataset holding the instance name and location to validate.
     *
     */
    public HandlerDataset validateData() {
        // The dataset carries the page name. Its two keys are the same ones used by updateModel
        // and updateDataFromCheckpoint.
        HandlerDataset dataset  = new HandlerDataset(getPageName()) ;

        // Values are trimmed, so input of only spaces reaches validation as an empty string.
        Validatable v1 = new ValidatableImpl("m_asInstanceName",
                                             asInstanceName.getText().trim());
        Validatable v2 = new ValidatableImpl("m_asInstanceLocation",
                                                       asInstanceLocation.getText().trim());

        dataset.addValidatableItem(v1);
        dataset.addValidatableItem(v2);
        return dataset;
    } // validateData()


    /**
     * <br>
     * Handles presentation events: shows validation messages in the message pane,
     * and fills the instance location and name from computed handler output.
     */
    public void executeEvent(PresentationModuleEvent event)
    {

        // When validation ends, the resultset messages are shown in the page's message pane.
        if(event.getID()==HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
           ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(),
                                                    (HandlerResultset)event.getData());

        }else if(event.getID()==HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
            String outputStr = null;
            HandlerResultset resultset = (HandlerResultset)event.getData();
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;
            while(iterator.hasNext())
            {
                output = iterator.next();
                if(output instanceof ComputationHandlerOutput)
                {
                    ComputationHandlerOutput c = (ComputationHandlerOutput)output;
                    HashMap myValues = c.getAllComputedValues();
                    outputStr=(String)myValues.get("m_asInstanceLocation");
                    // Also prints the computed location to standard output, printing "null" when
                    // the key is absent.
                    System.out.println(""+(String)(myValues.get("m_asInstanceLocation")));
                    if(outputStr!=null)
                    {
                        asInstanceLocation.setText(outputStr);
                        // The name is the last path element of the location. For example,
                        // "/u01/app/inst1" sets the name field to "inst1".
                        File file = new File(outputStr);
                        asInstanceName.setText(file.getName());
                    }

                }
            }


        }
     }

    /**
     * Restores both fields from the overridden values stored under the page's keys, casting each
     * to String.
     */
    public void updateDataFromCheckpoint()
    {
        asInstanceName.setText((String)getOverriddenValue("m_asInstanceName"));
        asInstanceLocation.setText((String)getOverriddenValue("m_asInstanceLocation"));
    }

    /**
     * <br>
     * This method updates the Data Model for this Wizard Page. The <code>PageData</code>
     * is updated with the values entered by the user.
     */
    public void updateModel() {
        // Copies the trimmed field values into the page data. It assumes both variables are
        // defined for this page and uses each lookup result directly.
        PageDataVariable tempVar = null;
        tempVar = singlePageData.getPageDataVariableByName("m_asInstanceName");
        tempVar.setValue(asInstanceName.getText().trim());
        tempVar = singlePageData.getPageDataVariableByName("m_asInstanceLocation");
        tempVar.setValue(asInstanceLocation.getText().trim());

    } // updateModel()

    /**
     * Nothing is written to the model when the user moves back from this page.
     */
    public void updateModelOnBackWard() {

    } // updateModelOnBackWard()

    /**
     * This method updates the <code>Navigation Tree</code> for this page.
     *
     * @param wiz
     */
    public void updateDataOnBackward(ModifiedDWizard wiz) {
        // Only refreshes the navigation tree; unlike updateData it does not move focus.
        mainPanel.setTreeStructure(getNavigationTree());
    } // updateDataOnBackward(...)

}
