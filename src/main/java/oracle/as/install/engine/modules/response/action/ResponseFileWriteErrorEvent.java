/*
 * A write-error event that always carries RESPONSE_FILE_WRITE_ERROR, plus an optional message that
 * stays null until setMessage is called.
 */
package oracle.as.install.engine.modules.response.action;

public class ResponseFileWriteErrorEvent extends ResponseEvent {
    private String message;

    public ResponseFileWriteErrorEvent(Object source) {
        super(source, RESPONSE_FILE_WRITE_ERROR);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
