package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The HandlerOutputData class contains a list of handler output parameters.
 */
public class HandlerOutputData {
  /**
   * Creates an empty list of parameters.
   */
  public HandlerOutputData() {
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
  public ArrayList<PageHandlerParameter> getAllParameters() {
    return params;
  }
  
  /**
   * Gets the parameter with the indicated name from the list
   * of parameters.
   * 
   * @param paramName A <code>String</code> representing the name 
   * of a parameter.
   * 
   * @return A <code>PageHandlerParameter</code> that has a 
   * name equal to the one given.
   */  
  public PageHandlerParameter getParameterByName(String paramName) {
    // Returns the first match by name, or null if none match. A parameter with a null name throws
    // NullPointerException.
    Iterator i = params.iterator();
    while (i.hasNext()) {
      PageHandlerParameter prop = (PageHandlerParameter)i.next();
      if (prop.getName().equals(paramName)) {
        return prop;
      }
    }
    return null;
  }
  
  /**
   * Matches on the parameter value, which holds the name of the variable to validate, not on the
   * parameter name. The first match wins; a null value in any parameter checked before the match
   * throws NullPointerException.
   */
  public PageHandlerParameter getParameterByVariableName(String variableName) {
    Iterator i = params.iterator();
    while (i.hasNext()) {
      PageHandlerParameter prop = (PageHandlerParameter)i.next();
      if (prop.getValue().equals(variableName)) {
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
