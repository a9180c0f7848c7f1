package oracle.as.install.engine.modules.configuration.standard;

import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.as.install.engine.modules.configuration.xml.Aggregate;

/**
 * This class represents the configuration operation definition that will be used
 * at runtime to calculate progress and to handle completion of actions
 */
public class AggregateConfigAction
    extends Aggregate {

  /**
   * Once true, getAbsoluteProgress reports the full weight instead of the running progress.
   */
  private boolean finished;

  int nUncompletedActions;

  int nActions;

  int nAggregates;

  int nProgress;

  int nWeight;

  /**
   * Copies an existing Aggregate definition to be used at runtime
   * to calculate progress and to handle completion status
   * 
   * @param aggregate
   */
  public void initialize(Aggregate aggregate) {
    // Adds the source references to this object's lists rather than replacing them, so calling
    // this twice counts every reference twice.
    setCondition(aggregate.getCondition());
    setID(aggregate.getID());

    getActionRef().addAll(aggregate.getActionRef());
    getAggregateRef().addAll(aggregate.getAggregateRef());

    nActions = getActionRef().size();
    nAggregates = getAggregateRef().size();

    // Children still pending: one per action reference plus one per nested aggregate, e.g. 3
    // actions and 2 aggregates start at 5.
    nUncompletedActions = nActions + nAggregates;
  }

  /**
   * Returns the absolute progress used for progress calculation at runtime
   * 
   * @return
   */
  public int getAbsoluteProgress() {
    if (finished)
      return nWeight;

    return nProgress;
  }

  /**
   * Updates the finished status of the aggregate for progress and completion
   * monitoring
   * 
   * @param finshed
   */
  public void setFinished(boolean finshed) {

    this.finished = finshed;
  }

  /**
   * Returns the completion state
   * 
   * @return
   */
  public boolean isFinished() {
    return finished;
  }

  /**
   * Updates the number of actions NOT STARTED
   * 
   * @param unstartedActions
   */
  public void setUnstartedActions(int unstartedActions) {
    this.nUncompletedActions = unstartedActions;
  }

  /**
   * Returns the number of actions NOT STARTED
   * 
   * @return
   */
  public int getUnstartedActions() {
    return nUncompletedActions;
  }

  /**
   * Updates the number of actions in this aggregate (number of disctinct action
   * references)
   * 
   * @param actions
   */
  public void setActions(int actions) {
    this.nActions = actions;
  }

  /**
   * Returns the number of actions in this aggregate
   * 
   * @return
   */
  public int getActions() {
    return nActions;
  }

  /**
   * Sets the absolute progress that is used during the progress calculation at
   * runtime
   * 
   * @param progress
   */
  public void setAbsoluteProgress(int progress) {
    this.nProgress = progress;
  }

  /**
   * Used to monitor the action completions to determine when this aggregation
   * of actions is complete
   * 
   * @param action
   */
  public void onActionComplete(Action action) {
    // Each completed child lowers the count by one; finished is set only when it reaches exactly
    // 0, so an extra call after that drives it negative and does not set finished again.
    this.nUncompletedActions--;
    if (nUncompletedActions == 0) {
      this.setFinished(true);
    }
  }

  /**
   * Used to monitor the aggregate completions to determine when this
   * aggregation of actions is complete
   * 
   * @param aggregate
   */
  public void onAggregateComplete(Aggregate aggregate) {
    // Nested aggregates share the same countdown as actions, so the aggregate finishes after its
    // last child of either kind.
    this.nUncompletedActions--;
    if (nUncompletedActions == 0) {
      this.setFinished(true);
    }
  }
}
