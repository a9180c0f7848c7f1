/*
 * Numeric kernel parameter that compares by value against another of the same kind.
 */
package oracle.sysman.oip.oipc.oipch;

/**
 * A numeric kernel parameter, such as a shared memory size.
 */
public class OipchNumKernelProperty extends OipchKernelProperty
{
   private Long m_lValue;

   public OipchNumKernelProperty(String sName, Long lValue)
   {
      super(sName);
      m_lValue = lValue;
   }

   public String getValueString()
   {
      // A null value gives "null".
      return String.valueOf(m_lValue);
   }

   public int compare(Object other)
   {
      if (!sameKind(other))
         return NOT_COMPARABLE;
      // Both values must be non-null here.
      int c = m_lValue.compareTo(((OipchNumKernelProperty) other).m_lValue);
      // For example, 4096 against 8192 gives LESS.
      return c == 0 ? EQUAL : (c < 0 ? LESS : GREATER);
   }
}
