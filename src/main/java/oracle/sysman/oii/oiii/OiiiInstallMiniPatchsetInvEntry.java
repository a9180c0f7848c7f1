package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * A mini patch set applied to a home; it is kept like a one-off, in a list of its own.
 */
public class OiiiInstallMiniPatchsetInvEntry extends OiiiInstallOneoffInvEntry
{
    static final long serialVersionUID = -3366094372851546317L;

    /**
     * A null bug list becomes an empty vector in the parent constructor.
     */
    public OiiiInstallMiniPatchsetInvEntry(String sID, Vector vBugs, boolean bRollbackable, int nHomeIndex,
                                           String sDescription)
    {
        super(sID, vBugs, bRollbackable, nHomeIndex, sDescription);
    }
}
