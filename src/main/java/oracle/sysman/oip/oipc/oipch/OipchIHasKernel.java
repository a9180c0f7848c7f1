package oracle.sysman.oip.oipc.oipch;

/**
 * An operating system whose kernel parameters are known.
 */
public interface OipchIHasKernel
{
   /**
    * @return the kernel information, by reference, never null
    */
   public OipchKernelInfo getKernel();
}
