package oracle.sysman.oii.oiiz;

/**
 * Receives the messages of the stage tools (results, errors and warnings), for the tool that runs
 * them to show.
 */
public interface OiizCallback
{
    /**
     * Called once per message, in the order the tools produce them.
     */
    public void appendToMessage(String sMsg);
}
