// Stand-in for the REST client library's client, handed on to the JDK's java.net.http client.
package com.sun.jersey.api.client;

import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import java.net.http.HttpClient;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Client
{
    private final List<Object> _providers = new ArrayList<Object>();
    private final List<HTTPBasicAuthFilter> _filters = new ArrayList<HTTPBasicAuthFilter>();
    private Integer _connectTimeout;
    private Integer _readTimeout;
    private HttpClient _httpClient;

    private Client(ClientConfig config)
    {
        for (Class<?> c : config.getClasses())
        {
            try
            {
                _providers.add(c.getDeclaredConstructor().newInstance());
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalArgumentException("Unable to create provider " + c.getName(), e);
            }
        }
    }

    public static Client create(ClientConfig config)
    {
        return new Client(config);
    }

    /**
     * @param timeout in milliseconds; null or 0 means none.
     */
    public synchronized void setConnectTimeout(Integer timeout)
    {
        _connectTimeout = timeout;
        _httpClient = null;
    }

    /**
     * @param timeout in milliseconds; null or 0 means none.
     */
    public void setReadTimeout(Integer timeout)
    {
        _readTimeout = timeout;
    }

    public synchronized void addFilter(HTTPBasicAuthFilter filter)
    {
        _filters.add(filter);
    }

    public synchronized void removeFilter(HTTPBasicAuthFilter filter)
    {
        _filters.remove(filter);
    }

    public WebResource resource(String uri)
    {
        return new WebResource(this, uri);
    }

    synchronized HttpClient getHttpClient()
    {
        if (_httpClient == null)
        {
            // Redirects are never followed in this stub, unlike Jersey's client, which follows
            // them by default.
            HttpClient.Builder builder = HttpClient.newBuilder()
                                                   .version(HttpClient.Version.HTTP_1_1)
                                                   .followRedirects(HttpClient.Redirect.NEVER);
            if (_connectTimeout != null && _connectTimeout > 0)
            {
                builder.connectTimeout(Duration.ofMillis(_connectTimeout));
            }
            _httpClient = builder.build();
        }
        return _httpClient;
    }

    Duration getReadTimeout()
    {
        return (_readTimeout != null && _readTimeout > 0) ? Duration.ofMillis(_readTimeout) : null;
    }

    synchronized List<HTTPBasicAuthFilter> getFilters()
    {
        return new ArrayList<HTTPBasicAuthFilter>(_filters);
    }

    List<Object> getProviders()
    {
        return _providers;
    }
}
