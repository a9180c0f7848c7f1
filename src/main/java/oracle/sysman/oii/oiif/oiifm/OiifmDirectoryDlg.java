package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

import oracle.ewt.dialog.directory.DirectoryDrive;

/**
 * Lets the user choose a directory, optionally a new one, starting in a given directory; the
 * drives given are offered as the roots to start from.
 */
public class OiifmDirectoryDlg extends JDialog
{
    private JFileChooser m_chooser = new JFileChooser();
    private Component m_centerOver;
    private File m_chosen;

    public OiifmDirectoryDlg(Frame owner, String sTitle)
    {
        super(owner, sTitle, true);
        // Only directories can be chosen.
        m_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        m_chooser.setDialogTitle(sTitle);
    }

    public void setCreateAllowed(boolean bAllowed)
    {
        m_chooser.setControlButtonsAreShown(true);
        // The readOnly client property is the negation of bAllowed; a read-only chooser offers no
        // new folder.
        m_chooser.putClientProperty("FileChooser.readOnly", Boolean.valueOf(!bAllowed));
    }

    public void setCenterOver(Component comp)
    {
        m_centerOver = comp;
    }

    /**
     * The first drive is where the choice starts when no directory is given.
     */
    public void setDrives(DirectoryDrive[] drives)
    {
        if (drives != null && drives.length > 0)
        {
            // Only the first drive is used; a directory given to runDialog overrides it.
            m_chooser.setCurrentDirectory(drives[0].getRoot());
        }
    }

    /**
     * @return the directory chosen, or null when the user cancelled
     */
    public File runDialog(File curDir)
    {
        if (curDir != null)
        {
            // A path that is not an existing directory starts the chooser in its parent, and is
            // still preselected.
            m_chooser.setCurrentDirectory(curDir.isDirectory() ? curDir : curDir.getParentFile());
            m_chooser.setSelectedFile(curDir);
        }
        // Centred over the given component if there is one, else the owner. The chooser shows its
        // own dialog, not this one.
        Component parent = (m_centerOver != null) ? m_centerOver : getOwner();
        // A null approve text keeps the chooser's default button label. Any result but approve
        // gives null.
        m_chosen = (m_chooser.showDialog(parent, null) == JFileChooser.APPROVE_OPTION)
                ? m_chooser.getSelectedFile() : null;
        return m_chosen;
    }
}
