// Stand-in for the configuration framework's action (the tools run for one kind of operation).
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ActionType;

public interface IAction
{
  /** The tools that run detached from the session (after it exits). */
  IMicroStepStateReference[] listDetachedTools(boolean bRetry, boolean bSkipDetached, ActionType type)
    throws CfwException;
}
