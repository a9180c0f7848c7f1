/*
 * Contract for a check that reports, as a boolean, whether it holds.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.interfaces;

public interface QuickStartCondition {

    boolean isSatisfied();
}
