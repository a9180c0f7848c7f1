package oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JTree;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * The tree that shows the wizard's pages at the side of each page; the page being shown is the
 * node marked selected. The root is hidden, so the pages show as a list.
 */
public class NavigationTree extends JTree {

    /** Room for the node icon and the gaps around a label, in pixels. */
    private static final int ICON_AND_GAPS_WIDTH = 40;

    /** The longest node text; the tree is made wide enough for it. */
    private String longestNodeVal = "";

    public NavigationTree(
                    NavigationTreeNode root) {

        super(root);
    }

    public void setLongestNodeVal(
                    String longestNodeVal) {

        // Null becomes the empty string so stringWidth in customize always gets a string.
        this.longestNodeVal = longestNodeVal == null ? "" : longestNodeVal;
    }

    /**
     * Gives the tree its look: the page renderer, a hidden root, single selection, no editing,
     * and a preferred width that fits the longest node text.
     */
    public void customize() {

        setCellRenderer(new NavigationTreeCellRenderer());
        setRootVisible(false);
        setShowsRootHandles(false);
        setEditable(false);
        setOpaque(false);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        // getRowCount is read again each pass, so rows added by an expansion are expanded too,
        // down to the deepest level.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
        // Measured in the bold font, the widest a label gets, so the page shown is not cut off.
        FontMetrics metrics = getFontMetrics(NavigationTreeCellRenderer.SELECTED_FONT);
        Dimension size = getPreferredSize();
        // A text 160 px wide gives 200 px. The width is raised but never lowered, and once set the
        // preferred size no longer follows the rows.
        int width = metrics.stringWidth(longestNodeVal) + ICON_AND_GAPS_WIDTH;
        if (width > size.width) {
            setPreferredSize(new Dimension(width, size.height));
        }
    }

    /**
     * Scrolls up or down so that the node of the path shows, without scrolling sideways.
     *
     * @param path The path of the node; nothing happens when it is null.
     */
    public void scrollPathToVisibleForYAxisOnly(
                    TreePath path) {

        if (path == null) {
            return;
        }
        // Expands the parents, so getPathBounds returns bounds unless the path is not in the tree.
        makeVisible(path);
        Rectangle bounds = getPathBounds(path);
        if (bounds != null) {
            // The rectangle is cut to the left edge, so a long label does not make the pane scroll
            // sideways to the right.
            bounds.x = 0;
            bounds.width = 1;
            scrollRectToVisible(bounds);
        }
    }
}
