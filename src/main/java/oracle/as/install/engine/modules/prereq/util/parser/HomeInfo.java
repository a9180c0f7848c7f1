/*
 * Holds one disk-space "home" entry read from XML attributes, the list of components under it, and
 * the byte total the home needs. createHomeInfo fills the fields, then calculateSpaceNeeded
 * evaluates the home condition and converts fixedSpace by unit into bytes. Only when that
 * condition holds does it add each component whose own condition holds. It stores the sum and may
 * write it, in MB, into a page data variable. isConditionSatisfied and totalSpaceRequired reflect
 * the last calculateSpaceNeeded call, and exceptions during it are swallowed.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import java.util.Vector;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
*  This class captures the following XML Tag's values.
*  the values..
*
*  <home id="SID.Home" 
*        name="Service Instance Home" 
*        variable="
*   SID.Home
* " 
*        fixedSpace="0"
*   unit="MB" 
*        condition=""
*   diskSpaceVariable="
*   @page1.@DISK_SPACE_REQUIRED_TEST@SID.Home
* " 
*  >
*/
public class HomeInfo 
{
  
  // Home id
  private String                    id                   = null;
  // Home name
  private String                    name                 = null;
  // Home Variable
  private String                    variable             = null;
  // fixedsSpace
  private String                    fixedSpace           = "0";
  // Unit (KB or MB or GB)
  private String                    unit                 = null;
  // Condition
  private String                    condition            = null;

  // Total Space required
  private long   totalSpaceRequired             = 0;
  // Condition Match?
  private boolean   isConditionSatisfied       = false;
  // diskSpaceVariable to which the totalSpaceRequired is set to.
  private String                    diskSpaceVariable    = null;
  // Vector of Component Information
  private Vector<ComponentInfo>        componentInfo        = null;
  
  
  /**
   * Starts with an empty vector so addComponentInfo works right after construction.
   */
  public HomeInfo()
  {
    componentInfo = new Vector<ComponentInfo>();
  }
  
  public void setId( String id )
  {
    this.id = id;
  }

  public String getId()
  {
    return id;
  }

  public void setVariable( String variable )
  {  
    this.variable = variable;
  }

  /**
   * Resolves the stored variable in three tries: the property-file value, then the screen value,
   * then the raw stored text, so a non-null variable never yields null.
   */
  public String getVariable()
  {
    // first try assigning the value from the property file 
    String value = GetScreenVariableValue.assignValue( variable );
    // then try the screen hash
    if ( value == null )
    {
      value = GetScreenVariableValue.calculateStringValue( variable, "" );
    }
    // if again value is null now, assign value to actual value as 
    // previous case
    if ( value == null )
    {
      value = variable;
    }
    return value;
  }

  public void setFixedSpace( String fixedSpace )
  {
    this.fixedSpace = fixedSpace;
  }

  public String getFixedSpace()
  {
    return fixedSpace;
  }

  public void setUnit( String unit ) 
  {
    this.unit = unit;
  }

  public String getUnit()
  {
    return unit;
  }

  public void setCondition( String condition )
  {
    this.condition = condition;
  }

  public String getCondition()
  {
    return condition;
  }


  /**
   * Replacing the vector with null makes a later addComponentInfo throw; calculateSpaceNeeded and
   * toString check for null.
   */
  public void setComponentInfo( Vector<ComponentInfo> componentInfo )
  {
    this.componentInfo = componentInfo;
  }

  public Vector<ComponentInfo> getComponentInfo()
  {
    return componentInfo;
  }

