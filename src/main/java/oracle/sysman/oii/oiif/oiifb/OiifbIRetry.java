package oracle.sysman.oii.oiif.oiifb;

/**
 * Asks the user what to do after a failure. doModal waits for the answer: 2 retry, 4 ignore,
 * 16 stop the installation, 32 stop only the current part.
 */
public interface OiifbIRetry
{
    public int doModal();
}
