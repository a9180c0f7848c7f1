/*
 * Holds the settings for one group of components: a variable name, flags for expanded, disabled,
 * checkbox and icon, a size string, a list of dependency names and a list of child Component
 * objects. A new group starts collapsed and enabled, with checkbox and icon shown, an empty size
 * and two empty lists. Callers fill the lists only through the add methods or the lists returned
 * by the getters.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

public class ComponentGroup {
  private String variableName = null;

  private boolean isExpanded = false;

  private boolean isDisabled = false;

  private boolean showIcon = true;

  private ArrayList<String> dependencyList = null;

  private ArrayList<Component> componentList = null;

  private boolean showCheckbox = true;

  private String size = "";

  /**
   * Both lists are created here, so addDependency and addComponent need no null check; the private
   * list setters are never called in this class.
   */
  public ComponentGroup() {
    dependencyList = new ArrayList<String>();
    componentList = new ArrayList<Component>();
  }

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

  public ArrayList getDependencyList() {
    return dependencyList;
  }

  private void setDependencyList(ArrayList dependencyList) {
    this.dependencyList = dependencyList;
  }

  /**
   * Returns the live list rather than a copy, so an element a caller adds to it is the same as one
   * added through addComponent.
   */
  public ArrayList getComponentList() {
    return componentList;
  }

  private void setComponentList(ArrayList componentList) {
    this.componentList = componentList;
  }

  public void addDependency(String dependency) {
    getDependencyList().add(dependency);
  }

  public void addComponent(Component component) {
    getComponentList().add(component);
  }

  public boolean isShowCheckbox() {
    return showCheckbox;
  }

  public void setShowCheckbox(boolean showCheckbox) {
    this.showCheckbox = showCheckbox;
  }

  public void setShowIcon(boolean showIcon) {
    this.showIcon = showIcon;
  }

  public boolean isShowIcon() {
    return showIcon;
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }
}
