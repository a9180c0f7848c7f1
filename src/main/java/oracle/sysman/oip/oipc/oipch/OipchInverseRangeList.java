package oracle.sysman.oip.oipc.oipch;

import org.w3c.dom.NamedNodeMap;

/**
 * A version range, from an EXCLUDE element, that a package version must not lie in.
 */
public class OipchInverseRangeList extends OipchRangeList
{
   public OipchInverseRangeList(NamedNodeMap oAttribs)
   {
      super(oAttribs);
   }

   /**
    * @return true if the version lies outside the excluded range
    */
   public boolean allows(OipchVersion oVersion)
   {
      // Exactly the versions that contains rejects are allowed.
      return !contains(oVersion);
   }

   public String toString()
   {
      // The "not" prefix marks the range as excluded in printed rules.
      return "not " + super.toString();
   }
}
