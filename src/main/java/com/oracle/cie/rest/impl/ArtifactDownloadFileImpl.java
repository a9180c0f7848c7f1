package com.oracle.cie.rest.impl;

import com.oracle.cie.common.net.DownloadFile;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.rest.FileInfo;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * One artifact download queued by {@link ArtifactoryRestHandlerImpl#retrieveArtifacts}: the
 * downloader copies the source URL into the temp file, then {@link #downloaded()} checks it and
 * moves it to its place in the cache repository.
 */
public class ArtifactDownloadFileImpl implements DownloadFile {

    private ArtifactoryRestHandlerImpl _handler;
    private Artifact _artifact;
    private Repository _sourceRepository;
    private Repository _destRepository;
    private FileInfo _fileInfo;
    private File _destination;
    private File _tmpFile;
    private boolean _verify;
    private String _username;
    private String _password;

    /**
     * destination is the final cache file that downloaded() moves the result to; tmpFile is the
     * file the downloader writes.
     */
    public ArtifactDownloadFileImpl(ArtifactoryRestHandlerImpl handler, Artifact artifact,
                                    Repository sourceRepository, Repository destRepository,
                                    FileInfo fileInfo, File destination, File tmpFile, boolean verify) {
        _handler = handler;
        _artifact = artifact;
        _sourceRepository = sourceRepository;
        _destRepository = destRepository;
        _fileInfo = fileInfo;
        _destination = destination;
        _tmpFile = tmpFile;
        _verify = verify;
    }

    public Artifact getArtifact() {
        return _artifact;
    }

    public Repository getSourceRepository() {
        return _sourceRepository;
    }

    /**
     * Built on each call from the source repository's current URL.
     */
    public URL getSource() throws IOException {
        return _artifact.getRemoteLocation(_sourceRepository.getURL().toString());
    }

    /**
     * Returns the temp file, not the cache location, so the downloader never writes into the final
     * path; downloaded() renames the file there after its checks.
     */
    public File getDestination() {
        return _tmpFile;
    }

    public String getUsername() {
        return _username;
    }

    /**
     * Set by retrieveArtifact from the source repository before this member is queued.
     */
    public void setUsername(String username) {
        _username = username;
    }

    public String getPassword() {
        return _password;
    }

    public void setPassword(String password) {
        _password = password;
    }

    /**
     * Checks the downloaded temp file's size and, if asked, its checksum, then renames it to the
     * artifact's cache location.
     */
    public void downloaded() throws IOException {
        try {
            _handler.verifyRetrievedArtifact(_artifact, _sourceRepository, _destRepository,
                                             _tmpFile, _destination, _fileInfo, _verify);
        } catch (RestException e) {
            // Wrapped so that only IOException leaves this method; the RestException, possibly a
            // RestVerifyException, stays reachable as the cause.
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return _artifact + " from " + _sourceRepository;
    }
}
