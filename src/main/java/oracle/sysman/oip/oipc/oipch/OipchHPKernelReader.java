package oracle.sysman.oip.oipc.oipch;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringBufferInputStream;
import java.util.EmptyStackException;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Works out kernel tunable values from name/value pairs, for example kmtune output. A value may be
 * an integer, a 0x hex number or a formula that refers to other tunables.
 */
public class  OipchHPKernelReader {
  private final int debugLevel = 0;
  private final int PARSE_ERROR_CODE  = -2;
  private final String PARSE_ERROR_CODE_STR  = "-2";
  private final String LOGICAL_TRUE_CODE_STR  = ".T.";
  private final String LOGICAL_FALSE_CODE_STR  = ".F.";
  /**
   * Flat list of alternating entries: a name at an even index, followed by its value at the next
   * index.
   */
  private Vector      vList;

  private OipchHPKernelReader()
  {
  }

  public OipchHPKernelReader(Vector valueList)
  {
    vList =  valueList;
  }

  public OipchHPKernelReader(String []valueList)
  {
    vList  = new Vector();

    for (int i=0; i<valueList.length; i++)
    {
        StringTokenizer tokens = new StringTokenizer(valueList[i]);

        // Lines with fewer than two tokens are skipped, and any tokens after the second are
        // dropped, so the list always keeps whole pairs.
        if ( tokens.countTokens() >= 2 )
        {
            vList.addElement(tokens.nextToken().trim());
            vList.addElement(tokens.nextToken().trim());
        }
    }

  }

  public String[] getValues()
  {
    String [] allValues = new String[vList.size()/2];

    int i=0,k=0;


    while (i < vList.size())
    {
     String param = (String)vList.elementAt(i++);
     String value = (String)vList.elementAt(i);

     // Each output line is the name plus its worked-out value, not the raw value stored in the
     // list.
     allValues[k] = param+" "+getValue(param);

     i++;
     k++;
    }

   return allValues;
  }

  public void storeValue(String param, String value)
  {
        String p;

        for ( int i=0; i<vList.size(); i+=2 )
        {
            p = ((String)vList.elementAt(i)).toLowerCase();
            // Names match without regard to case. Only the first match is replaced, and an unknown
            // name changes nothing.
            if ( p.equals(param.toLowerCase()) )
            {
                vList.remove(i+1);
                vList.insertElementAt(value, i+1);
                break;
            }
        }
  }

  /**
   * Interface to the class.  Attempts to parse a value which can either be
   * an integer in hex or decimal format, or a formula containing
   * variables and constants.
   *
   * @param param  Name of the parameter
   * @return       Value of the parameter
   */

  public String getValue(String param)
  {
        String value = null, p, rc = null;

        // Only the names, at even indexes, are compared.
        for ( int i=0; i<vList.size(); i+=2 )
        {
            p = ((String)vList.elementAt(i)).toLowerCase();
            if ( p.equals(param.toLowerCase()) )
            {
                value  = (String)vList.elementAt(i+1);
                break;
            }
        }

        if ( value == null )
        {
            // An unknown name throws here. For a word inside a formula, parseValue turns this into
            // the parse error code.
            throw new RuntimeException("value for param "+param+" is null");
        }

        rc = value;

        // is value an integer?
        if ( !isInteger(value) )
        {
            // check if it is a hex string
            if ( !isHex(value) )
            {
                // it is not an integer, so we may as well try and parse it
                rc = parseValue(value);

                // store the result now in the table
                storeValue(param, rc);
            }
            else
            {
              //
              // Convert hex number to decimal string.
              // Note: The check above means that the value must start with "0x"
              // or "0X".
              //
              try
              {
                // Hex is kept as text in decimal, e.g. "0x1F" becomes "31". Values beyond the long
                // range give "-2".
                long temp  = Long.parseLong(value.substring(2), 16);
                rc = Long.toString(temp);
            }
            catch (NumberFormatException e)
            {
              rc = PARSE_ERROR_CODE_STR;
            }
          } //else (!isHex)
        }
        else
        {
            rc = value;
        }

    return rc;
  } /* getValue() */

