/*
 * Implements repository access for two kinds of store: cache repositories, which are directory
 * trees on local disk, and remote Artifactory servers, reached through a shared Jersey client,
 * plain HEAD requests and URL downloads. Most public operations first confirm the repository with
 * repositoryExists. They then either work on files for a cache or build a REST URL from the base
 * URL, repository name and artifact path. Downloads land in a temporary file that is checked for
 * size and MD5 and then renamed into the cache, with a ".md5" side file beside each cached
 * artifact. Most failures are logged at FINEST and rethrown as RestException.
 */
package com.oracle.cie.rest.impl;

import com.oracle.cie.common.net.DownloadEvent;
import com.oracle.cie.common.net.DownloadListenerAdapter;
import com.oracle.cie.common.net.DownloadRequest;
import com.oracle.cie.common.util.Checksum;
import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.rest.ArtifactVersionsResult;
import com.oracle.cie.rest.Build;
import com.oracle.cie.rest.BuildInfo;
import com.oracle.cie.rest.BuildRuns;
import com.oracle.cie.rest.Builds;
import com.oracle.cie.rest.ChecksumSearchResult;
import com.oracle.cie.rest.CopyOrMoveResult;
import com.oracle.cie.rest.FileInfo;
import com.oracle.cie.rest.FolderInfo;
import com.oracle.cie.rest.ItemCreated;
import com.oracle.cie.rest.ItemProperties;
import com.oracle.cie.rest.MetadataSearchResult;
import com.oracle.cie.rest.PromotionRequest;
import com.oracle.cie.rest.PromotionResult;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RepositoryType;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;
import com.oracle.cie.rest.RestVerifyException;
import com.oracle.cie.rest.wadl.provider.BuildBuildInfo;
import com.oracle.cie.rest.wadl.provider.BuildBuildRuns;
import com.oracle.cie.rest.wadl.provider.BuildBuilds;
import com.oracle.cie.rest.wadl.provider.BuildPromotionRequest;
import com.oracle.cie.rest.wadl.provider.ChecksumImpl;
import com.oracle.cie.rest.wadl.provider.RepositoryDetailsList;
import com.oracle.cie.rest.wadl.provider.SearchArtifactVersionSearchResult;
import com.oracle.cie.rest.wadl.provider.SearchChecksumSearchResult;
import com.oracle.cie.rest.wadl.provider.SearchMetadataSearchResult;
import com.oracle.cie.rest.wadl.provider.StorageCopyOrMoveResult;
import com.oracle.cie.rest.wadl.provider.StorageFileInfo;
import com.oracle.cie.rest.wadl.provider.StorageFolderInfo;
import com.oracle.cie.rest.wadl.provider.StorageItemCreated;
import com.oracle.cie.rest.wadl.provider.StorageItemProperties;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;
import com.sun.jersey.core.util.MultivaluedMapImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.ws.rs.core.MultivaluedMap;

/**
 * @see RestHandler
 */
public class ArtifactoryRestHandlerImpl implements RestHandler {

    /**
     * Suffix added to an artifact's full path to name its checksum side file, so a-1.0.jar gets
     * a-1.0.jar.md5. getChecksumFile uses this constant, and writeChecksumFile(FileInfo, File)
     * builds the same name from the literal ".md5".
     */
    public static final String CHECKSUM_FILE_EXT = ".md5";
    private static final Logger _log =
        Logger.getLogger(ArtifactoryRestHandlerImpl.class.getName());
    /**
     * Single Jersey client built in the constructor and reused by every REST call in this class;
     * getWebResource changes its authentication filter before each request.
     */
    private Client _theClient;
    /**
     * The basic-auth filter now attached to _theClient, or null when the last request carried no
     * credentials. getWebResource removes it before adding the next one, so one repository's login
     * is not left on the client for a later request.
     */
    private HTTPBasicAuthFilter _httpBasicAuthFilter;
    /**
     * Holds the text from each remote server's version endpoint, keyed by Repository, so
     * getRepositoryVersionInfo contacts a server once per repository for the life of this handler.
     * Lookups rely on Repository's equals and hashCode. Failed fetches are not stored.
     */
    private Map<Repository, String> _repositoryVersionInfo =
        new HashMap<Repository, String>();
    
    /**
     * Registers every provider class that the REST calls below read or write, so Jersey can map
     * replies such as file info, folder info, repository lists, build data and search results onto
     * those types. Connect and read timeouts are copied once from the shared RestHandlerConfig.
     * The HEAD request and the IOUtil downloads read that config again on each call.
     */
    public ArtifactoryRestHandlerImpl() {
        ClientConfig clientConfig = new DefaultClientConfig();
        clientConfig.getClasses().add(StorageFileInfo.class);
        clientConfig.getClasses().add(StorageFolderInfo.class);
        clientConfig.getClasses().add(RepositoryDetailsList.class);
        clientConfig.getClasses().add(StorageItemCreated.class);
        clientConfig.getClasses().add(StorageCopyOrMoveResult.class);
        clientConfig.getClasses().add(StorageItemProperties.class);
        clientConfig.getClasses().add(BuildBuilds.class);
        clientConfig.getClasses().add(BuildBuildRuns.class);
        clientConfig.getClasses().add(BuildBuildInfo.class);
        clientConfig.getClasses().add(BuildPromotionRequest.class);
        clientConfig.getClasses().add(SearchChecksumSearchResult.class);
        clientConfig.getClasses().add(SearchArtifactVersionSearchResult.class);
        clientConfig.getClasses().add(SearchMetadataSearchResult.class);
        _theClient = Client.create(clientConfig);
        _theClient.setConnectTimeout(RestFactory.getRestHandlerConfig().getConnectionTimeout());
        _theClient.setReadTimeout(RestFactory.getRestHandlerConfig().getReadTimeout());
    }
    
    /**
     * Takes the credentials from the repository, treating a null repository as anonymous, and
     * passes them to the URL form.
     */
    private WebResource getWebResource(Repository repository, String url) {
        String username = repository != null ? repository.getUsername() : null;
        String password = repository != null ? repository.getPassword() : null;
        return getWebResource(url, username, password);
    }

    /**
     * Adds basic authentication to the shared client only when both username and password are
     * non-empty. Otherwise the previous filter is just removed and the request goes out without
     * credentials. The filter is added to the client, not to the returned resource, and stays
     * until the next call here removes it.
     */
    private WebResource getWebResource(String url, String username, String password) {
        if (_httpBasicAuthFilter != null) {
            _theClient.removeFilter(_httpBasicAuthFilter);
            _httpBasicAuthFilter = null;
        }
        if (!StringUtil.isNullOrEmpty(username) && !StringUtil.isNullOrEmpty(password)) {
            _httpBasicAuthFilter = new HTTPBasicAuthFilter(username, password);
            _theClient.addFilter(_httpBasicAuthFilter);
        }
        // The resource is built for the URL string exactly as passed; callers put any query part
        // directly into that string.
        WebResource webResource = _theClient.resource(url);
        return webResource;
    }
    
    /**
     * Convenience form that retrieves into the default cache repository.
     */
    public Map<Artifact, File> retrieveArtifacts(Collection<Artifact> artifacts, 
                                                 List<Repository> sourceRepositories,
                                                 boolean verify,
                                                 int maxConcurrent) 
        throws RestException, IOException {
        return retrieveArtifacts(artifacts, sourceRepositories, null, verify, maxConcurrent);
    }

