package oracle.as.install.engine.modules.presentation.ui.common.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Starts a command line (such as a browser with a URL) in the background and drains its output
 * so that it never blocks; the installer does not wait for it.
 */
public class SpawnCommand extends Thread {

    private String command;
    private String[] commandArray;

    /**
     * @param command The command line; it is split at blanks.
     */
    public SpawnCommand(
                    String command) {

        super("SpawnCommand");
        this.command = command;
        setDaemon(true);
        start();
    }

    /**
     * @param commandArray The program and its arguments, each passed on as one word even if it
     *            holds blanks.
     */
    public SpawnCommand(
                    String[] commandArray) {

        super("SpawnCommand");
        this.command = String.join(" ", commandArray);
        this.commandArray = commandArray;
        setDaemon(true);
        start();
    }

    public void run() {

        try {
            Process process = commandArray != null ? Runtime.getRuntime().exec(commandArray)
                : Runtime.getRuntime().exec(command);
            process.getOutputStream().close();
            drain(process.getErrorStream());
            drain(process.getInputStream());
            process.waitFor();
        } catch (IOException ioe) {
            System.out.println("Couldn't run " + command + ": " + ioe.getMessage());
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
    }

    private static void drain(
                    final InputStream in) {

        Thread drainer = new Thread() {
            public void run() {
                byte[] buffer = new byte[1024];
                try {
                    while (in.read(buffer) != -1) {
                        // The output is not needed; reading it keeps the process from blocking.
                    }
                    in.close();
                } catch (IOException ioe) {
                    // The process has gone; nothing left to read.
                }
            }
        };
        drainer.setDaemon(true);
        drainer.start();
    }
}
