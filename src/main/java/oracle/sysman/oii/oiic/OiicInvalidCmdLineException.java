package oracle.sysman.oii.oiic;

/**
 * Thrown when the command line holds options or values that the application does not accept.
 */
public class OiicInvalidCmdLineException extends Exception
{
   /**
    * A checked exception, so every method that throws it must declare it.
    */
   public OiicInvalidCmdLineException(String sMessage)
   {
      super(sMessage);
   }
}
