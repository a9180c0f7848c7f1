package com.oracle.cie.common.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

/**
 * Runs a native command with its streams connected to the given ones.
 */
public class RuntimeExec
{
  private RuntimeExec()
  {
  }

  /**
   * Starts the command in the directory with the environment added to this process's. With wait
   * it returns the exit status once the process and its streams are done, else 0 at once.
   */
  public static int exec(List<String> cmd, Map<String, String> env, File dir, InputStream in, OutputStream out,
                         OutputStream err, boolean wait) throws IOException
  {
    ProcessBuilder pb = new ProcessBuilder(cmd);
    if (env != null)
    {
      // Adds to or overrides the inherited variables; none are removed.
      pb.environment().putAll(env);
    }
    if (dir != null)
    {
      pb.directory(dir);
    }
    final Process p = pb.start();
    // Output and error drain on their own threads from the start, so a full pipe never stalls the
    // process. A null target discards the bytes.
    Thread[] pumps = { pump(p.getInputStream(), out), pump(p.getErrorStream(), err), null };
    if (in != null)
    {
      pumps[2] = new Thread(() -> {
        try (OutputStream pin = p.getOutputStream())
        {
          // Closing the process input afterwards signals end of input.
          IOUtil.bufferedCopy(in, pin);
        }
        catch (IOException e)
        {
          // The process stopped reading its input.
        }
      });
      pumps[2].start();
    }
    else
    {
      // Closed at once, so a process that reads its input sees end of file instead of waiting.
      p.getOutputStream().close();
    }
    if (!wait)
    {
      // Without wait the pump threads keep running, and this 0 is not an exit status.
      return 0;
    }
    try
    {
      int status = p.waitFor();
      // Joined after exit so all output has been written before returning.
      for (Thread t : pumps)
      {
        if (t != null)
        {
          t.join();
        }
      }
      return status;
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag for the caller before reporting the failure.
      Thread.currentThread().interrupt();
      throw new IOException("Interrupted while running " + cmd, e);
    }
  }

  private static Thread pump(final InputStream from, final OutputStream to)
  {
    Thread t = new Thread(() -> {
      try
      {
        byte[] buf = new byte[8192];
        int n;
        while ((n = from.read(buf)) > 0)
        {
          if (to != null)
          {
            to.write(buf, 0, n);
          }
        }
        if (to != null)
        {
          to.flush();
        }
      }
      catch (IOException e)
      {
        // The process or the receiving stream closed.
      }
    });
    t.start();
    return t;
  }
}
