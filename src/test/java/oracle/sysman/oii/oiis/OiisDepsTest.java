/*
 * Checks that getAllDependees leaves out the dependee lists of rules whose type is 3, so only the
 * list from the type 0 rule comes back.
 */
package oracle.sysman.oii.oiis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * The dependees that a component's dependency rules name.
 */
class OiisDepsTest
{
    @Test
    void componentsOfTypeThreeRulesAreNoDependees()
    {
        Vector a = new Vector();
        a.addElement("a");
        Vector b = new Vector();
        b.addElement("b");
        Vector rules = new Vector();
        rules.addElement(new OiisDepRule("a", 0, "g", a));
        // The second argument is the rule type; this rule's list ["b"] must not reach the result,
        // so the expected value is exactly the vector ["a"].
        rules.addElement(new OiisDepRule("b", 3, "g", b));
        assertEquals(a, new OiisDeps(rules, null).getAllDependees());
    }
}
