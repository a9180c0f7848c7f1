package oracle.sysman.oix.oixs;

import org.xml.sax.AttributeList;

/**
 * Handler of an element whose content is text; the text of the last such element read is kept.
 */
public class OixsTextElementHandler extends OixsElementHandler
{
    private StringBuffer m_text = new StringBuffer();

    public OixsTextElementHandler()
    {
        super();
    }

    public OixsTextElementHandler(String sName)
    {
        super(sName);
    }

    public void onStart(String name, AttributeList atts)
    {
        // Cleared at each start so text of an earlier element is not carried over.
        m_text.setLength(0);
    }

    public void onCharacters(char[] ch, int start, int length)
    {
        // A parser may deliver one text in several pieces, so each piece is appended.
        m_text.append(ch, start, length);
    }

    public String getText()
    {
        return m_text.toString();
    }
}
