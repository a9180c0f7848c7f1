// Stand-in for the older outside UI toolkit's DirectoryDrive: one root of the file system a directory dialog offers.
package oracle.ewt.dialog.directory;

import java.io.File;

public class DirectoryDrive
{
  public DirectoryDrive(File root)
  {
    m_root = root;
  }

  public File getRoot()
  {
    return m_root;
  }

  public String toString()
  {
    return m_root.getPath();
  }

  private final File m_root;
}
