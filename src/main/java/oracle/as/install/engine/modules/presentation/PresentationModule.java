/*
 * Runs the installer's interview user interface and connects it to the engine's other modules. On
 * launch it reads the checkpoint-restore setting, stores itself in the data manager, commits a
 * starting checkpoint and flags response data when a response file is given. It then runs a queue
 * of actions that parse the display config, show the welcome window, set up help and UI defaults
 * and launch the wizard, and finally asks for statistics progress. From then on, engine events
 * with the ids in eventList arrive in processModuleEvent, are wrapped as PresentationModuleEvents
 * and are handed to registered wizard listeners and, depending on the event type, to the wizard's
 * selected page. In the other direction, executeModifiedDWizardEvent turns wizard events into
 * engine notifications, and the static flags, checkpoint provider and logger are shared by every
 * instance.
 */
package oracle.as.install.engine.modules.presentation;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainerImpl;
import oracle.as.install.engine.modules.checkpoint.event.CheckpointEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.patch.event.PatchModuleEvent;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.action.DisplayConfigParseAction;
import oracle.as.install.engine.modules.presentation.action.LaunchWelcomeWindowAction;
import oracle.as.install.engine.modules.presentation.action.LaunchWizardAction;
import oracle.as.install.engine.modules.presentation.action.SetUIDefaultPropertiesAction;
import oracle.as.install.engine.modules.presentation.action.WizardHelpConfigAction;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardCheckPointEvent;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEvent;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEventListener;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListenerManager;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.Action;
import oracle.as.install.engine.modules.presentation.util.ActionFailedException;
import oracle.as.install.engine.modules.presentation.util.ActionQueue;
import oracle.as.install.engine.modules.response.action.ResponseEvent;
import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;
import oracle.as.install.engine.modules.root.event.UnixRootFileEvent;
import oracle.as.install.engine.modules.statistics.event.InstallProgressBroadcastEvent;
import oracle.as.install.engine.modules.statistics.event.StatisticsEvent;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.core.ojdl.logging.ODLLevel;

