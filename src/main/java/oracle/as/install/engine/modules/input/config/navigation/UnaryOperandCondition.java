package oracle.as.install.engine.modules.input.config.navigation;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.util.SinglePageOverrideData;
import oracle.as.install.engine.modules.util.condition.ExecuteConditionUtility;

/**
 * This class contains the condition which has single operand. It can hold IF and NOT tag.
 *  
 */
public class UnaryOperandCondition implements Condition
{
  /** type of condition represented by an integer value */
  private short type;
  
  /** variable name set using the VARIABLE attribute of the IF element */  
  private String variable = null;
  
  /** value set using the VALUE attribute of the IF element */  
  private String value = null;

  /** name of java class used in IF element*/
  private String className = null;
  /**
   * Name of the page whose data is searched first for the variable. It must be set before
   * evaluating a variable condition.
   */
  private String parentPage;
  
  /**
   * Static and reassigned on every evaluation, so all instances share the last dispenser fetched.
   */
  private static PageDataDispenser dispenser;
  private String DisplayVariableDetail=null;
  /**
   * Constructor.
   * @param type IF or NOT tag
   * @param variable variable set as attribute of IF and NOT tags
   * @param value value set as attribute of IF and NOT tags * 
   */
  public UnaryOperandCondition( short type, String variable, String value,String DisplayVariableDetail )
  {
    this.type = type;
    this.variable = variable;
    this.value = value;
    this.DisplayVariableDetail=DisplayVariableDetail;
    this.className = null;
  }


  /**
   * Constructor.
   * @param type IF or NOT tag
   * @param className class name of the java class from the IF tag
   */
  public UnaryOperandCondition( short type, String className,String DisplayVariableDetail )
  {
    // The value field stays null; this form is evaluated through className, not a variable.
    this.type = type;
    this.variable = null;
    this.className = className;
    this.DisplayVariableDetail=DisplayVariableDetail;    
  }


  /**
   * Is the condition expression satisfied or not. If variable is set as attribute of IF, the variable
   * is looked for in the page data and its value is compared with value as per logical operator. 
   * If className is set as element text of IF, an instance of className is obtained and its 
   * isConditionSatisfied is used to check for satisfiability
   * @return true if condition expression is satisfied
   * @throws Exception, if some error occurs
   */
  public boolean isSatisfied() throws Exception
  {
    // A non-null variable selects the page-data comparison. Otherwise the condition class named by
    // className is run.
    if (this.variable != null) {

      String userAssignedValue;
      dispenser = DataManager.getInstance().getPageData();
      try
      {
        SinglePageData currentPage = dispenser.getPageData( this.parentPage );
        
        // trying to locate variables in both current page and the last page
        // first try to locate it in current page
        userAssignedValue = null;
        // Any failure in the current-page lookup, such as an unknown variable, is ignored so the
        // fallback below is tried.
        try
        {
          if( currentPage != null )
            userAssignedValue = currentPage.getPageDataVariableByName( this.variable ).getValue();
        }
        catch (Exception e) {
        }
        
        // value is null, locate variable in the last page
        if( userAssignedValue == null )
        {
          String temp = this.variable;
          // The fallback needs "page.variable". Without a dot, arr[1] throws
          // ArrayIndexOutOfBoundsException. Extra dots are dropped: "a.b.c" looks up variable "b"
          // on page "a".
          String[] arr = this.variable.split( "\\." );
          // format: lastPage.variable
          String lastPage = arr[0];
          // This temporarily changes the field; it is restored below whether or not the lookup
          // succeeds.
          this.variable = arr[1];
          try
          {
            SinglePageData previousPage = dispenser.getPageData( lastPage );
            userAssignedValue = previousPage.getPageDataVariableByName( this.variable ).getValue();
          }
          finally
          {
            this.variable = temp;
          }
        }
          
        if ( this.type == Condition.IF ) 
        {
          // A null value from the lookup throws NullPointerException here. The comparison is exact
          // and case-sensitive.
          return (userAssignedValue.equals( this.value ));
        } 
        else if ( this.type == Condition.NOT ) 
        {
          return (! (userAssignedValue.equals(this.value)) );
        }
        // Types other than IF and NOT are never satisfied.
        return false;
        
      } 
      catch ( Exception x ) 
      {
        throw x;
      }
    }
    else 
    {
      boolean isConditionSatisfied;
      // A new utility instance is created on every call, so the class condition is evaluated again
      // each time.
      ExecuteConditionUtility executeConditionUtility = new ExecuteConditionUtility( this.className );

      try 
      {        
        isConditionSatisfied = executeConditionUtility.isConditionStatisfied();
        
        if ( this.type == Condition.IF ) 
          return isConditionSatisfied;
        else if ( this.type == Condition.NOT )
          return ( ! isConditionSatisfied );
        else 
          return false;
          
      } 
      catch ( Exception x ) 
      {
        throw x;
      }
    }
  }


  /**
   * Gets type of condition statement.
   * @return type of condition statement
   */
  public short getType()
  {
    return this.type;
  }
  
  /**
   * Sets the parent page of condition statement.
   * @param parentPage name of parent page
   */
  public void setParentPage(String parentPage)
  {
    this.parentPage = parentPage;
  }
  
  /*
   * Gets the parent page of condition statement.
   * @return parent page of condition statement
   */
  public String getParentPage()
  {
    return this.parentPage;
  }

  public boolean isSatisfied( SinglePageOverrideData spd ) throws Exception
  {
      if (this.variable != null) {

        String userAssignedValue;
        dispenser = DataManager.getInstance().getPageData();
        try
        {
          // The result is discarded. Only the override data in spd is consulted below.
          dispenser.getPageData( this.parentPage );

          // Looks up the full variable name with no "page.variable" fallback. If no override
          // exists, the dereference throws instead of returning false.
          userAssignedValue = spd.getVariableOverrideByName( this.variable ).getValue();
            
          // A missing override value counts as not satisfied, for NOT as well as IF.
          if(userAssignedValue == null) return false;
          
          if ( this.type == Condition.IF )
          {
            return (userAssignedValue.equals( this.value ));
          }
          else if ( this.type == Condition.NOT )
          {
            return (! (userAssignedValue.equals(this.value)) );
          }
          return false;
          
        }
        catch ( Exception x )
        {
          throw x;
        }
      }
      else
      {
        boolean isConditionSatisfied;
        ExecuteConditionUtility executeConditionUtility = new ExecuteConditionUtility( this.className );

        try 
        {        
          isConditionSatisfied = executeConditionUtility.isConditionStatisfied();
          
          if ( this.type == Condition.IF ) 
            return isConditionSatisfied;
          else if ( this.type == Condition.NOT )
            return ( ! isConditionSatisfied );
          else 
            return false;
            
        } 
        catch ( Exception x )
        {
          throw x;
        }
      }
    
  }

  public String getVariable() {
	  return variable;
	}

	/**
	 * Private and not called by the shown code; isSatisfied() writes the field directly.
	 */
	private void setVariable( String variable ) {
		this.variable = variable;
	}


public String getDisplayVariableDetail() {
	
	return this.DisplayVariableDetail;
}

  public String getValue() {
	return value;
}


  public void setClassName(String className)
  {
    this.className = className;
  }
  
  public String getClassName()
  {
    return this.className;
  }
  
}
