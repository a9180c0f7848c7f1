// Stand-in for the platform logging library's log factory.
package com.bea.plateng.common.util.logging;

public final class LogFactory
{
  private LogFactory()
  {
  }

  public static Log getLog(String name)
  {
    return new Log(name);
  }
}
