/*
 * Binds one license entry: name, url, distribution and comments. Each is an unchecked string bound
 * by field, so the child elements may come in any order.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A license of the project.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "License", propOrder = {

})
public class License implements Cloneable
{

    protected String name;
    protected String url;
    // Free text; nothing here restricts it to particular values.
    protected String distribution;
    protected String comments;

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

    public String getDistribution() {
        return distribution;
    }

    public void setDistribution(String value) {
        this.distribution = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    // Shallow copy through Object.clone. That is enough here because every field is an immutable
    // string.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
