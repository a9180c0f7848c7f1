/*
 * Checks that merging a version-dependent vector into an empty one keeps an entry that has no
 * version-independent form.
 */
package oracle.sysman.oii.oiiv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

class OiivVerIndObjectRepTest
{
    @Test
    void mergeKeepsObjectWithoutVersionIndependentForm()
    {
        Vector vdVect = new Vector();
        vdVect.addElement("plain");
        Vector viVect = new Vector();
        OiivVerIndObjectRep.mergeVDVectIntoVIVect(vdVect, viVect, "name");
        assertEquals(vdVect, viVect);
    }
}
