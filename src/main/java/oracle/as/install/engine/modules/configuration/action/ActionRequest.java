/*
 * Adapts one TaskPerformer to the Request interface so a RequestQueue can run it, with perform,
 * rollback and the failOnError flag all delegated to that performer.
 */
package oracle.as.install.engine.modules.configuration.action;

public class ActionRequest implements Request {
    private final TaskPerformer _taskPerformer;

    public ActionRequest(TaskPerformer taskPerformer) {
        _taskPerformer = taskPerformer;
    }

    public void perform() throws Throwable {
        _taskPerformer.startConfigAction();
    }

    public boolean isFailOnError() {
        return _taskPerformer.getAction().isFailOnError();
    }

    public void rollback() throws Throwable {
        _taskPerformer.rollback();
    }
}
