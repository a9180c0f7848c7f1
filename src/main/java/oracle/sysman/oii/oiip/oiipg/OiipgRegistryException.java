package oracle.sysman.oii.oiip.oiipg;

/**
 * Thrown when the entries of an installed home cannot be written to the registry.
 */
public class OiipgRegistryException extends Exception
{
   public OiipgRegistryException(String sMessage)
   {
      super(sMessage);
   }

   public OiipgRegistryException(String sMessage, Throwable oCause)
   {
      super(sMessage, oCause);
   }

   /**
    * Returns the same text as getMessage, so either call may be used.
    */
   public String getErrorMessage()
   {
      return getMessage();
   }
}
