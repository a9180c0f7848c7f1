package oracle.opatch;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Keeps the stage the run has reached.
 */
public class OPatchStateManager
{
    private OPatchState m_current = OPatchState.INIT;

    public OPatchState getCurrentState()
    {
        return m_current;
    }

    public void setCurrentState(OPatchState state)
    {
        OLogger.debug("OPatch state: " + m_current + " -> " + state);
        m_current = state;
    }
}
