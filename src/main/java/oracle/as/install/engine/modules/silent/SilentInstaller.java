/*
 * Runs an install or deinstall without user interaction by reacting to engine events in
 * processModuleEvent. A typical install goes: launchModule sets up the run, then the response file
 * is read, then initContext builds the page sequence, then optional software updates and
 * prerequisite checks run. After that, verify runs the filter chain and run() starts either the
 * file copy or configuration on a new thread. The copy's success event leads to root actions or
 * configuration, and each terminal path requests exit with code 0 or 1. State shared across these
 * steps includes runValidations (set in launchModule, read by initFilters), context with its
 * PAGE_SEQUENCE attribute (set by initContext, read by the is*ScreenAdded checks),
 * isAllPrereqSuccess, and the lazily built product and install strings used in console and log
 * messages.
 */
package oracle.as.install.engine.modules.silent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;
import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleFinishEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigurationModuleStartEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallLogEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallProgressEvent;
import oracle.as.install.engine.modules.deinstall.util.DeinstallModuleConstant;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.install.action.NextGenInstallManager;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.InstallProductDataService;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallProgressEvent;
import oracle.as.install.engine.modules.install.updates.ExecuteSoftwareUpdateFlow;
import oracle.as.install.engine.modules.install.util.InstallManagerFactory;
import oracle.as.install.engine.modules.install.util.InventoryComponentUtilities;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.install.util.NextGenOUIUtill;
import oracle.as.install.engine.modules.install.util.OUIObjectFactory;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.response.action.ResponseEvent;
import oracle.as.install.engine.modules.root.event.UnixRootFileEvent;
import oracle.as.install.engine.modules.silent.action.SilentPageFlipper;
import oracle.as.install.engine.modules.silent.action.ValidationResultSetHandler;
import oracle.as.install.engine.modules.silent.config.DataSourceManager;
import oracle.as.install.engine.modules.silent.config.InstallProductDataProvider;
import oracle.as.install.engine.modules.silent.config.SilentInstallEngineContext;
import oracle.as.install.engine.modules.silent.config.SilentPageSequence;
import oracle.as.install.engine.modules.silent.config.ValidationPageAdapter;
import oracle.as.install.engine.modules.silent.exception.FilterException;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.as.install.engine.modules.silent.filter.DataModelUpdateFilter;
import oracle.as.install.engine.modules.silent.filter.FilterConfig;
import oracle.as.install.engine.modules.silent.filter.FilterSequence;
import oracle.as.install.engine.modules.silent.filter.IFilter;
import oracle.as.install.engine.modules.silent.filter.IFilterEventListener;
import oracle.as.install.engine.modules.silent.filter.MissingVariablesFilter;
import oracle.as.install.engine.modules.silent.filter.VerificationFilter;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;
import oracle.as.install.engine.modules.statistics.event.WriteProfileEvent;
import oracle.as.install.engine.modules.util.CommonUtilities;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.modules.util.ShowPrereqScreen;
import oracle.as.install.engine.modules.util.installaction.InstallActionException;
import oracle.as.install.engine.modules.util.installaction.InstallActionProviderUtility;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Acts as a Runnable so the copy or configuration start happens off the event-handling call. It is
 * also a filter listener (onStart/onComplete), the validation adapter passed to the verification
 * filter, and a configuration tracker listener that prints each action and step.
 */
