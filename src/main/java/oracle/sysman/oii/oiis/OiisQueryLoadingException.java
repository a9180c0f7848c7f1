package oracle.sysman.oii.oiis;

/**
 * Thrown when a query of a query library cannot be loaded.
 */
public class OiisQueryLoadingException extends Exception
{
    public OiisQueryLoadingException(String msg)
    {
        super(msg);
    }

    /**
     * Keeps the failure that stopped the load as the cause.
     */
    public OiisQueryLoadingException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
}
