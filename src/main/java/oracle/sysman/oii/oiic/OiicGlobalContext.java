package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oix.oixd.OixdDOMReader;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The variables of the earlier sessions of a chain of installs, by session. They are read from
 * the file named by oracle.installer.globalcontextxml, whose SESSION elements (attribute KEY)
 * hold VAR elements (attributes NAME and VALUE), and the running chain adds its sessions. The
 * secure variables of the sessions are kept apart, by the aggregate that needs them, and never
 * written.
 */
public class OiicGlobalContext
{
   public static final String GLOBAL_CONTEXT_PROPERTY = "oracle.installer.globalcontextxml";

   private static OiicGlobalContext s_oContext = null;

   /**
    * Session key to its variables. LinkedHashMap keeps the order the sessions were added, which
    * getKey and getAllVarValues rely on.
    */
   private LinkedHashMap<String, Map<String, Object>> m_oSessions = new LinkedHashMap<String, Map<String, Object>>();

   /** The secure variables of the sessions, by the aggregate whose configuration needs them. */
   private LinkedHashMap<String, Vector<OiisVariable>> m_oSecureVars = new LinkedHashMap<String, Vector<OiisVariable>>();

   private OiicGlobalContext()
   {
   }

   public static synchronized OiicGlobalContext getGlobalContext()
   {
      if (s_oContext == null)
      {
         s_oContext = new OiicGlobalContext();
         // The file is read only when the first caller builds the instance; later changes to the
         // property are not seen.
         String sFile = System.getProperty(GLOBAL_CONTEXT_PROPERTY);
         // A missing or blank property, or a path that is not a file, gives an empty context
         // rather than an error.
         if (sFile != null && sFile.trim().length() > 0 && new File(sFile.trim()).isFile())
         {
            s_oContext.read(sFile.trim());
         }
      }
      return s_oContext;
   }

   private void read(String sFile)
   {
      try
      {
         // getElementsByTagName searches all descendants, so SESSION elements at any depth count,
         // and so do VAR elements nested deeper inside a session.
         NodeList oSessions = OixdDOMReader.getDocument(sFile).getDocumentElement().getElementsByTagName("SESSION");
         for (int i = 0; i < oSessions.getLength(); i++)
         {
            Element oSession = (Element) oSessions.item(i);
            Map<String, Object> oVars = new LinkedHashMap<String, Object>();
            NodeList oVarNodes = oSession.getElementsByTagName("VAR");
            for (int j = 0; j < oVarNodes.getLength(); j++)
            {
               Element oVar = (Element) oVarNodes.item(j);
               // Values read from the file are Strings. A repeated NAME in a session keeps its
               // last VALUE.
               oVars.put(oVar.getAttribute("NAME"), oVar.getAttribute("VALUE"));
            }
            // A repeated KEY replaces the earlier session's variables but keeps its first place in
            // the order.
            m_oSessions.put(oSession.getAttribute("KEY"), oVars);
         }
      }
      catch (Exception e)
      {
         // Any failure is logged, and the sessions read before it are kept.
         OiiolTextLogger.appendText("The global context " + sFile + " cannot be read: " + e.getMessage());
      }
   }

   /**
    * Records the variables of a session of the chain under its key.
    */
   public synchronized void addSession(String sKey, Map<String, Object> oVars)
   {
      // The map is copied, so later changes by the caller do not reach the context. A null map
      // throws NullPointerException.
      m_oSessions.put(sKey, new LinkedHashMap<String, Object>(oVars));
   }

   /**
    * Keeps a secure variable of a session of the chain for the configuration of the aggregate,
    * which runs at the end of the chain; a variable of the same name replaces the earlier one.
    */
   public synchronized void addGlobalSecureVar(String sAggrName, OiisVariable oVar)
   {
      Vector<OiisVariable> vVars = m_oSecureVars.get(sAggrName);
      if (vVars == null)
      {
         vVars = new Vector<OiisVariable>();
         m_oSecureVars.put(sAggrName, vVars);
      }
      for (int i = 0; i < vVars.size(); i++)
      {
         // Names are compared exactly, so oVar and every kept variable must have a non-null name.
         if (vVars.elementAt(i).getName().equals(oVar.getName()))
         {
            vVars.removeElementAt(i);
            break;
         }
      }
      // The replacement goes to the end of the list.
      vVars.addElement(oVar);
   }

   /**
    * @return the aggregates that secure variables were kept for
    */
   public synchronized Set<String> getGlobalSecureVarAggrNames()
   {
      // A copy, so changes made by the caller do not reach the context.
      return new LinkedHashSet<String>(m_oSecureVars.keySet());
   }

   /**
    * @return the secure variables kept for the aggregate, or null when none were
    */
   public synchronized Vector getParametersFromGlobalSecureVarMap(String sAggrName)
   {
      Vector<OiisVariable> vVars = m_oSecureVars.get(sAggrName);
      return (vVars == null) ? null : new Vector<OiisVariable>(vVars);
   }

   public synchronized int getSize()
   {
      return m_oSessions.size();
   }

   /**
    * @return the key of the session at that place, in the order the sessions ran
    */
   public synchronized String getKey(int iIndex)
   {
      // Builds a list of all keys on each call. An index outside 0 to getSize() - 1 throws
      // IndexOutOfBoundsException.
      return new ArrayList<String>(m_oSessions.keySet()).get(iIndex);
   }

   public synchronized Iterator<String> getKeys()
   {
      // Iterates a snapshot, so sessions added afterwards are not seen.
      return new ArrayList<String>(m_oSessions.keySet()).iterator();
   }

   /**
    * @return the value of the variable in that session, or null
    */
   public synchronized Object getVarValue(String sKey, String sName)
   {
      Map<String, Object> oVars = m_oSessions.get(sKey);
      return (oVars == null) ? null : oVars.get(sName);
   }

   /**
    * @return the value of the variable in that session as text, or null
    */
   public String getVariableValue(String sKey, String sName)
   {
      Object oValue = getVarValue(sKey, sName);
      // Values added by addSession may be of any type; toString gives their text.
      return (oValue == null) ? null : oValue.toString();
   }

   /**
    * @return the values the variable has in the sessions that have it, in the order they ran
    */
   public synchronized Iterator getAllVarValues(String sName)
   {
      List<Object> oValues = new ArrayList<Object>();
      for (Map<String, Object> oVars : m_oSessions.values())
      {
         // containsKey is used, so a session holding the name with a null value adds a null to the
         // result.
         if (oVars.containsKey(sName))
         {
            oValues.add(oVars.get(sName));
         }
      }
      return oValues.iterator();
   }
}
