package oracle.as.install.engine.modules.install.event;

import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;

/**
 * Event class to handle an Install Phase Change State.
 */
public class InstallPhaseChangeEvent extends InstallModuleEvent {

// ---------------------------- INSTANCE FIELDS ----------------------------
  /**
   * The install phase that the event was created for.
   */
  private InstallPhase m_installPhase;

  /**
   * The install phase's state.
   */
  private PhaseState m_installState;

// ---------------------------- CONSTRUCTORS ----------------------------
  /**
   * Constructor.
   *
   * @param source source
   * @param installPhase the install phase this event was created for.
   * @param installState the install phase's state.
   */
  public InstallPhaseChangeEvent(Object source, InstallPhase installPhase, PhaseState installState) {
    // The ID is fixed at PROGRESS_PHASE_CHANGE; unlike the other events, this one has no static
    // status field that setters could alter.
    super(source,PROGRESS_PHASE_CHANGE);

    // The setters are private, so phase and state are set only here and stay fixed for the life of
    // the event; null values are stored unchanged.
    setInstallPhase(installPhase);
    setInstallState(installState);
  }

// ---------------------------- INSTANCE METHODS ----------------------------
  /**
   * {@inheritDoc}
   */
  public void execute() {
  }

  /**
   * Sets the install phase that the event was created for.
   *
   * @param installPhase the intstall phase that the event was created for.
   */
  private void setInstallPhase(InstallPhase installPhase) {
    m_installPhase = installPhase;
  }

  /**
   * Gets the install phase that the event was created for.
   *
   * @return the install phase that the event was created for.
   */
  public InstallPhase getInstallPhase() {
    return m_installPhase;
  }

  /**
   * Sets the install phase's state.
   *
   * @param installState the install phase's state.
   */
  private void setInstallState(PhaseState installState) {
    m_installState = installState;
  }

  /**
   * Gets the install phase's state.
   *
   * @return installState the install phase's state.
   */
  public PhaseState getInstallState() {
    return m_installState;
  }
}
