package oracle.sysman.oii.oiic;

import java.util.Vector;

/**
 * The languages of an installed component: those its source supports and those installed.
 */
public class OiicCompLangInfo
{
   private Vector m_oSupported;
   private Vector m_oInstalled;

   public OiicCompLangInfo(Vector oSupported, Vector oInstalled)
   {
      // A null list becomes an empty one. A null supported list then yields no languages, and a
      // null installed list yields all the supported ones.
      m_oSupported = (oSupported == null) ? new Vector() : oSupported;
      m_oInstalled = (oInstalled == null) ? new Vector() : oInstalled;
   }

   /**
    * @return the supported languages that are not installed, in the order of the supported ones
    */
   public Vector getNotInstalledLangs()
   {
      Vector oList = new Vector();
      for (Object oLang : m_oSupported)
      {
         if (!m_oInstalled.contains(oLang))
         {
            oList.addElement(oLang);
         }
      }
      return oList;
   }
}
