/*
 * Turns response bodies of one vendor JSON media type into ItemCreated objects for the JAX-RS
 * runtime. isReadable matches that media type alone; readFrom buffers the body and has the shared
 * Jackson mapper parse it into ItemCreatedImpl, a HashMap of the top-level JSON fields from which
 * getURI reads.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.ItemCreated;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads upload responses into a map-backed ItemCreated.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.storage.ItemCreated+json")
public class StorageItemCreated implements MessageBodyReader<ItemCreated>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.storage.ItemCreated+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public ItemCreated readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    // The body is read to its end into memory before Jackson sees it; a parse failure surfaces as
    // an IOException.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    return mapper.readValue(baos.toByteArray(), ItemCreatedImpl.class);
  }

  public static class ItemCreatedImpl extends HashMap implements ItemCreated {
    @Override
    public String getURI() {
      // Null when the body has no uri field; a uri that is not a JSON string throws
      // ClassCastException here.
      return (String) get("uri");
    }
  }
}
