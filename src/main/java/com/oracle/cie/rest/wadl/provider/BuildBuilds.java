/*
 * Works as a JAX-RS body reader for the build list media type. readFrom buffers the whole response
 * in memory and lets Jackson map it into BuildsImpl, a raw HashMap of the JSON fields.
 * getBuildNames walks the "builds" array and strips each entry's uri with stripSlash, so
 * "/nightly" is returned as "nightly".
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.Builds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads build list responses into a map-backed Builds.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.build.Builds+json")
public class BuildBuilds implements MessageBodyReader<Builds>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Matches the vendor subtype ignoring case; parameters of the media type play no part.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.build.Builds+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public Builds readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Jackson fills the map subclass with nested maps and lists, which getBuildNames reads by key.
    return mapper.readValue(baos.toByteArray(), BuildsImpl.class);
  }

  /**
   * Drops the leading slash of a relative uri, so "/12" gives "12".
   */
  private static String stripSlash(String uri) {
    // Null passes through unchanged, and only the first slash is removed: "//a" gives "/a".
    return (uri != null && uri.startsWith("/")) ? uri.substring(1) : uri;
  }

  public static class BuildsImpl extends HashMap implements Builds {
    /**
     * Each build's uri is "/" and its name.
     */
    @Override
    public Collection<String> getBuildNames() {
      List<String> names = new ArrayList<String>();
      // A response without "builds" yields an empty list, and an entry lacking "uri" contributes a
      // null name.
      List<Map> builds = (List<Map>) get("builds");
      if( builds != null )
      {
        for( Map m : builds )
          names.add(stripSlash((String) m.get("uri")));
      }
      return names;
    }
  }
}
