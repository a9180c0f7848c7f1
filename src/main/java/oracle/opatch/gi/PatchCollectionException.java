package oracle.opatch.gi;

/**
 * The patches of a system patch could not be collected.
 */
public class PatchCollectionException extends Exception
{
    public PatchCollectionException(String msg)
    {
        // Only the message is kept; there is no cause.
        super(msg);
    }
}
