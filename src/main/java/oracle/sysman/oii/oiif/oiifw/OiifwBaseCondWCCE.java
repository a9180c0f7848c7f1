package oracle.sysman.oii.oiif.oiifw;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiis.OiisVariableOwner;

/**
 * What the steps of a conditional chain that work on the session's variables share: the
 * variable owner, released on dispose, and the fixed index of the step that comes next.
 */
abstract class OiifwBaseCondWCCE implements OiifbCondWizOperation
{
    protected OiisVariableOwner m_varOwner;
    private int m_nextInd;

    OiifwBaseCondWCCE(OiisVariableOwner vo, int nextInd)
    {
        m_varOwner = vo;
        m_nextInd = nextInd;
    }

    public void initialize() throws OiifbEndIterateException
    {
    }

    public void dispose()
    {
        m_varOwner = null;
    }

    /**
     * The index is fixed at construction, so every call returns the same step.
     */
    public int getNext()
    {
        return m_nextInd;
    }

    /**
     * This is the runtime class's full name, so each subclass reports its own name and not this
     * class's.
     */
    public String getName()
    {
        return getClass().getName();
    }
}
