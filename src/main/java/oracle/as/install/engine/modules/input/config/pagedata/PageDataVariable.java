package oracle.as.install.engine.modules.input.config.pagedata;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.DataSource;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;

/**
 * Used to define input variables for the Installer.
 * <p>
 * A PageDataVariable represents a single input variable/field.
 */
public class PageDataVariable implements PageDataItem 
{  
  /**
   * Response file group given to every new variable by its constructors.
   */
  public static final String DEFAULT_RESP_FILE_GROUP = "Relationships";
  /**
   * Creates a new PageDataVariable object. <b>defaultValue</b> will be used
   * in the installer to provide a coherent and guided set of defaults to the end-user.
   * 
   * @param internalName
   * @param externalName
   * @param dataType
   * @param defaultValue
   * @param isSecure
   */  
  public PageDataVariable(
    String internalName, 
    String externalName, 
    String dataType, 
    String defaultValue,
    boolean isSecure)
  {
    // Passes the flag on as "true" or "false", which the String constructor parses back to the
    // same boolean.
    this(internalName, externalName, dataType, defaultValue, Boolean.toString(isSecure));
  }

  /**
   * Creates a new PageDataVariable object. <b>defaultValue</b> will be used
   * in the installer to provide a coherent and guided set of defaults to the end-user.
   * 
   * @param internalName
   * @param externalName
   * @param dataType
   * @param defaultValue
   * @param isSecure
   */  
  public PageDataVariable(
    String internalName, 
    String externalName, 
    String dataType, 
    String defaultValue, 
    String isSecure) 
  {
    // Item of type VARIABLE. The value itself is stored in DataCenter under externalName, not in a
    // field here.
    this.type = TYPE_VARIABLE;
    
    this.internalName = internalName;
    this.externalName = externalName;
    this.dataType     = dataType;
    this.defaultVal   = defaultValue;
    try
    {
      // Any text other than "true", ignoring case, including null, gives false.
      this.isSecure     = new Boolean(isSecure).booleanValue();
    }
    catch (Exception e)
    {
      this.isSecure = false;
    }
    this.addToResponseFile = true;
    // New variables are cleared on Previous and written to the response file by default.
    this.setClearVariableOnPrevious(true);
    this.responseFileGroup = DEFAULT_RESP_FILE_GROUP;    
  }

  /**
   * Has no effect; the internal name is set by the constructor.
   * @param type
   */
  public void setInternalName(String type)
  {
  }
  /**
   * Gets the internal name of this specific page variable instance
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getInternalName()
   * @return A String containing the internal name of this page variable
   */
  public String getInternalName()
  {
    return internalName;
  }

  /**
   * Has no effect; the external name is set by the constructor.
   * 
   * @param type
   */  
  public void setExternalName(String type)
  {
  }    
  /**
   * Gets the application specific name of this variable (also known as the
   * External name)
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getExternalName()
   * @return A String representing the external name
   */
  public String getExternalName()
  {
    return externalName;
  }

  /**
   * Has no effect; the data type is set by the constructor.
   * @param type
   */
  public void setDataType(String type)
  {
  }    
  /**
   * Gets the data type this page variable is referring to.
   * 
   * @return A <code>String</code> containing the page variable data type.
   */
  public String getDataType()
  {
    return dataType;
  }

  /**
   * Has no effect; the type is always TYPE_VARIABLE.
   * 
   * @param type A String containing the type of data item.
   * @see PageDataItem#TYPE_VARIABLE
   */
  public void setType(String type){
  }   
  /**
   * Gets the type of variable. Can be:
   * <UL>
   * <li>TYPE_CONSTANT
   * <li>TYPE_VARIABLE
   * </UL>
   * @see PageDataItem#TYPE_CONSTANT
   * @see PageDataItem#TYPE_VARIABLE
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getType()
   * @return A <CODE>String</CODE> containing one of the constants
   * defined in the <CODE>PageDataItem</CODE> interface.
   */
  public String getType()
  {
    return type;
  }

