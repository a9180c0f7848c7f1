/*
 * Records a POM's issue tracker as two free-form strings, system and url, with no validation of
 * either.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The issue tracking system of the project.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IssueManagement", propOrder = {

})
public class IssueManagement implements Cloneable
{

    protected String system;
    protected String url;

    public String getSystem() {
        return system;
    }

    public void setSystem(String value) {
        this.system = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    // Field-by-field copy from Object.clone. With only strings inside, no deeper cloning is
    // needed.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
