/*
 * Evaluates condition strings such as "%A% == yes AND !%B%" to a boolean. The text is first
 * normalised: spaces inside values are masked with "&space;", the word operators AND and OR keep
 * their spaces only outside a %…% pair, and every operator is padded with spaces. The text is then
 * split into tokens and turned into postfix order by a shunting-yard loop ranked by the operators
 * map. The postfix tokens are evaluated on a string stack, with each operand resolved through
 * GetScreenVariableValue, either globally or against a named page. The static stack and
 * postFixStack are shared by all calls: convertInfixToPostFix fills postFixStack, and
 * evaluateExpression drains it.
 */
package oracle.as.install.engine.modules.util.condition;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

/**
 * Evaluates Complex Expressions which may involve boolean operators 
 */
public class ExpressionEvaluator
{

    /**
     * Maps each operator spelling to its precedence rank; only keys of this map count as operator
     * tokens, and AND and OR are keyed with their surrounding spaces.
     */
    private static HashMap<String, String> operators;
    /**
     * Operator stack used while converting to postfix.
     */
    private static Stack<String> stack;
    /**
     * Postfix tokens, pushed in reverse so that the first postfix token is on top.
     */
    private static Stack<String> postFixStack;
    
    static
    {
        /**
         * Associate each operator to its precedence value
         */
        operators = new HashMap<String, String>();
        operators.put(Operator.LEFT_PARANTHESIS, Operator.PRECEDENCE_LEFT_PARANTHESIS);
        operators.put(Operator.RIGH_PARANTHESIS, Operator.PRECEDENCE_RIGH_PARANTHESIS);
        operators.put(Operator.NOT, Operator.PRECEDENCE_NOT);
        operators.put(Operator.LESS_THAN_OR_EQUAL, Operator.PRECEDENCE_LESS_THAN_OR_EQUAL);
        operators.put(Operator.GREATER_THAN_OR_EQUAL, Operator.PRECEDENCE_GREATER_THAN_OR_EQUAL);
        operators.put(Operator.LESS_THAN, Operator.PRECEDENCE_LESS_THAN);
        operators.put(Operator.GREATER_THAN, Operator.PRECEDENCE_GREATER_THAN);
        operators.put(Operator.EQUAL, Operator.PRECEDENCE_EQUAL);
        operators.put(Operator.NOT_EQUAL, Operator.PRECEDENCE_NOT_EQUAL);
        operators.put(Operator.AND, Operator.PRECEDENCE_AND);
        operators.put(Operator.OR, Operator.PRECEDENCE_OR);
    }
    
    /**
     * Converts the input Infix expression to Postfix expression
     * @param infixExp
     */
    private static void convertInfixToPostFix(String infixExp)
    {
        if ((infixExp == null) || (infixExp.trim().length() == 0))
            return;
        
        // Must run before identifyOperators: the padding spaces added there must stay real spaces
        // so the split below separates tokens, while spaces already in the text become "&space;".
        infixExp = identifySpaces(infixExp);
        
        infixExp = identifyOperators(infixExp);
        
        String postFixExp = "";
        stack = new Stack<String>();
        postFixStack = new Stack<String>();
        
        Vector <String> tempExp = new Vector<String>(1);

        // Splitting on single whitespace characters gives empty tokens where spaces were doubled
        // by padding; they are skipped below.
        String[] tokens = infixExp.split("\\s");
        for(int i = 0; i < tokens.length; i++)
        {
            String symbol = tokens[i];
            //It may be actual variable value which has spaces in it. During Spliting spaces have been replaced with some temp string.
            symbol = symbol.replaceAll("&space;", " ");
            symbol = symbol.trim();
            
            if(symbol.length() == 0)
            {
                continue;
            }
            
            // Word operators arrive trimmed, for example "AND", and are mapped back to the spaced
            // map key so that isOperator recognises them.
            if(Operator.AND.trim().equals(symbol))
            {
                symbol = Operator.AND;
            }
            else if(Operator.OR.trim().equals(symbol))
            {
                symbol = Operator.OR;
            }
            
            if (!isOperator(symbol))
            {
                postFixExp = postFixExp + symbol;
                tempExp.add(symbol);
            }
            else
            {
                // Pops every stacked operator that binds at least as tightly as the incoming one.
                // For "%A% == yes AND %B% != 3" the tokens become "%A% yes == %B% 3 != AND": AND
                // pops "==" because 5 <= 7, while "!=" is pushed over AND because 7 <= 6 is false.
                while ((!stack.isEmpty()) && (precedence(stack.peek(), symbol)))
                {
                    String top = stack.pop();
                    postFixExp = postFixExp + top;
                    tempExp.add(top);
                }

                // On ")" the loop above has stopped with "(" on top, which is discarded here;
                // neither parenthesis reaches the postfix output.
                if ((!stack.isEmpty()) && (symbol.equals(Operator.RIGH_PARANTHESIS)))
                {
                    String top = stack.pop();
                }
                else
                    stack.push(symbol);
            }
        }
        // Operators left on the stack at the end follow all the operands in the output.
        while (!stack.isEmpty())
        {
            String top = stack.pop();
            postFixExp = postFixExp + top;
            tempExp.add(top);
        }
        
        //The input expression should be lifo kind of data structure so pust it into stack again
        int size = tempExp.size() - 1;
        // Pushed from last to first so that pop yields the tokens in postfix order.
        for(int i = size; i >= 0; i--)
        {
            postFixStack.push(tempExp.get(i));
        }
    }//End of convertInfixToPostFix method

