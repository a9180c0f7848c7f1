/*
 * Parses an XML file or stream into an XMLDocument, using a new parser from OixsXMLOps for each
 * call; the file form opens a buffered stream and hands it to the stream form.
 */
package oracle.sysman.oix.oixd;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.xml.sax.SAXException;

/**
 * Reads an XML file or stream into a document tree.
 */
public class OixdDOMReader
{
    public static XMLDocument getDocument(String sFile) throws ParserConfigurationException, SAXException, IOException
    {
        InputStream in = new BufferedInputStream(new FileInputStream(sFile));
        // The finally block closes the file stream even when parsing throws.
        try
        {
            return getDocument(in);
        }
        finally
        {
            in.close();
        }
    }

    public static XMLDocument getDocument(InputStream in) throws ParserConfigurationException, SAXException, IOException
    {
        // A null stream is reported as an IOException instead of being handed to the parser.
        if (in == null)
            throw new IOException("no document");
        DOMParser parser = OixsXMLOps.createDOMParser();
        parser.parse(in);
        return parser.getDocument();
    }
}
