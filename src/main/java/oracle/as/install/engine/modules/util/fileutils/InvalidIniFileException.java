package oracle.as.install.engine.modules.util.fileutils;

/**
 * <DL>
 *   <DT><b>This exception should be thrown if the file should be an IniFile
 *   and is not an IniFile.</b></DT>
 * </DL>
 */
public class InvalidIniFileException extends Exception {

    /**
     * Default Attribute Constructor
     */
    public InvalidIniFileException() {
        super();
    }

    /**
     * This is the exception Constructor with appropriate description
     * @param message
     */
    public InvalidIniFileException(String message) {
        // Used by the ini parser with a message naming the file or stream and the failing line
        // number.
        super(message);
    }

    /**
     * This is the exception Constructor with appropriate description and Nested
     * Throwable Object.
     * 
     * @param message
     * @param cause
     */
    public InvalidIniFileException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This is the exception Constructor with a Nested Throwable Object.
     * 
     * @param cause
     */
    public InvalidIniFileException(Throwable cause) {
        super(cause);
    }
}
