package oracle.as.install.engine.modules.input.config.pagedata;

/**
 * Item of type CONSTANT. Its names are fixed at construction; only the value and the secure flag
 * can change.
 */
public class PageDataConstant implements PageDataItem {
  /**
   * Constructs a new PageDataConstant object
   * 
   * @param internalName -
   *          internal name that will be used for this field
   * @param externalName -
   *          text to be shown to the user as the field's name
   * @param value -
   *          value
   */
  public PageDataConstant(String internalName, String externalName, String value) {
    // The type is always CONSTANT, which is what makes the container return this item from its
    // constant queries.
    this.type = TYPE_CONSTANT;

    this.internalName = internalName;
    this.externalName = externalName;
    this.value = value;
    // Constants start out not secure, and setSecure is the only way to change that.
    isSecure = false;
  }

  /**
   * Has no effect; the internal name is set by the constructor.
   * @param internalName
   */
  public void setInternalName(String internalName)
  {
  }
  
  /**
   * Get Internal Name of this PageDataConstant
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getInternalName()
   */
  public String getInternalName() {
    return internalName;
  }

  /**
   * Has no effect; the external name is set by the constructor.
   * @param externalName
   */
  public void setExternalName(String externalName)
  {
  }  
  /**
   * Get External Name of this PageDataConstant
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getExternalName()
   */
  public String getExternalName() {
    return externalName;
  }

  /**
   * Get Value of this PageDataConstant
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getValue()
   */
  public String getValue() {
    return value;
  }

  /**
   * Set Value of this PageDataConstant
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#setValue(String)
   */
  public void setValue(String newValue) {
    this.value = newValue;
  }

  /**
   * Get Type of this PageDataConstant
   * @see oracle.as.install.engine.modules.input.config.pagedata.PageDataItem#getType()
   */
  public String getType() {
    return type;
  }

  /**
   * Determine whether the value contained in this constant is secured.
   * @return <code>true</code> if it is secured, <code>false</code> otherwise.
   */
  public boolean isSecure() {
    return isSecure;
  }

  /**
   * Set whether this value is to be secured <code>true</code>.
   * @param isSecure <code>true</code> if the value has to be out of sight
   * from the rest of the world, <code>false</code> otherwise. 
   */
  public void setSecure(boolean isSecure) {
    this.isSecure = isSecure;
  }

  public void setPageReference(PageContent spd) {
    this.pageRef = spd;
  }

  /**
   * Copy of the names, value and secure flag. The page reference is not copied, so the new
   * instance has a null pageRef.
   */
  public PageDataConstant newInstance() {
    PageDataConstant c = new PageDataConstant(getInternalName(), getExternalName(), getValue());
    c.setSecure(isSecure());
    return c;
  }

/**
   * Name that will be used internally to reference this constant. For example
   * SOURCE_LICENSEE
*/
private String internalName;

/**
   * Name that will be shown to the user in the external Installation UI.
   * Example: Licensee
*/  
private String externalName;

/**
   * Current value the constant denotes
*/  
private String value;

/**
   * Type of the object (CONSTANT or VARIABLE)
*/  
private String type;

/**
   * For determining if a particular page field is to be shown on the viewer.
   * Example passwords should not be shown but should be able to be hidden
   * behind dots, etc.  
*/
  private boolean isSecure;


  /**
   * Reference to the parent page.
   **/

  private PageContent pageRef = null;

}
