/*
 * Turns response bodies of one vendor JSON media type into ItemProperties objects for the JAX-RS
 * runtime. readFrom buffers the body and has the shared Jackson mapper parse it into
 * ItemPropertiesImpl, a HashMap of the top-level fields; getProperties builds a new Properties
 * from the nested properties object on each call.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.ItemProperties;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ws.rs.Consumes;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;

/**
 * Reads item property responses into a map-backed ItemProperties.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.storage.ItemProperties+json")
public class StorageItemProperties implements MessageBodyReader<ItemProperties>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.storage.ItemProperties+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public ItemProperties readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    // Jackson fills the map with the body's top-level fields, nested objects as maps and arrays as
    // lists, which is the shape getProperties casts to.
    return mapper.readValue(baos.toByteArray(), ItemPropertiesImpl.class);
  }

  public static class ItemPropertiesImpl extends HashMap implements ItemProperties {
    /**
     * A property with several values gives them joined with commas.
     */
    @Override
    public Properties getProperties() {
      Properties properties = new Properties();
      // Example: {"properties":{"os":["linux","mac"],"arch":["x64"]}} gives os=linux,mac and
      // arch=x64; an empty array gives an empty value, and with no properties field the result is
      // empty.
      Map<String, List<String>> props = (Map<String, List<String>>) get("properties");
      if( props != null )
      {
        for( Map.Entry<String, List<String>> entry: props.entrySet() )
          properties.setProperty(entry.getKey(), String.join(",", entry.getValue()));
      }
      return properties;
    }
  }
}
