/*
 * JAXB-bound model of a task element: zero or more command children, an optional condition, a
 * required resource attribute and an optional selected flag. The selected attribute is stored
 * boxed, and isSelected reads a missing value as false.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "command",
        "condition"
})
@XmlRootElement(name = "task")
public class Task {

    protected List<Command> command;
    protected Condition condition;
    @XmlAttribute(required = true)
    protected String resource;
    @XmlAttribute
    protected Boolean selected;

    // Live list, created on first access; add commands through it, since there is no setter.
    public List<Command> getCommand() {
        if (command == null)
            command = new ArrayList<Command>();
        return this.command;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition value) {
        this.condition = value;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    // Maps an absent selected attribute (null) to false, so callers get a plain boolean and never
    // unbox a null.
    public boolean isSelected() {
        if (selected == null)
            return false;
        else
            return selected;
    }

    public void setSelected(Boolean value) {
        this.selected = value;
    }

}
