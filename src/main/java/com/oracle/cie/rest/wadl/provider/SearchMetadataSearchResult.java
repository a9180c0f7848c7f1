/*
 * Turns response bodies of one vendor JSON media type into MetadataSearchResult objects for the
 * JAX-RS runtime. The runtime asks isReadable about the response's media type, and on a match
 * readFrom buffers the body and has the shared Jackson mapper parse it into
 * MetadataSearchResultImpl, a HashMap of the top-level JSON fields. getResults digs the uris out
 * of that map on each call, so a body of the wrong shape only shows up when a getter runs.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.MetadataSearchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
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
 * Reads property search responses into a map-backed MetadataSearchResult.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.search.MetadataSearchResult+json")
public class SearchMetadataSearchResult implements MessageBodyReader<MetadataSearchResult>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Only the media type decides, case-insensitively; the class argument is ignored, and
    // parameters such as charset are not part of getSubtype.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.search.MetadataSearchResult+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public MetadataSearchResult readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    return mapper.readValue(baos.toByteArray(), MetadataSearchResultImpl.class);
  }

  public static class MetadataSearchResultImpl extends HashMap implements MetadataSearchResult {
    @Override
    public List<String> getResults() {
      List<String> uris = new ArrayList<String>();
      // Example: {"results":[{"uri":"a"},{"uri":"b"}]} gives [a, b]; with no results field the
      // list is empty, and an entry without uri adds null.
      List<Map> results = (List<Map>) get("results");
      if( results != null )
      {
        for( Map m : results )
          uris.add((String) m.get("uri"));
      }
      return uris;
    }

    public String toString() {
      return getResults() + "";
    }
  }
}
