/*
 * JAXB-bound model of a platform element carrying a single required type attribute of type
 * PlatformType.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "platform")
public class Platform {

    /**
     * Null if the attribute is absent; the required flag is not checked here.
     */
    @XmlAttribute(required = true)
    protected PlatformType type;

    public PlatformType getType() {
        return type;
    }

    public void setType(PlatformType value) {
        this.type = value;
    }

}
