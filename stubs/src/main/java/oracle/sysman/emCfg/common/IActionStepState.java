// Stand-in for the configuration framework's state of a step of an action.
package oracle.sysman.emCfg.common;

public interface IActionStepState
{
  String getSelfID();

  boolean isRequired();
}
