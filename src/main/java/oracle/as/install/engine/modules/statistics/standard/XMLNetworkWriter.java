/*
 * Writes a Network to an XML file through JAXB with indented output. The JAXB context is built
 * from the network package. main builds a network with random weights and stores it as a
 * demonstration.
 */
package oracle.as.install.engine.modules.statistics.standard;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.as.install.engine.modules.statistics.network.Network;
import oracle.as.install.engine.modules.statistics.network.NetworkWriter;

public class XMLNetworkWriter implements NetworkWriter
{
    /**
     * Path of the file that storeNetwork creates or overwrites.
     */
    public String m_outputFile;

    public XMLNetworkWriter(String outputFile)
    {
        m_outputFile = outputFile;
    }

    @Override
    public void storeNetwork(Network network) throws JAXBException,
            FileNotFoundException
    {
        // Built from a package name, which requires that package to carry JAXB metadata, such as
        // an ObjectFactory.
        JAXBContext jaxbContext = JAXBContext
                .newInstance("oracle.as.install.engine.modules.statistics.network");
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // FileOutputStream creates the file or truncates an existing one. It throws
        // FileNotFoundException if the path cannot be opened.
        FileOutputStream fos = new FileOutputStream(new File(m_outputFile));
        marshaller.marshal(network, fos);
    }

    public static void main(String[] args)
    {
        XMLNetworkWriter writer = new XMLNetworkWriter("D:\\Network.xml");
        StandardNetworkManager manager = new StandardNetworkManager();
        Network network  = manager.getNetworkWithRandomWeights(0.000005D, 0L, 6, 0.75D, 2, new int[]{6,7,6} );
        try
        {
            writer.storeNetwork(network);
        } catch (JAXBException e)
        {
            // Failures are printed rather than rethrown, so main ends normally either way.
            e.printStackTrace();
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
    }

}
