/*
 * Names one excluded artifact by its artifactId and groupId, a JAXB-bound pair of strings that are
 * set and read without checks.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A transitive dependency left out of a dependency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Exclusion", propOrder = {

})
public class Exclusion implements Cloneable
{

    protected String artifactId;
    protected String groupId;

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    // Shallow copy. Both fields are immutable strings, so the copy is independent in practice.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
