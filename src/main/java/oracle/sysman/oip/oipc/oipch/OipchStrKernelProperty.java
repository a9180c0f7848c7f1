package oracle.sysman.oip.oipc.oipch;

/**
 * A kernel parameter with a text value; values are only equal or incompatible.
 */
public class OipchStrKernelProperty extends OipchKernelProperty
{
   private String m_sValue;

   public OipchStrKernelProperty(String sName, String sValue)
   {
      super(sName);
      m_sValue = sValue;
   }

   public String getValueString()
   {
      return m_sValue;
   }

   public int compare(Object other)
   {
      if (!sameKind(other))
         return NOT_COMPARABLE;
      // Only an exact, case-sensitive match is EQUAL; text has no order, so a mismatch is
      // INCOMPATIBLE, never greater or less.
      return m_sValue.equals(((OipchStrKernelProperty) other).m_sValue) ? EQUAL : INCOMPATIBLE;
   }
}
