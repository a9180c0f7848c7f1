package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown by an operation that only exists on another platform, such as shortcuts and services
 * on a host that is not Windows.
 */
public class OiipgPlatformNotSupportedException extends Exception
{
   /**
    * The message goes to Exception unchanged. No cause or level is kept.
    */
   public OiipgPlatformNotSupportedException(String sMessage)
   {
      super(sMessage);
   }
}
