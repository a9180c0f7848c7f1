package com.oracle.cie.rest;

import java.io.File;
import java.net.URL;

/**
 * A repository on a server, reached through its base URL and name, or a cache folder on this
 * machine.
 */
public interface Repository
{
    String getName();

    RepositoryType getType();

    /**
     * Settable because a repository made with a null type stays local until the server reports its
     * actual kind.
     */
    void setType(RepositoryType type);

    /**
     * @return the URL of the repository's root, e.g. "http://host:port/artifactory/libs".
     */
    URL getURL();

    /**
     * @return the server's URL, without the trailing slash, e.g. "http://host:port".
     */
    String getBaseURL();

    /**
     * @return the folder of a cache repository, null for the others.
     */
    File getCacheLocation();

    /**
     * Credentials belong to each repository, so repositories on one server can use different
     * logins.
     */
    String getUsername();

    String getPassword();

    /**
     * @return the type of the handler whose configuration applies to this repository.
     */
    String getRestHandlerType();
}
