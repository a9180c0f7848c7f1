package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * An action that also applies its install and deinstall steps to the remote nodes of a cluster
 * (the "remoteNodes" input).
 */
public interface OiilActionClusterOps
{
    /**
     * Unlike installAction, the log objects Vector here is an input.
     */
    public void clusterInstallAction(Vector inputs, Vector inLogObjects) throws OiilActionException;

    public void clusterDeinstallAction(Vector inputs, Vector inLogObjects) throws OiilDeinstallException;
}
