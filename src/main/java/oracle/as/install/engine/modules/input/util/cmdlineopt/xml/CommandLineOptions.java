package oracle.as.install.engine.modules.input.util.cmdlineopt.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a command line options file: the custom options in the order they are listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "option"
})
@XmlRootElement(name = "CommandLineOptions")
public class CommandLineOptions {

    // Each Option child element is bound to this list in document order through field access; with
    // none in the file it may stay null, which getOption covers.
    @XmlElement(name = "Option")
    protected List<Option> option;

    /**
     * Gets the live list of options; created on first access, so it is never null.
     */
    public List<Option> getOption() {
        if (option == null) {
            option = new ArrayList<Option>();
        }
        return this.option;
    }

}
