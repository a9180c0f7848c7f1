/*
 * JAXB-bound model of a condition element holding an optional conditionExpression child followed
 * by an optional conditionClass child, written in that order.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "conditionExpression",
        "conditionClass"
})
@XmlRootElement(name = "condition")
public class Condition {

    // Each field stays null when its element is absent from the XML; nothing here requires exactly
    // one of the two to be set.
    protected ConditionExpression conditionExpression;
    protected ConditionClass conditionClass;

    public ConditionExpression getConditionExpression() {
        return conditionExpression;
    }

    public void setConditionExpression(ConditionExpression value) {
        this.conditionExpression = value;
    }

    public ConditionClass getConditionClass() {
        return conditionClass;
    }

    public void setConditionClass(ConditionClass value) {
        this.conditionClass = value;
    }

}
