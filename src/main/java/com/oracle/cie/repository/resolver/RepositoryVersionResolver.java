/*
 * Chooses the Version of a build artifact from state fixed at construction; only the last rule
 * queries the repositories, through NextGenHelper.getArtifactVersions, so overrides and explicit
 * versions need no server access.
 */
package com.oracle.cie.repository.resolver;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.repository.common.NextGenHelper;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.rest.Repository;

import java.util.List;

/**
 * Resolves the version of a build artifact: an override module for it wins, then an explicit
 * version, then the latest version in the repositories with the given base version.
 */
public class RepositoryVersionResolver
{
  private final NextGenHelper _helper;
  private final Repository[] _repositories;
  private final List<Module> _overrides;

  public RepositoryVersionResolver(NextGenHelper helper, Repository[] repositories, List<Module> overrides)
  {
    _helper = helper;
    _repositories = repositories;
    _overrides = overrides;
  }

  public Version getBuildArtifactVersion(String group, String name, String version, String baseVersion,
                                         String type, String classifier) throws RepositoryCommonException
  {
    // A null override list means none; the first module matching both group and name wins, even
    // over an explicit version.
    if (_overrides != null)
    {
      for (Module module : _overrides)
      {
        if (group.equals(module.getGroup()) && name.equals(module.getName()))
        {
          return module.getVersion();
        }
      }
    }
    DependencyManagementFactory factory = DependencyManagementFactory.getInstance();
    if (!StringUtil.isNullOrEmpty(version, true))
    {
      // Blank versions count as absent, so a version of "  " falls through to the base-version
      // search.
      return factory.getVersion(version.trim());
    }
    if (StringUtil.isNullOrEmpty(baseVersion, true))
    {
      throw new RepositoryCommonException("Neither a version nor a base version was given for " + group + ":" + name);
    }
    Version latest = null;
    for (String v : _helper.getArtifactVersions(group, name, _repositories))
    {
      Version candidate = factory.getVersion(v);
      // Only exact matches of the trimmed base version count, and the strictly greater compareTo
      // keeps the first of equal candidates.
      if (baseVersion.trim().equals(candidate.getBaseVersion()) && (latest == null || candidate.compareTo(latest) > 0))
      {
        latest = candidate;
      }
    }
    if (latest == null)
    {
      // Finding no match, including no versions at all, is an error rather than a null result; the
      // message names the classifier when one is given.
      throw new RepositoryCommonException("No version of " + group + ":" + name + " with base version " + baseVersion
          + (StringUtil.isNullOrEmpty(classifier, true) ? "" : " and classifier " + classifier) + " was found");
    }
    return latest;
  }
}