  public void addComponentInfo( ComponentInfo compInfo )
  {
    componentInfo.add( compInfo );
  }

  
  /**
   * The total is in bytes and is stored even after an exception, keeping whatever was summed
   * before it.
   */
  public void calculateSpaceNeeded()
  {
    long spaceRequired = 0;
    ComponentInfo compInfo;
    try
    {
      // Arguments are evaluated before the call, so a non-numeric fixedSpace throws before
      // resolveHomeCondition runs, leaving the total 0 and the satisfied flag unchanged. For
      // example, fixedSpace "2" with unit "MB" adds 2 * 1024 * 1024 = 2097152 bytes.
      spaceRequired = spaceRequired + resolveHomeCondition( getCondition(),
                                                            Long.parseLong( getFixedSpace() ),
                                                            getUnit() );
      // Depends on the flag set by resolveHomeCondition just above, so components count only when
      // the home itself is included.
      if ( ( componentInfo != null ) && ( isConditionSatisfied() ) )
      {
        int size = componentInfo.size();
        for (int i = 0; i < size; i++ )
        {
          compInfo = componentInfo.get( i );
          if ( compInfo != null )
          {
            // get the space required for each component.. only if condition is satisfied            
            spaceRequired = spaceRequired + 
                            resolveCondition( compInfo.getCondition(),
                                              Long.parseLong( compInfo.getSpaceRequired() ),
                                              compInfo.getUnit() );            
          }
        }
      }
  
    }
    catch ( Exception e )
    {
    }
    // set the totalSpaceRequired
    setTotalSpaceRequired( spaceRequired );
    // set the DiskSpaceRequiredVariable..
    setDiskSpaceRequiredVariable();
  }
  
  /**
   * Evaluates the home condition again rather than reading the stored flag, and writes nothing
   * when it is false or when the variable name is blank or has no "@".
   */
  private void setDiskSpaceRequiredVariable()
  {
    try
    {
      boolean isSatisfied = ExpressionEvaluator.evaluateExpression( condition, "" 
);
      
      if ( ! isSatisfied )
      {
        // return now, dont set anything..
        return;
      }
      
      String variableName = getDiskSpaceVariable();
      // If variableName = null, or it does not contain "@"
      if ( ( variableName == null ) || ( variableName.trim().length() == 0 ) ||        
           ( variableName.indexOf( "@" ) == -1 ) )
      {
        // return now, dont update anything..        
        return;
      }
      PageDataVariable tempVar = null;
      String[] pageAndVar = variableName.split( "\\.", 2);

      // substring(1) drops the leading character of the page part, so "@page1" looks up page
      // "page1".
      SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData( 
pageAndVar[ 0 ].substring( 1 ) );
      tempVar = pagedata.getPageDataVariableByName( pageAndVar[ 1 ] );

      // convert the totalSpaceRequired in bytes to MB
      tempVar.setValue( "" + calculateSpaceInMB( getTotalSpaceRequired() ) );      
    }
    catch ( Exception e )
    {
    }
  }
  
  /**
   * Divides by 1048576 and drops any remainder.
   */
  private long calculateSpaceInMB( long space )
  {
    return( space/( 1024 * 1024 ) );
  }
  
  /**
   * Multiplies by powers of 1024 for "KB", "MB" or "GB". Any other unit, including null or
   * lowercase, returns the number unchanged, i.e. treated as bytes.
   */
  private long resolveUnits( long spaceNeeded, String unit )
  {
    if ( "KB".equals( unit ) )
    {
      // this is assumed to be KB
      spaceNeeded = spaceNeeded * ( 1024 );
    }
    else if ( "MB".equals( unit ) )
    {
      // this is assumed to be MB
      spaceNeeded = spaceNeeded * ( 1024 ) * ( 1024 );
    }
    else if ( "GB".equals( unit ) )
    {
      // this is assumed to be GB
      spaceNeeded = spaceNeeded * ( 1024 ) * ( 1024 ) * ( 1024 );
    }
    return spaceNeeded;
  }
  
 
  
  /**
   * Unlike resolveCondition, this records the outcome in isConditionSatisfied, which gates the
   * component loop.
   */
  private long resolveHomeCondition( String condition, long spaceNeeded, String unit )
  {
  boolean isSatisfied = ExpressionEvaluator.evaluateExpression( condition, "" );
    setIsConditionSatisfied( isSatisfied );
    if ( isSatisfied )
    {
      return resolveUnits( spaceNeeded, unit );
    }
    return 0;
  }
  

