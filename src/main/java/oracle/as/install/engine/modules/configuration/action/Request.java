package oracle.as.install.engine.modules.configuration.action;

/**
 * Interface implemented by action requests and request queues.
 */
public interface Request {
    /**
     * Thrown errors reach the enclosing queue, which decides whether to stop or continue.
     */
    void perform() throws Throwable;
    boolean isFailOnError();
    public void rollback() throws Throwable;
}
