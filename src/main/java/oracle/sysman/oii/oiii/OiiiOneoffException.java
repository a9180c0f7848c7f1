package oracle.sysman.oii.oiii;

/**
 * Thrown when a one-off patch entry cannot be read or created.
 */
public class OiiiOneoffException extends Exception
{
    public OiiiOneoffException()
    {
        super();
    }

    /**
     * The message is stored unchanged as the exception's detail message.
     */
    public OiiiOneoffException(String sMessage)
    {
        super(sMessage);
    }
}
