/*
 * Fills the page with the session result message of the end-of-session element, followed by the
 * session's end-of-installation messages when there are any. The text goes in a read-only,
 * word-wrapped area. Any other kind of wizard element gets only the base page.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifw.OiifwInstEndSessionWCDE;

/**
 * The end of session page: whether the session was successful, then the end of installation
 * messages of the installed components.
 */
public class OiifpWizEndPanel extends OiifpWizPanel
{
    public void createPanelElements()
    {
        super.createPanelElements();
        if (!(m_wcde instanceof OiifwInstEndSessionWCDE))
        {
            return;
        }
        StringBuffer sText = new StringBuffer(((OiifwInstEndSessionWCDE) m_wcde).getSessionResultMessage());
        OiicPullSession session = m_wcde.getVarOwner().getSession();
        String sEndMsgs = (session == null) ? null : session.getEndOfInstallMessages();
        // Null or blank messages are skipped, so no empty gap follows the result.
        if (sEndMsgs != null && sEndMsgs.trim().length() > 0)
        {
            // Two newlines leave one blank line between the result and the messages.
            sText.append("\n\n").append(sEndMsgs);
        }
        JTextArea text = new JTextArea(sText.toString());
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        dlgPanel.add(new JScrollPane(text), BorderLayout.CENTER);
    }
}
