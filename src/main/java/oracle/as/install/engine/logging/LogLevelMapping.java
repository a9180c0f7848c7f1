/*
 * Pairs logging level names, such as FINE or SEVERE, with the string on their right, such as
 * TRACE:1, and hands that table to ListInputGroupings through getGroups.
 */
package oracle.as.install.engine.logging;

import oracle.as.install.engine.util.ListInputGroupings;

public class LogLevelMapping extends ListInputGroupings
{
  protected Object[][] getGroups()
  {
    return contents;
  }

  static final Object[][] contents = { { "FINE", "TRACE:1" }, { "FINER", "TRACE:16" }, { "FINEST", "TRACE:32" }, { "CONFIG", "NOTIFICATION:16" }, { "INFO", "NOTIFICATION:1" }, { "WARNING", "WARNING:1" }, { "SEVERE", "ERROR:1" }, { "ERROR", "INTERNAL_ERROR:1" } };
}
