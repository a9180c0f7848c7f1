/*
 * Turns the system's homes and the sorted patches into one ordered ExecutionPlan.
 * generateExecutionPlan walks the homes in the order the system returns them. For each home it
 * picks the grid or the database patch list by that home's path. It then adds a stop step, one
 * apply or rollback step per patch, and a start step. Homes with no patches of their kind get no
 * steps. Sub-type, strategy and mode only change the flags on the patch tool's command line.
 */
package oracle.opatch.oplan;

import java.io.File;
import java.util.List;

import model.SystemInstance;
import model.common.OracleHome;

import oracle.opatch.Crs;
import oracle.opatch.OneOffEntry;
import oracle.opatch.StringResource;
import oracle.opatch.oplan.exec.api.ExecutionPlan;
import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * Makes the plan: for each home of the system, the patches meant for its kind (Grid home or
 * database home) are applied or rolled back with the patch tool of that home, between stopping
 * and starting what runs from it; a rolling plan keeps each step to the local node (-local).
 */
public class OplanFacade
{
    private final SystemInstance m_system;
    private final DeploymentSubType m_subType;
    private final Operation m_operation;
    private final Strategy m_strategy;
    private final ExecutionMode m_mode;
    private final PatchPackagesBag m_patches;

    /**
     * Package-private, so callers outside the package get a facade through
     * OplanAccess.getOplanFacade, which checks the patches and the deployment type first.
     */
    OplanFacade(SystemInstance system, DeploymentSubType subType, Operation operation, Strategy strategy,
                ExecutionMode mode, PatchPackagesBag patches)
    {
        m_system = system;
        m_subType = subType;
        m_operation = operation;
        m_strategy = strategy;
        m_mode = mode;
        m_patches = patches;
    }

    public ExecutionPlan generateExecutionPlan()
    {
        ExecutionPlan plan = new ExecutionPlan();
        List<OracleHome> homes = m_system.getOracleHomes();
        for (OracleHome home : homes)
        {
            String path = home.getPath();
            // This one test chooses both the patch list used and the commands that wrap it: crsctl
            // for the cluster stack, srvctl for the databases.
            boolean grid = Crs.isGridHome(path);
            List<OneOffEntry> patches = grid ? m_patches.getGridPatches() : m_patches.getDatabasePatches();
            // A home with nothing of its kind to patch is skipped whole, so nothing running from
            // it is stopped or restarted.
            if (patches.isEmpty())
                continue;
            String crsctl = path + File.separator + StringResource.CRSCTL_COMMAND;
            // Only the two cluster stack steps are marked as needing the super-user; the srvctl
            // steps and the patch tool steps are not. For a database home /u01/db on a system
            // using '/', the stop command is /u01/db/bin/srvctl stop home -o /u01/db -s
            // /u01/db/srvctl_state.txt. The matching start step reads that same state file.
            if (grid)
                plan.addStep(new ExecutionPlan.Step(path, "Stop the cluster stack", crsctl + " stop crs", true));
            else
                plan.addStep(new ExecutionPlan.Step(path, "Stop the databases of the home",
                                                    path + File.separator + "bin" + File.separator + "srvctl stop home -o "
                                                    + path + " -s " + path + File.separator + "srvctl_state.txt", false));
            String tool = path + File.separator + "OPatch" + File.separator + "opatch";
            // Example: a rolling apply with AUTOMATIC strategy of a patch at location L on
            // /u01/grid gives /u01/grid/OPatch/opatch apply L -oh /u01/grid -local -silent. A
            // non-rolling MANUAL plan with mode OPATCH gives the same line without either flag.
            String local = (m_subType == DeploymentSubType.ROLLING_UPGRADE) ? " -local" : "";
            // -silent is added if either the strategy is AUTOMATIC or the mode is OPATCHAUTO; only
            // MANUAL with OPATCH leaves it off.
            String silent = (m_strategy == Strategy.AUTOMATIC || m_mode == ExecutionMode.OPATCHAUTO) ? " -silent" : "";
            // Steps follow the bag's list order. Apply uses the patch's relative location, while
            // rollback names the patch by its ID.
            for (OneOffEntry patch : patches)
            {
                // Any operation but APPLY, null included, gives a rollback step.
                if (m_operation == Operation.APPLY)
                    plan.addStep(new ExecutionPlan.Step(path, "Apply patch " + patch.getID(), tool + " apply "
                                                        + patch.getRelativePatchLocation() + " -oh " + path + local + silent, false));
                else
                    plan.addStep(new ExecutionPlan.Step(path, "Roll back patch " + patch.getID(), tool + " rollback -id "
                                                        + patch.getID() + " -oh " + path + local + silent, false));
            }
            // The grid start step uses StringResource.START_CLUSTER_COMMAND rather than crsctl,
            // and like the stop step it is marked as needing the super-user.
            if (grid)
                plan.addStep(new ExecutionPlan.Step(path, "Start the cluster stack", path + File.separator
                                                    + StringResource.START_CLUSTER_COMMAND, true));
            else
                plan.addStep(new ExecutionPlan.Step(path, "Start the databases of the home",
                                                    path + File.separator + "bin" + File.separator + "srvctl start home -o "
                                                    + path + " -s " + path + File.separator + "srvctl_state.txt", false));
        }
        // If no home has patches of its kind, the plan comes back empty rather than null.
        return plan;
    }
}