public class SilentInstaller
 extends PartnerModuleImpl
 implements Runnable, IFilterEventListener,
            ValidationPageAdapter, IConfigurationTracker.EventListener {
  /**
   * Assigned once in the static initializer at the end of the class; it falls back to engineLogger
   * when the bundle-backed logger comes back null.
   */
  private static Logger m_logger;
  /**
   * Starts empty and is filled by ProductDataAcceptorImpl.accept when the install succeeds;
   * getProductString uses it only when no distribution text is available.
   */
  private String productString = "";
  /**
   * Cache for getInstallString; once set it is never recomputed for the life of this instance.
   */
  private String installString = null;
  private InstallEngine engineInstance = InstallEngine.getInstance();
  /**
   * Cleared by PREREQ_END_FAIL, reset to true when the response file read completes, and checked
   * when the prereq session ends to decide whether to abort.
   */
  private boolean isAllPrereqSuccess = true;
  /**
   * Rebuilt by initFilters on every verify call, so filter state does not carry over between
   * calls.
   */
  protected FilterSequence filters;
  /**
   * Filled by initContext; isSoftwareUpdatesScreenAdded, isPrereqScreenAdded and
   * isConfigScreenAdded all read its PAGE_SEQUENCE attribute and need initContext to have run
   * first.
   */
  protected SilentInstallEngineContext context;
  DataSourceManager dataSourceManager;
  private SilentInstallTextLogger m_consoleHandler;
  /**
   * Set from the oracle.install.engine.validation property in launchModule and read in initFilters
   * to decide whether the verification filter joins the chain.
   */
  private boolean runValidations = true;

  /**
   * One instance serves both install and deinstall percentage events, and it keeps the last
   * printed percentage between calls.
   */
  ProgressPrintHandler installPrintHandler = new ProgressPrintHandler();
  InstallProductDataProvider installDataProvider =
    new InstallProductDataProviderImpl();

  /**
   * Accepts the product names looked up by installDataProvider and writes them into productString.
   */
  InstallProductDataProvider.ProductDataAcceptor acceptor =
    new ProductDataAcceptorImpl();

  /**
   * Looks up the product data service for the current installer type and hands its product names
   * to the acceptor; a null name array is reported through acceptor.failed with an
   * IllegalStateException instead.
   */
  class InstallProductDataProviderImpl
    implements InstallProductDataProvider {

    public void updateProductData(ProductDataAcceptor acceptor) {
      InstallProductDataService service =
        (InstallProductDataService)OUIObjectFactory.getInstance(
                                     InstallManagerFactory.getInstallerType(),
                                     false);

      String[] productNames = service.getProductNames();
      if (productNames != null) {
        acceptor.accept(productNames);
      } else {
        acceptor.failed(new IllegalStateException("No Product Names found"));
      }
    }
  }

  /**
   * Turns the product name array into one comma-separated string stored in the enclosing
   * productString field.
   */
  class ProductDataAcceptorImpl implements InstallProductDataProvider.ProductDataAcceptor {

    public ProductDataAcceptorImpl() {

    }

    /**
     * Appends to whatever productString already holds rather than replacing it, so a second call
     * would add a second list; with an empty array and an empty productString the later
     * substring(0, -2) throws.
     */
    public void accept(String[] productNames) {
      for(int i=0; i < productNames.length; i++ ) {
        productString += (productNames[i]+ ", ");
      }

      // Drops the trailing ", " added by the loop; for example {"A", "B"} first builds "A, B, "
      // (length 6) and substring(0, 4) gives "A, B".
      productString = productString.substring(0, (productString.length() -2));
    }

    /**
     * Only reports the message on standard error; productString keeps its previous value, which is
     * empty if nothing was accepted before.
     */
    public void failed(Throwable caught) {
      System.err.println(caught.getMessage());
    }
  }

  /**
   * Takes the data source manager and console logger singletons; context and filters stay null
   * until initContext and initFilters run.
   */
  public SilentInstaller() {
    dataSourceManager = DataSourceManager.getInstance();
    m_consoleHandler = SilentInstallTextLogger.getInstance();
  }

  /**
   * Does nothing here; it is called just before initContext when the response file read completes,
   * and any SilentInstallException it declares is printed there without stopping the flow.
   */
  public void initDataSources() throws SilentInstallException {
  }

  /**
   * Builds the chain in a fixed order: missing variables first, verification second when enabled,
   * data model update last. Each filter registers this object so onStart and onComplete report on
   * it, and every FilterConfig carries the context, so initContext must already have run.
   */
  public void initFilters() {
    FilterConfig cfg =
      new FilterConfig("Missing Variable Finder", context);

    /*
     * Supplying extra property - required by Missing Variable Finder
     */
    cfg.addParam("MISSING_VARIABLES", "true");

    MissingVariablesFilter missingVariablesFilter =
      new MissingVariablesFilter(cfg);

    missingVariablesFilter.registerListener(this);

    // The sequence starts with the missing-variables filter, and append adds later filters after
    // it, so filters run in the order they are appended.
    filters = new FilterSequence(missingVariablesFilter);

    // Validation is on unless launchModule read a false value for
    // oracle.install.engine.validation; the verification filter is given this object as
    // InstallAdapter so it can call requestPageValidation.
    if (runValidations) {
      System.out.println(SilentModuleGenericResourceUtil.getMessage("VALIDATIONS_ENABLED"));
      cfg = new FilterConfig("Verification Filter", context);
      cfg.addParam("InstallAdapter", this);

      VerificationFilter verificationFilter = new VerificationFilter(cfg);
      verificationFilter.registerListener(this);
      filters.append(verificationFilter);
    } else {
      System.out.println(SilentModuleGenericResourceUtil.getMessage("VALIDATIONS_DISABLED"));
    }


    // The data model filter is appended last, so the data model is updated only after missing
    // variables (and, if enabled, validation) have passed.
    cfg = new FilterConfig("Data Model", context);
    DataModelUpdateFilter dataModelFilter = new DataModelUpdateFilter(cfg);
    dataModelFilter.registerListener(this);
    filters.append(dataModelFilter);
  }

  /**
   * Logs the filter name at INFO when a filter begins.
   */
  public void onStart(IFilter filter) {
    m_logger.log(ODLLevel.INFO,
               SilentModuleGenericResourceUtil.getMessage("STARTED_FILTER")
      +
        filter.getConfig().getFilterName());
  }

  /**
   * Any filter reporting good2go false ends the run: its error message is formatted into the abort
   * text, printed, logged as an error, and cleanUpAndExit(1) is requested; a passing filter only
   * leaves a TRACE entry.
   */
  public void onComplete(IFilter filter, boolean good2go) {
    if (!good2go) {
      String errMsg =
        StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("ERROR_ABORTING_INSTALL"),
                new String[]{filter.getErrorMessage()});
      m_consoleHandler.print(errMsg);
      m_logger.log(ODLLevel.ERROR, errMsg);
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
    } else {
    m_logger.log(ODLLevel.TRACE, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("FILTER_COMPLETED_SUCCESSFULLY"),
                new String[]{filter.getConfig().getFilterName()}));

    }
  }

  @Override
  public void launchModule(String id) throws PartnerModuleLaunchException {
    super.launchModule(id);
    if(NextGenInstallManager.isDeinstallSession()){
      return;
    }

    try {

      System.setProperty("oracle.install.engine.install_mode","SILENT");
      printCopyRight();

      // With a response file property set, RESPONSE_FILE_READ_START is sent so the file gets read;
      // without one, RESPONSE_FILE_READ_COMPLETE is sent at once, which in processModuleEvent goes
      // straight to context setup and prerequisites.
      if (dataManager.getProperty("oracle.install.response.file") != null) {
        m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("READ_RESPONSE_FILE_MESSAGE"));
        notifyListeners(ResponseEvent.RESPONSE_FILE_READ_START);
      } else {
        notifyListeners(ResponseEvent.RESPONSE_FILE_READ_COMPLETE);
      }

      // The default is "true", so the null check never fails here; Boolean.parseBoolean is true
      // only for "true" in any case, so "false", "no" or any other text turns validation off.
      String noValidateFlag =
        System.getProperty("oracle.install.engine.validation", "true");
      //If Flag is not null then only consider the input to run validations
      if((noValidateFlag != null) && !Boolean.parseBoolean(noValidateFlag)){
        runValidations = false;
      } else {
        //by default we will run the validations
        runValidations = true;
      }
    } catch (Exception x) {
      // Any failure in the setup above is wrapped so the engine sees a launch failure for this
      // module.
      throw new PartnerModuleLaunchException(x);
    }

  }

  public static Logger getLogger() {
    return m_logger ;
  }

  /**
   * Called when the prereq session ends successfully, before run() starts on its own thread; it
   * builds a fresh filter chain and runs it synchronously on the calling thread.
   */
  public void verify() {
    initFilters();

    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("VERIFYING_DATA"));

    try {
      // A filter that fails calls onComplete with good2go false, which requests exit;
      // FilterException covers errors thrown by the chain itself.
      filters.doFilter();

      // The completion line is printed only for the standalone prereq validation operation.
      if("SilentStandAlonePrereqValidation"
                    .equalsIgnoreCase(System.getProperty("oracle.install.engine.operation")))
      {
        m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("VERIFICATION_COMPLETED"));
      }
    } catch (FilterException e) {
      // An error in the chain prints an internal error, dumps the stack trace to standard error
      // and requests exit with code 1.
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("INTERNAL_ERROR_ABORT_INSTALL_MSG"));
      e.printStackTrace(System.err);
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
    }
  }

  /**
   * Runs on the thread started after verify. It chooses between starting the file copy and going
   * straight to the configuration steps, based on the operation property, the progress page flag
   * and a restored checkpoint.
   */
  public void run() {
    String val = null;
    boolean isProgressPagePresent = false;
    // Any failure reading the flag is traced and treated as absent, which leaves
    // isProgressPagePresent false and sends the run down the no-copy branch.
    try{
      val =
      (String) DataManager.getInstance().getProperty("IS_PREGRESS_PAGE_PRESENT");
    }catch (Exception e){
      m_logger.log(ODLLevel.TRACE, "", e);
    }
    // Only the text "true", in any case, counts as the progress page being present.
    if((val != null) && val.equalsIgnoreCase("true")){
      isProgressPagePresent = true;
    }
    try{

      // The copy is skipped for NOCOPYSILENTTESTINSTALL, when no progress page is present, or
      // when the run is restored from a checkpoint whose install already succeeded.
      if(!"NOCOPYSILENTTESTINSTALL"
        .equalsIgnoreCase(System.getProperty("oracle.install.engine.operation"))
        && isProgressPagePresent && !isInstallRestored()){
        m_logger.log(ODLLevel.INFO, "Invoking invokeExecuteBeforeCopy()");
        // The before-copy executes run before START_INSTALL_OPERATION is sent, so they finish
        // before any file is copied; an InstallActionException here skips the copy and ends the
        // run with code 1.
        InstallActionProviderUtility.getInstance().invokeExecuteBeforeCopy();
        m_logger.info(SilentModuleGenericResourceUtil.getMessage("LAUNCH_FILE_COPY_OP"));
        notifyListeners(InstallModuleEvent.START_INSTALL_OPERATION);
      }else{
                   // On Windows the before-config executes run here and the config module is
                   // started directly; on other platforms root actions are requested first, and
                   // UNIX_ROOT_EVENT_ACTION_REPORT later decides whether configuration starts.
                   m_logger.info(SilentModuleGenericResourceUtil.getMessage("LAUNCHING_CONFIG_ACTIONS"));
        if(InventoryManager.isWindowsPlatform()) {
          //for windows we will run executes from here.
          InstallActionProviderUtility.getInstance().invokeExecuteBeforeConfig();
          notifyListeners(ConfigModuleEvent.CONFIG_MODULE_START);
        } else {
          notifyListeners(UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS);
        }
      }
    } catch (InstallActionException e) {
      // A failing install action prints and logs the configuration failure message with the
      // install and product strings, then requests exit with code 1.
      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

      m_logger.log(ODLLevel.SEVERE, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

      engineInstance.cleanUpAndExit(1);
    } catch (Exception x) {
      // Other exceptions print the internal error text and a stack trace; unlike the branch above,
      // this one does not call cleanUpAndExit.
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("INTERNAL_ERROR_ABORT_INSTALL_MSG"));
      x.printStackTrace(System.err);
    }

  }



  /**
   * True when the user chose to restore a checkpoint and its install module reports "Success", as
   * the wizard checks before it starts the install.
   */
  private boolean isInstallRestored() {
    String restore =
      (String)DataManager.getInstance().getProperty(CheckpointModuleConstants.RESTORE_FROM_CHECKPOINT);
    // Only a RESTORE_FROM_CHECKPOINT value of "true", in any case, leads to a look at the
    // checkpoint data.
    if (restore == null || !restore.equalsIgnoreCase("true")) {
      return false;
    }
    try {
      CheckpointData checkpointData =
        (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
      CheckpointUnitContainer module = checkpointData.getModuleByType("install");
      // The status comparison is case-sensitive, so only exactly "Success" skips the copy.
      if (module.getStatus().equals("Success")) {
        m_logger.log(ODLLevel.INFO, "The install of the restored checkpoint succeeded; the copy is skipped.");
        return true;
      }
    } catch (Exception e) {
      // Any failure finding the checkpoint data source or its install module is traced, and the
      // method falls through to false, so the copy runs.
      m_logger.log(ODLLevel.TRACE, "", e);
    }
    return false;
  }

  /**
   * Stores the page data under PAGE_DATA_DISPENSER, then builds the silent page sequence from the
   * current data source and the start page, and stores it under PAGE_SEQUENCE for the
   * is*ScreenAdded checks. An incomplete response file surfaces as SilentInstallException and
   * requests exit with code 1.
   */
  private void initContext() {
    context = SilentInstallEngineContext.getContext();
    DataManager manager = DataManager.getInstance();
    context.addAttribute("PAGE_DATA_DISPENSER",
                         manager.getPageData());

    try {

      m_logger.log(ODLLevel.TRACE, SilentModuleGenericResourceUtil.getMessage("CREATING_PAGE_SEQ"));

      SilentPageSequence seq =
        new SilentPageFlipper(context, m_consoleHandler).getPageSequence(dataSourceManager.getSource(),
                                                                         manager.getPageData().getStartPage());

      m_logger.log(ODLLevel.INFO, SilentModuleGenericResourceUtil.getMessage("PAGE_SEQ") + seq);

      context.addAttribute("PAGE_SEQUENCE", seq);

    } catch (SilentInstallException sie) {

      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("RESPONSE_FILE_DATA_INCOMPLETE"));
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
    }

  }

  /**
   * When oracle.install.skip.software.updates is "true" the page sequence is not consulted;
   * otherwise the answer is whether the sequence contains an "updates" page.
   */
  private boolean isSoftwareUpdatesScreenAdded() {
    boolean skipSoftwareUpdates = Boolean.parseBoolean(System.getProperty("oracle.install.skip.software.updates"));

    if(skipSoftwareUpdates) {
      return false;
    }

    SilentPageSequence seq =
      (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
    if (seq.getPageByType("updates") == null)
      return false;
    else
      return true;
  }

  /**
   * Three gates must all pass: the prereq directory exists, oracle.install.ignoreSysPrereqs does
   * not parse as true (unset parses as false), and the page sequence has a "prereq" page.
   */
  private boolean isPrereqScreenAdded() {
    boolean preReqDirExists = false;
    /*To check whether prereq dir exists or not*/
    preReqDirExists = ShowPrereqScreen.checkIfPreReqDirExists();

    if(preReqDirExists) {
      String ignorePrereqChecks = System.getProperty("oracle.install.ignoreSysPrereqs");
      boolean ignoreChecks = Boolean.parseBoolean(ignorePrereqChecks);

      if(ignoreChecks)
        return false;

      SilentPageSequence seq =
        (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
      if (seq.getPageByType("prereq") == null)
        return false;
      else
        return true;
    }

    return false;
  }

  /**
   * True only when the page sequence built by initContext contains a "configuration" page; it
   * decides whether configuration follows the copy or root actions.
   */
  private boolean isConfigScreenAdded() {
    SilentPageSequence seq =
      (SilentPageSequence)context.getAttribute("PAGE_SEQUENCE");
    if (seq.getPageByType("configuration") == null)
      return false;
    else
      return true;
  }

  /**
   * Hands the base module the same static logger this class writes to.
   */
  protected Logger getModuleLogger() {
    return getLogger();
  }

  /**
   * Drives the silent run one event at a time. Most failure cases print a message, log EXIT1 and
   * request cleanUpAndExit(1), and the success cases lead on to the next module by sending another
   * event.
   */
  public void processModuleEvent(InstallEvent e) {
    int id = e.getID();

    m_logger.log(ODLLevel.INFO, SilentModuleGenericResourceUtil.getMessage("PROCESSING_EVENT") + id);

    switch (id) {

    // In a deinstall session the install start message is not printed.
    case InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED:
      if(NextGenInstallManager.isDeinstallSession()){
        return;
      }
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("COPYING_FILES"));
      break;
    // Install and deinstall success share this case and are told apart by isDeinstallSession.
    case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
    case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS:

        try {
          if(NextGenInstallManager.isDeinstallSession()){
            // Deinstall ends here: after-deinstall executes run, 100% is printed, and the
            // deinstall success path requests exit with code 0.
            InstallActionProviderUtility.getInstance().invokeExecuteAfterDeinstall();

            m_consoleHandler.print("100%\n");

            printDeInstallSuccessAndExit();

            break;
          }
          // Fills productString so the completion messages that follow can name the installed
          // products.
          installDataProvider.updateProductData(acceptor);

          // Boolean.getBoolean reads a system property; when every product was already installed
          // on a reinstall, the closing 100% is not printed.
          if(!Boolean.getBoolean("oracle.as.install.engine.reinstall.case.all.products.installed")){
            m_consoleHandler.print("100%\n");
          }

          if(!NextGenInstallManager.isDeinstallSession()) {
            InstallActionProviderUtility.getInstance().invokeExecuteAfterCopy();
          }

          // Windows starts configuration directly when a configuration page exists, and otherwise
          // finishes with success; other platforms first request root actions, whose report
          // reaches UNIX_ROOT_EVENT_ACTION_REPORT.
          if(InventoryManager.isWindowsPlatform()) {
            if(isConfigScreenAdded()) {
              InstallActionProviderUtility.getInstance().invokeExecuteBeforeConfig();
              notifyListeners(ConfigModuleEvent.CONFIG_MODULE_START);
            } else{
              printInstallSuccessAndExit();
            }
          } else {
            notifyListeners(UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS);
          }
        } catch (InstallActionException ex){
          // A failing after-copy or before-config action ends the run with the configuration
          // failure message and exit code 1.
          m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

          m_logger.log(ODLLevel.SEVERE, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

          engineInstance.cleanUpAndExit(1);
        }
      break;
   case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_FAILED:
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("ERROR_DURING_UNINSTALL"));
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
      break;
    case InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE:
      // Converts the reported percentage into dashes through the shared print handler, printed
      // without a newline so the bar grows on one line.
      InstallProgressEvent progressEvent = (InstallProgressEvent)e;
      int progress = progressEvent.getProgress();
      m_consoleHandler.printNoNewLine(installPrintHandler.getProgressString(progress));
      break;
    case InstallModuleEvent.PROGRESS_PHASE_CHANGE:
      InstallPhaseChangeEvent event = (InstallPhaseChangeEvent)e;
      if(event.getInstallPhase() == InstallPhase.COPY){
      }else if(event.getInstallPhase() == InstallPhase.LINK){
      }
      break;
    case InstallModuleEvent.PROGRESS_UPDATE_FAILED:
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("ERROR_DURING_FILE_COPY"));
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
      // falls through
    case PreReqModuleEvent.PREREQ_END_SUCCESS:

      // result holds (preReqName, resultString)
      Vector result = (Vector)e.getData();
      // Element 0 of the event data is the prerequisite name; element 1, read inside the try, is
      // its result text, and a missing or non-String element 1 just skips printing that text.
      String preReq = (String)result.get(0);
      try{
        String messageText = (String)result.get(1);
        if(messageText != null){
          messageText = messageText.trim();
        }else{
          messageText = SilentModuleGenericResourceUtil.getMessage("PREREQ_RESULT_NOT_AVAILABLE");
        }
        m_consoleHandler.print(messageText);
      }catch(Exception te){
        //dont do anything here.
      }

      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("PREREQ_SUCCESS"),
                                                          new String[] {preReq}));

      break;
    // Besides printing, this clears isAllPrereqSuccess, so the install aborts at session end even
    // if the session itself reports success.
    case PreReqModuleEvent.PREREQ_END_FAIL:

      // result holds (preReqName, resultString)
      Vector resultForFail = (Vector)e.getData();
      preReq = (String)resultForFail.get(0);
      isAllPrereqSuccess = false;

      try{
        String messageText = (String)resultForFail.get(1);

        if(messageText != null){
          messageText = messageText.trim();
        }else{
          messageText = SilentModuleGenericResourceUtil.getMessage("PREREQ_RESULT_NOT_AVAILABLE");
        }
        m_consoleHandler.print(messageText);

      }catch(Exception te){
        //dont do anything here.
      }

      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("PREREQ_FAIL"),
                                                          new String[] {preReq}));

      break;
    // A warning prints like a success but leaves isAllPrereqSuccess alone, so warnings alone never
    // stop the install.
    case PreReqModuleEvent.PREREQ_END_WARNING:

      // result holds (preReqName, resultString)
      Vector result2 = (Vector)e.getData();
      preReq = (String)result2.get(0);

      try{
        String messageText = (String)result2.get(1);
        if(messageText != null){
          messageText = messageText.trim();
        }else{
          messageText = SilentModuleGenericResourceUtil.getMessage("PREREQ_RESULT_NOT_AVAILABLE");
        }

        m_consoleHandler.print(messageText);

      }catch(Exception te){
        //dont do anything here.
      }


      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("PREREQ_WARNING"),
                                                          new String[] {preReq}));

      break;

    case PreReqModuleEvent.PREREQ_SESSION_END_FAIL:
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("PREREQ_FAILED_ABORTING_INSTALL"));
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
      // falls through

    case PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS:
        // A single failed prerequisite recorded earlier in this session is enough to abort here
        // with exit code 1.
        if (!isAllPrereqSuccess) {
             m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("PREREQ_FAILED_ABORTING_INSTALL"));
             m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
            engineInstance.cleanUpAndExit(1);
           }
        // verify runs on the event thread and may request exit from a filter; only after it
        // returns is run() started on a new thread.
        this.verify();
        new Thread(this).start();
      break;
    // The handler prints the validation results to the console's standard output; a false result
    // ends the run with code 1, using a shorter message for the standalone prereq validation
    // operation.
    case HandlerLaunchEvent.END_INPUT_VALIDATION:
      HandlerResultset resultSet = (HandlerResultset)e.getData();
      if (!ValidationResultSetHandler.handle(resultSet,m_consoleHandler.getStdOut())) {
        if("SilentStandAlonePrereqValidation"
                        .equalsIgnoreCase(System.getProperty("oracle.install.engine.operation")))
        {
          m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("VALIDATION_FAILED_EXIT_MSG"));
        }
        else {
          m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("FAILED_EXITING_DUE_TO_VALIDATION_FAILURE"),
                                                           new String[] {getInstallString()} ));
        }
        m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
        engineInstance.cleanUpAndExit(1);
      }
      break;

    // Deinstall sessions ignore this event; for installs it builds the context and page sequence
    // that every later step reads.
    case ResponseEvent.RESPONSE_FILE_READ_COMPLETE:
      if(NextGenInstallManager.isDeinstallSession()){
        break;
      }

      try {
        // initDataSources runs before initContext; its exception is only printed, while
        // initContext requests exit on its own failure.
        initDataSources();
        initContext();
      } catch (SilentInstallException f) {
        f.printStackTrace(System.err);
      }

      //run Software updates execution flow
      if (isSoftwareUpdatesScreenAdded()) {
        // Starts as true and becomes false when the update flow returns false or throws, and
        // either way the run ends with code 1.
        boolean isSuccess = true;
        try {
          isSuccess = ExecuteSoftwareUpdateFlow.executeFlow(true);
        } catch(Exception ex) {
          isSuccess = false;
          ex.printStackTrace();
        }
        if(!isSuccess) {
          m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("EXECUTE_SOFTWARE_UPDATES_ERROR_MSG"));
          m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
          engineInstance.cleanUpAndExit(1);
        }
      }
      // Reset before the new prereq session, so only failures reported during that session count
      // at its end.
      isAllPrereqSuccess = true;
      // Without a prereq page the session-end success event is sent at once, which goes straight
      // to verify and the run thread.
      if (isPrereqScreenAdded()) {
        notifyListeners(PreReqModuleEvent.PREREQ_SESSION_DO_START);
      } else {
        notifyListeners(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS);
      }
      break;
    // A response file that cannot be read ends the run with code 1.
    case ResponseEvent.RESPONSE_FILE_READ_ERROR:
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("ERROR_IN_READING_RSP_FILE"));
      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
      break;
    case ConfigModuleEvent.CONFIG_MODULE_INIT_ERR:
         // The profile event is sent while holding this object's monitor, the same way as the
         // other exit paths that write the profile, before the error is printed and exit code 1 is
         // requested.
         WriteProfileEvent profileEvent =
              new WriteProfileEvent(this,"");
        synchronized(this)
        {
          notifyListeners(profileEvent);
        }

      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_INITIALIZE_ERROR"),
                                                       new String[] {getInstallString(), getProductString()} ));

      m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_INITIALIZE_ERROR"),
                                                       new String[] {getInstallString(), getProductString()} ));

      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
      engineInstance.cleanUpAndExit(1);
                break;
      // Only a trace entry; the console shows nothing until percentages arrive.
      case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_STARTED:
        m_logger.log(ODLLevel.TRACE, "Starting uninstall");
                  break;
      // Deinstall percentages use the same print handler, so the bar continues from the last value
      // it printed.
      case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_PERCENTAGE:
        DeinstallProgressEvent event1 =
                (DeinstallProgressEvent)e;
        m_consoleHandler.printNoNewLine(installPrintHandler.getProgressString(event1.getProgress()));
        break;

      // Deinstall log lines go straight to standard output rather than through the console
      // handler.
      case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_LOG:
        DeinstallLogEvent event2 =
                (DeinstallLogEvent)e;
        System.out.println(event2.getMessage());
                break;

    // Registering with the tracker is what routes the config action and step callbacks below to
    // this object.
    case ConfigModuleEvent.CONFIG_MODULE_INIT_ACK:
      ConfigurationModuleStartEvent ackEvent = (ConfigurationModuleStartEvent)e;
      IConfigurationTracker tracker = ackEvent.getTracker();
      tracker.addListener(this);
      m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("LAUNCHING_CONFIG_ACTIONS"));
      break;

    // An empty failed-action set means success: the message is printed and EXIT0 is logged before
    // the after-config executes run, and exit 0 is requested. Otherwise each failed action ID is
    // listed and the after-config executes still run before exit 1 is requested.
    case ConfigModuleEvent.CONFIG_MODULE_FINISH:
        ConfigModuleFinishEvent evt = (ConfigModuleFinishEvent)e;
        Set<ConfigAction> failedActionSet = evt.getFailedActionSet();
        try {
          if(failedActionSet.isEmpty()){
             m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                           new String[] {getInstallString(), getProductString()}));

            m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                           new String[] {getInstallString(), getProductString()}));

            m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT0"));

            // Because the success message is printed first, a failing after-config action can
            // leave both the success and the failure message on the console, ending with exit code
            // 1 from the catch below.
            InstallActionProviderUtility.getInstance().invokeExecuteAfterConfig();

            engineInstance.cleanUpAndExit(0);
          }else {
            m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_FAILED"));
            Iterator<ConfigAction> i = failedActionSet.iterator();
            while(i.hasNext()) {
              m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("ACTION") + i.next().getID());
            }

            m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

            m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

            m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
            InstallActionProviderUtility.getInstance().invokeExecuteAfterConfig();
            engineInstance.cleanUpAndExit(1);
          }
        } catch (InstallActionException ex){
            m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                               new String[] {getInstallString(), getProductString()}));

            m_logger.log(ODLLevel.SEVERE, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

            engineInstance.cleanUpAndExit(1);
        }
      break;
    // No configuration actions means the install is complete, so the install success path ends the
    // run with code 0.
    case ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED:
      printInstallSuccessAndExit();
      break;
    // Root actions are done: with a configuration page, the before-config executes run and the
    // config module is started; without one, the run finishes with success.
    case UnixRootFileEvent.UNIX_ROOT_EVENT_ACTION_REPORT:
      if(isConfigScreenAdded()){
        try {
          InstallActionProviderUtility.getInstance().invokeExecuteBeforeConfig();
        } catch (InstallActionException ex){
          m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

          m_logger.log(ODLLevel.SEVERE, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_FAILED"),
                                                           new String[] {getInstallString(), getProductString()}));

          engineInstance.cleanUpAndExit(1);
        }
        notifyListeners(ConfigModuleEvent.CONFIG_MODULE_START);
      }else{
        printInstallSuccessAndExit();
      }

      break;
    default:
    }
  }

    /**
     * Writes the profile first, then picks the closing message. Patchset installs get the per-home
     * message from getProductStringForPatches. A reinstall where all products were present, during
     * an installation, gets the already-installed message. Everything else gets the standard
     * completion message. Exit 0 is requested last.
     */
    private void printInstallSuccessAndExit() {

      WriteProfileEvent event =
              new WriteProfileEvent(this,"");
     synchronized(this)
     {
       notifyListeners(event);
     }

      ConfigurationStore configStore = ConfigurationStore.getInstance();
      // Unlike the other flags in this class, the patchset flag comes from ConfigurationStore
      // rather than system properties.
      String patchsetInstall =
        configStore.getProperty("oracle.install.engine.patchset.install");

      if( (patchsetInstall != null)
           && patchsetInstall.equalsIgnoreCase("true"))
      {

        String patchString = getProductStringForPatches();
        m_consoleHandler.print(patchString);
        m_logger.log(ODLLevel.INFO, patchString);
      } else if(Boolean.getBoolean("oracle.as.install.engine.reinstall.case.all.products.installed")
                 && getInstallString().equals(SilentModuleGenericResourceUtil.getMessage("INSTALLATION"))) {
        m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("ALL_PRODUCTS_ALLREADY_INSTALLED_MESSAGE"),
                                                           new String[] {getProductString()}));

        m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("ALL_PRODUCTS_ALLREADY_INSTALLED_MESSAGE"),
                                                           new String[] {getProductString()}));
      } else {
         m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                           new String[] {getInstallString(), getProductString()}));

        m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                           new String[] {getInstallString(), getProductString()}));
      }

      m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT0"));
      engineInstance.cleanUpAndExit(0);
    }

  /**
   * Same shape as the install success path, but the product part comes from
   * getProductStringDeinstall.
   */
  private void printDeInstallSuccessAndExit() {
    WriteProfileEvent event =
      new WriteProfileEvent(this,"");
    synchronized (this) {
      notifyListeners(event);
    }

    m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                     new String[] {getInstallString(), getProductStringDeinstall()}));

    m_logger.log(ODLLevel.INFO, StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_COMPLETE_SUCCESSFULLY"),
                                                          new String[] {getInstallString(), getProductStringDeinstall()}));

    m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT0"));
    engineInstance.cleanUpAndExit(0);
  }

  /**
   * Lists the event IDs this module asks to receive; processModuleEvent has a case for most of
   * them, and the IDs without one reach the empty default.
   */
  protected int[] getEvents() {
    int events[] =
    { ResponseEvent.RESPONSE_FILE_READ_ERROR,
        ResponseEvent.RESPONSE_FILE_READ_COMPLETE,
        InstallModuleEvent.PROGRESS_UPDATE_INSTALL_NOT_STARTED,
        InstallModuleEvent.PROGRESS_UPDATE_SUCCESS,
        InstallModuleEvent.PROGRESS_UPDATE_FAILED,
        PreReqModuleEvent.PREREQ_END_SUCCESS,
        PreReqModuleEvent.PREREQ_SESSION_END_FAIL,
        PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS,
        PreReqModuleEvent.PREREQ_END_WARNING,
        PreReqModuleEvent.PREREQ_END_FAIL,
        ConfigModuleEvent.CONFIG_MODULE_INIT_ACK,
        ConfigModuleEvent.CONFIG_MODULE_FINISH,
        ConfigModuleEvent.CONFIG_MODULE_INIT_ERR,
        ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED,
        HandlerLaunchEvent.END_INPUT_VALIDATION,
        InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED,
        InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE,
        InstallModuleEvent.PROGRESS_PHASE_CHANGE,
        UnixRootFileEvent.UNIX_ROOT_EVENT_ACTION_REPORT,
        DeinstallModuleEvent.GENERATED_DEINSTALL_XML,
        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_STARTED,
        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS,
        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_PERCENTAGE,
        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_FAILED,
        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_LOG
      };

    return
      events;
  }

  public void printCopyRight() {
    m_consoleHandler.print(CommonUtilities.getSilentCopyRightText());
  }

  /**
   * Called by the verification filter through the InstallAdapter parameter; the dataset goes out
   * in a BEGIN_INPUT_VALIDATION event, and the outcome comes back as END_INPUT_VALIDATION in
   * processModuleEvent.
   */
  public void requestPageValidation(HandlerDataset dataset) {
    HandlerLaunchEvent event =
      new HandlerLaunchEvent(this, HandlerLaunchEvent.BEGIN_INPUT_VALIDATION);
    event.setData(dataset);
    notifyListeners(event);
  }

  public void onConfigActionStart(IAction action) {
    // Falls back to the action ID when the action has no description, as the other action
    // callbacks do.
    String actionDesc = action.getDescription();
    if (actionDesc == null) {
      actionDesc = action.getID();
    }
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("STARTED_CONFIG") + actionDesc);
  }

  /**
   * A failed action ends the run at once only when it is marked fail-on-error, after writing the
   * profile; other failures are just printed and logged, and the overall result is decided later
   * in CONFIG_MODULE_FINISH.
   */
  public void onConfigActionComplete(IAction action, boolean success) {
    String actionDesc = action.getDescription();
    if (actionDesc == null) {
      actionDesc = action.getID();
    }

    if (success) {
      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_SUCCESS_MSG"),
                                                           new String[] {actionDesc}));

      m_logger.info(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_SUCCESS_LOG_MSG"),
                                                           new String[] {actionDesc}));
    } else {
      m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_FAIL_MSG"),
                                                           new String[] {actionDesc}));

      m_logger.info(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_FAIL_LOG_MSG"),
                                                           new String[] {actionDesc}));

      //if ACTION is fail on error, then exit with error.
      if(action.isFailOnError()){
        m_consoleHandler.print(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("ERROR_WHILE_RUNNING_CONFIG"),
                                                             new String[] {getInstallString(), getProductString()}));
        WriteProfileEvent event =
              new WriteProfileEvent(this,"");
        synchronized(this)
        {
          notifyListeners(event);
        }
        m_logger.info(SilentModuleGenericResourceUtil.getMessage("EXIT1"));
        engineInstance.cleanUpAndExit(1);
      }
    }
  }

  public void onLog(IAction action, String message) {
    String actionDesc = action.getDescription();
    if (actionDesc == null) {
      actionDesc = action.getID();
    }

    // Prints lines of the form CONFIG_STR + " [" + action + "]:" + message.
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_STR") + " [" + actionDesc + "]:" +
                           message);
  }

  public void onProgress(IAction action) {
  }

  public void onQuestion(IAction action, String question,
                         UserResponse userResponse) {
    // nobody can answer in silent mode, so respond with an ABORT
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("QUESTION_RECEIVED") + question);
    userResponse.setSelectedResponse(UserOption.ABORT);
  }

  /**
   * Prints each step's description as it starts; the action argument is not used.
   */
  public void onStepStart(ActionStep actionStep, ConfigAction action) {
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_STR") + ":" +
                           actionStep.getDescription());
  }

  /**
   * Prints the success text to the console and records the step description in the log.
   */
  public void onStepSuccess(ActionStep actionStep, ConfigAction action) {
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_SUC_STR") +
                           actionStep.getDescription());

    m_logger.info(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_STEP_RETURN_SUCCESS"),
                                                           new String[] {actionStep.getDescription()}));
  }

  /**
   * Prints the warning with its message first, then the same success lines as onStepSuccess, so a
   * warned step still counts as succeeded.
   */
  public void onStepSuccessWithWarning(ActionStep actionStep,
                                       ConfigAction action, String message) {
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_WARNING_STR") +
                           actionStep.getDescription() + ": " + message);

    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_SUC_STR") +
                           actionStep.getDescription());

    m_logger.info(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_STEP_RETURN_SUCCESS"),
                                                           new String[] {actionStep.getDescription()}));
  }

  /**
   * The failure message is appended to the log entry only; the console shows just the step
   * description.
   */
  public void onStepFail(ActionStep actionStep, ConfigAction action,
                         String message) {
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_FAILED_STR") +
                           actionStep.getDescription());

      m_logger.info(StringUtilities.msgFormat(SilentModuleGenericResourceUtil.getMessage("CONFIG_STEP_RETURN_FAILED"),
                                                           new String[] {actionStep.getDescription()}) + message);
  }

  public void onStepsUpdate(List<ActionStep> actionSteps, IAction action) {
  }

  public void onStepLog(IAction action, ActionStep actionStep, String message) {
    String actionDesc = action.getDescription();
    if (actionDesc == null) {
      actionDesc = action.getID();
    }

    // Prints lines of the form CONFIG_STR + " [" + action + "] [" + step + "]:" + message.
    m_consoleHandler.print(SilentModuleGenericResourceUtil.getMessage("CONFIG_STR") + " [" + actionDesc + "] [" +
                           actionStep.getDescription() + "]:" + message);
  }

  public void onDescriptionChange(String oldDescription,
                                  String newDescription, IAction action) {
  }

  /**
   * The distribution of a next generation install, else the products that the install module
   * reported.
   */
  private String getProductString() {
      String distribution = NextGenOUIUtill.getDistributionText();
      return (distribution != null) ? distribution : productString;
  }

  /**
   * Tildes in SELECTED_DISTRIBUTION are shown as spaces. A classic home has no distribution (the
   * before-deinstall action publishes none), so there it is the home the deinstall module names
   * for the completion page.
   */
  private String getProductStringDeinstall() {
      // The system property takes priority over the deinstall home property, which is used only
      // when no distribution was selected.
      String productString = System.getProperty("SELECTED_DISTRIBUTION");
      if (productString == null) {
        return System.getProperty(DeinstallModuleConstant.DEINSTALL_ORACLE_HOME_COMPLETE_PAGE);
      }
      // For example, "A~B" becomes "A B".
      productString = productString.replace("~", " ");
      return productString;

  }

  /***
   * Builds the completion message for a patchset install, listing the
   * Oracle homes that were patched under each top level product.
   */
  private String getProductStringForPatches() {
    // Pairs each home with the top component name at the same index, groups homes by the
    // component's external name, then formats one of three message shapes depending on how many
    // distinct names there are. With no homes nothing is appended and the result is empty.
    StringBuilder sBuilder = new StringBuilder();
    try {
    Vector<String> oracleHomeLocations = NextGenInstallManager.getOracleHomeLocations();
    Vector<String> topCompNames = NextGenInstallManager.getTopComponentNames();
    HashMap<String, List<String>> installMapping = new HashMap<String, List<String>>();
    if( (oracleHomeLocations != null)
        && (oracleHomeLocations.size() != 0))
    {
      // The inventory read location is taken from the first home before the loop and released
      // after it.
      InventoryComponentUtilities.getReadLocOnInventory(oracleHomeLocations.get(0));
    for(int i=0; i<oracleHomeLocations.size(); i++) {
        String externalName =
          InventoryComponentUtilities.getExternalName(oracleHomeLocations.get(i),topCompNames.get(i)) ;

        List<String> allHomesInfoList =
          installMapping.get(externalName);
        if(allHomesInfoList == null) {
          allHomesInfoList = new ArrayList<String>();
          installMapping.put(externalName,
                                    allHomesInfoList);
        }


        // Each home adds its top-level non-patch entry to the list for its external name, in the
        // order the homes were reported.
        allHomesInfoList.add(InventoryComponentUtilities.getTopLevelWhichIsNotPatch(oracleHomeLocations.get(i)));
      }
    InventoryComponentUtilities.releaseInventoryLoc();
    // Cases 0 and 1 return their message directly; only the default case writes to sBuilder.
    switch(installMapping.keySet().size()) {
      case 0:
               return SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE1");
      case 1:
             String key = installMapping.keySet().iterator().next();
             List<String> ohList = installMapping.get(key);
             String translatedMessage;
           // With several homes under one name, all but the last are joined with the HOME text and
           // commas, and the last is passed separately. For example, [A, B, C] gives
           // "A<HOME>,B<HOME>" plus C as the third argument to MESSAGE3.
           if(ohList.size() > 1) {
             translatedMessage =
              SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE3");
             String translatedHomeMessage =
              SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE_HOME");
             StringBuilder tempSBuilder = new StringBuilder();

             // The comma is skipped after index size-2, the last home in this loop, so the joined
             // text never ends with a comma.
             for(int j=0;j<ohList.size() - 1; j++) {
               tempSBuilder.append(ohList.get(j));
               tempSBuilder.append(translatedHomeMessage);
                if(j != (ohList.size() -2) ) {
                  tempSBuilder.append(",");
                }
              }

              translatedMessage =
                StringUtilities.msgFormat(translatedMessage,
                                              new Object[] {key,
                                                            tempSBuilder.toString(),
                                                            ohList.get(ohList.size()-1)});
             } else {
               // A single home is formatted into MESSAGE2 with the external name and that one
               // entry.
               translatedMessage =
                SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE2");
               translatedMessage =
                   StringUtilities.msgFormat(translatedMessage,
                                                 new Object[] {key,
                                                               ohList.get(0)});
             }
       return translatedMessage;
      // Several external names each produce one fragment, and the fragments are joined into
      // MESSAGE4. HashMap iteration order is unspecified, so the order of names in the message can
      // vary between runs.
      default:
        translatedMessage =
          SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE4");
      StringBuilder translatedMessageBuilder = new StringBuilder();

      for(Iterator<String> keySetIterator = installMapping.keySet().iterator();
          keySetIterator.hasNext();)
      {
        String translatedMessageFragment =
          SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1");
        String translatedHomeMessage1 =
          SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE_HOME1");

        String translatedHomeMessage =
          SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE_HOME");
        String translatedAndMessage =
            SilentModuleGenericResourceUtil.getMessage("SILENT_INSTALL_PATCHSET_MESSAGE_AND");

        String key1 = keySetIterator.next();
        ohList = installMapping.get(key1);
        // Within one name, the homes are joined as in case 1, then the AND text, the last home and
        // the HOME1 text are added.
        if(ohList.size() > 1) {
            StringBuilder tempBuilder = new StringBuilder();

            for(int j=0;j<ohList.size() - 1; j++) {
              tempBuilder.append(ohList.get(j));
              tempBuilder.append(translatedHomeMessage);
              if(j != (ohList.size() -2) ) {
                tempBuilder.append(",");
               }
              }
           tempBuilder.append(translatedAndMessage);
           tempBuilder.append(ohList.get(ohList.size() -1));

           tempBuilder.append(translatedHomeMessage1);

           // Fragments are separated by a comma, and the last one ends with a space.
           if(keySetIterator.hasNext()) {
             tempBuilder.append(",");
           }
           else {
             tempBuilder.append(" ");
           }

           translatedMessageFragment =
               StringUtilities.msgFormat(translatedMessageFragment,
                                              new Object[] {key1,
                                                            tempBuilder.toString()
                                                            });

             translatedMessageBuilder.append(translatedMessageFragment);
        } else {
          StringBuilder tempBuilder = new StringBuilder();
          tempBuilder.append(ohList.get(0));
          tempBuilder.append(translatedHomeMessage1);
          if(keySetIterator.hasNext()) {
             tempBuilder.append(",");
           }
           else {
             tempBuilder.append(" ");
           }

           translatedMessageFragment =
               StringUtilities.msgFormat(translatedMessageFragment,
                                              new Object[] {key1,
                                                            tempBuilder.toString()
                                                            });

             translatedMessageBuilder.append(translatedMessageFragment);
        }
      }
      translatedMessage =
            StringUtilities.msgFormat(translatedMessage,
                                              new Object[] {translatedMessageBuilder.toString()
                                                            });
      sBuilder.append(translatedMessage);
    }
    }
    } catch(Exception e){
      // Any failure while reading the inventory or formatting is printed, and whatever sBuilder
      // holds is returned, which is empty unless the default case finished.
      e.printStackTrace();
    }
    return sBuilder.toString();
  }


  static {
    // The logger is tied to the silent module's resource bundle so its messages can be localized.
    m_logger =
        Logger.getLogger("oracle.as.install.engine.modules.silent","oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle");
    if (m_logger == null) {
      m_logger = engineLogger;
    }
  }

  /**
   * Draws a text progress bar with one dash for every 2 percent and a percentage label every 20
   * percent. The last value drawn is kept, so each call adds only the new part.
   */
  private class ProgressPrintHandler {
    private int m_lastValue;
    private String m_progressChar;
    private String PROGRESSCHAR = "-";

    public ProgressPrintHandler() {
      m_lastValue = 0;
      m_progressChar = PROGRESSCHAR;
    }

    public String getProgressString(int currentValue) {
      StringBuffer outputBuffer = new StringBuffer();
      // Integer division drops an odd remainder without losing it: from 0 to 45 the loop draws 22
      // dashes, m_lastValue becomes 44, and a later call at 46 draws one more dash.
      int loopCount = ((currentValue - m_lastValue)/2);
      for (int i=0; i<loopCount; i++) {
        outputBuffer.append(m_progressChar);
        // The label follows the dash at 20, 40, 60 and 80; from 0 to 45 the output is 11 dashes,
        // "20%", 10 dashes, "40%", then one dash.
        if (((m_lastValue+(2*i)) != 0) && ((m_lastValue+(2*i)) % 20) == 0)
          outputBuffer.append((m_lastValue+(2*i))+"%");
      }
      m_lastValue = (m_lastValue+(2*loopCount));
      outputBuffer.trimToSize();
      // Reaching exactly 100 discards the built dashes and returns a single "-"; a value lower
      // than the last one gives a negative count, draws nothing and moves m_lastValue back.
      if (m_lastValue == 100) {
        return "-";
      } else {
        return outputBuffer.toString();
      }
    }
  }

  /**
   * Chosen on the first call and cached. The WebLogic configuration operations take precedence and
   * give CONFIGURATION, then a deinstall session gives UNINSTALL, and anything else gives
   * INSTALLATION.
   */
  private String getInstallString() {
    if(installString != null) {
      return installString;
    }

    String engineOperation = System.getProperty("oracle.install.engine.operation");
    if(engineOperation != null &&
       (engineOperation.equalsIgnoreCase("WeblogicConfigSilent") ||
        engineOperation.equalsIgnoreCase(
          "WeblogicConfigOnly"))) {
      this.installString = SilentModuleGenericResourceUtil.getMessage("CONFIGURATION");
    } else if(NextGenInstallManager.isDeinstallSession()) {
      installString = SilentModuleGenericResourceUtil.getMessage("UNINSTALL");
    } else {
      installString = SilentModuleGenericResourceUtil.getMessage("INSTALLATION");
    }

    return installString;
  }
}
