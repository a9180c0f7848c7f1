/*
 * Binds a phase as one mixed list, so actions of different kinds keep the order the file gives
 * them.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * The actions of one phase of patching, in the order they run.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PatchingPhase
{
    /**
     * The element name picks the class: deployAction gives DeployAction, j2eeLifecycleAction gives
     * J2EELifecycleAction and commandAction gives CommandAction. Elements with other names are not
     * bound into this list.
     */
    @XmlElements({
        @XmlElement(name = "deployAction", type = DeployAction.class),
        @XmlElement(name = "j2eeLifecycleAction", type = J2EELifecycleAction.class),
        @XmlElement(name = "commandAction", type = CommandAction.class)
    })
    protected List<ActionType> actionOrContext;

    /**
     * The list is made on first use and returned live; AutomationHelper.getActionOrContextList
     * hands out this same list.
     */
    public List<ActionType> getActionOrContext()
    {
        if (actionOrContext == null)
            actionOrContext = new ArrayList<ActionType>();
        return this.actionOrContext;
    }
}
