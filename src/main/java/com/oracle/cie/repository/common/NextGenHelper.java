/*
 * Builds the lists that RepositoryVersionResolver consumes: override modules from coordinate text
 * and a coordinate file, and the merged versions of an artifact across repositories through the
 * held RestHandler. Instances come from NextGenHelperFactory, since the constructor is
 * package-private.
 */
package com.oracle.cie.repository.common;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Repository lookups shared by the installer tools: the version list of an artifact and the
 * modules whose versions are overridden.
 */
public class NextGenHelper
{
  private final RestHandler _restHandler;

  NextGenHelper(RestHandler restHandler)
  {
    _restHandler = restHandler;
  }

  public RestHandler getRestHandler()
  {
    return _restHandler;
  }

  /**
   * The modules named by the coordinates (group:name:version, separated by commas or
   * whitespace) and by the lines of the file, both optional.
   */
  public List<Module> getOverrideDependencyModules(String coordinates, String file, RestHandler restHandler,
                                                   List<Repository> repositories) throws IOException
  {
    List<String> coords = new ArrayList<String>();
    if (!StringUtil.isNullOrEmpty(coordinates, true))
    {
      // Trimming first keeps a leading separator from giving an empty item: " a:b:1, c:d:2" gives
      // a:b:1 and c:d:2.
      for (String c : coordinates.trim().split("[,\\s]+"))
      {
        coords.add(c);
      }
    }
    if (!StringUtil.isNullOrEmpty(file, true))
    {
      // FileReader uses the platform default charset; a missing file fails the whole call with
      // IOException.
      try (BufferedReader in = new BufferedReader(new FileReader(new File(file.trim()))))
      {
        String line;
        while ((line = in.readLine()) != null)
        {
          line = line.trim();
          // Blank lines and lines starting with # are skipped; coordinates from the file follow
          // those from the argument.
          if (line.length() > 0 && !line.startsWith("#"))
          {
            coords.add(line);
          }
        }
      }
    }
    List<Module> modules = new ArrayList<Module>();
    for (String c : coords)
    {
      String[] parts = c.split(":");
      // One malformed coordinate fails the whole list; parts past the third are ignored, so
      // g:n:1:x names version 1.
      if (parts.length < 3)
      {
        throw new IOException("Override coordinate is not group:name:version: " + c);
      }
      modules.add(DependencyManagementFactory.getInstance().getModule(parts[0], parts[1], parts[2]));
    }
    return modules;
  }

  /**
   * The versions of the artifact in every repository, in the order the repositories give them.
   */
  public List<String> getArtifactVersions(String group, String name, Repository[] repositories)
    throws RepositoryCommonException
  {
    List<String> versions = new ArrayList<String>();
    for (Repository repository : repositories)
    {
      try
      {
        List<String> found = _restHandler.artifactVersionsSearch(group, name, repository).getVersions();
        // A null version list counts as none; versions already seen are skipped, so the result
        // keeps first-seen order across repositories.
        if (found != null)
        {
          for (String v : found)
          {
            if (!versions.contains(v))
            {
              versions.add(v);
            }
          }
        }
      }
      catch (RestException e)
      {
        // The first failing repository ends the search, and the versions gathered so far are
        // dropped.
        throw new RepositoryCommonException("Unable to list the versions of " + group + ":" + name + " in " + repository, e);
      }
    }
    return versions;
  }
}
