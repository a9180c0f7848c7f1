/*
 * Wraps one XML action element and turns each change of its state into a command object sent to
 * registered listeners. Commands come in through setters and are reused: a method fills in the
 * shared command, then fires it to a snapshot of the listener list. setConfigActionManager stores
 * the manager and also registers it as a listener, so the manager receives every fired event.
 * execute calls doExecute while m_started is false, rollback resets the run status and calls
 * doRollback, and checkpoint properties are merged from the checkpoint data source and written
 * back through a command.
 */
package oracle.as.install.engine.modules.configuration.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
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
import oracle.as.install.engine.modules.configuration.core.IAction;
import oracle.as.install.engine.modules.configuration.core.IProgressCounter;
import oracle.as.install.engine.modules.configuration.core.IRunnableAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Param;
import oracle.as.install.engine.modules.presentation.PresentationModule;

/**
 * Wraps ConfigAction element in the DOM tree of XML document. It reports its
 * run status, progress, steps and checkpoint data to registered listeners
 * through command objects.
 */
public abstract class  ConfigAction implements IRunnableAction, Checkpointable,IProgressCounter,IAction
{
  
  //action step implementation
  private List<ActionStep> _actionStepList = new ArrayList<ActionStep>(5);
  
  /**
   * Synchronized list, so a single add, remove or toArray is atomic; register and unregister also
   * hold this object's lock to make their check-then-act steps atomic.
   */
  protected List<ConfigActionEventListener> m_listeners = Collections.synchronizedList(new LinkedList<ConfigActionEventListener>());
  
  
  
  /**
   * Set through setConfigActionManager, which also registers it as a listener; getShellCommand
   * relies on it for its data store.
   */
  protected  ConfigActionManager m_ConfigActionManager;
  /**
   * Becomes true only after doExecute returns normally, so an execute that throws leaves it false
   * and a later execute runs again.
   */
  protected  boolean             m_started;
  
  //checkpoint
  private Properties m_checkpointData = new Properties();
  /**
   * Overwritten by every isCheckPointRun call, so a value from setCheckpointRun lasts only until
   * the next check.
   */
  private boolean    m_checkpointRun;
  
  /**
   * Run status codes written to the action element; rollback treats only the unstarted code as
   * nothing to undo.
   */
  public static int _SUCCESS =  1;
  public static int _FAIL = -1;
  public static int _UNSTARTED = 0;
  private Action                     m_action;

  /**
   * Static, so every ConfigAction instance reads and writes the same global properties.
   */
  private static Properties         m_globalProperties = new Properties();
  public static String SYSTEM_CHECKPOINT_DIR_LOCATION = "SYSTEM_CHECKPOINT_DIR_LOCATION";
  /**
   * Holds the action element's resource, or its ID when the resource is null, until setDescription
   * replaces it.
   */
  private String                    description;
  //current running Step
  private ActionStep                m_runningStep = null;
  
  /**
   * Filled by getAllCheckPointProperties from the data source named CHECKPOINT and its module of
   * type config.
   */
  protected CheckpointData   checkpointData       = null;
  protected CheckpointUnitContainer       module               = null;
  protected CheckpointUnit      checkpointUnit       = null;
  
  /**
   * Each command is supplied by a setter and reused for every event of its kind, its fields
   * overwritten before each fire, so a listener keeping a reference sees later values.
   */
  private SuccessCommand m_successCommand;
  private FailCommand m_failCommand;
  private ProgressCommand m_progressCommand;
  private LogCommand m_logCommand;
  private StartCommand m_startCommand;
  private AskUserCommand m_askUserCommand;
  private ActionStepStartCommand m_actionStepStartCommand;
  private ActionStepSuccessCommand m_actionStepSuccessCommand;
  private ActionStepFailCommand m_actionStepFailCommand;
  private ActionStepListUpdateCommand m_actionStepUpdateCommand;
  private WriteCheckpointCommand m_writeCheckpointCommand;
  private StepLogCommand         m_stepLogCommand;
  private DescriptionChangeNotificationCommand m_descriptionChangeNotifcationCommand;
  private ActionStepWarningCommand m_actionStepWarnCommand; 
  
  /**
   * The manager is registered as one of these, so every command fired here also reaches it.
   */
  public static interface ConfigActionEventListener {
      void onConfigActionEvent(Command event);
    }

