package oracle.as.install.engine.modules.input.config.navigation;

import java.util.ArrayList;

import oracle.as.install.engine.modules.util.SinglePageOverrideData;

/**
 * <code>MultipleOperandCondition</code> contains the operands of the condition expression 
 * represented by AND and OR tag.
 */
public class MultipleOperandCondition implements Condition
{
  /** type of condition represented by an integer value */
  private short type;
  
  /** holds operands of this condition expression */
  private ArrayList operands;
  /**
   * Kept exactly as passed to the constructor; the evaluation methods never read it.
   */
  private String DisplayVariableDetail=null;
  /**
   * Creates a <code>MultipleOperandCondition</code> object for this type and DisplayVariableDetail;
   * @param type Condition <code>Type</code>, legal values are specified in this class (AND & OR)
   * @param DisplayVariableDetail as static warning message taken from Navigation XML
   */
  public MultipleOperandCondition( short type,String DisplayVariableDetail )
  {
    this.operands = new ArrayList(2);  // 2 operands is default
    this.type     = type;
    this.DisplayVariableDetail=DisplayVariableDetail;
  }

  /**
   * Gets Operands of this multiple Operand Condition.
   * @return operands if this condition, empty list if operands are not present
   */
  public ArrayList getOperands()
  {
    return operands;
  }


  /**
   * Is the condition expression satisfied or not. Operands are evaluated using appropriate 
   * logican operator and the result of evaluation is checked
   * @return true if the condition evaluates to true, false otherwise
   * @throws Exception if any error occurs
   */
  public boolean isSatisfied() throws Exception
  {
    // Stays false when the list is empty, so an AND or OR with no operands is never satisfied.
    boolean result = false;
    try 
    {
      // Any type other than AND or OR skips both branches and evaluates to false.
      if( Condition.AND == type ) 
      {
        for ( int i = 0; i < this.operands.size(); i++ ) 
        {
          // Short-circuits: operands after the first false one are not evaluated, so their side
          // effects and exceptions do not happen.
          if ( !((Condition)this.operands.get(i)).isSatisfied() )
            return false;
          result = true;
        }
      } 
      else if ( Condition.OR == type ) 
      {
        for ( int i = 0; i < this.operands.size(); i++ ) 
        {
          // Short-circuits on the first true operand; later operands are not evaluated.
          if ( ((Condition)this.operands.get(i)).isSatisfied() ) 
            return true;
          result = false;
        }
      }
    } 
    catch ( Exception x ) 
    {
      // Rethrown unchanged, so an operand failure reaches the caller instead of being read as
      // false.
      throw x;
    }

    return result;
  }


  /**
   * Sets operand for this condition expression
   * @param operand The Condition operand
   */
  public void setOperand(Condition operand)
  {
    // Operands are evaluated in the order they are added, which fixes which ones short-circuiting
    // skips.
    this.operands.add( operand );
  }


  /**
   * Gets Condition Type. can be one of the static values set by this class.
   * @return condition type
   */
  public short getType()
  {
    return this.type;
  }

  /**
   * Same AND/OR short-circuit rules as isSatisfied(), with spd passed to every operand.
   */
  public boolean isSatisfied( SinglePageOverrideData spd ) throws Exception
  {
    boolean result = false;
    try
    {
      if( Condition.AND == type )
      {
        for ( int i = 0; i < this.operands.size(); i++ )
        {
          if ( !((Condition)this.operands.get(i)).isSatisfied( spd ) )
            return false;
          result = true;
        }
      }
      else if ( Condition.OR == type )
      {
        for ( int i = 0; i < this.operands.size(); i++ )
        {
          if ( ((Condition)this.operands.get(i)).isSatisfied( spd ) )
            return true;
          result = false;
        }
      }
    }
    catch ( Exception x )
    {
      throw x;
    }

    return result;
    
  }

public String getDisplayVariableDetail() {
	return DisplayVariableDetail;
}
}
