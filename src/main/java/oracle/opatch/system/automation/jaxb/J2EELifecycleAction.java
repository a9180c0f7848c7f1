/*
 * Binds a j2eeLifecycleAction element: the lifecycle type it inherits from LifecycleAction plus
 * the names of the entities it acts on, one element per name.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A lifecycle action on deployed applications, named one per element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class J2EELifecycleAction extends LifecycleAction
{
    @XmlElement(name = "applicableEntityName")
    protected List<String> applicableEntityName;

    /**
     * The list is made on first use, so an action with no names gives an empty live list, never
     * null.
     */
    public List<String> getApplicableEntityName()
    {
        if (applicableEntityName == null)
            applicableEntityName = new ArrayList<String>();
        return this.applicableEntityName;
    }
}
