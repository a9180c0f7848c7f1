/*
 * Collects timing and progress statistics for an install session by turning engine events and
 * configuration-tracker callbacks into begin, percent-done and end calls on an InstallAdapter, and
 * into timed profile elements. launchModule builds the Profiler and adapter and opens the
 * interview action, so it must run before any event arrives. processModuleEvent moves the session
 * through interview, install (with copy and link inside it) and config, and subscribes this object
 * to the configuration tracker on the init acknowledgement. The tracker callbacks time config
 * actions and steps, register the finished ones, and onExit writes the profile to a log file.
 */
package oracle.as.install.engine.modules.statistics;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigurationModuleStartEvent;
import oracle.as.install.engine.modules.configuration.standard.StandardActionStep;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallProgressEvent;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.statistics.boot.Profiler;
import oracle.as.install.engine.modules.statistics.boot.ProfilerInitializer;
import oracle.as.install.engine.modules.statistics.core.InstallAdapter;
import oracle.as.install.engine.modules.statistics.core.ProfileElement;
import oracle.as.install.engine.modules.statistics.element.ConfigActionProfileElement;
import oracle.as.install.engine.modules.statistics.element.ConfigStepProfileElement;
import oracle.as.install.engine.modules.statistics.event.InstallProgressBroadcastEvent;
import oracle.as.install.engine.modules.statistics.event.StatisticsEvent;
import oracle.as.install.engine.modules.statistics.standard.StandardProfileElementDescriptor;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *  This is the main class for Statistics. It tracks the install events and the
 *  configuration actions and feeds them to the install adapter and the profiler.
 */
public class Statistics extends PartnerModuleImpl implements IConfigurationTracker.EventListener
{
    /**
     * m_logger may be used to log messages to the logger.
     */
    private Logger m_logger = LogFactory.getLogger();
    /**
     * Comes from the profiler's manager in launchModule; every event case and progress callback
     * reports through it, so it is null until launch has run.
     */
    private InstallAdapter m_installAdapter;
    /**
     * Set in launchModule and used for the progress broadcast, element registration and the
     * profile write in onExit.
     */
    private Profiler m_profiler;

    /**
     * Interview progress estimate: screens advanced so far over an assumed total of 10, where the
     * total grows once more screens are shown than expected.
     */
    private int nTotalScreens = 10, nScreensDone = 0;
    
    @Override
    protected Logger getModuleLogger()
    {
        return m_logger;
    }

