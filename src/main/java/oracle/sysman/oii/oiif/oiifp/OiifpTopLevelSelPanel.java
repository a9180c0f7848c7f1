/*
 * After the base page is built, adds one radio button in a single group for each top-level
 * component ID the session offers, and selects the first one. m_vTopLevelIDs and m_vButtons are
 * parallel: index i of one matches index i of the other. setTopLevelComponent and
 * getTopLevelComponent map between the IDs and the buttons. For a bound property named
 * TopLevelComponent, these are the accessors OiifpWizPanel finds by reflection.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * The page where the user picks the top level component to install: one choice for each top
 * level component that the stage holds for this platform (TopLevelComponent).
 */
public class OiifpTopLevelSelPanel extends OiifpWizPanel
{
    /**
     * Kept in step with m_vButtons, so the same index names the same component in both.
     */
    private Vector<OiiiCompInstallID> m_vTopLevelIDs = new Vector<OiiiCompInstallID>();
    private Vector<JRadioButton> m_vButtons = new Vector<JRadioButton>();

    public void createPanelElements()
    {
        super.createPanelElements();
        // Without a wizard element or a session, the page shows only what the base class built.
        OiicPullSession session = (m_wcde == null) ? null : m_wcde.getVarOwner().getSession();
        if (session == null || session.getAvailTopLevelCompIDs() == null)
        {
            return;
        }
        LWContainer choices = new LWContainer(new GridLayout(0, 1));
        ButtonGroup group = new ButtonGroup();
        for (OiiiCompInstallID cid : session.getAvailTopLevelCompIDs())
        {
            String sName = session.getStgCompDisplayName(cid);
            // Falls back to the ID's own name when the stage has no display name for it.
            JRadioButton button = new JRadioButton((sName == null) ? cid.getName() : sName);
            group.add(button);
            choices.add(button);
            m_vTopLevelIDs.addElement(cid);
            m_vButtons.addElement(button);
        }
        // Preselects the first choice so the page starts with a component chosen.
        if (!m_vButtons.isEmpty())
        {
            m_vButtons.firstElement().setSelected(true);
        }
        dlgPanel.add(choices, BorderLayout.NORTH);
    }

    public void setTopLevelComponent(Object value)
    {
        // indexOf compares with equals. A value that matches no ID leaves the selection unchanged.
        int i = m_vTopLevelIDs.indexOf(value);
        if (i >= 0)
        {
            m_vButtons.elementAt(i).setSelected(true);
        }
    }

    public OiiiCompInstallID getTopLevelComponent()
    {
        for (int i = 0; i < m_vButtons.size(); i++)
        {
            if (m_vButtons.elementAt(i).isSelected())
            {
                // Returns null when no button is selected, for example when the session offered no
                // components.
                return m_vTopLevelIDs.elementAt(i);
            }
        }
        return null;
    }
}
