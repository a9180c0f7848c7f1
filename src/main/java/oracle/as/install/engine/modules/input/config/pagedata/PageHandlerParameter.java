package oracle.as.install.engine.modules.input.config.pagedata;

/**
 * The PageHandlerParameter class defines a page handler parameter.
 * A handler parameter is nothing more than a name to be displayed
 * and the variable to validate (as specified through the page data).
 */
public class PageHandlerParameter 
{
  /**
   * Creates a new page handler parameter.
   * @param name
   * @param variable_to_validate
   */
  public PageHandlerParameter(String name, String variable_to_validate)
  {
    // Both fields are fixed here, because setName and setValue do nothing.
    this.name = name;
    this.variable_to_validate = variable_to_validate;
  }

  
  /**
   * Has no effect; the name is set by the constructor.
   * @param name
   */
  public void setName(String name)
  {
  }
  /**
   * Gets the name assigned for this parameter.
   * 
   * @return A <CODE>String</CODE> representing the 
   * parameter's name.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Has no effect; the variable to validate is set by the constructor.
   * 
   * @param variable_to_validate
   */
  public void setValue(String variable_to_validate)
  {
  }
  
  /**
   * Gets the value for the variable to validate.
   * 
   * @return A <CODE>String</CODE> representing the variable
   * to validate.
   */
  public String getValue()
  {
    return variable_to_validate;
  }

  /**
   * Get the error id that was raised to the user
   * 
   * @return A <CODE>String</CODE> representing the error 
   * outputted when the parameter is incorrect.
   */
  public String getErrorID() 
  {
    return errID;
  }

  /**
   * Sets the error id for the parameter.
   * 
   * @param newErrorID <CODE>String</CODE> representing the
   * error ID
   */
  public void addErrorID(String newErrorID) 
  {
    // Replaces any earlier error ID, so only one is kept.
    errID = newErrorID;
  }
  
  
  /*************************
   * Data Members 
   *************************/
  
  private String name;
  private String variable_to_validate;
  private String errID;
}
