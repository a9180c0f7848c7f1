package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.sysman.oii.oiif.oiifw.OiifwSummaryWCDE;

/**
 * The summary page: the lines of its wizard element (the home and the components to install),
 * shown before the installation starts.
 */
public class OiifpSummaryPanel extends OiifpWizPanel
{
    /**
     * Any wizard element other than a summary element leaves only the base panel elements.
     * Otherwise the summary entries become the lines of a read-only text area, one entry per line,
     * in order.
     */
    public void createPanelElements()
    {
        super.createPanelElements();
        if (!(m_wcde instanceof OiifwSummaryWCDE))
        {
            return;
        }
        Vector vLines = ((OiifwSummaryWCDE) m_wcde).getSummary();
        JTextArea text = new JTextArea();
        text.setEditable(false);
        for (int i = 0; i < vLines.size(); i++)
        {
            text.append(vLines.elementAt(i) + "\n");
        }
        dlgPanel.add(new JScrollPane(text), BorderLayout.CENTER);
    }
}
