/*
 * Parses a folder-listing response into a map-backed FolderInfo and reports the child folders it
 * lists. readFrom, like the static parse for a JSON string, has the shared Jackson mapper fill
 * FolderInfoImpl. getFolders then scans the "children" array, keeps entries flagged as folders and
 * strips their leading slash, and toString formats that list.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.rest.FolderInfo;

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

@Provider
@Consumes("application/vnd.org.jfrog.artifactory.storage.FolderInfo+json")
public class StorageFolderInfo implements MessageBodyReader<FolderInfo>
{
  private static ObjectMapper mapper = new ObjectMapper();
  
  public StorageFolderInfo() {
  }

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    // Type and subtype are compared ignoring case; media type parameters play no part.
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.storage.FolderInfo+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public FolderInfo readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    
    return mapper.readValue(baos.toByteArray(), FolderInfoImpl.class);
  }

 
  public static class FolderInfoImpl extends HashMap implements FolderInfo {

    /**
     * Uses the same mapper as readFrom, so a JSON string and a response body produce the same kind
     * of map.
     */
    public static FolderInfo parse( String info) throws JsonParseException, JsonMappingException, IOException{
      return mapper.readValue(info, FolderInfoImpl.class);
    }
    
    @Override
    public List<String> getFolders() {
      List<String> folders = new ArrayList<String>();
      // Each child is expected to be a map with a string "uri" and a boolean "folder"; the folder
      // list is rebuilt on every call.
      List<Map> children = (List<Map>) get("children");
      for(Map m: children){
        String f = (String) m.get("uri");
        // Entries whose folder flag is false, meaning files, are skipped.
        boolean isFolder = (Boolean) m.get("folder");
        if( !isFolder)
          continue;
        // Strips one leading slash: "/lib" becomes "lib", and "/" alone becomes "", which the
        // emptiness check below then drops.
        if( f.startsWith("/") )
        {
          if( f.length() > 1 )
            f = f.substring(1);
          else
            f = "";
        }
        if( !StringUtil.isNullOrEmpty(f)  )
          folders.add(f);
      }
      return folders;
    }
    
    public String toString()
    {
      StringBuilder buf = new StringBuilder();
      List<String> folders = getFolders();
      // With folders a and b this yields "Folder contains the following [a, b]"; with no folders
      // it yields "Folder is empty.".
      if( folders == null || folders.size() == 0 )
        buf.append("Folder is empty.");
      else
      {
        buf.append("Folder contains the following [");
        for( int i = 0; i < folders.size(); i++ )
        {
          buf.append(folders.get(i));
          if( i < folders.size()-1 )
            buf.append(", ");
        }
        buf.append("]");
      }
      return buf.toString();
    }
  }
}
