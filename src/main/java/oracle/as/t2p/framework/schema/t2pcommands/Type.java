/*
 * JAXB binding of a Type element, whose text content is the type name and whose default attribute
 * carries the default value as text.
 */
package oracle.as.t2p.framework.schema.t2pcommands;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * The value type of a parameter, with its default value as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Type {

    /**
     * XmlValue binds the element's text content to this field, and JAXB then allows no XmlElement
     * fields in the same class.
     */
    @XmlValue
    protected String value;
    /**
     * Null when the default attribute is absent; nothing here supplies a fallback or parses the
     * text.
     */
    @XmlAttribute(name = "default")
    protected String defaultValue;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }
}
