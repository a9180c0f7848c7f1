package oracle.sysman.oii.oiif.oiifj;

import oracle.sysman.oii.oiif.oiifm.OiifmImagePanel;

/**
 * The image panel of the dialogs; it is the panel of the main frame.
 */
public class OiifjImagePanel extends OiifmImagePanel
{
    /**
     * Adds nothing to OiifmImagePanel.
     */
    public OiifjImagePanel()
    {
    }
}
