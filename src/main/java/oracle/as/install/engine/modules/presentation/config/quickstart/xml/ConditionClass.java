/*
 * Binds the conditionClass element with JAXB, reading its one required class attribute into clazz
 * when unmarshalling and writing it back when marshalling.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A condition decided by a class, named in the class attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "conditionClass")
public class ConditionClass {

    /**
     * The field is named clazz because class is a Java keyword; the annotation's name maps it to
     * the class attribute.
     */
    @XmlAttribute(name = "class", required = true)
    protected String clazz;

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String value) {
        this.clazz = value;
    }

}
