/*
 * Contract that evaluates a condition string to a boolean result.
 */
package oracle.as.install.engine.modules.configuration.data;

public interface RuleEngine {
  public boolean evaluateCondition(String condition);
}