    /**
     * Evaluates the value of the expression
     * @param expression
     * @return
     */
    public static boolean evaluateExpression(String expression)
    {
        // A missing or blank condition counts as satisfied.
        if((expression == null) || (expression.trim().length() == 0))
        {
            return true;
        }
        Stack<String> evaluationStack = new Stack<String>();
        try
        {
            convertInfixToPostFix(expression);
            while (!postFixStack.isEmpty())
            {
                String symbol = postFixStack.pop();
                
                if (!isOperator(symbol))
                {
                    evaluationStack.push(symbol);
                }
                else
                {
                    // Binary operators pop the right operand first, so the call passes (operand2,
                    // operand1) to keep left-to-right order; for "%N% < 5" the postfix is "%N% 5
                    // <", giving left "%N%" and right "5".
                    String operand1 = evaluationStack.pop();
                    String operand2 = null;
                    
                    if(isUnaryOperator(symbol))
                    {
                        boolean result = getExpressionValue(symbol, operand1, operand2);
                        // Results are pushed back as "true" or "false" strings so they can feed
                        // later operators.
                        evaluationStack.push(result + "");
                    }
                    else
                    {
                        operand2 = evaluationStack.pop();
                        boolean result = getExpressionValue(symbol, operand2, operand1);
                        evaluationStack.push(result + "");
                    }
                }
            }
            
        }
        catch(Exception e)
        {
            // An error such as EmptyStackException, when an operator lacks operands, stops
            // evaluation; whatever is then on top of the stack is used as the result.
            e.printStackTrace();
        }
        
        // An empty stack at the end yields true.
        String result = "true";
        if (!evaluationStack.isEmpty())
        {
            result = evaluationStack.pop();
        }  
        if("true".equals(result))
        {
            return true;
        }
        else if("false".equals(result))
        {
            return false;
        }
        
        // Reached when the result is a bare operand, such as an expression that is only "%FLAG%":
        // it is resolved and then parsed, and parseBoolean gives true only for "true" in any
        // letter case.
        return Boolean.parseBoolean(GetScreenVariableValue.calculateStringValue(result));
    }//End of evaluateExpression method

