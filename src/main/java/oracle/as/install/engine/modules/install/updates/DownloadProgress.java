/*
 * Shows modal Swing dialogs while the shared DownloadUpdates singleton checks for installer
 * updates and downloads them on background threads. checkUpdates starts a thread that records its
 * outcome in flags and closes the static dialog, while showBusyDialog blocks its caller on that
 * dialog until the thread or the Cancel button closes it. downloadUpdates starts each enabled kind
 * of download with its own status holder and polls the holders, setting the progress bar to the
 * percentage of bytes fetched, then closes the dialog and hands control back to DownloadUpdates.
 * Each show method and initDialog replace the static dialog, so worker threads close whichever
 * dialog was built most recently. main shows the intended order: construct, checkUpdates,
 * showBusyDialog, then showProgressDialog on its own thread followed by downloadAllUpdates.
 */
package oracle.as.install.engine.modules.install.updates;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.sysman.oii.oiim.OiimDownloadProgressStatusHolder;

/**
 * Nothing is added to this panel itself; the visible UI lives in the static dialog built by the
 * show methods.
 */
public class DownloadProgress extends JPanel {


    /**
     * Indeterminate bar shown by showBusyDialog while the update check runs.
     */
    private ModifiedProgressBar jBusyBar;

    /**
     * Determinate bar created by showProgressDialog; updateBar writes to it, so showProgressDialog
     * must have run first or updateBar has no bar to set.
     */
    private ModifiedProgressBar jProgressBar;

    // Creating a class variable is risky. There by the values for the second
    // instance
    // of the dialog created, can be wrong.

    private static JDialog dialog;

    /**
     * Lower bound of the progress bar; the percentage computed in downloadUpdates falls within
     * these bounds.
     */
    final static int MINIMUM = 0;

    final static int MAXIMUM = 100;

    /**
     * Set to true by the Cancel button of either dialog; main reads it after showBusyDialog
     * returns.
     */
    boolean stopDownload = false;

    /**
     * Static, so every instance shares it; each constructor reassigns it to
     * DownloadUpdates.getInstance().
     */
    static DownloadUpdates du = null;

    /**
     * Header row of the progress dialog; updateText replaces its text while the dialog is open.
     */
    private JLabel updateText = new JLabel("Downloading Updates...");

    private JLabel percentageComplete = new JLabel("0%");

    /**
     * Stays -1 until the check thread finds updates, then becomes 1; main reads it once the busy
     * dialog has closed.
     */
    private int updatesFound = -1;

    /**
     * Becomes 1 only when the disk-location constructor reads the oraparm info successfully; main
     * runs the update check only when it is not -1.
     */
    private int downloadXML = -1;

    /**
     * Set to 1 when the metadata parse succeeds, whether or not updates are found, and to -1 when
     * it fails.
     */
    private int xmlDownloadFailed = -1;

    /**
     * One status holder per download kind; downloadUpdates replaces all three on each run and sums
     * them to compute progress.
     */
    private OiimDownloadProgressStatusHolder dpPrereq = null;

    private OiimDownloadProgressStatusHolder dpOmsOneoffs = null;

    private OiimDownloadProgressStatusHolder dpAgentOneoffs = null;

    /**
     * Last computed percentage of bytes downloaded, from 0 to 100.
     */
    private long percentageDownload = 0;

    /**
     * Rebuilt by each show method; the Cancel listener compares the event source with the current
     * cancel field.
     */
    JPanel topPanel;

    JLabel label1;

    JButton cancel;

    /**
     * Builds a placeholder dialog and binds du; downloadXML is left at -1.
     */
    public DownloadProgress() {
        initDialog();
        du = DownloadUpdates.getInstance();
    }

    public DownloadUpdates getDownloadUpdates() {
        return du;
    }

    /**
     * Same as the no-arg constructor, but also reads update info from the oraparm at diskLoc and
     * marks downloadXML as 1 on success.
     */
    public DownloadProgress(String diskLoc) {
        initDialog();
        du = DownloadUpdates.getInstance();
        if (du.getInfoFromOraparm(diskLoc)) {
            downloadXML = 1;
        }
    }

    public int getUpdatesFound() {
        return updatesFound;
    }

    public int getDownloadXML() {
        return downloadXML;
    }

    public boolean hasUserStopedDownload() {
        return stopDownload;
    }

    /**
     * Returns whichever dialog was created last; worker threads use it to close the dialog
     * currently on screen.
     */
    public static JDialog getDialog() {
        return dialog;
    }

    /**
     * Ensures getDialog returns a dialog before any show method has run.
     */
    void initDialog() {

        dialog = new JDialog();
        dialog.setResizable(false);
        dialog.getContentPane().setLayout(new GridBagLayout());

    }

