package oracle.opatch.oplan;

/**
 * Who runs a plan's patching commands: the patch tool on each home, or the automation over it.
 */
public enum ExecutionMode
{
    OPATCH,
    /**
     * In OplanFacade this adds -silent to every apply and rollback command of the plan.
     */
    OPATCHAUTO
}