  /**
   * Calls convertToPostFix and calculatePostFix to evaluate the
   * expression and then returns the result.
   */

  private String parseValue(String expr)
  {
    try
    {
      String postFixString = convertToPostFix(expr);

      return calculatePostfix(postFixString);
    }
    catch (EmptyStackException e)
    {
      // Unbalanced parentheses or a missing operand empty a stack, and the result is reported as
      // the parse error code "-2".
      return PARSE_ERROR_CODE_STR;
    }
    catch (RuntimeException e)
    {
      return PARSE_ERROR_CODE_STR;
    }
  }

  /**
   * This method converts an infix expression into a postfix
   * expression.  Variables are replaced by their values during
   * the conversion.
   */

  private String convertToPostFix(String expr)
  {
    int           next;
    String        value;
    Stack         stack         = new Stack();
    StringBuffer  postFixString = new StringBuffer();
    boolean       endRight      = false;
    char[]        opArray       = new char[1];

    try
    {
        StreamTokenizer tokens =
            new StreamTokenizer(new StringBufferInputStream( expr ));

        // '_' is added as a word character so names such as max_thread_proc come through as one
        // TT_WORD token.
        tokens.wordChars('_', '_');
        tokens.ordinaryChar('-');
        tokens.ordinaryChar('+');
        tokens.ordinaryChar('*');
        tokens.ordinaryChar('/');
        tokens.ordinaryChar('(');
        tokens.ordinaryChar(')');
        tokens.ordinaryChar('?');
        tokens.ordinaryChar(':');
        tokens.ordinaryChar('=');

        while ( (next = tokens.nextToken()) != StreamTokenizer.TT_EOF)
        {
          switch (next)
          {
          case StreamTokenizer.TT_WORD:
            // A name is replaced by its own value as the expression is read. This recurses, and
            // two formulas that refer to each other never end.
            value = getValue(tokens.sval);
            postFixString.append(" "+value);
            break;

          case StreamTokenizer.TT_NUMBER:
            // StreamTokenizer reads numbers as double; the cast keeps only the whole part. A hex
            // literal is not read as a number: "0x10" gives 0 and then the word x10.
            postFixString.append(" "+String.valueOf((long)tokens.nval));
            break;

          case '(':
            stack.push("(");
            break;

          case ')':
            value = (String)stack.pop();
            while ( !"(".equals(value))
            {
              postFixString.append(" "+value);
              value = (String)stack.pop();
            }
            break;

          case '+':
          case '-':
          case '/':
          case '*':
          case '>':
          case '<':
          case '=':
          case '?':
          case ':':
            endRight = false;

            // Operators with equal or higher priority are popped first, so operators of the same
            // priority are taken left to right, e.g. "8 - 2 - 1" gives 5.
            while (!endRight)
            {
              if (stack.empty())
              {
                endRight = true;
              }
              else if ("(".equals((String)stack.peek()))
              {
                endRight = true;
              }
              else if (getPriority(stack.peek()) < getPriority(next))
              {
                endRight = true;
                }
                else
                {
                  value = (String)stack.pop();
                  postFixString.append(" "+value);
                }
              }

              opArray[0]= (char) next;
              // Looks at the next character to join two-character operators such as ">=", "==" or
              // "=<". Anything else is put back for the main loop.
              int tempnext = tokens.nextToken();
              if ((char)tempnext == '=' ||
                  (char)tempnext == '>' ||
                  (char)tempnext == '<')
              {
                stack.push(""+(char)next+(char)tempnext);
              }
              else
              {
                tokens.pushBack();
                stack.push(""+(char)next);
              }
              break;
            } //switch
          } //while

          // The operators still on the stack at the end of input close the expression.
          while (!stack.empty())
          {
            postFixString.append(" "+stack.pop());
          }
      }
      catch (IOException ioe)
      {
      }

    return postFixString.toString();

  } /* convertToPostFix() */

  /**
   * Calculates a postfix string.  This is a very simple stack evaluator.
   */

