package oracle.sysman.oii.oiii;

/**
 * Thrown when the disk that holds a component of the stage cannot be found.
 */
public class OiiiDiskNotFoundException extends Exception
{
    public OiiiDiskNotFoundException()
    {
        super();
    }

    /**
     * The message is passed to Exception as is. The no-argument form leaves it null.
     */
    public OiiiDiskNotFoundException(String sMessage)
    {
        super(sMessage);
    }
}
