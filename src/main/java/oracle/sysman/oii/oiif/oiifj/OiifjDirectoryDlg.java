package oracle.sysman.oii.oiif.oiifj;

import java.awt.Frame;

import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;

/**
 * The directory dialog of the wizard pages; it is the one of the main frame.
 */
public class OiifjDirectoryDlg extends OiifmDirectoryDlg
{
    /**
     * Adds nothing to OiifmDirectoryDlg, which makes the dialog modal.
     */
    public OiifjDirectoryDlg(Frame owner, String sTitle)
    {
        super(owner, sTitle);
    }
}
