package oracle.sysman.oii.oiix;

/**
 * Told when a piece of work (a tool launch, a background task) starts and when it completes; the
 * object is the worker.
 */
public interface OiixWorkNotifiable
{
    /**
     * Called before the work begins, with the worker as argument.
     */
    public void workStarted(Object o);

    /**
     * Called when the work ends, with the same worker.
     */
    public void workCompleted(Object o);
}
