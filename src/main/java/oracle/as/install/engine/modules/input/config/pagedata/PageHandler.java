package oracle.as.install.engine.modules.input.config.pagedata;

/** 
 * The PageHandler class defines a page handler.  Page handlers are used to
 * validate page input.
 */
public class PageHandler 
{
  /**
   * Defines a PageHandler object.
   * 
   * @param id
   *          the ID of the page handler
   * @param name
   *          the display name of the page handler
   * @param library
   *          the library of the page handler
   * @param type
   *          the type of the page handler
   * @param depends
   *          dependency information of the handler
   */
  public PageHandler(String id, String name, String library, String type,
                     String depends) {
    // The identity fields are fixed here, because their setters do nothing.
    this.id = id;
    this.name = name;
    this.type = type;
    this.library = library;
    this.depends = depends;
  }

  public PageHandler(String id, String name, String library, String type) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.library = library;
    // The four-argument form leaves depends as null rather than empty.
    this.depends = null;
  }

  /**
   * Has no effect; the ID is set by the constructor.
   * @param id
   */
  public void setId(String id)
  {
  }
  /**
   * Get the Handler's ID
   */
  public String getId() 
  {
    return id;
  }

  /**
   * Has no effect; the name is set by the constructor.
   * @param name
   */
  public void setName(String name)
  {
  }
  /**
   * Get the handler's name
   */
  public String getName() 
  {
    return name;
  }

  
  /**
   * Has no effect; the type is set by the constructor.
   * @param type
   */
  public void setType(String type)
  {
  }  
  /**
   * Get the handler's type
   */
  public String getType() 
  {
    return type;
  }

  /**
   * Has no effect; the library is set by the constructor.
   * @param lib
   */
  public void setLibName(String lib)
  {
  }  
  /**
   * Get the Handler's source lib.
   */
  public String getLibName() 
  {
    return library;
  }

  /**
   * Has no effect; the dependency information is set by the constructor.
   * @param lib
   */
  public void setDepends(String lib)
  {
  }  
  /**
   * Get the handler's dependency information
   */
  public String getDepends() 
  {
    return depends;
  }
  
  /**
   * This method sets the handler's input (passed as parameters) which is represented 
   * by HandlerInputData.
   * 
   * @param input
   */
  public void setPageHandlerInput(HandlerInputData input) 
  {
    handlerInput = input;
  }
  
  /**
   * This method gets the handler's input
   */
  public HandlerInputData getHandlerInput() 
  {
    return handlerInput;
  }
  
  /**
   * The error ID of the handler (if there is one). This method gets it.
   */
  public String getErrorID() 
  {
    return errID;
  }

  /**
   * Sets the Error ID of this handler
   * 
   * @param newErrorID
   */
  public void addErrorID(String newErrorID) 
  {
    // Despite the name, this replaces the error ID; only the last one set is kept.
    errID = newErrorID;
  }
  
  /**
   * Sets a handler output object
   * 
   * @param output
   */
  public void setPageHandlerOutput(HandlerOutputData output)
  {
    handlerOutput = output;
  }

  /**
   * Gets the handler output object
   */
  public HandlerOutputData getHandlerOutput()
  {
    return handlerOutput;
  }  

  /**************
   * Data Members
   **************/
  private String id;
  private String name;
  private String type;
  private String library;
  private String depends;
  
  /**
   * Input and output are null until their setters are called.
   */
  private HandlerInputData handlerInput = null;
  private HandlerOutputData handlerOutput = null;

  private String errID;
}
