/*
 * Binds a commandAction element: the runAs attribute and its command elements in file order, plus
 * the description it inherits from ActionType.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Commands to run, all as the user runAs names (empty: the patching user).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CommandAction extends ActionType
{
    /**
     * Null when the attribute is absent; the getter passes that null on unchanged.
     */
    @XmlAttribute(name = "runAs")
    protected String runAs;
    @XmlElement(name = "command")
    protected List<Command> command;

    public String getRunAs()
    {
        return runAs;
    }

    public void setRunAs(String value)
    {
        this.runAs = value;
    }

    /**
     * The list is made on first use, so an action with no command elements gives an empty live
     * list, never null.
     */
    public List<Command> getCommand()
    {
        if (command == null)
            command = new ArrayList<Command>();
        return this.command;
    }
}
