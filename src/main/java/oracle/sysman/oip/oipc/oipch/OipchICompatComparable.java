package oracle.sysman.oip.oipc.oipch;

/**
 * Host data that can be compared with reference data. compare returns one of the codes below.
 */
public interface OipchICompatComparable
{
   /** The two are incompatible */
   public static final int INCOMPATIBLE   = 0;

   /** The two are equal, or compatible */
   public static final int EQUAL          = 1;

   /** This one is older or smaller than the other */
   public static final int LESS           = 2;

   /** This one is newer or greater than the other */
   public static final int GREATER        = 4;

   /** The two cannot be compared: the other is null or of another kind */
   public static final int NOT_COMPARABLE = 8;

   /**
    * other is typed Object, so any value may be passed; null or a foreign kind yields
    * NOT_COMPARABLE.
    */
   public int compare(Object other);

   /**
    * OipchKernelProperty accepts EQUAL and GREATER as compatible.
    */
   public boolean isCompatible(OipchICompatComparable oCompatible);
}
