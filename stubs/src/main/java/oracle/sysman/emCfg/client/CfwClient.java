// Stand-in for the configuration framework's client; a plain stand-in: the framework that would load tool definitions is not here, so its aggregates hold no tools.
package oracle.sysman.emCfg.client;

import oracle.sysman.emCfg.common.CfwException;

/**
 * Connects to the configuration of one home. The framework engine is not present: the session
 * holds one aggregate for each requested component, with no parameters, plug-ins or tools.
 */
public class CfwClient
{
  private final String m_oracleHome;
  private final String[] m_aggregates;
  private CfwSession m_session;

  public CfwClient(String oracleHome, String[] aggregates) throws CfwException
  {
    if (oracleHome == null || oracleHome.length() == 0)
      throw new CfwException("No home given");
    m_oracleHome = oracleHome;
    m_aggregates = (aggregates == null) ? new String[0] : aggregates.clone();
  }

  /** The session of this client, opened on first use. */
  public synchronized CfwSession getSession() throws CfwException
  {
    if (m_session == null)
      m_session = new CfwSession(m_oracleHome, m_aggregates);
    return m_session;
  }

  public synchronized void disconnect()
  {
    m_session = null;
  }
}