  private String calculatePostfix(String postfixString)
  {
    StringTokenizer tokens  = new StringTokenizer(postfixString);
    Stack           stack   = new Stack();
    String          token;
    String          result;

    while ( tokens.hasMoreTokens() )
    {
      token = tokens.nextToken();

      if ("+".equals(token) ||
                 "-".equals(token) ||
                 "*".equals(token) ||
                 "/".equals(token) )
      {
              stack.push(doBinaryCalculation(stack, token));
      }
      else if (  (">=".equals(token))  ||
                 ("<=".equals(token))  ||
                 ("==".equals(token))  ||
                 ("=>".equals(token))  ||
                 ("=<".equals(token))  ||
                 (">" .equals(token))  ||
                 ("<" .equals(token)))
      {
              stack.push(doLogicalComparison(stack, token));
      }
      else if (":".equals(token))
      {
              // The postfix form has '?' just before ':'. The '?' is skipped, and the ':' then
              // uses condition, then-value and else-value from the stack.
              token = tokens.nextToken(); // Skip the matching '?'.
        stack.push(doLogicalCalculation(stack));
      }
      else
      {
              stack.push( token );
      }
    }

    result = (String)stack.pop();

    // Anything left on the stack means the expression had too many operands, so the result is
    // rejected.
    if (!stack.empty())
    {
      return PARSE_ERROR_CODE_STR;
    }

    return(result);
  }

  private String doBinaryCalculation(Stack stack, String operator)
  {
    String op1Str=null;
    String op2Str=null;
    long op1   = 0;
    long op2   = 0;
    long result  = 0;

    try
    {
      op2Str = (String)stack.pop();
      op1Str = (String)stack.pop();
      op2  = Long.parseLong(op2Str);
      op1  = Long.parseLong(op1Str);

    if ("+".equals(operator))
    {
      result= (op1 + op2);
    }
    else if ("-".equals(operator))
    {
      result= (op1 - op2);
    }
    else if ("*".equals(operator))
    {
      result= (op1 * op2);
    }
    else if ("/".equals(operator))
    {
      // Division is on whole numbers and rounds toward zero. A zero divisor throws
      // ArithmeticException, which gives the parse error code.
      result= (op1 / op2);
    }
    else
    {
       return PARSE_ERROR_CODE_STR;
    }

    return Long.toString(result);
     }
    catch(ArithmeticException e)
    {
      return PARSE_ERROR_CODE_STR;
    }
    catch(NumberFormatException e)
    {
      // A "-2" error or a ".T." result arriving as an operand fails here and again gives "-2".
      System.err.println("doBinaryCalculation : number format error : op1="+op1+" op2="+op2+" operator="+operator);
      return PARSE_ERROR_CODE_STR;
    }

  } /* doBinaryCalculation() */

  private String doLogicalComparison(Stack stack, String operator)
  {
    String  op1Str=null;
    String  op2Str=null;
    long    op1   = 0;
    long    op2   = 0;
    boolean result  = false;

    try
    {
      op2Str = (String)stack.pop();
      op1Str = (String)stack.pop();
      op2  = Long.parseLong(op2Str);
      op1  = Long.parseLong(op1Str);

    if (">".equals(operator))
    {
      result = (op1 > op2);
    }
    else if ( ">=".equals(operator) || "=>".equals(operator))
    {
      result = (op1 >= op2);
    }
    else if ("<".equals(operator))
    {
      result= (op1 < op2);
    }
    else if ("<=".equals(operator) || "=<".equals(operator) )
    {
      result = (op1 <= op2);
    }
        else if ("==".equals((operator)))
    {
      result = (op1 == op2);
        }
    else
    {
       return PARSE_ERROR_CODE_STR;
    }

    if(result==false)
    {
      return LOGICAL_FALSE_CODE_STR;
    }
    else
    {
      return LOGICAL_TRUE_CODE_STR;
         }
    }
    catch(NumberFormatException e)
    {
      System.err.println("doLogicalComparison : number format error : op1="+op1+" op2="+op2+" operator="+operator);
      return PARSE_ERROR_CODE_STR;
    }

  } /* doLogicalComparison() */

