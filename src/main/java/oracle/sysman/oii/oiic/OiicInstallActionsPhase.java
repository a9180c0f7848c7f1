package oracle.sysman.oii.oiic;

/**
 * The phase of the install actions that the actions phase of an install session has reached.
 */
public class OiicInstallActionsPhase
{
   /**
    * Stored as given; no phase value is checked here.
    */
   private int m_iPhase;

   public OiicInstallActionsPhase(int iPhase)
   {
      m_iPhase = iPhase;
   }

   public int getPhase()
   {
      return m_iPhase;
   }
}
