/*
 * Parses a repository location string into a name, a type, a URL and a base URL, and keeps the
 * given credentials alongside. The constructor picks one of two parsing branches by the string's
 * form: a local folder path becomes a CACHE repository, and a network URL becomes a remote
 * repository. The type is the only field that can change after construction.
 */
package com.oracle.cie.rest.impl;

import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RepositoryType;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestHandlerConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * @see Repository
 */
public class RepositoryImpl implements Repository {

    /**
     * The path segment under which a server serves its repositories.
     */
    public static final String REPOSITORIES_CONTEXT = "/artifactory/";

    private String _name;
    private RepositoryType _type;
    private URL _url;
    private String _baseURL;
    private File _cacheLocation;
    private String _username;
    private String _password;

    public RepositoryImpl(RepositoryType type, String url, String username, String password)
        throws RestException {
        // Blank input is rejected before trimming, so "   " fails here instead of becoming an
        // empty path.
        if (url == null || url.trim().length() == 0) {
            throw new RestException("The repository URL specified was null or empty.");
        }
        url = url.trim();
        _username = username;
        _password = password;
        try {
            if (url.startsWith("file:") || !url.contains("://")) {
                // A cache repository is a folder on this machine.
                _cacheLocation = url.startsWith("file:") ? new File(URI.create(url)) : new File(url);
                // Making the path absolute means the name, URL and parent below all come from a
                // full path, even for relative input such as "repo".
                _cacheLocation = _cacheLocation.getAbsoluteFile();
                _url = _cacheLocation.toURI().toURL();
                _name = _cacheLocation.getName();
                // A folder with no parent, such as a file system root, gets an empty base URL.
                _baseURL = _cacheLocation.getParentFile() != null ? _cacheLocation.getParentFile().toURI().toString() : "";
                _type = RepositoryType.CACHE;
            } else {
                while (url.endsWith("/")) {
                    url = url.substring(0, url.length() - 1);
                }
                _url = new URL(url);
                int i = url.lastIndexOf(REPOSITORIES_CONTEXT);
                if (i < 0) {
                    i = url.lastIndexOf('/');
                }
                _baseURL = url.substring(0, i);
                _name = url.substring(url.lastIndexOf('/') + 1);
                // A missing type defaults to LOCAL for remote URLs; the cache branch ignores the
                // type argument altogether.
                _type = (type != null) ? type : RepositoryType.LOCAL;
            }
        } catch (MalformedURLException | IllegalArgumentException e) {
            // IllegalArgumentException comes from URI.create or new File(URI) on a bad file:
            // string; both kinds of error surface as one RestException naming the trimmed URL.
            throw new RestException("Invalid repository URL : " + url, e);
        }
    }

    public String getName() {
        return _name;
    }

    public RepositoryType getType() {
        return _type;
    }

    public void setType(RepositoryType type) {
        _type = type;
    }

    public URL getURL() {
        return _url;
    }

    public String getBaseURL() {
        return _baseURL;
    }

    public File getCacheLocation() {
        return _cacheLocation;
    }

    public String getUsername() {
        return _username;
    }

    public String getPassword() {
        return _password;
    }

    /**
     * Every instance reports the default handler type, whatever its URL.
     */
    public String getRestHandlerType() {
        return RestHandlerConfig.DEFAULT_REST_HANDLER_TYPE;
    }

    /**
     * Two repositories are the same when their URLs are; the type and credentials do not count.
     */
    @Override
    public boolean equals(Object o) {
        return (this == o) || ((o instanceof Repository) && _url.toString().equals(((Repository)o).getURL().toString()));
    }

    @Override
    public int hashCode() {
        // Hashing the same URL text that equals compares keeps equal repositories in the same hash
        // bucket.
        return _url.toString().hashCode();
    }

    @Override
    public String toString() {
        return _name + " (" + _type + ") " + _url;
    }
}
