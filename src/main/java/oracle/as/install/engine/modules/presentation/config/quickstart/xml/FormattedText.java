/*
 * JAXB-bound model of a formattedText element: a required resource attribute plus an optional
 * nested condition element.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "condition"
})
@XmlRootElement(name = "formattedText")
public class FormattedText {

    // Null when the XML has no condition child.
    protected Condition condition;
    // The required flag is schema metadata only; this class does not check it, and the setter
    // accepts null.
    @XmlAttribute(required = true)
    protected String resource;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition value) {
        this.condition = value;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

}
