/*
 * Points from an Aggregate to an Action by ID: because the field is an XML IDREF, unmarshalling
 * replaces the ID attribute text with the Action carrying that XML ID, and marshalling writes that
 * Action's ID back.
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
@XmlRootElement(name = "ActionRef")
public class ActionRef {

    @XmlAttribute(name = "ID", required = true)
    @XmlIDREF
    protected Action id;

    
    public Action getID() {
        return id;
    }

    
    public void setID(Action value) {
        this.id = value;
    }

}
