package oracle.sysman.oix.oixs;

import java.text.MessageFormat;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import oracle.xml.parser.v2.DOMParser;

import org.xml.sax.Parser;
import org.xml.sax.SAXException;

/**
 * Parsers and the standard beginning of the XML files the installer writes.
 */
public class OixsXMLOps
{
    /**
     * A new event parser; the handlers are given to it by the caller.
     */
    public static Parser createSAXParser()
    {
        try
        {
            // A new factory and parser on each call; the SAX1 Parser view is returned.
            return SAXParserFactory.newInstance().newSAXParser().getParser();
        }
        catch (ParserConfigurationException e)
        {
            // Configuration failures are rethrown unchecked with the cause kept, so callers need
            // not declare them.
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (SAXException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * A new parser that builds a document tree.
     */
    public static DOMParser createDOMParser()
    {
        return new DOMParser();
    }

    /**
     * The XML declaration; with bStandalone the document declares that it needs no external
     * definitions.
     */
    public static String createXMLDirective(boolean bStandalone)
    {
        // The XML_DIRECTIVE pattern gets YES or NO as its only argument.
        return MessageFormat.format(OixsXMLConstants.XML_DIRECTIVE,
            new Object[] { bStandalone ? OixsXMLConstants.YES : OixsXMLConstants.NO });
    }

    /**
     * The comment written at the top of installer files, saying they must not be edited.
     */
    public static String getStandardHeader()
    {
        return OixsXMLConstants.HEADER;
    }
}
