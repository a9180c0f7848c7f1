package oracle.as.install.engine.modules.configuration.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One named input of an Action; its value may name data store variables that are resolved
 * before the action runs. A secure value is never logged.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "param")
public class Param {

    @XmlAttribute(name = "ID", required = true)
    protected String ID;
    @XmlAttribute(required = true)
    protected String value;
    /**
     * Kept as a Boolean so an absent attribute stays null; setSecure(null) returns the param to
     * that state, which isSecure reads as false.
     */
    @XmlAttribute
    protected Boolean secure;

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // An absent secure attribute counts as not secure.
    public boolean isSecure() {
        return secure != null && secure.booleanValue();
    }

    public void setSecure(Boolean value) {
        this.secure = value;
    }

}
