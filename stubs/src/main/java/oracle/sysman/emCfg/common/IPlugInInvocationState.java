// Stand-in for the configuration framework's state of a tool's command.
package oracle.sysman.emCfg.common;

public interface IPlugInInvocationState
{
  /** The command line of the tool, or null. */
  String getCommand();

  /** The arguments of the next run; in silent mode the silent ones. */
  String[] getArguments(boolean bSilent);
}
