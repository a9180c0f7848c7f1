/*
 * Names a POM's organization with a name and a url, both plain strings bound by field and stored
 * without checks.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The organization that makes the project.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Organization", propOrder = {

})
public class Organization implements Cloneable
{

    protected String name;
    protected String url;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    // Shallow Object.clone copy. With only two immutable strings, the copy is fully independent.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
