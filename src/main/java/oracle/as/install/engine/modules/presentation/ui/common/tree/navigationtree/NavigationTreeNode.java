package oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the wizard's navigation tree: a page with its name and its state in the walk through
 * the wizard. The node's text is its user object.
 */
public class NavigationTreeNode extends DefaultMutableTreeNode {

    /** Position of the page in the wizard, or -1 when not set. */
    private int     pageID      = -1;

    /** Name of the page in the page sequence. */
    private String  pageName    = "";

    /** True when the page can be reached by a click. */
    private boolean isEnabled   = true;

    /** True for the page being shown. */
    private boolean isSelected  = false;

    /** True when the walk has passed the page. */
    private boolean isCompleted = false;

    /** True when the page has been shown. */
    private boolean isVisited   = false;

    /** True when the page's data was found valid. */
    private boolean isValid     = true;

    /** True when more than one page can follow this page. */
    private boolean isBranching = false;

    /** True when the node is drawn with the focus mark. */
    private boolean hasFocus    = false;

    public NavigationTreeNode(
                    Object userObject) {

        super(userObject);
    }

    public int getPageID() {

        return pageID;
    }

    public void setPageID(
                    int pageID) {

        this.pageID = pageID;
    }

    public String getPageName() {

        return pageName;
    }

    public void setPageName(
                    String pageName) {

        this.pageName = pageName;
    }

    public boolean isEnabled() {

        return isEnabled;
    }

    public void setEnabled(
                    boolean isEnabled) {

        this.isEnabled = isEnabled;
    }

    public boolean isSelected() {

        return isSelected;
    }

    public void setSelected(
                    boolean isSelected) {

        this.isSelected = isSelected;
    }

    public boolean isCompleted() {

        return isCompleted;
    }

    public void setCompleted(
                    boolean isCompleted) {

        this.isCompleted = isCompleted;
    }

    public boolean isVisited() {

        return isVisited;
    }

    public void setIsVisited(
                    boolean isVisited) {

        this.isVisited = isVisited;
    }

    public boolean isValid() {

        return isValid;
    }

    public void setIsValid(
                    boolean isValid) {

        this.isValid = isValid;
    }

    public boolean isBranching() {

        return isBranching;
    }

    public void setIsBranching(
                    boolean isBranching) {

        this.isBranching = isBranching;
    }

    public boolean hasFocus() {

        return hasFocus;
    }

    public void setHasFocus(
                    boolean hasFocus) {

        this.hasFocus = hasFocus;
    }
}
