/*
 * Shared string constants for the clone module; ORACLE_HOME keys the home path in OUI arguments.
 */
package oracle.as.install.engine.modules.clone.constants;

public class CloneModuleConstants
{

    public static final String ORACLE_HOME = "ORACLE_HOME";

    public static final String CLONE_MOD_INSTANCE = "CloneModInstance";
    public static final String CLONE_PREREQ = "clonePreReq";

}
