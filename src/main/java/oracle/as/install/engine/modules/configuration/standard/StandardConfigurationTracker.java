/*
 * Tracks one aggregate's run of configuration actions. The constructor flattens the aggregate and
 * all its nested aggregates into one set of actions and sums their weights. initializeAction binds
 * every command a ConfigAction can emit to this tracker and that action, and each command is run
 * through onConfigActionEvent. Most handlers copy the listener list to an array and forward the
 * event to every listener registered through addListener. Success and failure also record the
 * action in a result set and, when a manager is present, end its lifecycle, release its performer
 * and write a checkpoint. Progress events recompute the summed progress and log it as a percentage
 * of the total weight.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.command.ActionStepFailCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepListUpdateCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepStartCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepSuccessCommand;
import oracle.as.install.engine.modules.configuration.command.ActionStepWarningCommand;
import oracle.as.install.engine.modules.configuration.command.AskUserCommand;
import oracle.as.install.engine.modules.configuration.command.Command;
import oracle.as.install.engine.modules.configuration.command.DescriptionChangeNotificationCommand;
import oracle.as.install.engine.modules.configuration.command.FailCommand;
import oracle.as.install.engine.modules.configuration.command.LogCommand;
import oracle.as.install.engine.modules.configuration.command.ProgressCommand;
import oracle.as.install.engine.modules.configuration.command.StartCommand;
import oracle.as.install.engine.modules.configuration.command.StepLogCommand;
import oracle.as.install.engine.modules.configuration.command.SuccessCommand;
import oracle.as.install.engine.modules.configuration.command.WriteCheckpointCommand;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.util.CheckpointSupport;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.ActionRef;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;
import oracle.as.install.engine.modules.configuration.xml.AggregateRef;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Default implementation of the Configuration Tracker.
 * We consume the events fired by the individual ConfigActions
 * and publish various kinds of information about the progress of the
 * whole system.
 *
 */
