/*
 * Binds one variable element. Name, required and secured come from attributes, while the prompt
 * and the default value come from child elements.
 */
package oracle.opatch.system.automation.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * One value to ask for: its name, the question, whether it must be given, its default and
 * whether the answer is secret.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Variable
{
    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * The prompt text sits inside PromptUser, so when the element is absent this is null, and
     * callers must check it before reading the text.
     */
    @XmlElement(name = "promptUser")
    protected PromptUser promptUser;
    /**
     * A primitive boolean, so a missing required attribute reads as false, the same as
     * required="false".
     */
    @XmlAttribute(name = "required")
    protected boolean required;
    /**
     * Null when the file has no defaultValue element.
     */
    @XmlElement(name = "defaultValue")
    protected String defaultValue;
    /**
     * Also a primitive boolean: without the attribute the answer counts as not secret, the same as
     * secured="false".
     */
    @XmlAttribute(name = "secured")
    protected boolean secured;

    /**
     * The question text.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class PromptUser
    {
        /**
         * The question is the element's text content, not an attribute.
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

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public PromptUser getPromptUser()
    {
        return promptUser;
    }

    public void setPromptUser(PromptUser value)
    {
        this.promptUser = value;
    }

    public boolean isRequired()
    {
        return required;
    }

    public void setRequired(boolean value)
    {
        this.required = value;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    public void setDefaultValue(String value)
    {
        this.defaultValue = value;
    }

    public boolean isSecured()
    {
        return secured;
    }

    public void setSecured(boolean value)
    {
        this.secured = value;
    }
}
