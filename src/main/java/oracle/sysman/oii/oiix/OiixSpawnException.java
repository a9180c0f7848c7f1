package oracle.sysman.oii.oiix;

/**
 * Thrown when an external process cannot be started or waited for.
 */
public class OiixSpawnException extends Exception
{
    /**
     * This form leaves getMessage null.
     */
    public OiixSpawnException()
    {
        super();
    }

    public OiixSpawnException(String msg)
    {
        super(msg);
    }
}
