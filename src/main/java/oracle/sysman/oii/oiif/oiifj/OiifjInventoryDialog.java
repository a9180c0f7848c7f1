/*
 * A modal dialog that shows the install inventory as a tree: one node per home, labelled with its
 * name and location, holding one leaf per component with its version. Each tree node carries an
 * Item that records the component entry (null for a home) and the home index. Remove gathers the
 * selected components and whole homes, and asks for confirmation when configured. It then runs the
 * deinstall session on a separate thread with both buttons disabled. Once that ends, the tree is
 * rebuilt from the inventory and the buttons are re-enabled on the event thread.
 */
package oracle.sysman.oii.oiif.oiifj;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The homes of the inventory with their components. With removing allowed, the components
 * selected are deinstalled by the deinstall session, and a selected home is removed with all its
 * components, files and inventory entry, after a confirmation when that is asked for.
 */
public class OiifjInventoryDialog extends JDialog implements ActionListener
{
    /**
     * When true, Remove asks a Yes/No question that defaults to No before any work starts.
     */
    private boolean m_bShowConfirmation;
    /**
     * Must be set with setDelSession before Remove does anything; while it is null, a press of the
     * button is ignored.
     */
    private OiicDeinstallSession m_delSession;
    private JTree m_tree = new JTree();
    private JButton m_remove = new JButton(OiixResourceBundle.getString("S_DEINSTALL_BUTTON"));
    private JButton m_close = new JButton(OiixResourceBundle.getString("S_CLOSE_BUTTON"));

