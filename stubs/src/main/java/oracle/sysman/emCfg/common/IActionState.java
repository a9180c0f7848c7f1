// Stand-in for the configuration framework's state of an action.
package oracle.sysman.emCfg.common;

public interface IActionState
{
  String getSelfID();

  /** The aggregate whose action this is. */
  IAggregate getOriginator();
}
