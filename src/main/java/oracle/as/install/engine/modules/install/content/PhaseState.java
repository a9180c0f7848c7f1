/*
 * Two markers for whether an install phase is beginning or ending.
 */
package oracle.as.install.engine.modules.install.content;

public enum PhaseState {
  BEGIN,
  END
}
