/*
 * Keeps the settings of one component tree in plain mutable fields with getters and setters, plus
 * a list of groups that only grows; nothing here checks or reads the values.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

/**
 * Root of a page's component tree: the variable that holds the selection, the display flags of
 * the tree, and its component groups in the order they were added.
 */
public class ComponentMapping {
  private String variableName = null;

  private boolean isExpanded = false;

  private boolean isDisabled = false;

  /**
   * Visible, checkbox and icon start true while expanded and disabled start false, so a mapping
   * left untouched stands for an enabled, collapsed tree with checkboxes and icons.
   */
  private boolean isVisible = true;

  private boolean showCheckbox = true;

  private boolean showIcon = true;

  private ArrayList<ComponentGroup> componentGroupList = new ArrayList<ComponentGroup>();

  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public void setExpanded(boolean expanded) {
    isExpanded = expanded;
  }

  public boolean isDisabled() {
    return isDisabled;
  }

  public void setDisabled(boolean disabled) {
    isDisabled = disabled;
  }

  public boolean isVisible() {
    return isVisible;
  }

  public void setVisible(boolean visible) {
    isVisible = visible;
  }

  public boolean isShowCheckbox() {
    return showCheckbox;
  }

  public void setShowCheckbox(boolean showCheckbox) {
    this.showCheckbox = showCheckbox;
  }

  public boolean isShowIcon() {
    return showIcon;
  }

  public void setShowIcon(boolean showIcon) {
    this.showIcon = showIcon;
  }

  /**
   * Appends with no check for null or duplicates, so adding the same group twice lists it twice.
   */
  public void addComponentGroup(ComponentGroup componentGroup) {
    componentGroupList.add(componentGroup);
  }

  /**
   * Returns the list itself, not a copy, so changes made through it change this mapping.
   */
  public ArrayList<ComponentGroup> getComponentGroupList() {
    return componentGroupList;
  }
}
