package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The reboot that components of a session asked for: the message to show, and for each
 * component the command to run once the host is up again and whether the installer is to be
 * started again for it. The commands are written one a line to a file that the next installer
 * reads through oracle.installer.exit_config_loc.
 */
public class OiicInstallReboot
{
   public static final String EXIT_TOOLS_FILE = "onRebootExitTools.lst";

   private String         m_sMessage;
   private List<String>   m_oCommands   = new ArrayList<String>();
   private List<String>   m_oComponents = new ArrayList<String>();
   private boolean        m_bLaunchInstaller  = false;
   private OiicPullSession m_oSession   = null;

   /**
    * @param nLaunch not 0 when the installer is to be started again after the reboot
    */
   public OiicInstallReboot(String sMessage, String sCommandLine, String sCompName, int nLaunch)
   {
      m_sMessage = sMessage;
      addRebootInformation(sCommandLine, sCompName, nLaunch);
   }

   public void addRebootInformation(String sCommandLine, String sCompName, int nLaunch)
   {
      // A blank command adds neither a command nor a component name, but nLaunch is still
      // honoured.
      if (sCommandLine != null && sCommandLine.trim().length() > 0)
      {
         // Commands are kept trimmed and in the order added. m_oComponents grows with them, so
         // index i of each list belongs to the same component.
         m_oCommands.add(sCommandLine.trim());
         m_oComponents.add(sCompName);
      }
      if (nLaunch != 0)
      {
         m_bLaunchInstaller = true;
      }
   }

   public void setInstallSession(OiicPullSession oSession)
   {
      m_oSession = oSession;
   }

   public String getMessage()
   {
      return m_sMessage;
   }

   /**
    * @return true when a component wants the installer started again after the reboot
    */
   public boolean isLaunchOUI()
   {
      return m_bLaunchInstaller;
   }

   /**
    * Writes the commands to run after the reboot and, when asked, restarts the host.
    * @param bReboot true to restart the host now
    * @param bNextSession true when another session follows, which then runs the commands
    * @return the file the commands were written to, or null when there are none
    */
   public String reboot(boolean bReboot, boolean bNextSession) throws IOException
   {
      String sFile = null;
      if (!m_oCommands.isEmpty())
      {
         // The commands go to the scratch path, or java.io.tmpdir when that is unset. When a
         // session with an install area control is set, its logs location is used instead.
         String sDir = System.getProperty("oracle.installer.scratchPath", System.getProperty("java.io.tmpdir"));
         if (m_oSession != null && m_oSession.getInstallAreaControl() != null)
         {
            sDir = m_oSession.getInstallAreaControl().getLogsLoc();
         }
         sFile = OiixPathOps.concatPath(sDir, EXIT_TOOLS_FILE);
         // The parent of the file is sDir, which is created when it is missing.
         new File(sFile).getParentFile().mkdirs();
         // FileWriter truncates an existing file, so the file holds only the commands of this
         // call.
         PrintWriter oOut = new PrintWriter(new FileWriter(sFile));
         try
         {
            for (String sCommand : m_oCommands)
            {
               oOut.println(sCommand);
            }
         }
         finally
         {
            oOut.close();
         }
         OiiolTextLogger.appendText("Commands to run after the reboot, for " + m_oComponents + ", are in " + sFile);
         if (bNextSession)
         {
            // Set only when another session follows; otherwise the property keeps any earlier
            // value.
            System.setProperty("oracle.installer.exit_config_loc", sFile);
         }
      }
      // The restart runs even when there are no commands, and null is then returned.
      if (bReboot)
      {
         // Both commands restart at once with no delay. start() does not wait for the process, so
         // the file path is still returned.
         String[] asCmd = OiixInstallUtil.isWindows() ? new String[] { "shutdown", "/r", "/t", "0" }
               : new String[] { "/sbin/shutdown", "-r", "now" };
         new ProcessBuilder(asCmd).inheritIO().start();
      }
      return sFile;
   }
}