    /**
     * @param bViewOnly true to only show the inventory
     * @param bRemove true to allow removing components
     * @param bShowConfirmation true to confirm before removing
     * @param bShowProgress true to show the deinstall's progress (in the log otherwise)
     */
    public OiifjInventoryDialog(Frame owner, boolean bViewOnly, boolean bRemove, boolean bShowConfirmation,
                                boolean bShowProgress)
    {
        super(owner, OiixResourceBundle.getString("S_INVENTORY_BUTTON"), true);
        m_bShowConfirmation = bShowConfirmation;
        m_tree.setRootVisible(false);
        // The Remove button is only visible when removing is allowed and the dialog is not
        // view-only.
        m_remove.setVisible(bRemove && !bViewOnly);
        m_remove.addActionListener(this);
        m_close.addActionListener(this);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(m_remove);
        buttons.add(m_close);
        getContentPane().setLayout(new BorderLayout(5, 5));
        getContentPane().add(new JScrollPane(m_tree), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(500, 400);
        setLocationRelativeTo(owner);
        // Fills the tree before the dialog is first shown.
        refresh();
    }

    public void setDelSession(OiicDeinstallSession session)
    {
        m_delSession = session;
    }

    /**
     * Shows the dialog; with bWait it returns once the dialog is closed.
     */
    public void doModal(boolean bWait)
    {
        // Modality is set before showing, because setVisible(true) blocks only for a modal dialog.
        setModal(bWait);
        setVisible(true);
    }

    private void refresh()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        // A missing install area control or inventory gives an empty tree rather than an error.
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        if (inv != null)
        {
            Vector homes = inv.getHomes();
            for (int i = 0; i < homes.size(); i++)
            {
                OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
                DefaultMutableTreeNode homeNode = new DefaultMutableTreeNode(new Item(home.getName() + " ("
                        + home.getLocation() + ")", null, home.getIndex()));
                Vector comps = inv.getAllCompsVect(home.getIndex());
                for (int j = 0; j < comps.size(); j++)
                {
                    OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(j);
                    homeNode.add(new DefaultMutableTreeNode(new Item(entry.getName() + " "
                            + entry.getCompInstallID().getVersion(), entry, home.getIndex())));
                }
                root.add(homeNode);
            }
        }
        m_tree.setModel(new DefaultTreeModel(root));
        // getRowCount is read on each pass, so rows revealed by an expansion are visited too. With
        // two homes of three components each there are 2 rows at first, and expanding row 0 gives
        // 5. Rows 1 to 3 are leaves, and row 4 is the second home, whose expansion gives 8.
        for (int i = 0; i < m_tree.getRowCount(); i++)
        {
            m_tree.expandRow(i);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_close)
        {
            setVisible(false);
            return;
        }
        final List<OiiiCompIdOhPair> pairs = getSelection();
        final List<OiiiOracleHomeInfo> homes = getSelectedHomes();
        // Nothing happens when the selection is empty or no deinstall session was set.
        if ((pairs.isEmpty() && homes.isEmpty()) || m_delSession == null)
        {
            return;
        }
        if (m_bShowConfirmation && OiifmAlert.displayAlert(OiixResourceBundle.getString("S_DEINSTALL_DLG_TITLE"),
                OiixResourceBundle.getString("S_CONFIRM_DEINSTALL") + "\n" + getSelectedLabels(), OiifmAlert.WARNING,
                OiifmAlert.YES | OiifmAlert.NO, OiifmAlert.NO) != OiifmAlert.YES)
        {
            return;
        }
        // Both buttons stay disabled while the deinstall runs, so neither can be pressed until the
        // worker re-enables them.
        m_remove.setEnabled(false);
        m_close.setEnabled(false);
        // The deinstall runs off the event thread so the dialog keeps repainting; pairs and homes
        // are final so that the thread can use them.
        new Thread("deinstall")
        {
            public void run()
            {
                OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
                try
                {
                    // The homes are set on the session before silentDeinstall runs with the
                    // component pairs and an empty list of one-off pairs.
                    m_delSession.setHomesToRemove(homes);
                    m_delSession.silentDeinstall(pairs, new ArrayList<OiiiOneoffIdOhPair>(),
                            iac.getInstallInventory(), iac);
                }
                catch (OiifbEndIterateException ex)
                {
                    OiiolTextLogger.appendException(ex);
                    OiifmAlert.displayError(ex.getMessage());
                }
                // Refreshing and re-enabling are queued on the event thread and happen whether or
                // not the deinstall threw OiifbEndIterateException.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        refresh();
                        m_remove.setEnabled(true);
                        m_close.setEnabled(true);
                    }
                });
            }
        }.start();
    }

    /**
     * The components selected; a selected home stands for all its components.
     */
    private List<OiiiCompIdOhPair> getSelection()
    {
        List<OiiiCompIdOhPair> pairs = new ArrayList<OiiiCompIdOhPair>();
        TreePath[] paths = m_tree.getSelectionPaths();
        for (int i = 0; paths != null && i < paths.length; i++)
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
            addPairs(node, pairs);
        }
        return pairs;
    }

    /**
     * The homes selected: they are removed as a whole, with their files and inventory entries.
     */
    private List<OiiiOracleHomeInfo> getSelectedHomes()
    {
        List<OiiiOracleHomeInfo> homes = new ArrayList<OiiiOracleHomeInfo>();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = (iac == null) ? null : iac.getInstallInventory();
        TreePath[] paths = m_tree.getSelectionPaths();
        for (int i = 0; inv != null && paths != null && i < paths.length; i++)
        {
            Item item = (Item) ((DefaultMutableTreeNode) paths[i].getLastPathComponent()).getUserObject();
            OiiiOracleHomeInfo home = inv.getHomeInfo(item.m_nHome);
            // A home is recognised by an Item with no entry, and a home reached twice is added
            // only once.
            if (item.m_entry == null && home != null && !homes.contains(home))
                homes.add(home);
        }
        return homes;
    }

    private String getSelectedLabels()
    {
        StringBuffer labels = new StringBuffer();
        TreePath[] paths = m_tree.getSelectionPaths();
        for (int i = 0; paths != null && i < paths.length; i++)
        {
            // Each label comes from the node's toString, which shows the Item's label.
            labels.append(paths[i].getLastPathComponent()).append('\n');
        }
        return labels.toString();
    }

    private void addPairs(DefaultMutableTreeNode node, List<OiiiCompIdOhPair> pairs)
    {
        Item item = (Item) node.getUserObject();
        if (item.m_entry != null)
        {
            OiiiCompIdOhPair pair = new OiiiCompIdOhPair(item.m_entry.getCompInstallID(), item.m_nHome);
            // Pairs are checked with contains before adding, since a component can be reached both
            // through its selected home and on its own.
            if (!pairs.contains(pair))
                pairs.add(pair);
            return;
        }
        // A home node adds every component below it by recursing into its children.
        for (int i = 0; i < node.getChildCount(); i++)
        {
            addPairs((DefaultMutableTreeNode) node.getChildAt(i), pairs);
        }
    }

    /**
     * The user object of each tree node; its toString gives the label the tree displays.
     */
    private static class Item
    {
        private String m_sLabel;
        private OiiiCompInvEntry m_entry;
        private int m_nHome;

        Item(String sLabel, OiiiCompInvEntry entry, int nHome)
        {
            m_sLabel = sLabel;
            m_entry = entry;
            m_nHome = nHome;
        }

        public String toString()
        {
            return m_sLabel;
        }
    }
}
