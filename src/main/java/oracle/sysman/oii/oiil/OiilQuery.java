package oracle.sysman.oii.oiil;

import java.util.Vector;

/**
 * A query of a query library: computes a value from its inputs, a Vector of
 * OiilActionInputElement.
 */
public interface OiilQuery
{
    /**
     * Inputs are found by name, for example with OiilActionInputElement.getNamedParam.
     */
    public Object performQuery(Vector inputs) throws OiilQueryException;
}
