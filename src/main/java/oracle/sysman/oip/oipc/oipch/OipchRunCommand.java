package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a shell command on this host and returns its output.
 */
public class OipchRunCommand
{
   private OipchRunCommand()
   {
   }

   /**
    * Runs the command through /bin/sh in the C locale.
    * @return the lines of its standard output
    * @throws IOException if the command cannot be started, is interrupted or exits with an error
    */
   public static String[] runLocalUnixCommand(String sCommand)
         throws IOException
   {
      ProcessBuilder oBuilder = new ProcessBuilder("/bin/sh", "-c", sCommand);
      // The C locale keeps command output untranslated, so parsers see the same text on every
      // host.
      oBuilder.environment().put("LC_ALL", "C");
      oBuilder.redirectErrorStream(false);
      // Error output is discarded rather than piped, so an unread error stream cannot stall the
      // command.
      oBuilder.redirectError(ProcessBuilder.Redirect.DISCARD);
      Process oProcess = oBuilder.start();
      oProcess.getOutputStream().close();
      List oLines = new ArrayList();
      // Output is read to the end before waitFor, since waiting first could block on a full output
      // pipe.
      try (BufferedReader oIn = new BufferedReader(new InputStreamReader(oProcess.getInputStream()))) {
         String sLine;
         while ((sLine = oIn.readLine()) != null)
            oLines.add(sLine);
      }
      try {
         int iExit = oProcess.waitFor();
         if (iExit != 0)
            throw new IOException("Command \"" + sCommand + "\" exited with " + iExit);
      } catch (InterruptedException e) {
         throw new IOException("Command \"" + sCommand + "\" was interrupted", e);
      }
      return (String[]) oLines.toArray(new String[oLines.size()]);
   }
}
