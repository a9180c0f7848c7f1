package com.oracle.cie.common.dao;

import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;

import java.io.File;
import java.io.InputStream;

/**
 * Creates data handlers, empty or read from a document.
 */
public abstract class DataHandlerSpi
{
  private static DataHandlerSpi _provider;

  /**
   * The provider named by the system property com.oracle.cie.common.dao.DataHandlerSpi, loaded
   * through the given class loader, else the tree provider.
   */
  public static synchronized DataHandlerSpi getDataHandlerProvider(ClassLoader loader)
  {
    // The first successful call fixes the provider for the process. Loaders passed later are
    // ignored.
    if (_provider == null)
    {
      String name = System.getProperty(DataHandlerSpi.class.getName());
      if (name != null)
      {
        try
        {
          // The named class needs a no-argument constructor. On failure _provider stays null, so
          // the next call tries again.
          _provider = (DataHandlerSpi)Class.forName(name, true, loader != null ? loader
              : DataHandlerSpi.class.getClassLoader()).getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Unable to load data handler provider " + name, e);
        }
      }
      else
      {
        // Without the property, the DOM tree provider is used.
        _provider = new TreeDataHandlerSpiImpl();
      }
    }
    return _provider;
  }

  public abstract IDataHandler create(String namespace, String name, ClassLoader loader);

  public abstract IDataHandler create(String namespace, String name, File file) throws DataHandlerException;

  public abstract IDataHandler create(String namespace, String name, InputStream in) throws DataHandlerException;
}
