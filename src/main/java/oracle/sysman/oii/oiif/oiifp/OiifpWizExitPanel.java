package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The last page of the wizard: it names the log of the session, which holds how it ended.
 */
public class OiifpWizExitPanel extends OiifpWizPanel
{
    public void createPanelElements()
    {
        super.createPanelElements();
        String sLog = OiiolTextLogger.getCurLogFileName();
        // With no current log file name, the page shows only the base elements.
        if (sLog != null)
        {
            dlgPanel.add(new JLabel(OiixResourceBundle.getString("S_SILENT_INSTALL_DETAILS", new Object[] { sLog })),
                    BorderLayout.NORTH);
        }
    }
}
