/*
 * Binds one dependency entry for JAXB by field access, with its children in any order. The entry
 * holds the coordinates, the scope, a system path, optional exclusions and an optional flag. A
 * nested Exclusions wrapper holds the excluded entries.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A dependency of the project or of a plugin, or a managed dependency version.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dependency", propOrder = {

})
public class Dependency implements Cloneable
{

    protected String groupId;
    protected String artifactId;
    protected String version;
    // The annotation records "jar" as the default, but getType returns the field as it is, which
    // is null when never set, so callers must apply the default themselves.
    @XmlElement(defaultValue = "jar")
    protected String type;
    protected String classifier;
    protected String scope;
    protected String systemPath;
    protected Exclusions exclusions;
    // Boxed, so it has three states. isOptional can return null, which must be checked before the
    // value is treated as a boolean.
    @XmlElement(defaultValue = "false")
    protected Boolean optional;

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

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getClassifier() {
        return classifier;
    }

    public void setClassifier(String value) {
        this.classifier = value;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String value) {
        this.scope = value;
    }

    public String getSystemPath() {
        return systemPath;
    }

    public void setSystemPath(String value) {
        this.systemPath = value;
    }

    public Dependency.Exclusions getExclusions() {
        return exclusions;
    }

    public void setExclusions(Dependency.Exclusions value) {
        this.exclusions = value;
    }

    public Boolean isOptional() {
        return optional;
    }

    public void setOptional(Boolean value) {
        this.optional = value;
    }

    // A shallow copy: the Exclusions object, and with it its list, is shared with the original.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "exclusion"
    })
    public static class Exclusions implements Cloneable
    {

        // Null until getExclusion first runs. There is no setter, so entries are added to the list
        // that getExclusion returns.
        protected List<Exclusion> exclusion;

        public List<Exclusion> getExclusion() {
            if (exclusion == null) {
                exclusion = new ArrayList<Exclusion>();
            }
            return exclusion;
        }

        // Shares the exclusion list with the original rather than copying it.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }
    }

}
