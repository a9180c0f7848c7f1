/*
 * Parses a server reply into a DOM tree, checks that its root is the reply element with a numeric
 * RETURN_CODE, and then passes parts of the tree to handlers. Handlers run in the order they were
 * added. A handler added without an element name gets the root. Any other handler gets the first
 * matching descendant, or is not called when there is none.
 */
package oracle.sysman.oii.oiig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a reply of the software update server, &lt;OSPublisher RETURN_CODE="n"&gt;, and hands it
 * to the registered handlers: the whole reply, or the first element with the name a handler was
 * registered under.
 */
public class OiigXmlResultReader
{
    /**
     * Each entry is a pair: the element name, or null for the whole reply, then the handler.
     */
    private Vector<Object[]> m_handlers = new Vector<Object[]>();
    /**
     * Stays -1 until a reply with a parsable return code is read.
     */
    private int m_nReturnCode = -1;

    public void addXmlHandler(OiigXmlHandler handler)
    {
        m_handlers.addElement(new Object[] { null, handler });
    }

    public void addXmlHandler(String sElement, OiigXmlHandler handler)
    {
        m_handlers.addElement(new Object[] { sElement, handler });
    }

    public void readResult(InputStream in) throws IOException, OiigException
    {
        Element root;
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A reply that carries a DOCTYPE declaration makes the parse fail, and that failure
            // surfaces as an OiigException.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
        }
        catch (IOException e)
        {
            // I/O failures are rethrown unchanged, so callers can tell a broken stream from
            // malformed XML.
            throw e;
        }
        catch (Exception e)
        {
            throw new OiigException("Unreadable reply from the server: " + e.getMessage());
        }
        if (!root.getTagName().equals(OiigPubClient.OSPUB_REPLY))
            throw new OiigException("Unexpected reply " + root.getTagName() + " from the server");
        try
        {
            // A missing attribute reads as an empty string, which fails to parse and is reported
            // as having no return code.
            m_nReturnCode = Integer.parseInt(root.getAttribute("RETURN_CODE").trim());
        }
        catch (NumberFormatException e)
        {
            throw new OiigException("The reply of the server has no return code");
        }
        // The return code is already stored before any handler runs.
        for (int i = 0; i < m_handlers.size(); i++)
        {
            String sElement = (String) m_handlers.elementAt(i)[0];
            OiigXmlHandler handler = (OiigXmlHandler) m_handlers.elementAt(i)[1];
            if (sElement == null)
            {
                handler.handle(root);
                continue;
            }
            // Searches all descendants in document order, so a nested element of that name can
            // match; the root itself is never matched here.
            NodeList elems = root.getElementsByTagName(sElement);
            if (elems.getLength() > 0)
                handler.handle((Element) elems.item(0));
        }
    }

    /**
     * The reply's return code; 0 means success, -1 that no reply was read.
     */
    public int getReturnCode()
    {
        return m_nReturnCode;
    }
}
