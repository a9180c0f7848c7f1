/*
 * Gives the new groupId, artifactId and version of a moved artifact, plus a message string, each
 * bound by field in any element order. A null field means that coordinate was not given. The class
 * fills in nothing from the old coordinates.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The new coordinates of an artifact that has moved.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Relocation", propOrder = {

})
public class Relocation implements Cloneable
{

    protected String groupId;
    protected String artifactId;
    protected String version;
    protected String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    // Shallow copy, which is complete here because all four fields are strings.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
