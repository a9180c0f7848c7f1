package oracle.sysman.oix.oixs;

import java.util.Stack;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Event handler of a document read through a tree of element handlers: createElementHandlers
 * gives the handler of the root element, and each handler names those of its children. Events of
 * an element go to its handler; elements without one are skipped. Parse errors fail the parse.
 */
public abstract class OixsDefaultHandler extends HandlerBase
{
    private OixsElementHandler m_rootHandler;
    /**
     * One entry per open element, null for a skipped one, so peek always gives the innermost
     * element's handler.
     */
    private Stack m_handlers = new Stack();

    protected OixsDefaultHandler()
    {
        // Called from this constructor, so a subclass override runs before that subclass's own
        // field initializers.
        m_rootHandler = createElementHandlers();
    }

    /**
     * The handler of the document's root element.
     */
    protected abstract OixsElementHandler createElementHandlers();

    public void startElement(String name, AttributeList atts) throws SAXException
    {
        OixsElementHandler handler = null;
        if (m_handlers.isEmpty())
        {
            // A root handler without a name accepts any root element; a named one accepts only
            // that name, otherwise the whole document is skipped.
            if (m_rootHandler != null && (m_rootHandler.getName() == null || m_rootHandler.getName().equals(name)))
                handler = m_rootHandler;
        }
        else
        {
            OixsElementHandler parent = (OixsElementHandler) m_handlers.peek();
            if (parent != null)
                handler = parent.getChildHandler(name);
        }
        // A null entry marks a skipped element, so the children of a skipped element are skipped.
        m_handlers.push(handler);
        if (handler != null)
            handler.onStart(name, atts);
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        // Text goes only to the innermost open element; text in a skipped element is dropped.
        if (!m_handlers.isEmpty())
        {
            OixsElementHandler handler = (OixsElementHandler) m_handlers.peek();
            if (handler != null)
                handler.onCharacters(ch, start, length);
        }
    }

    public void endElement(String name) throws SAXException
    {
        // An end event with no open element is ignored.
        if (m_handlers.isEmpty())
            return;
        OixsElementHandler handler = (OixsElementHandler) m_handlers.pop();
        if (handler != null)
            handler.onEnd(name);
    }

    public void error(SAXParseException e) throws SAXException
    {
        // Rethrown so recoverable errors stop the parse; HandlerBase itself ignores them.
        throw e;
    }
}
