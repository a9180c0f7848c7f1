package oracle.opatch;

/**
 * The inventory could not be opened for reading.
 */
public class ROSessionException extends Exception
{
    /**
     * Raised when a home's inventory cannot be loaded; it carries the load failure's message.
     */
    public ROSessionException(String msg)
    {
        super(msg);
    }
}
