package oracle.as.install.coherence.installaction.shortcut;

import java.util.ListResourceBundle;

/**
* Names of the shortcuts created for the Coherence installation.
*/
public class COHERENCEShortcutResources extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, so ListResourceBundle builds its key lookup from
   * exactly these rows; changing a row changes every later lookup.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * FolderName carries a {0} placeholder, so callers must format it with an argument; other names
   * are plain text.
   */
  public static final Object[][] contents =
    new Object[][]
    {
      //Default name of the folder containing the shortcut
      {"FolderName", "Oracle Coherence - Home{0}"},
      //Name of the Help shortcut
      {"Help", "Help"},
      //Name of the Configure Application Server shortcut
      {"Configure Application Server", "Configure Application Server"},
      //Name of the Upgrade Assistant shortcut
      {"Upgrade Assistant", "Oracle Fusion Middleware Upgrade Assistant"},
      //Name of the Uninstall shortcut
      {"Uninstall", "Uninstall"},
    };
}
