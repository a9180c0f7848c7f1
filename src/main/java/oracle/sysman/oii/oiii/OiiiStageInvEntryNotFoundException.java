package oracle.sysman.oii.oiii;

/**
 * Thrown when a component is not found in the stage inventory.
 */
public class OiiiStageInvEntryNotFoundException extends Exception
{
    /**
     * The no-argument form leaves getMessage() returning null.
     */
    public OiiiStageInvEntryNotFoundException()
    {
        super();
    }

    public OiiiStageInvEntryNotFoundException(String sMessage)
    {
        super(sMessage);
    }
}
