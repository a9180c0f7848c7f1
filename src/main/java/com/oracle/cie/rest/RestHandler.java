/*
 * Declares the repository operations the tools reach through a handler from RestFactory: fetching,
 * inspecting, deploying, verifying, installing, copying and deleting artifacts, reading and
 * changing their properties, and listing, promoting and deleting builds. Operations name their
 * repositories as arguments and answer through this package's result interfaces such as FileInfo,
 * ArtifactVersionsResult and ChecksumSearchResult. Failures are declared as RestException, with
 * many forms also declaring IOException.
 */
package com.oracle.cie.rest;

import com.oracle.cie.dependency.mgmt.Artifact;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Reads and writes artifacts, their properties and builds in repositories on a server or in
 * cache folders on this machine.
 */
public interface RestHandler
{
    /**
     * Batch forms answer with a map from Artifact to File; the second adds a destination
     * repository, the same split as in the single-artifact overloads below.
     */
    Map<Artifact, File> retrieveArtifacts(Collection<Artifact> artifacts, List<Repository> sourceRepositories, boolean verify, int maxConcurrent)
        throws RestException, IOException;

    Map<Artifact, File> retrieveArtifacts(Collection<Artifact> artifacts, List<Repository> sourceRepositories, Repository destRepository, boolean verify, int maxConcurrent)
        throws RestException, IOException;

    /**
     * The single-artifact overloads differ only by taking one source repository or an ordered list
     * of them, and by an optional destination; each returns one File.
     */
    File retrieveArtifact(Artifact artifact, Repository sourceRepository, boolean verify)
        throws RestException, IOException;

    File retrieveArtifact(Artifact artifact, List<Repository> sourceRepositories, boolean verify)
        throws RestException, IOException;

    File retrieveArtifact(Artifact artifact, Repository sourceRepository, Repository destRepository, boolean verify)
        throws RestException, IOException;

    File retrieveArtifact(Artifact artifact, List<Repository> sourceRepositories, Repository destRepository, boolean verify)
        throws RestException, IOException;

    /**
     * Unlike the single-repository forms, this list form declares only RestException; the
     * four-argument form adds the head-request and non-fatal-error flags.
     */
    FileInfo getFileInfo(Artifact artifact, List<Repository> repositories) throws RestException;

    FileInfo getFileInfo(Artifact artifact, Repository repository) throws RestException, IOException;

    FileInfo getFileInfo(Artifact artifact, Repository repository, boolean useHeadRequest, boolean failOnNonFatalError)
        throws RestException, IOException;

    FolderInfo getFolderInfo(Repository repository, String repoPath) throws RestException, IOException;

    /**
     * Deploy forms return a URI and vary by whether a local File and a source repository are
     * given.
     */
    URI deployArtifact(Artifact artifact, Repository destRepository, File file)
        throws RestException, IOException;

    URI deployArtifact(Artifact artifact, Repository destRepository) throws RestException, IOException;

    URI deployArtifact(Artifact artifact, Repository destRepository, Repository sourceRepository)
        throws RestException, IOException;

    URI deployArtifact(Artifact artifact, Repository destRepository, Repository sourceRepository, File file)
        throws RestException, IOException;

    /**
     * All verify forms return void, so a failed check can only show as an exception; the last form
     * takes a FileInfo already fetched and a writeChecksumFile flag.
     */
    void verifyArtifact(Artifact artifact, Repository remoteRepository) throws RestException, IOException;

    void verifyArtifact(Artifact artifact, File file, Repository remoteRepository)
        throws IOException, RestException;

    void verifyArtifact(Artifact artifact, Repository remoteRepository, Repository cacheRepository)
        throws IOException, RestException;

    void verifyArtifact(Artifact artifact, File file, Repository remoteRepository, Repository cacheRepository)
        throws IOException, RestException;

    void verifyArtifact(Artifact artifact, File file, FileInfo fileInfo, Repository cacheRepository, boolean writeChecksumFile)
        throws IOException, RestException;

    File installArtifact(Artifact artifact, File file) throws RestException, IOException;

    /**
     * This form names the cache repository, whose folder Repository.getCacheLocation gives; both
     * install forms return a File.
     */
    File installArtifact(Artifact artifact, File file, Repository cacheRepository)
        throws RestException, IOException;

    Repository[] getRepositories(RepositoryType repositoryType, String username, String password)
        throws RestException;

    /**
     * Same as the form above, with an explicit server base URL in the form Repository.getBaseURL
     * documents.
     */
    Repository[] getRepositories(RepositoryType repositoryType, String baseURL, String username, String password)
        throws RestException;

    boolean repositoryExists(Repository repository) throws RestException;

    boolean artifactExists(Artifact artifact, Repository repository) throws RestException;

    void deleteArtifact(Artifact artifact, Repository repository) throws RestException;

    void deleteArtifact(Artifact artifact, Repository repository, boolean deleteParents) throws RestException;

    /**
     * Raw bytes are returned, leaving any decoding of the entry to the caller.
     */
    byte[] getArchiveEntryContents(Artifact artifact, String entry, Repository repository)
        throws RestException;

    void copyArtifact(Artifact artifact, Repository sourceRepository, Repository destRepository)
        throws RestException, IOException;

    void copyArtifact(Artifact artifact, Repository sourceRepository, Repository destRepository, boolean dryRun)
        throws RestException, IOException;

    /**
     * Separate source and destination artifacts let a copy change coordinates; the dryRun forms
     * take the same kind of flag as promoteBuild.
     */
    void copyArtifact(Artifact sourceArtifact, Artifact destArtifact, Repository sourceRepository, Repository destRepository)
        throws RestException, IOException;

    void copyArtifact(Artifact sourceArtifact, Artifact destArtifact, Repository sourceRepository, Repository destRepository, boolean dryRun)
        throws RestException, IOException;

    Properties getArtifactProperties(Artifact artifact, List<Repository> repositories) throws RestException;

    Properties getArtifactProperties(Artifact artifact, Repository repository) throws RestException;

    void setArtifactProperties(Artifact artifact, Repository repository, Properties properties)
        throws RestException;

    /**
     * Called with no names, propertyNames is an empty array.
     */
    void deleteArtifactProperties(Artifact artifact, Repository repository, String... propertyNames)
        throws RestException;

    Collection<String> getBuildNames(Repository repository) throws RestException;

    Collection<Build> getBuilds(String buildName, Repository repository) throws RestException;

    BuildInfo getBuildInfo(Build build, Repository repository) throws RestException;

    /**
     * The arguments match PromotionRequest's setters: destRepository for the target repository,
     * then status, comment, properties, copy and dryRun.
     */
    void promoteBuild(Build build, Repository sourceRepository, Repository destRepository, String status, String comment, Properties properties, boolean copy, boolean dryRun)
        throws RestException;

    void deleteBuild(Build build, Repository repository, boolean deleteArtifacts) throws RestException;

    ChecksumSearchResult checksumSearch(Checksum checksum, Repository repository) throws RestException;

    ArtifactVersionsResult artifactVersionsSearch(Artifact artifact, Repository repository)
        throws RestException;

    /**
     * NextGenHelper.getArtifactVersions calls this form once per repository, reads getVersions,
     * treats null as no versions and stops at the first RestException.
     */
    ArtifactVersionsResult artifactVersionsSearch(String groupId, String artifactName, Repository repository)
        throws RestException;

    MetadataSearchResult propertySearch(Properties properties, Repository repository) throws RestException;

    MetadataSearchResult propertySearch(Properties properties, Repository repository, boolean searchAllRepositories)
        throws RestException;

    String getRepositoryVersionInfo(Repository repository) throws RestException;
}
