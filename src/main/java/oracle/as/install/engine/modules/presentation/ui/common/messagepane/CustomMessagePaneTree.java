package oracle.as.install.engine.modules.presentation.ui.common.messagepane;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.as.install.engine.modules.presentation.ui.common.tree.StatusTree;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * The tree of validation messages shown in a page's message pane. The root is hidden and every
 * message is shown open, each with the mark of its kind.
 */
public class CustomMessagePaneTree extends JTree {

    public CustomMessagePaneTree(
                    CustomMessagePaneTreeNode root) {

        super(root);
        setRootVisible(false);
        // With the root hidden, the handles still let the top-level messages be opened and closed.
        setShowsRootHandles(true);
        setEditable(false);
        setOpaque(false);
        setCellRenderer(new MessageCellRenderer());
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        // getRowCount is read on every pass and grows as rows open, so nested messages are opened
        // as well.
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
    }

    /**
     * Joins the texts of the node and all the nodes below it, in order, each followed by two
     * blanks.
     */
    public String convertTreeToString(
                    TreeNode node) {

        if (node == null) {
            return "";
        }
        StringBuffer text = new StringBuffer();
        // Nodes other than DefaultMutableTreeNode add their own toString. For example, a root "A"
        // with a child "B" gives "A  B  ".
        Object userObject = node instanceof DefaultMutableTreeNode
                            ? ((DefaultMutableTreeNode) node).getUserObject() : node;
        text.append(userObject).append("  ");
        for (int i = 0; i < node.getChildCount(); i++) {
            text.append(convertTreeToString(node.getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * Marks each message with the icon of its kind and shows suggestions in a quieter color.
     */
    private static class MessageCellRenderer extends StatusTree.StatusIconRenderer {

        private static final Color SUGGESTION_COLOR = new Color(0, 42, 144);

        protected Icon getStatusIcon(
                        Object  value,
                        boolean selected) {

            Icon icon = null;
            if (value instanceof CustomMessagePaneTreeNode) {
                CustomMessagePaneTreeNode node = (CustomMessagePaneTreeNode) value;
                // Error is tested first, so a node flagged as both error and warning shows the
                // error icon. Suggestions get no icon.
                if (node.isError()) {
                    icon = UIManager.getIcon("OptionPane.errorIcon");
                } else if (node.isWarning()) {
                    icon = UIManager.getIcon("OptionPane.warningIcon");
                } else if (node.isSuccessWithMessage()) {
                    icon = UIManager.getIcon("OptionPane.informationIcon");
                } else if (node.isSuggestion() && !selected) {
                    // Only an unselected suggestion is recolored; a selected one keeps the
                    // renderer's own foreground.
                    setForeground(SUGGESTION_COLOR);
                }
            }
            return icon;
        }
    }
}
