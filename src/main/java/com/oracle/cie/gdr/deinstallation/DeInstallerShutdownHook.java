/*
 * Queues files and directories for removal when the JVM exits, and deletes whatever the running
 * process could not. The first call to add registers one shutdown hook, and the entry goes into
 * one of four insertion-ordered sets, split by directory versus file and by the force flag. At
 * shutdown, runHooks takes the sets and deletes files before directories, with directories deepest
 * path first. Anything that still exists afterwards is written into a temporary .cmd or .sh
 * script. That script sleeps, deletes those entries, then deletes itself, and it is launched
 * without waiting so it can finish after the process ends.
 */
package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.util.Delete;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DeInstallerShutdownHook
{
  /**
   * Absent property gives false; otherwise Boolean parsing gives true only for "true" in any case,
   * so a value such as "yes" also gives false.
   */
  private static boolean _debug = System.getProperty("oracle.installer.debug") != null ? new Boolean(System.getProperty("oracle.installer.debug")).booleanValue() : false;

  public static String DELETE_SCRIPT_PREFIX  = "deinstall";
  public static String WINDOWS_SCRIPT_EXT    = ".cmd";
  public static String UNIX_SCRIPT_EXT       = ".sh";
  
  /**
   * Delay written into the script before any delete. On Unix it is passed to sleep; on Windows it
   * is the echo count given to ping against the loopback address.
   */
  public static int  SCRIPT_SLEEP_SECONDS         = 5;
  
  /**
   * Chosen once at class load; it selects the script extension, shell, command names, slash
   * direction and quoting style.
   */
  public static boolean _isWindows = System.getProperty("os.name").toLowerCase().contains("windows");

  
  /**
   * Set by registerShutdownHook so later adds do not register a second hook thread.
   */
  private static boolean _hookRegistered;

  /**
   * LinkedHashSet drops duplicate paths and keeps insertion order; runHooks replaces all four
   * fields with null when it takes them.
   */
  private static Set<File> _files = new LinkedHashSet<File>();
  private static Set<File> _directories = new LinkedHashSet<File>();
  private static Set<File> _forceFiles = new LinkedHashSet<File>();
  private static Set<File> _forceDirs = new LinkedHashSet<File>();


  /**
   * Returns the live set, not a copy, and returns null once the hook has run.
   */
  public static Set<File> getFiles()
  {
    return _files;
  }


  public static Set<File> getDirectories()
  {
    return _directories;
  }

  
  public static void add(File file)
  {
    add(file, false);
  }

  
  /**
   * The file-or-directory choice uses isDirectory at call time, so a path that does not exist yet
   * is queued as a file. With force, directories are later removed through Delete.delete and by rm
   * -rf or RMDIR /S /Q, and files by rm -f or DEL /F.
   */
  public static void add(File file, boolean force)
  {
    if (file != null) {
      if (!_hookRegistered) {
        registerShutdownHook();
      }
      if (file.isDirectory()) {
        if (force) {
          _forceDirs.add(file);
        }
        else {
          _directories.add(file);
        }
      }
      else {
        if (force) {
          _forceFiles.add(file);
        }
        else {
          _files.add(file);
        }
      }
    }
  }

  
  private static void registerShutdownHook()
  {
    Runtime.getRuntime().addShutdownHook(new Thread() {
      public void run()
      {
        runHooks();
      }
    });
    _hookRegistered = true;
  }

  /**
   * Runs on the shutdown hook thread. The four sets are swapped out under the class lock, so the
   * rest of the method works on its own references.
   */
  static void runHooks()
  {
    Set<File> files;
    Set<File> directories;
    Set<File> forceFiles;
    Set<File> forceDirs;
    synchronized (DeInstallerShutdownHook.class) {
      files = _files;
      directories = _directories;
      forceFiles = _forceFiles;
      forceDirs = _forceDirs;
      _files = null;
      _directories = null;
      _forceFiles = null;
      _forceDirs = null;
    }
    
    if (_debug) {
      System.out.println("Executing shutdown hook to delete remaining files and directories");
    }

    // Copies into lists so each entry that deletes successfully can be removed through its
    // iterator. Only failures reach the script.
    List<File> filesToBeDeleted    = new ArrayList<File>(files);
    List<File> dirsToBeDeleted     = new ArrayList<File>(directories);
    List<File> forceFilesToBeDeleted = new ArrayList<File>(forceFiles);
    List<File> forceDirsToBeDeleted  = new ArrayList<File>(forceDirs);
    // File order is lexicographic by path, so reversing puts children before parents. For example,
    // /opt/x and /opt/x/lib sort to /opt/x, /opt/x/lib, and reverse to /opt/x/lib, /opt/x. The
    // child is then emptied before its parent, because File.delete only removes an empty
    // directory.
    Collections.sort(dirsToBeDeleted);
    Collections.reverse(dirsToBeDeleted);
    Collections.sort(forceDirsToBeDeleted);
    Collections.reverse(forceDirsToBeDeleted);
    // Files go first so that the non-force directories holding them can be empty by the time they
    // are deleted.
    for (Iterator<File> it = filesToBeDeleted.iterator(); it.hasNext();) {
      File f = it.next();
      if (_debug) {
        System.out.println("filesToBeDeleted " + f.getPath());
      }
      if (f.delete())
        it.remove();
    }
    for (Iterator<File> it = forceFilesToBeDeleted.iterator(); it.hasNext();) {
      File f = it.next();
      if (_debug) {
        System.out.println("forceFilesToBeDeleted " + f.getPath());
      }
      if (f.delete())
        it.remove();
    }
    for (Iterator<File> it = dirsToBeDeleted.iterator(); it.hasNext();) {
      File f = it.next();
      if (_debug) {
        System.out.println("dirsToBeDeleted " + f.getPath());
      }
      if (f.delete())
        it.remove();
    }
    for (Iterator<File> it = forceDirsToBeDeleted.iterator(); it.hasNext();) {
      File f = it.next();
      if (_debug) {
        System.out.println("forceDirsToBeDeleted " + f.getPath());
      }
      // Force directories go through Delete.delete with false instead of File.delete; an entry
      // stays in the list when that returns false.
      if (Delete.delete(f, false))
        it.remove();
    }
    // An IOException from writing or launching the script is printed and not rethrown, so the hook
    // thread ends normally.
    try {
      File scriptLocation = generateDeleteScript(filesToBeDeleted, forceFilesToBeDeleted, dirsToBeDeleted, forceDirsToBeDeleted);
      if ((scriptLocation != null) && (scriptLocation.exists())) {
        invokeDeleteScript(scriptLocation);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Adds a command only for entries that still exist, and for directories only if the path is
   * absolute. It returns null when no command was added, so no script is created.
   */
  private static File generateDeleteScript(List<File> files, List<File> forceFiles, List<File> directories, List<File> forceDirs)
    throws IOException
  {
    if (_debug) {
      System.out.println("Generating delete script, files=" + ((files == null) ? "0" : Integer.valueOf(files.size())) + " forceFiles=" + ((forceFiles == null) ? "0" : Integer.valueOf(forceFiles.size())) + " directories=" + ((directories == null) ? "0" : Integer.valueOf(directories.size())) + " forceDirs=" + ((forceDirs == null) ? "0" : Integer.valueOf(forceDirs.size())));
    }

    List<String> deletes = new ArrayList<String>();
    if ((files != null) && (!files.isEmpty())) {
      for (File file : files) {
        if (file.exists()) {
          if (_debug) {
            System.out.println("Adding file " + file.getPath());
          }
          deletes.add(getDeleteCommand(file, false, false));
        }
      }
    }

    if ((forceFiles != null) && (!forceFiles.isEmpty())) {
      for (File file : forceFiles) {
        if (file.exists()) {
          if (_debug) {
            System.out.println("Adding file " + file.getPath());
          }
          deletes.add(getDeleteCommand(file, false, true));
        }
      }
    }

    if ((directories != null) && (!directories.isEmpty())) {
      Collections.sort(directories);
      Collections.reverse(directories);
      for (File dir : directories) {
        if ((dir.exists()) && (dir.isAbsolute())) {
          if (_debug) {
            System.out.println("Adding directory " + dir.getPath());
          }
          deletes.add(getDeleteCommand(dir, true, false));
        }
      }
    }

    if ((forceDirs != null) && (!forceDirs.isEmpty())) {
      Collections.sort(forceDirs);
      Collections.reverse(forceDirs);
      for (File f : forceDirs) {
        if ((f.exists()) && (f.isAbsolute())) {
          if (_debug) {
            System.out.println("Adding force directory " + f.getPath());
          }
          deletes.add(getDeleteCommand(f, true, true));
        }
      }
    }

    if (!deletes.isEmpty()) {
      File tmpDir = new File(System.getProperty("java.io.tmpdir"));
      tmpDir.mkdirs();
      // The file is created in java.io.tmpdir, which is created first if missing. The random name
      // keeps concurrent runs from overwriting each other's script.
      File tmpScript = File.createTempFile(DELETE_SCRIPT_PREFIX,_isWindows ? WINDOWS_SCRIPT_EXT : UNIX_SCRIPT_EXT, tmpDir);
      // The Unix launch passes the script path to sh -c as a command, which needs the executable
      // bit.
      tmpScript.setExecutable(true);
      BufferedWriter bw = new BufferedWriter(new FileWriter(tmpScript));
      if (_isWindows) {
        bw.write("@ECHO OFF\n\n");
        bw.write("ping -n " + SCRIPT_SLEEP_SECONDS + " 127.0.0.1 > nul\n\n");
      }
      else {
        bw.write("#!/bin/sh\n\n");
        bw.write("sleep " + SCRIPT_SLEEP_SECONDS + "\n\n");
      }
      for (String delete : deletes) {
        bw.write(delete + "\n");
      }
      // The last line force-deletes the script itself, so the script leaves nothing behind.
      bw.write(getDeleteCommand(tmpScript, false, true) + "\n\n");
      bw.flush();
      bw.close();
      
      // The script is printed only after it has been closed, so the output matches what will run.
      if (_debug) {
        BufferedReader br = null;
        try  {
          br = new BufferedReader(new FileReader(tmpScript));
          String line = null;
          while ((line = br.readLine()) != null) {
            System.out.println(line);
          }
        }
        catch (Exception e)
        {
        
          if (br != null)
            
            try {
              br.close();
            } catch (IOException e1) {
            } 
        }
        finally {
          if (br != null)
            try {
              br.close();
            } catch (IOException e2) {
            }  
        }
      }
      return tmpScript;
    }

    if (_debug) {
      System.out.println("Shutdownhook delete script unnecessary");
    }
    return null;
  }

  /**
   * Maps the entry kind to a command. Directories use RMDIR or rmdir, which need an empty
   * directory, or with force RMDIR /S /Q or rm -rf. Files use DEL or rm, or with force DEL /F or
   * rm -f. For example, a forced Unix directory /opt/x gives rm -rf '/opt/x'.
   */
  private static String getDeleteCommand(File file, boolean dir, boolean force)
  {
    if (_isWindows) {
      if (dir) {
        if (force)
          return "RMDIR /S /Q " + quote(file.getAbsolutePath().replace("/", "\\"));

        return "RMDIR " + quote(file.getAbsolutePath().replace("/", "\\"));
      }

      if (force) {
        return "DEL /F " + quote(file.getAbsolutePath().replace("/", "\\"));
      }

      return "DEL " + quote(file.getAbsolutePath().replace("/", "\\"));
    }

    if (dir) {
      if (force) {
        return "rm -rf " + quote(file.getAbsolutePath().replace("\\", "/"));
      }

      return "rmdir " + quote(file.getAbsolutePath().replace("\\", "/"));
    }

    if (force)
      return "rm -f " + quote(file.getAbsolutePath().replace("\\", "/"));

    return "rm " + quote(file.getAbsolutePath().replace("\\", "/"));
  }

  // Quotes a path so the script treats it as a single argument.
  private static String quote(String path)
  {
    if (_isWindows) {
      return "\"" + path + "\"";
    }
    // Each embedded single quote becomes '\'' so the shell keeps the whole path as one word;
    // /a/it's becomes '/a/it'\''s'.
    return "'" + path.replace("'", "'\\''") + "'";
  }

  private static void invokeDeleteScript(File scriptLocation)
    throws IOException
  {
    // The script runs with its own directory as the working directory, and no environment is
    // passed, so the child inherits this process's environment.
    String[] command = _isWindows ? new String[] { "CMD", "/C", scriptLocation.getPath() } 
                                  : new String[] { "sh", "-c", scriptLocation.getAbsolutePath() };
    
    Process p = Runtime.getRuntime().exec(command, null, scriptLocation.getParentFile());
    // The process is not waited for; the script sleeps first so it can run after this JVM has exited.
    p.getInputStream();
    p.getErrorStream();
  }

  /**
   * Queues each argument as a non-force entry; the hook then deletes them when main returns and
   * the JVM exits.
   */
  public static void main(String[] args) {
    if (args.length > 0) {
      for (String arg : args) {
        add(new File(arg));
      }
    }
  }
}
