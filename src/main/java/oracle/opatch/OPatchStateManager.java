package oracle.opatch;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Keeps the stage the run has reached.
 */
public class OPatchStateManager
{
    /**
     * A run starts at INIT with error code 0.
     */
    private OPatchState m_current = OPatchState.INIT;
    private int m_errorCode = 0;

    public OPatchState getCurrentState()
    {
        return m_current;
    }

    /**
     * Records the exit code a failure calls for, also in OPatchEnv, so that it holds even when
     * the failure is caught further up.
     */
    public void setErrorCode(int code)
    {
        m_errorCode = code;
        OPatchEnv.setOpatchExitCode(code);
    }

    public int getErrorCode()
    {
        return m_errorCode;
    }

    public void setCurrentState(OPatchState state)
    {
        // Any state is accepted, even an earlier one, and the change is only logged.
        OLogger.debug("OPatch state: " + m_current + " -> " + state);
        m_current = state;
    }
}
