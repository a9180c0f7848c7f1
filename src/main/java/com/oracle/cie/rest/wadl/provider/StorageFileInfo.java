/*
 * Turns response bodies of one vendor JSON media type into FileInfo objects for the JAX-RS
 * runtime. readFrom buffers the body and has the shared Jackson mapper parse it into FileInfoImpl,
 * whose getters read size, checksums and downloadUri from the parsed map on each call. The
 * repository is not in the body, so a caller that needs getRepository must call setRepository
 * after reading.
 */
package com.oracle.cie.rest.wadl.provider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.rest.Checksum;
import com.oracle.cie.rest.FileInfo;
import com.oracle.cie.rest.Repository;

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
 * Reads file info responses into a map-backed FileInfo.
 */
@Provider
@Consumes("application/vnd.org.jfrog.artifactory.storage.FileInfo+json")
public class StorageFileInfo implements MessageBodyReader<FileInfo>
{
  private static ObjectMapper mapper = new ObjectMapper();

  @Override
  public boolean isReadable(Class aClass, Type type, Annotation[] annotations, MediaType mediaType) {
    if( "application".equalsIgnoreCase(mediaType.getType()) && 
        ( "vnd.org.jfrog.artifactory.storage.FileInfo+json".equalsIgnoreCase(mediaType.getSubtype())) )
    {
      return true;
    }
    return false;
  }


  @Override
  public FileInfo readFrom(Class aClass, Type type, Annotation[] annotations, MediaType mediaType, MultivaluedMap multivaluedMap, InputStream inputStream) throws IOException, WebApplicationException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    IOUtil.bufferedCopy(inputStream, baos);
    baos.close();
    return mapper.readValue(baos.toByteArray(), FileInfoImpl.class);
  }

  /**
   * Static, with an implicit no-argument constructor, so Jackson can create it without an outer
   * instance; _repository is a plain field, not a map entry, so HashMap's equals and toString
   * leave it out.
   */
  public static class FileInfoImpl extends HashMap implements FileInfo {
    // The repository is not part of the response; the handler sets it after reading.
    private Repository _repository;

    /**
     * The size comes as a number or as a string of digits.
     */
    @Override
    public long getSize() {
      Object size = get("size");
      // Example: 1024 parsed as an Integer gives 1024 through longValue, and "2048" goes through
      // parseLong to 2048; a missing size reaches parseLong as the text "null" and throws
      // NumberFormatException.
      return (size instanceof Number) ? ((Number) size).longValue() : Long.parseLong(String.valueOf(size));
    }

    @Override
    public Checksum getChecksum() {
      Map<String, String> checksums = (Map<String, String>) get("checksums");
      // Without a checksums object the result is null; with one, a missing md5 or sha1 is passed
      // on as null.
      return (checksums == null) ? null : new ChecksumImpl(checksums.get("md5"), checksums.get("sha1"));
    }

    @Override
    public String getDownloadUri() {
      return (String) get("downloadUri");
    }

    @Override
    public Repository getRepository() {
      return _repository;
    }

    @Override
    public void setRepository(Repository repository) {
      _repository = repository;
    }
  }
}
