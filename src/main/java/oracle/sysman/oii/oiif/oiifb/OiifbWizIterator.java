package oracle.sysman.oii.oiif.oiifb;

/**
 * Runs a chain of wizard operations. iterate goes forward (or back when isBack) through the
 * operations and returns 0 when the chain was left at its end, or the non-zero code of the
 * operation that went back out of its start.
 */
public interface OiifbWizIterator
{
    public int iterate(boolean isBack) throws OiifbEndIterateException;

    public void dispose();
}
