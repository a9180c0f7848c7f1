package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a selection tree: a check box in front of a text (or of a feature, distribution or
 * component object), tied to the page variable that holds its check state.
 */
public class CustomCheckBoxNode extends DefaultMutableTreeNode {

    /** Selection mode in which checking a node also opens it. */
    public static final int EXPAND_ON_SELECTION = 1;

    public boolean isSelected = false;

    private boolean isExpanded = false;

    private boolean isDisabled = false;

    private boolean showCheckBox = true;

    private boolean showIcon = true;

    private String variableName;

    private ArrayList dependencyList = new ArrayList();

    private String size;

    private int selectionMode = 0;

    public CustomCheckBoxNode(
                    Object userObject) {

        super(userObject);
    }

    public boolean isSelected() {

        return isSelected;
    }

    /**
     * Checks or clears the node and passes the flag on to a selectable user object; a disabled
     * node keeps its state.
     */
    public void setSelected(
                    boolean isSelected) {

        if (isDisabled) {
            return;
        }
        this.isSelected = isSelected;
        NextGenSelectionTreeUtil.setSelected(this, isSelected);
    }

    public boolean isExpanded() {

        return isExpanded;
    }

    public void setExpanded(
                    boolean isExpanded) {

        this.isExpanded = isExpanded;
    }

    public boolean isDisabled() {

        return isDisabled;
    }

    public void setDisabled(
                    boolean isDisabled) {

        this.isDisabled = isDisabled;
    }

    public boolean isShowCheckBox() {

        return showCheckBox;
    }

    public void setShowCheckBox(
                    boolean showCheckBox) {

        this.showCheckBox = showCheckBox;
    }

    public boolean isShowIcon() {

        return showIcon;
    }

    public void setShowIcon(
                    boolean showIcon) {

        this.showIcon = showIcon;
    }

    public String getVariableName() {

        return variableName;
    }

    public void setVariableName(
                    String variableName) {

        this.variableName = variableName;
    }

    public ArrayList getDependencyList() {

        return dependencyList;
    }

    public void setDependencyList(
                    ArrayList dependencyList) {

        this.dependencyList = dependencyList;
    }

    public String getSize() {

        return size;
    }

    public void setSize(
                    String size) {

        this.size = size;
    }

    public int getSelectionMode() {

        return selectionMode;
    }

    public void setSelectionMode(
                    int selectionMode) {

        this.selectionMode = selectionMode;
    }
}
