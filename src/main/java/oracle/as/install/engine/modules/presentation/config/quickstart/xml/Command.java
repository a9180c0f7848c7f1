/*
 * JAXB-bound model of a command element: a required executable attribute plus zero or more
 * platform child elements, bound directly through the fields.
 */
package oracle.as.install.engine.modules.presentation.config.quickstart.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "platform"
})
@XmlRootElement(name = "command")
public class Command {

    protected List<Platform> platform;
    @XmlAttribute(required = true)
    protected String executable;

    // Creates the list on first call and returns the live list, so callers add platforms by
    // changing it; there is no setter.
    public List<Platform> getPlatform() {
        if (platform == null)
            platform = new ArrayList<Platform>();
        return this.platform;
    }

    public String getExecutable() {
        return executable;
    }

    public void setExecutable(String value) {
        this.executable = value;
    }

}
