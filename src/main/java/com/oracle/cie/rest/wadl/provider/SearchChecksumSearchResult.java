/*
 * Parses a checksum search response into a map-backed ChecksumSearchResult and finds, for each
 * hit, the repository its URI points into. readFrom buffers the body and lets the shared Jackson
 * mapper fill ChecksumSearchResultImpl. getResults pulls the "uri" strings out of the "results"
 * array, and getUriToRepoMap builds on getResults by cutting the repository name out of each URI.
 * Nothing is cached, so each call walks the map again.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.ChecksumSearchResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

@Provider
@Consumes("application/vnd.org.jfrog.artifactory.search.ChecksumSearchResult+json")
public class SearchChecksumSearchResult implements MessageBodyReader<ChecksumSearchResult> 
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Matches on type and subtype only, ignoring case.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.search.ChecksumSearchResult+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public ChecksumSearchResult readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Jackson stores the JSON object's entries in this map, with "results" arriving as a list of
    // maps.
    return mapper.readValue(baos.toByteArray(), ChecksumSearchResultImpl.class);
  }
  
  public static class ChecksumSearchResultImpl extends HashMap implements ChecksumSearchResult{

    /**
     * Path prefix after which the repository name begins in each result URI.
     */
    public static final String ARTIFACTORY_API = "/artifactory/api/storage/";

    @Override
    public List<String> getResults() {
      List<String> uris = new ArrayList<String>();
      // A missing or empty "results" gives an empty list, and entries without a "uri" are skipped,
      // so the list keeps the response order minus those entries.
      List<Map<String,String>> results = (List<Map<String,String>>) get("results");
      if( results != null && !results.isEmpty() )
      {
        for(Map<String, String> map: results)
        {
          String uri = map.get("uri");
          if( uri != null )
            uris.add(uri);
        }
      }
      return uris;
    }

    @Override
    public Map<String, String> getUriToRepoMap() {
      // LinkedHashMap keeps the getResults order; a URI that appears twice ends up as one entry.
      Map<String, String> map = new LinkedHashMap<String, String>();
      List<String> uris = getResults();
      if( uris != null && !uris.isEmpty() )
      {
        for( String uri: uris )
        {
          // the repository name is the path segment right after the storage API prefix
          String repoName = "";
          // A URI without the prefix maps to "". For .../api/storage/libs-release/com/a.jar, the
          // name runs from just after the prefix to the next slash, giving libs-release.
          int i = uri.indexOf(ARTIFACTORY_API);
          if( i > -1 )
          {
            i = i+ARTIFACTORY_API.length();
            repoName = uri.substring(i, uri.indexOf("/", i));
          }
          map.put(uri, repoName);
        }
      }
      return map;
    }
    
    public String toString()
    {
      // Prints the URI list in the same form as the list's own toString.
      return getResults() + "";
    }
  }
  

}
