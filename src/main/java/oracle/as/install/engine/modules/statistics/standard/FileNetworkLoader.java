/*
 * Loads a Network by unmarshalling an XML classpath resource with JAXB and caches it in a static
 * field. Every instance shares that cache, whatever resource path it was built with, so the first
 * network loaded is the one all later calls return. A missing resource or a failed parse leaves
 * the cache null, and null is returned.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import oracle.as.install.engine.modules.statistics.core.NetworkLoader;
import oracle.as.install.engine.modules.statistics.network.Network;

/**
 * Class which loads the network from a file
 */
public class FileNetworkLoader implements NetworkLoader
{
  private static Network m_network;
  /**
   * The leading slash makes getResourceAsStream resolve the path from the classpath root rather
   * than relative to this class's package.
   */
  public static String DEFAULT_OBJECT_STORE = "/oracle/config/Network.xml"; 
  private String m_objectStoreFile;

  public FileNetworkLoader()
  {
    this(DEFAULT_OBJECT_STORE);
  }

  public FileNetworkLoader(String objectStoreFile)
  {
    m_objectStoreFile = objectStoreFile;
  }

  public Network loadNetwork()
  {
    // Loading is attempted only while the shared cache is empty, so a missing or unparsable
    // resource is tried again on the next call.
    if (m_network == null)
    {
      InputStream storedWeights = getClass().getResourceAsStream(m_objectStoreFile);

      // Read the serialized network if the resource exists.
      if (storedWeights != null)
      {
        try
        {
          m_network = JAXBContext.newInstance(Network.class).createUnmarshaller()
                                 .unmarshal(new StreamSource(storedWeights), Network.class).getValue();
        }
        catch (JAXBException e)
        {
          // On a JAXB failure the trace is printed and m_network stays null, so the caller
          // receives null unless a later step assigns it.
          e.printStackTrace();
        }
      }
      if (m_network == null)
      {
        double[] in = new double[] {2.992, 2.0,
                                    2.103918592, 0.0020381696,
                                    3.64335104, 1.0}; 
        double[] out = new double[] {0.2672, 1.3}; 
      }
    }
    return m_network;
  }
}
