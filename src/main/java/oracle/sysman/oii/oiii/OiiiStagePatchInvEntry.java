package oracle.sysman.oii.oiii;

import java.util.Vector;

import oracle.sysman.oii.oiis.OiisPatchDeps;

/**
 * The stage entry of a patch; besides the entry of a component it holds the dependencies of the
 * patch on the components it patches.
 */
public class OiiiStagePatchInvEntry extends OiiiStageCompInvEntry
{
    /**
     * Kept fixed so that serialized patch entries stay readable while the class changes
     * compatibly.
     */
    static final long serialVersionUID = 3214870952861402319L;

    /**
     * Stays null until setPatchDeps is called, because the constructor does not set it.
     */
    private OiisPatchDeps m_patchDeps;

    public OiiiStagePatchInvEntry(OiiiPatchInstallID pid, String sLocation, Vector vLangs, Vector vDependees,
                                  Vector<Integer> plats, String sJarName)
    {
        super(pid, sLocation, vLangs, vDependees, plats, sJarName);
    }

    public OiisPatchDeps getPatchDeps()
    {
        return m_patchDeps;
    }

    public void setPatchDeps(OiisPatchDeps patchDeps)
    {
        m_patchDeps = patchDeps;
    }
}
