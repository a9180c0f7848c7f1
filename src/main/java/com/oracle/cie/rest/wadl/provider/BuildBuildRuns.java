/*
 * Works as a JAX-RS body reader for the build runs media type. readFrom buffers the response and
 * lets Jackson map it into BuildRunsImpl, a raw HashMap of the JSON fields. getURI returns the
 * top-level "uri" value. getBuildNumbers walks the "buildsNumbers" array and passes each entry's
 * uri through stripSlash to leave the bare run number.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.BuildRuns;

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
 * Reads the runs of a build into a map-backed BuildRuns.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.build.BuildRuns+json")
public class BuildBuildRuns implements MessageBodyReader<BuildRuns>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Matches the vendor subtype ignoring case, and ignores media type parameters.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.build.BuildRuns+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public BuildRuns readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Jackson fills the map subclass with nested maps and lists, which getBuildNumbers reads by
    // key.
    return mapper.readValue(baos.toByteArray(), BuildRunsImpl.class);
  }

  /**
   * Drops the leading slash of a relative uri, so "/12" gives "12".
   */
  private static String stripSlash(String uri) {
    // Null passes through unchanged, and only one slash is removed: "//12" gives "/12".
    return (uri != null && uri.startsWith("/")) ? uri.substring(1) : uri;
  }

  public static class BuildRunsImpl extends HashMap implements BuildRuns {
    @Override
    public String getURI() {
      return (String) get("uri");
    }

    /**
     * Each run's uri is "/" and its number.
     */
    @Override
    public Collection<String> getBuildNumbers() {
      List<String> numbers = new ArrayList<String>();
      // A missing "buildsNumbers" array gives an empty list, not null, and an entry without "uri"
      // adds a null number.
      List<Map> runs = (List<Map>) get("buildsNumbers");
      if( runs != null )
      {
        for( Map m : runs )
          numbers.add(stripSlash((String) m.get("uri")));
      }
      return numbers;
    }
  }
}