public class PresentationModule extends PartnerModuleImpl implements PresentationModuleEventListenerManager,
        ModifiedDWizardEventListener, WizardListener {

    /**
     * Set during launchModule and read through the static getter, so it is shared by all
     * instances; it stays false until a launch finds the restore property equal to "true".
     */
    private static boolean     isCheckpointDataEnabled = false;
    /**
     * Becomes true only when a response file property is present at launch; nothing in this class
     * sets it back to false.
     */
    private static boolean     isResponseDataEnabled   = false;

    /**
     * Three distinct public codes for the interview's state (successful, failed, in progress),
     * with the values 1000 to 1002.
     */
    public static final int    INTERVIEW_SUCCESSFUL    = 1000;
    public static final int    INTERVIEW_FAILED        = 1001;
    public static final int    INTERVIEW_INPROGRESS    = 1002;

    /**
     * Stays null until setCheckPointAndResponseData replaces it with a container for the
     * presentation layer's interview; getCheckpointProvider exposes it statically.
     */
    private static CheckpointProvider checkpointProvider      = null;

    /**
     * Assigned in the static block, which falls back to engineLogger when no logger is obtained.
     */
    protected static Logger    logger;
    /**
     * Event ids handed to the superclass through getEvents; processModuleEvent gets the events
     * with these ids.
     */
    protected static int[]     eventList;

    /**
     * Listeners registered through addPresentationModuleEventListener; processModuleEvent iterates
     * over them in insertion order, and only entries that are ModifiedDWizard instances receive
     * most event types.
     */
    private Vector             listenerList;
    /**
     * Taken from dataManager when the object is built; processModuleEvent looks page data up again
     * through dataManager.getPageData() instead of using this field.
     */
    private PageDataDispenser  pageDataDispenser;
    /**
     * Filled lazily from the DataManager property "DYNAMIC_WIZARD" on the first event
     * processModuleEvent receives; the dispatch itself reaches wizards through listenerList
     * instead.
     */
    ModifiedDWizard            dWizard                 = null;

    static {
        // Named logger whose messages are looked up in the presentation resource bundle, which is
        // why log keys must exist in that bundle.
        logger =
                Logger.getLogger("oracle.as.install.engine.modules.presentation",
                    "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

        // Ids from install, response file, input handler, configuration, deinstall, prerequisite,
        // statistics, patch, Unix root and post-install script events; adding an id here only
        // makes sense if processModuleEvent has a branch or the final catch-all that handles its
        // event class.
        eventList =
                new int[] { InstallModuleEvent.START_INSTALL_OPERATION, InstallModuleEvent.STOP_INSTALL_OPERATION,
                        InstallModuleEvent.PROGRESS_UPDATE_CONTINUE, InstallModuleEvent.PROGRESS_UPDATE_FAILED,
                        InstallModuleEvent.PROGRESS_UPDATE_INSTALL_NOT_STARTED,
                        InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED,
                        InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTING,
                        InstallModuleEvent.PROGRESS_UPDATE_SUCCESS, InstallModuleEvent.PROGRESS_UPDATE_ABORT_SUCCESS,
                        InstallModuleEvent.PROGRESS_UPDATE_ABORT_FAILED,
                        InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE, InstallModuleEvent.PROGRESS_UPDATE_LOG,
                        InstallModuleEvent.PROGRESS_PHASE_CHANGE, InstallModuleEvent.DISK_CHANGE_SIGNAL,
                        ResponseEvent.RESPONSE_FILE_WRITE_ERROR, ResponseEvent.RESPONSE_FILE_WRITE_COMPLETE,
                        HandlerLaunchEvent.END_INPUT_VALIDATION, HandlerLaunchEvent.FINISHED_INPUT_HANDLERS,
                        ConfigModuleEvent.CONFIG_MODULE_INIT, ConfigModuleEvent.CONFIG_MODULE_INIT_ACK,
                        ConfigModuleEvent.CONFIG_MODULE_START, ConfigModuleEvent.CONFIG_MODULE_FINISH,
                        ConfigModuleEvent.CONFIG_MODULE_ACTION_START,
                        ConfigModuleEvent.CONFIG_MODULE_ACTION_COMPLETE_SUCCESS,
                        ConfigModuleEvent.CONFIG_ACTION_FAIL_EVENT, ConfigModuleEvent.CONFIG_ACTION_LOG_EVENT,
                        ConfigModuleEvent.CONFIG_ACTION_QUESTION,
                        ConfigModuleEvent.CONFIG_ACTION_PROGRESS_EVENT, ConfigModuleEvent.ACTION_STEP_START_EVENT,
                        ConfigModuleEvent.ACTION_STEP_SUCCESS_EVENT, ConfigModuleEvent.ACTION_STEP_FAIL_EVENT,
                        ConfigModuleEvent.ACTION_STEP_UPDATE_EVENT, ConfigModuleEvent.CONFIG_ACTION_QUESTION,
                        DeinstallModuleEvent.GENERATED_DEINSTALL_XML,
                        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_STARTED,
                        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS,
                        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_PERCENTAGE,
                        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_FAILED,
                        DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_LOG, PreReqModuleEvent.PREREQ_END_FAIL,
                        PreReqModuleEvent.PREREQ_END_SUCCESS,
                        PreReqModuleEvent.PREREQ_SKIPPED, PreReqModuleEvent.PREREQ_SESSION_END_FAIL,
                        PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, PreReqModuleEvent.PREREQ_START,
                        PreReqModuleEvent.PREREQ_SESSION_GET_DATA, PreReqModuleEvent.PREREQ_END_WARNING,
                        PreReqModuleEvent.NO_PREREQ_EXECUTED, PreReqModuleEvent.PREREQ_ENTRYPOINT_NOT_FOUND,
                        StatisticsEvent.STATISTICS_BROADCAST_PROGRESS, PatchModuleEvent.START_PATCH_OPERATION,
                        PatchModuleEvent.PROGRESS_UPDATE_PATCH_PERCENTAGE,
                        PatchModuleEvent.PROGRESS_UPDATE_PATCH_SUCCESS, PatchModuleEvent.PROGRESS_UPDATE_PATCH_FAILED,
                        UnixRootFileEvent.UNIX_ROOT_EVENT_ACTION_REPORT,
                        PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT, PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT };

        // Guard so that logger is never left null for the static getLogger and for the
        // constructor's first log call.
        if (logger == null) {
            logger = engineLogger;
        }
    }

    /**
     * Relies on the inherited dataManager being available by the time this constructor body runs,
     * because it reads the page data from it immediately.
     */
    public PresentationModule() {
        logger.log(ODLLevel.FINEST, "Entering the constructor of PresentationModule");
        listenerList = new Vector();
        pageDataDispenser = dataManager.getPageData();
        logger.log(ODLLevel.FINEST, "Exiting the constructor of PresentationModule");
    }

    /**
     * Order matters: the superclass launch runs first, then the restore flag is read, the module
     * is stored under "PRESENTATION_MODULE", the start checkpoint is committed, and only then is
     * the UI built.
     */
    public void launchModule(String partnerModuleName) throws PartnerModuleLaunchException {
        super.launchModule(partnerModuleName);
        setCheckpointAndResponseDetails();
        try {
            dataManager.setProperty("PRESENTATION_MODULE", this);
            logger.log(ODLLevel.TRACE, "Presentation module does not have metadata");
            logger.log(ODLLevel.TRACE, "Reading from default location ");
            // Commits the starting checkpoint and checks for a response file before any wizard
            // page is shown, so pages launched by the action queue can already read the static
            // flags.
            setCheckPointAndResponseData();
            // Any failure here, including an ActionFailedException from one of the queued actions,
            // is wrapped in a PartnerModuleLaunchException.
            prepareAndRunActions("displayConfig.xml");
        } catch (Exception x) {
            throw new PartnerModuleLaunchException(x);
        }
    }

    /**
     * Builds the UI start-up queue in a fixed order and runs it; if aq.run() throws
     * ActionFailedException, the exception propagates and the statistics request at the end is
     * never sent.
     */
    private void prepareAndRunActions(String filename) throws ActionFailedException {
        ActionQueue aq = new ActionQueue();
        //create display config parse action
        String filePath =
                ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location") + "/" + filename;
        // The parse comes first so that the later actions can work from the display configuration
        // it reads.
        Action action = new DisplayConfigParseAction(filePath);
        aq.addAction(action);
        action = new LaunchWelcomeWindowAction();
        aq.addAction(action);
        action = new WizardHelpConfigAction();// help config
        aq.addAction(action);
        action = new SetUIDefaultPropertiesAction();
        aq.addAction(action);
        // The wizard is launched last, after the welcome window, help configuration and UI
        // defaults are in place.
        action = new LaunchWizardAction();
        aq.addAction(action);
        aq.run();
        // Reached only after the whole queue has run without throwing.
        fireStatisticsStartEvent();
    }

    /**
     * Creates a new checkpoint container each time it is called, replacing the static provider,
     * and commits it through the inherited notifyListeners.
     */
    private void setCheckPointAndResponseData() {
        checkpointProvider =
                new CheckpointUnitContainerImpl("Presentation Layer", "interview",
                    "Started");
        CheckpointEvent checkpointEvent =
                new CheckpointEvent(PresentationModule.checkpointProvider,
                    CheckpointEvent.CHECKPOINT_COMMIT);
        notifyListeners(checkpointEvent);

        // Any exception while reading the response file property or notifying is swallowed, which
        // leaves isResponseDataEnabled unchanged and lets the launch continue.
        try {
            Object responseFile =
                    dataManager.getProperty("oracle.install.response.file");
            // Only whether the property is present matters; its value is not inspected here.
            if (null != responseFile) {
                notifyListeners(ResponseEvent.RESPONSE_FILE_READ_START);
                setResponseDataEnabled(true);
            }

        } catch (Exception x) {
        }
    }

    /**
     * This static method is used by other classes to retrieve the logger
     * and log messages using the logger
     */
    public static Logger getLogger() {
        // Returns the shared static logger, which after class initialisation is the named
        // presentation logger or engineLogger.
        return logger;
    }

    protected Logger getModuleLogger() {
        // Routes the superclass's per-module logger lookup to the same static logger.
        return getLogger();
    }

    /* (non-Javadoc)
     * Wraps events of the other modules into PresentationModuleEvents and passes them
     * to the wizard and, depending on the event, to its current page.
     * @see oracle.as.install.engine.modules.util.PartnerModuleImpl#processModuleEvent(oracle.as.install.engine.event.InstallEvent)
     */
    public synchronized void processModuleEvent(InstallEvent ee) {
        // The method is synchronized, so events from different threads are dispatched one at a
        // time on this instance, each branch below is picked by the runtime class of the event,
        // and the final else handles anything else.
        logger.log(ODLLevel.TRACE, "PRESENTATION MODULE RECEIVED EVENT ID: " + ee.getID());
        // Lazy lookup: the wizard may not exist yet when the module is built, so it is fetched on
        // the first event that arrives after launch.
        if (dWizard == null) {
            dWizard = (ModifiedDWizard) DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
        }
        // Input handler events carry the handler's data rather than the event itself, and only
        // listeners that are wizards get them.
        if (ee instanceof HandlerLaunchEvent) {
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(((HandlerLaunchEvent) ee).getData());
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    // For FINISHED_INPUT_HANDLERS the data must be a HandlerResultset. A false
                    // status sends the selected page a new END_INPUT_VALIDATION event carrying the
                    // same data. A true status goes to the selected page if its handlers already
                    // ran, and otherwise to the next page.
                    if (ee.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS) {
                        //if the success message returns false
                        HandlerResultset resultSet = (HandlerResultset) pe.getData();
                        if (!resultSet.getStatus()) {
                            //display the failure message
                            BaseWizardPage wizardPage =
                                    (BaseWizardPage) ((BaseWizardPage) tempWizard.getSelectedPage().getContent());
                            PresentationModuleEvent pmEvent =
                                    new PresentationModuleEvent(this,
                                        HandlerLaunchEvent.END_INPUT_VALIDATION);
                            pmEvent.setData(((HandlerLaunchEvent) ee).getData());
                            wizardPage.executeEvent(pmEvent);
                        }
                        //when the success message returns true.
                        else {
                            BaseWizardPage wizardPage =
                                    (BaseWizardPage) ((BaseWizardPage) tempWizard.getSelectedPage().getContent());
                            // When the handlers did not run for the selected page, they ran for
                            // the page that follows it, so that page is the one to tell about the
                            // result.
                            if (wizardPage.isHandlersExecutedForCurrentPage()) {
                                if (wizardPage instanceof PresentationModuleEventListener) {
                                    PresentationModuleEventListener pmEventListener =
                                            (PresentationModuleEventListener) wizardPage;
                                    pmEventListener.executeEvent(pe);
                                }
                            } else {
                                BaseWizardPage nextPage =
                                        (BaseWizardPage) (BaseWizardPage) tempWizard.getNextPage(tempWizard.getSelectedPage()).getContent();
                                if (nextPage instanceof PresentationModuleEventListener) {
                                    PresentationModuleEventListener pmEventListener =
                                            (PresentationModuleEventListener) nextPage;
                                    pmEventListener.executeEvent(pe);
                                }
                            }
                        }
                    }
                    //if one of the failed handlers wants to notify the UI
                    if (pe.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION) {
                        //check if the current page is a wizardpage.
                        BaseWizardPage wizardPage =
                                (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                        if (wizardPage instanceof PresentationModuleEventListener) {
                            PresentationModuleEventListener pmEventListener =
                                    (PresentationModuleEventListener) wizardPage;
                            pmEventListener.executeEvent(pe);
                        }
                    }
                    // After any page delivery, the wizard listener itself receives the wrapped
                    // event as well, for every handler event id.
                    listener.executeEvent(pe);
                }
            }
        } else if (ee instanceof ConfigModuleEvent) {
            // Unlike the handler branch, the data of the wrapped event is the original
            // ConfigModuleEvent itself, so receivers must unwrap it.
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(ee);
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    if (wizardPage instanceof PresentationModuleEventListener) {
                        PresentationModuleEventListener pmEventListener =
                            (PresentationModuleEventListener) wizardPage;
                        pmEventListener.executeEvent(pe);
                    }
                    listener.executeEvent(pe);
                }
            }
        } else if (ee instanceof ResponseEvent) {
            // Response file events are wrapped with the original event as data and go to the
            // selected page and then to each wizard listener.
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(ee);
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    if (wizardPage instanceof PresentationModuleEventListener) {
                        wizardPage.executeEvent(pe);
                    }
                    listener.executeEvent(pe);
                }
            }

        } else if (ee instanceof InstallModuleEvent) {
            // Install events reach the selected page only when its page type in the page data is
            // "progress" or "deinstall"; for a page of any other type, only the wizard listener
            // receives the event.
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(ee);
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    // The page type comes from the page data keyed by the page's name, so each
                    // wizard page needs an entry in the page data.
                    SinglePageData singlePageData =
                        dataManager.getPageData().getPageData(wizardPage.getPageName());
                    if (wizardPage instanceof PresentationModuleEventListener &&
                        (singlePageData.getPageType().equals("progress") || singlePageData.getPageType().equals("deinstall"))) {
                        PresentationModuleEventListener pmEventListener =
                            (PresentationModuleEventListener) wizardPage;
                        pmEventListener.executeEvent(pe);
                    }
                    listener.executeEvent(pe);
                }
            }
        } else if (ee instanceof DeinstallModuleEvent) {
            // The deinstall XML notice is forwarded without data; any page that listens for
            // presentation events gets it, whatever its type.
            if (ee.getID() == DeinstallModuleEvent.GENERATED_DEINSTALL_XML) {
                PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
                for (Iterator it = listenerList.iterator(); it.hasNext();) {
                    PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                    //this will happen in the case of components within the wizard
                    if (listener instanceof ModifiedDWizard) {
                        ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                        BaseWizardPage wizardPage =
                            (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                        if (wizardPage instanceof PresentationModuleEventListener) {
                            PresentationModuleEventListener pmEventListener =
                                (PresentationModuleEventListener) wizardPage;
                            pmEventListener.executeEvent(pe);
                        }
                        listener.executeEvent(pe);

                    }
                }
            } else {
                // Other deinstall events carry the original event and use the same page-type
                // filter as install events: "progress" or "deinstall".
                PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
                pe.setData(ee);
                for (Iterator it = listenerList.iterator(); it.hasNext();) {
                    PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                    //this will happen in the case of components within the wizard
                    if (listener instanceof ModifiedDWizard) {
                        ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                        BaseWizardPage wizardPage =
                            (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                        SinglePageData singlePageData =
                            dataManager.getPageData().getPageData(wizardPage.getPageName());
                        if ((wizardPage instanceof PresentationModuleEventListener &&
                             singlePageData.getPageType().equals("progress")) ||
                            (wizardPage instanceof PresentationModuleEventListener &&
                             singlePageData.getPageType().equals("deinstall"))) {
                            PresentationModuleEventListener pmEventListener =
                                (PresentationModuleEventListener) wizardPage;
                            pmEventListener.executeEvent(pe);
                        }
                        listener.executeEvent(pe);

                    }
                }
            }
        } else if (ee instanceof PatchModuleEvent) {
            // Patch events reach the selected page only when its type is "progress" or "patch",
            // and each wizard listener receives them regardless.
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(ee);
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    SinglePageData singlePageData =
                        dataManager.getPageData().getPageData(wizardPage.getPageName());
                    if ((wizardPage instanceof PresentationModuleEventListener &&
                         singlePageData.getPageType().equals("progress")) ||
                        (wizardPage instanceof PresentationModuleEventListener &&
                         singlePageData.getPageType().equals("patch"))) {
                        PresentationModuleEventListener pmEventListener =
                            (PresentationModuleEventListener) wizardPage;
                        pmEventListener.executeEvent(pe);
                    }
                    listener.executeEvent(pe);

                }
            }
        } else if (ee instanceof PreReqModuleEvent) {
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            // The prerequisite event's data is copied only when it is not null, so the wrapped
            // event has no data otherwise.
            if (ee.getData() != null) {
                pe.setData(((PreReqModuleEvent) ee).getData());
            }
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    if (wizardPage instanceof PresentationModuleEventListener) {
                        PresentationModuleEventListener pmEventListener =
                            (PresentationModuleEventListener) wizardPage;
                        pmEventListener.executeEvent(pe);
                    }
                    listener.executeEvent(pe);

                }
            }
        } else if (ee instanceof InstallProgressBroadcastEvent) {
                // Progress broadcasts are sent to the first wizard in listenerList only; the loop
                // breaks after it, and pages do not receive them.
                PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
                pe.setData(ee);
                for (Iterator it = listenerList.iterator(); it.hasNext();) {
                    PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                    //only the first wizard gets the event
                    if (listener instanceof ModifiedDWizard) {
                        listener.executeEvent(pe);
                        break;
                    }
                }                
        } else if (ee instanceof UnixRootActionReportEvent){
                // Unix root action reports follow the same rule: only the first wizard listener
                // receives the event.
                PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
                pe.setData(ee);
                for (Iterator it = listenerList.iterator(); it.hasNext();) {
                    PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                    //only the first wizard gets the event
                    if (listener instanceof ModifiedDWizard) {
                        listener.executeEvent(pe);
                        break;
                    }
                }                            
        } else if ((ee.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT)
                   || (ee.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT)) {
            // For the post-install script start and end events the selected page is called without
            // an instanceof check, and then the wizard listener is.
            PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
            pe.setData(ee);
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                //this will happen in the case of components within the wizard
                if (listener instanceof ModifiedDWizard) {
                    ModifiedDWizard tempWizard = (ModifiedDWizard) listener;
                    BaseWizardPage wizardPage =
                        (BaseWizardPage) (BaseWizardPage) tempWizard.getSelectedPage().getContent();
                    wizardPage.executeEvent(pe);

                    listener.executeEvent(pe);

                }
            }
        } else {
            // Catch-all for ids without a class-specific branch: every registered listener, wizard
            // or not, receives its own new wrapped event, with the original data copied only when
            // it is not null.
            for (Iterator it = listenerList.iterator(); it.hasNext();) {
                PresentationModuleEventListener listener = (PresentationModuleEventListener) it.next();
                PresentationModuleEvent pe = new PresentationModuleEvent(this, ee.getID());
                if (ee.getData() != null) {
                    pe.setData(ee.getData());
                }
                listener.executeEvent(pe);
            }
        }
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.modules.util.PartnerModuleImpl#getEvents()
     */
    protected int[] getEvents() {
        // Returns the shared static array itself.
        return PresentationModule.eventList;
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListenerManager#addPresentationModuleEventListener(oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener)
     */
    public void addPresentationModuleEventListener(PresentationModuleEventListener pmel) {
        // Vector.add does not check for duplicates, so a listener added twice receives each event
        // twice.
        listenerList.add(pmel);
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListenerManager#removePresentationModuleEventListener(oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener)
     */
    public void removePresentationModuleEventListener(PresentationModuleEventListener pmel) {
        // Vector.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        listenerList.remove(pmel);
    }

    /* (non-Javadoc)
     * @see oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEventListener#executeModifiedDWizardEvent(oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEvent)
     */
    public void executeModifiedDWizardEvent(ModifiedDWizardEvent me) {
        // Translates wizard requests into engine notifications. Most ids are forwarded as a bare
        // id. BEGIN_INPUT_VALIDATION, LAUNCH_INPUT_HANDLERS and PREREQ_SESSION_DO_START are
        // rebuilt as typed events that carry the wizard's data. Checkpoint events are recognised
        // by their class, but only after the id checks above them. Ids that match no branch are
        // ignored.
        if (me.getID() == InstallModuleEvent.START_INSTALL_OPERATION) {
            notifyListeners(me.getID());
        } else if (me.getID() == ResponseEvent.RESPONSE_FILE_WRITE_START) {
            notifyListeners(me.getID());
        } else if (me.getID() == HandlerLaunchEvent.BEGIN_INPUT_VALIDATION) {
            HandlerLaunchEvent hle =
                    new HandlerLaunchEvent(this, HandlerLaunchEvent.BEGIN_INPUT_VALIDATION);
            hle.setData(me.getData());
            // Sends the wizard's page data to the input handlers for validation; the result comes
            // back later through processModuleEvent as a HandlerLaunchEvent.
            notifyListeners(hle);
        } else if (me.getID() == HandlerLaunchEvent.LAUNCH_INPUT_HANDLERS) {
            HandlerLaunchEvent hle =
                    new HandlerLaunchEvent(this, HandlerLaunchEvent.LAUNCH_INPUT_HANDLERS);
            hle.setData(me.getData());
            notifyListeners(hle);
        } else if (me instanceof ModifiedDWizardCheckPointEvent) {
            //notify the core engine of the checkpoint
            fireCheckpointEvent((ModifiedDWizardCheckPointEvent) me);
        } else if ((me.getID() == ConfigModuleEvent.CONFIG_MODULE_START) ||
                   (me.getID() == ConfigModuleEvent.CONFIG_MODULE_ABORT)) {
            // Starting and aborting the configuration module are both passed on as plain ids.
            notifyListeners(me.getID());
        } else if (me.getID() == PreReqModuleEvent.PREREQ_SESSION_DO_START) {
            // The prerequisite session start is rebuilt with the wizard's data so that the
            // prerequisite module receives the session details.
            PreReqModuleEvent pe = new PreReqModuleEvent(this, PreReqModuleEvent.PREREQ_SESSION_DO_START);
            pe.setData(me.getData());
            notifyListeners(pe);
        } else if (me.getID() == StatisticsEvent.STATISTICS_DONEXT) {
            // Next and back navigation are reported by id so that statistics can follow the user's
            // moves through the wizard.
            notifyListeners(me.getID());                       
        } else if (me.getID() == StatisticsEvent.STATISTICS_DOBACK) {
            notifyListeners(me.getID());
        } else if (me.getID() == PatchModuleEvent.START_PATCH_OPERATION) {
            notifyListeners(me.getID());
        } else if (me.getID() == DeinstallModuleEvent.START_DEINSTALL_OPERATION){
            notifyListeners(me.getID());
        } else if (me.getID() == InstallModuleEvent.PAUSE_OPERATION){
            notifyListeners(me.getID());
        } else if (me.getID() == InstallModuleEvent.RESUME_OPERATION){
            notifyListeners(me.getID());
        } else if (me.getID() == UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS){
            notifyListeners(me.getID());
        } else if (me.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_USER_EXIT){
            notifyListeners(me.getID());
        } else if (me.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_EXIT_OK){
            notifyListeners(me.getID());
        } else if (me.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_EXIT_CANCEL){
            notifyListeners(me.getID());
        } else if (me.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT){
            notifyListeners(me.getID());
        } else if (me.getID() == PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT){
            notifyListeners(me.getID());
        }
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener#wizardSelectionChanged(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardSelectionChanged(WizardEvent event) {
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener#wizardApplyState(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardApplyState(WizardEvent event) {
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener#wizardCanceled(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardCanceled(WizardEvent event) {
    }

    /* (non-Javadoc)
     * @see oracle.bali.ewt.wizard.WizardListener#wizardFinished(oracle.bali.ewt.wizard.WizardEvent)
     */
    public void wizardFinished(WizardEvent event) {
    }

    /**
     * This method notifies all listeners reqd to start
     * RESPONSE FILE GENERATION
     */

    public void startResponseFileGeneration(boolean isForced) {
        // isForced picks between the forced and the regular response file write start; both are
        // sent as bare ids.
        if (isForced)
            notifyListeners(ResponseEvent.RESPONSE_FILE_FORCE_WRITE_START);
        else
            notifyListeners(ResponseEvent.RESPONSE_FILE_WRITE_START);

    }

    public void startConfigModule() {
    }

    public void preReqAbortEvent() {
        // Sends the user's abort decision on a prerequisite check, with no data attached.
        System.out.println("Inside preReqAbortEvent from Presentation Module ...");
        notifyListeners(PreReqModuleEvent.USER_RESPONSE_ABORT);
    }
    public void preReqRetryEvent(Vector vecInfo) {
        // The given vector goes out as the data of a retry response; it may be null, since setData
        // is called without a check.
        System.out.println("Inside preReqRetryEvent from Presentation Module ...");
        InstallEvent ie =
            new PreReqModuleEvent(this, PreReqModuleEvent.USER_RESPONSE_RETRY);
        ie.setData(vecInfo);
        notifyListeners(ie);

    }

    public void preReqContinueEvent(Vector vecInfo) {
        // Same as the retry path but with the continue response id, again passing the vector
        // through unchanged.
        System.out.println("Inside preReqContinueEvent from Presentation Module ...");
        InstallEvent ie =
            new PreReqModuleEvent(this, PreReqModuleEvent.USER_RESPONSE_CONTINUE);
        ie.setData(vecInfo);
        notifyListeners(ie);
    }

    public static CheckpointProvider getCheckpointProvider() {
        // Null before the first launch; after that, the provider created by the most recent
        // launch.
        return checkpointProvider;
    }

    private static void setCheckpointProvider(CheckpointProvider checkpointProvider) {
    }

    private void fireCheckpointEvent(ModifiedDWizardCheckPointEvent checkPointEvent) {
        // The source of the wizard event must be a CheckpointProvider and its data, when not null,
        // a CheckpointUnit; the id is carried over unchanged, so the wizard decides which
        // checkpoint action is taken.
        CheckpointEvent ce =
            new CheckpointEvent((CheckpointProvider) checkPointEvent.getSource(),
                checkPointEvent.getID());
        if (checkPointEvent.getData() != null)
            ce.setData((CheckpointUnit) checkPointEvent.getData());
        notifyListeners(ce);
    }

    /**
     * This method sets the flag isCheckpointDataEnabled
     * from the checkpoint restore property,
     * only the value "true" (ignoring case) enables it,
     * all other values including null disable it
     */
    private void setCheckpointAndResponseDetails() {
        // A local variable that shadows the inherited dataManager field and reads from the
        // singleton directly.
        DataManager dataManager = DataManager.getInstance();
        // The cast requires the property to be a String when it is set; any other type fails with
        // a ClassCastException before the checks below.
        String restoreParam = ((String)dataManager.getProperty("oracle.install.engine.modules.checkpoint.restore"));
        // Examples: null gives false, "TRUE" or "true" gives true, and "yes" gives false.
        if(restoreParam == null){
            setCheckpointDataEnabled(false);
        }else if(restoreParam.equalsIgnoreCase("true")){
            setCheckpointDataEnabled(true);
        }else{
            setCheckpointDataEnabled(false);
        }
    }
    public String toString(){
        // Delegates to the superclass, so the text shown is the same as PartnerModuleImpl's.
        return super.toString();
    }

    public static boolean isCheckpointDataEnabled() {
        // Reads the static flag; before any launch, or when restore is not "true", it returns
        // false.
        return isCheckpointDataEnabled;
    }

    private static void setCheckpointDataEnabled(boolean chk) {
        isCheckpointDataEnabled = chk;
    }
    
    public static boolean isResponseDataEnabled() {
        // True once a launch has seen a response file property; false before that.
        return isResponseDataEnabled;
    }

    private static void setResponseDataEnabled(boolean x) {
        isResponseDataEnabled = x;
    }
    
    private void fireStatisticsStartEvent(){
        // Asks the statistics module for progress once the UI start-up queue has finished.
        notifyListeners(StatisticsEvent.STATISTICS_GET_PROGRESS);
    }
}
