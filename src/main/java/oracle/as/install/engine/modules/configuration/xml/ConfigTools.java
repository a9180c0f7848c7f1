/*
 * Root of the configuration XML: it holds every Aggregate element, followed by every Action
 * element, plus a required entryPoint attribute. The ActionRef and AggregateRef IDREFs inside the
 * aggregates resolve against the IDs of these same objects within one document.
 */
package oracle.as.install.engine.modules.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"aggregate", "action"})
@XmlRootElement(name = "ConfigTools")
public class ConfigTools {

    @XmlElement(name = "Aggregate")
    protected List<Aggregate> aggregate;
    @XmlElement(name = "Action")
    protected List<Action> action;
    @XmlAttribute(required = true)
    protected String entryPoint;

    
    // The getters return live, lazily created lists and never null; adding to them changes what is
    // marshalled.
    public List<Aggregate> getAggregate() {
        if (aggregate == null) {
            aggregate = new ArrayList<Aggregate>();
        }
        return this.aggregate;
    }

    
    public List<Action> getAction() {
        if (action == null) {
            action = new ArrayList<Action>();
        }
        return this.action;
    }

    
    public String getEntryPoint() {
        return entryPoint;
    }

    
    public void setEntryPoint(String value) {
        this.entryPoint = value;
    }

}