  /**
   * Duplicates are found with contains, so registering an equal listener twice throws
   * IllegalArgumentException instead of delivering events twice.
   */
  public synchronized void registerListener(ConfigActionEventListener listener) {
      if (m_listeners.contains(listener)) {
        throw new IllegalArgumentException("Listener " + listener
                + " already registered");
      } else {
        m_listeners.add(listener);
      }
    }
  
  
  /**
   * Removing a listener that is not registered throws IllegalArgumentException.
   */
  public synchronized void unregisterListener(ConfigActionEventListener listener) {
      if (!m_listeners.remove(listener)) {
        throw new IllegalArgumentException("Unknown listener " + listener);
      }
    }

    /**
     * An exception thrown by a listener is not caught here, so it stops delivery to later
     * listeners and propagates to the method that fired the event.
     */
    private void fireConfigActionEvent(Command command) {
      if (m_listeners.isEmpty()) {
        // If there are no listeners, do nothing.
        return;
      }

      // Use a local variable here to make sure a snapshot of the current
      // listeners is taken, this will prevent
      // ConcurrentModificationException if listeners are added/removed
      //while
      // processing the event. It is not necessary to synchronize anything.
      ConfigActionEventListener[] list = m_listeners
              .toArray(new ConfigActionEventListener[m_listeners.size()]);

      // Listeners are called in list order, which is the order they were registered.
      for (int i = 0; i < list.length; ++i) {
        list[i].onConfigActionEvent(command);
      }
    }
   
  public ConfigActionManager getManager()
  {
    return m_ConfigActionManager;
  }
  
  /**
   * A second call with the same manager throws from registerListener; a call with a different
   * manager registers it without removing the earlier one.
   */
  public void setConfigActionManager(ConfigActionManager manager)
  {
    this.m_ConfigActionManager   = manager;
    registerListener(m_ConfigActionManager);
  }
    
  
  /**
   * Keeps the element so that status, progress and all getters read and write it directly.
   */
  public void setMetaData (Action actionElement)
  {
    m_action = actionElement;
    if(actionElement.getResource() != null)
    {
      description = actionElement.getResource();
    }
    else
    {
      description = actionElement.getID();
    }
  }
  
  /**
   * Called to notify listeners that the action has started.
   */
  public synchronized void notifyStart ()
  {
    // Fires the shared start command; execute calls this just before doExecute.
    fireConfigActionEvent(m_startCommand);
  }

  /**
   * Called by job to notify this object that the job has successfully
   * completed.
   */
  public void succeed ()
  {
    
    // Progress is set to the full weight and broadcast before the status becomes success, so
    // listeners see progress equal to weight before the success event; for weight 10, progress
    // goes to 10.
    m_action.setProgress(getWeight());
    fireConfigActionEvent(m_progressCommand);
    m_action.setRunStatus(_SUCCESS);
  
    fireConfigActionEvent(m_successCommand);
  }

  /**
   * Called by job to notify this object that the job has failed.
   * @param message the detail message.
   * @throws IllegalStateException always, after listeners are notified.
   */
  public synchronized void  fail (String message)
  {
    // Status is failed and listeners are told before the throw, so doExecute unwinds with an
    // IllegalStateException naming the action ID and message.
    m_action.setRunStatus(_FAIL);
    
    m_failCommand.setMessage(message);
    fireConfigActionEvent(m_failCommand);
    throw new IllegalStateException(
            "Action:" + getID() + " failed with error:" + message);
  }
  
  public synchronized void failAndProceed (String message)
  {
    // Same notification as fail, but with no exception, so the caller keeps running.
    m_action.setRunStatus(_FAIL);
    
    m_failCommand.setMessage(message);
    fireConfigActionEvent(m_failCommand);
    
  }


  /**
   * Called by job to notify this object that the job has failed.
   * @param message the detail message.
   * @param th the exception that caused the failure.
   * @throws IllegalStateException always, after listeners are notified.
   */
  public synchronized void  fail (String message, Throwable th)
  {
    m_action.setRunStatus(_FAIL);

    m_failCommand.setMessage(message);
    // The throwable stays on the reused fail command, so a later fail(String) fires it again with
    // that old exception attached.
    m_failCommand.setException(th);
    fireConfigActionEvent(m_failCommand);
  
      
      throw new IllegalStateException(
              "Action:" + getID() + " failed with error:" + message);
    
      
  }
  

