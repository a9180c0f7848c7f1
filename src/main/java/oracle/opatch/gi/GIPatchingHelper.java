package oracle.opatch.gi;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import oracle.opatch.Crs;
import oracle.opatch.OPatchSessionHelper;
import oracle.opatch.SystemCall;
import oracle.opatch.opatchlogger.OLogger;
import oracle.opatch.oplan.exec.api.ExecutionPlan;

/**
 * Turns a patching plan into the steps a user follows, and runs the ones that may run here.
 */
public class GIPatchingHelper
{
    /**
     * Writes the plan's steps to stepsFile (when given), prints them (printSteps) and runs the
     * steps that need no super-user (runSteps), stopping at the first that fails.
     */
    public static void generatePatchingStepsWithExecutionPlan(ExecutionPlan plan, Crs crs, String stepsFile,
                                                              boolean printSteps, boolean runSteps) throws IOException
    {
        List<ExecutionPlan.Step> steps = plan.getSteps();
        StringBuffer text = new StringBuffer("Patching steps for the system of Grid home ")
            .append(crs.getGridHome()).append(" (").append(steps.size()).append(" steps):\n");
        for (int i = 0; i < steps.size(); i++)
        {
            ExecutionPlan.Step s = steps.get(i);
            // Steps are numbered from 1, so step 1 is steps.get(0). The failure message below uses
            // the same numbers.
            text.append("\n").append(i + 1).append(". ").append(s.getDescription()).append(" on ").append(s.getHome())
                .append(s.isAsRoot() ? " (as root)" : "").append(":\n   ").append(s.getCommand()).append("\n");
        }
        if (stepsFile != null)
        {
            // The FileWriter is not in append mode, so an existing steps file is overwritten.
            PrintWriter out = new PrintWriter(new FileWriter(stepsFile));
            out.print(text);
            out.close();
        }
        if (printSteps)
            OLogger.println(text.toString());
        else
            OLogger.printlnOnLog(text.toString());
        // When runSteps is false, no step runs. Root steps are only printed, and the loop goes on
        // to the next step without waiting for the user to run them.
        for (int i = 0; runSteps && i < steps.size(); i++)
        {
            ExecutionPlan.Step s = steps.get(i);
            if (s.isAsRoot())
            {
                OLogger.println("As root, run: " + s.getCommand());
                continue;
            }
            SystemCall.ExecReturn rt = SystemCall.runtimeExec(s.getCommand());
            OLogger.printlnOnLog(rt.getNormalMessage());
            // A failing step ends the run. Later steps, including printed root steps, are not
            // reached.
            if (!rt.isOK())
                throw new IOException("Step " + (i + 1) + " failed: " + s.getCommand() + "\n" + rt.getErrorMessage());
        }
    }

    /**
     * Loads the Grid home's own libraries, where it keeps the checkpoint classes.
     */
    public static void loadCheckPointLibFile(String gridHome)
    {
        // For example, "/u01/grid" gives "/u01/grid/jlib" on Unix.
        OPatchSessionHelper.loadHomeLibraries(gridHome + File.separator + "jlib");
    }
}
