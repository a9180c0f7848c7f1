/*
 * Binds the variable elements of an automation file, in file order.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The values an automation asks for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AutomationVariables
{
    @XmlElement(name = "variable")
    protected List<Variable> variable;

    /**
     * The list is made on first use, so a file with no variable elements gives an empty list,
     * never null; items added to it go into this object.
     */
    public List<Variable> getVariable()
    {
        if (variable == null)
            variable = new ArrayList<Variable>();
        return this.variable;
    }
}
