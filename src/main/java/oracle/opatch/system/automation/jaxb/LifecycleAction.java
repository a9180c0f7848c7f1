/*
 * Binds the required type attribute that lifecycle actions share, on top of the description from
 * ActionType.
 */
package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Starts, stops or restarts something; type names which.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LifecycleAction extends ActionType
{
    /**
     * Kept as a plain string; this binding does not check it against start, stop or restart.
     */
    @XmlAttribute(name = "type", required = true)
    protected String type;

    public String getType()
    {
        return type;
    }

    public void setType(String value)
    {
        this.type = value;
    }
}