  private String doLogicalCalculation(Stack stack)
  {
    String    op1Str=null;
    String    op2Str=null;
    String    op3Str=null;


    op3Str = (String)stack.pop();
    op2Str = (String)stack.pop();
    op1Str = (String)stack.pop();

                // An error in the then-value or the else-value fails the whole choice, even the
                // branch that is not taken.
                if( PARSE_ERROR_CODE_STR.equals(op2Str)  ||
                    PARSE_ERROR_CODE_STR.equals(op3Str))
                {
            return PARSE_ERROR_CODE_STR;
        }

    if (LOGICAL_TRUE_CODE_STR.equals(op1Str))
    {
                return op2Str;
            }
            else if (LOGICAL_FALSE_CODE_STR.equals(op1Str))
            {
        return op3Str;
            }
            else
            {
                return PARSE_ERROR_CODE_STR;
            }

  } /* doLogicalCalculation() */

    /**
     * Checks if a string is an integer or not.
     *
     * @param  value   Check this string to see if it is an integer or not.
     *
     * @return  true   value is an integer
     *          false  value is not an integer
     */

  private boolean isInteger(String value)
  {
    try
    {
      // Values outside the int range are not counted as integers, so they are evaluated as a
      // formula instead.
      Integer.parseInt(value);
      return true;
    }
    catch (NumberFormatException e)
    {
      return false;
    }

    } /* isInteger */

    /**
     * Checks if a string is a hex string.
     *
     * @param  value   Check this string to see if it is an hex number string
     *
     * @return  true   value is an hex
     *          false  value is not an hex
     *
     * @precon   Presumes that value is not an integer
     *
     */

  private boolean isHex(String value)
  {
    if ((!value.startsWith("0x")) && (!value.startsWith("0X")))
    {
      return false;
    }
    else
    {
      return true;
    }

  } /* isHex */

    /**
  * Returns the priority of an operator.
  *
  * @param  opString  Value to check the priority of.  Priorities are
  *                   as follows:
  *
  *                            PRIORITY       OPERATOR
  *                               5             *,/
  *                               4             +,-
  *                               3             <,>,=
  *                               2             :
  *                               1             ?
  *                               0             (,)
  *
  * @return  The priority or 0 if the operator is unknown.
  */

  private int getPriority(Object opString)
  {
    // Only the first character is compared, so ">=" has the same priority as '>'.
    return getPriority(opString.toString().charAt(0));
  } /* Object getPriority() */

  /**
  * Integer version of getPriority.
  */

  private int getPriority(int opInt)
  {
    char op = (char)opInt;

    if ((op == '*') || (op == '/'))
    {
      return 5;
    }
    else if ((op == '+') || (op == '-'))
    {
      return 4;
    }
    else if ((op == '>') || (op == '<') ||( op=='='))
    {
      return 3;
    }
    else if (op == ':')
    {
      return 2;
    }
    else if (op == '?')
    {
      return 1;
    }

    return 0;

  } /* getPriority */

  public static void main(String args[])
  {
    Vector vList  = new Vector();


    if (args.length != 1)
    {
      System.out.println("Usage : OipchHPKernelReader <text file containing kmtune output>");
      System.exit(1);
    }

    try
    {
        BufferedReader infile = new BufferedReader(new FileReader(args[0]));
        String         line;

        while ((line = infile.readLine()) != null)
        {
            StringTokenizer tokens = new StringTokenizer(line);

            if ( tokens.countTokens() >= 2 )
            {
                vList.addElement(tokens.nextToken().trim());
                vList.addElement(tokens.nextToken().trim());
            }
        }
    }
    catch (IOException ioe)
    {
    }
    OipchHPKernelReader formula = new OipchHPKernelReader(vList);

    String [] finalValues = formula.getValues();
    for (int i=0; i<finalValues.length; i++)
    {
      System.out.println(finalValues[i]);
      }

    } /* main() */

}
