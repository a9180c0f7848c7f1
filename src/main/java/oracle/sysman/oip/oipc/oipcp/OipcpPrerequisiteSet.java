package oracle.sysman.oip.oipc.oipcp;

import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixSet;

/**
 * The checks of one entry point, in the order the input files give them.
 */
public class OipcpPrerequisiteSet
{
   private String  m_sName;

   private OiixSet m_oChecks;

   OipcpPrerequisiteSet(String sName)
         throws OiixInvalidDataException
   {
      m_sName = sName;
      // The set is given the check class name. Its OiixInvalidDataException reaches the reader,
      // which wraps it.
      m_oChecks = new OiixSet(OipcpPrerequisiteCheck.class.getName());
   }

   public String getName()
   {
      return m_sName;
   }

   public OiixSet getContainedChecks()
   {
      return m_oChecks;
   }

   void addCheck(OipcpPrerequisiteCheck oCheck)
         throws OiixInvalidDataException
   {
      m_oChecks.addElement(oCheck);
   }
}
