package oracle.as.install.engine.util;

/**
 * The input groupings lookup of the input module, for subclasses that hand their rows over
 * through getGroups.
 */
public abstract class ListInputGroupings extends oracle.as.install.engine.modules.input.util.ListInputGroupings
{
  protected abstract Object[][] getGroups();

  /**
   * Final, so subclasses supply their rows only through getGroups.
   */
  protected final Object[][] getGroupings()
  {
    return getGroups();
  }
}