	/**
	 * Evaluates the value of the expression
	 * 
	 * @param expression
	 * @return
	 */
	public static boolean evaluateExpression(String expression, String pageName)
	{
		// Same algorithm as the one-argument version, but operands are resolved through the
		// page-aware lookup for pageName, and exceptions are dropped without being printed.
		if ((expression == null) || (expression.trim().length() == 0))
		{
			return true;
		}
		Stack<String> evaluationStack = new Stack<String>();
		try
		{
			convertInfixToPostFix(expression);
			while (!postFixStack.isEmpty())
			{
				String symbol = postFixStack.pop();

				if (!isOperator(symbol))
				{
					evaluationStack.push(symbol);
				}
				else
				{
					String operand1 = evaluationStack.pop();
					String operand2 = null;

					if (isUnaryOperator(symbol))
					{
						boolean result = getExpressionValue(symbol, operand1,
								operand2, pageName);
						evaluationStack.push(result + "");
					}
					else
					{
						operand2 = evaluationStack.pop();
						boolean result = getExpressionValue(symbol, operand2,
								operand1, pageName);
						evaluationStack.push(result + "");
					}
				}
			}

		}
		catch (Exception e)
		{
		}

		String result = "true";
		if (!evaluationStack.isEmpty())
		{
			result = evaluationStack.pop();
		}
		if ("true".equals(result))
		{
			return true;
		}
		else if ("false".equals(result))
		{
			return false;
		}

		// A bare operand is resolved relative to pageName before being parsed as a boolean.
		return Boolean.parseBoolean(GetScreenVariableValue.calculateStringValue(
				result, pageName));
	}// End of evaluateExpression method
	
    /**
     * Masks spaces so that the split in convertInfixToPostFix breaks only around operators. For
     * example "%A B% AND x" becomes "%A&space;B% AND x": the AND outside the % pair keeps real
     * spaces and the space inside the value is masked.
     */
    private static String identifySpaces(String expression)
    {
        if(expression == null)
        {
            return expression;
        }
        //Identify text which is inbetween % and % and modify the space
        Set<String> set = operators.keySet();
        Iterator<String> i = set.iterator();
        while(i.hasNext())
        {
            String operator = i.next();
            // Only AND and OR contain spaces, so only they need protecting before the blanket
            // replacement below.
            if(operator != null && operator.indexOf(" ") != -1)
            {
                expression = identifySpecialOperator(expression, operator);
            }
        }
        // Replace all spaces which are inbetween values. So that after that can be removed easily for unary operators
        expression = expression.replaceAll(" ", "&space;");
        expression = expression.replaceAll("&special-op;", " ");
        return expression;
    } 
    
