/*
 * Shows a wizard page with two grouped radio buttons that choose between install-and-configure and
 * configure-later. Each button shows its own message, and the second shows it as a warning.
 * initGUI builds the panel, selects the first button, and inserts an OS-dependent script extension
 * ("bat" or "sh") into the second message. Selection changes and updateData run updateModel, which
 * stores the choice as page data variables and as the oracle.as.install.engine.installType
 * property. updateModel also records a longterm mode flag from a system property. The wizard
 * stored under DYNAMIC_WIZARD then rebuilds the navigation tree. Response file values apply once
 * per JVM, and backward navigation re-enables the wizard's next and back controls.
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
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.installutils.messages.MessageUtil;
import oracle.bali.share.nls.StringUtils;

public class SelectInstallTypePage extends BaseWizardPage implements
                ItemListener {
        private GridBagLayout gridBagLayout1 = new GridBagLayout();

        private DecoratedPanel mainPanel;

        private JRadioButton radioInstallandConfigure = new JRadioButton();

        private JRadioButton radioInstallandConfigureLater = new JRadioButton();

        private ButtonGroup group = new ButtonGroup();

        private String strHeader = null;

        private String strMessage = null;

        /**
         * Package-private texts filled in initGUI; strAdvancedMessage is rewritten there with the
         * script extension.
         */
        String strBasic = null;
        String strAdvanced = null;
        String strBasicMessage = null;
        String strAdvancedMessage = null; 

        /**
         * Holds whatever updateData or itemStateChanged last read from DataManager;
         * updateDataOnBackward relies on it being set by one of them.
         */
        private ModifiedDWizard dWizard = null;

        // Response file values are applied only on the first visit of the page
        private static boolean isFromResponseFile = false;
        
        public void initGUI() {
            
                strHeader = (String) getTranslatedResourceVal("m_lblMainHeader");
                strMessage = (String) getValue("m_message");
                mainPanel =  new DecoratedPanel(imgURL, strHeader, DecoratedPanel.DEFAULT_STYLE,DecoratedPanel.CONTENTPANEL_DEFAULT);


                mainPanel.getContentPanel().setLayout(gridBagLayout1);
                mainPanel.getContentPanel().setSize(new Dimension(458, 252));
                
                strBasic = (String)
                                        this
                                                        .getTranslatedResourceVal("m_radiobtnInstallandConfigure");
                strAdvanced = (String)
                                        this
                                                        .getTranslatedResourceVal("m_radiobtnInstallandConfigureLater");
                 strBasicMessage = (String)
                                 this
                                                 .getTranslatedResourceVal("m_messageRadiobtnInstallandConfigure");
                 
                 strAdvancedMessage = (String)
                          this
                                          .getTranslatedResourceVal("m_messageRadiobtnInstallandConfigureLater");
                  
                
                 radioInstallandConfigure.setText(StringUtils
                                .stripMnemonic(strBasic));
                radioInstallandConfigure.setFont(defaultFont);
                radioInstallandConfigure
                                .setVerticalTextPosition(JRadioButton.TOP);
                radioInstallandConfigure.setMnemonic(KeyEvent.VK_I);
                radioInstallandConfigure.putClientProperty(
                                JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                new Boolean("true"));
                radioInstallandConfigure.setOpaque(false);
                radioInstallandConfigureLater
                .setText(StringUtils.stripMnemonic(strAdvanced));
                radioInstallandConfigureLater.setFont(defaultFont);
                radioInstallandConfigureLater
                                .setVerticalTextPosition(JRadioButton.TOP);
                radioInstallandConfigureLater.setMnemonic(KeyEvent.VK_O);
                radioInstallandConfigureLater.putClientProperty(
                                JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                new Boolean("true"));
                
                radioInstallandConfigureLater.setOpaque(false);
                group.add(radioInstallandConfigure);
                group.add(radioInstallandConfigureLater);
                // Listeners are attached before the default selection below, so that selection
                // already runs itemStateChanged.
                radioInstallandConfigure.addItemListener(this);
                radioInstallandConfigureLater.addItemListener(this);

                mainPanel.getContentPanel()
                                .add(
                                                radioInstallandConfigure,
                                                new GridBagConstraints(0, 0, 1, 1,
                                                                0.5, 0.5,
                                                                GridBagConstraints.FIRST_LINE_END,
                                                                GridBagConstraints.HORIZONTAL,
                                                                new Insets(20, 30,
                                                                                5, 10), 10,
                                                                12));
                // The second button goes in grid row 2 with an ipady of 25. Row 1 holds no
                // component, and GridBagLayout gives such a row no height, so the buttons still
                // appear one below the other.
                mainPanel
                                .getContentPanel()
                                .add(
                                                radioInstallandConfigureLater,
                                                new GridBagConstraints(0, 2, 1, 1,
                                                                0.5, 0.5,
                                                                GridBagConstraints.FIRST_LINE_END,
                                                                GridBagConstraints.HORIZONTAL,
                                                                new Insets(1, 30,
                                                                                5, 10), 10,
                                                                25));
                // Appends the general page message in an 11-point plain Dialog font; the listener
                // later writes the per-button message through setStyledText.
                mainPanel.getMessagePane().appendStyledText(strMessage,
                                new Font("Dialog", Font.PLAIN, 11), null, null,
                                false);
                mainPanel.addImageToBillBoard(billBoardImageURL);
                // Fires itemStateChanged, which shows strBasicMessage and runs updateModel. The
                // wizard lookup there is null-checked, so a missing wizard only skips the rebuild.
                radioInstallandConfigure.setSelected(true);
                this.setLayout(new BorderLayout());
                this.add(mainPanel, BorderLayout.CENTER);
               // Runs after the default selection, so the shown basic message is unaffected.
               // strAdvancedMessage, used when the second button is picked, gets "bat" when
               // os.name starts with "Windows" and "sh" otherwise, passed as the single argument
               // to MessageUtil.msgFormat.
               if (System.getProperty("os.name").startsWith("Windows"))
               {
                    strAdvancedMessage = (MessageUtil.msgFormat(strAdvancedMessage, new Object[]{"bat"}));
               }
               else
                    strAdvancedMessage = (MessageUtil.msgFormat(strAdvancedMessage, new Object[]{"sh"}));
                
        }

        /**
         * On a switch, ButtonGroup deselects the old button first and then selects the new one, so
         * both branches run and the new button's message is the last one written. updateModel
         * reads the current states, so running it twice stores the same data.
         */
        public void itemStateChanged(ItemEvent e) {
                try {
                        if (e.getSource() == radioInstallandConfigure) {
                                mainPanel.getMessagePane().setStyledText(strBasicMessage, defaultFont, null, null, false);    
                                try {
                                        updateModel();
                                } catch (Exception ex) {
                                        logger.info("Exception occurred while re-setting the tree"
                                                        + ex.getMessage());
                                }
                        } else if (e.getSource() == radioInstallandConfigureLater) {
                            // The configure-later message is shown through
                            // ValidationUtils.setWarningInMessagePane rather than as plain styled
                            // text.
                            ValidationUtils.setWarningInMessagePane(mainPanel.getMessagePane(), strAdvancedMessage);
                                try {
                                        updateModel();
                                } catch (Exception ex) {
                                        logger.info("Exception occurred while re-setting the tree"
                                                        + ex.getMessage());
                                }
                        }
                } catch (Exception exp) {
                        exp.printStackTrace();
                }
                // Runs for every event, after either branch, and re-reads the wizard from
                // DataManager each time; while it is null the rebuild is skipped but the tree is
                // still refreshed.
                try {
                        dWizard = (ModifiedDWizard) DataManager.getInstance()
                                        .getProperty(
                                                        "DYNAMIC_WIZARD");
                        if(dWizard!=null)
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel
                        .setTreeStructure(getNavigationTree());
                        mainPanel.setTreeStructure( getNavigationTree() );
                } catch (Exception e1) {
                        logger.info( "Exception occurred while re-setting the tree "
                        + e1.getMessage());
                }
        }

        /**
         * All three variables are looked up without a null check, so m_radioInstallandConfigure,
         * m_radioInstallandConfigureLater and m_longterm_mode must exist in singlePageData. If
         * neither button is selected, both choice variables become "false" and installType keeps
         * its earlier value.
         */
        public void updateModel() {
                PageDataVariable tempVar = null;

                tempVar = this.singlePageData
                                .getPageDataVariableByName("m_radioInstallandConfigure");
                if (radioInstallandConfigure.isSelected()) {
                        System.setProperty("oracle.as.install.engine.installType", "basic");
                        tempVar.setValue("true");
                        // The tree label uses its own resource key, separate from the button text
                        // key.
                        String displayValue = (String) getTranslatedResourceVal("m_InstallAndConfigureTreeDisplayValue");
                        setNavigationTreeDisplayValue(displayValue);
                } else
                        tempVar.setValue("false");

                tempVar = this.singlePageData
                                .getPageDataVariableByName("m_radioInstallandConfigureLater");
                if (radioInstallandConfigureLater.isSelected()) {
                        System.setProperty("oracle.as.install.engine.installType", "software");
                        tempVar.setValue("true");
                        String displayValue = (String) getTranslatedResourceVal("m_InstallAndConfigureLaterTreeDisplayValue");
                        setNavigationTreeDisplayValue(displayValue);
                } else
                        tempVar.setValue("false");
                tempVar = this.singlePageData
                                .getPageDataVariableByName("m_longterm_mode");
                // Only the exact text "true" stores "true". An unset property, or any other text
                // such as "TRUE", stores "false".
                String strTemp = System.getProperty("oracle.install.engine.config.longterm");        
                if (strTemp!=null && strTemp.equals("true"))
                {
                    tempVar.setValue("true");                                                     
                }else
                    tempVar.setValue("false");                                                     
        }

        public void updateData(ModifiedDWizard o) {

                mainPanel.setTreeStructure(getNavigationTree());
                // Focus goes to the first button before the response file is read, so a response
                // file value selecting the second button moves focus there.
                radioInstallandConfigure.requestFocus();
                // The flag is static, so after the first instance applies the response file, later
                // instances in the same JVM keep their own selection.
                if (!isFromResponseFile) {
                        populateResponseFileValues();
                        isFromResponseFile = true;
                }
                dWizard = (ModifiedDWizard) DataManager
                                .getInstance()
                                .getProperty("DYNAMIC_WIZARD");
                try {
                        updateModel();
                        // The wizard is not null-checked here; if it is missing, the call throws,
                        // the exception is logged, and updateModel has already stored the choice.
                        dWizard.buildAndSetNavigationTreeOnDemand();
                        mainPanel.setTreeStructure(getNavigationTree());
                } catch (Exception ex) {
                        logger.info("Exception occured while re-setting the tree"
                                        + ex.getMessage());
                }
        }

        public HandlerDataset validateData() {
                return null;
        }

        public void executeEvent(PresentationModuleEvent event) {
                if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
                        return;
        }

        /**
         * Both overridden values must be non-null Strings. The group ignores setSelected(false),
         * so the switch happens through whichever key is "true". For example, "false" then "true"
         * leaves the first button selected until the second call deselects it.
         */
        public void updateDataFromCheckpoint() {
                if ((((String) getOverriddenValue("m_radioInstallandConfigure"))
                                .equals("true")))
                        radioInstallandConfigure.setSelected(true);
                else
                        radioInstallandConfigure.setSelected(false);

                if ((((String) getOverriddenValue("m_radioInstallandConfigureLater"))
                                .equals("true")))
                        radioInstallandConfigureLater.setSelected(true);
                else
                        radioInstallandConfigureLater.setSelected(false);
        }

        public void updateModelOnBackWard() {
                updateModel();
        }

        /**
         * Besides refreshing the tree, this lets the wizard's selected page move both forward and
         * back, but only once a wizard has been stored by updateData or itemStateChanged.
         */
        public void updateDataOnBackward(ModifiedDWizard o) {
                mainPanel.setTreeStructure(getNavigationTree());
                if(dWizard!=null)
                {
                    dWizard.getSelectedPage().setCanAdvance(true);
                    dWizard.getSelectedPage().setCanGoBack(true);
                }
        }

        /**
         * A null or empty value leaves the default first button selected. "true" selects the first
         * button, and any other text selects the second and moves focus to it. The
         * setSelected(false) calls are ignored by the group. Exceptions are caught and ignored.
         */
        private void populateResponseFileValues() {
                try {
                        String temp = (String) getResponseFileValue("m_radioInstallandConfigure");
                        if ((temp != null) && (temp.length() > 0)) {
                                if (temp.equals("true")) {
                                        radioInstallandConfigureLater.setSelected(false);
                                        radioInstallandConfigure.setSelected(true);
                                        radioInstallandConfigure.requestFocus();
                                } else {
                                        radioInstallandConfigure.setSelected(false);
                                        radioInstallandConfigureLater.setSelected(true);
                                        radioInstallandConfigureLater.requestFocus();
                                }
                        }
                } catch (Exception e) {

                }
        }
}
