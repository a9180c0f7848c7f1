// Stand-in for the diagnostic logging library's levels, handed on to java.util.logging.Level.
package oracle.core.ojdl.logging;

import java.util.logging.Level;

/**
 * The diagnostic levels as java.util.logging levels. Each family (INTERNAL_ERROR, ERROR, WARNING,
 * NOTIFICATION, TRACE) takes a message level 1 to 32 in the form NAME:N; 1 is the family's own
 * value, 16 one standard step lower and 32 two steps lower (TRACE:1 is FINE, TRACE:16 FINER,
 * TRACE:32 FINEST, NOTIFICATION:16 CONFIG). The standard names (SEVERE, INFO, ...) are inherited.
 */
public class ODLLevel extends Level
{
  private static final long serialVersionUID = 1L;

  private static final int STEP = 100;

  public static final ODLLevel INTERNAL_ERROR = new ODLLevel("INTERNAL_ERROR", Level.SEVERE.intValue() + STEP);
  public static final ODLLevel ERROR = new ODLLevel("ERROR", Level.SEVERE.intValue());
  public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", Level.INFO.intValue());
  public static final ODLLevel TRACE = new ODLLevel("TRACE", Level.FINE.intValue());

  private static final Level[] s_families = { INTERNAL_ERROR, ERROR, Level.WARNING, NOTIFICATION, TRACE };

  protected ODLLevel(String name, int value)
  {
    super(name, value);
  }

  /**
   * Parses a level name (standard or diagnostic), a number, or NAME:N with N from 1 to 32.
   * Throws IllegalArgumentException for anything else.
   */
  public static Level parse(String name) throws IllegalArgumentException
  {
    String sName = name.trim();
    int iColon = sName.indexOf(':');
    if (iColon < 0)
      return Level.parse(sName);

    String sFamily = sName.substring(0, iColon).trim();
    int iMsgLevel;
    try
    {
      iMsgLevel = Integer.parseInt(sName.substring(iColon + 1).trim());
    }
    catch (NumberFormatException e)
    {
      throw new IllegalArgumentException("Bad level \"" + name + "\"");
    }
    if (iMsgLevel < 1 || iMsgLevel > 32)
      throw new IllegalArgumentException("Bad level \"" + name + "\"");

    for (Level family : s_families)
    {
      if (!family.getName().equals(sFamily))
        continue;
      if (iMsgLevel == 1)
        return family;
      // 1..16 falls one step, 16..32 a second step
      int iDrop = (iMsgLevel <= 16) ? (STEP * (iMsgLevel - 1)) / 15
                                    : STEP + (STEP * (iMsgLevel - 16)) / 16;
      int iValue = family.intValue() - iDrop;
      for (Level std : new Level[] { Level.CONFIG, Level.FINE, Level.FINER, Level.FINEST })
      {
        if (std.intValue() == iValue)
          return std;
      }
      return new ODLLevel(sFamily + ":" + iMsgLevel, iValue);
    }
    throw new IllegalArgumentException("Bad level \"" + name + "\"");
  }
}
