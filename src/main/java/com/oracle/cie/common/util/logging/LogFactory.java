package com.oracle.cie.common.util.logging;

import java.io.IOException;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * Sets up java.util.logging for a tool.
 */
public class LogFactory
{
  public static final String DISABLE = "disable";
  public static final String CONSOLE = "console";

  private static final LogFactory _instance = new LogFactory();

  public static LogFactory getFactory()
  {
    return _instance;
  }

  private LogFactory()
  {
  }

  /**
   * Sends the loggers of the given packages (all loggers when none is given) to the console
   * ("console") or to the file named by log, at the level; "disable" turns them off. A file that
   * cannot be written is an IllegalArgumentException.
   */
  public void setupLogging(String log, String logLevel, String[] packages)
  {
    // The empty name is the root logger, so no packages means every logger.
    String[] names = (packages == null || packages.length == 0) ? new String[] { "" } : packages;
    // The level is parsed before any logger is touched. An unknown level throws
    // IllegalArgumentException, and a null one throws NullPointerException.
    Level level = Level.parse(logLevel.trim().toUpperCase());
    for (String name : names)
    {
      Logger logger = Logger.getLogger(name);
      // Old handlers are closed and removed so that repeated setup doesn't log twice or keep files
      // open.
      for (Handler h : logger.getHandlers())
      {
        logger.removeHandler(h);
        h.close();
      }
      if (log == null || DISABLE.equalsIgnoreCase(log.trim()))
      {
        // Disabled loggers are switched off and get no handler.
        logger.setLevel(Level.OFF);
        continue;
      }
      Handler handler;
      try
      {
        // Each package gets its own handler, even when they all log to the same file.
        handler = CONSOLE.equalsIgnoreCase(log.trim()) ? new ConsoleHandler() : new FileHandler(log.trim());
      }
      catch (IOException e)
      {
        throw new IllegalArgumentException("Unable to log to " + log, e);
      }
      handler.setFormatter(new SimpleFormatter());
      handler.setLevel(level);
      logger.addHandler(handler);
      // The logger drops records below its level before any handler sees them, so both need the
      // level.
      logger.setLevel(level);
    }
  }
}
