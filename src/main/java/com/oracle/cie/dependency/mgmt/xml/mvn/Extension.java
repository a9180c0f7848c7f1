/*
 * Identifies a build extension by its groupId, artifactId and version strings, bound by field in
 * any element order. A getter returns null for any element that was not present.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A build extension.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Extension", propOrder = {

})
public class Extension implements Cloneable
{

    protected String groupId;
    protected String artifactId;
    protected String version;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String value) {
        this.groupId = value;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    // Copies through Object.clone. The three fields are immutable strings, so the copy and the
    // original cannot affect each other.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
