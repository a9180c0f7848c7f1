package oracle.sysman.nextgen.config;

/**
 * What a run of the next generation installer installs: a whole distribution, chosen feature
 * sets, chosen component archives, a clone of an existing home, or a patch. The names are the
 * values of INSTALL_TYPE ("Complete" being read as Distribution).
 */
public enum InstallType
{
    Distribution,
    FeatureSet,
    ComponentArchive,
    Clone,
    /**
     * Patch is accepted by name through valueOf, though the setter's error message does not list
     * it.
     */
    Patch;

    /**
     * Whether the run clones an existing home rather than installing into a new one.
     */
    public boolean isClone()
    {
        return this == Clone;
    }
}
