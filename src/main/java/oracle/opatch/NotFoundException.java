package oracle.opatch;

/**
 * A patch, home or file the command names is not there.
 */
public class NotFoundException extends RuntimeException
{
    /**
     * This exception is unchecked. OPatchACL.processLspatches throws it when the listing command
     * reports an inventory load error.
     */
    public NotFoundException(String msg)
    {
        super(msg);
    }
}
