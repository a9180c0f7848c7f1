/*
 * Declares the life of a prerequisite checker: set it up with initialize, run an entry point
 * locally or on remote nodes, read the result summaries, and release it with dispose. As an
 * OipcpIPrereqNotifier, it also reports events to listeners.
 */
package oracle.sysman.oip.oipc.oipcp;

import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

/**
 * A prerequisite checker: runs the checks of an entry point through its rules engine and tells
 * its listeners about each step.
 */
public interface OipcpIPrereqChecker extends OipcpIPrereqNotifier
{
   public void initialize()
         throws OipcrRulesEngineInitException;

   public void executePrereqs(String sEntryPoint)
         throws OipcpPrereqExecException;

   public void executeRemotePrereqs(String sEntryPoint)
         throws OipcpPrereqExecException;

   public boolean entryPointExists(String sEntryPoint)
         throws OipcpPrereqInputException;

   public OipcpIPrereqResultsSummary getResultsSummary();

   public OipcpIProgressUIListener getProgressUIListener();

   /**
    * Takes a node name, such as one given through setRemoteNodes, and returns that node's results
    * summary.
    */
   public OipcpIPrereqResultsSummary getPrereqResultObj(String sNodeName);

   public void setRemoteNodes(String[] asRemoteNodes);

   public String[] getRemoteNodes();

   public void setExecuteRemotePrereqs(boolean bRemotePrereqs);

   public void setSessionCancelled(boolean bCancel);

   public OipcuPrereqProps getPrereqProps();

   public void dispose();
}
