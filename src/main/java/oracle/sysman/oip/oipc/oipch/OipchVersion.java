package oracle.sysman.oip.oipc.oipch;

import java.util.ArrayList;
import java.util.List;

/**
 * A version of dot-separated parts, such as "5.10" or "2.6.18". Parts are compared as numbers
 * when both are numbers and as text otherwise; a missing part counts as 0.
 */
public class OipchVersion implements OipchICompatComparable
{
   private String m_sVersion;

   private String m_sDisplayName;

   public OipchVersion(String sVersion)
   {
      this(sVersion, sVersion);
   }

   public OipchVersion(String sVersion, String sDisplayName)
   {
      m_sVersion = sVersion;
      m_sDisplayName = sDisplayName;
   }

   public String getVersion()
   {
      return m_sVersion;
   }

   public String getDisplayName()
   {
      return m_sDisplayName;
   }

   public String toString()
   {
      return m_sVersion;
   }

   public boolean equals(Object other)
   {
      // Equality follows compare, so "5.10" equals "5.10.0". A plain String is never equal.
      return other instanceof OipchVersion && compare(other) == EQUAL;
   }

   public int hashCode()
   {
      return m_sVersion == null ? 0 : m_sVersion.hashCode();
   }

   /**
    * @param other an OipchVersion or a version string
    * @return EQUAL, LESS, GREATER, or NOT_COMPARABLE for null or another kind of object
    */
   public int compare(Object other)
   {
      String sOther;
      if (other instanceof OipchVersion)
         sOther = ((OipchVersion) other).getVersion();
      else if (other instanceof String)
         sOther = (String) other;
      else
         return NOT_COMPARABLE;
      // Two null versions are EQUAL; a null on one side only is NOT_COMPARABLE.
      if (m_sVersion == null || sOther == null)
         return (m_sVersion == sOther) ? EQUAL : NOT_COMPARABLE;
      return compareParts(split(m_sVersion), split(sOther));
   }

   public boolean isCompatible(OipchICompatComparable oCompatible)
   {
      int iResult = compare(oCompatible);
      // The same or a newer version is compatible. For example, "2.6.18" is compatible with
      // "2.6.9" because 18 > 9 as numbers.
      return iResult == EQUAL || iResult == GREATER;
   }

   /**
    * Splits a version into its parts at dots and at each change between digits and other
    * characters, so "2.6.18el5" gives 2, 6, 18, el, 5.
    */
   static List split(String sVersion)
   {
      List oParts = new ArrayList();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < sVersion.length(); i++) {
         char c = sVersion.charAt(i);
         boolean bSep = !Character.isLetterOrDigit(c);
         if (sb.length() > 0 && (bSep || Character.isDigit(c) != Character.isDigit(sb.charAt(sb.length() - 1)))) {
            oParts.add(sb.toString());
            sb.setLength(0);
         }
         // Separators are dropped and never make empty parts, so "1..2" gives 1, 2.
         if (!bSep)
            sb.append(c);
      }
      if (sb.length() > 0)
         oParts.add(sb.toString());
      return oParts;
   }

   static int compareParts(List oMine, List oOther)
   {
      // The shorter list is padded with "0", so "5.10" and "5.10.0" are EQUAL.
      int n = Math.max(oMine.size(), oOther.size());
      for (int i = 0; i < n; i++) {
         String a = i < oMine.size() ? (String) oMine.get(i) : "0";
         String b = i < oOther.size() ? (String) oOther.get(i) : "0";
         // A number outranks text, so "2.6.18" is GREATER than "2.6.18el5" because the padded "0"
         // beats "el". Two text parts compare case-sensitively with String.compareTo.
         int c;
         // BigInteger handles digit runs of any length and ignores leading zeros, so "010" equals
         // "10".
         if (isNumber(a) && isNumber(b))
            c = new java.math.BigInteger(a).compareTo(new java.math.BigInteger(b));
         else if (isNumber(a) != isNumber(b))
            c = isNumber(a) ? 1 : -1;
         else
            c = a.compareTo(b);
         // The first differing part decides, and later parts are not looked at.
         if (c != 0)
            return c < 0 ? LESS : GREATER;
      }
      return EQUAL;
   }

   private static boolean isNumber(String s)
   {
      if (s.length() == 0)
         return false;
      for (int i = 0; i < s.length(); i++)
         if (!Character.isDigit(s.charAt(i)))
            return false;
      return true;
   }
}