  /**
   * Returns 0 bytes for a component whose condition is false; otherwise its size in bytes.
   */
  private long resolveCondition( String condition, long spaceNeeded, String unit )
  {
    boolean isSatisfied = ExpressionEvaluator.evaluateExpression( condition, "" );
    if ( isSatisfied )
    {
      return resolveUnits( spaceNeeded, unit );      
    }
    return 0;
  }

  /**
   * Prints one line for the home and one indented line per component, including null components as
   * "null".
   */
  @Override
  public String toString()
  {
    String str = "";
    str = str + "Home id =" + id + 
        " name=" + name + 
        " variable=" + variable + 
        " fixedSpace=" + fixedSpace + 
        " unit=" + unit + 
        " condition=" + condition +        
        " totalSpaceRequired=" + totalSpaceRequired + 
        " isConditionSatisfied" + isConditionSatisfied + "\n";
    ComponentInfo compInfo;

    if ( componentInfo != null ) 
    {
      int size = componentInfo.size();
      for (int i = 0; i < size; i++ )
      {
        compInfo = componentInfo.get( i );
        str = str + "  " + compInfo + "\n";
      }
    }
    return str;
  }

  /**
   * A null node leaves attrs null, so the first lookup throws. A missing variable attribute also
   * throws, because its node is not null-checked. Absent fixedSpace and unit default to "0" and
   * "MB"; other absent attributes stay null.
   */
  void createHomeInfo( Node homeInfoNode ) throws Exception 
  {
    try
    {
      NamedNodeMap attrs = null;
      if( homeInfoNode != null )
      {
        attrs = homeInfoNode.getAttributes();
      }
  
      String id = null;
      Node idNode = attrs.getNamedItem( PreRequisiteParserConstants.ID );
      if ( idNode != null )
      {
        id = idNode.getNodeValue();
      }
      setId( id );
  
      String name = null;
      Node nameNode = attrs.getNamedItem( PreRequisiteParserConstants.NAME );
      if ( nameNode != null )
      {
        name = nameNode.getNodeValue();
      }
      setName( name );
  
      String variable = null;
      variable = attrs.getNamedItem( PreRequisiteParserConstants.VARIABLE ).getNodeValue();
      setVariable( variable );
  
      String fixedSpace = "0";
      Node fixedSpaceNode = attrs.getNamedItem( PreRequisiteParserConstants.FIXED_SPACE );
      if ( fixedSpaceNode != null )
      {
        fixedSpace = fixedSpaceNode.getNodeValue();
      }
      setFixedSpace( fixedSpace );   
  
      String unit = "MB";
      Node unitNode = attrs.getNamedItem( PreRequisiteParserConstants.UNIT );
      if ( unitNode != null )
      {
        unit = unitNode.getNodeValue();
      }
      setUnit( unit );

      String condition = null;
      Node conditionNode = attrs.getNamedItem( PreRequisiteParserConstants.CONDITION );
      if ( conditionNode != null )
      {
        condition = conditionNode.getNodeValue();
      }
      setCondition( condition );

      
      String diskSpaceVariable = null;
      Node diskSpaceVariableNode = attrs.getNamedItem( PreRequisiteParserConstants.DISK_SPACE_VARIABLE );
      if ( diskSpaceVariableNode != null )
      {
        diskSpaceVariable = diskSpaceVariableNode.getNodeValue();
      }
      setDiskSpaceVariable( diskSpaceVariable );
      
    }
    catch( Exception x )
    {
      // Rethrows unchanged to the parser, which then fails the whole parse.
      throw x;
    }
  }

  public void setTotalSpaceRequired( long totalSpaceRequired )
  {
    this.totalSpaceRequired = totalSpaceRequired;
  }

  public long getTotalSpaceRequired()
  {
    return totalSpaceRequired;
  }

  public void setIsConditionSatisfied( boolean isConditionSatisfied )
  {
    this.isConditionSatisfied = isConditionSatisfied;
  }

  public boolean isConditionSatisfied()
  {
    return isConditionSatisfied;
  }

  public void setName( String name )
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setDiskSpaceVariable( String diskSpaceVariable )
  {
    this.diskSpaceVariable = diskSpaceVariable;
  }

  public String getDiskSpaceVariable()
  {
    return diskSpaceVariable;
  }


}
