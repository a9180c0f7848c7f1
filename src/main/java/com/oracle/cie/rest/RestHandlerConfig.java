package com.oracle.cie.rest;

import java.io.File;

/**
 * Settings of a rest handler: timeouts, the default server and cache repository, and how
 * coordinates map to repository paths.
 */
public interface RestHandlerConfig
{
    /**
     * The type of the one rest handler there is; a repository with no type uses it.
     */
    String DEFAULT_REST_HANDLER_TYPE = "default";

    /**
     * @return the connection timeout in milliseconds.
     */
    int getConnectionTimeout();

    /**
     * @return the read timeout in milliseconds.
     */
    int getReadTimeout();

    /**
     * @return the server URL used when a request names none, e.g. "http://127.0.0.1:8081".
     */
    String getDefaultRepositoryBaseURL();

    /**
     * The cache repository used when a call names none.
     */
    Repository getDefaultCacheRepository();

    /**
     * Takes a folder, while the getter hands the default back as a Repository.
     */
    void setDefaultCacheRepository(File cacheLocation);

    /**
     * @return the repository path of a group, e.g. "com/acme" for "com.acme".
     */
    String getGroupIdPath(String groupId);

    /**
     * @return the repository path segment of an artifact name.
     */
    String getArtifactId(String artifactName);
}
