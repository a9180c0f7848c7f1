/*
 * Works as a JAX-RS body reader for the repository list media type. It maps the JSON array
 * straight into MyRepositoryDetailList, a list of string maps with one map per repository.
 * getRepositories then turns each map into a RepositoryImpl: the entry's "type" becomes a
 * RepositoryType, and its "url" yields the name and base URL. Reading and conversion are separate
 * steps, so the conversion can run again on the same list.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RepositoryType;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.impl.RepositoryImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads repository list responses, a JSON array of repository details.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.repositories.RepositoryDetailsList+json")
public class RepositoryDetailsList implements MessageBodyReader<RepositoryDetailsList.MyRepositoryDetailList>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Matches the vendor subtype ignoring case; parameters of the media type play no part.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.repositories.RepositoryDetailsList+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public MyRepositoryDetailList readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Reading into the concrete list class makes Jackson build one string map from each object in
    // the array.
    return mapper.readValue(baos.toByteArray(), MyRepositoryDetailList.class);
  }

  /**
   * Each entry holds the repository's "key" (its name), "type" and "url".
   */
  public static class MyRepositoryDetailList extends ArrayList<Map<String, String>> {

    /**
     * An entry whose url can't be read is left out, so the array may be shorter than the list.
     */
    public Repository[] getRepositories() {
      ArrayList<Repository> repositories = new ArrayList<Repository>();
      for( Map<String, String> details: this )
      {
        // The type text is upper-cased before the enum lookup, so "local" maps to LOCAL, and a
        // missing type leaves the choice to RepositoryImpl.
        String type = details.get("type");
        try
        {
          // No credentials are passed, so these repositories carry a null username and password; a
          // null or blank url makes the constructor throw RestException.
          repositories.add(new RepositoryImpl(type == null ? null : RepositoryType.valueOf(type.toUpperCase()),
                                              details.get("url"), null, null));
        }
        catch( RestException e )
        {
          // Skipping keeps the remaining entries usable when one entry's url is blank or
          // malformed.
          continue;
        }
      }
      return repositories.toArray(new Repository[repositories.size()]);
    }
  }
}
