package oracle.as.install.engine.modules.util.fileutils;

/**
 * <DL>
 *   <DT><b>If the Section Name in the Ini File is Invalid </b></DT>
 *   <DD><p>
 *   If the Section name passed to access the Section is Invalid, then
 *   this exception should be thrown.
 *   </p></DD>
 * </DL>
 */
public class InvalidSectionNameException extends Exception {

    /**
     * Default Constructor
     */
    public InvalidSectionNameException() {
    }

    /**
     * Parameterized Exception Constructor
     *
     * @param message
     */
    public InvalidSectionNameException(String message) {
        // Thrown by the section lookups of the ini reader when the name is not present in the
        // parsed file.
        super(message);
    }

    /**
     * Parameterized Exception Constructor
     *
     * @param message
     *
     * @param cause
     */
    public InvalidSectionNameException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Parameterized Exception Constructor
     *
     * @param cause
     */
    public InvalidSectionNameException(Throwable cause) {
        super(cause);
    }
}
