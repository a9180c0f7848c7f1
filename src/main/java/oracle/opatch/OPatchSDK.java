package oracle.opatch;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Entry points for programs that patch a home through the tool's classes instead of its command
 * line. The home is the OPatch.ORACLE_HOME property, else the ORACLE_HOME environment variable.
 */
public class OPatchSDK
{
    public static void setOraInstLoc(String invPtrLoc)
    {
        OPatchEnv.setInvPtrLoc(invPtrLoc);
    }

    public static OneOffEntry getOneOffEntry(String patchLocation) throws NotFoundException
    {
        return OneOffEntry.read(patchLocation);
    }

    private static String getOracleHome() throws NotFoundException
    {
        String oh = System.getProperty("OPatch.ORACLE_HOME");
        // An empty system property counts as unset and falls back to the environment variable.
        if (oh == null || oh.length() == 0)
            oh = System.getenv("ORACLE_HOME");
        // The home must exist as a directory before any command runs.
        if (oh == null || oh.length() == 0 || !new File(oh).isDirectory())
            throw new NotFoundException("No home: set OPatch.ORACLE_HOME or ORACLE_HOME");
        return oh;
    }

    /**
     * Rolls back, without asking, the patches the arguments name ("-id 123[,124]" and other
     * rollback options); a failed rollback throws with the tool's exit code.
     */
    public static void rollback(String args) throws Exception
    {
        Vector argv = new Vector();
        argv.add("rollback");
        // Options are split on whitespace only, so a value cannot hold a space.
        for (StringTokenizer st = new StringTokenizer(args); st.hasMoreTokens(); )
            argv.add(st.nextToken());
        // These come after the caller's options so that -silent skips the console prompt and the
        // later -oh wins over any -oh in args.
        argv.add("-silent");
        argv.add("-oh");
        argv.add(getOracleHome());
        int code;
        try
        {
            code = new OPatchSession().runCommand("rollback", (String[]) argv.toArray(new String[argv.size()]));
        }
        catch (InvocationTargetException e)
        {
            // Unwraps reflection so callers see the command's own exception; an Error is wrapped
            // in an Exception.
            Throwable t = e.getTargetException();
            throw (t instanceof Exception) ? (Exception) t : new Exception(t);
        }
        if (code != 0)
            throw new Exception("rollback " + args + " failed with error code " + code);
    }
}
