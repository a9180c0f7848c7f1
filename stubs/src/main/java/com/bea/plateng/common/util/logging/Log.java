// Stand-in for the platform logging library's log, handed on to java.util.logging.Logger.
package com.bea.plateng.common.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A named log; its records go to the destinations added to it. */
public class Log
{
  private final Logger m_logger;

  Log(String name)
  {
    m_logger = Logger.getLogger(name);
  }

  public void addDestination(Destination dest)
  {
    m_logger.addHandler(dest.m_handler);
  }

  /** A level name (SEVERE ... FINEST); null lets the log inherit its parent's level. */
  public void setLevel(String level)
  {
    m_logger.setLevel(level == null ? null : Level.parse(level.trim().toUpperCase()));
  }
}
