/*
 * Constants shared by ExpressionEvaluator and GetScreenVariableValue: the spelling of each
 * operator, its precedence rank as a decimal string that the evaluator reads with
 * Integer.parseInt, and the character that encloses global variable names. A lower rank binds more
 * tightly.
 */
package oracle.as.install.engine.modules.util.condition;

public interface Operator
{
    /**
     * List of operators and their precedence value.
     */
    public static final String LEFT_PARANTHESIS = "(";
    public static final String RIGH_PARANTHESIS = ")";
    public static final String NOT = "!";
    public static final String LESS_THAN = "<";
    public static final String LESS_THAN_OR_EQUAL = "<=";
    public static final String GREATER_THAN = ">";
    public static final String GREATER_THAN_OR_EQUAL = ">=";
    public static final String EQUAL = "==";
    public static final String NOT_EQUAL = "!=";
    /**
     * AND and OR include their surrounding spaces, so a word operator is recognised only with
     * blanks around it and text such as "BRAND" is not split.
     */
    public static final String AND = " AND ";
    public static final String OR = " OR ";

    /**
     * Parentheses get rank 1, but the evaluator handles them by identity before comparing ranks.
     */
    public static final String PRECEDENCE_LEFT_PARANTHESIS = "1";
    public static final String PRECEDENCE_RIGH_PARANTHESIS = "1";
    public static final String PRECEDENCE_NOT = "2";
    public static final String PRECEDENCE_LESS_THAN = "3";
    public static final String PRECEDENCE_LESS_THAN_OR_EQUAL = "3";
    public static final String PRECEDENCE_GREATER_THAN = "4";
    public static final String PRECEDENCE_GREATER_THAN_OR_EQUAL = "4";
    public static final String PRECEDENCE_EQUAL = "5";
    public static final String PRECEDENCE_NOT_EQUAL = "6";
    public static final String PRECEDENCE_AND = "7";
    public static final String PRECEDENCE_OR = "8";
    
    /**
     * A name written between two of these characters, as in %NAME%, is resolved as a global
     * variable.
     */
    public static final String VARIABLE_ENCAPSULATOR = "%";
}
