// Stand-in for the configuration framework's aggregate (the configuration of one component).
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.ActionType;

public interface IAggregate
{
  String getSelfID();

  String getOracleHome() throws CfwException;

  IParameterReference[] getParameterReferences() throws CfwException;

  IParameter getParameter(IParameterReference ref) throws CfwException;

  IPlugInReference[] getPlugInReferences() throws CfwException;

  IPlugIn getPlugIn(IPlugInReference ref) throws CfwException;

  /** The aggregate's action of the given type, or null when it has none. */
  IAction getAction(ActionType type) throws CfwException;

  /** The aggregates this one refers to (e.g. the components of an encapsulating aggregate). */
  IAggregateReference[] getReferredAggregates() throws CfwException;

  /** The required (bRecommended) or all non-optional tools of the action type. */
  IMicroStepStateReference[] listTools(boolean bRecommended, boolean bSilent, boolean bRetry,
                                       boolean bSkipDetached, ActionType type)
    throws CfwException;

  IMicroStepStateReference[] listOptionalTools(boolean bSilent, boolean bRetry,
                                               boolean bSkipDetached, ActionType type)
    throws CfwException;
}
