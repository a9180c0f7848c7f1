/*
 * Groups actions for the configuration XML. An Aggregate element lists its ActionRef children and
 * then its AggregateRef children, each resolved to the referenced Action or Aggregate, so
 * aggregates can nest other aggregates. Its own collapsed ID is registered as an XML ID so that
 * AggregateRef elements can reach it. The required priority attribute reads 0 when absent because
 * the field is a primitive.
 */
package oracle.as.install.engine.modules.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"actionRef", "aggregateRef"})
@XmlRootElement(name = "Aggregate")
public class Aggregate {

    // Both reference lists stay null until unmarshalling fills them or a getter runs.
    @XmlElement(name = "ActionRef")
    protected List<ActionRef> actionRef;
    @XmlElement(name = "AggregateRef")
    protected List<AggregateRef> aggregateRef;
    @XmlAttribute(name = "ID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String id;
    @XmlAttribute
    protected String condition;
    @XmlAttribute(required = true)
    protected int priority;

    
    // Both list getters hand back live lists created on first use, so changes go straight into the
    // object that gets marshalled.
    public List<ActionRef> getActionRef() {
        if (actionRef == null) {
            actionRef = new ArrayList<ActionRef>();
        }
        return this.actionRef;
    }

    
    public List<AggregateRef> getAggregateRef() {
        if (aggregateRef == null) {
            aggregateRef = new ArrayList<AggregateRef>();
        }
        return this.aggregateRef;
    }

    
    public String getID() {
        return id;
    }

    
    public void setID(String value) {
        this.id = value;
    }

    
    public String getCondition() {
        return condition;
    }

    
    public void setCondition(String value) {
        this.condition = value;
    }

    
    public int getPriority() {
        return priority;
    }

    
    public void setPriority(int value) {
        this.priority = value;
    }

}
