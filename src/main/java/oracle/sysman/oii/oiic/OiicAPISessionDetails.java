package oracle.sysman.oii.oiic;

import java.util.HashMap;

/**
 * What a program that uses the installer API gives for one session: the home to work on, the
 * session variables by name, and the file of the global variables.
 */
public class OiicAPISessionDetails
{
   private String  m_sOHName;
   private String  m_sOHLoc;
   private HashMap m_oVariableMap;
   private String  m_sGlobalVarLoc;

   /**
    * @param sOHName the name of the home, or null to take it from the variables
    * @param sOHLoc the location of the home, or null to take it from the variables
    * @param oVariableMap the values of the variables by name, or null
    * @param sGlobalVarLoc the file of the global variables; null or empty when there is none
    */
   public OiicAPISessionDetails(String sOHName, String sOHLoc, HashMap oVariableMap, String sGlobalVarLoc)
   {
      m_sOHName = sOHName;
      m_sOHLoc = sOHLoc;
      // A null map becomes an empty one, so getVariableMap never returns null; a given map is kept
      // itself, so later changes to it show here.
      m_oVariableMap = (oVariableMap == null) ? new HashMap() : oVariableMap;
      // An empty location is stored as null, so callers test only for null.
      m_sGlobalVarLoc = (sGlobalVarLoc == null || sGlobalVarLoc.length() == 0) ? null : sGlobalVarLoc;
   }

   public String getOHName()
   {
      return m_sOHName;
   }

   public String getOHLoc()
   {
      return m_sOHLoc;
   }

   public HashMap getVariableMap()
   {
      return m_oVariableMap;
   }

   public String getGlobalVarLoc()
   {
      return m_sGlobalVarLoc;
   }
}
