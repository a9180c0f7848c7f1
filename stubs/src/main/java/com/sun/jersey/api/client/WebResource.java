// Stand-in for the REST client library's web resource: builds and sends one request, reading and writing bodies through the registered providers.
package com.sun.jersey.api.client;

import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedHashMap;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;

public class WebResource
{
    private static final Annotation[] NO_ANNOTATIONS = new Annotation[0];
    // Characters a URI may hold as they are; any other is percent-encoded, as the library does.
    private static final String URI_CHARS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~:/?#[]@!$&'()*+,;=%";

    private final Client _client;
    private final String _uri;

    WebResource(Client client, String uri)
    {
        _client = client;
        _uri = uri;
    }

    public URI getURI()
    {
        return URI.create(encode(_uri));
    }

    /**
     * @return a resource with the given parameters added to the query.
     */
    public WebResource queryParams(MultivaluedMap<String, String> params)
    {
        StringBuilder uri = new StringBuilder(_uri);
        for (Map.Entry<String, List<String>> param : params.entrySet())
        {
            for (String value : param.getValue())
            {
                uri.append(uri.indexOf("?") < 0 ? '?' : '&')
                   .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                   .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
            }
        }
        return new WebResource(_client, uri.toString());
    }

    public Builder entity(Object entity)
    {
        return new Builder().entity(entity);
    }

    public Builder header(String name, Object value)
    {
        return new Builder().header(name, value);
    }

    public Builder type(String mediaType)
    {
        return new Builder().type(mediaType);
    }

    public Builder accept(String mediaType)
    {
        return new Builder().accept(mediaType);
    }

    public <T> T get(Class<T> c)
    {
        return new Builder().get(c);
    }

    public <T> T put(Class<T> c)
    {
        return new Builder().put(c);
    }

    public void put()
    {
        new Builder().put();
    }

    public <T> T post(Class<T> c)
    {
        return new Builder().post(c);
    }

    public <T> T post(Class<T> c, Object entity)
    {
        return new Builder().post(c, entity);
    }

    public void delete()
    {
        new Builder().delete();
    }