    /**
     * Replaces each occurrence of operator that lies outside a %…% pair with a copy whose spaces
     * are "&special-op;". For "%A% AND %B%", the text before the operator is "%A%", which has two
     * % characters, an even count, so the AND is marked; the result is
     * "%A%&special-op;AND&special-op;%B%".
     */
    private static String identifySpecialOperator(String expression, String operator)
    {
        if(expression == null || operator == null)
        {
            return expression;
        }
        String replaceOperator = operator.replaceAll(" ", "&special-op;");
        String replaceExpression = "";
        int operatorLength = operator.length();
        int replaceOperatorLength = replaceOperator.length();
        
        int index = -1;
        int startPosistion = 0;
        index = expression.indexOf(operator);
        boolean isOperatorFound = (index != -1);
        
        String tempExp = expression;
        try
        {
            
        while (index != -1)
        {
            //Get the added string starting position
            int addStringIndex = expression.indexOf(tempExp); 

            //get the added string
            replaceExpression = replaceExpression + expression.substring(addStringIndex, expression.indexOf(operator, addStringIndex));
            // An odd number of % characters so far means the occurrence lies inside a variable
            // name, so it is copied unchanged.
            int count = countOfSubString(replaceExpression, Operator.VARIABLE_ENCAPSULATOR);
            if(count % 2 == 0)
            {
                // This condition represents that this is not a variable, so yo replace this in the string with special name
                replaceExpression = replaceExpression + replaceOperator;
                startPosistion = index + replaceOperatorLength ;
            }
            else
            {
                replaceExpression = replaceExpression + operator;
                startPosistion = index + operatorLength ;
            }
            
            // Advances the remainder past the occurrence just handled.
            tempExp = tempExp.substring(index + operatorLength, tempExp.length());
            index = tempExp.indexOf(operator);
        }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        replaceExpression = replaceExpression + tempExp;
        // Without any occurrence the input is returned untouched.
        if(isOperatorFound)
        {
            return  replaceExpression;
        }
        else
        {
            return expression;
        }
    }
    
    /**
     * Counts non-overlapping occurrences by repeatedly cutting the text after each match; for
     * example "%A%==%B%" with "%" gives 4, and a null argument gives 0.
     */
    public static int countOfSubString(String expression, String subString)
    {
        int count = 0;
        if(expression == null || subString == null)
        {
            return count;
        }
        int index = expression.indexOf(subString);
        int length = subString.length();
        int expLength = expression.length();
        try
        {
            while(index != -1)
            {
                if(index + length <= expLength)
                {
                    expression = expression.substring(index + length, expLength);
                    index = expression.indexOf(subString);
                    expLength = expression.length();
                }
                else
                {
                    index = -1;
                }
                count++;
            }
        }
        catch(Exception e)
        {
        }
        return count;
    }
    
    /**
     * Pads each operator with spaces so that it becomes its own token. HashMap iteration order is
     * unspecified, so the result must not depend on which operator is handled first.
     */
    private static String identifyOperators(String expression)
    {
        //surrounding all the operators with space
        Set<String> set = operators.keySet();
        Iterator<String> i = set.iterator();
        while(i.hasNext())
        {
            String operator = i.next();
            if(Operator.OR.equals(operator) && "||".equals(operator))
            {
                expression = expression.replaceAll("[|]{2}", " || ");
                continue;
            }
            else if(Operator.NOT.equals(operator))
            {
                String temp = "";
                // Splitting around "!=" keeps the "!" of "!=" from being padded as NOT; for
                // example "!%A%!=x" becomes " ! %A%!=x".
                String[] notEqualTokens = expression.split("\\!=");
                for(int k = 0; k < notEqualTokens.length; k++)
                {
                    if(temp.length() > 0)
                    {
                        temp = temp + "!=";
                    }
                    String s = notEqualTokens[k];
                    s = s.replaceAll("\\!", " ! ");
                    temp = temp + s;
                }
                expression = temp;
                continue;
            }
            // The backslash makes the first character literal in the regex, so that symbols such
            // as "(" or ")" are matched as text.
            expression = expression.replaceAll("\\" + operator, " " + operator + " ");
        }
        
        // Depending on iteration order, padding "<" or ">" can split "<=" or ">=" into "< =" or ">
        // ="; these lines rejoin them.
        expression = expression.replaceAll("> =", " >= ");
        expression = expression.replaceAll("< =", " <= ");
        
        return expression;
    }
    
    /**
     * An exact key match is required, so a word operator counts only in its spaced form.
     */
    private static boolean isOperator(String symbol)
    {
        String precedence = null;
        try
        {
            precedence = operators.get(symbol);
        }
        catch(Exception e)
        {
        }
        return (precedence != null);
    }
    
    /**
     * "!" is the only operator that takes a single operand.
     */
    private static boolean isUnaryOperator(String symbol)
    {
        if((symbol == null) || (symbol.trim().length() == 0))
        {
            return false;
        }
        return (Operator.NOT.equals(symbol));
    }
    
    /**
     * Returns true when symbol1, the top of the stack, must be popped before symbol2 is handled. A
     * lower rank binds tighter, and equal ranks pop, so operators of equal rank apply left to
     * right. "(" on the stack is never popped by this test, and an incoming ")" pops everything
     * down to the nearest "(".
     */
    private static boolean precedence(String symbol1, String symbol2)
    {
        if((symbol1 == null) || (symbol2 == null))
        {
            return false;
        }
        String precedence1 = null;
        String precedence2 = null;
        try
        {
            precedence1 = operators.get(symbol1);
            precedence2 = operators.get(symbol2);
        }
        catch(Exception e)
        {
        }
        
        if ((precedence1 == null) || (precedence2 == null))
        {
            return false;
        }
        else if (Operator.LEFT_PARANTHESIS.equals(symbol1))
        {
            return false;
        }
        else if (Operator.RIGH_PARANTHESIS.equals(symbol1) && Operator.LEFT_PARANTHESIS.equals(symbol2))
        {
            return false;
        }
        else if (Operator.RIGH_PARANTHESIS.equals(symbol2))
        {
            if (Operator.LEFT_PARANTHESIS.equals(symbol1))
            {
                return false;
            }
            return true;
        }
        else if (Operator.RIGH_PARANTHESIS.equals(symbol1))
        {
            return false;
        }
        else
        {
            return (Integer.parseInt(precedence1) <= (Integer.parseInt(precedence2)));
        }
    }
    
    /**
     * Resolves each non-null operand through calculateStringValue, which splits it on '+' and
     * looks up %…% names globally, and then applies the operator to the resolved strings.
     */
    private static boolean getExpressionValue(String operator, String operand1, String operand2)
    {
        String value1 = null;
        String value2 = null;
        
        if(operand1 != null)
        {
            value1 = GetScreenVariableValue.calculateStringValue(operand1);
        }
        
        if(operand2 != null)
        {
            value2 = GetScreenVariableValue.calculateStringValue(operand2);
        }
        
        boolean result = false;
        try
        {
            if(Operator.AND.equals(operator))
            {
                result = (Boolean.parseBoolean(value1) && Boolean.parseBoolean(value2));
            }
            else if(Operator.OR.equals(operator))
            {
                result = (Boolean.parseBoolean(value1) || Boolean.parseBoolean(value2));
            }
            else if(Operator.EQUAL.equals(operator))
            {
                // Equality is a case-sensitive string comparison; a null left value throws, and
                // the catch turns that into false.
                result = (value1.equals(value2));
            }
            else if(Operator.NOT_EQUAL.equals(operator))
            {
                result = !(value1.equals(value2));
                
            }
            else if(Operator.LESS_THAN.equals(operator))
            {
                // Ordering operators parse both sides as int; a non-numeric value throws
                // NumberFormatException and yields false.
                result = Integer.parseInt(value1) < Integer.parseInt(value2);
            }
            else if(Operator.LESS_THAN_OR_EQUAL.equals(operator))
            {
                result = Integer.parseInt(value1) <= Integer.parseInt(value2);
            }
            else if(Operator.GREATER_THAN.equals(operator))
            {
                result = Integer.parseInt(value1) > Integer.parseInt(value2);
            }
            else if(Operator.GREATER_THAN_OR_EQUAL.equals(operator))
            {
                result = Integer.parseInt(value1) >= Integer.parseInt(value2);
            }
            else if(Operator.NOT.equals(operator))
            {
                // For NOT only value1 is used; value2 is null because the unary call passes a null
                // second operand.
                result = !(Boolean.parseBoolean(value1));
            }
            return result;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }        
        // Reached only when an exception was thrown; any failure counts as false.
        return false;
    }
    
	/**
	 * Page-aware counterpart of the method above: operands are resolved against pageName, and
	 * exceptions are dropped without being printed.
	 */
	private static boolean getExpressionValue(String operator, String operand1,
			String operand2, String pageName)
	{
		String value1 = null;
		String value2 = null;

		if (operand1 != null)
		{
			value1 = GetScreenVariableValue.calculateStringValue(operand1, pageName);
		}
		if (operand2 != null)
		{
			value2 = GetScreenVariableValue.calculateStringValue(operand2, pageName);
		}

		boolean result = false;
		try
		{
			if (Operator.AND.equals(operator))
			{
				result = (Boolean.parseBoolean(value1) && Boolean
						.parseBoolean(value2));
			}
			else if (Operator.OR.equals(operator))
			{
				result = (Boolean.parseBoolean(value1) || Boolean
						.parseBoolean(value2));
			}
			else if (Operator.EQUAL.equals(operator))
			{
				result = (value1.equals(value2));
			}
			else if (Operator.NOT_EQUAL.equals(operator))
			{
				result = !(value1.equals(value2));

			}
			else if (Operator.LESS_THAN.equals(operator))
			{
				result = Integer.parseInt(value1) < Integer.parseInt(value2);
			}
			else if (Operator.LESS_THAN_OR_EQUAL.equals(operator))
			{
				result = Integer.parseInt(value1) <= Integer.parseInt(value2);
			}
			else if (Operator.GREATER_THAN.equals(operator))
			{
				result = Integer.parseInt(value1) > Integer.parseInt(value2);
			}
			else if (Operator.GREATER_THAN_OR_EQUAL.equals(operator))
			{
				result = Integer.parseInt(value1) >= Integer.parseInt(value2);
			}
			else if (Operator.NOT.equals(operator))
			{
				result = !(Boolean.parseBoolean(value1));
			}
			return result;
		}
		catch (Exception e)
		{
		}
		return false;
	}
    
    
}//End of ExpressionEvaluator class
