/*
 * Names where a site is deployed by an id, a name and a url. All three are unchecked strings bound
 * by field in any element order. DistributionManagement holds one of these as its site.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the project's web site is deployed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Site", propOrder = {

})
public class Site implements Cloneable
{

    protected String id;
    protected String name;
    protected String url;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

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

    // Object.clone copy, independent of the original because its only fields are strings.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
