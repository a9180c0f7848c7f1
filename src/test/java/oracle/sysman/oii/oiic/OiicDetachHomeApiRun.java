package oracle.sysman.oii.oiic;

import java.util.Arrays;

/**
 * Calls the detach home API in a JVM of its own (the API leaves API mode and other installer
 * state set in its JVM): args are the home, its name and the extra parameters. Exits with the
 * exit code the API leaves.
 */
class OiicDetachHomeApiRun
{
   public static void main(String[] args) throws Exception
   {
      OiicInventoryOperationHelper.detachHome(args[0], args[1], Arrays.copyOfRange(args, 2, args.length));
      // Ends with the exit code the API left, so the test checks it like a tool's exit code.
      System.exit(OiicExitCode.getExitCode());
   }
}
