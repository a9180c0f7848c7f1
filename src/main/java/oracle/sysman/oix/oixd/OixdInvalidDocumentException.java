package oracle.sysman.oix.oixd;

/**
 * Thrown when an XML document does not have the content that is expected. It carries the ID of
 * the error message.
 */
public class OixdInvalidDocumentException extends Exception
{
    private String m_sErrorID;

    /**
     * The ID is returned by getErrorID.
     */
    public OixdInvalidDocumentException(String sErrorID, String msg)
    {
        super(msg);
        m_sErrorID = sErrorID;
    }

    /**
     * Wrapping another exception leaves the error ID null.
     */
    public OixdInvalidDocumentException(Throwable cause)
    {
        super(cause);
    }

    public String getErrorID()
    {
        return m_sErrorID;
    }
}
