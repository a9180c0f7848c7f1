package oracle.sysman.oii.oiif.oiifm;

/**
 * A script that must be run as the root user after the installation.
 */
public interface OiifmIRootShInfo
{
    /**
     * The location of the script that must be run as the root user.
     */
    public String getRootShLocation();
}
