package oracle.as.install.engine.modules.root.exception;

/**
 * This exception is thrown when the UnixRootFileService is not found.
 */
public class UnixRootServiceNotFoundException extends Exception {

    /**
     * Only a wrapping constructor exists, so the cause is always kept and getMessage comes from
     * the cause.
     */
    public UnixRootServiceNotFoundException(Exception pEx){
        super(pEx);
    }
}