  /**
   * This method is called by job to update its running progress and notify
   * listeners.
   * @param progress the new progress value of the action.
   */
  public  synchronized void updateProgress (int progress)
  {
    // Stores an absolute value in the element's units, not a percentage; succeed later sets it to
    // the weight.
    m_action.setProgress(progress);
    fireConfigActionEvent(m_progressCommand);
  }
  
  
  /**
   * Sends a message to listeners through the log command.
   * @param message the message to display.
   */
  public void displayMessage (String message)
  {
    // Reuses one log command, so its message is overwritten by the next call.
    m_logCommand.setMessage(message);
    fireConfigActionEvent(m_logCommand); 
  }
  
  /**
   * Sends a message for the given action step to listeners through the step
   * log command.
   */
  public void displayMessage (ActionStep actionStep,String message)
  {
      
      // Step and message are both set before firing so listeners can attribute the line to that
      // step.
      m_stepLogCommand.setActionStep(actionStep);
      m_stepLogCommand.setMessage(message);
      fireConfigActionEvent(m_stepLogCommand);
   }
	  
  public UserOption askUser(String message,
          UserOption[] options)
  {
    // While a step is running, the question is logged against that step and the step is marked
    // failed before the user is asked.
    if (m_runningStep != null)
    {
      displayMessage(m_runningStep, message);
      failStep(m_runningStep,message);    
    } else
    {
      displayMessage(message);
    }
    
    m_askUserCommand.setQuestion(message);
    m_askUserCommand.setAllowedOptions(options);
    
    fireConfigActionEvent(m_askUserCommand);
    // The answer is read right after firing, so a listener must set the selected option while
    // handling the event; with no listeners the command's existing selection is returned.
    return m_askUserCommand.getSelectedUserOption();
  }

  
  public UserOption askUser(String message)
  {
    // Default choices are abort, continue and retry, in that order.
    UserOption[] options = { UserOption.ABORT, UserOption.CONTINUE,
                            UserOption.RETRY };
    return askUser(message,options);
  }

  public void setDescription(String description) {
	  // A null description becomes empty so the old description sent to listeners is never null.
	  if ( this.description == null )
		  this.description = "";
	  m_descriptionChangeNotifcationCommand.setOldDescription(this.description);
	  m_descriptionChangeNotifcationCommand.setNewDescription(description);
	  this.description = description;
	  fireConfigActionEvent(m_descriptionChangeNotifcationCommand);
  }

  public String getDescription() {
	  return description;
  }

public void setDescriptionChangeNotifcationCommand(
		DescriptionChangeNotificationCommand descriptionChangeNotifcationCommand) {
	m_descriptionChangeNotifcationCommand = descriptionChangeNotifcationCommand;
}

public DescriptionChangeNotificationCommand getDescriptionChangeNotifcationCommand() {
	return m_descriptionChangeNotifcationCommand;
}
  
    
  /**
   * This overload is more specific than the one taking Command, so a call whose argument is typed
   * ActionStepFailCommand, as in failStep, resolves here and reaches no listener.
   */
  private void fireConfigActionEvent(ActionStepFailCommand actionStepFailCommand) {
}

/**
   * Runs the action once: resets its progress, marks it failed until it
   * succeeds, notifies start and calls doExecute().
   */



  public void execute () throws Exception
  {
    
    // Progress is reset to zero and status set to failed before running, so an action that never
    // calls succeed stays failed.
    if (!m_started)
    {
      m_action.setProgress(0);
      m_action.setRunStatus(_FAIL);
      notifyStart();
       doExecute();
    }
    m_started = true;
  }

  
  //action step implemetation
  /**
   * Notifies start of an ActionStep 
   */
  public synchronized void notifyStepStart(ActionStep step) 
  {
    // m_runningStep keeps the last started step; succeedStep and failStep leave it set, so askUser
    // targets that step until another starts.
    m_runningStep = step;
    step.setRunning(true);
    m_actionStepStartCommand.setActionStep(step);
    fireConfigActionEvent(m_actionStepStartCommand);
  }
  

  /**
   * Called when an ActionStep is successfully completed. 
   */
  public synchronized void succeedStep(ActionStep step)
      
  {
    
    // Marks the step completed and not running, then fires the step success command.
    step.setCompleted(true);
    step.setRunning(false);
    m_actionStepSuccessCommand.setActionStep(step);
    fireConfigActionEvent(m_actionStepSuccessCommand);
    
  }
  
  /**
   * Called if an ActionStep if failed 
   * @param step
   */
  public synchronized void failStep(ActionStep step, String message)
  {
    // Marks the step not completed and not running before the fail command is filled in.
    step.setCompleted(false);
    step.setRunning(false);
    m_actionStepFailCommand.setActionStep(step);
    m_actionStepFailCommand.setFailMessage(message);
    fireConfigActionEvent(m_actionStepFailCommand);
  }

