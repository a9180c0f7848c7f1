/*
 * Binds a deployAction element: the required actsOn attribute naming the target kind, the
 * deployArtifact children in file order, and the inherited description.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Deploys artifacts to the kind of target named by actsOn (SOAComposite, SOAResourceBundle, BI,
 * IDM).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DeployAction extends ActionType
{
    /**
     * Kept as a plain string; this binding does not check it against the target kinds named above.
     */
    @XmlAttribute(name = "actsOn", required = true)
    protected String actsOn;
    @XmlElement(name = "deployArtifact")
    protected List<DeployArtifact> deployArtifact;

    public String getActsOn()
    {
        return actsOn;
    }

    public void setActsOn(String value)
    {
        this.actsOn = value;
    }

    /**
     * The list is made on first use, so an action with no artifacts gives an empty live list,
     * never null.
     */
    public List<DeployArtifact> getDeployArtifact()
    {
        if (deployArtifact == null)
            deployArtifact = new ArrayList<DeployArtifact>();
        return this.deployArtifact;
    }
}
