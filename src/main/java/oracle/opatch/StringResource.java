package oracle.opatch;

import java.io.File;

/**
 * Fixed names the tool uses, relative to a Grid home.
 */
public class StringResource
{
    /**
     * Built with File.separator, so on Windows it reads bin\crsctl.
     */
    public static final String CRSCTL_COMMAND = "bin" + File.separator + "crsctl";
    public static final String START_CLUSTER_COMMAND = CRSCTL_COMMAND + " start crs";
}