  public List<ActionStep> getActionStepList()
  {
    return _actionStepList;
  }
  
  /**
   * Stores the caller's list itself, not a copy, so later changes to it show through
   * getActionStepList.
   */
  public synchronized void updateStepList(List<ActionStep> actionStepList)
  {
    _actionStepList = actionStepList;
    m_actionStepUpdateCommand.setActionSteps(actionStepList);
    
    fireConfigActionEvent(m_actionStepUpdateCommand);
   
  }
    
  public Properties readCheckpoint()
  {
    // Merges data source properties into m_checkpointData first, then returns that same object, so
    // callers can change it directly.
    getAllCheckPointProperties();
    
    return m_checkpointData;
  }
  
  public void commitCheckpoint()
  {
    // Sends the current checkpoint properties to listeners, which handle the writing.
    m_writeCheckpointCommand.setCheckpointData(m_checkpointData);
    fireConfigActionEvent(m_writeCheckpointCommand);
    
  }
  
  
  public void addCheckpointProperty(String key, String value)
  {
    // Adds to the local set only; nothing is written until commitCheckpoint.
    m_checkpointData.setProperty(key, value);
  }
  
  
  public void addCheckpointProperties(Properties checkpointData)
  {
    m_checkpointData.putAll(checkpointData);
  }
  
  public void setCheckpointData(Properties checkpointData)
  {
    // Null becomes an empty Properties, so readCheckpoint and commitCheckpoint never see a null
    // set.
    if (null != checkpointData )
    {
      this.m_checkpointData = checkpointData;
    }
    else
    {
      this.m_checkpointData = new Properties();
    }

  }
  
