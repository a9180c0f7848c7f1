/*
 * Holds the logger name that the prerequisite module's classes share.
 */
package oracle.as.install.engine.modules.prereq.util;

public interface PrerequisiteModuleConstants {
	public static final String LOGGER_NAME =  "oracle.as.install.engine.modules.prereq";
}
