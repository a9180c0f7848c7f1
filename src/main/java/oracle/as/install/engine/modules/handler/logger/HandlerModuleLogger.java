/*
 * Hands out java.util.logging loggers: one shared logger fetched from HandlerModule at class
 * initialization, plus named children formed as its name, a dot, and the suffix; e.g. 'x' and
 * 'util' give 'x.util'.
 */
package oracle.as.install.engine.modules.handler.logger;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.HandlerModule;

public class HandlerModuleLogger {

    private static Logger logger = HandlerModule.getLogger();

    public static Logger getLogger() {
        return logger;
    }

    public static Logger getLogger(String name, String rBundle){
        return java.util.logging.Logger.getLogger(name, rBundle);

    }

        public static Logger getLogger(String name){
        return java.util.logging.Logger.getLogger(logger.getName()+"."+name);
    }

}
