package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The welcome page: what the installer does, shown before the first question.
 */
public class OiifpWizIntroPanel extends OiifpWizPanel
{
    public OiifpWizIntroPanel()
    {
        super(OiixResourceBundle.getString("S_WELCOME"));
    }

    public void createPanelElements()
    {
        super.createPanelElements();
        // The html tags make the label render the resource text as HTML.
        dlgPanel.add(new JLabel("<html>" + OiixResourceBundle.getString("S_WELCOME_TEXT") + "</html>"),
                BorderLayout.NORTH);
    }
}