    private static String encode(String uri)
    {
        StringBuilder buf = new StringBuilder();
        for (byte b : uri.getBytes(StandardCharsets.UTF_8))
        {
            char c = (char) (b & 0xff);
            if (c < 128 && URI_CHARS.indexOf(c) >= 0)
            {
                buf.append(c);
            }
            else
            {
                buf.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return buf.toString();
    }

    /**
     * One request under construction: headers, body, content and accepted types.
     */
    public class Builder
    {
        private final Map<String, List<String>> _headers = new LinkedHashMap<String, List<String>>();
        private Object _entity;
        private String _type;

        public Builder entity(Object entity)
        {
            _entity = entity;
            return this;
        }

        public Builder header(String name, Object value)
        {
            _headers.computeIfAbsent(name, k -> new ArrayList<String>()).add(String.valueOf(value));
            return this;
        }

        public Builder type(String mediaType)
        {
            _type = mediaType;
            return this;
        }

        public Builder accept(String mediaType)
        {
            return header("Accept", mediaType);
        }

        public <T> T get(Class<T> c)
        {
            return send("GET", c);
        }

        public <T> T put(Class<T> c)
        {
            return send("PUT", c);
        }

        public void put()
        {
            send("PUT", null);
        }

        public <T> T post(Class<T> c)
        {
            return send("POST", c);
        }

        public <T> T post(Class<T> c, Object entity)
        {
            _entity = entity;
            return send("POST", c);
        }

        public void delete()
        {
            send("DELETE", null);
        }

        /**
         * Sends the request; a status of 300 or more fails, and the body is read as c through the
         * first registered reader that takes the response's media type.
         */
        private <T> T send(String method, Class<T> c)
        {
            URI uri = getURI();
            try
            {
                HttpRequest.Builder request = HttpRequest.newBuilder(uri);
                Duration readTimeout = _client.getReadTimeout();
                if (readTimeout != null)
                {
                    // HttpRequest.timeout limits the wait for the whole response, whereas the
                    // library's read timeout applies to each socket read.
                    request.timeout(readTimeout);
                }
                for (HTTPBasicAuthFilter filter : _client.getFilters())
                {
                    request.header("Authorization", filter.getAuthorization());
                }
                for (Map.Entry<String, List<String>> h : _headers.entrySet())
                {
                    for (String value : h.getValue())
                    {
                        request.header(h.getKey(), value);
                    }
                }
                if (_type != null)
                {
                    request.header("Content-Type", _type);
                }
                request.method(method, getBody());
                HttpResponse<byte[]> response =
                    _client.getHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
                // Any status of 300 or more throws ProcessingException in this stub, for void
                // calls too; the library throws UniformInterfaceException instead, and hands back
                // a requested ClientResponse without throwing.
                if (response.statusCode() >= 300)
                {
                    throw new ProcessingException(method + " " + uri + " returned a response status of " +
                                                  response.statusCode() + " " + new String(response.body(), StandardCharsets.UTF_8));
                }
                return (c == null) ? null : read(c, response);
            }
            catch (IOException e)
            {
                throw new ProcessingException(method + " " + uri + " failed", e);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                throw new ProcessingException(method + " " + uri + " was interrupted", e);
            }
        }

        private HttpRequest.BodyPublisher getBody() throws IOException
        {
            if (_entity == null)
            {
                return HttpRequest.BodyPublishers.noBody();
            }
            if (_entity instanceof File)
            {
                return HttpRequest.BodyPublishers.ofFile(((File) _entity).toPath());
            }
            if (_entity instanceof byte[])
            {
                return HttpRequest.BodyPublishers.ofByteArray((byte[]) _entity);
            }
            if (_entity instanceof String)
            {
                return HttpRequest.BodyPublishers.ofString((String) _entity);
            }
            MediaType mediaType = toMediaType(_type);
            for (Object provider : _client.getProviders())
            {
                if (provider instanceof MessageBodyWriter)
                {
                    MessageBodyWriter writer = (MessageBodyWriter) provider;
                    if (writer.isWriteable(_entity.getClass(), _entity.getClass(), NO_ANNOTATIONS, mediaType))
                    {
                        ByteArrayOutputStream os = new ByteArrayOutputStream();
                        writer.writeTo(_entity, _entity.getClass(), _entity.getClass(), NO_ANNOTATIONS, mediaType,
                                       new MultivaluedHashMap<String, Object>(), os);
                        return HttpRequest.BodyPublishers.ofByteArray(os.toByteArray());
                    }
                }
            }
            throw new ProcessingException("No writer for " + _entity.getClass().getName() + " as " + _type);
        }

        private <T> T read(Class<T> c, HttpResponse<byte[]> response) throws IOException
        {
            if (c == String.class)
            {
                // In this stub a String body is always decoded as UTF-8, whereas the library's
                // string reader uses the charset named in the response's Content-Type.
                return c.cast(new String(response.body(), StandardCharsets.UTF_8));
            }
            String contentType = response.headers().firstValue("Content-Type").orElse(null);
            MediaType mediaType = toMediaType(contentType);
            MultivaluedMap<String, String> headers = new MultivaluedHashMap<String, String>();
            for (Map.Entry<String, List<String>> h : response.headers().map().entrySet())
            {
                headers.addAll(h.getKey(), h.getValue());
            }
            // Only registered providers are tried, first match in registration order; the library
            // also has built-in readers, for byte[], File and InputStream among others, and ranks
            // readers by media type.
            for (Object provider : _client.getProviders())
            {
                if (provider instanceof MessageBodyReader)
                {
                    MessageBodyReader reader = (MessageBodyReader) provider;
                    if (reader.isReadable(c, c, NO_ANNOTATIONS, mediaType))
                    {
                        Object o = reader.readFrom(c, c, NO_ANNOTATIONS, mediaType, headers,
                                                   new ByteArrayInputStream(response.body()));
                        if (c.isInstance(o))
                        {
                            return c.cast(o);
                        }
                    }
                }
            }
            throw new ProcessingException("No reader for " + c.getName() + " from " + contentType);
        }
    }

    /**
     * Parses "type/subtype; parameters" without the JAX-RS runtime; the parameters are dropped.
     */
    private static MediaType toMediaType(String value)
    {
        if (value == null)
        {
            return MediaType.WILDCARD_TYPE;
        }
        String s = value.split(";")[0].trim();
        int i = s.indexOf('/');
        return (i < 0) ? new MediaType(s, MediaType.MEDIA_TYPE_WILDCARD) : new MediaType(s.substring(0, i), s.substring(i + 1));
    }
}
