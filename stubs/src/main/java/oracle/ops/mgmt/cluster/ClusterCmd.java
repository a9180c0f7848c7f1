// Stand-in for the cluster layer's commands on nodes: the one node is this machine, so each command is done locally.
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs commands and file operations on cluster nodes. The cluster has only the local node, so the
 * work is done on this machine; another node name is an error, unless deconfiguration runs in
 * non-cluster mode, where other nodes are skipped.
 */
public class ClusterCmd
{
  private static boolean s_bDeconfigNonClusterMode;

  public ClusterCmd()
  {
  }

  public static synchronized void setDeconfigNonClusterMode(boolean bMode)
  {
    s_bDeconfigNonClusterMode = bMode;
  }

  private static synchronized boolean isDeconfigNonClusterMode()
  {
    return s_bDeconfigNonClusterMode;
  }

  /** Whether to act on the node; false for a node skipped in non-cluster mode. */
  private static boolean onNode(String node) throws ClusterException
  {
    if (LocalNode.isLocal(node))
      return true;
    if (isDeconfigNonClusterMode())
      return false;
    throw new ClusterException("Node " + node + " is not a member of the cluster (only "
                               + LocalNode.name() + ")");
  }

  /** Runs cmd with args on the nodes; env (NAME=VALUE) is added to this process's environment. */
  public boolean runCmd(String cmd, String[] args, String[] env, String[] nodes)
    throws ClusterException
  {
    boolean bOk = true;
    for (String node : nodes)
    {
      if (!onNode(node))
        continue;
      List<String> command = new ArrayList<String>();
      command.addAll(Arrays.asList(cmd.trim().split("\\s+")));
      if (args != null)
        command.addAll(Arrays.asList(args));
      ProcessBuilder pb = new ProcessBuilder(command).inheritIO();
      if (env != null)
      {
        for (String entry : env)
        {
          int iEq = entry.indexOf('=');
          if (iEq > 0)
            pb.environment().put(entry.substring(0, iEq), entry.substring(iEq + 1));
        }
      }
      try
      {
        bOk &= pb.start().waitFor() == 0;
      }
      catch (IOException e)
      {
        throw new ClusterException("Can't run " + cmd + " on " + node + ": " + e.getMessage(), e);
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        throw new ClusterException("Interrupted while running " + cmd + " on " + node, e);
      }
    }
    return bOk;
  }

  public boolean dirExists(String node, String dir) throws ClusterException
  {
    return onNode(node) && new File(dir).isDirectory();
  }

  public boolean createDirInNode(String node, String dir) throws ClusterException
  {
    if (!onNode(node))
      return false;
    File f = new File(dir);
    return f.isDirectory() || f.mkdirs();
  }

  /** Copies file src to dst on the node. */
  public boolean copyFileToNode(String src, String node, String dst)
    throws ClusterException, RemoteFileOperationException
  {
    if (!onNode(node))
      return false;
    copy(new File(src).toPath(), new File(dst).toPath());
    return true;
  }

  /** Copies the contents of directory dir to the same path on the nodes. */
  public boolean copyDirContentsToNodes(String[] nodes, String dir)
    throws ClusterException, RemoteFileOperationException
  {
    transferDirToNodes(nodes, dir, null);
    return true;
  }

  /** Copies directory dir to destDir (null: the same path) on the nodes. */
  public void transferDirToNodes(String[] nodes, String dir, String destDir)
    throws ClusterException, RemoteFileOperationException
  {
    File src = new File(dir);
    if (!src.isDirectory())
      throw new RemoteFileOperationException("No directory " + dir);
    for (String node : nodes)
    {
      if (onNode(node))
        copy(src.toPath(), new File(destDir == null ? dir : destDir).toPath());
    }
  }

  /** Removes directory dir from the nodes; with bRecursive its contents too. */
  public void removeDirFromNodes(String[] nodes, String dir, boolean bRecursive)
    throws ClusterException
  {
    for (String node : nodes)
    {
      if (!onNode(node))
        continue;
      Path root = new File(dir).toPath();
      try
      {
        if (!Files.exists(root))
          continue;
        if (!bRecursive)
        {
          Files.delete(root);
          continue;
        }
        Files.walkFileTree(root, new SimpleFileVisitor<Path>()
        {
          public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
          {
            Files.delete(file);
            return FileVisitResult.CONTINUE;
          }

          public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException
          {
            if (e != null)
              throw e;
            Files.delete(d);
            return FileVisitResult.CONTINUE;
          }
        });
      }
      catch (IOException e)
      {
        throw new ClusterException("Can't remove " + dir + " on " + node + ": " + e, e);
      }
    }
  }

  public boolean fileExists(String node, String path) throws ClusterException
  {
    return onNode(node) && new File(path).exists();
  }

  /** The names in directory dir on the node; null when dir is not a directory there. */
  public String[] listDir(String node, String dir) throws ClusterException
  {
    return onNode(node) ? new File(dir).list() : null;
  }

  /** Copies file src of the node to dst on this machine. */
  public boolean copyFileFromNode(String node, String src, String dst)
    throws ClusterException, RemoteFileOperationException
  {
    if (!onNode(node))
      return false;
    copy(new File(src).toPath(), new File(dst).toPath());
    return true;
  }

  public boolean removeFileFromNode(String node, String file) throws ClusterException
  {
    if (!onNode(node))
      return false;
    File f = new File(file);
    return !f.exists() || f.delete();
  }

  /** The bytes free on the volume of path on the node (its nearest existing parent). */
  public long getFreeSpace(String node, String path) throws ClusterException
  {
    if (!onNode(node))
      return 0;
    File f = new File(path).getAbsoluteFile();
    while (f != null && !f.exists())
      f = f.getParentFile();
    return (f == null) ? 0 : f.getUsableSpace();
  }

  /** Copies a file or a directory tree; copying a path onto itself does nothing. */
  private static void copy(final Path src, final Path dst) throws RemoteFileOperationException
  {
    try
    {
      if (Files.exists(dst) && Files.isSameFile(src, dst))
        return;
      if (!Files.isDirectory(src))
      {
        if (dst.getParent() != null)
          Files.createDirectories(dst.getParent());
        Files.copy(src, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        return;
      }
      Files.walkFileTree(src, new SimpleFileVisitor<Path>()
      {
        public FileVisitResult preVisitDirectory(Path d, BasicFileAttributes attrs) throws IOException
        {
          Files.createDirectories(dst.resolve(src.relativize(d)));
          return FileVisitResult.CONTINUE;
        }

        public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
        {
          Files.copy(file, dst.resolve(src.relativize(file)), StandardCopyOption.REPLACE_EXISTING,
                     StandardCopyOption.COPY_ATTRIBUTES);
          return FileVisitResult.CONTINUE;
        }
      });
    }
    catch (IOException e)
    {
      throw new RemoteFileOperationException("Can't copy " + src + " to " + dst + ": " + e, e);
    }
  }
}
