package oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Draws a node of the navigation tree after its page's state: the page shown in bold with the
 * "at" mark, passed pages with the "visited" mark, pages that can't be reached in grey.
 */
public class NavigationTreeCellRenderer extends DefaultTreeCellRenderer {

    /**
     * Package-visible so NavigationTree can measure the width with the same bold font.
     */
    static final Font SELECTED_FONT     = new Font("Dialog", Font.BOLD, 11);

    static final Font NON_SELECTED_FONT = new Font("Dialog", Font.PLAIN, 11);

    /**
     * Null when the image is missing, and the node is then drawn without an icon.
     */
    private static ImageIcon completedNodeIcon    = loadIcon("/oracle/image/icon_trainVisited.png");

    private static ImageIcon selectedNodeIcon     = loadIcon("/oracle/image/icon_trainAt.png");

    private static ImageIcon nonCompletedNodeIcon = loadIcon("/oracle/image/icon_trainNext.png");

    private static ImageIcon disabledNodeIcon     = loadIcon("/oracle/image/icon_trainGreyDot.png");

    // Color of the text of a passed page
    private Color completedTextColor = new Color(103, 0, 113);

    // Color of the text of a page that can be reached
    private Color enabledTextColor = new Color(0, 0, 144);

    // Color of the text of a page that can't be reached
    private Color disabledTextColor = Color.gray;

    public NavigationTreeCellRenderer() {

        super();
        setOpaque(false);
        // Null colors leave the selection background and border unpainted, so the transparent tree
        // shows behind every label.
        setBackgroundNonSelectionColor(null);
        setBackgroundSelectionColor(null);
        setBorderSelectionColor(null);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }

    /**
     * The look follows the node's own flags, not the tree's selection; a value that is not a
     * NavigationTreeNode is drawn as plain text.
     */
    public Component getTreeCellRendererComponent(
                    JTree   tree,
                    Object  value,
                    boolean selected,
                    boolean expanded,
                    boolean leaf,
                    int     row,
                    boolean hasFocus) {

        // Selection and focus are passed as false, so the tree's own selection never changes the
        // look. Only the node flags below do.
        super.getTreeCellRendererComponent(tree, value, false, expanded, leaf, row, false);
        if (!(value instanceof NavigationTreeNode)) {
            return this;
        }
        NavigationTreeNode node = (NavigationTreeNode) value;
        // The page being shown wins over every other state. A page that cannot be reached keeps
        // the visited mark if it was passed, but its text is grey.
        if (node.isSelected()) {
            setIcon(selectedNodeIcon);
            setFont(SELECTED_FONT);
            setForeground(enabledTextColor);
        } else if (!node.isEnabled()) {
            setIcon(node.isCompleted() ? completedNodeIcon : disabledNodeIcon);
            setFont(NON_SELECTED_FONT);
            setForeground(disabledTextColor);
        } else if (node.isCompleted()) {
            setIcon(completedNodeIcon);
            setFont(NON_SELECTED_FONT);
            setForeground(completedTextColor);
        } else {
            setIcon(nonCompletedNodeIcon);
            setFont(NON_SELECTED_FONT);
            setForeground(enabledTextColor);
        }
        return this;
    }

    private static ImageIcon loadIcon(
                    String path) {

        URL url = NavigationTreeCellRenderer.class.getResource(path);
        return url == null ? null : new ImageIcon(url);
    }
}
