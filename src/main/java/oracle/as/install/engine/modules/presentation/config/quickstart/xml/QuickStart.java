/*
 * JAXB root for the QuickStart document, made of three repeatable child groups (formattedTextList,
 * simpleTaskList and mutuallyExclusiveTaskList), written in that order according to propOrder.
 * Each getter creates its list on first use and returns the live list, so both unmarshalling and
 * callers fill it in place.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "formattedTextList",
        "simpleTaskList",
        "mutuallyExclusiveTaskList"
})
@XmlRootElement(name = "QuickStart")
public class QuickStart {

    // All three lists stay null until their getter runs; read them through the getters to get an
    // empty list instead of null.
    protected List<FormattedTextList> formattedTextList;
    protected List<SimpleTaskList> simpleTaskList;
    protected List<MutuallyExclusiveTaskList> mutuallyExclusiveTaskList;

    public List<FormattedTextList> getFormattedTextList() {
        if (formattedTextList == null)
            formattedTextList = new ArrayList<FormattedTextList>();
        return this.formattedTextList;
    }

    public List<SimpleTaskList> getSimpleTaskList() {
        if (simpleTaskList == null)
            simpleTaskList = new ArrayList<SimpleTaskList>();
        return this.simpleTaskList;
    }

    public List<MutuallyExclusiveTaskList> getMutuallyExclusiveTaskList() {
        if (mutuallyExclusiveTaskList == null)
            mutuallyExclusiveTaskList = new ArrayList<MutuallyExclusiveTaskList>();
        return this.mutuallyExclusiveTaskList;
    }

}
