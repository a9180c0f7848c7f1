// Stand-in for the configuration framework's session: the requested aggregates, each without tools.
package oracle.sysman.emCfg.client;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.CfwIdentifier;
import oracle.sysman.emCfg.common.IAction;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IMicroStepState;
import oracle.sysman.emCfg.common.IMicroStepStateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.IPlugIn;
import oracle.sysman.emCfg.common.IPlugInReference;
import oracle.sysman.emCfg.types.ActionType;

/** The aggregates of one home, all in category "common", each active until set otherwise. */
public class CfwSession
{
  private static final String CATEGORY = "common";
  private static final IMicroStepStateReference[] NO_TOOLS = new IMicroStepStateReference[0];

  private final Map<String, Aggregate> m_aggregates = new LinkedHashMap<String, Aggregate>();

  CfwSession(String oracleHome, String[] aggregates)
  {
    for (String id : aggregates)
      m_aggregates.put(id, new Aggregate(id, oracleHome));
  }

  public IAggregateReference getAggregateReference(CfwIdentifier id) throws CfwException
  {
    Aggregate aggr = m_aggregates.get(id.getSelfID());
    if (aggr == null)
      throw new CfwException("No aggregate " + id);
    return aggr;
  }

  /** The references of a category; null means all. */
  public IAggregateReference[] getAggregateReferences(String category) throws CfwException
  {
    if (category != null && !category.equals(CATEGORY))
      return new IAggregateReference[0];
    return m_aggregates.values().toArray(new IAggregateReference[0]);
  }

  public IAggregate getAggregate(IAggregateReference ref) throws CfwException
  {
    Aggregate aggr = (ref == null) ? null : m_aggregates.get(ref.getSelfID());
    if (aggr == null)
      throw new CfwException("No aggregate " + (ref == null ? null : ref.getSelfID()));
    return aggr;
  }

  public void setActive(IAggregateReference ref, boolean bActive) throws CfwException
  {
    ((Aggregate) getAggregate(ref)).m_bActive = bActive;
  }

  /** The state of a tool run of this session; this session has no tools. */
  public IMicroStepState getMicroStepState(IMicroStepStateReference ref)
  {
    throw new IllegalArgumentException("No tool run "
                                       + (ref == null ? null : ref.getSelfID()) + " in this session");
  }

  /** An aggregate with no parameters and no tools. */
  private static class Aggregate implements IAggregate, IAggregateReference, IAction
  {
    private final String m_id;
    private final String m_oracleHome;
    boolean m_bActive = true;

    Aggregate(String id, String oracleHome)
    {
      m_id = id;
      m_oracleHome = oracleHome;
    }

    public String getSelfID()
    {
      return m_id;
    }

    public String getOracleHome()
    {
      return m_oracleHome;
    }

    public IParameterReference[] getParameterReferences()
    {
      return new IParameterReference[0];
    }

    public IParameter getParameter(IParameterReference ref) throws CfwException
    {
      throw new CfwException("Aggregate " + m_id + " has no parameter " + ref.getSelfID());
    }

    public IPlugInReference[] getPlugInReferences()
    {
      return new IPlugInReference[0];
    }

    public IPlugIn getPlugIn(IPlugInReference ref) throws CfwException
    {
      throw new CfwException("Aggregate " + m_id + " has no plug-in " + ref.getSelfID());
    }

    public IAction getAction(ActionType type)
    {
      return this;
    }

    public IAggregateReference[] getReferredAggregates()
    {
      return new IAggregateReference[0];
    }

    public IMicroStepStateReference[] listTools(boolean bRecommended, boolean bSilent, boolean bRetry,
                                                boolean bSkipDetached, ActionType type)
    {
      return NO_TOOLS;
    }

    public IMicroStepStateReference[] listOptionalTools(boolean bSilent, boolean bRetry,
                                                        boolean bSkipDetached, ActionType type)
    {
      return NO_TOOLS;
    }

    public IMicroStepStateReference[] listDetachedTools(boolean bRetry, boolean bSkipDetached,
                                                        ActionType type)
    {
      return NO_TOOLS;
    }
  }
}
