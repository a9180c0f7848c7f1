package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

/**
 * Node of a component tree: it holds child components and a list of dependency strings. Both lists
 * are created in the constructor and never set to null by the shown code, so callers can add to
 * them without a null check.
 */
public class Component {

  private String variableName = null;

  private boolean isDisabled = false;

  private ArrayList<String> dependencyList = null;

  private String size = "";

  private ArrayList<Component> componentList = null;

  private boolean showCheckbox = true;

  private boolean showIcon = true;

  public Component() {
    dependencyList = new ArrayList<String>();
    componentList = new ArrayList<Component>();
  }
  
  public String getVariableName() {
    return variableName;
  }

  public void setVariableName(String variableName) {
    this.variableName = variableName;
  }

  public boolean isDisabled() {
    return isDisabled;
  }

  public void setDisabled(boolean disabled) {
    isDisabled = disabled;
  }

  /**
   * Returns the live list, not a copy, so changes made through it show up in this component.
   */
  public ArrayList getDependencyList() {
    return dependencyList;
  }

  private void setDependencyList(ArrayList dependencyList) {
    this.dependencyList = dependencyList;
  }

  /**
   * Duplicates are not filtered; adding the same dependency twice stores it twice.
   */
  public void addDependency(String dependency) {
    getDependencyList().add(dependency);
  }

  public String getSize() {
    return size;
  }

  public void setSize(String size) {
    this.size = size;
  }

  public ArrayList<Component> getComponentList() {
    return componentList;
  }

  private void setComponentList(ArrayList componentList) {
    this.componentList = componentList;
  }

  /**
   * Children are kept in insertion order, and nothing checks for cycles or repeated entries.
   */
  public void addComponent(Component component) {
    componentList.add(component);
  }

  public boolean isShowCheckbox() {
    return showCheckbox;
  }

  /**
   * Sets whether to display the checkbox for the component.
   * 
   * @param showCheckbox Set this flag to <CODE>true</CODE> to 
   * display the checkbox.
   */
  public void setShowCheckbox(boolean showCheckbox) {
    this.showCheckbox = showCheckbox;
  }

  public void setShowIcon(boolean showIcon) {
    this.showIcon = showIcon;
  }

  /**
   * Gets whether to show or not the component icon.
   * @return <code>true</code> if we want to show it.
   * <code>false</code> otherwise.
   */
  public boolean isShowIcon() {
    return showIcon;
  }  
  
  
}