    /**
     * Maps each distinct artifact to its cache file, keeping input order. With maxConcurrent above
     * 1 and more than one artifact, retrieveArtifact only queues downloads on a shared
     * DownloadRequest and returns each future cache path. The request is then started with
     * maxConcurrent, and this thread blocks until the request reports completion. Otherwise each
     * artifact is downloaded and verified one after another. Artifacts already in the cache are
     * returned without being queued. If any queued download failed, the earliest recorded failure
     * is thrown after the batch ends, so the map is returned only when no queued download failed.
     */
    public Map<Artifact, File> retrieveArtifacts(Collection<Artifact> artifacts,
                                                 List<Repository> sourceRepositories, 
                                                 Repository destRepository,
                                                 boolean verify,
                                                 int maxConcurrent) 
        throws RestException, IOException {    
        // Keyed by artifact in insertion order, so callers see results in the order the artifacts
        // were given, with duplicates dropped.
        final Map<Artifact,File> artifactFileMap = new LinkedHashMap<Artifact,File>();
        if (artifacts == null || artifacts.isEmpty()) {
            return artifactFileMap;      
        }
        // Filled from download listener threads. The LinkedHashMap keeps failures in arrival
        // order, so the exception thrown after the wait is the earliest one recorded.
        final Map<ArtifactDownloadFileImpl,Exception> failed =
            new LinkedHashMap<ArtifactDownloadFileImpl,Exception>();
        // A one-element array lets the anonymous listener increment a counter that the waiting
        // loop reads. Every read and write happens while holding the handler's monitor, which also
        // makes the value visible across threads.
        final int[] finished = new int[1];
        DownloadRequest downloadRequest = null;
        // A single artifact, or a maxConcurrent of 1 or less, takes the plain sequential path with
        // downloadRequest left null.
        if (maxConcurrent > 1 && artifacts.size() > 1) {
            downloadRequest = new DownloadRequest("retrieveArtifacts");
            // The downloader listener only logs which artifact and source each download starts
            // with. The cast to ArtifactDownloadFileImpl holds because retrieveArtifact adds only
            // such objects to this request.
            downloadRequest.addDownloaderDownloadListener(new DownloadListenerAdapter() {
                @Override
                public synchronized void downloadInit(DownloadEvent event) {
                    ArtifactDownloadFileImpl downloadFile = 
                        (ArtifactDownloadFileImpl)event.getDownloader().getDownloadFile();
                    _log.info("Retrieving artifact : " + downloadFile.getArtifact() + 
                              " from repository : " + downloadFile.getSourceRepository());
                }
            });
            // Request listeners record failures and count completion, then notify the handler
            // monitor that the wait loop below sleeps on.
            downloadRequest.addDownloadListener(new DownloadListenerAdapter() {
                @Override
                public synchronized void downloadFailed(DownloadEvent event) {
                    ArtifactDownloadFileImpl downloadFile = 
                        (ArtifactDownloadFileImpl)event.getDownloader().getDownloadFile();
                    // The root cause is kept per download file, so the error thrown later can name
                    // the artifact and source repository of the failed entry.
                    failed.put(downloadFile, event.getRootCause());
                    synchronized (ArtifactoryRestHandlerImpl.this) {
                      // Wake up a wait() call in <code>retrieveArtifacts</code>
                      ArtifactoryRestHandlerImpl.this.notify();  
                    }
                }
                // Counts the request-level completion. The wait loop treats any non-zero count as
                // the end of the batch.
                @Override
                public synchronized void downloadComplete(DownloadEvent e) {
                    synchronized (ArtifactoryRestHandlerImpl.this) {
                        finished[0]++;
                        // Wake up a wait() call in <code>retrieveArtifacts</code>
                        ArtifactoryRestHandlerImpl.this.notify(); 
                    }
                }
            });
        }
        for (Artifact artifact : artifacts) {
            // Relies on Artifact equality. A repeated artifact keeps its first entry and is not
            // retrieved a second time.
            if (!artifactFileMap.containsKey(artifact)) { // Ignore duplicates
                artifactFileMap.put(artifact, 
                                    retrieveArtifact(artifact, sourceRepositories, destRepository, verify, downloadRequest));
            }
        }
        // No queued members means every artifact was already cached, so there is nothing to
        // download or wait for.
        if (downloadRequest != null && downloadRequest.getDownloadCount() > 0) {
            downloadRequest.download(maxConcurrent);
            // The request calls downloadComplete once, after every download has finished or
            // failed; this thread waits until that call is counted, even if it came first.
            synchronized (this) {
                try {
                    // Waiting in a loop guards against spurious wakeups and against the notify
                    // from downloadFailed, which leaves the counter unchanged and so does not end
                    // the wait.
                    while (finished[0] == 0) {
                        this.wait();
                    }
                } catch (InterruptedException e) {
                    // Interruption abandons the wait and is reported as a RestException with the
                    // InterruptedException as its cause.
                    throw new RestException("Artifact download was interrupted.", e);
                }
            }
            // Only the earliest failure is thrown; any later ones stay in the local map and are
            // not reported.
            if (!failed.isEmpty()) {
                ArtifactDownloadFileImpl downloadFile =
                    failed.keySet().iterator().next();
                Exception e = failed.get(downloadFile);
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Retrieved artifact failed.", e);
                }
                throw new RestException("Unable to retrieve artifact " + 
                                        "[" + downloadFile.getArtifact() + "] " +
                                        "from repository " +
                                        "[" + downloadFile.getSourceRepository() + "]",
                                        e);
            }
        }
        return artifactFileMap;
    }
    
    /**
     * Single-repository form that uses the default cache as the destination.
     */
    public File retrieveArtifact(Artifact artifact,
                                 Repository sourceRepository,
                                 boolean verify)
        throws RestException, IOException {
        return retrieveArtifact(artifact, sourceRepository, null, verify);
    }

    /**
     * Multi-repository form that uses the default cache as the destination.
     */
    public File retrieveArtifact(Artifact artifact,
                          List<Repository> sourceRepositories,
                          boolean verify)
          throws RestException, IOException {
        return retrieveArtifact(artifact, sourceRepositories, null, verify);
    }

    /**
     * Wraps the one source repository in a list so the search-and-download logic lives in one
     * place, and rejects a null source up front.
     */
    public File retrieveArtifact(Artifact artifact, 
                                 Repository sourceRepository,
                                 Repository destRepository,
                                 boolean verify)
        throws RestException, IOException {
        if (sourceRepository == null) {
            throw new RestException("Source repository has not been specified, unable to retrieve artifact : " +  artifact);
        }
        List<Repository> sourceRepositories = new ArrayList<Repository>();
        sourceRepositories.add(sourceRepository);
        return retrieveArtifact(artifact, sourceRepositories, destRepository, verify);
    }

    /**
     * Public entry point that always downloads synchronously, because it passes no
     * DownloadRequest.
     */
    public File retrieveArtifact(Artifact artifact,
                                 List<Repository> sourceRepositories,
                                 Repository destRepository,
                                 boolean verify)
        throws RestException, IOException {
        return retrieveArtifact(artifact, sourceRepositories, destRepository, verify, null);
    }

    /**
     * Returns the cache file for the artifact and downloads it first if it is absent. A file
     * already at the cache path is returned as it is, with no remote check. Otherwise the source
     * repositories are tried in order, and the first one that reports file info is used. That info
     * supplies the expected size and MD5. With no DownloadRequest the file is fetched and verified
     * before returning. With one, the download is only queued, and the returned File does not
     * exist yet.
     */
    private File retrieveArtifact(Artifact artifact,
                                  List<Repository> sourceRepositories,
                                  Repository destRepository,
                                  boolean verify,
                                  DownloadRequest downloadRequest)
        throws RestException, IOException {    
        // A null destination falls back to the configured default cache, which must still pass the
        // cache-type check below.
        if (destRepository == null) {
            destRepository = RestFactory.getRestHandlerConfig().getDefaultCacheRepository();
        }
        if (!destRepository.getType().isCache()) {
            throw new RestException("The destination repository specified was not of type " + RepositoryType.CACHE);
        }
        // The destination path comes from the artifact's coordinates under the cache root, so the
        // same artifact maps to the same file in a given cache.
        File destination = artifact.getLocalLocation(destRepository.getCacheLocation());
        // Cached file already exists
        if (destination.exists()) {
            _log.info("Found cached artifact : " + destination.getAbsolutePath());
            return destination;
        }
        // Checked after the cache lookup, so a cached artifact is returned even when no sources
        // are given.
        if (sourceRepositories == null) {
            throw new RestException("Source repository has not been specified, unable to retrieve artifact : " + artifact);
        }
        Repository sourceRepository = null;
        FileInfo fileInfo = null;
        // After the break, fileInfo keeps the info from the matching repository. It is used below
        // for the checksum file and for verification.
        for (Repository repository : sourceRepositories) {
            // HEAD request with failOnNonFatalError set to false. A missing artifact or an I/O
            // error gives null, and the next repository is tried. A 401 response or an unknown
            // repository throws and ends the search. For example, with sources [A, B] and the
            // artifact missing from A, A answers 404, fileInfo stays null, and B is chosen if it
            // answers 200.
            fileInfo = getFileInfo(artifact, repository, true, false);
            if (fileInfo != null) {
                // Found remote artifact
                sourceRepository = repository;
                break;
            }
        }
        // No remote artifact found
        if (sourceRepository == null) {
            throw new RestException("Unable to locate artifact " + artifact +
                                    " in any of the specified source repositories : " + sourceRepositories);
        }
        // Equality is checked only once a source is found, so the check applies to the repository
        // actually chosen.
        if (sourceRepository.equals(destRepository)) {
            throw new RestException("The source repository and destination repository specified cannot be the same.");
        }
        // getFileInfo already ran this check for the chosen repository, so this sends one more
        // repository listing request to the same server.
        if (!repositoryExists(sourceRepository)) {
            throw new RestException("Could not find repository : " + sourceRepository);
        }
        try {
            URL source = artifact.getRemoteLocation(sourceRepository.getURL().toString());
            // Use temp file for download
            File tmpFile = new File(destRepository.getCacheLocation(), artifact.getRepoPath() + ".tmp");
            // A stale temp file from an earlier attempt is removed first. If it cannot be deleted,
            // the retrieval stops.
            if (tmpFile.exists() && !tmpFile.delete()) {
                throw new IOException("Unable to delete file : " + tmpFile.getAbsolutePath());
            }
            // Delete existing file
            if (destination.exists() && !destination.delete()) {
                throw new IOException("Unable to delete file : " + destination.getAbsolutePath());
            }
            // Write checksum file
            writeChecksumFile(fileInfo, destination);
            // Sequential path: download now with the configured timeouts, then verify the temp
            // file and move it into place.
            if (downloadRequest == null) {
                _log.info("Retrieving artifact : " + artifact +
                          " from repository : " + sourceRepository);
                // This path does not go through the Jersey client, so the source repository's
                // username and password are handed to IOUtil directly.
                IOUtil.copyURLToFile(source, tmpFile, 
                                     RestFactory.getRestHandlerConfig().getConnectionTimeout(), 
                                     RestFactory.getRestHandlerConfig().getReadTimeout(),
                                     sourceRepository.getUsername(), 
                                     sourceRepository.getPassword());
                // Verify downloaded file and rename
                verifyRetrievedArtifact(artifact, sourceRepository, destRepository, 
                                        tmpFile, destination, fileInfo, verify);
            } else {
                // Queued path. The download file carries the handler, the artifact, both
                // repositories, the file info, the destination and temp files and the verify flag,
                // and the source credentials are set on it just below.
                ArtifactDownloadFileImpl downloadFile = 
                    new ArtifactDownloadFileImpl(this, artifact, sourceRepository, 
                                                 destRepository, fileInfo,
                                                 destination, tmpFile, verify);
                downloadFile.setUsername(sourceRepository.getUsername());
                downloadFile.setPassword(sourceRepository.getPassword());
                downloadRequest.addMember(downloadFile, false);
            }
        } catch (Exception e) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.log(Level.FINEST, "Retrieved artifact failed.", e);
            }
            // Any failure, including unchecked ones and IOException from the download, becomes a
            // RestException that names the artifact and the chosen source. A RestException passes
            // through unwrapped, so its message is kept.
            if (e instanceof RestException) {
                throw (RestException)e;
            }
            throw new RestException("Unable to retrieve artifact " +
                                    "[" + artifact + "] " +
                                    "from repository " +
                                    "[" + sourceRepository + "]",
                                    e);
        }
        // For a queued download, this is the path the file will have once the request completes
        // without failure.
        return destination;        
    }
    
    /**
     * Package-visible rather than private, so other code in this package can run the same checks
     * on a finished download. Checks run cheapest first: presence, then the exact byte size
     * against the remote info, then the MD5 if requested. A failed size or checksum check deletes
     * the temp file, so the next attempt starts fresh. Only after every check passes is an old
     * destination removed and the temp file renamed over it.
     */
    void verifyRetrievedArtifact(Artifact artifact,
                                 Repository sourceRepository,
                                 Repository destRepository,
                                 File tmpFile,
                                 File destination,
                                 FileInfo fileInfo,
                                 boolean verifyChecksum) 
        throws RestException, IOException {
        if (!tmpFile.exists()) {
            throw new RestException("Unable to retrieve artifact: " + artifact);
        }
        long size = tmpFile.length();
        // The size must match exactly. For example, an expected 1048576 bytes against a
        // 1048000-byte temp file deletes the temp file and throws IOException.
        if (fileInfo.getSize() != size) {
            tmpFile.delete();
            throw new IOException("The retrieved artifact was not the correct size." + 
                                  "  Expected : " + fileInfo.getSize() + 
                                  " Actual : " + size);
        }
        if (verifyChecksum) {
            try {
                // Passing false keeps verifyArtifact from creating a .md5 file beside the temp
                // file. The expected MD5 comes from fileInfo, which is non-null here because the
                // size check above already read it.
                verifyArtifact(artifact, tmpFile, fileInfo, destRepository, false);
            } catch (RestVerifyException e) {
                // Only RestVerifyException, raised for a checksum mismatch, triggers this delete.
                // Other exceptions from verifyArtifact propagate and leave the temp file in place.
                _log.warning("Failed to verify checksum of artifact " + artifact + ", deleting cached file " + tmpFile);
                tmpFile.delete();
                throw e;
            }
        }
        // Failing to remove an old destination is only logged; the rename below then decides
        // whether this step fails.
        if (destination.exists() && !destination.delete()) {
            _log.warning("Failed to delete existing destination file " + destination);
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Renaming " + tmpFile + " to " + destination);
        }
        boolean renameSuccessful = tmpFile.renameTo(destination);
        if (!renameSuccessful) {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Failed to rename " + tmpFile + " to " + destination +
                           ", retrying before failing...");
            }
            // Retry the rename a limited number of times, pausing between attempts
            int retry  = 3;
            while (!renameSuccessful) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                renameSuccessful = tmpFile.renameTo(destination);
                // The post-decrement check lets retry pass 3, 2 and 1 before it reaches 0. After
                // the first failed rename there are up to four more attempts, each after a
                // one-second sleep, so five attempts in all and about four seconds of waiting. An
                // interrupt only shortens a pause.
                if (retry-- == 0) {
                    break;
                }
            }
            // Throws only after every attempt failed. In that case the verified temp file is left
            // where it is.
            if (!renameSuccessful) {
                throw new IOException("Unable to rename file : " + 
                                      tmpFile.getAbsolutePath() + " -> " + 
                                      destination.getAbsolutePath());
            }
        }
        _log.info("Retrieved artifact: " + destination.getAbsolutePath());
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Retrieved artifact [" + artifact + "] " +
                       "from repository [" + sourceRepository + "] " +
                       "to repository [" + destRepository + "]");
        }
    }

    /**
     * Searches the repositories in order and returns the first non-null file info, or null if none
     * has the artifact. Unlike the single-repository form, every per-repository exception is
     * caught and logged, including unknown repositories and 401 responses, so one failing server
     * does not stop the search. Only a null artifact or an empty list throws.
     */
    public FileInfo getFileInfo(Artifact artifact,
                                List<Repository> repositories)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact provided was null.");
        }
        if (repositories == null || repositories.isEmpty()) {
            throw new RestException("No repositories were specified.");
        }
        FileInfo fileInfo = null;    
        for (Repository repository : repositories) {
            try {
                // Uses the strict form. A missing cache file or an I/O error throws and is caught
                // below, while a remote 404 simply returns null.
                fileInfo = getFileInfo(artifact, repository);
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Failed to get file info for artifact " + artifact +
                                " from repository " + repository + 
                                " due to " + e.getMessage());
                }
            }
            if (fileInfo != null) {
                break;
            }
        }
        if (fileInfo != null) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Located file info " + fileInfo + " for artifact " + artifact + " in repository " + fileInfo.getRepository());
            }
        } else {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Unable to locate file info " + fileInfo + " for artifact " + artifact + " in repositories " + repositories);
            }        
        }
        return fileInfo;
    }

    /**
     * Strict form: uses a HEAD request for remote repositories and throws instead of returning
     * null when a cache file is missing or the request hits an I/O error.
     */
    public FileInfo getFileInfo(Artifact artifact,
                                Repository repository)
        throws RestException, IOException {
        return getFileInfo(artifact, repository, true, true);
    }

    /**
     * Builds file info by one of three routes. For a cache repository it reads the local file and
     * takes the MD5 from the ".md5" side file, or computes and saves one when the side file is
     * missing or blank. Otherwise, with useHeadRequest, it sends a HEAD request and reads size and
     * checksums from the response headers. Without it, it calls the storage REST API.
     * failOnNonFatalError decides whether a missing cache file, a HEAD I/O error or a failed REST
     * call throws or yields null. An unknown repository and a HEAD 401 always throw.
     */
    public FileInfo getFileInfo(Artifact artifact,
                                Repository repository,
                                boolean useHeadRequest,
                                boolean failOnNonFatalError)
      throws RestException, IOException {
        if (artifact == null) {
            throw new RestException("Unable to retrieve file info, the artifact specified was null.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Unable to retrieve file info for artifact " +
                                        "[" + artifact + "] from repository " + 
                                        "[" + repository + "] " + 
                                        "because the repository could not be found.");
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Getting file info for artifact " +
                              "[" + artifact + "] from repository " +
                              "[" + repository + "]");
        }
        FileInfo fileInfo = null;
        // The cache route needs no network, and repositoryExists above also returns true for a
        // cache without sending a request.
        if (repository.getType().isCache()) {
            File file = artifact.getLocalLocation(repository.getCacheLocation());
            if (!file.exists()) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Unable to retrieve file info for artifact "+
                                          "[" + artifact + "] from repository " +
                                          "[" + repository + "]");
                }
                if (failOnNonFatalError) {
                    throw new FileNotFoundException("File not found " + file);
                } else {
                    return null;
                }
            }
            String cksum;
            try {
                // Check the checksum file
                File checksumFile = getChecksumFile(file);
                cksum = readChecksumFile(checksumFile);
                // A blank or missing side file is rebuilt here, so any cached artifact examined by
                // this method ends up with a .md5 beside it. installArtifact deletes the side file
                // and leaves this step to create it again.
                if (StringUtil.isNullOrEmpty(cksum, true)) {
                    // No stored checksum, compute and write one ourselves
                    cksum = Checksum.getMD5Checksum(file);
                    writeChecksumFile(checksumFile, cksum);
                }
            } catch (NoSuchAlgorithmException e) { 
                throw new RestException(e);
            }
            final String checksum = cksum;
            final long size = file.length();
            // The download URI is the local file URI. SHA1 is passed as null because only an MD5
            // is kept for cached files.
            fileInfo = new FileInfoImpl(
                                file.toURI().toString(), size, 
                                new ChecksumImpl(checksum, null), repository);
        } 
        else if (useHeadRequest) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Using HEAD method to get file info for artifact " + artifact + " from repository " + repository);
            }
            // HEAD route: a plain HttpURLConnection is used instead of the Jersey client, with
            // timeouts read from the config on each call.
            HttpURLConnection connection = null;
            try {
                URL url =
                    artifact.getRemoteLocation(repository.getURL().toString());
                connection = (HttpURLConnection)url.openConnection();
                connection.setConnectTimeout(RestFactory.getRestHandlerConfig().getConnectionTimeout());
                connection.setReadTimeout(RestFactory.getRestHandlerConfig().getReadTimeout());
                // With redirects disabled, a 3xx answer matches neither case below and leaves
                // fileInfo null, so this route reports an artifact served only through a redirect
                // as absent.
                connection.setInstanceFollowRedirects(false); // Disable automatic redirects
                connection.setRequestMethod("HEAD");
                // Credentials are sent only when both username and password are non-blank, as an
                // Authorization header carrying the Base64 of "user:password". For example, user
                // "ci" and password "pw" encode "ci:pw" as "Y2k6cHc=". getBytes here uses the
                // platform default charset.
                if (!StringUtil.isNullOrEmpty(repository.getUsername(), true) &&
                    !StringUtil.isNullOrEmpty(repository.getPassword(), true)) {
                    String userPassword = repository.getUsername() + ":" + repository.getPassword();
                    String encoding = Base64.getEncoder().encodeToString(userPassword.getBytes());
                    connection.setRequestProperty("Authorization", "Basic " + encoding);
                }
                int responseCode = connection.getResponseCode();
                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Received response code " + responseCode + " from server for url " + url);
                }
                // Only 200 and 401 are handled. A 200 builds the info from Content-Length and the
                // X-Checksum-Md5 and X-Checksum-Sha1 headers, and a 401 throws. Any other code,
                // such as 404, leaves fileInfo null whatever failOnNonFatalError says.
                switch (responseCode) {
                    case HttpURLConnection.HTTP_OK:
                        fileInfo = 
                                new FileInfoImpl(url.toString(), 
                                                 Long.parseLong(connection.getHeaderField("Content-Length")),
                                                 new ChecksumImpl(connection.getHeaderField("X-Checksum-Md5"), 
                                                     connection.getHeaderField("X-Checksum-Sha1")), repository);
                        break;
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        throw new RestException("Failed to get file info for artifact due to response code 401 (HTTP_UNAUTHORIZED) from URL " + url);
                }
            } catch (IOException e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Unable to retrieve file info for artifact " +
                                          "[" + artifact + "] from repository " + 
                                          "[" + repository + "]", e);
                }
                // Only IOException is subject to failOnNonFatalError. The RestException for 401 is
                // not an IOException, so it passes straight out, and the connection is still
                // closed by the finally block.
                if (failOnNonFatalError) {
                    throw new RestException(e);
                }
            } finally {
                // Disconnects in every outcome, including the 401 throw.
                if (connection != null) {
                    connection.disconnect();
                }
            }        
        }
        else {                    
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Using REST API method to get file info for artifact " + artifact + " from repository " + repository);
            }
            try {
                // Storage API URL: base URL + "/artifactory/api/storage/" + repository name + "/"
                // + artifact path. For example, repository libs-release gives
                // "<base>/artifactory/api/storage/libs-release/<path>".
                WebResource webResource = getWebResource(repository, 
                                                         repository.getBaseURL() + 
                                                         "/artifactory/api/storage/" + 
                                                         repository.getName() + "/" + 
                                                         artifact.getRepoPath());
                MultivaluedMap<String, String> queryParams = new MultivaluedMapImpl();
                fileInfo = 
                        webResource.queryParams(queryParams).get(StorageFileInfo.FileInfoImpl.class);
                // Attaches the repository to the mapped reply, so getRepository reports where the
                // info was found, as the other two routes do through the FileInfoImpl constructor.
                if (fileInfo != null) {
                    fileInfo.setRepository(repository);
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get file info failed.", e);
                }
                // A RestException passes through whatever failOnNonFatalError says. Other
                // failures, such as a non-success HTTP status reported by Jersey, are thrown only
                // in strict mode and otherwise leave fileInfo null.
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                if (failOnNonFatalError) {
                    throw new RestException("Unable to retrieve file info for artifact " +
                                            "[" + artifact + "] from repository " +
                                            "[" + repository + "]",
                                            e);
                }
            }
        }
        return fileInfo;
    }
    
    /**
     * Lists sub-folder names under a repository path. For a cache repository only directories
     * count, files are skipped, and a missing directory gives an empty list. Remote repositories
     * are queried through the storage API, and the reply is mapped onto the provider's folder
     * type.
     */
    public FolderInfo getFolderInfo(Repository repository, String repoPath)
        throws RestException, IOException {
        FolderInfo folderInfo = null;
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Getting folder info for path [" + repoPath + "] from repository [" + repository + "]");
        }
        if (repository.getType().isCache()) {
            File dir = new File(repository.getCacheLocation(), repoPath);
            // listFiles returns null when the path is missing or is not a directory;
            // FolderInfoImpl turns that null into an empty list.
            File[] files = dir.listFiles(new FileFilter() {
                public boolean accept(File f) {
                    if (f != null && f.isDirectory()) {
                        return true;
                    }
                    return false;
                }
            });
            folderInfo = new FolderInfoImpl(files);
        } else {
            try {
                WebResource webResource = getWebResource(repository, repository.getBaseURL() + "/artifactory/api/storage/" +
                    repository.getName() + "/" + repoPath);
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                folderInfo = 
                    webResource.queryParams(queryParams).get( StorageFolderInfo.FolderInfoImpl.class);        
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get folder info failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve folder info from repository [" + repository + "] for path [" + repoPath + "]", e);
            }
        }
        
        return folderInfo;
    }

    /**
     * Deploys the given file directly, so no cache source is looked up.
     */
    public URI deployArtifact(Artifact artifact,
                              Repository destRepository,
                              File file) 
        throws RestException, IOException {
        return deployArtifact(artifact, destRepository, null, file);
    }



    /**
     * Deploys the artifact's copy held in the default cache.
     */
    public URI deployArtifact(Artifact artifact,
                              Repository destRepository)
        throws RestException, IOException {
        return deployArtifact(artifact, destRepository, null, null);
    }
    
    /**
     * Deploys the artifact's copy held in the given cache repository, or in the default cache when
     * that is null.
     */
    public URI deployArtifact(Artifact artifact, 
                              Repository destRepository,
                              Repository sourceRepository)
        throws RestException, IOException {
        return deployArtifact(artifact, destRepository, sourceRepository, null);
    }

    /**
     * Uploads or installs an artifact. When no file is given, the artifact's file in a cache
     * repository is used, the default cache if none is named. A cache destination is handled by
     * installArtifact, which copies the file locally and returns its file URI. Otherwise the file
     * is PUT to <base>/artifactory/<repo>/<path> with its SHA1 and MD5 in X-Checksum headers, and
     * the URI from the server's ItemCreated reply is returned.
     */
    public URI deployArtifact(Artifact artifact,
                              Repository destRepository,
                              Repository sourceRepository,
                              File file) 
        throws RestException, IOException {
        if (destRepository == null) {
            throw new RestException("The destination repository specified was null.");
        }
        if (file == null) {
            // The source repository matters only when no file is supplied. With an explicit file
            // it is ignored, along with the same-repository check.
            if (sourceRepository == null) {
                sourceRepository = RestFactory.getRestHandlerConfig().getDefaultCacheRepository();            
            }
            if (!sourceRepository.getType().isCache()) {
                throw new RestException("The source repository was not of type " + 
                                        RepositoryType.CACHE + " : " + 
                                        sourceRepository);
            }
            // installArtifact deletes the destination before copying, so a source and destination
            // that are the same cache file would remove the file it is about to copy.
            if (destRepository.equals(sourceRepository)) {
                throw new RestException("The source repository and destination " +
                                        "repository specified cannot be the same " + 
                                        "repository.");
            }
            file = artifact.getLocalLocation(sourceRepository.getCacheLocation());
        }
        if (!file.exists()) {
            throw new FileNotFoundException("File not found : " + file.getAbsolutePath());
        }
        // Checked after the file check, so a missing local file fails without any network request.
        if (!repositoryExists(destRepository)) {
            throw new RestException("Could not find repository : " + destRepository.getName());
        }
        if (destRepository.getType().isCache()) {
            File f = installArtifact(artifact, file, destRepository);
            return f.toURI();
        }
        ItemCreated itemCreated = null;
        try {
            WebResource webResource = getWebResource(destRepository, destRepository.getBaseURL() + "/artifactory/" +
                                               destRepository.getName() + "/" + artifact.getRepoPath());    
            // Both checksums are computed from the local file and sent as headers along with the
            // upload body.
            itemCreated =
                webResource.entity(file).
                    header("X-Checksum-Sha1", Checksum.getSHAChecksum(file)).
                    header("X-Checksum-Md5", Checksum.getMD5Checksum(file)).
                    put(StorageItemCreated.ItemCreatedImpl.class);
            _log.info("Deployed artifact " + itemCreated.getURI());
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Deployed artifact [" + artifact + "] to repository [" + 
                           destRepository + "] ItemCreated [" + itemCreated + "]");
            }
        } catch (Exception e) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.log(Level.FINEST, "Deploy artifact failed.", e);
            }
            if (e instanceof RestException) {
                throw (RestException)e;
            }
            throw new RestException("Unable to deploy artifact " +
                                    "[" + artifact + "] " + 
                                    "to destination repository " +
                                    "[" + destRepository + "]", 
                                    e);
        }
        // Returns the URI the server reported, not one built locally.
        return URI.create(itemCreated.getURI());
    }


    /**
     * Verifies the artifact's default-cache copy against the checksum reported by the remote
     * repository.
     */
    public void verifyArtifact(Artifact artifact,
                               Repository remoteRepository)
        throws RestException, IOException {
        verifyArtifact(artifact, null, remoteRepository, null);
    }

    /**
     * Verifies an explicit file against the remote repository's checksum. With a null remote
     * repository this throws, because no cache repository is given to supply a side file.
     */
    public void verifyArtifact(Artifact artifact, 
                               File file, 
                               Repository remoteRepository)
        throws IOException, RestException {
        verifyArtifact(artifact, file, remoteRepository, null);
    }

    /**
     * Verifies the copy in the given cache against the remote repository's checksum, or against
     * its side file when the remote repository is null.
     */
    public void verifyArtifact(Artifact artifact, 
                               Repository remoteRepository, 
                               Repository cacheRepository)
        throws IOException, RestException {
        verifyArtifact(artifact, null, remoteRepository, cacheRepository);
    }

    /**
     * Fetches the expected checksum from the remote repository when one is given, then delegates
     * with writeChecksumFile set to true, so a missing local .md5 receives the remote value. With
     * no remote repository, fileInfo stays null and the expected value has to come from an
     * existing side file.
     */
    public void verifyArtifact(Artifact artifact,
                               File file, 
                               Repository remoteRepository,
                               Repository cacheRepository)
        throws IOException, RestException {
        FileInfo fileInfo = null;
        if (remoteRepository != null) {
            if (!repositoryExists(remoteRepository)) {
                throw new RestException("Could not find repository : " + remoteRepository.getName());
            }
            fileInfo = getFileInfo(artifact, remoteRepository);
        }
        verifyArtifact(artifact, file, fileInfo, cacheRepository, true);
    }

    /**
     * Compares the file's MD5 with an expected value, ignoring case. The expected value comes from
     * fileInfo when present, and is written to a missing side file if asked. Otherwise it comes
     * from the side file, but only when a cache repository is known, which holds whenever the file
     * is resolved from a cache here. An explicit file with neither fileInfo nor a cache repository
     * has no expected value and throws RestException. A mismatch throws RestVerifyException, which
     * callers can tell apart from lookup failures.
     */
    public void verifyArtifact(Artifact artifact,
                               File file, 
                               FileInfo fileInfo,
                               Repository cacheRepository,
                               boolean writeChecksumFile)
        throws IOException, RestException {
        String expectedChecksum = null;
        if (file == null) {
            if (cacheRepository == null) {
                cacheRepository = RestFactory.getRestHandlerConfig().getDefaultCacheRepository();
            }
            if (!cacheRepository.getType().isCache()) {
                throw new RestException("The cache repository was not of type " + 
                                        RepositoryType.CACHE + " : " + cacheRepository);
            }
            file = artifact.getLocalLocation(cacheRepository.getCacheLocation());
        }
        File checksumFile = getChecksumFile(file);
        if (fileInfo != null) {
            expectedChecksum = fileInfo.getChecksum().getMD5Checksum();
            // An existing side file is not overwritten, even if it holds a value different from
            // the remote one.
            if (writeChecksumFile && !checksumFile.exists()) {
                writeChecksumFile(checksumFile, expectedChecksum);
            }
        } else if (cacheRepository != null && checksumFile.exists()) {
            expectedChecksum = readChecksumFile(checksumFile);
        }
        if (expectedChecksum == null || expectedChecksum.trim().length() < 1) {
            throw new RestException("Unable to determine expected checksum for artifact : " + artifact);
        }
        try {
            String checksum = Checksum.getMD5Checksum(file);
            if (!StringUtil.isNullOrEmpty(expectedChecksum, true)) {
                // Case is ignored, so an expected "AB12..." matches a computed "ab12...".
                if (!expectedChecksum.equalsIgnoreCase(checksum)) {
                    throw new RestVerifyException("Checksum mismatch for artifact : " + 
                                              file.getAbsolutePath() + 
                                              ", expected: " + 
                                              expectedChecksum + 
                                              ", but got : " + 
                                              checksum);
                }
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Checksum verified for file : " + 
                               file.getAbsolutePath());
                }
                _log.info("Checksum verified for artifact : " + artifact);
            }
        } catch (NoSuchAlgorithmException e) {
            _log.throwing(ArtifactoryRestHandlerImpl.class.getName(),
                          "verifyArtifact",
                          e);
            throw new RestException("Unable to verify artifact : " + artifact, e);
        }
    }

    /**
     * Installs into the default cache repository.
     */
    public File installArtifact(Artifact artifact, 
                                File file)
        throws RestException, IOException {
        return installArtifact(artifact, file, null);
    }

    /**
     * Copies a local file into a cache repository at the artifact's path and replaces any existing
     * copy. The old ".md5" side file is removed and not rewritten, so the next getFileInfo on this
     * cache computes a checksum from the new content. Parent directories are created as needed.
     * Null, missing and directory inputs are rejected before anything is deleted.
     */
    public File installArtifact(Artifact artifact,
                                File file,
                                Repository cacheRepository)
        throws RestException, IOException {
        if (file == null) {
            throw new RestException("Please specify a File to install");
        }
        if (!file.exists()) {
            throw new RestException("File not found : " + file.getAbsolutePath());
        }
        if (file.isDirectory()) {
            throw new RestException("Cannot install directory : " + file.getAbsolutePath());
        }
        if (cacheRepository == null) {
            cacheRepository = RestFactory.getRestHandlerConfig().getDefaultCacheRepository();
        }
        if (!cacheRepository.getType().isCache()) {
            throw new RestException("Can only install into a cache repository : " + 
                                    cacheRepository);
        }
        File destination = artifact.getLocalLocation(cacheRepository.getCacheLocation());
        if (destination.exists()) {
            boolean deleted = destination.delete();
            if (!deleted) {
                throw new IOException("Unable to delete file : " + destination.getAbsolutePath());
            }
        }
        File checksumFile = getChecksumFile(destination);
        if (checksumFile.exists()) checksumFile.delete();
        if (!destination.getParentFile().exists() && !destination.getParentFile().mkdirs()) {
            throw new IOException("Unable to create dir : " + destination.getParentFile().getAbsolutePath());
        }
        FileCopy.copy(file, destination);
        _log.info("Installed artifact to " + destination.getAbsolutePath());
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Installed artifact [" + artifact + "] to repository [" + cacheRepository + "]");
        }
        return destination;       
    }
    
    /**
     * Lists repositories from the default base URL.
     */
    public Repository[] getRepositories(RepositoryType repositoryType,
                                        String username,
                                        String password) 
        throws RestException {
        return getRepositories(repositoryType, null, username, password);
    }

    /**
     * For the cache type the answer is just the configured default cache, and no request is sent.
     * For any other type, or null for all types, the server's repository list is fetched. When a
     * type is given, the list is filtered with a "type" query parameter built from
     * RepositoryType.toString(). A blank base URL falls back to the default base URL from
     * ArtifactoryRestHandlerConfigImpl.
     */
    public Repository[] getRepositories(RepositoryType repositoryType,
                                        String baseURL,
                                        String username,
                                        String password)
        throws RestException {
        Repository[] repositories = null;
        if (repositoryType != null && repositoryType.isCache()) {
            repositories = new Repository[] { RestFactory.getRestHandlerConfig().
                                                    getDefaultCacheRepository() };
        } else {
            if (StringUtil.isNullOrEmpty(baseURL, true)) {
                baseURL = 
                        ArtifactoryRestHandlerConfigImpl.getInstance().getDefaultRepositoryBaseURL();
            }
            try {
                // Uses the credentials passed in rather than a Repository's, so repositoryExists
                // can list with the checked repository's own login.
                WebResource webResource = getWebResource(baseURL + "/artifactory/api/repositories", username, password);
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                if (repositoryType != null) {
                    queryParams.add("type", repositoryType.toString());
                }
                RepositoryDetailsList.MyRepositoryDetailList details = 
                    webResource.queryParams(queryParams).
                        get(RepositoryDetailsList.MyRepositoryDetailList.class);
                repositories = details.getRepositories();
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get repositories failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve repository details from [" + baseURL + "]", e);
            }
        }
        return repositories;
    }

    /**
     * Cache repositories are taken to exist. For any other repository, the full list is fetched
     * from its base URL with its credentials, and names are compared ignoring case, so
     * "Libs-Release" matches "libs-release". When a match is found, the repository's type is
     * overwritten with the server's. Type checks later in the calling method, such as the virtual
     * check in getArtifactProperties, then see the server's view. Each call costs one listing
     * request, and many remote operations here begin with one.
     */
    public boolean repositoryExists(Repository repository)
        throws RestException {
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        if (repository.getType().isCache()) {
            return true;
        }
        Repository[] repositoryDetails =
            getRepositories(null, repository.getBaseURL(), repository.getUsername(), repository.getPassword());
        // Null entries in the server's list are skipped.
        for (Repository rd : repositoryDetails) {
            if (rd != null && rd.getName().equalsIgnoreCase(repository.getName())) {
                if (repository.getType() != rd.getType()) {
                    // Update type to found type
                    repository.setType(rd.getType());
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Any failure counts as absent, from an unknown repository to a 401 or a network error. Only
     * null arguments throw.
     */
    public boolean artifactExists(Artifact artifact,
                                  Repository repository)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact specified was null.");
        }
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        try {
            return getFileInfo(artifact, repository, true, false) != null;
        } catch (Exception e) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Unable to retrieve file info for artifact " + 
                                   "[" + artifact + "] from repository " +
                                   "[" + repository + "]");
            }
        }        
        return false;
    }
    
    /**
     * Deletes the artifact and also tries to remove parent folders left empty.
     */
    public void deleteArtifact(Artifact artifact, 
                               Repository repository)
        throws RestException {
        deleteArtifact(artifact, repository, true);
    }

    /**
     * Removes the artifact file and its side file from a cache, or sends DELETE to
     * <base>/artifactory/<repo>/<path> for a remote repository. A missing cache file is not an
     * error. With deleteParents, the version folder is removed if empty, and the name folder is
     * tried only when that step reports a deletion. Folders above the name level are not touched
     * here.
     */
    public void deleteArtifact(Artifact artifact, Repository repository, boolean deleteParents)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact specified was null.");
        }
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Deleting artifact [" + artifact + "] from repository [" + repository + "]");
        }
        if (repository.getType().isCache()) {
            File file = new File(repository.getCacheLocation(), artifact.getRepoPath());
            if (file.exists() && !file.delete()) {
                throw new RestException("Unable to delete artifact file " + file);
            }
            file = getChecksumFile(file);
            if (file.exists() && !file.delete()) {
                throw new RestException("Unable to delete artifact's checksum file " + file);
            }
        } else {
            try {
                WebResource webResource =
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/" + repository.getName() + "/" +
                                                 artifact.getRepoPath());
                webResource.delete();
                _log.info("Deleted artifact " + artifact.getRemoteLocation(repository.getURL().toString()));
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Deleted artifact [" + artifact + "] from repository [" + repository + "]");
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Delete artifact failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to delete artifact " +
                        "[" + artifact + "] from repository " + "[" + repository + "]", e);
            }
        }
        if (deleteParents) {
            try {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Attempting to delete artifact's version directory " + artifact.getGroupIdNameVersionRepoPath());
                }
                // The name folder is tried only when deleteIfEmpty reports true for the version
                // folder.
                if (deleteIfEmpty(artifact.getGroupIdNameVersionRepoPath(), repository)) {
                    if (_log.isLoggable(Level.FINEST)) {
                        _log.finest("Attempting to delete artifact's name directory " + artifact.getGroupIdNameRepoPath());
                    }
                    deleteIfEmpty(artifact.getGroupIdNameRepoPath(), repository);
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Delete of artifact's parent directories failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to delete artifact's parent directories " +
                        "[" + artifact + "] from repository " + "[" + repository + "]", e);
            }
        }
    }

    /**
     * Removes a path only when it is empty. In a cache, an empty directory is deleted, a plain
     * file at the path is deleted as well, and a non-empty directory is kept. For a remote
     * repository the storage API listing decides. Returns true only after the remote branch sends
     * its DELETE.
     */
    private boolean deleteIfEmpty(String path, Repository repository)
        throws IOException, RestException {
        if (repository.getType().isCache()) {
            File file = new File(repository.getCacheLocation(), path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                if (files != null && files.length == 0) {
                    if (!file.delete()) {
                        throw new RestException("Unable to delete artifact directory " + file);
                    }
                }
            } else if (file.exists() && !file.delete()) {
                throw new RestException("Unable to delete artifact file " + file);
            }
        } else {
            // getFolderInfo also checks that the repository exists, so each call here sends a
            // listing request before the folder query.
            FolderInfo folderInfo = getFolderInfo(repository, path);
            // Remote paths count as empty when they list no children, neither sub-folders nor
            // files.
            List<?> children = (List<?>) ((Map<?, ?>) folderInfo).get("children");
            if (children == null || children.isEmpty()) {
                WebResource webResource =
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/" + repository.getName() + "/" + path);
                // The DELETE goes to the plain item path, not to the storage API path used to list
                // the folder.
                webResource.delete();
                return true;
            } else {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.finest("Location was not deleted because it was not empty " + path);
                }
            }
        }
        return false;
    }

    /**
     * Returns the bytes of one entry inside an archive artifact. Remote servers whose version text
     * contains "filtered-resources" are asked for the entry directly. For others the whole archive
     * is first downloaded to a temporary file. Cache repositories read the archive in place. On
     * the zip paths, an archive with no such entry gives null.
     */
    public byte[] getArchiveEntryContents(Artifact artifact, String entry,
                                          Repository repository)
      throws RestException {
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        if (StringUtil.isNullOrEmpty(entry, true)) {
            throw new RestException("The entry provided was null");
        }
        byte[] bytes = null;
        if (!repository.getType().isCache()) {
            File tmpFile = null;
            try {
                if (getRepositoryVersionInfo(repository).contains("filtered-resources")) {
                    // The direct form needs a slash after "!", so the entry "META-INF/MANIFEST.MF"
                    // gives "<artifact URL>!/META-INF/MANIFEST.MF". The zip path below passes the
                    // entry unchanged, because ZipFile looks the name up exactly as given.
                    if (!entry.startsWith("/")) {
                        entry = "/" + entry;
                    }
                    URL source = new URL(artifact.getRemoteLocation(repository.getURL().toString()).toString() + "!" + entry);
                    bytes = IOUtil.toByteArray(source);
                } else {
                    URL source = new URL(artifact.getRemoteLocation(repository.getURL().toString()).toString());
                    // Temp file in the default temp directory, named with the prefix "artifactory"
                    // and the suffix ".jar".
                    tmpFile = File.createTempFile("artifactory", ".jar");
                    IOUtil.copyURLToFile(source, tmpFile,
                                         RestFactory.getRestHandlerConfig().getConnectionTimeout(),
                                         RestFactory.getRestHandlerConfig().getReadTimeout());
                    bytes = getZipEntryContents(tmpFile, entry);
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Archive entry retrieval failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve entry [" + entry + "] " +
                                        "from artifact [" + artifact + "] in repository " +
                                        "[" + repository + "]", e);
            } finally {
                // Removed however the block ends. If the delete fails, the JVM is asked to delete
                // the file at exit.
                if (tmpFile != null && !tmpFile.delete()) {
                    tmpFile.deleteOnExit();
                }
            }
        } else {
            try {
                // A missing cached archive makes ZipFile throw IOException, which is wrapped as
                // RestException.
                File file = new File(repository.getCacheLocation(), artifact.getRepoPath());
                bytes = getZipEntryContents(file, entry);
            } catch (IOException e) {
                throw new RestException(e);
            }
        }
        return bytes;
    }
    
    /**
     * Copies under the same coordinates without a dry run.
     */
    public void copyArtifact(Artifact artifact, 
                             Repository sourceRepository,
                             Repository destRepository)
        throws RestException, IOException {
        copyArtifact(artifact, null, sourceRepository, destRepository);
    }
        
    /**
     * Copies under the same coordinates, with dryRun passed through.
     */
    public void copyArtifact(Artifact artifact,
                             Repository sourceRepository,
                             Repository destRepository,
                             boolean dryRun)
        throws RestException, IOException {
        copyArtifact(artifact, null, sourceRepository, destRepository, dryRun);
    }
        
    /**
     * Copies to new coordinates without a dry run.
     */
    public void copyArtifact(Artifact sourceArtifact,
                             Artifact destArtifact,
                             Repository sourceRepository,
                             Repository destRepository)
        throws RestException, IOException {
        copyArtifact(sourceArtifact, destArtifact, sourceRepository, destRepository, false);
    }

    /**
     * Copies an artifact between repositories, optionally under other coordinates. When both
     * repositories are remote with the same base URL and the destination's version text contains
     * "license", one server-side copy call is made. Every other combination is done by hand with
     * retrieve, install and deploy. On the REST path dryRun adds "&dry=1". On the manual path it
     * skips the install or deploy, though a remote source is still downloaded into the cache when
     * the destination is remote.
     */
    public void copyArtifact(Artifact sourceArtifact,
                             Artifact destArtifact,
                             Repository sourceRepository,
                             Repository destRepository,
                             boolean dryRun)
        throws RestException, IOException {
        if (sourceArtifact == null) {
           throw new RestException("The artifact specified was null.");
        }
        if (sourceRepository == null) {
           throw new RestException("The sourceRepository specified was null.");
        }
        if (destRepository == null) {
           throw new RestException("The destRepository specified was null.");
        }
        if (destArtifact == null) {
            // Defaulting destArtifact to the source lets the equals check below choose the direct
            // retrieve.
            destArtifact = sourceArtifact;
        }
        boolean manualCopy = false;    
        if (sourceRepository.getType().isCache() || destRepository.getType().isCache()) {
            manualCopy = true;
        } else {
            // Base URLs are compared as exact strings, so the same server written two ways, for
            // instance with and without a trailing slash, takes the manual path.
            if (!sourceRepository.getBaseURL().equals(destRepository.getBaseURL())) {
                manualCopy = true;
            } else {
                if (!getRepositoryVersionInfo(destRepository).contains("license")) {
                    // The copy REST call is only used when the server's version info reports a license
                    manualCopy = true;
                }
            }
        }
        _log.info("Copying artifact [" + sourceArtifact.getRepoPath() + "] " +
                  "from source repository [" + sourceRepository.getName() + "] " +
                  "to artifact [" + destArtifact.getRepoPath() + "] " +
                  "in destination repository [" + destRepository.getName() + "]");
        if (manualCopy) {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Copying artifact [" + sourceArtifact + "] " +
                           "from source repository [" + sourceRepository + "] " +
                           "to artifact [" + destArtifact + "] " + 
                           "in destination repository [" + destRepository  + "] " + 
                           "using standard retrieve/deploy calls.");
            }
            if (destRepository.getType().isCache()) {
                if (!dryRun) {
                    // Download
                    if (destArtifact.equals(sourceArtifact)) {
                        // Same coordinates: download straight into the destination cache.
                        retrieveArtifact(sourceArtifact, sourceRepository, destRepository, true);
                    } else {
                        // Different coordinates: download into the default cache under the source
                        // coordinates, then copy that file into the destination cache under the
                        // new ones. The source copy stays in the default cache.
                        installArtifact(destArtifact, retrieveArtifact(sourceArtifact, sourceRepository, true), destRepository);
                    }
                }
            } else {
                File file;
                // A cache source's file is taken without checking that it exists. deployArtifact
                // then throws FileNotFoundException if it is absent.
                if (sourceRepository.getType().isCache()) {
                    file = sourceArtifact.getLocalLocation(sourceRepository.getCacheLocation());
                } else {
                    // Downloaded and verified into the default cache before the deploy.
                    file = retrieveArtifact(sourceArtifact, sourceRepository, true);
                }
                if (!dryRun) {
                    // Deploy
                    deployArtifact(destArtifact, destRepository, file);
                }
            }
        } else {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Copying artifact [" + sourceArtifact + "] " + 
                           "from source repository [" + sourceRepository + "] " + 
                           "to artifact [" + destArtifact + "] " + 
                           "in destination repository [" + destRepository  + "] " + 
                           "using Artifatory rest call.");
            }
            try {
                String additionalOptions = "";
                if (dryRun) {
                    additionalOptions += "&dry=1";
                }
                // The copy URL names both sides. Source libs-release, destination libs-staging and
                // path com/x/a/1.0/a-1.0.jar with dryRun give
                // "<base>/artifactory/api/copy/libs-release/com/x/a/1.0/a-1.0.jar?to=/libs-staging/com/x/a/1.0/a-1.0.jar&dry=1".
                // The destination repository's credentials authenticate the call.
                WebResource webResource = 
                    getWebResource(destRepository, sourceRepository.getBaseURL() + "/artifactory/api/copy/" + 
                                                   sourceRepository.getName() + "/" + 
                                                   sourceArtifact.getRepoPath() + "?to=/" + 
                                                   destRepository.getName() + "/" + 
                                                   destArtifact.getRepoPath() + additionalOptions);
                CopyOrMoveResult copyOrMoveResult =
                    webResource.post(StorageCopyOrMoveResult.CopyOrMoveResultImpl.class);
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Copied artifact [" + sourceArtifact + "] " + 
                               "from repository [" + sourceRepository + "] " + 
                               "to [" + destRepository + "] " + 
                               "CopyOrMoveResult [" + copyOrMoveResult + "]");
                }
                List<CopyOrMoveResult.Message> messages = copyOrMoveResult.getMessages();
                // An empty or missing message list counts as failure.
                if (messages == null || messages.isEmpty()) {
                    throw new RestException("Unable to verify artifact copy was successful because no confirmation messages were returned by the Artifactory server.");
                } 
                else {
                    String messagesStr = null;
                    for (CopyOrMoveResult.Message message : messages) {
                        // Every message must be at INFO level, and the first message at any other
                        // level aborts with RestException. Each INFO message is logged.
                        if ("INFO".equals(message.getLevel())) {
                            messagesStr = (messagesStr == null) ? message.getMessage() : (" : " + message.getMessage());
                            _log.info("Copied artifact [" + messagesStr + "]");
                        } else {
                            throw new RestException("Unexpected result while copying artifact [" + message + "]");
                        } 
                    }
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Copy artifact failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to copy artifact " +
                                        "[" + sourceArtifact + "] from repository " +
                                        "[" + sourceRepository + "] " + 
                                        "to destination repository " +
                                        "[" + destRepository + "]", 
                                        e);
            }
        }
    }
    
    /**
     * Returns the properties from the first non-cache repository in the list that reports the
     * artifact present. Returns an empty Properties when none does or when the list is null or
     * empty. Cache repositories are skipped because the single-repository form returns empty
     * properties for them.
     */
    public Properties getArtifactProperties(Artifact artifact, 
                                            List<Repository> repositories)
        throws RestException {
        if (repositories != null && !repositories.isEmpty()) {
            for (Repository repository : repositories) {
                if (!repository.getType().isCache()) {
                    // artifactExists swallows errors, so an unreachable repository is passed over.
                    // getArtifactProperties may still throw, for example for a virtual repository.
                    if (artifactExists(artifact, repository)) {
                        return getArtifactProperties(artifact, repository);
                    }
                }
            }
        }
        return new Properties();
    }

    /**
     * Reads an artifact's properties through the storage API with the "?properties" query. Virtual
     * repositories are rejected, and the type check comes after repositoryExists has copied the
     * server's type onto the repository. Cache repositories return an empty Properties.
     */
    public Properties getArtifactProperties(Artifact artifact,
                                            Repository repository)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact specified was null.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Retrieving properties for artifact " +
                              "[" + artifact + "] from repository " +  
                              "[" + repository + "]");
        }
        if (repository.getType().isVirtual()) {
            throw new RestException("Properties cannot be retrieved for an artifact using a " + 
                                    RepositoryType.VIRTUAL + " repository " + 
                                    "[" + repository + "]");
        }
        Properties properties;
        if (repository.getType().isCache()) {
            properties = new Properties();
        } else {
            try {
                WebResource webResource = getWebResource(repository, repository.getBaseURL() + "/artifactory/api/storage/" +
                    repository.getName() + "/" + artifact.getRepoPath() + "?properties");
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                ItemProperties itemProperties = 
                    webResource.queryParams(queryParams).get(StorageItemProperties.ItemPropertiesImpl.class);
                properties = itemProperties.getProperties();
                _log.info("Retrieved properties [" + properties + "] for artifact " +
                          "[" + artifact + "] from repository " +
                          "[" + repository + "]");
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get properties failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve properties " +
                                        "from repository [" + repository + "] " +
                                        "for artifact " +
                                        "[" + artifact + "]", e);
            }
        }
        return properties;
    }

    /**
     * Sets properties on a remote artifact with one PUT. Pairs are written as name=value and
     * separated by "|", so status=ok and team=core give "?properties=status=ok|team=core", in
     * whatever order stringPropertyNames yields. Virtual repositories throw. For cache
     * repositories the call does nothing.
     */
    public void setArtifactProperties(Artifact artifact,
                                      Repository repository,
                                      Properties properties)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact specified was null.");
        }
        if (properties == null || properties.isEmpty()) {
            throw new RestException("The properties specified was null or empty.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Setting properties [" + properties + "] for artifact " +
                       "[" + artifact + "] in repository " +
                       "[" + repository + "]");
        }
        if (repository.getType().isVirtual()) {
            throw new RestException("Properties cannot be set on an artifact using a " + 
                                    RepositoryType.VIRTUAL + " repository " + 
                                    "[" + repository + "]");
        }
        if (!repository.getType().isCache()) {
            try {
                String propertiesString = null;
                Set<String> propertyNames = properties.stringPropertyNames();
                for (String propertyName : propertyNames) {
                    // The first pair starts the string and each later pair adds "|" first, so
                    // there is no leading or trailing separator.
                    if (propertiesString == null) {
                        propertiesString = "";
                    } else {
                        propertiesString += "|";
                    }
                    propertiesString += propertyName + "=" + properties.getProperty(propertyName);
                }
                WebResource webResource = getWebResource(repository, repository.getBaseURL() + "/artifactory/api/storage/" +
                    repository.getName() + "/" + artifact.getRepoPath() + "?properties=" + propertiesString);
                webResource.put();
                _log.info("Set properties [" + properties + "] " +
                                 "for artifact [" + artifact + "] in repository [" + repository + "]");
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Set properties failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to set properties " +
                                        "in repository [" + repository + "] " +
                                        "for artifact " +
                                        "[" + artifact + "]", e);
            }
        }
    }

    /**
     * Removes the named properties with one DELETE, with the names joined by commas, so "status"
     * and "team" give "?properties=status,team". Virtual repositories throw, and cache
     * repositories are left as they are.
     */
    public void deleteArtifactProperties(Artifact artifact,
                                         Repository repository,
                                         String... propertyNames)
        throws RestException {
        if (artifact == null) {
            throw new RestException("The artifact specified was null.");
        }
        if (propertyNames == null || propertyNames.length < 0) {
            throw new RestException("The properties names specified was null or empty.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Deleting properties [" + Arrays.toString(propertyNames) + "] from artifact " +
                                  "[" + artifact + "] from repository " +
                                  "[" + repository + "]");
        }
       
        if (repository.getType().isVirtual()) {
            throw new RestException("Properties cannot be deleted from an artifact using a " + 
                                    RepositoryType.VIRTUAL + " repository " + 
                                    "[" + repository + "]");
        }
        if (!repository.getType().isCache()) {
            try {
                String propertiesString = null;
                for (String propertyName : propertyNames) {
                    if (propertiesString == null) {
                        propertiesString = "";
                    } else {
                        propertiesString += ",";
                    }
                    propertiesString += propertyName;
                }
                WebResource webResource = getWebResource(repository, repository.getBaseURL() + "/artifactory/api/storage/" +
                    repository.getName() + "/" + artifact.getRepoPath() + "?properties=" + propertiesString);
                webResource.delete();
                _log.info("Deleted properties [" + Arrays.toString(propertyNames) + "] from artifact " +
                                 "[" + artifact + "] from repository [" + repository + "]");

            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Delete properties failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to delete properties " +
                                        "from repository [" + repository + "] " +
                                        "for artifact " +
                                        "[" + artifact + "]", e);
            }
        }
    }
    
    /**
     * Lists build names from the server's build API; a cache repository gives an empty list.
     */
    public Collection<String> getBuildNames(Repository repository)
        throws RestException {
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Getting build names from repository [" + repository + "]");
        }
        Collection<String> buildNames;
        if (repository.getType().isCache()) {
            buildNames = new ArrayList<String>();
        } else {
            try {
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/build");
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                Builds builds = webResource.queryParams(queryParams).get(BuildBuilds.BuildsImpl.class);
                buildNames = builds.getBuildNames();      
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get build names failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve build names from repository [" + repository + "]", e);
            }
        }
        return buildNames;
    }

    /**
     * Lists the runs of one build. Each build number is wrapped with a URI formed from the runs
     * URI plus "/" plus the number, so runs URI ".../api/build/nightly" and number "42" give
     * ".../api/build/nightly/42". A cache repository, or a reply without numbers, gives an empty
     * collection.
     */
    public Collection<Build> getBuilds(String buildName, Repository repository)
        throws RestException {
        if (StringUtil.isNullOrEmpty(buildName, true)) {
            throw new RestException("The build name specified was null or empty.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Getting build numbers for build [" + buildName + "] from repository [" + repository + "]");
        }
        Collection<Build> builds = new ArrayList<Build>();
        if (!repository.getType().isCache()) {
            try {
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/build/" + buildName);
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                BuildRuns buildRuns = webResource.queryParams(queryParams).get(BuildBuildRuns.BuildRunsImpl.class);
                Collection<String> buildNumbers = buildRuns.getBuildNumbers();
                if (buildNumbers != null && !buildNumbers.isEmpty()) {
                    for (String buildNumber : buildNumbers) {
                        String buildURI = buildRuns.getURI() + "/" + buildNumber;
                        builds.add(new BuildImpl(buildName, buildNumber, buildURI));
                    }
                }      
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get build numbers failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve build numbers from repository [" + repository + "] " +
                                        "for build [" + buildName + "]", e);
            }
        }
        return builds;
    }

    /**
     * Fetches full info for one build run from <base>/artifactory/api/build/<name>/<number>; a
     * cache repository gives null.
     */
    public BuildInfo getBuildInfo(Build build, Repository repository)
        throws RestException {
        if (build == null) {
            throw new RestException("The build specified was null.");
        }
        if (!repositoryExists(repository)) {
            throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Getting build info for build [" + build + "] from repository [" + repository + "]");
        }
        BuildInfo buildInfo = null;
        if (!repository.getType().isCache()) {
            try {
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/build/" + build.getName() + "/" + build.getNumber());
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                buildInfo = webResource.queryParams(queryParams).get(BuildBuildInfo.BuildInfoImpl.class);      
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Get build numbers failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to retrieve build numbers from repository [" + repository + "] " +
                                        "for build [" + build + "]", e);
            }
        }
        return buildInfo;
    }

    /**
     * Promotes a build run through the promotion API on the source repository's server.
     * destRepository may be null, in which case no target repository is sent; when given, it must
     * have the same base URL as the source. Only a non-empty status, comment and properties and
     * true copy and dryRun flags are set on the request. A cache source does nothing. A message at
     * any level other than INFO throws, while a reply with no messages is only logged at FINEST.
     */
    public void promoteBuild(Build build, 
                             Repository sourceRepository,
                             Repository destRepository,
                             String status,
                             String comment,
                             Properties properties,
                             boolean copy,
                             boolean dryRun)
        throws RestException {
        if (build == null) {
            throw new RestException("The build specified was null.");
        }
        if (sourceRepository == null) {
            throw new RestException("The sourceRepository specified was null.");
        }
        // Base URLs are compared as exact strings.
        if (destRepository != null && !sourceRepository.getBaseURL().equals(destRepository.getBaseURL())) {
            throw new RestException("The sourceRepository and destRepository specified were not on the same server.");
        }
        if (!sourceRepository.getType().isCache()) {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Promoting build [" + build + "] to destination repository [" + destRepository + "]" + 
                                  " with status [" + status + "]" + 
                                  " comment [" + comment + "]" + 
                                  " properties [" + properties + "]" +
                                  " copy [" + copy + "]" + 
                                  " dryRun [" + dryRun + "]");
            }
            try {
                WebResource webResource = 
                    getWebResource(sourceRepository, sourceRepository.getBaseURL() + "/artifactory/api/build/promote/" + build.getName() + "/" + build.getNumber());       
                PromotionRequest promotionRequest = new BuildPromotionRequest.PromotionRequestImpl();
                if (destRepository != null) {
                    promotionRequest.setTargetRepo(destRepository.getName());
                }
                if (!StringUtil.isNullOrEmpty(status)) {
                    promotionRequest.setStatus(status);
                }
                if (!StringUtil.isNullOrEmpty(comment)) {
                    promotionRequest.setComment(comment);
                }
                if (properties != null && !properties.isEmpty()) {
                    promotionRequest.setProperties(properties);
                }
                if (copy) {
                    promotionRequest.setCopy(copy);
                }
                if (dryRun) {
                    promotionRequest.setDryRun(dryRun);
                }
                // The request and the reply use the promotion-specific JSON media types named
                // here.
                PromotionResult promotionResult = 
                    webResource.type("application/vnd.org.jfrog.artifactory.build.PromotionRequest+json").
                                accept("application/vnd.org.jfrog.artifactory.build.PromotionResult+json").
                                post(BuildPromotionRequest.PromotionResultImpl.class, promotionRequest);
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Promoted build [" + build + "] to destination repository [" + destRepository + "]" + 
                                      " with status [" + status + "]" + 
                                      " comment [" + comment + "]" + 
                                      " properties [" + properties + "]" +
                                      " copy [" + copy + "]" + 
                                      " dryRun [" + dryRun + "]");                
                }
                List<PromotionResult.Message> messages = promotionResult.getMessages();
                String messagesStr = null;
                if (messages != null && !messages.isEmpty()) {
                    for (PromotionResult.Message message : messages) {
                        if ("INFO".equals(message.getLevel())) {
                            // Messages are joined with " : ", so "a" then "b" gives "a : b".
                            messagesStr = (messagesStr == null) ? message.getMessage() : (messagesStr + " : " + message.getMessage());
                        } else {
                            throw new RestException("Unexpected result while promoting build [" + message + "]");
                        } 
                    }
                } else {
                    if (_log.isLoggable(Level.FINEST)) {
                        _log.finest("Unable to verify build promotion was successful because no confirmation messages were returned by the Artifactory server.");
                    }
                }
                if (messagesStr == null) {
                    _log.info("Promoted build [" + build + "]");
                } else {
                    _log.info("Promoted build [" + build + "] with resulting messages [" + messagesStr + "]");
    
                }
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Build promotion failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to promote build " +
                                        "[" + build + "] from repository " +
                                        "[" + sourceRepository + "] " + 
                                        "to destination repository " +
                                        "[" + destRepository + "]",
                                        e);
            }
        }
    }
    
    /**
     * Deletes one build run, and its artifacts when deleteArtifacts is set, through DELETE
     * <base>/artifactory/api/build/<name> with query parameters. Build number 42 with artifacts
     * gives "?buildNumbers=42&artifacts=1". A cache repository does nothing, and a blank build
     * number throws before any request is sent.
     */
    public void deleteBuild(Build build, Repository repository, boolean deleteArtifacts)
        throws RestException {
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        if (!repository.getType().isCache()) {
            try {
                String buildNumber = build.getNumber();
                if (StringUtil.isNullOrEmpty(buildNumber)) {
                    throw new RestException("The build number was not set.");
                }
                String params = "?buildNumbers=" + buildNumber;
                if (deleteArtifacts) {
                    params += "&artifacts=1";
                }
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Deleting build [" + build +"] from repository [" + repository + "]");
                }
                WebResource webResource =
                getWebResource(repository, repository.getBaseURL() + "/artifactory/api/build/" + build.getName() + params);
                webResource.delete();
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Delete build failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to delete build " +
                                        "[" + build + "] from repository " + 
                                        "[" + repository + "]",
                                        e);
            }
        }
    }
    
    /**
     * Finds items by MD5 through the search API, sending "?md5=" plus the checksum's MD5 value.
     * The query names no repository. A cache repository gives null.
     */
    public ChecksumSearchResult checksumSearch(com.oracle.cie.rest.Checksum checksum, Repository repository)
        throws RestException {
        if (checksum == null) {
           throw new RestException("The checksum provided was null");
        }
        if (!repositoryExists(repository)) {
           throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
           _log.finer("Performing checksum search " +
                             "for [" + checksum + "] from repository " +
                             "[" + repository.getBaseURL() + "]");
        }
        ChecksumSearchResult checksumSearchResult = null;
        if (!repository.getType().isCache()) {
            try {
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/search/checksum?md5=" + checksum.getMD5Checksum());
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                checksumSearchResult = 
                        webResource.queryParams(queryParams).get(SearchChecksumSearchResult.ChecksumSearchResultImpl.class);    
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Checksum search failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to performing checksum search " +
                                        "for [" + checksum + "] from repository " + 
                                        "[" + repository.getBaseURL() + "]",
                                        e);
            }
        }
        return checksumSearchResult;
    }
    
    /**
     * Searches with the artifact's group and name only; its version is not used.
     */
    public ArtifactVersionsResult artifactVersionsSearch(Artifact artifact, Repository repository) throws RestException {
        if (artifact == null) {
           throw new RestException("The artifact provided was null");
        }
        return artifactVersionsSearch(artifact.getGroup(), artifact.getName(), repository);
    }
    
    /**
     * Asks for the known versions of group:name in this repository with
     * "?g=<group>&a=<name>&repos=<repo>". A cache repository gives null.
     */
    public ArtifactVersionsResult artifactVersionsSearch(String groupId, String artifactName, Repository repository)
        throws RestException {
        if (StringUtil.isNullOrEmpty(groupId, true)) {
           throw new RestException("The group id provided was null or empty");
        }
        if (StringUtil.isNullOrEmpty(artifactName, true)) {
           throw new RestException("The artifact name provided was null or empty");
        }
        if (!repositoryExists(repository)) {
           throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
           _log.finer("Performing artifact version search " +
                             "for [" + groupId + ":" + artifactName + "] from repository " +
                             "[" + repository.getBaseURL() + "]");
        }
        ArtifactVersionsResult artifactVersionsResult = null;
        if (!repository.getType().isCache()) {
            try {
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/search/versions?g=" + groupId + "&a=" + artifactName + "&repos=" + repository.getName());
                MultivaluedMap<String, String> queryParams =
                    new MultivaluedMapImpl();
                artifactVersionsResult = 
                        webResource.queryParams(queryParams).get(SearchArtifactVersionSearchResult.ArtifactVersionsResultImpl.class);    
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Artifact version search failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to performing artifact version search " +
                                        "for [" + groupId + ":" + artifactName + "] from repository " + 
                                        "[" + repository.getBaseURL() + "]",
                                        e);
            }
        }
        return artifactVersionsResult;
    }

    /**
     * Searches only the given repository.
     */
    public MetadataSearchResult propertySearch(Properties properties, Repository repository)
        throws RestException {
        return propertySearch(properties, repository, false);
    }

    /**
     * Searches by property values, joining each name=value with "&". Limited to repository
     * libs-release, status=ok and team=core give "status=ok&team=core&repos=libs-release". With
     * searchAllRepositories the repos filter is dropped and virtual repositories are allowed, and
     * the repository then supplies only the base URL and credentials. The X-Result-Detail header
     * requests info and properties for each hit. A cache repository gives null.
     */
    public MetadataSearchResult propertySearch(Properties properties, Repository repository, boolean searchAllRepositories)
        throws RestException {
        if (properties == null || properties.isEmpty()) {
           throw new RestException("The properties specified was null or empty.");
        }
        if (!repositoryExists(repository)) {
           throw new RestException("Could not find repository : " + repository.getName());
        }
        if (_log.isLoggable(Level.FINER)) {
            String repoStr = searchAllRepositories ? repository.getBaseURL() : repository.toString();
            _log.finer("Performing property version search " +
                              "for [" + properties + "] " + 
                              "in repository " +
                              "[" + repoStr + "]");
        }
        if (!searchAllRepositories) {
            if (repository.getType().isVirtual()) {
                throw new RestException("A property search cannot be executed using a " + 
                                        RepositoryType.VIRTUAL + " repository " + 
                                        "[" + repository + "]");
            }
        }
        MetadataSearchResult propertySearchResult = null;
        if (!repository.getType().isCache()) {
            try {
                String queryString = null;
                Set<String> propertyNames = properties.stringPropertyNames();
                for (String propertyName : propertyNames) {
                    if (queryString == null) {
                        queryString = "";
                    } else {
                        queryString += "&";
                    }
                    queryString += propertyName + "=" + properties.getProperty(propertyName);
                }
                if (!searchAllRepositories) {
                    queryString += "&repos=" + repository.getName();
                }
                WebResource webResource = 
                    getWebResource(repository, repository.getBaseURL() + "/artifactory/api/search/prop?" + queryString);
                propertySearchResult = 
                        webResource.header("X-Result-Detail", "info, properties").get(SearchMetadataSearchResult.MetadataSearchResultImpl.class);    
            } catch (Exception e) {
                if (_log.isLoggable(Level.FINEST)) {
                    _log.log(Level.FINEST, "Property search failed.", e);
                }
                if (e instanceof RestException) {
                    throw (RestException)e;
                }
                throw new RestException("Unable to performing property search " +
                                        "for [" + properties + "] " + 
                                        "in repository " + 
                                        "[" + repository + "]",
                                        e);
            }
        }
        return propertySearchResult;
    }

    /**
     * Returns the raw text of the server's version endpoint. copyArtifact and
     * getArchiveEntryContents search this text for "license" and "filtered-resources". Cache
     * repositories give an empty string. A null response is stored as "", so it is cached too.
     * Failures are not stored, so the next call tries again.
     */
    public String getRepositoryVersionInfo(Repository repository)
        throws RestException {
        if (repository == null) {
            throw new RestException("The repository specified was null.");
        }
        if (repository.getType().isCache()) {
            return "";
        }
        String info = _repositoryVersionInfo.get(repository);
        if (info != null) {
            return info;
        }
        try {
            URL url = new URL(repository.getBaseURL() + "/artifactory/api/system/version");
            info = IOUtil.toString(url);
            if (info == null) {
                info = "";
            }
            _repositoryVersionInfo.put(repository, info);
            return info;
        } catch (Exception e) {
            if (_log.isLoggable(Level.FINEST)) {
                _log.log(Level.FINEST, "Get repository version info failed.", e);
            }
            if (e instanceof RestException) {
                throw (RestException)e;
            }
            throw new RestException("Unable to retrieve version info from repository " + 
                                    "[" + repository + "]", e);
        }
    }

    /**
     * Returns the bytes of an entry, or null when the archive has no entry of that exact name.
     */
    private byte[] getZipEntryContents(File file, String entry)
        throws IOException {
        byte[] bytes = null;
        ZipFile zipFile = new ZipFile(file);
        ZipEntry zipEntry = zipFile.getEntry(entry);
        if (zipEntry != null) {
            InputStream is = zipFile.getInputStream(zipEntry);
            bytes = IOUtil.toByteArray(is);
            is.close();
        }
        zipFile.close();
        return bytes;
    }

    /**
     * Side file path is the artifact path plus ".md5"; a null input gives null.
     */
    private File getChecksumFile(File artifactFile) {
        return (artifactFile != null) ? 
               new File(artifactFile.getPath() + CHECKSUM_FILE_EXT) : 
               null;
    }

    /**
     * Returns the first line of the side file, or null when the file does not exist. An empty file
     * also gives null, because readLine returns null at end of stream.
     */
    private String readChecksumFile(File checksumFile)
        throws IOException {
        String expectedChecksum = null;
        if (checksumFile.exists()) {
            FileReader fr = new FileReader(checksumFile);
            BufferedReader br = new BufferedReader(fr);
            expectedChecksum = br.readLine();
            br.close();
            fr.close();
        }
        return expectedChecksum;
    }

    /**
     * Replaces the side file beside the given file with the MD5 from fileInfo. fileInfo must carry
     * an MD5, otherwise the two-argument form throws.
     */
    private void writeChecksumFile(FileInfo fileInfo, File file)
        throws IOException, RestException {
        File checksumFile = new File(file.getPath() + ".md5");
        if (checksumFile.exists()) {
            if (!checksumFile.delete()) {
                throw new IOException("Unable to delete checksum " + 
                                      "file : " + checksumFile.getAbsolutePath());
            }
        }
        String checksum = fileInfo.getChecksum().getMD5Checksum();
        writeChecksumFile(checksumFile, checksum);
    }

    /**
     * Writes the checksum as the file's only content, with no trailing newline. Parent folders are
     * created first, so the side file can be written before the artifact itself exists, as
     * retrieveArtifact requires.
     */
    private void writeChecksumFile(File checksumFile, String checksum)
        throws IOException, RestException {
        if (checksumFile == null) {
            throw new RestException("Checksum file cannot be null.");
        }
        if (StringUtil.isNullOrEmpty(checksum, true)) {
            throw new RestException("Checksum value cannot be null or empty.");
        }
        if (checksumFile.exists() && !checksumFile.delete()) {
            throw new IOException("Unable to delete existing checksum " + 
                                  "file : " + checksumFile.getAbsolutePath());
        }
        if (_log.isLoggable(Level.FINE)) {
            _log.fine("Writing checksum file : " + 
                      checksumFile.getAbsolutePath() + " with " + 
                      "value " + checksum);
        }
        checksumFile.getParentFile().mkdirs();
        FileWriter fw = new FileWriter(checksumFile);
        fw.write(checksum);
        fw.flush();
        fw.close();
    }
    
    /**
     * Folder listing for cache repositories, holding only the folder names, not their paths.
     */
    public static class FolderInfoImpl implements FolderInfo {

        private List<String> folderNames = new ArrayList<String>();

        /**
         * A null or empty array gives an empty list.
         */
        FolderInfoImpl(File[] files) {
            if (files != null && files.length > 0) {
                for (File f : files) {
                    folderNames.add(f.getName());
                }
            }
        }

        /**
         * Read-only view, so callers cannot change the stored names.
         */
        public List<String> getFolders() {
            return Collections.unmodifiableList(folderNames);
        }
    }
    
    /**
     * Implementation of {@link FileInfo}
     */
    public static class FileInfoImpl 
        implements FileInfo {

        /**
         * Package-visible fields set by the constructor; afterwards only the repository can
         * change, through setRepository.
         */
        String _downloadURI;
        long _size;
        com.oracle.cie.rest.Checksum _checksum;
        Repository _repository;

        /**
         * Used by the cache route with a local file URI and an MD5 from the side file, and by the
         * HEAD route with the request URL and response header values.
         */
        public FileInfoImpl(String downloadURI, long size, com.oracle.cie.rest.Checksum checksum, Repository repository) {
            super();
            _downloadURI = downloadURI;
            _size = size;
            _checksum = checksum;
            _repository = repository;
        }

        /**
         * Gets the size of the artifact in bytes
         * @return long
         **/
        public long getSize() {
            return _size;
        }

        /**
         * Gets the checksum of the artifact
         * @return the checksum
         **/
        public com.oracle.cie.rest.Checksum getChecksum() {
            return _checksum;
        }
    
        /**
         * Replaces the repository given at construction.
         */
        public void setRepository(Repository repository) {
            _repository = repository;
        }

        /**
         * Gets the full downloadURI to download the artifact
         * @return the download URI.
         **/
        public String getDownloadUri() {
            return _downloadURI;
        }

        /**
         * @return the repository
         */
        public Repository getRepository() {
            return _repository;
        }

        /**
         * The text leaves out the repository. The checksum part is whatever the Checksum's own
         * toString gives.
         */
        @Override
        public String toString() {
            StringBuilder buf = new StringBuilder();
            buf.append("downloadURI:").append(getDownloadUri());
            buf.append(", size:").append(getSize());
            buf.append(", ").append(getChecksum());
            return buf.toString();
        }
    }
}
