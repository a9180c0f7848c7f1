package oracle.sysman.oip.oipc.oipcp;

/**
 * An event of a prerequisite checker; see OipcpIPrereqListener for the ids and their data.
 */
public class OipcpPrereqEvent
{
   private int    m_nID;

   private Object m_oEventInfo;

   /**
    * The info is kept as given; its type depends on the event id.
    */
   public OipcpPrereqEvent(int nID, Object oEventInfo)
   {
      m_nID = nID;
      m_oEventInfo = oEventInfo;
   }

   public int getID()
   {
      return m_nID;
   }

   public Object getEventInfo()
   {
      return m_oEventInfo;
   }
}
