package oracle.sysman.oii.oiix;

/**
 * Receives the progress of a long task: a title, status lines and the bytes (or steps) done out
 * of a total.
 */
public interface OiixProgressListener
{
    public void setTitle(String sTitle);

    public void setStatus(String sStatus);

    public void setTotalBytes(long lTotal);

    public void addBytes(int nBytes);

    /**
     * Takes nBytes back off the amount done that addBytes built up.
     */
    public void removeBytes(int nBytes);

    public void onDoneProgress();
}
