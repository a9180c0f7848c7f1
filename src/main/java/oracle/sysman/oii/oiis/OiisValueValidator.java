package oracle.sysman.oii.oiis;

/**
 * Checks the text given for a variable (on the command line or in a response file) and turns it
 * into the value to set, usually an OiisAdvisedValue.
 */
public interface OiisValueValidator
{
    /**
     * sName is the variable name and sValue its raw text. Text that cannot be turned into a value
     * is reported with OiisInvalidValueException.
     */
    public Object validateValue(String sName, String sValue, Object hint) throws OiisInvalidValueException;
}
