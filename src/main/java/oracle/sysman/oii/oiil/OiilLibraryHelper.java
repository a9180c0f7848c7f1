package oracle.sysman.oii.oiil;

import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Helpers shared by the actions and queries of the libraries.
 */
public class OiilLibraryHelper
{
    /**
     * Returns the value of the input element named param, or null when the vector holds no
     * element of that name.
     */
    public static Object retItem(Vector inputs, String param)
    {
        if (inputs == null)
            return null;
        int pos = OiixVectorOps.vectIndexOf(inputs, param);
        if (pos == -1)
            return null;
        Object elem = inputs.elementAt(pos);
        // A match that is not an OiilActionInputElement also yields null, the same as a missing
        // name or a null value.
        if (elem instanceof OiilActionInputElement)
            return ((OiilActionInputElement) elem).getObject();
        return null;
    }
}
