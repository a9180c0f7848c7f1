/*
 * Runs the installer's progress screen: a 0–100 progress bar, a twelve-row table pairing a status
 * icon with a task label, and buttons that switch the lower pane between billboard and messages or
 * open the log file. The constructor registers the page with the presentation module, so install,
 * deinstall and post-install-script events arrive in executeEvent. Each event sets icons in
 * arrLblStatus and text in arrLblTasks, and paintTable then rebuilds the table rows from those two
 * arrays. initGUI creates the arrays, table and bar, and updateData stores the wizard and shared
 * message pane that later event handling and the buttons use. During library creation a timer task
 * swaps that row's label to a waiting text.
 */
package oracle.as.install.template.screensnextgen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallProgressEvent;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.event.InstallErrorEvent;
import oracle.as.install.engine.modules.install.event.InstallLogEvent;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallProgressEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.ModifiedValidationMessagePane;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.table.ModifiedJTable;
import oracle.as.install.engine.modules.presentation.ui.common.table.NegativeColumnNumberException;
import oracle.as.install.engine.modules.presentation.ui.common.table.NullColumnDataException;
import oracle.as.install.engine.modules.presentation.ui.common.util.UIUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.template.screens12gc.dialogs.LogWindow;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;

public class InstallProgressPage extends BaseWizardPage implements PresentationModuleEventListener, ActionListener,
    ItemListener {
  //~ Instance fields --------------------------------------------------------------------------------------------------

  private JPanel prgressHolderPanel = new JPanel();
  private String strHeader = null;

  /**
   * Module this page listens to; every progress event reaches the page through executeEvent
   * because of the registration in the constructor.
   */
  private transient PresentationModule presentationModule;

  private ModifiedProgressBar progressBar = null;

  /**
   * Wizard passed to updateData; the failure handler and the view-message button switch its
   * validation pane between message and billboard mode.
   */
  private ModifiedDWizard tempWizard = null;

  private String strCopyTask = null;
  private String strLibCreationTask = null;
  private String strLibCreationWaitTask = null;
  private String strStringSubTask = null;
  private String strLinkTask = null;
  private String strSetupTask = null;
  private String strSaveInventoryTask = null;
  private String strPostInstallScriptsTask = null;
  private String strPreparationTask = null;
  private String strDeInstallTask = null;

  private String strStartExecutingPostScriptsMsg = null;
  private String strFinishedExecutingPostScriptsMsg = null;
  private String strCompletedMsg = null;
  private String strInstallPrepareGenericMessage = null;
  private String strInstallSuccessGenericMessage = null;
  private String strInstallFailureGenericMessage = null;
  private String strInstallSuccessForConfigurationMessage = null;
  private String strPostInstallScriptExecutionStartMessage = null;
  private String strPostInstallScriptExecutionEndMessage = null;
  private String strDeinstallSuccessfulMessage = null;
  private String strDeinstallFailureMessage = null;
  private TransparentScrollPane scrlTablePane = null;
  private ModifiedJTable tblInstallStatus = null;

  /**
   * Column 0 of the status table. Phase handlers compare these icons by identity against
   * successIcon and processIcon, so each must be one of the shared icon instances, not a copy.
   */
  private CustomJLabel[] arrLblStatus = null;
  /**
   * Column 1 of the status table; row index is fixed per phase: 0 preparation, 1 copy, 2 library
   * creation, 3 string substitution, 4 link, 5 setup, 6 save inventory, 7 post-install scripts.
   */
  private CustomJLabel[] arrLblTasks = null;

  /**
   * Table height in rows; also the length of both label arrays, so rows 8 to 11 keep empty labels
   * during an install.
   */
  private int rowCnt = 12;

  private ImageIcon successIcon = null;
  private ImageIcon errorIcon = null;
  private ImageIcon warningIcon = null;
  private ImageIcon abortIcon = null;
  private ImageIcon processIcon = null;
  private JButton btnViewLog = new JButton();
  private JButton btnViewMsg = new JButton();
  private JCheckBox chkViewSucessTask = new JCheckBox();
  private String strViewLogButton = null;
  private String strViewMsgButton = null;
  private String strViewBillBoardButton = null;
  private String strViewSucessTaskCheckBox = null;
  /**
   * True while the lower pane shows messages instead of the billboard; decides which way the
   * view-message button toggles and what text it shows.
   */
  private boolean isMgsPaneVisible = false;
  private boolean isDeinstall = false;
  private JPanel bottomPanel = null;
  /**
   * Message pane read from DataManager in updateData; log appends in executeEvent lock on this
   * object.
   */
  private static ModifiedValidationMessagePane msgPane = null;

  /**
   * Timer started when library creation begins and cancelled when string substitution begins.
   */
  private transient Timer timer = null;
  private int lastProgressPercentage = 0;
  private transient LibraryGenerationTimeTask timeTask = null;
  /**
   * Set when library creation starts and cleared at string substitution; the timer task changes
   * the row 2 label only while this is true.
   */
  private boolean isLibGenerationInProgress = false;

  //~ Constructors -----------------------------------------------------------------------------------------------------

  public InstallProgressPage() {
    // Registration here means events can reach executeEvent before initGUI or updateData has run,
    // which is why several handlers check the label arrays for null.
    presentationModule = (PresentationModule)DataManager.getInstance().getProperty("PRESENTATION_MODULE");
    presentationModule.addPresentationModuleEventListener(this);

    try {
      ImageResourceUtil.getInstance();
      successIcon =
          new ImageIcon(ImageResourceUtil
              .getImageURLfromEngineJar("/oracle/image/12gc_okind_status.png"));
      ImageResourceUtil.getInstance();
      errorIcon =
          new ImageIcon(ImageResourceUtil
              .getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));
      ImageResourceUtil.getInstance();
      warningIcon =
          new ImageIcon(ImageResourceUtil
              .getImageURLfromEngineJar("/oracle/image/12gc_title_warning.png"));
      ImageResourceUtil.getInstance();
      abortIcon =
          new ImageIcon(ImageResourceUtil
              .getImageURLfromEngineJar("/oracle/image/12gc_title_error.png"));

      ImageResourceUtil.getInstance();
      processIcon =
          new ImageIcon(ImageResourceUtil
              .getImageURLfromEngineJar("/oracle/image/12gc_title_process.png"));
    } catch (Exception e) {
      // A failed icon load is only traced; the icons after it stay null.
      logger.log(ODLLevel.TRACE, "", e);
    }
  }

  //~ Methods ----------------------------------------------------------------------------------------------------------

  public void initGUI() {
    // Decided once from the engine mode property; the failure handler branches on it.
    isDeinstall = isDeinstallSession();
    strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
    strInstallSuccessGenericMessage =
        (String)getTranslatedResourceVal("m_installGenericSuccessMessage");
    strInstallFailureGenericMessage =
        (String)getTranslatedResourceVal("m_installGenericFailureMessage");
    strInstallSuccessForConfigurationMessage =
        (String)getTranslatedResourceVal("m_installSuccessForConfigurationMessage");
    strPostInstallScriptExecutionStartMessage =
        (String)getTranslatedResourceVal("m_PostInstallScriptExecutionStartMessage");
    strPostInstallScriptExecutionEndMessage =
        (String)getTranslatedResourceVal("m_PostInstallScriptExecutionEndMessage");

    strStartExecutingPostScriptsMsg =
        (String)getTranslatedResourceVal("m_lblStartExecutingPostScriptsMsg");
    strFinishedExecutingPostScriptsMsg =
        (String)getTranslatedResourceVal("m_lblFinishedExecutingPostScriptsMsg");
    strCompletedMsg = (String)getTranslatedResourceVal("m_lblCompletedMsg");
    strInstallPrepareGenericMessage = (String)getTranslatedResourceVal("m_lblPrepareGenericMessage");
    strViewLogButton = (String)getTranslatedResourceVal("m_btnViewLog");
    strViewMsgButton = (String)getTranslatedResourceVal("m_btnViewMsg");
    strViewBillBoardButton = (String)getTranslatedResourceVal("m_btnViewBillBoard");
    strViewSucessTaskCheckBox = (String)getTranslatedResourceVal("m_chkViewSucessTask");
    strDeinstallSuccessfulMessage = (String)getTranslatedResourceVal("m_DeinstallSuccessMessage");
    strDeinstallFailureMessage = (String)getTranslatedResourceVal("m_DeinstallFailureMessage");
    // Range 0 to 100 matches the percentages carried by progress events and the value 100 set on
    // success.
    progressBar = new ModifiedProgressBar(0, 100);
    // The layout places each child at the given Rectangle within a 590 by 400 area.
    getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(590, 400)));
    getContentPanel().add(prgressHolderPanel, new Rectangle(10, 15, 570, 20));
    scrlTablePane =
        new TransparentScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    getContentPanel().add(scrlTablePane, new Rectangle(0, 50, 590, 305));
    prgressHolderPanel.setOpaque(false);
    prgressHolderPanel.setLayout(new BorderLayout());
    progressBar.setFont(new Font("Dialog", Font.BOLD, 11));
    progressBar.setStringPainted(true);
    progressBar.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    progressBar.setPreferredSize(new Dimension(400, 19));
    prgressHolderPanel.add(progressBar, "North");

    //Installation Task labels
    strPreparationTask = (String)getTranslatedResourceVal("m_lblPreparationTask");
    strCopyTask = (String)getTranslatedResourceVal("m_lblCopyTask");
    strLibCreationTask = (String)getTranslatedResourceVal("m_lblLibCreationTask");
    strLibCreationWaitTask = (String)getTranslatedResourceVal("m_lblLibCreationWaitTask");
    strStringSubTask = (String)getTranslatedResourceVal("m_lblStringSubTask");
    strLinkTask = (String)getTranslatedResourceVal("m_lblLinkTask");
    strSetupTask = (String)getTranslatedResourceVal("m_lblSetupTask");
    strSaveInventoryTask = (String)getTranslatedResourceVal("m_lblSaveInventoryTask");
    strPostInstallScriptsTask = (String)getTranslatedResourceVal("m_lblPostInstallScriptsTask");
    strDeInstallTask = (String)getTranslatedResourceVal("m_lblDeinstallTask");

    // Builds rowCnt empty label pairs; event handlers later fill them in place, so the table cells
    // are these same objects.
    int i = 0;
    arrLblTasks = new CustomJLabel[rowCnt];
    arrLblStatus = new CustomJLabel[rowCnt];

    for (i = 0; i < rowCnt; ++i) {
      arrLblTasks[i] = new CustomJLabel();

      arrLblStatus[i] = new CustomJLabel();
    }

    tblInstallStatus = new ModifiedJTable(rowCnt, 2);

    try {
      // If column data is rejected, the stack trace is printed and the table is still prepared
      // with whatever it holds.
      tblInstallStatus.setColumnData(0, arrLblStatus);
      tblInstallStatus.setColumnData(1, arrLblTasks);
    } catch (NegativeColumnNumberException ncne) {
      ncne.printStackTrace();
    } catch (NullColumnDataException ncde) {
      ncde.printStackTrace();
    }

    tblInstallStatus.prepareTable();

    // Component columns make the table render the CustomJLabel objects themselves rather than
    // their text.
    tblInstallStatus.setColumnType(ModifiedJTable.TYPE_COMPONENT, 0);
    tblInstallStatus.setColumnType(ModifiedJTable.TYPE_COMPONENT, 1);
    tblInstallStatus.setRowSelectionAllowed(true);
    tblInstallStatus.setGridColor(Color.LIGHT_GRAY);
    tblInstallStatus.getColumnModel().getColumn(0).setPreferredWidth(50);
    tblInstallStatus.getColumnModel().getColumn(1).setPreferredWidth(540);
    tblInstallStatus.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    tblInstallStatus.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Header removed so only the status and task rows show.
    tblInstallStatus.setTableHeader(null);
    scrlTablePane.getViewport().add(tblInstallStatus);
    scrlTablePane.setColumnHeaderView(null);
    // The resource text carries a mnemonic marker; stripMnemonic gives the visible text and
    // getMnemonicKeyCode the key bound as mnemonic.
    btnViewLog.setText(StringUtils.stripMnemonic(strViewLogButton));
    btnViewLog.setFont(defaultFont);
    btnViewLog.setMnemonic(StringUtils.getMnemonicKeyCode(strViewLogButton));
    btnViewLog.addActionListener(this);
    btnViewMsg.setText(StringUtils.stripMnemonic(strViewMsgButton));
    btnViewMsg.setFont(defaultFont);
    btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewMsgButton));
    btnViewMsg.addActionListener(this);
    chkViewSucessTask.setText(StringUtils.stripMnemonic(strViewSucessTaskCheckBox));
    chkViewSucessTask.setFont(defaultFont);
    chkViewSucessTask.setMnemonic(StringUtils.getMnemonicKeyCode(strViewSucessTaskCheckBox));
    chkViewSucessTask.setOpaque(false);
    chkViewSucessTask.addItemListener(this);
    // The listener is already attached, so switching the box from unselected to selected fires
    // itemStateChanged and paints the table once with all rows shown.
    chkViewSucessTask.setSelected(true);
    chkViewSucessTask.setHorizontalAlignment(SwingConstants.CENTER);


    int x1 = 12;
    int x2 = 210;
    int x3 = 290;
    int y1 = 366;
    // Works out to 12 + 210 + 290 = 512; the panel below is 512 + 65 = 577 wide, placed at x 12, y
    // 366, 20 high.
    int w2 = 12 + x2 + x3;
    int h2 = 20;
    bottomPanel = new JPanel(new BorderLayout(20, 5));
    bottomPanel.setOpaque(false);
    bottomPanel.setBorder(null);
    bottomPanel.add(btnViewMsg, "West");
    bottomPanel.add(chkViewSucessTask, "Center");
    bottomPanel.add(btnViewLog, "East");
    getContentPanel().add(bottomPanel, new Rectangle(x1, y1, w2 + 65, h2));
    setSize(new Dimension(646, 450));
  }

  /**
   * Halts billboard refresh, then shows the root script confirmation unless the engine property,
   * trimmed, equals "false" exactly; " false " skips the dialog, while "FALSE" or an unset
   * property shows it.
   */
  public void updateModel() {
    UIUtilities.setBillBoardRefreshStatus(UIUtilities.PROGESSBAR_BILLBOARD_REFRESH_STOP);
    boolean isRootShExecutionRequired = true;
    ConfigurationStore configStore = ConfigurationStore.getInstance();
    String rootShRequired = configStore.getProperty("oracle.install.engine.rootsh.execution.required");
    if ((rootShRequired != null) && rootShRequired.trim().equals("false")) {
      isRootShExecutionRequired = false;
    }

    if (isRootShExecutionRequired) {
      showRootSHConfirmationDialog();
    }
  }

  /**
   * Going back is disabled here, so this page cannot be left backward once the install starts. The
   * failed DataManager writes are printed and skipped, leaving the other steps in effect.
   */
  public void updateData(ModifiedDWizard wizard) {
    wizard.setCanGoBack(false);
    tempWizard = wizard;

    // Static field, so every instance of the page shares the pane read here.
    msgPane =
        (ModifiedValidationMessagePane)DataManager.getInstance().getProperty("MESSAGE_PANE");

    // Puts the progress billboard into the validation pane and starts its refresh; the
    // view-message button and failure handler later pause and resume it.
    tempWizard.setBillboardImageInValidationPane(UIUtilities.prepareBillBoardForProgressPage());
    UIUtilities.startRefreshImagePanel();
    try {
      // Publishes the message pane and progress bar under fixed keys so other code can reach them
      // through DataManager.
      DataManager.getInstance().setProperty("PROGRESS_SCREEN_MESSAGE_PANE",
                                            ValidationUtils.getMsgPane());
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      DataManager.getInstance().setProperty("PROGRESS_SCREEN_PROGRESS_BAR", progressBar);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Handles one event per call, chosen by event ID. Phase events mark every earlier row success
   * and the current row in progress, so each state is set in full without relying on the events
   * before it.
   */
  public void executeEvent(PresentationModuleEvent event) {
    switch (event.getID()) {
      //Prepare Event
    case InstallModuleEvent.START_INSTALL_OPERATION:

      // Gives rows 0 to 7 their install task texts in phase order; this order is what the phase,
      // success and post-install script cases index into.
      if ((null != arrLblTasks) && (arrLblTasks.length >= 4)) {
        arrLblTasks[0].setText(strPreparationTask);
        arrLblTasks[0].setToolTipText(strPreparationTask);
        arrLblTasks[0].setTextLeftAligned(true);
        arrLblTasks[1].setText(strCopyTask);
        arrLblTasks[1].setToolTipText(strCopyTask);
        arrLblTasks[1].setTextLeftAligned(true);
        arrLblTasks[2].setText(strLibCreationTask);
        arrLblTasks[2].setToolTipText(strLibCreationTask);
        arrLblTasks[2].setTextLeftAligned(true);
        arrLblTasks[3].setText(strStringSubTask);
        arrLblTasks[3].setToolTipText(strStringSubTask);
        arrLblTasks[3].setTextLeftAligned(true);
        arrLblTasks[4].setText(strLinkTask);
        arrLblTasks[4].setToolTipText(strLinkTask);
        arrLblTasks[4].setTextLeftAligned(true);
        arrLblTasks[5].setText(strSetupTask);
        arrLblTasks[5].setToolTipText(strSetupTask);
        arrLblTasks[5].setTextLeftAligned(true);
        arrLblTasks[6].setText(strSaveInventoryTask);
        arrLblTasks[6].setToolTipText(strSaveInventoryTask);
        arrLblTasks[6].setTextLeftAligned(true);
        arrLblTasks[7].setText(strPostInstallScriptsTask);
        arrLblTasks[7].setToolTipText(strPostInstallScriptsTask);
        arrLblTasks[7].setTextLeftAligned(true);
        paintTable(chkViewSucessTask.isSelected());
      }
      repaint();
      // Preparation, row 0, is marked in progress as the install starts.
      arrLblStatus[0].setText("");
      arrLblStatus[0].setIcon(processIcon);
      ValidationUtils.appendTextInMessagePane(strInstallPrepareGenericMessage);
      paintTable(chkViewSucessTask.isSelected());
      break;
    case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
      // The success message depends on whether the install-and-configure global is "true".
      if (isConfigurationEnabled()) {
        ValidationUtils.setTextInMessagePane(strInstallSuccessForConfigurationMessage);
      } else {
        ValidationUtils.setTextInMessagePane(strInstallSuccessGenericMessage);
      }
      if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
        // Row 6 is save inventory, the last install phase; row 7 is left for the post-install
        // script events.
        arrLblStatus[6].setText("");
        arrLblStatus[6].setIcon(successIcon);
        paintTable(chkViewSucessTask.isSelected());

      }
      break;
    case InstallModuleEvent.PROGRESS_UPDATE_FAILED:


      // For a deinstall only the failure message changes; rows keep their icons.
      if (isDeinstall) {
        ValidationUtils.setErrorInMessagePane(strDeinstallFailureMessage);
      } else {
        // Each row still showing the in-progress icon gets the error icon; rows already marked
        // success are left as they are. Rows with no icon are skipped.
        for (int i = 0; i < arrLblStatus.length; i++) {
          if (null != arrLblStatus[i].getIcon()) {
            if (arrLblStatus[i].getIcon() == processIcon) {
              arrLblStatus[i].setIcon(errorIcon);
            }
          }
        }
        ValidationUtils.setErrorInMessagePane(strInstallFailureGenericMessage);

        // The error event adds its own message, and when it carries an exception, that exception's
        // message too.
        if ((event.getData() != null) && (event.getData() instanceof InstallErrorEvent)) {
          InstallErrorEvent installErrorEvent = (InstallErrorEvent)event.getData();
          ValidationUtils.appendErrorInMessagePane(installErrorEvent.getMessage());

          if (installErrorEvent.getException() != null) {
            installErrorEvent.getException().printStackTrace();
            ValidationUtils.appendErrorInMessagePane(installErrorEvent.getException().getMessage());

          }
        }
      }

      // If the billboard is showing, the pane switches to messages so the failure text is visible,
      // with the same steps the view-message button uses.
      if (!isMgsPaneVisible) {
        UIUtilities.setBillBoardRefreshStatus(UIUtilities.PROGESSBAR_BILLBOARD_REFRESH_PAUSE);
        tempWizard.setMessageModeInValidationPane();
        btnViewMsg.setText(StringUtils.stripMnemonic(strViewBillBoardButton));
        btnViewMsg.setFont(defaultFont);
        btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewBillBoardButton));
        isMgsPaneVisible = true;
      }
      break;
    case InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE:
      // The event progress goes straight into the bar, whose range is 0 to 100.
      if ((event.getData() != null) && (event.getData() instanceof InstallProgressEvent)) {
        InstallProgressEvent installProgressEvent = (InstallProgressEvent)event.getData();
        progressBar.setValue(installProgressEvent.getProgress());
        progressBar.repaint();
      }
      break;

    case InstallModuleEvent.PROGRESS_UPDATE_LOG:
      if ((event.getData() != null) && (event.getData() instanceof InstallLogEvent)) {
        InstallLogEvent installLogEvent = (InstallLogEvent)event.getData();
        if ((null != installLogEvent) && (null != installLogEvent.getMessage())) {
          // Locks on the shared message pane so log appends from concurrent callers do not
          // interleave.
          synchronized (msgPane) {
            ValidationUtils.appendTextInMessagePane(installLogEvent.getMessage());
          }
        }
      }
      break;
    case InstallModuleEvent.PROGRESS_PHASE_CHANGE:
      if ((event.getData() != null) && (event.getData() instanceof InstallPhaseChangeEvent)) {
        InstallPhaseChangeEvent installPhaseChangeEvent = (InstallPhaseChangeEvent)event.getData();

        // Copy phase: preparation done, copy in progress.
        if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.COPY) {
          if ((null != arrLblStatus) && (arrLblStatus.length > 4)) {
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(processIcon);
          }
        } else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.LIBRARY_CREATION) {
          if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(successIcon);
            arrLblStatus[2].setText("");
            arrLblStatus[2].setIcon(processIcon);
            // Entering library creation: rows 0 and 1 done, row 2 in progress, then the wait timer
            // starts.
            lastProgressPercentage = progressBar.getValue();
            isLibGenerationInProgress = true;
            timer = new Timer();
            timeTask = new LibraryGenerationTimeTask();
            // First run 10,000 ms after this call, then every 10,000 ms until a run with the flag
            // set cancels the timer or string substitution does.
            timer.schedule(timeTask, 10000, 10000);
          }
        } else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.STRINGSUBS) {
          if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
            // The flag is cleared before cancelling, so any task run that checks it from now on
            // leaves the label alone.
            isLibGenerationInProgress = false;
            if (timer != null) {
              timer.purge();
              timer.cancel();

              timer = null;
              if (timeTask != null) {
                timeTask.cancel();
                timeTask = null;
              }

            }
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(successIcon);
            arrLblStatus[2].setText("");
            arrLblStatus[2].setIcon(successIcon);
            arrLblStatus[3].setText("");
            arrLblStatus[3].setIcon(processIcon);
            // Restores the row 2 text, which the timer task may have replaced with the waiting
            // text.
            arrLblTasks[2].setText(strLibCreationTask);
            arrLblTasks[2].setToolTipText(strLibCreationTask);
            arrLblTasks[2].setTextLeftAligned(true);
            paintTable(chkViewSucessTask.isSelected());
          }
        } else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.LINK) {
          // Link phase: rows 0 to 3 done, row 4 in progress.
          if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(successIcon);
            arrLblStatus[2].setText("");
            arrLblStatus[2].setIcon(successIcon);
            arrLblStatus[3].setText("");
            arrLblStatus[3].setIcon(successIcon);
            arrLblStatus[4].setText("");
            arrLblStatus[4].setIcon(processIcon);
          }
        } else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.SETUP) {
          // Setup phase: rows 0 to 4 done, row 5 in progress.
          if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(successIcon);
            arrLblStatus[2].setText("");
            arrLblStatus[2].setIcon(successIcon);
            arrLblStatus[3].setText("");
            arrLblStatus[3].setIcon(successIcon);
            arrLblStatus[4].setText("");
            arrLblStatus[4].setIcon(successIcon);
            arrLblStatus[5].setText("");
            arrLblStatus[5].setIcon(processIcon);
          }
        } else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.SAVE_INVENTORY) {
          // Save inventory phase: rows 0 to 5 done, row 6 in progress; the success event later
          // marks row 6 done.
          if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
            arrLblStatus[0].setText("");
            arrLblStatus[0].setIcon(successIcon);
            arrLblStatus[1].setText("");
            arrLblStatus[1].setIcon(successIcon);
            arrLblStatus[2].setText("");
            arrLblStatus[2].setIcon(successIcon);
            arrLblStatus[3].setText("");
            arrLblStatus[3].setIcon(successIcon);
            arrLblStatus[4].setText("");
            arrLblStatus[4].setIcon(successIcon);
            arrLblStatus[5].setText("");
            arrLblStatus[5].setIcon(successIcon);
            arrLblStatus[6].setText("");
            arrLblStatus[6].setIcon(processIcon);
          }
        }
        // Runs for every phase change event, including phases with no branch above.
        paintTable(chkViewSucessTask.isSelected());


      }
      break;
    case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_STARTED:
      //Prepare Event
      if ((null != arrLblTasks) && (arrLblTasks.length >= 1)) {
        arrLblTasks[0].setText(strDeInstallTask);
        arrLblTasks[0].setToolTipText(strDeInstallTask);
        arrLblTasks[0].setTextLeftAligned(true);
        arrLblStatus[0].setText("");
        arrLblStatus[0].setIcon(processIcon);
        paintTable(chkViewSucessTask.isSelected());
        repaint();
      }
      break;
    case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS:
      // Row 0 is marked done, and the bar is forced to 100 whatever the last percentage event
      // said.
      if ((null != arrLblTasks) && (arrLblTasks.length >= 1)) {
        arrLblStatus[0].setText("");
        arrLblStatus[0].setIcon(successIcon);
        paintTable(chkViewSucessTask.isSelected());
        repaint();
      }
      progressBar.setValue(100);
      progressBar.repaint();
      ValidationUtils.setTextInMessagePane(strDeinstallSuccessfulMessage);

      break;
    case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_PERCENTAGE:
      if ((event.getData() != null) && (event.getData() instanceof DeinstallProgressEvent)) {
        DeinstallProgressEvent deinstallProgressEvent = (DeinstallProgressEvent)event.getData();
        progressBar.setValue(deinstallProgressEvent.getProgress());
        progressBar.repaint();
      }
      break;
    // Row 7 is the post-install scripts row set up at install start.
    case PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT:
      ValidationUtils.appendTextInMessagePane(strPostInstallScriptExecutionStartMessage);
      if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
        arrLblStatus[7].setText("");
        arrLblStatus[7].setIcon(processIcon);
        paintTable(chkViewSucessTask.isSelected());
      }
      break;
    case PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT:
      if ((null != arrLblStatus) && (arrLblStatus.length >= 4)) {
        arrLblStatus[7].setText("");
        arrLblStatus[7].setIcon(successIcon);
        paintTable(chkViewSucessTask.isSelected());
      }
      // The bar reaches 100 only when post-install scripts finish, not at the install success
      // event.
      progressBar.setValue(100);
      progressBar.repaint();
      ValidationUtils.appendTextInMessagePane(strPostInstallScriptExecutionEndMessage);
      break;
    default:
      break;
    }
  }


  /**
   * No input to validate on this page.
   */
  public HandlerDataset validateData() {
    return null;
  }


  public void updateDataFromCheckpoint() {
  }


  /**
   * Backward handling stays empty; updateData disables going back from this page.
   */
  public void updateModelOnBackWard() {
  }


  public void updateDataOnBackward(ModifiedDWizard wizard) {
  }

  /**
   * True only when the install-and-configure global variable equals "true", ignoring case; null or
   * any other value gives false.
   */
  private boolean isConfigurationEnabled() {
    String value = GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE TYPE");
    if ((value != null) && (value.equalsIgnoreCase("true"))) {
      return true;
    }
    return false;
  }

  /**
   * The log button opens the engine log file; the message button toggles the lower pane between
   * billboard and messages and relabels itself for the other mode.
   */
  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == btnViewLog) {

      // Path is the log directory property, a separator, then the log file property; an unset
      // property appears as the text "null" in the path.
      String strLogFile =
          System.getProperty("oracle.install.engine.log.dir") + File.separator +
          System.getProperty("oracle.install.engine.log.file");

      if ((null != strLogFile) && (!"".equalsIgnoreCase(strLogFile.trim()))) {
        LogWindow.showLogFileWindow(strLogFile);
      }

    } else if (event.getSource() == btnViewMsg) {
      // Back to billboard: refresh resumes and the button offers messages again.
      if (isMgsPaneVisible) {
        UIUtilities.setBillBoardRefreshStatus(UIUtilities.PROGESSBAR_BILLBOARD_REFRESH_RUN);
        tempWizard.setBillboardModeInValidationPane();
        btnViewMsg.setText(StringUtils.stripMnemonic(strViewMsgButton));
        btnViewMsg.setFont(defaultFont);
        btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewMsgButton));
        isMgsPaneVisible = false;
      } else {
        // To messages: billboard refresh pauses and the button offers the billboard.
        UIUtilities.setBillBoardRefreshStatus(UIUtilities.PROGESSBAR_BILLBOARD_REFRESH_PAUSE);
        tempWizard.setMessageModeInValidationPane();
        btnViewMsg.setText(StringUtils.stripMnemonic(strViewBillBoardButton));
        btnViewMsg.setFont(defaultFont);
        btnViewMsg.setMnemonic(StringUtils.getMnemonicKeyCode(strViewBillBoardButton));
        isMgsPaneVisible = true;
      }
    }
  }

  /**
   * Repaints the table whenever the show-successful-tasks box changes, so cleared hides finished
   * rows and selected shows them again.
   */
  public void itemStateChanged(ItemEvent e) {
    try {
      if (e.getSource() == chkViewSucessTask) {
        paintTable(chkViewSucessTask.isSelected());
      }
    } catch (Exception exp) {
      exp.printStackTrace();
    }
  }


  /**
   * Rebuilds every table row from the two label arrays. Clearing the flag drops rows whose icon is
   * the success icon. Example: with rows 0 to 2 successful and the box cleared, rows 3 to 11 are
   * added (9 rows), then 3 blank rows pad the table to 12. Rows with no icon are always kept.
   */
  public void paintTable(boolean blnShowSucessfulTasks) {
    if ((null != tblInstallStatus) && (null != arrLblStatus) && (null != arrLblTasks)) {
      int i = 0;
      int rows = tblInstallStatus.getRowCount();

      //Empty the table
      for (i = rows - 1; i >= 0; i--) {
        ((DefaultTableModel)tblInstallStatus.getModel()).removeRow(i);
      }
      ((DefaultTableModel)tblInstallStatus.getModel()).fireTableRowsDeleted(0, rows - 1);

      //fill the table
      int size = arrLblTasks.length;
      rows = 0;
      for (i = 0; i < size; i++) {
        // The status label and the task label at the same index become one table row, so the two
        // arrays must stay the same length.
        if ((null != arrLblStatus[i]) &&
            (blnShowSucessfulTasks || (null == arrLblStatus[i]) ||
             (arrLblStatus[i].getIcon() != successIcon))) {
          ((DefaultTableModel)tblInstallStatus.getModel()).addRow(new Object[] { arrLblStatus[i],
                                                                                 arrLblTasks[i] });
          rows++;
        }
      }

      //if fewer than rowCnt rows were added, pad with empty rows
      for (i = rows; i < rowCnt; i++) {
        ((DefaultTableModel)tblInstallStatus.getModel()).addRow(new Object[] { new CustomJLabel(),
                                                                               new CustomJLabel() });
      }
      ((DefaultTableModel)tblInstallStatus.getModel()).fireTableRowsInserted(0,
                                                                             (size < rowCnt) ?
                                                                             rowCnt - 1 : size - 1);
      tblInstallStatus.repaint();
      repaint();
    }
  }

  /**
   * Engine mode comes from a system property defaulting to "install"; only "uninstall", in any
   * case, counts as a deinstall.
   */
  public static boolean isDeinstallSession() {
    String mode = System.getProperty("oracle.install.engine.mode", "install");
    if (mode.equalsIgnoreCase("uninstall")) {
      return true;
    }
    return false;
  }

  //~ Inner Classes ----------------------------------------------------------------------------------------------------

  private class LibraryGenerationTimeTask extends TimerTask {
    /**
     * Timer task started at library creation; it swaps the row 2 label to the waiting text on its
     * first run while library creation is still in progress.
     */
    @Override
    public void run() {
      // Runs on the Timer's own background thread, not the Swing event thread; when the flag is
      // false the run does nothing and the timer fires again 10 seconds later.
      if (isLibGenerationInProgress) {
        arrLblTasks[2].setText(strLibCreationWaitTask);
        arrLblTasks[2].setToolTipText(strLibCreationWaitTask);
        arrLblTasks[2].setTextLeftAligned(true);

        paintTable(chkViewSucessTask.isSelected());
        // Cancels itself and the timer so the switch happens once; the timer field is left set,
        // and cancelling an already cancelled java.util.Timer at string substitution has no
        // further effect.
        cancel();
        if (timer != null) {
          timer.cancel();
        }
      }
    }
  }
}