    /**
     * Builds a label, an indeterminate bar and a Cancel button in a modal dialog; the call does
     * not return until that dialog is closed.
     */
    public void showBusyDialog() {

        topPanel = new JPanel();
        topPanel.setLayout(new GridBagLayout());

        label1 = new JLabel(InstallModuleResourceUtil.getMessage("CHECKING_FOR_UPDATES"));
        label1.setPreferredSize(new Dimension(280, 10));
        topPanel.add(label1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                    GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 1, 1));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        String cancelText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "CANCEL");
        
        
        cancel = new JButton(StringUtils.stripMnemonic(cancelText));
        cancel.setMnemonic(StringUtils.getMnemonicKeyCode(cancelText));
        buttonPanel.add(cancel);
        cancel.addActionListener(new ActionListener() {
                                     public void actionPerformed(ActionEvent ae) {
                                         if (ae.getSource().equals(cancel)) {
                                             
                                             // Disposing the modal dialog releases the blocked
                                             // setVisible call; stopDownload tells the caller that
                                             // the user cancelled rather than the check finishing.
                                             dialog.setVisible(false);
                                             dialog.dispose();
                                             stopDownload = true;
                                         }
                                     }
                                 }); // END
                                 // addActionListener
                                 // method

        dialog = new JDialog();
        // A fresh dialog replaces the static one here, so from now on the check thread's getDialog
        // calls refer to this window.
        dialog.setResizable(false);
        dialog.getContentPane().setLayout(new GridBagLayout());

        jBusyBar = new ModifiedProgressBar();
        jBusyBar.setPreferredSize(new Dimension(300, 20));
        jBusyBar.setMinimum(0);
        // With setIndeterminate(true) the bar animates without showing a value, so this range and
        // value only matter if indeterminate mode is turned off.
        jBusyBar.setMaximum(20);
        jBusyBar.setValue(0);
        jBusyBar.setBounds(20, 50, 250, 20);
        jBusyBar.setEnabled(true);
        jBusyBar.setIndeterminate(true);

        topPanel.add(jBusyBar, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                      GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 1, 1));

        dialog.getContentPane().add(topPanel,
                                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH, new Insets(2, 15, 0, 2),
                                                           0, 0));

        // Row 1 of the content pane stays empty, so the button panel sits below topPanel.
        dialog.getContentPane().add(buttonPanel,
                                    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH, new Insets(2, 15, 0, 2),
                                                           0, 0));

        // Being modal, the setVisible(true) call below blocks the calling thread until the dialog
        // is disposed.
        dialog.setModal(true);

        dialog.setTitle(InstallModuleResourceUtil.getMessage("CHECKING_FOR_UPDATES"));

        dialog.pack();
        WindowUtils.centerWindow(dialog, topPanel);
        // Blocks here; the thread from checkUpdates must already be running, because otherwise
        // only Cancel can close this dialog.
        dialog.setVisible(true);
        dialog.setResizable(false);

    } // END showBusyDialog method

    /**
     * Modal like the busy dialog, so main calls it on a separate thread to keep its own thread
     * free to start the download.
     */
    public void showProgressDialog() {

        System.out.println("Inside show progress dialog\n");
        topPanel = new JPanel();
        topPanel.setLayout(new GridBagLayout());

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        String cancelText = GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "CANCEL");
        
        cancel = new JButton(StringUtils.stripMnemonic(cancelText));
        cancel.setMnemonic(StringUtils.getMnemonicKeyCode(cancelText));
        buttonPanel.add(cancel);
        cancel.addActionListener(new ActionListener() {
                                     public void actionPerformed(ActionEvent ae) {
                                         if (ae.getSource().equals(cancel)) {
                                             // Goes through getDialog so that the current static
                                             // dialog is the one that gets closed.
                                             DownloadProgress.getDialog().setVisible(false);
                                             DownloadProgress.getDialog().dispose();
                                             stopDownload = true;
                                         }
                                     }
                                 }); // END
                                 // addActionListener
                                 // method
        label1 = new JLabel(InstallModuleResourceUtil.getMessage("DOWNLOADING_UPDATES"));
        // The header row holds the updateText label, not label1.
        topPanel.add(updateText, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                        GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 1,
                                                        1));
        // Replaces the static dialog; the download thread later disposes this instance through
        // getDialog.
        dialog = new JDialog();
        dialog.setResizable(false);
        dialog.getContentPane().setLayout(new GridBagLayout());

        // Initialize progress bar

        jProgressBar = new ModifiedProgressBar();
        jProgressBar.setPreferredSize(new Dimension(300, 20));
        // A range of 0 to 100 lets the computed percentage be passed in directly as the value.
        jProgressBar.setMinimum(MINIMUM);
        jProgressBar.setMaximum(MAXIMUM);
        jProgressBar.setValue(0);
        // Paints the value as percent text on the bar itself.
        jProgressBar.setStringPainted(true);
        jProgressBar.setBounds(20, 50, 250, 20);
        jProgressBar.setEnabled(true);

        topPanel.add(jProgressBar, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                                          GridBagConstraints.BOTH, new Insets(10, 0, 5, 0), 1,
                                                          1));
        dialog.getContentPane().add(topPanel,
                                    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH, new Insets(2, 15, 0, 2),
                                                           0, 0));

        dialog.getContentPane().add(buttonPanel,
                                    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                                           GridBagConstraints.BOTH, new Insets(2, 15, 0, 2),
                                                           0, 0));

        dialog.setModal(true);

        dialog.setTitle(InstallModuleResourceUtil.getMessage("DOWNLOADING_UPDATES"));

        dialog.pack();
        WindowUtils.centerWindow(dialog, topPanel);
        // Blocks this thread until the download thread or Cancel disposes the dialog.
        dialog.setVisible(true);
        dialog.setResizable(false);

    } // END showProgressDialog method

    /**
     * The narrowing cast is lossless for the percentages from 0 to 100 that downloadUpdates passes
     * in.
     */
    public void updateBar(long newValue) {
        jProgressBar.setValue((int)newValue);
    }

    public void updatePercentage(String percentage) {
        percentageComplete.setText(percentage);
    }

    public void updateText(String text) {
        updateText.setText(text);
    }

    public long getPerCentageDownload() {
        return percentageDownload;
    }

    public void downloadAllUpdates() {
        downloadUpdates();

    }

    /**
     * Returns at once; the download and polling run on a new thread.
     */
    public void downloadUpdates() {

        Runnable r = new Runnable() {
            public void run() {

                long time = System.currentTimeMillis();

                // Initialize download progress status holder.
                dpPrereq = new OiimDownloadProgressStatusHolder();
                // All three holders are created even for disabled kinds, so the size sums below
                // never read a null holder.
                dpOmsOneoffs = new OiimDownloadProgressStatusHolder();
                dpAgentOneoffs = new OiimDownloadProgressStatusHolder();


                // Each enabled kind is started with its holder; the loop below tracks them through
                // those holders.
                if (du.isShiphomeUpdates())
                    du.downloadPrerequsites(dpPrereq);

                if (du.isOmsoneOffs())
                    du.downloadOneOffs("oms", dpOmsOneoffs);

                if (du.isAgentoneoffs())
                    du.downloadOneOffs("agent", dpAgentOneoffs);


                try {
                        // Brief pause before polling. The loop then repeats without delay while
                        // any enabled kind is not DONE, ignores disabled kinds, and ends at once
                        // if none is enabled.
                        Thread.sleep(100);
                    } catch (InterruptedException exception) {
                }

                // Update loop.
                while ((du.isShiphomeUpdates() && dpPrereq.getStatus() != OiimDownloadProgressStatusHolder.DONE) || (du.isOmsoneOffs() && dpOmsOneoffs.getStatus() != OiimDownloadProgressStatusHolder.DONE) ||
                    (du.isAgentoneoffs() && dpAgentOneoffs.getStatus() != OiimDownloadProgressStatusHolder.DONE)) {

                    // Get the Overall download status of the Updates.
                    long download_size =
                        dpPrereq.getTotalSizeInBytes() + dpOmsOneoffs.getTotalSizeInBytes() + dpAgentOneoffs.getTotalSizeInBytes();

                    // Bytes fetched so far, summed over the same three holders as the total.
                    long downloaded_sizes =
                        dpPrereq.getBytesDownloaded() + dpOmsOneoffs.getBytesDownloaded() + dpAgentOneoffs.getBytesDownloaded();

                    // Percent of all bytes fetched across the three holders, kept in
                    // MINIMUM..MAXIMUM for the bar. Example: 30 MB of 120 MB gives 3000/120 = 25.
                    // If every total is still 0 the bar is left as is until a size is reported.
                    if (download_size > 0) {
                        percentageDownload = (downloaded_sizes * 100) / download_size;
                        updateBar(getPerCentageDownload());
                    }
                }


                // Prints the elapsed time in milliseconds since the thread started.
                System.out.println("The time required for downloading the updates\n" + (System.currentTimeMillis() - time));

                // Dispose the progress bar

                getDialog().setVisible(false);
                // Closing the modal progress dialog lets showProgressDialog return on its thread.
                getDialog().dispose();
                // Runs only after every enabled download has reported DONE.
                du.checkForDifferentTypesOfUpdates();


            }

        };

        Thread progressBar = new Thread(r);
        progressBar.start();

    }

    /**
     * Returns true at once; the outcome appears in updatesFound and xmlDownloadFailed when the
     * thread finishes, so callers follow it with showBusyDialog, which waits for that.
     */
    public boolean checkUpdates() {

        Runnable runnable = new Runnable() {

            public void run() {

                System.out.println("The bug no is :" + du.getBugNO());

                // Uses the bug number and version held by du; false means the metadata could not
                // be parsed.
                if (du.parseMetaDataAndCheckUpdates(du.getBugNO(), du.getVersion())) {
                    if (du.checkForUpdates()) {
                        // Outcomes: parse succeeds with updates gives updatesFound 1 and
                        // xmlDownloadFailed 1; parse succeeds without updates gives -1 and 1;
                        // parse fails leaves updatesFound unchanged and sets xmlDownloadFailed to
                        // -1.
                        updatesFound = 1;
                        xmlDownloadFailed = 1;
                        System.out.println("Updates found\n");

                    } else {
                        updatesFound = -1;
                        xmlDownloadFailed = 1;

                        System.out.println("No Updates found\n");

                    }
                    System.out.println("Returning updates status\n");

                    // The flags are set before the dialog closes, so they are in place when
                    // showBusyDialog returns in the caller.
                    getDialog().setVisible(false);
                    getDialog().dispose();
                } else {
                    getDialog().setVisible(false);
                    getDialog().dispose();
                    System.out.println("Some problem while downloading the updates\n");
                    xmlDownloadFailed = -1;

                }
            }

        };

        Thread downloadThread = new Thread(runnable);
        downloadThread.start();
        // The value carries no result; callers read the flags instead.
        return true;

    }

    JProgressBar getBusyBar() {
        return jBusyBar;
    }

    JProgressBar getProgressBar() {
        return jProgressBar;
    }

    /**
     * Runs the full check-and-download sequence as a standalone program against an update
     * connection.
     */
    public static void main(String args[]) {


        JFrame frame = new JFrame();
        frame.setSize(600, 400);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new JPanel());
        frame.show();
               
        // The library location is derived from this scratch path when not already set, for example
        // <scratchPath>/oui/lib/linux on Linux.
        System.setProperty("oracle.installer.scratchPath", "C:\\MyWork\\Work\\scratchpath");
        if (System.getProperty("oracle.installer.library_loc") == null) {
            String libDir = File.separator + "oui" + File.separator + "lib" + File.separator;
            String osName = System.getProperty("os.name");

            // On any other operating system no suffix is added, so the path ends with the
            // separator.
            if (osName.indexOf("Windows") != -1) {
                libDir += "win32";
            } else if (osName.indexOf("Linux") != -1) {
                libDir += "linux";
            }
            System.setProperty("oracle.installer.library_loc",
                               System.getProperty("oracle.installer.scratchPath") + libDir);
        }

        
        final DownloadProgress dp = new DownloadProgress();
        String username = "user@mail.example";
        String passwd = "<password>";
        oracle.as.install.engine.modules.install.updates.Connection cn =
            new oracle.as.install.engine.modules.install.updates.Connection(username, passwd);
        // If the connection cannot be set up, the program exits with status 1.
        if (cn.setUpARUConnection("proxy.example", "80", "", ""))
            System.out.println("Connecton successful\n");
        else {
            System.out.println("Connection unsuccessful\n");
            System.exit(1);
        }

        System.out.println("Calling check for updates\n");

        if (dp.getDownloadXML() != -1) {
            // The check thread starts before the blocking dialog opens, so that thread can close
            // it.
            dp.checkUpdates();
            dp.showBusyDialog();
            // Cancel during the check ends the program with status 0.
            if (dp.stopDownload) {
                System.exit(0);
            }

            if (dp.getUpdatesFound() != -1) {
                // Closes whichever dialog is current before the progress dialog is built.
                getDialog().setVisible(false);
                getDialog().dispose();

                System.out.println("Updates Found\n");

                Runnable r = new Runnable() {
                    public void run() {

                        dp.showProgressDialog();

                    }

                };

                // showProgressDialog blocks on its modal dialog, so it gets its own thread.
                Thread progressBar = new Thread(r);
                progressBar.start();


                System.out.println("calling download updates \n");
                
                try
               {
                   // Gives the progress thread time to create jProgressBar before the download
                   // loop starts calling updateBar.
                   Thread.sleep(100);
                   
               }
               catch(InterruptedException ie)
               {
                   
               }

                // Starts the download thread, which disposes the progress dialog when every
                // enabled download is done.
                dp.downloadAllUpdates();


            }

        }

    }
}
