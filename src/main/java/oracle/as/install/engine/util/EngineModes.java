/*
 * Names the engine run modes as lowercase strings; the default is the init mode.
 */
package oracle.as.install.engine.util;

public interface EngineModes
{
  public static final String INIT_MODE = "init";
  public static final String GUI_MODE = "gui";
  public static final String SILENT_MODE = "silent";
  public static final String DEFAULT_MODE = INIT_MODE;
}
