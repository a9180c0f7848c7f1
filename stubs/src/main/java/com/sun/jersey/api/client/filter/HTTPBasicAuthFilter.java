// Stand-in for the REST client library's basic authentication filter: adds the Authorization header.
package com.sun.jersey.api.client.filter;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Adds no header itself, unlike Jersey's filter.
 */
public class HTTPBasicAuthFilter
{
    private final String _authorization;

    public HTTPBasicAuthFilter(String username, String password)
    {
        _authorization = "Basic " + Base64.getEncoder()
                                          .encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * @return the value of the Authorization header this filter adds to each request.
     */
    public String getAuthorization()
    {
        return _authorization;
    }
}
