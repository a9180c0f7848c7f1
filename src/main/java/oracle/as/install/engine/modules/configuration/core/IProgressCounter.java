/*
 * Contract reporting an absolute progress value and an absolute weight as integers.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface IProgressCounter {
    public int getAbsoluteProgress();
    
    public int getAbsoluteWeight();
}
