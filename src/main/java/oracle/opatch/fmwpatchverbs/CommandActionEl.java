package oracle.opatch.fmwpatchverbs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A script an automation runs, with its parameters and the user to run it as.
 */
public class CommandActionEl
{
    private final String m_runAs;
    private final String m_scriptPath;
    private final List m_parameters;

    /**
     * A null runAs becomes empty and null parameters an empty list. The given list is kept, not
     * copied, so later changes to it show here.
     */
    public CommandActionEl(String runAs, String scriptPath, List parameters)
    {
        m_runAs = (runAs == null) ? "" : runAs;
        m_scriptPath = scriptPath;
        m_parameters = (parameters == null) ? new ArrayList() : parameters;
    }

    public String getRunAs()
    {
        return m_runAs;
    }

    public String getScriptPath()
    {
        return m_scriptPath;
    }

    public List getParameters()
    {
        return m_parameters;
    }

    /**
     * Runs the script with its parameters in the folder given, output passed through, and
     * returns its exit code. A relative script path is taken from that folder.
     */
    public int run(File workDir) throws IOException, InterruptedException
    {
        List cmd = new ArrayList();
        File script = new File(m_scriptPath);
        // For example, script bin/fix.sh with workDir /u01/p runs /u01/p/bin/fix.sh.
        cmd.add(script.isAbsolute() ? script.getPath() : new File(workDir, m_scriptPath).getPath());
        for (int i = 0; i < m_parameters.size(); i++)
            cmd.add(String.valueOf(m_parameters.get(i)));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.directory(workDir);
        // Output goes to this process's own streams, so nothing is captured. The call blocks until
        // the script exits.
        pb.inheritIO();
        return pb.start().waitFor();
    }
}
