package oracle.sysman.oip.oipc.oipch;

/**
 * A named kernel parameter of a host or a reference host.
 */
public abstract class OipchKernelProperty implements OipchICompatComparable
{
   private String m_sName;

   protected OipchKernelProperty(String sName)
   {
      m_sName = sName;
   }

   public String getName()
   {
      return m_sName;
   }

   /**
    * @return the value as text
    */
   public abstract String getValueString();

   /**
    * Compares the values of two properties of the same name and kind.
    * @return EQUAL, LESS, GREATER, INCOMPATIBLE, or NOT_COMPARABLE for another name or kind
    */
   public abstract int compare(Object other);

   public boolean isCompatible(OipchICompatComparable oCompatible)
   {
      int iResult = compare(oCompatible);
      // A host value at or above the reference passes. LESS, INCOMPATIBLE and NOT_COMPARABLE fail.
      return iResult == EQUAL || iResult == GREATER;
   }

   protected boolean sameKind(Object other)
   {
      // The exact class must match, so a subclass instance never counts as the same kind. Names
      // match without regard to case.
      return other != null && other.getClass() == getClass()
            && m_sName.equalsIgnoreCase(((OipchKernelProperty) other).getName());
   }

   public String toString()
   {
      return m_sName + "=" + getValueString();
   }
}
