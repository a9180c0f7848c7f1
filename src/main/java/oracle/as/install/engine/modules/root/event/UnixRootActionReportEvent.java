package oracle.as.install.engine.modules.root.event;

/**
 * This event is used as a callback for reporting results associated with
 * root actions.
 */
public class UnixRootActionReportEvent extends UnixRootFileEvent {
    /**
     * Implemented by the sender of the event; isRootActionRequired tells the listener whether a
     * root step still has to be run before installation goes on.
     */
    public interface UnixRootActionReport {
        boolean isRootActionRequired();
        String getMessage();
    }
    
    /**
     * The id is fixed to UNIX_ROOT_EVENT_ACTION_REPORT, so listeners can tell this event apart
     * from other 130XX events by id alone.
     */
    public UnixRootActionReportEvent(Object pSource) {
        super( pSource, UNIX_ROOT_EVENT_ACTION_REPORT );
    }
    
    public void setReport(UnixRootActionReport pReport) {
        report = pReport;
    }
    
    public UnixRootActionReport getReport() {
        return report;
    }
    
    /**
     * Stays null until setReport is called, so a listener may receive a null report.
     */
    UnixRootActionReport report;
}
