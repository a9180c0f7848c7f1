/*
 * JAXB-bound model of a simpleTaskList element: a required sequence of task children and an
 * optional displayorder attribute, matching MutuallyExclusiveTaskList field for field.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "task"
})
@XmlRootElement(name = "simpleTaskList")
public class SimpleTaskList {

    @XmlElement(required = true)
    protected List<Task> task;
    // Null when absent; callers that sort by it must handle null before unboxing, or they get a
    // NullPointerException.
    @XmlAttribute
    protected Integer displayorder;

    // Returns the live list, created empty on first call.
    public List<Task> getTask() {
        if (task == null)
            task = new ArrayList<Task>();
        return this.task;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer value) {
        this.displayorder = value;
    }

}
