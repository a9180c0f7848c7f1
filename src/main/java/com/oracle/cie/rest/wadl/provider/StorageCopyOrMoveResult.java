/*
 * Turns response bodies of one vendor JSON media type into CopyOrMoveResult objects for the JAX-RS
 * runtime. isReadable accepts only that media type; readFrom buffers the body and has the shared
 * Jackson mapper parse it into CopyOrMoveResultImpl, a HashMap of the top-level fields.
 * getMessages rebuilds a fresh list of MessageImpl values from the parsed messages array on every
 * call, so changes to a returned list do not reach the map.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.CopyOrMoveResult;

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
 * Reads copy and move responses into a map-backed CopyOrMoveResult.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.storage.CopyOrMoveResult+json")
public class StorageCopyOrMoveResult implements MessageBodyReader<CopyOrMoveResult>
{
  /**
   * Jackson's ObjectMapper is thread-safe once configured, and this one is only used for reading,
   * so one static instance serves concurrent responses.
   */
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.storage.CopyOrMoveResult+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public CopyOrMoveResult readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    // The whole body is held in memory before parsing; malformed JSON or a top-level value that is
    // not an object makes readValue throw a Jackson exception, which is an IOException.
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    return mapper.readValue(baos.toByteArray(), CopyOrMoveResultImpl.class);
  }

  public static class CopyOrMoveResultImpl extends HashMap implements CopyOrMoveResult {
    @Override
    public List<Message> getMessages() {
      List<Message> messages = new ArrayList<Message>();
      // Example: {"messages":[{"level":"INFO","message":"copied"}]} gives one message printing as
      // "INFO : copied"; with no messages field the list is empty.
      List<Map> msgs = (List<Map>) get("messages");
      if( msgs != null )
      {
        for( Map m : msgs )
          messages.add(new MessageImpl((String) m.get("level"), (String) m.get("message")));
      }
      return messages;
    }

    public String toString(){
      return getMessages() + "";
    }

    /**
     * Holds the two strings as given; a field missing from the entry stays null and prints as
     * "null".
     */
    public static class MessageImpl implements CopyOrMoveResult.Message {
      private String _level;
      private String _message;

      public MessageImpl(String level, String message) {
        _level = level;
        _message = message;
      }

      public String getLevel() {
        return _level;
      }

      public String getMessage() {
        return _message;
      }

      public String toString() {
        return getLevel() + " : " + getMessage();
      }
    }
  }
}
