/*
 * Base binding class of every action in a phase; PatchingPhase chooses the subclass from the
 * element name, and each subclass adds its own attributes.
 */
package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * What all actions of a phase share: an optional description.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ActionType
{
    @XmlAttribute(name = "description")
    protected String description;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }
}
