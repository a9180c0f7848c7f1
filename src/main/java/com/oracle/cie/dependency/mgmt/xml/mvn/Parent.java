/*
 * Identifies a parent project by group, artifact and version, plus a relative path. The fields are
 * bound directly, and clone makes a shallow copy.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Parent", propOrder = {
    
    
})
public class Parent implements Cloneable
{

    protected String artifactId;
    protected String groupId;
    protected String version;
    // The getter does not apply this default, so an absent relativePath element reads back as null
    // rather than the declared path.
    @XmlElement(defaultValue = "../pom.xml")
    protected String relativePath;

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

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String value) {
        this.relativePath = value;
    }

    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
