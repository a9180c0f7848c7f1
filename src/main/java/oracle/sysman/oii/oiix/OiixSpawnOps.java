package oracle.sysman.oii.oiix;

import java.io.IOException;

/**
 * Starts external commands that run on their own.
 */
public class OiixSpawnOps
{
    /**
     * Starts the command line without waiting for it; its output goes where the installer's
     * goes.
     */
    public static void spawn(String sCommand) throws OiixSpawnException
    {
        try
        {
            // explodeString splits the command on spaces and tabs. Each piece becomes one argument
            // to ProcessBuilder, with no shell in between.
            ProcessBuilder pb = new ProcessBuilder(OiixFunctionOps.explodeString(sCommand, " \t"));
            pb.inheritIO();
            // The Process is not kept, so its exit code is never read and nothing waits for it.
            pb.start();
        }
        catch (IOException e)
        {
            throw new OiixSpawnException(e.toString());
        }
    }
}
