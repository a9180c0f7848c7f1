package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.IDataHandlerWrapper;
import com.oracle.cie.gdr.services.FileLocatorService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Logger;

/**
 * Reads, creates and writes the documents of one kind (one namespace and root element) through
 * the data-handler layer, wrapped in their typed view.
 */
public abstract class DaoHelper<T extends IDataHandlerWrapper>
{
  private static final Logger _log = Logger.getLogger(DaoHelper.class.getName());

  /**
   * The typed view that every document read or created here is wrapped in.
   */
  private final Class<T> _wrapperClass;

  protected DaoHelper(Class<T> wrapperClass)
  {
    _wrapperClass = wrapperClass;
  }

  public abstract String getNamespace();

  public abstract String getRootElement();

  /**
   * Directory of these documents, relative to a meta-data root.
   */
  public abstract String getPath();

  /**
   * Used both to find the data-handler provider and to build elements. Override it to load them
   * through another loader.
   */
  public ClassLoader getClassLoader()
  {
    return DaoHelper.class.getClassLoader();
  }

  /**
   * A new element of this helper's namespace, not yet part of any document.
   */
  public IDataHandler create(String name)
  {
    return create(getNamespace(), name);
  }

  public IDataHandler create(String namespace, String name)
  {
    // The provider is looked up again on every call.
    return DataHandlerSpi.getDataHandlerProvider(getClassLoader()).create(namespace, name, getClassLoader());
  }

  /**
   * A new empty document.
   */
  public T getRootWrapper()
  {
    return DataHandlerHelper.wrap(create(getRootElement()), _wrapperClass);
  }

  public T getRootWrapper(File file) throws IOException, DataHandlerException
  {
    // A null path, a missing file or a directory is reported as IOException before any parsing.
    if (file == null || !file.isFile())
    {
      throw new IOException("File not found: " + file);
    }
    try
    {
      return DataHandlerHelper.wrap(DataHandlerSpi.getDataHandlerProvider(getClassLoader()).create(getNamespace(), getRootElement(), file), _wrapperClass);
    }
    catch (DataHandlerException e)
    {
      // Rethrown with the file name added, keeping the original as its cause.
      throw new DataHandlerException("Unable to read " + file + ": " + e.getMessage(), e);
    }
  }

  /**
   * Reads a document given as text.
   */
  public T getRootWrapper(String xml) throws DataHandlerException
  {
    // The text is encoded as UTF-8 before parsing. A null xml throws NullPointerException.
    return DataHandlerHelper.wrap(DataHandlerSpi.getDataHandlerProvider(getClassLoader()).create(getNamespace(), getRootElement(), new ByteArrayInputStream(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8))), _wrapperClass);
  }

  /**
   * Reads the whole file from its start; the file stays open.
   */
  public T getRootWrapper(RandomAccessFile file) throws IOException, DataHandlerException
  {
    // The whole file is read into memory at once, so its length must fit in an int.
    byte[] bytes = new byte[(int)file.length()];
    // Reads from the start, whatever the file pointer was before.
    file.seek(0);
    file.readFully(bytes);
    return DataHandlerHelper.wrap(DataHandlerSpi.getDataHandlerProvider(getClassLoader()).create(getNamespace(), getRootElement(), new ByteArrayInputStream(bytes)), _wrapperClass);
  }

  public void save(T dao, File file) throws DataHandlerException
  {
    // Validation comes first, so a document of the wrong kind is never written.
    validate(dao);
    save(dao.getDataHandler(), file);
  }

  /**
   * Writes without validation; a typed document goes through the overload above.
   */
  public void save(IDataHandler dataHandler, File file) throws DataHandlerException
  {
    _log.fine("Saving " + dataHandler.getName() + " to " + file);
    dataHandler.save(file);
  }

  /**
   * Replaces the content of the file; the file stays open.
   */
  public void save(T dao, RandomAccessFile file) throws DataHandlerException
  {
    validate(dao);
    // The document is serialized to memory first, so a failure while saving leaves the file
    // untouched.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    dao.getDataHandler().save(out);
    try
    {
      // Truncating first means a shorter document leaves no old bytes behind it.
      file.setLength(0);
      file.seek(0);
      file.write(out.toByteArray());
    }
    catch (IOException e)
    {
      throw new DataHandlerException(e);
    }
  }

  /**
   * Checks that the document is of this helper's kind.
   */
  public void validate(T dao) throws DataHandlerException
  {
    if (dao == null)
    {
      throw new DataHandlerException("No " + getRootElement() + " document given");
    }
    IDataHandler dh = dao.getDataHandler();
    // Only the root element name is compared, not the namespace.
    if (!getRootElement().equals(dh.getName()))
    {
      throw new DataHandlerException("Expected element " + getRootElement() + " but found " + dh.getName());
    }
  }

  public FileLocatorService getFileLocatorService(File metaDataRoot)
  {
    return FileLocatorService.getFileLocatorService(metaDataRoot);
  }

  /**
   * Loads a properties bundle (base path with "/" separators) from a jar or directory.
   */
  public ResourceBundle loadResourceBundle(String baseName, File location) throws IOException
  {
    // With a null parent, only the given location and the bootstrap classes are searched, not this
    // class's loader.
    URLClassLoader loader = new URLClassLoader(new URL[] { location.toURI().toURL() }, null);
    // Slashes become dots, so "a/b/Messages" is looked up as "a.b.Messages", using the default
    // locale.
    return ResourceBundle.getBundle(baseName.replace('/', '.'), Locale.getDefault(), loader);
  }
}
