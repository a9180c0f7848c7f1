package oracle.sysman.oix.oixs;

import java.util.Hashtable;

import org.xml.sax.AttributeList;

/**
 * Handles one kind of element of a document read by an OixsDefaultHandler, and names the
 * handlers of the elements it may contain. Elements without a handler are skipped with all they
 * contain.
 */
public class OixsElementHandler
{
    private String m_sName;
    /**
     * Child handlers by element name; a Hashtable, so neither a null name nor a null handler can
     * be registered.
     */
    private Hashtable m_children = new Hashtable();

    public OixsElementHandler()
    {
        this(null);
    }

    /**
     * A null name lets this handler, used as the root, accept any element name.
     */
    public OixsElementHandler(String sName)
    {
        m_sName = sName;
    }

    public String getName()
    {
        return m_sName;
    }

    public void addChildHandler(String sName, OixsElementHandler handler)
    {
        // Adding a name again replaces its earlier handler.
        m_children.put(sName, handler);
    }

    /**
     * The handler of the child element of the name, or null.
     */
    public OixsElementHandler getChildHandler(String sName)
    {
        return (OixsElementHandler) m_children.get(sName);
    }

    /**
     * Called at the start of the element.
     */
    public void onStart(String name, AttributeList atts)
    {
    }

    /**
     * Called with text found directly in the element.
     */
    public void onCharacters(char[] ch, int start, int length)
    {
    }

    /**
     * Called at the end of the element.
     */
    public void onEnd(String name)
    {
    }
}
