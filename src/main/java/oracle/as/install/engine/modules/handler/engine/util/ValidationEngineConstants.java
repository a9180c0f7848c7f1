package oracle.as.install.engine.modules.handler.engine.util;

/**
 * Constants used by the handler engine
 */
public interface ValidationEngineConstants {
    /**
     * This is the name of the executeHandler method that all the handlers would have
     */
    public final static String HANDLER_EXEC_METHOD = "executeHandler";
}
