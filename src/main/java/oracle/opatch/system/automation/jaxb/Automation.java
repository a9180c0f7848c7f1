package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of a patch's automation file: the values to ask the user for and the actions to run
 * after the patch is applied.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "automation")
public class Automation
{
    /**
     * Both children are optional in the binding. When a file omits one, its getter returns null,
     * so callers must check before using it.
     */
    @XmlElement(name = "automationVariables")
    protected AutomationVariables automationVariables;
    @XmlElement(name = "postPatchApplication")
    protected PatchingPhase postPatchApplication;

    public AutomationVariables getAutomationVariables()
    {
        return automationVariables;
    }

    public void setAutomationVariables(AutomationVariables value)
    {
        this.automationVariables = value;
    }

    /**
     * Null when the file has no postPatchApplication element.
     */
    public PatchingPhase getPostPatchApplication()
    {
        return postPatchApplication;
    }

    public void setPostPatchApplication(PatchingPhase value)
    {
        this.postPatchApplication = value;
    }
}
