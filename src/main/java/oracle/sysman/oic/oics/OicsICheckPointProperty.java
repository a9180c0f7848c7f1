package oracle.sysman.oic.oics;

/**
 * A named, typed value kept with a checkpoint. Types: 1 = STRING, 2 = NUMBER, 3 = BOOLEAN,
 * 4 = STRINGLIST.
 */
public interface OicsICheckPointProperty
{
  public String getName();

  public int getType();

  /**
   * The value comes back as a plain Object, so callers must cast it.
   */
  public Object getValue();
}
