/*
 * Binds one command element: a required source element whose text is the script path, followed by
 * any number of parameter strings kept in file order.
 */
package oracle.opatch.system.automation.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * One command: the script it runs and its parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Command
{
    @XmlElement(name = "source", required = true)
    protected Source source;
    @XmlElement(name = "parameter")
    protected List<String> parameter;

    /**
     * The path of the script.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Source
    {
        /**
         * The script path is the source element's text content, not an attribute of it.
         */
        @XmlValue
        protected String value;

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }
    }

    public Source getSource()
    {
        return source;
    }

    public void setSource(Source value)
    {
        this.source = value;
    }

    /**
     * The list is made on first use and returned live, so a command without parameters gives an
     * empty list, and adding to it changes this command.
     */
    public List<String> getParameter()
    {
        if (parameter == null)
            parameter = new ArrayList<String>();
        return this.parameter;
    }
}
