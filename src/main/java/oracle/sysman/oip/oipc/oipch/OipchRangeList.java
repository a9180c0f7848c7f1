package oracle.sysman.oip.oipc.oipch;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A version range of a reference package, from its ATLEAST and ATMOST attributes; a missing
 * bound leaves that side open.
 */
public class OipchRangeList
{
   private String m_sAtLeast;

   private String m_sAtMost;

   /**
    * A null map leaves both bounds open.
    */
   public OipchRangeList(NamedNodeMap oAttribs)
   {
      m_sAtLeast = value(oAttribs, "ATLEAST");
      m_sAtMost = value(oAttribs, "ATMOST");
   }

   private static String value(NamedNodeMap oAttribs, String sName)
   {
      Node oAttrib = (oAttribs == null) ? null : oAttribs.getNamedItem(sName);
      return oAttrib == null ? null : oAttrib.getNodeValue();
   }

   /**
    * @return true if the version lies within the bounds, both included
    */
   public boolean contains(OipchVersion oVersion)
   {
      // A null version fails even when both bounds are open.
      if (oVersion == null)
         return false;
      if (m_sAtLeast != null) {
         // Compares against the bound string. NOT_COMPARABLE fails the bound, like LESS.
         int c = oVersion.compare(m_sAtLeast);
         if (c != OipchICompatComparable.EQUAL && c != OipchICompatComparable.GREATER)
            return false;
      }
      if (m_sAtMost != null) {
         int c = oVersion.compare(m_sAtMost);
         // An upper bound of "2.0" accepts "2.0" itself.
         if (c != OipchICompatComparable.EQUAL && c != OipchICompatComparable.LESS)
            return false;
      }
      return true;
   }

   public String toString()
   {
      // Shows "[1.0, ]" when only a lower bound is given.
      return "[" + (m_sAtLeast == null ? "" : m_sAtLeast) + ", " + (m_sAtMost == null ? "" : m_sAtMost) + "]";
   }
}
