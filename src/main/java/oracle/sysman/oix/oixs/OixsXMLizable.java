package oracle.sysman.oix.oixs;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.xml.parser.v2.XMLElement;

/**
 * An object that can be turned into an XML element and written as XML.
 */
public interface OixsXMLizable
{
    /**
     * The element form of this object.
     */
    public XMLElement toXML();

    /**
     * Writes this object as XML text to the writer.
     */
    public void writeXML(PrintWriter out) throws IOException;
}
