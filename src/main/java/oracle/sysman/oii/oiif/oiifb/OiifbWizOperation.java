package oracle.sysman.oii.oiif.oiifb;

/**
 * One step of a wizard or of a session's phase chain, run by an iterator: initialized once,
 * then operated each time the chain reaches it (going forward or back), and disposed with the
 * chain. doOperation returns the iterator's code for what to do next.
 */
public interface OiifbWizOperation
{
    public void initialize() throws OiifbEndIterateException;

    /**
     * For a page, isBack decides what a skipped page returns: 1 going back, 0 going forward.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException;

    public void dispose();
}
