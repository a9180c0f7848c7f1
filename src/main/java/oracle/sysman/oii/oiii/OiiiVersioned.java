package oracle.sysman.oii.oiii;

/**
 * An inventory object that carries a version.
 */
public interface OiiiVersioned
{
    /**
     * Versions equal under equals may still differ in build number.
     */
    public OiiiVersion getVersion();
}
