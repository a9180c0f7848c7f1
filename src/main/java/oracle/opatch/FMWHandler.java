/*
 * Reads a patch's automation file into a ParserObject and acts on it. apply first copies the file
 * into the patch's storage for this home, which is the copy rollback reads later. It then logs the
 * interview answers and runs, from the home, the commands meant for the current user, and prints
 * the other users' commands, the deployments and the lifecycle actions as steps. rollback reloads
 * each stored copy and prints only its lifecycle actions. A missing required value, a non-zero
 * exit code or a file that cannot be read ends the work with a RuntimeException.
 */
package oracle.opatch;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import oracle.opatch.fmwpatchverbs.CommandActionEl;
import oracle.opatch.fmwpatchverbs.DeployActionEl;
import oracle.opatch.fmwpatchverbs.InterviewEl;
import oracle.opatch.fmwpatchverbs.LifecycleActionEl;
import oracle.opatch.fmwpatchverbs.ParserObject;
import oracle.opatch.opatchlogger.OLogger;

/**
 * The post-patch steps a patch's automation file (etc/config/automation.xml) asks for. Commands
 * meant for the patching user run; commands for another user, deployments and application
 * restarts need the running servers and are listed as steps for the user. The file is kept in
 * the patch storage so that a rollback can list the restarts again.
 */
public class FMWHandler
{
    /**
     * Runs the automation of the patch at the run's patch location; a patch without automation
     * needs nothing.
     */
    static void apply()
    {
        String loc = OPatchEnv.getPatchloc();
        File file = new File(loc, OneOffEntry.AUTOMATION);
        // A null result from the loader ends apply before anything is copied or run; exceptions
        // from the loader are wrapped in load.
        ParserObject po = load(file);
        if (po == null)
            return;
        String id = OneOffEntry.read(loc).getID();
        // The stored copy goes under the patch storage of this home for this patch id, the same
        // path rollback builds.
        File stored = new File(OPatchSessionHelper.getStorage(OPatchEnv.getOracleHome(), id),
                               OPatchSessionHelper.STORED_AUTOMATION);
        try
        {
            // mkdirs creates the storage directory when needed; its result is not checked, so a
            // failure surfaces as the copy's IOException.
            stored.getParentFile().mkdirs();
            // REPLACE_EXISTING lets reapplying the same patch overwrite an earlier stored copy
            // instead of failing.
            Files.copy(file.toPath(), stored.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        catch (IOException e)
        {
            // Failing to keep the copy is only logged and does not stop the apply.
            OLogger.debug("FMWHandler: cannot keep the automation file: " + e.getMessage());
        }
        Vector questions = po.getInterviewElements();
        for (int i = 0; i < questions.size(); i++)
        {
            InterviewEl q = (InterviewEl) questions.get(i);
            // Masked answers are logged as **** so their defaults do not appear in the log.
            OLogger.printlnOnLog(q.getQuestionValue() + " (" + q.getKeyValue() + ") = "
                                 + (q.getMaskValue() ? "****" : q.getDefaultValue()));
            // A required question with an empty default stops apply before any command runs;
            // getDefaultValue must not return null here, or length() throws.
            if (q.getRequiredValue() && q.getDefaultValue().length() == 0)
                throw new RuntimeException("The automation of patch " + id + " needs a value for " + q.getKeyValue());
        }
        Vector commands = po.getCommandActionElements();
        // A command runs here only when its runAs is empty or equals this JVM's user.name. For
        // example, runAs appuser while running as another user prints As appuser, run: followed by
        // the script and parameters, and moves on.
        String user = System.getProperty("user.name");
        for (int i = 0; i < commands.size(); i++)
        {
            CommandActionEl c = (CommandActionEl) commands.get(i);
            if (c.getRunAs().length() > 0 && !c.getRunAs().equals(user))
            {
                OLogger.println("As " + c.getRunAs() + ", run: " + c.getScriptPath() + " " + c.getParameters());
                continue;
            }
            int code;
            try
            {
                // The home directory is handed to the command; the returned int is treated as its
                // exit code below.
                code = c.run(new File(OPatchEnv.getOracleHome()));
            }
            catch (IOException e)
            {
                // Checked failures become unchecked and end apply; commands that already ran are
                // not undone.
                throw new RuntimeException("Cannot run " + c.getScriptPath() + ": " + e.getMessage());
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException("Interrupted running " + c.getScriptPath());
            }
            // A non-zero code stops the loop, so later commands, the deployments and the lifecycle
            // actions are neither run nor printed.
            if (code != 0)
                throw new RuntimeException(c.getScriptPath() + " of patch " + id + " failed with exit code " + code);
        }
        Vector deploys = po.getDeployActionElements();
        for (int i = 0; i < deploys.size(); i++)
        {
            DeployActionEl d = (DeployActionEl) deploys.get(i);
            // The revision part is added only when the composite name is non-empty. For example,
            // composite name C with revision 2 prints Deploy dir/f.jar as C revision 2, and an
            // empty composite name prints just Deploy dir/f.jar.
            OLogger.println("Deploy " + new File(d.getFilePath(), d.getFileName())
                            + (d.getCompositeName().length() > 0 ? " as " + d.getCompositeName() + " revision " + d.getRevision() : ""));
        }
        // Lifecycle actions come last, so they are printed only after every command has succeeded.
        listRestarts(po);
    }

    /**
     * Lists again the restarts the automation of each patch being rolled back asked for.
     */
    static void rollback()
    {
        // The ids form a comma-separated list and each is trimmed, so "1, 2" looks in the storage
        // of 1 and of 2; an empty string yields a single empty id.
        String[] ids = OPatchEnv.getRollbackPatchid().split(",");
        for (int i = 0; i < ids.length; i++)
        {
            File stored = new File(OPatchSessionHelper.getStorage(OPatchEnv.getOracleHome(), ids[i].trim()),
                                   OPatchSessionHelper.STORED_AUTOMATION);
            // A patch whose stored copy loads to null is skipped; a read failure throws from load
            // and stops the remaining ids.
            ParserObject po = load(stored);
            if (po != null)
                listRestarts(po);
        }
    }

    /**
     * Prints each lifecycle action with its dependency list, in the order the parser returns them.
     */
    private static void listRestarts(ParserObject po)
    {
        Vector actions = po.getLifeCycleActionElements();
        for (int i = 0; i < actions.size(); i++)
        {
            LifecycleActionEl a = (LifecycleActionEl) actions.get(i);
            OLogger.println("Then " + a.getLifeCycleActionType() + ": " + a.getDependencyList());
        }
    }

    /**
     * Any exception becomes a RuntimeException naming the file; a null result is passed through to
     * the caller.
     */
    private static ParserObject load(File file)
    {
        try
        {
            return OPatchVersionSpecific.loadAutomationFile(file);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot read the automation file " + file + ": " + e.getMessage());
        }
    }
}
