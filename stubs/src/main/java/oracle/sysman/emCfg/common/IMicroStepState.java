// Stand-in for the configuration framework's state of one tool run (micro step).
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.types.MicroStepFlavor;

public interface IMicroStepState
{
  String getSelfID();

  String getPlugInID();

  MicroStepFlavor getFlavor();

  IActionState getActionState() throws CfwException;

  IActionStepState getActionStepState() throws CfwException;

  IPlugInInvocationState getPlugInInvocationState() throws CfwException;
}