    @Override
    public void processModuleEvent(InstallEvent e)
    {
        // The event ID selects the case below; IDs with no case reach the default branch and do
        // nothing.
        int id = e.getID();

        // isSupportedPlatform returns true, so this guard lets every event through to the switch.
        if (!isSupportedPlatform())
        {
            m_logger.log(ODLLevel.INFO, "Ignoring Statistics Module Event: " + id);
            return;
        }

        switch(id)
        {
            case StatisticsEvent.STATISTICS_DONEXT:
                nScreensDone++;
                // Keeps the percentage below 100 once the screen count passes the estimate: the
                // 11th Next with a total of 10 raises the total to 12, giving 11*100/12 = 91.
                if (nScreensDone > nTotalScreens)
                {
                    nTotalScreens += 2;
                }
                // Integer division truncates, so 3 screens of 10 report 30 and 1 of 12 reports 8.
                int interviewPercent =
                    (nScreensDone * 100) / nTotalScreens;
                m_installAdapter.actionPercentDone(InstallAdapter.INSTALL_ACTION_ID.INTERVIEW,
                                                   interviewPercent);
                break;
            case StatisticsEvent.STATISTICS_DOBACK:
                // Back undoes one Next without shrinking the total; going from 5 of 10 back to 4
                // reports 40.
                nScreensDone--;
                interviewPercent =
                        (nScreensDone * 100) / nTotalScreens;
                m_installAdapter.actionPercentDone(InstallAdapter.INSTALL_ACTION_ID.INTERVIEW,
                                                   interviewPercent);
                break;
            case InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED:
                // The interview ends when the install starts, so its duration covers the screens
                // before the copy begins.
                m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.INTERVIEW);
                m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.INSTALL);
                break;
            case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
            // Success and failure both close the install action; the outcome is not passed to the
            // adapter.
            case InstallModuleEvent.PROGRESS_UPDATE_FAILED:
                m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.INSTALL);
                break;

            case InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE:
                // The cast assumes every PROGRESS_UPDATE_PERCENTAGE event is an
                // InstallProgressEvent; the reported progress is relayed as the install
                // percentage.
                InstallProgressEvent installProgressEvent =
                        (InstallProgressEvent)e;
                m_installAdapter.actionPercentDone(InstallAdapter.INSTALL_ACTION_ID.INSTALL,
                                                   installProgressEvent.getProgress());
                break;
            case InstallModuleEvent.PROGRESS_PHASE_CHANGE:
                // Only InstallPhaseChangeEvent instances are handled, and only the COPY and LINK
                // phases; other phases are ignored.
                if (e instanceof InstallPhaseChangeEvent)
                {
                    InstallPhaseChangeEvent phaseChangeEvent =
                        (InstallPhaseChangeEvent)e;
                    if (phaseChangeEvent.getInstallPhase() ==
                        InstallPhase.COPY)
                    {
                        // Any state other than BEGIN ends the copy action.
                        if (phaseChangeEvent.getInstallState() ==
                            PhaseState.BEGIN)
                        {
                            m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.COPY);
                        } else
                        {
                            m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.COPY);
                        }
                    } else if (phaseChangeEvent.getInstallPhase() ==
                               InstallPhase.LINK)
                    {
                        // As with copy, BEGIN opens the link action and any other state closes it.
                        if (phaseChangeEvent.getInstallState() ==
                            PhaseState.BEGIN)
                        {
                            m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.LINK);
                        } else
                        {
                            m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.LINK);
                        }
                    }
                }
                break;
            case ConfigModuleEvent.CONFIG_MODULE_INIT_ACK:
                ConfigurationModuleStartEvent ackEvent =
                    (ConfigurationModuleStartEvent)e;
                // Keeps the tracker and subscribes to it, which is what routes the config action
                // and step callbacks below to this object.
                tracker = ackEvent.getTracker();
                tracker.addListener(this);
                break;

            case ConfigModuleEvent.CONFIG_MODULE_START:
                // When the engine operation system property equals NOCOPYTESTINSTALL, ignoring
                // case, the interview is closed and an install action is opened and closed at
                // once, so both are recorded before config begins.
                if ("NOCOPYTESTINSTALL".equalsIgnoreCase(System.getProperty("oracle.install.engine.operation")))
                {
                    m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.INTERVIEW);
                    m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.INSTALL);
                    m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.INSTALL);
                }
                m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.CONFIG);
                break;
            case ConfigModuleEvent.CONFIG_MODULE_FINISH:
            case ConfigModuleEvent.CONFIG_MODULE_INIT_ERR:
            case ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED:
                // Finish, init error and no actions defined all close config and then every open
                // action through endAll.
                m_installAdapter.endAction(InstallAdapter.INSTALL_ACTION_ID.CONFIG);
                m_installAdapter.endAll();
                break;
            case StatisticsEvent.STATISTICS_GET_PROGRESS:
                // Answers a progress query by sending the manager's install progress instance to
                // this module's listeners.
                InstallProgressBroadcastEvent installProgressBroadcastEvent =
                    new InstallProgressBroadcastEvent(this,
                                                      m_profiler.getManager().getInstallProgressInstance());
                notifyListeners(installProgressBroadcastEvent);
                break;

            default:
                break;
        }
    }

    /*
     * Launches the statistics module.
     */
    @Override
    public void launchModule(String pValue) throws PartnerModuleLaunchException
    {
        // The superclass launch runs first; the profiler setup below runs only after it returns.
        super.launchModule(pValue);
        try
        {
            if (!isSupportedPlatform())
            {
                m_logger.log(ODLLevel.INFO, "Statistics Module Not Supported on this platform.");
                return;
            }

            m_logger.log(ODLLevel.INFO,
                         "Library Path:" + System.getProperty("java.library.path"));

            m_logger.log(ODLLevel.INFO, "Initializing Profile.");
            ProfilerInitializer profilerInitializer =
                new ProfilerInitializer();
            // Builds the manager, elements and network into the shared Profiler; see
            // ProfilerInitializer.
            m_profiler = profilerInitializer.initializeProfile();

            m_logger.log(ODLLevel.INFO, "Initializing Install Adapter.");
            m_installAdapter = m_profiler.getManager().getInstallAdapter();
            m_profiler.getManager().getInstallProgressInstance();
            // The interview action is opened at launch, so it covers the time from module start to
            // the first install or config start event.
            m_installAdapter.beginAction(InstallAdapter.INSTALL_ACTION_ID.INTERVIEW);
        } catch (Exception x)
        {
            // Any failure in setup is wrapped as a launch exception, leaving m_profiler or
            // m_installAdapter unset for later events.
            throw new PartnerModuleLaunchException(x);
        }
    }

    @Override
    public int[] getEvents()
    {
        // Event IDs this module subscribes to; processModuleEvent is called for these.
        return new int[] {
            InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED, InstallModuleEvent.PROGRESS_UPDATE_FAILED, InstallModuleEvent.PROGRESS_UPDATE_SUCCESS,
            InstallModuleEvent.PROGRESS_UPDATE_PERCENTAGE,
            ConfigModuleEvent.CONFIG_MODULE_START,
            ConfigModuleEvent.CONFIG_MODULE_FINISH, ConfigModuleEvent.CONFIG_MODULE_INIT_ACK,
            ConfigModuleEvent.CONFIG_MODULE_INIT_ERR, ConfigModuleEvent.CONFIG_MODULE_NO_ACTION_DEFINED,
            InstallModuleEvent.PROGRESS_PHASE_CHANGE,
            HandlerLaunchEvent.END_INPUT_VALIDATION,
            StatisticsEvent.STATISTICS_GET_PROGRESS,
            StatisticsEvent.STATISTICS_WRITE_PROFILE, StatisticsEvent.STATISTICS_DOBACK,
            StatisticsEvent.STATISTICS_DONEXT
        };
    }

    /**
     * Returns true on every platform, so the checks in processModuleEvent and launchModule
     * continue processing.
     */
    private boolean isSupportedPlatform()
    {
        return true;
    }

    @Override
    public void onExit()
    {
        // The profile goes to the inventory's logs folder as installProfile followed by the
        // launch-time system property and .log.
        String filePath =
            InventoryManager.getInstance().getInventoryLocation() +
            File.separator + "logs" + File.separator + "installProfile" +
            System.getProperty("oracle.install.engine.launch.time") + ".log";
        if (filePath == null)
        {
            System.out.println("Unable to write install profile.");
            return;
        } else
        {
            try
            {
                // Write errors are printed and not rethrown, so exit continues without the profile
                // file.
                m_profiler.writeProfile(filePath);
            } catch (IOException f)
            {
                f.printStackTrace();
            }
        }
    }

    /**
     * Set when CONFIG_MODULE_INIT_ACK arrives; this object is its listener from then on.
     */
    IConfigurationTracker tracker;
    /**
     * Open profile elements keyed by action or step ID, shared by both kinds; an element is added
     * at start and removed at completion, and a second start with the same ID replaces the first.
     */
    private Map<String, ProfileElement> runtimeProfile =
        new HashMap<String, ProfileElement>(3);

    @Override
    public void onConfigActionStart(IAction action)
    {
        // The element starts timing here and stays in runtimeProfile until onConfigActionComplete
        // stops it.
        ConfigActionProfileElement actionPElement =
            new ConfigActionProfileElement(action);
        actionPElement.start();
        runtimeProfile.put(action.getID(), actionPElement);
    }

    @Override
    public void onConfigActionComplete(IAction action, boolean success)
    {
        try
        {
            // The cast assumes the ID was stored by onConfigActionStart; a missing ID gives null
            // and nothing is recorded.
            ConfigActionProfileElement actionPElement =
                (ConfigActionProfileElement)runtimeProfile.get(action.getID());
            if (actionPElement != null)
            {
                actionPElement.stop();
                // A finished action is registered with the manager's element registry and the
                // shared descriptor, then dropped from the open map.
                m_profiler.getManager().getElementRegistry().addElement(actionPElement);
                StandardProfileElementDescriptor.getInstance().addProfileElement(actionPElement);
                runtimeProfile.remove(action.getID());
            }
        } catch (Throwable e)
        {
            // Any failure is printed and swallowed, so the tracker's callback returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void onLog(IAction action, String message)
    {
    }

    @Override
    public void onStepLog(IAction action, ActionStep actionStep,
                          String message)
    {
    }

    @Override
    public void onProgress(IAction action)
    {

        // relay the action's progress, as a percentage of its weight
        int progress =
            (action.getAbsoluteProgress() * 100) / action.getWeight();
        // An absolute progress of 3 on an action of weight 6 reports 300/6 = 50 percent for
        // config.
        m_installAdapter.actionPercentDone(InstallAdapter.INSTALL_ACTION_ID.CONFIG,
                                           progress);

    }

    @Override
    public void onQuestion(IAction action, String question,
                           UserResponse userResponse)
    {
    }

    @Override
    public void onStepStart(ActionStep actionStep, ConfigAction action)
    {
        // Steps are timed like actions, under the step's ID in the same map.
        ConfigStepProfileElement stepPElement =
            new ConfigStepProfileElement(action, actionStep);
        stepPElement.start();
        runtimeProfile.put(actionStep.getID(), stepPElement);
    }

    /**
     * Shared by the success, warning and failure callbacks; success is not used, so every finished
     * step is stopped, registered and counted the same way.
     */
    private void onStepComplete(ActionStep actionStep,
                                ConfigAction action, boolean success)
    {
        try
        {
            ConfigStepProfileElement stepPElement =
                (ConfigStepProfileElement)runtimeProfile.get(actionStep.getID());
            if (stepPElement != null)
            {
                stepPElement.stop();
                m_profiler.getManager().getElementRegistry().addElement(stepPElement);
                StandardProfileElementDescriptor.getInstance().addProfileElement(stepPElement);
                runtimeProfile.remove(actionStep.getID());
            }

            // config progress is the weight of completed steps over the total weight
            int step_progress = 0, weight = 0;

            // Steps of weights 2, 3 and 5 with the first two completed give 5*100/10 = 50; a total
            // weight of 0 leaves progress at 0.
            List<ActionStep> actionStepList = action.getActionStepList();
            Iterator<ActionStep> iter = actionStepList.iterator();
            while (iter.hasNext())
            {
                // The cast assumes every step in the list is a StandardActionStep; a failure here,
                // like any other, is swallowed by the catch below and no progress is reported.
                StandardActionStep aStep =
                    (StandardActionStep)iter.next();
                if (aStep.isCompleted())
                    step_progress += aStep.getWeight();
                weight += aStep.getWeight();
            }
            int progress = 0;
            if (weight != 0)
            {
                progress = (step_progress * 100) / weight;
            }

            m_installAdapter.actionPercentDone(InstallAdapter.INSTALL_ACTION_ID.CONFIG,
                                               progress);

        } catch (Throwable e)
        {}
    }

    @Override
    public void onStepSuccess(ActionStep actionStep, ConfigAction action)
    {
        onStepComplete(actionStep, action, true);
    }

    @Override
    public void onStepSuccessWithWarning(ActionStep actionStep,
                                         ConfigAction action, String message)
    {
        // A warning counts as a success for timing and progress.
        onStepComplete(actionStep, action, true);
    }

    @Override
    public void onStepFail(ActionStep actionStep, ConfigAction action,
                           String message)
    {
        // A failed step still has its element stopped and registered, and the progress is
        // recalculated from the steps marked completed.
        onStepComplete(actionStep, action, false);
    }

    @Override
    public void onStepsUpdate(List<ActionStep> actionSteps, IAction action)
    {
    }

    @Override
    public void onDescriptionChange(String oldDescription,
                                    String newDescription, IAction action)
    {
    }
}