  /**
   * Sets the value of the page variable
   * 
   * @param newValue A String containing the new value of the page
   * variable
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#setValue(String)
   */
  public void setValue(String newValue)
  {
    if (newValue == null)
    {
      // A null value is rejected before DataCenter is touched, so the stored value stays as it
      // was.
      throw new NullPointerException("Invalid value specified: " + newValue);
    }

    // let's store the value in our data source
    DataCenter.getInstance().setValue(externalName, newValue, isSecure());

    // The selected flag records whether the value differs from the default. For example, with
    // default "/u01", setting "/u01" gives false and setting "/u02" gives true.
    if (!newValue.equals(defaultVal)) {
      setSelected(true);
    }
    else {
      setSelected(false);
    }
  }

  /**
   * Gets the current value of the page variable. If no value has been
   * entered, it will return the default value. A default value of the form
   * <code>@page.variable</code> refers to a variable of another page.
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getValue()
   * @return A String containing the page variable value, or
   * <code>null</code> if it cannot be determined
   */
  public String getValue()
  {
    try
    {
      // A default such as "@pageA.VAR" makes this variable show VAR from pageA, and any stored
      // value is ignored. A default with no dot or a missing page or item falls into the catch
      // and returns null.
      if (defaultVal != null && defaultVal.startsWith("@"))
      { // Find this property in the respective page, and
        // return it instead (by reference)
        String extVariable = defaultVal.substring(1);
        String[] array = extVariable.split("\\.",2);
        String page = array[0];
        String varName = array[1];
        PageDataDispenser d = DataManager.getInstance().getPageData();
        SinglePageData spd = d.getPageData(page);
        return spd.getPageDataItemByName(varName).getValue();
      }

      // A stored value takes priority over the default, and the default is returned only when
      // DataCenter has no value.
      String value = DataCenter.getInstance().getValue(externalName);
      if (value != null)
      {
        return value;
      }

      return defaultVal;
    }
    catch (Exception x)
    {
      // Every failure in the lookup gives null instead of an exception.
      return null;
    }
  }

  /**
   * To clear the value contained for this variable.
   * Different from restore default.
   */
  public void clearValue()
  {
    // Only the stored value is cleared, so getValue returns the default afterwards. The selected
    // flag is not reset.
    DataCenter.getInstance().clearValue(externalName, isSecure());
  }
  /**
   * Has no effect; whether the data item is kept secure is set by
   * the constructor.
   * 
   * @param isSecure
   * 
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#isSecure()
   */
  public void setSecure(boolean isSecure)
  {
  }
  /**
   * Gets whether the data item is being handled as secure or not.
   * 
   * @return A Boolean <CODE>true</CODE> if the data item is being
   * kept secured, <CODE>false</CODE> otherwise.
   */
  public boolean isSecure()
  {
    return isSecure;
  }

  /**
   * If the page variable is to be added to the response file
   * 
   * @return A Boolean <CODE>true</CODE> if the page variable is going to be added to the 
   * response file, <CODE>false</CODE> otherwise.
   */
  public boolean isPublicVariable()
  {
    return addToResponseFile;
  }
  
  /**
   * If the page variable is to be added to the response file, it returns the name
   * of the group the variable will be added into
   * 
   * @return A String containing the group name into where the variable will be saved into
   */
  public String getResponseFileGroup()
  {
    return responseFileGroup;
  }
  
  /**
   * Sets the group into where the page variable is to be saved into the response file
   * 
   * @param group Name of the group to be set
   */
  public void setResponseFileGroup(String group)
  {
    this.responseFileGroup = group;
  }
  
  /**
   * Gets if the page variable has got a type associated, which can be other than VARIABLE or CONSTANT
   * 
   * @return A String containing the type of the page variable
   */
  public String getComponentType()
  {
    return componentType;
  }
  
  /**
   * Sets the type for the page variable
   * 
   * @param newType Type for the page variable
   */
  public void setComponentType(String newType)
  {
    this.componentType = newType;
  }
  
  /**
   * Makes the page variable set to be part of the response file
   * 
   * @param addToResponseFile A Boolean value specifying if the page variable must be part of the response
   * file or not  
   */
  public void setAddToResponseFile(boolean addToResponseFile)
  {
    this.addToResponseFile = addToResponseFile;
  }
  
