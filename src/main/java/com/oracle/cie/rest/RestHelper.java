/*
 * Declares the lookups a caller runs against remote repositories through the handler returned by
 * getRestHandler. It covers version queries for an artifact by group, name and base version, and
 * expanding modules or module files into the modules or dependencies they reach. It also covers
 * choosing a local repository for an artifact. Most operations come as families of overloads that
 * take the repositories either as an array or as a collection, with an optional trailing
 * qualifier, so a caller can pass whichever form it holds. The version queries declare both
 * RestException and IOException, and the module queries add DependencyManagementException, so
 * callers must handle each failure.
 */
package com.oracle.cie.rest;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;

/**
 * Version lookups, transitive module and dependency reading and local repository resolution on
 * top of a {@link RestHandler}.
 */
public interface RestHelper
{
    /**
     * The handler all other methods of this interface are declared on top of.
     */
    RestHandler getRestHandler();

    /**
     * Returns a single newest version; this array form and the collection form below take the same
     * group, name and base version arguments.
     */
    Version getLatestVersion(Repository[] repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    Version getLatestVersion(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    /**
     * Takes a separate localCacheRepository next to the remote repositories, so a cache can be
     * passed apart from the searched collection.
     */
    Version getLatestVersion(Collection<Repository> repositories, Repository localCacheRepository, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    /**
     * Adds a qualifier string to the search; otherwise the three qualifier forms mirror the three
     * forms above.
     */
    Version getLatestVersion(Repository[] repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    Version getLatestVersion(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    Version getLatestVersion(Collection<Repository> repositories, Repository localCacheRepository, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    /**
     * Returns every matching version instead of one, with the same array, collection and qualifier
     * variants as getLatestVersion.
     */
    Collection<Version> getVersions(Repository[] repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    Collection<Version> getVersions(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    Collection<Version> getVersions(Repository[] repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    Collection<Version> getVersions(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    /**
     * Same four argument shapes as getVersions, but the result comes back as an array.
     */
    Version[] getVersionsArray(Repository[] repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    Version[] getVersionsArray(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion)
        throws RestException, IOException;

    Version[] getVersionsArray(Repository[] repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    Version[] getVersionsArray(Collection<Repository> repositories, String groupId, String artifactName, String baseVersion, String qualifier)
        throws RestException, IOException;

    /**
     * Starts from one module or a list of them and returns the modules reached from them, looked
     * up in the given repositories.
     */
    List<Module> getModulesTransitively(Module baseModule, List<Repository> repositories)
        throws IOException, DependencyManagementException, RestException;

    List<Module> getModulesTransitively(List<Module> baseModules, List<Repository> repositories)
        throws IOException, DependencyManagementException, RestException;

    /**
     * The single-module and list forms again, each with extra groupIds and types collections.
     */
    List<Module> getModulesTransitively(Module baseModule, List<Repository> repositories, Collection<String> groupIds, Collection<String> types)
        throws IOException, DependencyManagementException, RestException;

    List<Module> getModulesTransitively(List<Module> baseModules, List<Repository> repositories, Collection<String> groupIds, Collection<String> types)
        throws IOException, DependencyManagementException, RestException;

    /**
     * Takes module files instead of Module objects, and returns dependencies rather than modules.
     */
    List<Dependency> getTransitiveDependencies(List<File> baseModuleFiles, List<Repository> repositories)
        throws IOException, DependencyManagementException, RestException;

    List<Dependency> getTransitiveDependencies(File baseModuleFile, List<Repository> repositories)
        throws IOException, DependencyManagementException, RestException;

    /**
     * Chooses a repository for the artifact from its FileInfo and a repoRegex string; the second
     * form adds a deterministically flag.
     */
    Repository getLocalRepository(Artifact artifact, FileInfo fileInfo, String repoRegex)
        throws RestException;

    Repository getLocalRepository(Artifact artifact, FileInfo fileInfo, boolean deterministically, String repoRegex)
        throws RestException;
}
