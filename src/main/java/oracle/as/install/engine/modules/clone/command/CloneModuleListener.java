package oracle.as.install.engine.modules.clone.command;

/**
 * 
 * Marker interface for listeners registered with the clone module.
 *
 */

public interface CloneModuleListener {

}