public
class StandardConfigurationTracker
        implements IConfigurationTracker {

  /**
   * Our member logger to deal with logging messages.
   */
  private Logger m_logger = LogFactory.getLogger();

  /*
   * The current running aggregate on top of which the tracker sits.
   */
  private Aggregate m_aggregate;

  /**
   * Our manager to manage ActionPerformers and their various
   * backend resources.
   */
  private ConfigActionManager m_manager;

  /**
   * Current running set of actions under the aggregate, including those of nested aggregates.
   */
  private Set<Action> m_runningActionSet = new HashSet<Action>(5);

  /**
   * set to hold the successful config actions.
   */
  private Set<ConfigAction> m_successActionSet = new HashSet<ConfigAction>(3);

  /**
   * Failed action set.
   */
  private Set<ConfigAction> m_failedActionSet = new HashSet<ConfigAction>(3);

  /**
   * List of listeners interested in tracker progress.
   */
  private final List<IConfigurationTracker.EventListener> m_listeners
          = Collections.synchronizedList(new LinkedList<IConfigurationTracker.EventListener>());

  /**
   * Sum of getProgress over the running set. updateProgress rebuilds it from zero on every
   * progress event, and it stays 0 until the first such event.
   */
  private int nProgress;

  /**
   * Sum of getWeight over the running set. It is computed once in the constructor and is the
   * divisor for the total percentage logged in onProgress.
   */
  private int nWeight;

  /**
   * Creates a new instance of StandardConfigurationTracker
   * @param aggregate
   */
  public StandardConfigurationTracker( final Aggregate aggregate,
                                       final ConfigActionManager manager) {
    m_aggregate = aggregate;
    m_manager = manager;
    // The running set must be built before setWeight, which sums over it. An aggregate with no
    // actions at any depth leaves the weight at 0.
    m_runningActionSet = getRunningSet( m_aggregate);
    // The returned total is not used here, because setWeight also stores it in nWeight.
    setWeight();
  }

  /**
   * Running aggregate.
   */
  public Aggregate getRunningAggregate() {
    return m_aggregate;
  }

  /**
   * Absolute ending progress.
   */
  public int getAbsoluteProgress() {
    return nProgress;
  }

  /**
   * Absolute ending weight.
   */
  public int getAbsoluteWeight() {
    return nWeight;
  }

  /**
   * Just execute the incoming command.
   * @param command
   */
  public void onConfigActionEvent( final Command command) {
    // All handling is left to the command. The commands built in initializeAction each carry this
    // tracker and their own action.
    command.execute();
  }

  /**
   * Get handle to the ConfigActionManager.
   */
  public ConfigActionManager getManager() {
    return m_manager;
  }

  /**
   * Aggregate progress.
   */
  private synchronized void updateProgress() {
    // The reset makes repeated progress events replace the sum rather than add to it. For example,
    // actions at 30 and 50 give 80 on every call, not 80 and then 160.
    nProgress = 0;
    // The method is synchronized on the tracker, so concurrent progress events cannot interleave
    // the reset with another event's summing of the plain HashSet.
    for (Iterator actionIterator =
         m_runningActionSet.iterator(); actionIterator.hasNext();)
    {
      Action tempAction = (Action)actionIterator.next();
      nProgress += tempAction.getProgress();
    }
  }

  /**
   * Returns the current running set of actions against the given aggregate
   */
  private Set<Action> getRunningSet( final Aggregate aggregate)
  {
        // Nested aggregates are collected recursively through their AggregateRefs first, then this
        // aggregate's own ActionRefs are added. Because the result is a HashSet, an action
        // referenced from more than one aggregate is kept once, as judged by Action's equals and
        // hashCode, so its weight and progress count once.
        Set<Action> runningSet = new HashSet<Action>(2);
        Iterator subAggIter =aggregate.getAggregateRef().iterator();
        while(subAggIter.hasNext()){
           AggregateRef aggRef = (AggregateRef) subAggIter.next();
           Aggregate tempAggregate = aggRef.getID();
           runningSet.addAll(getRunningSet(tempAggregate));
        }
        Iterator actionRefIterator = aggregate.getActionRef().iterator();
        while(actionRefIterator.hasNext())
        {
            ActionRef actionRef = (ActionRef) actionRefIterator.next();
            Action action = actionRef.getID();
            runningSet.add(action);
        }
        return runningSet;
  }

  /**
   * Sets the Weight of the current Aggregate
   */
  private int setWeight(){
      // This is a straight sum. For example, actions weighted 10, 20 and 70 give nWeight 100.
      nWeight = 0;
       for (Iterator actionIterator = m_runningActionSet.iterator(); actionIterator.hasNext();){
          Action tempAction = (Action) actionIterator.next();
          nWeight += tempAction.getWeight();
        }
      return nWeight;
  }

  /**
   * Handle for ConfigAction "log".
   * @param source
   * @param message
   */
  public void onLog( final ConfigAction source, final String message) {
    // The empty check returns early and skips building the snapshot array when no one is
    // listening.
    if (m_listeners.isEmpty()) {
	    return;
	  }
    // Listeners are called on an array snapshot, not on the list itself. A listener added during
    // dispatch therefore takes effect only from the next event, and no lock on the synchronized
    // list is held while listeners run.
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onLog( source, message);
	  }
  }

  /**
   * Handle for ConfigAction "stepLog".
   * @param source
   * @param actionStep
   * @param message
   */
  public void onStepLog( final ConfigAction source,
                         final ActionStep actionStep,
                         final String message) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onStepLog( source, actionStep, message);
	  }

  }

  /**
   * Handle for ConfigAction "start".
   * @param source
   */
  public void onConfigActionStart( final ConfigAction source) {
    if (m_listeners.isEmpty()) {
      return;
    }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].onConfigActionStart( source);
    }

  }

  /**
   * Handle for all ConfigAction "success".
   * Keep track of successful actions.
   * @param source
   */
  public void onConfigActionSuccess( final ConfigAction source) {
    m_logger.info("Action:" + source.getID()+" completed successfully.");
    // Because this is a set, an action reported successful twice is recorded only once.
    m_successActionSet.add(source);

    // With no manager, only the success set and the listeners are updated, and no lifecycle,
    // release or checkpoint work is done.
    if (m_manager !=null) {
        ConfigActionLifecycleHandler handler = m_manager.getLifecycleHandler();
	    // The steps run in order: the lifecycle end hook, then the performer is returned to the
	    // manager, and only then is the action's success written as a checkpoint.
	    handler.afterConfigActionEnd();
	    m_manager.releasePerformer( source);
	    CheckpointSupport.checkpointActionSuccess( m_manager, source);
    }

    // Listeners hear of completion last, after the checkpoint has been attempted.
    if (m_listeners.isEmpty()) {
      return;
    }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
    for (int i = 0; i < listeners.length; i++) {
	    // The true flag marks success. Failures reach the same listener callback with false.
	    listeners[i].onConfigActionComplete(source, true);
	  }

  }

  /**
   * Handle for ConfigAction "failed".
   * @param source
   */
  public void onConfigActionFailure( final ConfigAction source) {
        m_logger.log(ODLLevel.ERROR, "Config Action:" +
                   source.getID() +
                   " failed.");
    // The failed set is kept apart from the success set. Failure otherwise goes through the same
    // manager sequence as success, but writes a failure checkpoint.
    m_failedActionSet.add( source);

    if( m_manager != null) {
        ConfigActionLifecycleHandler handler = m_manager.getLifecycleHandler();
        handler.afterConfigActionEnd();
        m_manager.releasePerformer( source);
        CheckpointSupport.checkpointActionFailure( m_manager, source);
    }

    if (m_listeners.isEmpty()) {
      return;
    }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
    for (int i = 0; i < listeners.length; i++) {
      // The false flag lets listeners that share one completion callback tell this failure from a
      // success.
      listeners[i].onConfigActionComplete( source, false);
    }
  }

  /**
   * Handle for ConfigAction Step "start".
   * @param actionStep
   * @param source
   */
  public void onStepStart( final ActionStep actionStep,
                           final ConfigAction source) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onStepStart( actionStep, source);
	  }

  }

  /**
   * Handle for ConfigAction Step "success".
   * @param actionStep
   * @param source
   */
  public void onStepSuccess( final ActionStep actionStep,
                             final ConfigAction source) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onStepSuccess( actionStep, source);
	  }
  }

  /**
   * Handle for ConfigAction Step "failed".
   * @param actionStep
   * @param source
   * @param errorMessage
   */
  public void onStepFail( final ActionStep actionStep,
                          final ConfigAction source,
                          final String errorMessage) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onStepFail( actionStep, source, errorMessage);
	  }
  }

  /**
   * Handle for ConfigAction Step "successwithwarning".
   * @param actionStep
   * @param source
   * @param warningMessage
   */
  public void onStepSuccessWithWarning( final ActionStep actionStep,
                                        final ConfigAction source,
                                        final String warningMessage) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onStepSuccessWithWarning( actionStep, source, warningMessage);
	  }

  }

  /**
   * Handle for ConfigAction "stepupdate".
   * @param source
   * @param actionStepList
   */
  public void onStepsUpdate( final ConfigAction source,
                             final List<ActionStep> actionStepList) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    // The listener takes the step list first and the source second, the reverse of this
	    // method's parameters.
	    listeners[i].onStepsUpdate( actionStepList, source);
	  }

  }

  /**
   * Handle for ConfigAction "progress".
   * This publishes individual action progress for actions that the
   * current Aggregate is rooted at.
   * @param source
   */
  public void onProgress( final ConfigAction source) {
    // This logs only the reporting action's own progress. The total below is recomputed from every
    // action in the running set, not derived from this one.
    m_logger.log(ODLLevel.INFO, "Progress for Action:" + source.getID() + ":" + source.getAbsoluteProgress());
    updateProgress();
    // Dividing by a zero weight would throw an ArithmeticException, so an aggregate with no weight
    // always logs 0%.
    if (getAbsoluteWeight() == 0) {
      m_logger.log(ODLLevel.INFO, "TOTAL Progress: " + "0" + "%");
    }
    else {
      // Integer arithmetic multiplies before dividing so small ratios are not lost. For example,
      // progress 45 of weight 120 gives 4500 / 120 = 37, which truncates 37.5.
      m_logger.log(ODLLevel.INFO, "TOTAL Progress:" +
                 (getAbsoluteProgress() * 100 / getAbsoluteWeight()));
    }
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onProgress( source);
	  }

  }

  /**
   * Handle for ConfigAction "question".
   * @param source
   * @param questionID
   * @param response
   */
  public void onQuestion( final ConfigAction source,
                          final String questionID,
                          final UserResponse response) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    listeners[i].onQuestion( source, questionID, response);
	  }


  }

  /**
   * Handle for ConfigAction "write checkpoint".
   * @param source
   * @param p
   */
  public void onConfigActionWriteCheckpoint( final ConfigAction source,
                                             final Properties p) {
  		// The action's properties go straight to checkpoint support along with the manager.
  		// Listeners are not told about checkpoint writes.
  		CheckpointSupport.checkpointAction(m_manager, source, p);
  }

  /**
   * Stocked ConfigAction initializer that creates default ConfigAction commands
   * for a given ConfigAction and wraps them over the various commands that the
   * action can "emit".
   * @param action
   */
  public void initializeAction( final ConfigAction action) {
    // Each command is built with this tracker and the action. That pairs every event the action
    // emits with the handler that must process it.
    action.setLogCommand( new LogCommand( this, action));
    action.setStepLogCommand( new StepLogCommand ( this, action));
    action.setProgressCommand( new ProgressCommand( this, action));
    action.setFailCommand( new FailCommand( this, action));
    action.setSuccessCommand( new SuccessCommand( this, action));
    action.setAskUserCommand( new AskUserCommand( this, action));
    action.setStartCommand(new StartCommand( this, action));
    action.setActionStepFailCommand(new ActionStepFailCommand( this, action));
    action.setActionStepStartCommand(new ActionStepStartCommand( this, action));
    action.setActionStepWarnCommand(new ActionStepWarningCommand( this, action));
    action.setActionStepSuccessCommand(new ActionStepSuccessCommand( this, action));
    action.setActionStepUpdateCommand(new ActionStepListUpdateCommand( this, action));
    action.setDescriptionChangeNotifcationCommand( new DescriptionChangeNotificationCommand( this, action));
    action.setCheckpointCommand( new WriteCheckpointCommand( this, action));

    // Each action receives the checkpoint directory from a JVM system property, or an empty string
    // when the property is unset.
    action.setGlobalProperty( ConfigAction.SYSTEM_CHECKPOINT_DIR_LOCATION, System.getProperty( "oracle.install.engine.checkpoint.dirlocation", ""));

  }

  public void addListener( final IConfigurationTracker.EventListener listener) {
    // A listener equal to one already registered is rejected with an IllegalArgumentException, so
    // it cannot receive every event twice.
    if (m_listeners.contains(listener)) {
	    throw new IllegalArgumentException("Listener " + listener + " already registered");
	  }
	  m_listeners.add(listener);
  }

  public void setSuccessActionSet(Set<ConfigAction> successActionSet) {
      // This replaces the live set. Later success events add to the set passed in, so the caller
      // sees them.
      this.m_successActionSet = successActionSet;
  }

  public Set<ConfigAction> getSuccessActionSet() {
      // This returns the field itself, so the caller shares the set that success events keep
      // adding to.
      return m_successActionSet;
  }

  public void setFailedActionSet(Set<ConfigAction> failedActionSet) {
      // This replaces the live set. Later failure events add to the set passed in.
      this.m_failedActionSet = failedActionSet;
  }

  public Set<ConfigAction> getFailedActionSet() {
      return m_failedActionSet;
  }

  public void onConfigActionDescriptionChange( final ConfigAction source,
                                               final String oldDescription,
                                               final String newDescription) {
    if (m_listeners.isEmpty()) {
	    return;
	  }
    final IConfigurationTracker.EventListener[] listeners = m_listeners.toArray(new IConfigurationTracker.EventListener[m_listeners.size()]);
	  for (int i = 0; i < listeners.length; i++) {
	    // The listener takes the old and new descriptions first and the source last, an order that
	    // differs from this method's.
	    listeners[i].onDescriptionChange( oldDescription, newDescription, source);
	  }

  }
}
