/*
 * Holds the configuration module's constants, adding the shell action type and the process
 * launcher class name to the inherited EngineConstants.
 */
package oracle.as.install.engine.modules.configuration.util;

import oracle.as.install.engine.util.EngineConstants;

/**
 * Name of the Interface : ConfigurationModuleConstants
 */
public interface ConfigurationModuleConstants extends EngineConstants {
    public static final String ACTION_TYPE_SHELL = "SHELL";

    public static final String PROCESS_LAUNCHER_CLASS = "oracle.as.install.engine.modules.configuration.standard.ProcessLauncher";
}
