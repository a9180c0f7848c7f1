/*
 * Checks how OiisDataTypes turns values into strings and back by type name, and when it keeps a
 * string unconverted.
 */
package oracle.sysman.oii.oiis;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The string forms that variable values are saved in and read back from.
 */
class OiisDataTypesTest
{
    @Test
    void stringListsSurviveTheirStringForm()
    {
        String[] list = { "a,b", "c", "" };
        String s = OiisDataTypes.getStringValue(list, "StringList");
        // Each element is quoted, so the comma inside "a,b" does not split it and the empty string
        // survives as "".
        assertEquals("{\"a,b\",\"c\",\"\"}", s);
        assertArrayEquals(list, (String[]) OiisDataTypes.getValueObject(s, "StringList"));
        // Unquoted elements are read too, with the space after the comma dropped, and "{}" gives
        // an empty array.
        assertArrayEquals(new String[] { "x", "y" }, OiisDataTypes.getStringListObject("{x, y}"));
        assertArrayEquals(new String[0], OiisDataTypes.getStringListObject("{}"));
    }

    @Test
    void valuesAreConvertedToTheirTypeOrKept()
    {
        assertEquals(Integer.valueOf(42), OiisDataTypes.getValueObject(" 42 ", "Number"));
        // A string that is not a number comes back unchanged as the same String rather than
        // failing.
        assertEquals("4x2", OiisDataTypes.getValueObject("4x2", "Number"));
        // Type names match regardless of case. "T" reads as true and "no" as false.
        assertEquals(Boolean.TRUE, OiisDataTypes.getValueObject("T", "BOOLEAN"));
        assertEquals(Boolean.FALSE, OiisDataTypes.getValueObject("no", "Boolean"));
        assertTrue(OiisDataTypes.checkObjectType(OiisDataTypes.BOOL.getID(), Boolean.TRUE));
        // The check is on the Java type of the object, so the String "1" does not count as a
        // number value even though it reads as one.
        assertFalse(OiisDataTypes.checkObjectType(OiisDataTypes.NUMBER.getID(), "1"));
    }
}
