/*
 * Points from an Aggregate to another Aggregate by ID: the IDREF field makes unmarshalling replace
 * the ID attribute text with the Aggregate whose XML ID matches, and marshalling writes that ID
 * back.
 */
package oracle.as.install.engine.modules.configuration.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "AggregateRef")
public class AggregateRef {

    @XmlAttribute(name = "ID", required = true)
    @XmlIDREF
    protected Aggregate id;

    
    public Aggregate getID() {
        return id;
    }

    
    public void setID(Aggregate value) {
        this.id = value;
    }

}