  /**
   * Gets whether the page variable is part of a response file or not.
   * 
   * @return A Boolean indicating whether the page variable is part of the response file or not.
   */
  public boolean getAddToResponseFile()
  {
    return addToResponseFile;
  }
  
  /**
   * Checks whether the current value of the page variable has changed from the default 
   * value or not.
   * 
   * @return A Boolean value indicating whether the page variable has been modified with
   * respect to the default value.
   */
  public boolean getSelected()
  {
    return isSelected;
  }
  
  /**
   * Sets that the page variable has changed its value 
   * 
   * @param b_selected A Boolean value which specifies if this page variable has changed or not
   * from its default value.
   */
  private void setSelected(boolean b_selected)
  {
    isSelected = b_selected;
  }
  
  /**
   * To restore the default value contained for this variable.
   * Different from clear variable.
   */
  public void restoreDefault()
  {
    // Goes through setValue, so the selected flag becomes false and a null default throws
    // NullPointerException.
    setValue(defaultVal);
  }

  public void setPageReference(PageContent spd) {
    this.pageRef = spd;
  }

  public PageDataVariable newInstance() {
    // Calls setValue on the copy, which writes the same value to DataCenter under the same
    // external name. The original and the copy share that storage. If getValue returns null, no
    // value is set on the copy.
    PageDataVariable p = new PageDataVariable(getInternalName(), getExternalName(), getDataType(), defaultVal, isSecure());
    String value = getValue();
    if (value != null)
    {
      p.setValue(value);
    }
    p.setAddToResponseFile(getAddToResponseFile());
    p.setComponentType(getComponentType());
    p.setResponseFileGroup(getResponseFileGroup());
    p.setPageReference(pageRef);
    return p;
  }

  /**
   * Gets whether or not the variable is to be cleared on a sequence of Next, Back,
   * Next, Back or Back, Next, Back, Next.
   * 
   */
  public boolean isClearVariableOnPrevious()
  {
    return clearVariableOnPrevious;
  }

  public void setClearVariableOnPrevious(boolean clearVariableOnPrevious)
  {
    this.clearVariableOnPrevious = clearVariableOnPrevious;
  }

  public String getVariableDescription() {
    return variableDescription;
  }

  public void setVariableDescription(String variableDescription) {
    this.variableDescription = variableDescription;
  }


  /***************************
   * Data Members
   **************************/

  /**
   * Name that will be internally used to refer this data item For example:
   * SOURCE_ORACLE_HOME [Source Oracle Home]
   */
  private String internalName;

  /**
   * Name that will be shown to the user (external) For example: "Oracle Home"
   * [Source Oracle Home]
   */
  private String externalName;

  /**
   * What type does this variable belong to. Examples are: String, Filepath,
   * Directory, Port number, Password. [Source Oracle Home]
   */
  private String dataType;

  /**
   * Type of the object (CONSTANT or VARIABLE)
   */
  private String type;

  /**
   * Default value of the variable. When the installation begins. Example:
   * /u01/oracle
   */
  private String defaultVal;

  /**
   * For determining if a particular page field is to be shown on the viewer.
   * Example passwords should not be shown but should be able to be hidden
   * behind dots, etc.
   */
  private boolean isSecure;

  /**
   * For determining if a particular page field should go into the respfile.
   * Some page fields are rather "internal" and should not be be stored in the response file.
   */
  private boolean addToResponseFile;

  /**
   * The name of the group where the variable wants to be added in the response
   * file.
   */
  private String responseFileGroup;

  /**
   * The type of this variable. That WON'T be its dataType, but a high level type.
   */
  private String componentType;

  /**
   * Flags if this page variable has changed from its default value
   */
  private boolean isSelected = false;

  /**
   * Reference to the parent page.
   */
  private PageContent pageRef = null;

  /**
   * Collection of every single piece of data that has been entered before
   * this point (data about the installation).
   */
  protected static DataSource inputs = null;
  
  /**
   * Set to true by the constructor.
   */
  private boolean clearVariableOnPrevious;

  private String variableDescription;
}
