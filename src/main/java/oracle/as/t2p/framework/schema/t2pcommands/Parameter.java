package oracle.as.t2p.framework.schema.t2pcommands;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One command parameter: its name, whether it must be given, and its value type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Parameter {

    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * Boxed, so an absent attribute reads as null and can be told apart from an explicit false.
     */
    @XmlAttribute(name = "required")
    protected Boolean required;
    /**
     * Null when the element is absent. Callers must check before reading the value or the default.
     */
    @XmlElement(name = "Type")
    protected Type type;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * A parameter that does not say is optional.
     */
    public boolean isRequired() {
        return required != null && required.booleanValue();
    }

    public void setRequired(Boolean value) {
        this.required = value;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type value) {
        this.type = value;
    }
}