  /**
   * Copies the properties of every checkpoint unit whose name equals this action's ID, replacing
   * local values with equal keys; any exception is printed and swallowed, keeping what was merged
   * so far.
   */
  public void getAllCheckPointProperties(){
    try{
      System.out.println("getting all the checkpoint properties..");
      // With checkpoint data disabled nothing is merged and the local properties stay as they are.
      if ( PresentationModule.isCheckpointDataEnabled() ) {
        this.checkpointData = (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
        this.module = this.checkpointData.getModuleByType("config");
        System.out.println("module:"+module);
        CheckpointUnit[] checkPointUnits = this.module.getCheckpointUnits();
        for (CheckpointUnit checkpointUnit : checkPointUnits)
        {
          // Null units are skipped; the match on the action ID decides which stored properties
          // belong to this action.
          if ( checkpointUnit != null && checkpointUnit.getName().equals(this.getID()) )
          {
            CheckpointAttributes attributes = checkpointUnit.getProperties();
            
            Enumeration<CheckpointProperty> propKeys = attributes.keys();
              while ( propKeys.hasMoreElements() )
              {
                CheckpointProperty property = propKeys.nextElement();
                
                m_checkpointData.put(property.getName(),property.getValue());
              }
            
          }
        }//for
      } // PresentationModule.isCheckpointDataEnabled()
      System.out.println("m_checkpointData:"+m_checkpointData);
    }catch (Exception e){
      e.printStackTrace();
    }
    
  }
  
  public boolean isCheckPointRun()
  {
    DataManager dataManager = DataManager.getInstance();
    // Only a value equal to true, ignoring case, counts: TRUE gives true, while yes or a missing
    // property gives false.
    String checkpointStatus = (String)dataManager.getProperty("oracle.install.engine.modules.checkpoint.restore");
    if ( checkpointStatus == null )  {
    m_checkpointRun = false;
    } else if ( checkpointStatus.equalsIgnoreCase("true") ){
      m_checkpointRun = true;
    } else {
      m_checkpointRun = false;
    }
    return  m_checkpointRun;
  }
  
 

  public void setCheckpointRun(boolean checkpointRun)
  {
    this.m_checkpointRun = checkpointRun;
  }
  
  public String getGlobalProperty(String key)
  {
    // Reads the static set shared by every action, so a value set by one action is visible to all
    // of them.
    return m_globalProperties.getProperty(key);
  }
  
  public void setGlobalProperty(String key, String value)
  {
    m_globalProperties.setProperty(key, value);
  }
  
  public int getAbsoluteProgress()
  {
    // Raw progress from the element, in the same units as the weight returned below.
    return m_action.getProgress(); 
  }
  
  public int getAbsoluteWeight()
  {
    return m_action.getWeight();
  }

  public void setLogCommand(LogCommand logCommand) {
	this.m_logCommand = logCommand;
  }

  public void setAskUserCommand(AskUserCommand askUserCommand) {
	  this.m_askUserCommand =askUserCommand;		
  }

  public void setProgressCommand(ProgressCommand progressCommand) {
	 this.m_progressCommand = progressCommand;
  }

  public void setSuccessCommand(SuccessCommand successCommand) {
	  this.m_successCommand = successCommand;
  }

  public void setStartCommand(StartCommand startCommand) {
	  this.m_startCommand = startCommand;
  }
  public void setFailCommand(FailCommand failCommand) {
	  this.m_failCommand = failCommand;
  }

  public void setActionStepStartCommand(
		  ActionStepStartCommand actionStepStartCommand) {
	this.m_actionStepStartCommand = actionStepStartCommand;
  }


  public void setActionStepSuccessCommand(
		  ActionStepSuccessCommand actionStepSuccessCommand) {
	this.m_actionStepSuccessCommand = actionStepSuccessCommand;
  }


  public void setActionStepFailCommand(
		  ActionStepFailCommand actionStepFailCommand) {
	this.m_actionStepFailCommand = actionStepFailCommand;
  }


  public void setActionStepUpdateCommand(
		  ActionStepListUpdateCommand actionStepUpdateCommand) {
	this.m_actionStepUpdateCommand = actionStepUpdateCommand;
  }


  public void setCheckpointCommand(WriteCheckpointCommand writeCheckpointCommand) {
	this.m_writeCheckpointCommand = writeCheckpointCommand;
  }


  public void setStepLogCommand(StepLogCommand stepLogCommand)
  {
      this.m_stepLogCommand = stepLogCommand;    
  }


  public StepLogCommand getStepLogCommand()
  {
      return this.m_stepLogCommand;
  }

public void setActionStepWarnCommand(ActionStepWarningCommand actionStepWarnCommand) {
	m_actionStepWarnCommand = actionStepWarnCommand ;
}

public ActionStepWarningCommand getActionStepWarnCommand() {
	return m_actionStepWarnCommand;
}
  
/**
 * Final, so subclasses cannot change it; the step counts as completed, as in succeedStep, but
 * listeners receive the warning command with its message.
 */
public final synchronized void succeedStepWithWarning(ActionStep step,String message)
{
	step.setCompleted(true);
	step.setRunning(false);
	m_actionStepWarnCommand.setActionStep(step);
	m_actionStepWarnCommand.setWarnMessage(message);
	fireConfigActionEvent(m_actionStepWarnCommand);
	
}
  
  @Override
  public String getClazz()
  { 
    return m_action.getClazz();
  }

@Override
public String getShellCommand() {
	
	String command = m_action.getShellCommand();
	// Placeholders are resolved through the manager's data store and the result is written back
	// into the element, so every call resolves the already resolved string again.
	m_action.setShellCommand(m_ConfigActionManager.getDataStore().assignValue(command));
	return m_action.getShellCommand();
}

@Override
public String getConditionRef() {
	
	return m_action.getCondition();
}

@Override
public List<Param> getDatasetRef() {
	
	return m_action.getParam();
}

@Override
public boolean isFailOnError()
{
  return m_action.isFailOnError();
}



public String getID() {
	return m_action.getID();
}

@Override
public String getLibraries() {
	return m_action.getLibraries();
}

public String getResource() {
	return m_action.getResource();
}
@Override
public String getPlatforms() {
	return m_action.getPlatforms();
}

@Override
public String getType() {
	
	return m_action.getType();
}

public int getWeight() {
	
	return m_action.getWeight();
}


public void rollback() throws Exception
{
	// Any started status, success or failed, triggers rollback; the status is reset before
	// doRollback, so a throwing doRollback still leaves it unstarted and a second rollback does
	// nothing.
	if (_UNSTARTED != m_action.getRunStatus())
	{
		m_action.setRunStatus(_UNSTARTED);
		doRollback();
	}
}
/**
 * Does nothing by default; subclasses override it to undo their work.
 */
public void doRollback() throws Exception
{
}

public String getFailCommandMsg() {
	
	// Returns null when no fail command was set; otherwise the last message stored on it, which
	// may come from an earlier failure.
	if (null != m_failCommand )
	{
		return m_failCommand.getMessage();
	}
	return null;
}  
  
}
