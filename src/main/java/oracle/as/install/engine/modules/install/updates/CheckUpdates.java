/*
 * Shows a modal dialog that tells the user which kinds of updates the DownloadUpdates singleton
 * reports, and records whether the user chose to download or use them. showDialog builds its
 * content with createMainPanel. That method reads the singleton's flags, sets the two found-flags
 * and picks one of two layouts: a no-updates message with a single continue button, or a list of
 * per-category labels with skip and download/use buttons. The button listener closes the dialog
 * and sets downloadUpdates, which callers read through downloadUpdates() once the blocking, modal
 * showDialog returns. restoreInstallerInputs is a separate step that writes installer inputs to a
 * properties file in the user's home directory.
 */
package oracle.as.install.engine.modules.install.updates;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;

public class CheckUpdates {
    private JDialog dialog;
    private JButton cancelButton;
    private JButton okButton;
    private JButton continueButton;
    private JPanel mainPanel;
    /**
     * Both found-flags are set only in createMainPanel and are never cleared, so they stay true if
     * the same instance shows the dialog again.
     */
    private boolean anyInstallUpdatesFound=false;
    private boolean anyProductUpdatesFound=false;
    /**
     * Stays false unless the download/use button is pressed. The skip and continue buttons set it
     * back to false explicitly.
     */
    private boolean downloadUpdates=false;
    /**
     * Chooses the primary button text and the restart note text. It does not change which updates
     * are listed.
     */
    private boolean alreadyDownloaded=false;
    /**
     * Only meaningful after showDialog has returned. Because the dialog is modal, that happens
     * only after one of the buttons has disposed it.
     */
    public boolean downloadUpdates()
    {
        return downloadUpdates;
    }
    
    
    public void setDownloadUpdates(boolean useDownloadUpdates) {
        this.downloadUpdates=useDownloadUpdates;
    }
    
    public CheckUpdates() {
    }
    
    /**
     * Use this constructor when the updates are already on disk. The primary button then offers to
     * use the updates instead of downloading them, and the restart note uses its
     * already-downloaded wording.
     */
    public CheckUpdates(boolean alreadyDownloaded) {
        this.alreadyDownloaded=alreadyDownloaded;
    }
    
    /**
     * Displays the Check Updates dialog
     */
    public void showDialog() {
        // A new dialog is built on each call, and the button fields are rebuilt with it, so the
        // listener always compares against the current buttons.
        dialog = new JDialog();
        dialog.setTitle(InstallModuleResourceUtil.getMessage("NO_UPDATES_FOUND_DLG_TITLE"));
        dialog.setSize(400,400);
        dialog.setResizable(false);
        dialog.getContentPane().setLayout(new GridBagLayout());
        // The window close control is disabled, so the dialog can only be dismissed through a
        // button, and downloadUpdates always reflects an explicit choice.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        System.out.println("DEBUG>> About to create panel.");
        mainPanel=createMainPanel();
        dialog.getContentPane().add(mainPanel,
                                    new GridBagConstraints(0, 0, 1, 1, 1.0,
                                                           1.0,
                                                           GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH,
                                                           new Insets(10, 10, 10,
                                                                      10), 1,
                                                           1));
        // Modality must be set before setVisible, so that setVisible blocks until a button
        // listener disposes the dialog.
        dialog.setModal(true);
        // pack resizes the dialog to the preferred size of its content, replacing the earlier
        // fixed size. It therefore has to run after the panel is added.
        dialog.pack();
        WindowUtils.centerWindow(dialog, mainPanel);
        dialog.setVisible(true);        
    }
    
