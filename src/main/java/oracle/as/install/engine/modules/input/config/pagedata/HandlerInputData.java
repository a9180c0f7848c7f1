package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The HandlerInputData class represents a set of input parameters for a page
 * handler.
 */
public class HandlerInputData {
  /**
   * Creates an empty list of parameters.
   */
  public HandlerInputData() {
    // The list is created here, so getAllParameters never returns null.
    params = new ArrayList();
  }

  /**
   * Adds a parameter to the list of parameters.
   * 
   * @param parameter A <code>PageHandlerParameter</code> representing
   * a handler parameter.
   */
  public void addParameter(PageHandlerParameter parameter) {
    params.add(parameter);
  }

  /**
   * Gets all the parameters in the list
   * 
   * 
   * @return An <code>ArrayList</code> of 
   * <code>PageHandlerParameter</code>s.
   */
  public ArrayList getAllParameters() {
    // Returns the internal list itself, so changes made by callers change this object.
    return params;
  }

  /**
   * Gets the parameter with the indicated name from the list
   * of parameters.
   * 
   * @param name A <code>String</code> representing the name 
   * of a parameter.
   * 
   * @return A <code>PageHandlerParameter</code> that has a 
   * name equal to the one given.
   */
  public PageHandlerParameter getParameterByName(String name) {
    // Linear scan that returns the first parameter whose name matches, so an earlier duplicate
    // hides later ones. The result is null if none match, and a parameter with a null name throws
    // NullPointerException.
    Iterator i = params.iterator();
    while (i.hasNext()) {
      PageHandlerParameter prop = (PageHandlerParameter)i.next();
      if (prop.getName().equals(name)) {
        return prop;
      }
    }
    return null;
  }

  /**************
   * Data Members
   **************/

  private ArrayList params = null;
}
