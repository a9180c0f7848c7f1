package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;

/**
 * Environment access for the actions and the core: the environment helpers of OiipgEnvironment
 * under the name the actions use.
 */
public class OiixEnvironmentOps extends OiipgEnvironment
{
    /**
     * Changes the current working directory. Returns 0 on success; a failure of the platform call
     * gives -1.
     */
    public static int changeDir(String dirName)
    {
        try
        {
            return OiipgEnvironment.changeDir(dirName);
        }
        catch (OiilNativeException ne)
        {
            // The native failure is turned into -1, so callers test the return value instead of
            // catching OiilNativeException.
            return -1;
        }
    }
}
