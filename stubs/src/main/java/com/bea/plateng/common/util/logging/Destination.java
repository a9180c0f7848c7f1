// Stand-in for the platform logging library's log destination, handed on to a java.util.logging handler.
package com.bea.plateng.common.util.logging;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/** Where log records go: a file (appended to) or standard out. */
public class Destination
{
  final Handler m_handler;

  private Destination(Handler handler)
  {
    m_handler = handler;
    m_handler.setLevel(java.util.logging.Level.ALL);
  }

  /** A file destination; when the file can't be opened, records go to standard error. */
  public static Destination createFileDestination(String path)
  {
    try
    {
      FileHandler handler = new FileHandler(path.replace("%", "%%"), true);
      handler.setFormatter(new SimpleFormatter());
      return new Destination(handler);
    }
    catch (IOException e)
    {
      System.err.println("Can't open log file " + path + ": " + e.getMessage());
      return new Destination(new StreamHandler(System.err, new SimpleFormatter()));
    }
  }

  public static Destination createSystemOutDestination()
  {
    return new Destination(new StreamHandler(System.out, new SimpleFormatter())
    {
      public synchronized void publish(java.util.logging.LogRecord record)
      {
        super.publish(record);
        flush();
      }
    });
  }
}
