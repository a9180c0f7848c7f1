/*
 * Holds the inputs of a patching plan until the patches arrive, then builds the OplanFacade that
 * makes the plan. setPatches must be called before getOplanFacade. getOplanFacade checks that
 * patches exist and that the deployment type is in-place, and only then hands every input to the
 * facade.
 */
package oracle.opatch.oplan;

import model.SystemInstance;

import oracle.opatch.oplan.patch.PatchPackagesBag;
import oracle.opatch.system.automation.jaxb.DeploymentSubType;
import oracle.opatch.system.automation.jaxb.DeploymentType;
import oracle.opatch.system.automation.jaxb.Operation;
import oracle.opatch.system.automation.jaxb.Strategy;

/**
 * What a patching plan is made from: the system's homes, how and what to patch, and the
 * patches.
 */
public class OplanAccess
{
    private final SystemInstance m_system;
    private final DeploymentType m_type;
    private final DeploymentSubType m_subType;
    private final Operation m_operation;
    private final Strategy m_strategy;
    private final ExecutionMode m_mode;
    /**
     * Stays null until setPatches is called, and setPatches(null) sets it back to null; either way
     * getOplanFacade then throws IllegalStateException.
     */
    private PatchPackagesBag m_patches = null;

    public OplanAccess(SystemInstance system, DeploymentType type, DeploymentSubType subType, Operation operation,
                       Strategy strategy, ExecutionMode mode)
    {
        m_system = system;
        m_type = type;
        m_subType = subType;
        m_operation = operation;
        m_strategy = strategy;
        m_mode = mode;
    }

    public void setPatches(PatchPackagesBag patches)
    {
        m_patches = patches;
    }

    /**
     * The checks run in order, so a call with no patches and an OUT_OF_PLACE type reports the
     * missing patches first. Any type but IN_PLACE, null included, throws
     * UnsupportedOperationException.
     */
    public OplanFacade getOplanFacade()
    {
        if (m_patches == null)
            throw new IllegalStateException("No patches given for the plan");
        if (m_type != DeploymentType.IN_PLACE)
            throw new UnsupportedOperationException("Only in-place plans are made, not " + m_type);
        return new OplanFacade(m_system, m_subType, m_operation, m_strategy, m_mode, m_patches);
    }
}
