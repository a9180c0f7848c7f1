package oracle.sysman.oip.oipc.oipcp;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The prerequisite sets of all input files, by entry point.
 */
public class OipcpPrereqCollection
{
   private Map m_oSets = new LinkedHashMap();

   /**
    * @return the set of the entry point, or null if no input file defines it
    */
   public OipcpPrerequisiteSet getPrereqSet(String sEntryPoint)
   {
      return (OipcpPrerequisiteSet) m_oSets.get(sEntryPoint);
   }

   void addPrereqSet(OipcpPrerequisiteSet oSet)
   {
      // A set whose name is already present replaces the earlier one; the reader only adds names
      // it has not seen yet.
      m_oSets.put(oSet.getName(), oSet);
   }
}
