/*
 * Describes one notifier as a JAXB-bound object. It holds a type string, four flags tied to
 * outcomes, an address and an open-ended configuration block. Fields are bound directly, and clone
 * copies only field references, so a cloned notifier shares its Configuration and that
 * Configuration's list.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Notifier", propOrder = {
    
    
})
public class Notifier implements Cloneable
{

    @XmlElement(defaultValue = "mail")
    protected String type;
    // The flags are Boolean, not boolean, so each is null when its element is absent. The getters
    // do not apply the declared default of true, and unboxing a null result in a condition throws
    // NullPointerException, so callers must check for null first.
    @XmlElement(defaultValue = "true")
    protected Boolean sendOnError;
    @XmlElement(defaultValue = "true")
    protected Boolean sendOnFailure;
    @XmlElement(defaultValue = "true")
    protected Boolean sendOnSuccess;
    @XmlElement(defaultValue = "true")
    protected Boolean sendOnWarning;
    protected String address;
    protected Configuration configuration;

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Boolean isSendOnError() {
        return sendOnError;
    }

    public void setSendOnError(Boolean value) {
        this.sendOnError = value;
    }

    public Boolean isSendOnFailure() {
        return sendOnFailure;
    }

    public void setSendOnFailure(Boolean value) {
        this.sendOnFailure = value;
    }

    public Boolean isSendOnSuccess() {
        return sendOnSuccess;
    }

    public void setSendOnSuccess(Boolean value) {
        this.sendOnSuccess = value;
    }

    public Boolean isSendOnWarning() {
        return sendOnWarning;
    }

    public void setSendOnWarning(Boolean value) {
        this.sendOnWarning = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration value) {
        this.configuration = value;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Configuration implements Cloneable
    {

        // Configuration children are kept as DOM elements, since this class fixes none of their
        // names.
        @XmlAnyElement
        protected List<Element> any;

        // Creates the list on first call and returns it live. Adding to it is the only way to set
        // configuration entries, because the class has no setter.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }

    }

}
