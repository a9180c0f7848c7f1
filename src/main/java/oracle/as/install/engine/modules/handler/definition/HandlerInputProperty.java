/*
 * Holds a property name and value fixed at construction, plus a secure flag that defaults to
 * false.
 */
package oracle.as.install.engine.modules.handler.definition;

public class HandlerInputProperty
{
  private String handlerPropertyName;
  private String value;
  private boolean isSecure;
  
  public HandlerInputProperty(String propName, String value)
  {
    this.handlerPropertyName = propName;
    this.value = value; 
  }
  
  public String getPropertyName()
  {
    return handlerPropertyName;
  }
  
  public final void setPropertyName(String newName) throws Exception
  {
    // Renaming is refused: this setter always throws, so the name never changes after
    // construction.
    throw new Exception("Illegal operation performed. Cannot change name from: " +
                         this.handlerPropertyName + " to " + newName);
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public final void setValue(String the_value) throws Exception
  {
    // This setter also always throws, so the value stays as given to the constructor.
    throw new Exception("Illegal operation performed. Cannot change value from: " +
          this.value + " to " + the_value);
  }
  
  public boolean isSecure()
  {
    return isSecure;
  }

  public void setSecure(boolean secure)
  {
    this.isSecure = secure;
  } 
}
