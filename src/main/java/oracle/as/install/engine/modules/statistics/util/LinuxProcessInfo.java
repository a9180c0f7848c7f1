package oracle.as.install.engine.modules.statistics.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is provided to load the cpu speed of linux systems.
 */
public class LinuxProcessInfo {

  private static String LINUX_CPU_COMMAND = "/bin/cat /proc/cpuinfo";
  private static String CPU_MHZ = "cpu MHz";

  /**
   * This method is used to determine the cpu speed on linux machines
   * by parsing and getting the "cpu MHz" value from /proc/cpuinfo
   *
   * @throws java.io.IOException
   */
  public static double getCPUSpeed() throws IOException {
    try {
      String command = LINUX_CPU_COMMAND;
      Process child = Runtime.getRuntime().exec(command);
      InputStream in = null;
      StringBuffer bufferOutput = null;
      double cpuSpeed = 0;

      // Get the input stream and read from it
      in = child.getInputStream();
      int c;


      bufferOutput = new StringBuffer();

      // Reads every byte of the process output until end of stream, so the child's output is fully
      // drained before parsing.
      while ((c = in.read()) != -1) {
        bufferOutput.append((char)c);
      }
      in.close();

      String[] output = bufferOutput.toString().split("\n");
      for (int i = 0; i < output.length;  i++) {
        // Each processor has its own "cpu MHz" line; the loop keeps the last one found. If none
        // match, 0 is returned.
        if (output[i].contains(CPU_MHZ)) {
          String[] cpuSPeedArray = output[i].split(": ");
          // Relies on the "name : value" layout; a line without ": " throws
          // ArrayIndexOutOfBoundsException, and a value that is not numeric throws
          // NumberFormatException.
          cpuSpeed = Double.parseDouble(cpuSPeedArray[1]);

        }
      }
      return cpuSpeed;
    }
    catch(IOException e) {
      throw e;
    }
  }

  public static void main(String args[]) {
    try {
      System.out.println(getCPUSpeed());
    } catch(IOException e) {
      e.printStackTrace();
    }
  }
}
