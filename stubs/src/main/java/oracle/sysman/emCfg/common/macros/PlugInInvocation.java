// Stand-in for the configuration framework's helper for a tool's arguments.
package oracle.sysman.emCfg.common.macros;

import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IMicroStepState;

public final class PlugInInvocation
{
  private PlugInInvocation()
  {
  }

  /**
   * The arguments of the tool's next run joined by blanks, or null when it has none; with
   * bQuote each argument holding a blank is put in double quotes.
   */
  public static String getNextInvocationArgs(IMicroStepState state, boolean bSilent, boolean bQuote)
    throws CfwException
  {
    String[] args = state.getPlugInInvocationState().getArguments(bSilent);
    if (args == null || args.length == 0)
      return null;
    StringBuilder sb = new StringBuilder();
    for (String arg : args)
    {
      if (sb.length() > 0)
        sb.append(' ');
      sb.append((bQuote && arg.indexOf(' ') >= 0) ? "\"" + arg + "\"" : arg);
    }
    return sb.toString();
  }
}
