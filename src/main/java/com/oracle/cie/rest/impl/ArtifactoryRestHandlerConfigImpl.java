package com.oracle.cie.rest.impl;

import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestHandlerConfig;

import java.io.File;
import java.util.logging.Logger;

/**
 * Configuration of {@link ArtifactoryRestHandlerImpl}, read once from system properties:
 * <ul>
 * <li>{@value #BASE_URL_PROPERTY}: the server used when a request names none (default
 * {@value #DEFAULT_BASE_URL}, this machine);</li>
 * <li>{@value #CONNECT_TIMEOUT_PROPERTY} and {@value #READ_TIMEOUT_PROPERTY}: timeouts in
 * milliseconds;</li>
 * <li>{@value #CACHE_DIR_PROPERTY}: the folder of the default cache repository (default the
 * user's .m2/repository).</li>
 * </ul>
 */
public class ArtifactoryRestHandlerConfigImpl implements RestHandlerConfig {

    public static final String BASE_URL_PROPERTY = "cie.rest.baseURL";
    public static final String CONNECT_TIMEOUT_PROPERTY = "cie.rest.connectTimeout";
    public static final String READ_TIMEOUT_PROPERTY = "cie.rest.readTimeout";
    public static final String CACHE_DIR_PROPERTY = "cie.rest.cacheDir";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8081";

    private static final Logger _log = Logger.getLogger(ArtifactoryRestHandlerConfigImpl.class.getName());
    private static ArtifactoryRestHandlerConfigImpl _instance;

    private int _connectionTimeout;
    private int _readTimeout;
    private String _defaultRepositoryBaseURL;
    private Repository _defaultCacheRepository;

    private ArtifactoryRestHandlerConfigImpl() {
        // Integer.getInteger returns the default, 30000 ms here and 60000 ms for the read timeout,
        // when the property is unset or not a valid integer.
        _connectionTimeout = Integer.getInteger(CONNECT_TIMEOUT_PROPERTY, 30000);
        _readTimeout = Integer.getInteger(READ_TIMEOUT_PROPERTY, 60000);
        _defaultRepositoryBaseURL = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        // With no property set, a home of "/home/u" gives "/home/u/.m2/repository".
        setDefaultCacheRepository(new File(System.getProperty(CACHE_DIR_PROPERTY,
                                                              System.getProperty("user.home") + "/.m2/repository")));
    }

    /**
     * Created on first use and then kept, so the system properties are read once and later changes
     * to them are not seen.
     */
    public static synchronized ArtifactoryRestHandlerConfigImpl getInstance() {
        if (_instance == null) {
            _instance = new ArtifactoryRestHandlerConfigImpl();
        }
        return _instance;
    }

    public int getConnectionTimeout() {
        return _connectionTimeout;
    }

    public int getReadTimeout() {
        return _readTimeout;
    }

    public String getDefaultRepositoryBaseURL() {
        return _defaultRepositoryBaseURL;
    }

    public Repository getDefaultCacheRepository() {
        return _defaultCacheRepository;
    }

    public void setDefaultCacheRepository(File cacheLocation) {
        try {
            // A relative path is made absolute against the current working directory at the time
            // of this call.
            _defaultCacheRepository = new RepositoryImpl(null, cacheLocation.getAbsolutePath(), null, null);
        } catch (RestException e) {
            // A file path always makes a cache repository, so this is not expected.
            throw new IllegalArgumentException(e);
        }
        _log.fine("Default cache repository : " + _defaultCacheRepository);
    }

    public String getGroupIdPath(String groupId) {
        // For example, the group "org.example.tools" becomes the path "org/example/tools".
        return groupId.replace('.', '/');
    }

    public String getArtifactId(String artifactName) {
        return DependencyManagementHelper.convertSpaces(artifactName);
    }
}
