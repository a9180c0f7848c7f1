package oracle.as.install.engine.modules.configuration.xml;

import java.net.URL;

/**
 * Interface to implement writers of the configuration result.
 *
 */
public interface ResultWriter {
    /**
     * Generates an XML file to save the updated ConfigTools JAXB object
     *
     * @param resultLocation uri for the output XML file to write
     */
    public void writeResult(URL resultLocation) throws Exception;
}
