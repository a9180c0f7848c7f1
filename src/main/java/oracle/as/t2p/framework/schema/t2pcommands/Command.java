/*
 * JAXB binding of one Command element of a commands file. Field access maps the name and class
 * attributes and the nested Parameters element onto the fields, and the accessors read and set
 * them with no checks.
 */
package oracle.as.t2p.framework.schema.t2pcommands;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One command: its name, the class that runs it and its parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Command {

    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * The XML attribute is named class, which is a Java keyword and cannot be a field name, so it
     * binds to className; it is null when the attribute is absent.
     */
    @XmlAttribute(name = "class")
    protected String className;
    @XmlElement(name = "Parameters")
    protected Parameters parameters;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters value) {
        this.parameters = value;
    }
}
