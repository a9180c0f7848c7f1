/*
 * Binds a POM repository: separate policies for releases and snapshots, then id, name, url and
 * layout strings. DeploymentRepository extends this class, so every field here is also part of a
 * deployment target. Getters return the stored values untouched, and the fields may appear in any
 * order.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A repository the project reads artifacts or plugins from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Repository", propOrder = {

})
public class Repository implements Cloneable
{

    protected RepositoryPolicy releases;
    protected RepositoryPolicy snapshots;
    protected String id;
    protected String name;
    protected String url;
    // The getter does not apply this default itself, so an unset layout reads as null.
    @XmlElement(defaultValue = "default")
    protected String layout;

    public RepositoryPolicy getReleases() {
        return releases;
    }

    public void setReleases(RepositoryPolicy value) {
        this.releases = value;
    }

    public RepositoryPolicy getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(RepositoryPolicy value) {
        this.snapshots = value;
    }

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

    public String getLayout() {
        return layout;
    }

    public void setLayout(String value) {
        this.layout = value;
    }

    // Shallow copy: the releases and snapshots policy objects stay shared with the original.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
