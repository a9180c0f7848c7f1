package oracle.sysman.oii.oiic;

/**
 * Thrown when an installer API session is asked to run while a setting it needs is missing or
 * holds a value it does not know.
 */
public class OiicIllegalStateException extends Exception
{
   /**
    * Carries only a message, with no cause.
    */
   public OiicIllegalStateException(String sMessage)
   {
      super(sMessage);
   }
}
