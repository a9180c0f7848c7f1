package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiio.oiioz.OiiozResponseFileManager;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompConstants;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * Owner of the variables of a session that runs outside an install session, such as the
 * prerequisite checker: the variables come from a session context file, and their values from a
 * response file and the command line.
 */
public abstract class OiicSessionVarContext implements OiisVariableOwner
{
  /**
   * Insertion order is kept, so getAllVariables lists variables in the order they were added;
   * re-adding a name replaces its value but keeps its place.
   */
  private Map                      m_oVariables     = new LinkedHashMap();

  /** NAME=value arguments of the command line */
  private Map                      m_oCmdLineArgs   = new HashMap();

  private OiiozResponseFileManager m_oResponseFile;

  /** a session context has no constants of its own */
  private OiisCompConstants        m_oConstants     = new OiisCompConstants(0);

  public OiicSessionVarContext()
  {
  }

  /**
   * Sets up the variables the context needs besides those of its file.
   */
  public abstract void initVariables();

  public void setCommandLineArgsMap(Map oCmdLineArgs)
  {
    // null stands for no arguments, so getValueFromCL always has a map to iterate.
    m_oCmdLineArgs = (oCmdLineArgs == null) ? new HashMap() : oCmdLineArgs;
  }

  public Hashtable getCommandLineArgsTable()
  {
    // This is a copy. Hashtable rejects null keys and values, so a map holding a null throws
    // NullPointerException here.
    return new Hashtable(m_oCmdLineArgs);
  }

  public Map getVariablesMap()
  {
    // The live map is returned, so changes made through it change the context.
    return m_oVariables;
  }

  public void setVariablesMap(Map oMap)
  {
    // null resets to an empty ordered map. Any other map is used as it is, not copied.
    m_oVariables = (oMap == null) ? new LinkedHashMap() : oMap;
  }

  public OiisVariable getVariable(String sName)
  {
    return (OiisVariable) m_oVariables.get(sName);
  }

  public void addVariable(OiisVariable v)
  {
    m_oVariables.put(v.getName(), v);
  }

  public Enumeration getAllVariables()
  {
    return Collections.enumeration(m_oVariables.values());
  }

  /**
   * @return the install session this context runs in, or null outside one
   */
  public OiicPullSession getSession()
  {
    OiicISession oSession = OiicSessionProvider.getCurrentSession();
    // A current session of another kind counts as no session.
    return (oSession instanceof OiicPullSession) ? (OiicPullSession) oSession : null;
  }

  public OiisCompConstants getCompConstants()
  {
    return m_oConstants;
  }

  public Enumeration getConstants()
  {
    return m_oConstants.getAllConstants();
  }

  public OiiozResponseFileManager getResponseFileManager()
  {
    return m_oResponseFile;
  }

  public void setResponseFileManager(OiiozResponseFileManager rf)
  {
    m_oResponseFile = rf;
  }

  /**
   * @return the response file's value of the variable, or null without a response file or value
   */
  protected OiisAdvisedValue getValueFromRF(String sName)
    throws OiifbCancelException, OiisVarSettingException
  {
    // Without a response file, every lookup gives null instead of failing.
    return (m_oResponseFile == null) ? null : m_oResponseFile.getValue(sName, null, true);
  }

  /**
   * @return the value given as NAME=value on the command line, the name matched without regard
   *         to case, or null
   */
  protected String getValueFromCL(String sName)
    throws OiifbCancelException, OiisVarSettingException
  {
    for (Iterator oItr = m_oCmdLineArgs.entrySet().iterator(); oItr.hasNext();)
    {
      Map.Entry oEntry = (Map.Entry) oItr.next();
      // Keys are compared through String.valueOf, so a non-string key is matched by its text. When
      // two keys differ only in case, the first one met wins, and a HashMap does not fix that
      // order.
      if (String.valueOf(oEntry.getKey()).equalsIgnoreCase(sName))
      {
        return (String) oEntry.getValue();
      }
    }
    return null;
  }
}
