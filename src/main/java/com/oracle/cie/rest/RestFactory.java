package com.oracle.cie.rest;

import com.oracle.cie.rest.impl.ArtifactoryRestHandlerConfigImpl;
import com.oracle.cie.rest.impl.ArtifactoryRestHandlerImpl;
import com.oracle.cie.rest.impl.RepositoryImpl;
import com.oracle.cie.rest.impl.RestHelperImpl;

/**
 * Creates the rest handler, its helper and repositories, and gives the handler configuration.
 */
public class RestFactory
{
    /**
     * Each call creates a new handler; a handler keeps per-repository state and is not shared
     * between threads.
     */
    public static RestHandler getRestHandler()
    {
        return new ArtifactoryRestHandlerImpl();
    }

    public static RestHelper getRestHelper(RestHandler restHandler)
    {
        // The helper works through the given handler, so it shares that handler's rule of staying
        // on one thread.
        return new RestHelperImpl(restHandler);
    }

    public static RestHandlerConfig getRestHandlerConfig()
    {
        return ArtifactoryRestHandlerConfigImpl.getInstance();
    }

    /**
     * A null type means the default handler; any other unknown type is refused.
     */
    public static RestHandlerConfig getRestHandlerConfig(String restHandlerType)
    {
        // The comparison is case-sensitive, so only null or exactly "default" passes; "Default" is
        // refused.
        if (restHandlerType != null && !RestHandlerConfig.DEFAULT_REST_HANDLER_TYPE.equals(restHandlerType))
        {
            throw new IllegalArgumentException("Unknown rest handler type : " + restHandlerType);
        }
        // Every accepted type gets the same config as the no-argument form.
        return getRestHandlerConfig();
    }

    /**
     * Makes a repository from its URL: a "file:" URL or a plain path gives a cache repository,
     * any other URL a server repository whose name is the URL's last segment. A null type leaves
     * a server repository as local until the server tells otherwise.
     */
    public static Repository getRepository(RepositoryType type, String url, String username, String password)
        throws RestException
    {
        // Failures while building the repository surface here as RestException.
        return new RepositoryImpl(type, url, username, password);
    }
}
