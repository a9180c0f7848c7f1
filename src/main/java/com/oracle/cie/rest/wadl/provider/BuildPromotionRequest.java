/*
 * Serializes promotion requests to JSON and parses promotion results from JSON for a JAX-RS
 * client, each under its own vendor media type. On the writer side, a PromotionRequestImpl is a
 * plain map whose setters add keys, and Jackson writes those entries as one JSON object. On the
 * reader side, the response is buffered, Jackson fills a PromotionResultImpl map, and getMessages
 * turns its "messages" array into Message objects on each call. One ObjectMapper is shared by the
 * writer, the reader and every instance.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.rest.PromotionRequest;
import com.oracle.cie.rest.PromotionResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * JAX-RS calls isWriteable or isReadable before it uses writeTo or readFrom, so those checks
 * decide which bodies this class handles.
 */
@Provider
@Produces("application/vnd.org.jfrog.artifactory.build.PromotionRequest+json")
@Consumes("application/vnd.org.jfrog.artifactory.build.PromotionResult+json")
public class BuildPromotionRequest implements MessageBodyWriter<PromotionRequest>, MessageBodyReader<PromotionResult> {
   
   private static ObjectMapper mapper = new ObjectMapper();
   
   public BuildPromotionRequest() {
   }

   @Override
   public boolean isWriteable(Class<?> aClass, Type type, Annotation[] annotations, MediaType mediaType) {
     // Only the type and subtype are compared, ignoring case, so parameters such as charset do not
     // prevent a match.
     if( "application".equalsIgnoreCase(mediaType.getType()) && 
           ( "vnd.org.jfrog.artifactory.build.PromotionRequest+json".equalsIgnoreCase(mediaType.getSubtype())) )
     {
        return true;
     }
     return false;
   }

   @Override
   public long getSize(PromotionRequest promotionRequest, Class<?> aClass, Type type, Annotation[] annotations, MediaType mediaType) {
     // Returning -1 tells JAX-RS the length is unknown, so no length is supplied from here.
     return -1;
   }

   @Override
   public void writeTo(PromotionRequest promotionRequest, Class<?> aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, Object> stringObjectMultivaluedMap, OutputStream outputStream) throws IOException, WebApplicationException 
   {
      mapper.writeValue(outputStream, promotionRequest);
   }

   //PromotionResult
     
   @Override
    public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
      if( "application".equalsIgnoreCase(mediaType.getType()) && 
            ( "vnd.org.jfrog.artifactory.build.PromotionResult+json".equalsIgnoreCase(mediaType.getSubtype())) )
      {
         return true;
      }
      return false;
    }

   @Override
   public PromotionResult readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
     // The whole response body is held in memory before Jackson parses the bytes.
     ByteArrayOutputStream baos = new ByteArrayOutputStream();
     IOUtil.bufferedCopy(inputStream, baos);
     baos.close();
     // Jackson stores the JSON object's entries in this map subclass; nested objects and arrays
     // arrive as maps and lists, which is what getMessages casts them to.
     return mapper.readValue(baos.toByteArray(), PromotionResultImpl.class);
   }
   
   public static class PromotionRequestImpl extends HashMap implements PromotionRequest{
     public PromotionRequestImpl() {
     }

     @Override
     public void setTargetRepo(String targetRepo) {
       // Values that StringUtil.isNullOrEmpty rejects are not put, so the key is left out of the
       // JSON rather than sent empty.
       if( !StringUtil.isNullOrEmpty(targetRepo, true ))
         put("targetRepo", targetRepo);
     }

     @Override
     public void setStatus(String status) {
       if( !StringUtil.isNullOrEmpty(status, true ))
         put("status", status);
     }

     @Override
     public void setComment(String comment) {
       if( !StringUtil.isNullOrEmpty(comment, true ))
         put("comment", comment);
     }

     /**
      * Booleans are always put, so once set, a false value is written to the JSON explicitly.
      */
     @Override
     public void setDryRun(boolean dryRun) {
       put("dryRun", dryRun);
     }

     @Override
     public void setCopy(boolean copy) {
       put("copy", copy);
     }

     @Override
     public void setProperties(Properties properties) {
       if( properties != null && !properties.isEmpty() )
       {
         Map<String,List<String>> props = new HashMap<String, List<String>>();
         // stringPropertyNames also returns names that come from the Properties defaults.
         for( String name: properties.stringPropertyNames() )
         {
           List<String> valueList = new ArrayList<String>();
           // Each value is wrapped in a one-element list, so build.number=7 becomes
           // "build.number": ["7"] in the JSON.
           valueList.add(properties.getProperty(name));
           props.put(name, valueList);
         }
         put("properties", props);
       }
     }
   }
   
   public static class PromotionResultImpl extends HashMap implements PromotionResult
   {
     @Override
     public List<Message> getMessages() {
       List<Message> messages = new ArrayList<Message>();
       // A result without "messages" yields an empty list; each entry's level and message are read
       // as strings and may be null.
       List<Map> msgs = (List<Map>) get("messages");
       if( msgs != null )
       {
         for( Map m : msgs )
         {
           String level = (String) m.get("level");
           String message = (String) m.get("message");
           messages.add(new MessageImpl(level, message));
         }
       }
       return messages;
     }
     
     public String toString(){
       // Prints the message list, for example "[info : done]" for one message.
       return getMessages() + "";
     }

     /**
      * This is an inner rather than static class, so each instance belongs to a
      * PromotionResultImpl; instances are only created inside getMessages.
      */
     public class MessageImpl implements PromotionResult.Message{
       private String _level;
       private String _message;
       
       public MessageImpl(String level, String message)
       {
         _level = level;
         _message = message;
       }
       
       public String getLevel() {
         return _level;
       }

       public String getMessage() {
         return _message;
       }
       
       public String toString()
       {
         return getLevel() + " : " + getMessage();
       }
     }
   }
}
