/*
 * Expands %Page.Variable% tokens in strings into the current values of page data variables fetched
 * through a PageDataDispenser. A single shared instance comes from getInstance, and dispose clears
 * it so that the next getInstance builds a fresh one.
 */
package oracle.as.install.engine.modules.configuration.util;

import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.util.IDisposable;

public final class ValueFactory implements IDisposable{
    PageDataDispenser dispenser;
    /**
     * Marks both the start and the end of a token.
     */
    private static String VARIABLE_ENCAPSULATOR = "%";
    private static ValueFactory _valueFactory = null;

    private class Variable {
        String pageName;
        String internalName;
    }
    private ValueFactory(PageDataDispenser dispenser) {
        this.dispenser = dispenser;
    }

    private ValueFactory() {
        if (dispenser == null) { }
    }
    
    public static ValueFactory getInstance(){
        if(_valueFactory == null){
            _valueFactory = new ValueFactory();
        }
        return _valueFactory;
    }

    /**
     * Replaces each %PageName.VariableName% token in the string with the
     * value of that page data variable.
     */
    public String assignValue(String valueString) {
        // Handles the first complete token and then recurses on the text after its closing marker.
        // For example, "a%P.V%b" becomes "a" + process("P.V") + assignValue("b"). Once no closing
        // marker remains, the rest comes back unchanged, so in "50% off" the text stays as it is.
        String retVal = "";
        int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);
        if (startPosition == -1) {
            return valueString;
        }
        int endPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR, startPosition+1);
        if (endPosition != -1) {
            retVal = valueString.substring(0, startPosition) + 
                process(valueString.substring(startPosition + 1, endPosition)) + 
                    assignValue(valueString.substring(endPosition+1));
        } else {
            retVal = valueString;
        }
        return retVal;
    }

    private String process(String pageNameDotVariableName) {
        // split takes a regular expression, so the dot is escaped. "P.V.W" and the empty token
        // from "%%" both fail the exactly-two-parts check and throw IllegalArgumentException.
        String [] pageNameAndVariableName = pageNameDotVariableName.split("\\.");
        String value = "";
        if (pageNameAndVariableName.length != 2)
            throw new IllegalArgumentException("Value Format Illegal: PageName.VariableName:" +
                                               pageNameDotVariableName);
        Variable variable = new Variable();
        variable.pageName = pageNameAndVariableName[0];
        variable.internalName = pageNameAndVariableName[1];
        if (variable == null)
            return null;
        else if ((variable.pageName == null) || (variable.internalName == null))
            return null;
        SinglePageData page;
        // A dispenser that throws IllegalStateException for the page is treated as a missing page.
        try {
            page = dispenser.getPageData(variable.pageName);
        } catch (IllegalStateException ex) {
            page = null;
        }
        if (page != null) {
            PageDataVariable pageVariable = page.getPageDataVariableByName(variable.internalName);
            if (pageVariable != null) {
                value = pageVariable.getValue();
            }
        }
        // A missing page or variable leaves the empty string, so the token is removed from the
        // output rather than kept.
        return value;
    }

    public void dispose() {
        _valueFactory = null;
    }
}
