/*
 * Works as a JAX-RS body reader for the server's build info media type. isReadable accepts only
 * that type, and readFrom buffers the whole stream into memory before handing the bytes to
 * Jackson. Jackson fills BuildInfoImpl, a raw HashMap of the JSON fields. Its getters pull name
 * and number out of the nested "buildInfo" object each time they are called.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.BuildInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads a build run's details into a map-backed BuildInfo.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.build.BuildInfo+json")
public class BuildBuildInfo implements MessageBodyReader<BuildInfo>
{
  /**
   * One mapper is shared by all reads; Jackson allows this across threads as long as the mapper is
   * not reconfigured.
   */
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Only the type and subtype are compared, ignoring case, so parameters such as charset do not
    // affect the match.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.build.BuildInfo+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public BuildInfo readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Reading into the concrete map class makes Jackson store nested JSON objects as maps, which
    // the getters below cast back.
    return mapper.readValue(baos.toByteArray(), BuildInfoImpl.class);
  }

  public static class BuildInfoImpl extends HashMap implements BuildInfo {
    @Override
    public String getName() {
      // A response without a "buildInfo" object gives null instead of failing.
      Map info = (Map) get("buildInfo");
      return (info == null) ? null : (String) info.get("name");
    }

    @Override
    public String getNumber() {
      Map info = (Map) get("buildInfo");
      return (info == null) ? null : (String) info.get("number");
    }
  }
}
