/*
 * JAXB-bound model of a mutuallyExclusiveTaskList element: a required sequence of task children
 * and an optional displayorder attribute. It has the same shape as SimpleTaskList, and nothing
 * here enforces that only one task is selected.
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
@XmlRootElement(name = "mutuallyExclusiveTaskList")
public class MutuallyExclusiveTaskList {

    @XmlElement(required = true)
    protected List<Task> task;
    @XmlAttribute
    protected Integer displayorder;

    // Creates the list lazily and returns it live, so changes go straight into this object.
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