    /**
     * Creates the main panel
     * @return the panel listing the found updates and the dialog buttons
     */
    private JPanel createMainPanel() {
        // Shiphome, OUI, OPatch, one-click, prerequisite and validation-XML updates count as
        // install updates, and product updates are tracked on their own. If only shiphome or
        // validation-XML updates exist, the found-updates title appears with no category row,
        // because those two have no label below.
        DownloadUpdates du=DownloadUpdates.getInstance();
        if(du.isShiphomeUpdates() ||
            du.isOuiUpdates() ||
            du.isOpatchUpdates() ||
            du.isOneClickUpdates() ||
            du.isPrereqUpdates() ||
            du.isValidationXMLsUpdates())
            anyInstallUpdatesFound=true;
        if(du.isProductUpdates()){
            anyProductUpdatesFound=true;
            UpdateLoggingUtil.debug(InstallModuleResourceUtil.getMessage("UPDATES_FOUND_NOTIFICATION"));
        }
        JPanel mainPanel = new JPanel(new BorderLayout());
        MultiLineLabel mainPanelDesc;
        JPanel inputPanel = new JPanel(new GridBagLayout());
        JPanel notePanel = new JPanel(new GridBagLayout());
        ImageIcon icon=new ImageIcon(this.getClass().getResource("/oracle/image/tip.jpg"));
        // With neither kind found, only the no-updates message is shown and the note panel stays
        // empty.
        if(!anyInstallUpdatesFound && !anyProductUpdatesFound)
        {
            mainPanelDesc =
                    ComponentUtil.createMultiLineLabel(InstallModuleResourceUtil.getMessage("NO_UPDATES_FOUND_NOTIFICATION"));
            inputPanel.add(mainPanelDesc,
                           new GridBagConstraints(0, 0, 6, 1, 1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 2), 1,
                                                  1));
            // A label made of spaces in column 5 acts as a width spacer for the grid. This branch
            // uses a longer string and a larger weight (0.5) than the found-updates branch (0.2).
            JLabel tempLabel=ComponentUtil.createLabel("                                                                                                           ");
            inputPanel.add(tempLabel,
                                  new GridBagConstraints(5, 1, 1, 1, 0.5, 0.0,
                                                         GridBagConstraints.NORTHEAST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(2, 5, 2, 2),
                                                         1, 1));
    
        }
        else
        {
            mainPanelDesc =
                    ComponentUtil.createMultiLineLabel(InstallModuleResourceUtil.getMessage("UPDATES_FOUND_TITLE"));
            inputPanel.add(mainPanelDesc,
                           new GridBagConstraints(0, 0, 6, 1, 1.0, 0.0,
                                                  GridBagConstraints.NORTHWEST,
                                                  GridBagConstraints.BOTH,
                                                  new Insets(2, 5, 2, 2), 1,
                                                  1));   
            JLabel tempLabel=ComponentUtil.createLabel("                                               ");
            inputPanel.add(tempLabel,
                                  new GridBagConstraints(5, 1, 1, 1, 0.2, 0.0,
                                                         GridBagConstraints.NORTHEAST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(2, 5, 2, 2),
                                                         1, 1));
            // Each category has a fixed row in column 0: one-click row 2, prerequisite row 3, OUI
            // row 4, OPatch row 5, product row 6. The order on screen is therefore fixed, and
            // absent categories leave empty rows that GridBagLayout gives no height.
            if(du.isOneClickUpdates()){
                
                JLabel installerLabel =
                    ComponentUtil.createLabel(InstallModuleResourceUtil.getMessage("ONECLICK_UPDATES_LABEL"));
                installerLabel.setIcon(icon);
                inputPanel.add(installerLabel,
                               new GridBagConstraints(0, 2, 1, 1, 0.2, 0.0,
                                                      GridBagConstraints.NORTHEAST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 5, 2, 2),
                                                      1, 1));
            }
            if(du.isPrereqUpdates()){
                System.out.println("Shiphome Updates are found\n");
                JLabel prerequsiteLabel =
                    ComponentUtil.createLabel(InstallModuleResourceUtil.getMessage("PREREQUISITE_UPDATES_LABEL"));
                prerequsiteLabel.setIcon(icon);
                inputPanel.add(prerequsiteLabel,
                               new GridBagConstraints(0, 3, 1, 1, 0.2, 0.0,
                                                      GridBagConstraints.NORTHEAST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 5, 2, 2),
                                                      1, 1));
            }
            if(du.isOuiUpdates()){
                JLabel prerequsiteLabel =
                    ComponentUtil.createLabel(InstallModuleResourceUtil.getMessage("OUI_UPDATES_LABEL"));
                prerequsiteLabel.setIcon(icon);
                inputPanel.add(prerequsiteLabel,
                               new GridBagConstraints(0, 4, 1, 1, 0.2, 0.0,
                                                      GridBagConstraints.NORTHEAST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 5, 2, 2),
                                                      1, 1));
            }
            if(du.isOpatchUpdates()){
                JLabel prerequsiteLabel =
                    ComponentUtil.createLabel(InstallModuleResourceUtil.getMessage("OPATCH_UPDATES_LABEL"));
                prerequsiteLabel.setIcon(icon);
                inputPanel.add(prerequsiteLabel,
                               new GridBagConstraints(0, 5, 1, 1, 0.2, 0.0,
                                                      GridBagConstraints.NORTHEAST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 5, 2, 2),
                                                      1, 1));
            }
            if(du.isProductUpdates()){
                JLabel prerequsiteLabel =
                    ComponentUtil.createLabel(InstallModuleResourceUtil.getMessage("INTERIMPATCH_UPDATES_LABEL"));
                prerequsiteLabel.setIcon(icon);
                inputPanel.add(prerequsiteLabel,
                               new GridBagConstraints(0, 6, 1, 1, 0.2, 0.0,
                                                      GridBagConstraints.NORTHEAST,
                                                      GridBagConstraints.HORIZONTAL,
                                                      new Insets(2, 5, 2, 2),
                                                      1, 1));
            }
            MultiLineLabel label;
            // The note text is chosen here, but the note is added only when the singleton reports
            // that a restart is required. Otherwise the note panel stays empty.
            if(alreadyDownloaded)
                label=ComponentUtil.createMultiLineLabel(InstallModuleResourceUtil.getMessage("INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED"));
            else
                label=ComponentUtil.createMultiLineLabel(InstallModuleResourceUtil.getMessage("INSTALLER_RESTART_NOTE"));
            if(du.isRequireRestart()){
                label.setForeground(Color.red);
                notePanel.add(label,
                              new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                                     GridBagConstraints.NORTHWEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(2, 5, 2, 2), 1,
                                                     1));
            }
        }
        JPanel buttonPanel;
        buttonPanel =
                new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // This repeats the earlier found/none test, so the buttons always match the message shown
        // above them.
        if(!anyInstallUpdatesFound && !anyProductUpdatesFound)
        {
            continueButton=
                    ComponentUtil.createButton(InstallModuleResourceUtil.getMessage("CONTINUE"));
            buttonPanel.add(continueButton);
            continueButton.addActionListener(new ChekcUpdatesDlgListener());
        }
        else
        {
            if(alreadyDownloaded){
                // The same message supplies both the button text, through stripMnemonic, and the
                // keyboard mnemonic, through getMnemonicKeyCode. Changing the resource string
                // changes both.
                okButton=ComponentUtil.createButton(StringUtils.stripMnemonic(InstallModuleResourceUtil.getMessage("USEUPDATES")));
                okButton.setMnemonic(StringUtils.getMnemonicKeyCode(InstallModuleResourceUtil.getMessage("USEUPDATES")));}
            else{
                okButton=ComponentUtil.createButton(StringUtils.stripMnemonic(InstallModuleResourceUtil.getMessage("DOWNLOAD_Updates")));
                okButton.setMnemonic(StringUtils.getMnemonicKeyCode(InstallModuleResourceUtil.getMessage("DOWNLOAD_Updates")));}
            cancelButton=ComponentUtil.createButton(StringUtils.stripMnemonic(InstallModuleResourceUtil.getMessage("SKIP_UPDATES")));
            cancelButton.setMnemonic(StringUtils.getMnemonicKeyCode(InstallModuleResourceUtil.getMessage("SKIP_UPDATES")));
            // Skip is added before the primary button, so in the right-aligned flow it appears to
            // the left of it.
            buttonPanel.add(cancelButton);
            buttonPanel.add(okButton);
            okButton.addActionListener(new ChekcUpdatesDlgListener());
            cancelButton.addActionListener(new ChekcUpdatesDlgListener());
        }
        // The labels sit at the top, the restart note in the centre and the buttons at the bottom
        // of the border layout.
        mainPanel.add(inputPanel, BorderLayout.NORTH);
        mainPanel.add(notePanel, BorderLayout.CENTER);
        mainPanel.add(buttonPanel, BorderLayout.SOUTH);
        return mainPanel;
    }
    
    /**
     * Overwrites defaultProperties.PROPERTIES in the user's home directory. It writes the install
     * type and disk location from UpdateStaticVariables, plus the prerequisite and validation-XML
     * locations when those system properties are present. Failures to open or write the file are
     * caught and dropped, so the caller gets no signal that nothing was written.
     */
    void restoreInstallerInputs()
    {
        String filePath=System.getProperty("user.home");
        Properties props = new Properties();
        String prereqLocation=System.getProperty("oracle.installer.prereqConfigLoc");
        String downloadedXmlLocation=System.getProperty("oracle.installer.validationXMLS");
        try{
            System.out.println("File path is "+filePath+File.separator+"defaultProperties.PROPERTIES");
            FileOutputStream out = new FileOutputStream(filePath+File.separator+"defaultProperties.PROPERTIES");
            props.setProperty("INSTALL_TYPE",Integer.toString(UpdateStaticVariables.INSTALL_TYPE));
            props.setProperty("DiskLoc",UpdateStaticVariables.Disk1Loc);
            // Properties.setProperty rejects a null value, so the prereq location is written only
            // when the prereqConfigLoc property is set.
            if(prereqLocation!=null)
                props.setProperty("PrereqLocation",prereqLocation);
            // Unlike the prerequisite location, an empty validation-XML location is also left out
            // of the file.
            if(downloadedXmlLocation!=null && !downloadedXmlLocation.isEmpty())
                props.setProperty("validateXMLLocation",downloadedXmlLocation);
            props.store(out, null);
            out.close();
            }
            catch (FileNotFoundException e) {
            } catch (IOException e) {
            }
    }

    /**
     * Runs the dialog on its own with the default constructor, so the primary button offers a
     * download.
     */
    public static void main(String[] args) {
        CheckUpdates oCheckUpdates=new CheckUpdates();
        oCheckUpdates.showDialog();
    }
    
    /**
     * A separate instance is attached to each button, and all of them share this one handler. The
     * event source is compared with the button fields, which belong to the enclosing dialog
     * instance.
     */
    class ChekcUpdatesDlgListener extends FocusAdapter implements ActionListener{
        public void actionPerformed(ActionEvent e) {
            // Buttons that were not created for the current layout are null, so comparing against
            // them is simply false. Only the buttons actually shown can match.
            if(e.getSource().equals(okButton)){
                downloadUpdates=true;
                dialog.dispose();
            }
            else if(e.getSource().equals(cancelButton))
            {
                dialog.dispose();
                downloadUpdates=false;
            }
            else if(e.getSource().equals(continueButton))
            {
                dialog.dispose();
                downloadUpdates=false;
            }
            
           
        }
    }
}
