/*
 * Shows installation progress as a wizard page: it builds a decorated panel holding a progress
 * bar, a phase label, a message pane and a read-only log path field, then updates them as install
 * events arrive. The constructor fetches the shared presentation module from DataManager and
 * registers the page as its event listener, so events can arrive at any time afterwards. initGUI
 * creates mainPanel and loads every translated message, and executeEvent dereferences both, so
 * initGUI has to run before the first event. updateData starts the rotating billboard, blocks
 * going back, and publishes the message pane and progress bar to DataManager for other code.
 * updateModel stops the billboard and may ask for root.sh confirmation.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.as.install.engine.datamodel.DataManager;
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
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.containers.RefreshImagePanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.util.UIUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.util.ConfigurationStore;

/**
 * Acts both as a wizard page, through the BaseWizardPage hooks, and as a listener for
 * presentation-module events that drive its widgets.
 */
public class InstallProgressPage
  extends BaseWizardPage
  implements PresentationModuleEventListener
{
  /**
   * Created only in initGUI and null until then; every method here except the constructor and
   * isConfigurationEnabled reaches through it.
   */
  private DecoratedPanel mainPanel;
  private JPanel logPanel = new JPanel();
  private ModifiedJLabel lblCenter = new ModifiedJLabel("", JLabel.LEFT);
  private CustomDummyPanel lblWest = new CustomDummyPanel(5, 5);
  private ModifiedTextField txtLogLocation = new ModifiedTextField();
  private JPanel progressHeaderPanel = new JPanel();
  private JLabel lblProgressHeaderInfo = new JLabel("", JLabel.LEFT);
  private CustomDummyPanel lblHeaderWest = new CustomDummyPanel(20, 20);
  private JPanel prgressHolderPanel = new JPanel();
  private JLabel lblFileNameHolder = new JLabel("", JLabel.LEFT);
  private CustomDummyPanel westPanel = new CustomDummyPanel(20, 20);
  private CustomDummyPanel eastPanel = new CustomDummyPanel(20, 20);
  /**
   * These message fields hold translated text loaded in initGUI; before that they are null, and
   * executeEvent would pass null text to the message pane.
   */
  private String       strHeader = null;
  private PresentationModule presentationModule;
  /**
   * Built in initGUI with range 0 to 100; executeEvent sets it from percentage events and forces
   * it to 100 when post-install scripts finish.
   */
  private ModifiedProgressBar progressBar =null;
  private ModifiedDWizard tempWizard = null;
  /**
   * Label text for the COPY, LINK and SETUP install phases, chosen in the phase-change branch of
   * executeEvent.
   */
  private String strCopyProgress = null;
  private String strLinkProgress = null;
  private String strSetupProgress = null;
  private String strStartExecutingPostScriptsMsg = null;
  private String strFinishedExecutingPostScriptsMsg = null;
  private String strCompletedMsg = null;
  private String strInstallSuccessGenericMessage = null;
  private String strInstallFailureGenericMessage = null;
  private String strInstallSuccessForConfigurationMessage = null;
  private String strPostInstallScriptExecutionStartMessage = null;
  private String strPostInstallScriptExecutionEndMessage = null;

  
  /**
   * Looks up the module under the "PRESENTATION_MODULE" key; if that property is null the
   * registration call throws NullPointerException, and a value of another type fails the cast.
   */
  public InstallProgressPage()
  {
    presentationModule = (PresentationModule)DataManager.getInstance().getProperty(
      "PRESENTATION_MODULE");
    presentationModule.addPresentationModuleEventListener(this);
  }

  public void initGUI()
  {
    // All message strings are loaded up front so later event handling only reads fields and does
    // no resource lookups.
    strHeader = (String)getTranslatedResourceVal("m_lblMainHeader");
    strInstallSuccessGenericMessage = (String) getTranslatedResourceVal("m_installGenericSuccessMessage");
    strInstallFailureGenericMessage = (String) getTranslatedResourceVal("m_installGenericFailureMessage");
    strInstallSuccessForConfigurationMessage = (String) getTranslatedResourceVal("m_installSuccessForConfigurationMessage");
    strPostInstallScriptExecutionStartMessage = (String) getTranslatedResourceVal("m_PostInstallScriptExecutionStartMessage");
    strPostInstallScriptExecutionEndMessage = (String) getTranslatedResourceVal("m_PostInstallScriptExecutionEndMessage");
    strStartExecutingPostScriptsMsg =(String)getTranslatedResourceVal("m_lblStartExecutingPostScriptsMsg");
    strFinishedExecutingPostScriptsMsg =(String)getTranslatedResourceVal("m_lblFinishedExecutingPostScriptsMsg");
    strCompletedMsg =(String)getTranslatedResourceVal("m_lblCompletedMsg");

    progressBar = new ModifiedProgressBar(0,100);
    // The billboard effect picks the panel style: EFFECT_NONE gives the static style,
    // EFFECT_FADING the faded style, and EFFECT_BLINDS or any unrecognised value falls to the
    // default and gets the blinds style.
    int effectStyle = UIUtilities.getBillboardRefreshEffect();
    switch(effectStyle)
      {
    case RefreshImagePanel.EFFECT_NONE:
      mainPanel = new DecoratedPanel(imgURL, strHeader,
       DecoratedPanel.PROGRESSBAR_PAGE_STYLE,
      DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR, DecoratedPanel.PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_STATIC);
      break;
    case RefreshImagePanel.EFFECT_FADING:
      mainPanel = new DecoratedPanel(imgURL, strHeader,
      DecoratedPanel.PROGRESSBAR_PAGE_STYLE,
      DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR, DecoratedPanel.PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_FADED);
      break;
    case RefreshImagePanel.EFFECT_BLINDS:
    default:
      mainPanel = new DecoratedPanel(imgURL, strHeader,
      DecoratedPanel.PROGRESSBAR_PAGE_STYLE,
      DecoratedPanel.CONTENTPANEL_WITHOUT_SCROLLBAR, DecoratedPanel.PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_BLINDS);
      break;
      }
    // The content panel is laid out as header text in the north, the progress holder in the
    // center, spacer panels west and east, and the log location row in the south.
    mainPanel.getContentPanel().setLayout(new BorderLayout());
    mainPanel.getContentPanel().setBorder(BorderFactory.createLineBorder(Color.
      gray, 1));

    mainPanel.getContentPanel().add(progressHeaderPanel, BorderLayout.NORTH);
    progressHeaderPanel.setOpaque(false);
    progressHeaderPanel.setLayout(new BorderLayout());

    lblHeaderWest.setOpaque(false);
    progressHeaderPanel.add(lblHeaderWest, BorderLayout.WEST);

    lblProgressHeaderInfo.setOpaque(false);
    progressHeaderPanel.add(lblProgressHeaderInfo, BorderLayout.CENTER);
    lblProgressHeaderInfo.setText((String) getTranslatedResourceVal(
      "m_lblProgressHeaderInfo"));
    lblProgressHeaderInfo.putClientProperty(JDK15Constants.
                                            AA_TEXT_PROPERTY_KEY,
                                            new Boolean("true"));
    prgressHolderPanel.setOpaque(false);
    mainPanel.getContentPanel().add(prgressHolderPanel, BorderLayout.CENTER);
    westPanel.setOpaque(false);
    mainPanel.getContentPanel().add(westPanel, BorderLayout.WEST);
    eastPanel.setOpaque(false);
    mainPanel.getContentPanel().add(eastPanel, BorderLayout.EAST);

    prgressHolderPanel.setLayout(new BorderLayout());
    prgressHolderPanel.add(lblFileNameHolder, BorderLayout.CENTER);

    progressBar.setFont(new Font("Dialog",Font.BOLD,11));
    progressBar.setStringPainted(true);
    progressBar.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

    // Fixes the bar at 400 by 19 pixels so the center region does not stretch it to the full panel
    // width.
    progressBar.setPreferredSize(new Dimension(400, 19));

    lblFileNameHolder.setOpaque(false);
    lblFileNameHolder.setText((String)getTranslatedResourceVal("m_lblFileNameHolder"));
    lblFileNameHolder.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                        new Boolean("true"));


     strCopyProgress = (String)getTranslatedResourceVal("m_lblCopyProgress");
     strLinkProgress =(String)getTranslatedResourceVal("m_lblLinkProgress");
     strSetupProgress =(String)getTranslatedResourceVal("m_lblSetupProgress");

    logPanel.setOpaque(false);
    mainPanel.getContentPanel().add(logPanel, BorderLayout.SOUTH);
    logPanel.setLayout(new BorderLayout());
    lblCenter.setOpaque(false);

    logPanel.add(lblCenter, BorderLayout.CENTER);
    lblCenter.setOpaque(false);
    lblCenter.setText((String)getTranslatedResourceVal("m_lblCenter"));
    lblCenter.setLabelFor(txtLogLocation);

    txtLogLocation.setOpaque(false);
    txtLogLocation.setBorder(null);

    //Display the engine log filename in progress screen
    String logDir = System.getProperty("oracle.install.engine.log.dir","");
    String engineLogFileName = System.getProperty("oracle.install.engine.log.file","");
    txtLogLocation.setText(logDir+File.separator+engineLogFileName);
    txtLogLocation.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    // Sizes the field so that label and field together take 430 pixels: a label 120 pixels wide
    // leaves 310 for the path.
    txtLogLocation.setPreferredSize(new Dimension(430 - lblCenter.getPreferredSize().width, 20));
    txtLogLocation.setEditable(false);
    // ModifiedTextField is itself a FocusListener; this detaches the field from its own focus
    // events, if it was added, for this read-only display.
    txtLogLocation.removeFocusListener(txtLogLocation);

    logPanel.add(txtLogLocation, BorderLayout.EAST);

    lblWest.setOpaque(false);
    logPanel.add(lblWest, BorderLayout.WEST);

    // Placing the bar north of the phase label puts the bar above the text that names the current
    // phase.
    prgressHolderPanel.add(progressBar, BorderLayout.NORTH);

    this.setLayout(new BorderLayout());
    this.add(mainPanel, BorderLayout.CENTER);
    this.setSize(new Dimension(646, 450));
  }

  /**
   * Runs when the wizard leaves this page: the billboard rotation is stopped first, then the
   * root.sh confirmation dialog is shown unless the configuration turns it off.
   */
  public void updateModel()
  {
    mainPanel.setBillBoardRefreshStatus(DecoratedPanel.PROGESSBAR_BILLBOARD_REFRESH_STOP);
    boolean isRootShExecutionRequired = true;
    ConfigurationStore configStore = ConfigurationStore.getInstance();
    String rootShRequired = configStore.getProperty("oracle.install.engine.rootsh.execution.required");

    // Only the exact text "false" after trimming turns the dialog off; a missing property, "FALSE"
    // or any other value keeps it on.
    if(rootShRequired != null && rootShRequired.trim().equals("false")) {
       isRootShExecutionRequired = false;
    }

    if(isRootShExecutionRequired){
      showRootSHConfirmationDialog();
    }

  }


  /**
   * Runs when the page is entered: it refreshes the navigation tree, loads the "softwareOnly"
   * billboard images with the configured interval, and starts their rotation.
   */
  public void updateData(ModifiedDWizard wizard)
   {
    mainPanel.setTreeStructure(getNavigationTree());
    URL[] billBoardImageURL = UIUtilities.getImageURLs("softwareOnly");
    mainPanel.setBillBoardRefreshProperties(billBoardImageURL,
                                            UIUtilities.
                                            getBillboardRefreshInterval());
    // going back is not allowed once the installation runs
    wizard.setCanGoBack(false);
    mainPanel.setBillBoardRefreshStatus(DecoratedPanel.PROGESSBAR_BILLBOARD_REFRESH_START);
    tempWizard = wizard;

    // setting message pane and progress bar values in DataManager for later use
    try {
         DataManager.getInstance().setProperty("PROGRESS_SCREEN_MESSAGE_PANE",mainPanel.getMessagePane()) ;
    } catch (Exception e) {
        e.printStackTrace();
    }

    try {
         DataManager.getInstance().setProperty("PROGRESS_SCREEN_PROGRESS_BAR",progressBar) ;
    } catch (Exception e) {
        e.printStackTrace();
    }
  }

  /**
   * Dispatches on the event ID; payload-based branches act only when getData returns the expected
   * event type and otherwise leave the widgets unchanged, and unknown IDs are ignored.
   */
  public void executeEvent(PresentationModuleEvent event)
  {   InstallProgressEvent installProgressEvent = null;
      InstallErrorEvent installErrorEvent = null;
      switch (event.getID())
      {
        case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
          // On success the message depends on whether the install-and-configure flag is set, so
          // the user sees either the configuration-specific or the generic success text.
          if (isConfigurationEnabled())
          {
              mainPanel.getMessagePane().setStyledText(strInstallSuccessForConfigurationMessage, defaultFont,
                null, null, false);
          }
          else
          {
              mainPanel.getMessagePane().setStyledText(strInstallSuccessGenericMessage, defaultFont,
                null, null, false);
          }
          break;
        case InstallModuleEvent.PROGRESS_UPDATE_FAILED:
          // The generic failure text replaces the pane contents in red; any error details are then
          // appended in red below it, each on a new line.
          mainPanel.getMessagePane().setStyledText(strInstallFailureGenericMessage, defaultFont,
              Color.RED, null, false);
          if (event.getData() != null && event.getData() instanceof InstallErrorEvent)
          {
              installErrorEvent = (InstallErrorEvent)event.getData();
              mainPanel.getMessagePane().appendStyledText("\n", defaultFont, Color.RED, null, false);
              mainPanel.getMessagePane().appendStyledText(installErrorEvent.getMessage(), defaultFont,
              Color.RED, null, false);
              // When the error carries an exception, its stack trace goes to standard error and
              // its message is also shown in the pane.
              if (installErrorEvent.getException() != null)
              {
                  installErrorEvent.getException().printStackTrace();
                  mainPanel.getMessagePane().appendStyledText("\n", defaultFont, Color.RED, null, false);
                  mainPanel.getMessagePane().appendStyledText(installErrorEvent.getException().getMessage(),
                  defaultFont, Color.RED, null, false);
              }
          }
          break;
        case InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE:
          if (event.getData() != null && event.getData() instanceof InstallProgressEvent)
          {
              installProgressEvent = (InstallProgressEvent)event.getData();
              // The bar takes the reported progress directly; no scaling is done here, so the
              // sender is expected to report values on the bar's 0 to 100 scale.
              progressBar.setValue(installProgressEvent.getProgress());
              progressBar.repaint();
          }
          break;
        case InstallModuleEvent.PROGRESS_UPDATE_LOG:
          if (event.getData() != null && event.getData() instanceof InstallLogEvent)
            {
              InstallLogEvent installLogEvent = (InstallLogEvent)event.getData();
              // Each log message is appended followed by a newline, so successive messages stay on
              // separate lines.
              mainPanel.getMessagePane().appendStyledText(installLogEvent.getMessage(), defaultFont,
              null, null, false);
              mainPanel.getMessagePane().appendStyledText("\n", defaultFont, null, null, false);
              // Moving the caret to the end of the document scrolls the pane to the newest log
              // line.
              mainPanel.getMessagePane().setCaretPosition(mainPanel.getMessagePane().getDocument().getLength());
              mainPanel.getMessagePane().repaint();
            }
          break;
        case InstallModuleEvent.PROGRESS_PHASE_CHANGE:
          if (event.getData() != null && event.getData() instanceof InstallPhaseChangeEvent){
              InstallPhaseChangeEvent installPhaseChangeEvent = (InstallPhaseChangeEvent)event.getData();
              // Only COPY, LINK and SETUP change the label; any other phase leaves the previous
              // phase text in place.
              if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.COPY ){
                  lblFileNameHolder.setText(strCopyProgress);
              }else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.LINK){
                  lblFileNameHolder.setText(strLinkProgress);
              }else if (installPhaseChangeEvent.getInstallPhase() == InstallPhase.SETUP){
                  lblFileNameHolder.setText(strSetupProgress);
              }
          }
        break;
       case PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT:
            // The start message is appended without a trailing newline, so whatever is appended
            // next continues on the same line.
            mainPanel.getMessagePane().appendStyledText(strPostInstallScriptExecutionStartMessage, defaultFont, null, null, false);
            lblFileNameHolder.setText(strStartExecutingPostScriptsMsg);
          break;

        case PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT:
            // Finishing the scripts marks the run complete, so the bar is set to 100 whatever the
            // last reported percentage was.
            lblFileNameHolder.setText(strCompletedMsg);
            progressBar.setValue(100);
            progressBar.repaint();
            mainPanel.getMessagePane().appendStyledText(strPostInstallScriptExecutionEndMessage, defaultFont, null, null, false);
          break;
       default:
          break;
      }
  }

  /**
   * Returns no dataset, so this page supplies no validation results to the wizard.
   */
  public HandlerDataset validateData()
  {
    return null;
  }

  public void updateDataFromCheckpoint()
  {
  }

  public void updateModelOnBackWard()
  {
  }

  /**
   * Going backward only refreshes the navigation tree; the progress widgets and message pane keep
   * their current content.
   */
  public void updateDataOnBackward(ModifiedDWizard wizard)
  {
    mainPanel.setTreeStructure(getNavigationTree());
  }

  /**
   * True only when the global screen variable "INSTALL AND CONFIGURE TYPE" equals "true" ignoring
   * case; a null or any other value gives false.
   */
  private boolean isConfigurationEnabled()
  {
    String value = GetScreenVariableValue.getGlobalVariableValue("INSTALL AND CONFIGURE TYPE");
     if (value != null && value.equalsIgnoreCase("true"))
       return true;
    else
       return false;
  }

}
