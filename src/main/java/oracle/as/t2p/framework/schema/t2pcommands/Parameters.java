/*
 * JAXB binding of a Parameters element: each repeated Parameter child becomes one entry of the
 * list.
 */
package oracle.as.t2p.framework.schema.t2pcommands;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The parameters a command takes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Parameters {

    @XmlElement(name = "Parameter")
    protected List<Parameter> parameter;

    /**
     * Creates the list on first call when no Parameter child was read, so callers never get null
     * and can add to the returned live list directly.
     */
    public List<Parameter> getParameter() {
        if (parameter == null) {
            parameter = new ArrayList<Parameter>();
        }
        return this.parameter;
    }
}
