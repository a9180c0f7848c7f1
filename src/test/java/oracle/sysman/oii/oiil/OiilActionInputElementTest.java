package oracle.sysman.oii.oiil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * How the action runner hands the implicit inputs (session, component, listener) to an action and
 * clears them before the action is logged.
 */
class OiilActionInputElementTest
{
    @Test
    void implicitArgumentsFillPlaceholdersAndAreClearedForTheLog()
    {
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("source", "/tmp/a"));
        // A placeholder with a name only, to be filled by the implicit argument of that name.
        inputs.addElement(new OiilActionInputElement("installSession"));
        Object session = new Object();
        Object listener = new Object();

        // addImplicitArg returns the vector to use from then on, hence the reassignment.
        inputs = OiilActionInputElement.addImplicitArg(inputs, session, "installSession");
        inputs = OiilActionInputElement.addImplicitArg(inputs, listener, "ProgressListener");

        // the placeholder is filled in place and the missing input is appended
        assertEquals(3, inputs.size());
        assertSame(session, OiilLibraryHelper.retItem(inputs, "installSession"));
        assertSame(listener, OiilLibraryHelper.retItem(inputs, "ProgressListener"));
        // The filled placeholder keeps its index 1 and is marked implicit.
        assertTrue(((OiilActionInputElement) inputs.elementAt(1)).isImplicit());
        // A name with no input gives null.
        assertNull(OiilLibraryHelper.retItem(inputs, "destination"));

        // Only implicit inputs are cleared; the explicit "source" keeps its value.
        OiilActionInputElement.nullImplicitArg(inputs);
        assertNull(OiilLibraryHelper.retItem(inputs, "installSession"));
        assertNull(OiilLibraryHelper.retItem(inputs, "ProgressListener"));
        assertEquals("/tmp/a", OiilLibraryHelper.retItem(inputs, "source"));
    }
}
