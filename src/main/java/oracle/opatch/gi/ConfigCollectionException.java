package oracle.opatch.gi;

/**
 * The configuration of the system (its homes and cluster) could not be collected.
 */
public class ConfigCollectionException extends Exception
{
    public ConfigCollectionException(Exception cause)
    {
        // The cause must not be null, because its message becomes this exception's message.
        super(cause.getMessage(), cause);
    }
}
