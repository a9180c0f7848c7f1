package oracle.sysman.oii.oiif.oiifb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Clearing the leading elements of the iterator, as the install session does each time its
 * install phase is set up.
 */
class OiifbCondIteratorTest
{
    /**
     * Two clears on the same iterator, counting how many times dispose runs across the four
     * elements.
     */
    @Test
    void clearingAgainDisposesOnlyTheElementsStillThere()
    {
        // A one-element array, so the anonymous operations can increment a counter the enclosing
        // method holds in a final variable.
        final int[] disposed = new int[1];
        Vector ops = new Vector();
        for (int i = 0; i < 4; i++)
        {
            ops.addElement(new OiifbWizOperation()
            {
                public void initialize()
                {
                }

                public int doOperation(boolean isBack)
                {
                    return 0;
                }

                public void dispose()
                {
                    disposed[0]++;
                }
            });
        }
        OiifbCondIterator iter = new OiifbCondIterator(ops);

        iter.clearIterElements(1);
        iter.clearIterElements(2);

        // The expected total is 1 + 2 = 3: one dispose from the first call, two from the second.
        assertEquals(3, disposed[0]);
    }
}
