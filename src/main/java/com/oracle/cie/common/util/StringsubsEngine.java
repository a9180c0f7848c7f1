package com.oracle.cie.common.util;

import com.oracle.cie.common.xml.stringsubs.StringsubsDefinition;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Substitutes strings in the files of a definition: each change pair's old text is replaced by
 * its new text with variables (%name% and ${name}) resolved. Only files that change are written,
 * and with backups on, copied first.
 */
public class StringsubsEngine
{
  /**
   * Raised when a file cannot be substituted.
   */
  public static class StringsubsEngineException extends Exception
  {
    private static final long serialVersionUID = 1L;

    public StringsubsEngineException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }

  private final StringsubsDefinition _definition;
  private File _backupLocation;
  private String _backupPrefix;
  private final Map<String, String> _backupFiles = new LinkedHashMap<String, String>();

  public StringsubsEngine(StringsubsDefinition definition)
  {
    _definition = definition;
  }

  /**
   * A null location turns backups off; the prefix starts each backup's name.
   */
  public void setFileBackups(File location, String prefix)
  {
    _backupLocation = location;
    _backupPrefix = prefix == null ? "" : prefix;
  }

  /**
   * Each changed file and its backup.
   */
  public Map<String, String> getBackupFiles()
  {
    return _backupFiles;
  }

  public void execute(IObjectStore store) throws StringsubsEngineException
  {
    for (String path : _definition.getFiles())
    {
      File file = new File(resolve(path, store));
      // A path that resolves to a missing file or to a directory is skipped, not reported.
      if (!file.isFile())
      {
        continue;
      }
      try
      {
        // The file is read and written as UTF-8.
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        String result = text;
        for (String[] pair : _definition.getChangePairs())
        {
          // An empty old text is skipped, because replacing it would insert the new text between
          // every character.
          if (pair[0] != null && pair[0].length() > 0)
          {
            // Pairs apply in order, each to the result of the last, so a later pair can match text
            // an earlier one inserted. A null new text deletes the old.
            result = result.replace(pair[0], pair[1] == null ? "" : resolve(pair[1], store));
          }
        }
        if (!result.equals(text))
        {
          if (_backupLocation != null)
          {
            File backup = new File(_backupLocation, _backupPrefix + file.getName());
            // Backups are named only from the file name, so two files with the same name would
            // collide. The counter picks an unused name, e.g. the prefix, then 1_, then the name.
            for (int i = 1; _backupFiles.containsValue(backup.getPath()); i++)
            {
              backup = new File(_backupLocation, _backupPrefix + i + "_" + file.getName());
            }
            // The copy is made before the write, so the backup holds the text as it was.
            FileCopy.copy(file, backup);
            _backupFiles.put(file.getPath(), backup.getPath());
          }
          Files.write(file.toPath(), result.getBytes(StandardCharsets.UTF_8));
        }
      }
      catch (IOException e)
      {
        // The first failure ends the run; files already written stay changed.
        throw new StringsubsEngineException("Unable to substitute strings in " + file, e);
      }
    }
  }

  private static String resolve(String value, IObjectStore store)
  {
    // The percent pass runs first, and its result then goes through the dollar pass.
    return store.substitute(store.substitute(value, "%", "%"), "${", "}");
  }
}
