/*
 * JAXB root binding of a T2PCommands document, holding its Command children in document order.
 */
package oracle.as.t2p.framework.schema.t2pcommands;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Root of a commands file: the list of commands it declares.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "T2PCommands")
public class T2PCommands {

    @XmlElement(name = "Command")
    protected List<Command> command;

    /**
     * Lazily creates an empty list when the document had no Command elements; the returned list is
     * the field itself, so additions to it are what gets marshalled.
     */
    public List<Command> getCommand() {
        if (command == null) {
            command = new ArrayList<Command>();
        }
        return this.command;
    }
}
