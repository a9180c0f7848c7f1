/*
 * Binds a contributor entry for JAXB by field access, with its child elements in any order. The
 * scalar fields have plain getters and setters. Roles and free-form properties are nested wrapper
 * types whose lists are created the first time they are read.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * A person who contributed to the project without being a developer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Contributor", propOrder = {

})
public class Contributor implements Cloneable
{

    protected String name;
    protected String email;
    protected String url;
    protected String organization;
    protected String organizationUrl;
    protected Roles roles;
    protected String timezone;
    protected Properties properties;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String value) {
        this.organization = value;
    }

    public String getOrganizationUrl() {
        return organizationUrl;
    }

    public void setOrganizationUrl(String value) {
        this.organizationUrl = value;
    }

    public Contributor.Roles getRoles() {
        return roles;
    }

    public void setRoles(Contributor.Roles value) {
        this.roles = value;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String value) {
        this.timezone = value;
    }

    public Contributor.Properties getProperties() {
        return properties;
    }

    public void setProperties(Contributor.Properties value) {
        this.properties = value;
    }

    // A shallow copy: the clone shares the same Roles and Properties objects, so changing their
    // lists affects both the original and the clone.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "role"
    })
    public static class Roles implements Cloneable
    {

        // Null until getRole first runs. There is no setter, so callers add roles to the list that
        // getRole returns.
        protected List<String> role;

        public List<String> getRole() {
            if (role == null) {
                role = new ArrayList<String>();
            }
            return role;
        }

        // Copies only the reference to the role list, so the original and the clone share it.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Properties implements Cloneable
    {

        // @XmlAnyElement keeps every child element, whatever its name, as a DOM Element, so
        // arbitrary property keys are carried through.
        @XmlAnyElement
        protected List<Element> any;

        // Follows the same lazy pattern as getRole: the list returned is never null and is the one
        // held by the object, so edits go through it.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return any;
        }

        // The clone shares the Element list with the original.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

}
