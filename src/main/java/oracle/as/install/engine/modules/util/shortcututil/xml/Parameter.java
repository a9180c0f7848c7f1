/*
 * Maps one parameter element to the argument text in its value attribute, which JAXB binds
 * straight to the field.
 */
package oracle.as.install.engine.modules.util.shortcututil.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One argument that a shortcut passes to its executable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "parameter")
public class Parameter
{
    /**
     * Field access lets JAXB fill this field without calling setValue.
     */
    @XmlAttribute(required = true)
    protected String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Returns the raw attribute text, or null when it was never set.
     */
    public String toString()
    {
        return value;
    }
}
