/*
 * Binds one deployArtifact element. Every value comes from an attribute, and fileName is the only
 * one marked required; any attribute left out reads as null.
 */
package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One artifact to deploy: its name, file, the folder it goes to and its revision.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class DeployArtifact
{
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "fileName", required = true)
    protected String fileName;
    @XmlAttribute(name = "destinationPath")
    protected String destinationPath;
    @XmlAttribute(name = "revision")
    protected String revision;
    /**
     * A Boolean rather than a boolean, so an absent attribute reads as null, which callers must
     * tell apart from false.
     */
    @XmlAttribute(name = "baseCompositeDeployment")
    protected Boolean baseCompositeDeployment;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getFileName()
    {
        return fileName;
    }

    public void setFileName(String value)
    {
        this.fileName = value;
    }

    public String getDestinationPath()
    {
        return destinationPath;
    }

    public void setDestinationPath(String value)
    {
        this.destinationPath = value;
    }

    public String getRevision()
    {
        return revision;
    }

    public void setRevision(String value)
    {
        this.revision = value;
    }

    /**
     * Returns the boxed value. Unboxing it straight into a boolean throws NullPointerException
     * when the attribute was not given.
     */
    public Boolean isBaseCompositeDeployment()
    {
        return baseCompositeDeployment;
    }

    public void setBaseCompositeDeployment(Boolean value)
    {
        this.baseCompositeDeployment = value;
    }
}
