package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when a query of the environment is asked on a platform that has no such thing.
 */
public class OiipgMethodUnsupportedOnPlatformException extends Exception
{
   public OiipgMethodUnsupportedOnPlatformException(String sMessage)
   {
      super(sMessage);
   }
}
