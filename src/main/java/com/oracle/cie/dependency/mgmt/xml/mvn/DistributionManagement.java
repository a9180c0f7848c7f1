/*
 * Binds the distribution section of a POM: release and snapshot deployment repositories, the site
 * target, a download URL, a relocation and a status string. Each property is a plain field, read
 * and written through its getter and setter with no checks. Fields are bound directly and may
 * appear in any element order.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Where the project's artifacts and site are distributed to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributionManagement", propOrder = {

})
public class DistributionManagement implements Cloneable
{

    protected DeploymentRepository repository;
    // Has the same type as repository, so it also carries the uniqueVersion flag. It is null when
    // its element is absent.
    protected DeploymentRepository snapshotRepository;
    protected Site site;
    protected String downloadUrl;
    protected Relocation relocation;
    protected String status;

    public DeploymentRepository getRepository() {
        return repository;
    }

    public void setRepository(DeploymentRepository value) {
        this.repository = value;
    }

    public DeploymentRepository getSnapshotRepository() {
        return snapshotRepository;
    }

    public void setSnapshotRepository(DeploymentRepository value) {
        this.snapshotRepository = value;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site value) {
        this.site = value;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String value) {
        this.downloadUrl = value;
    }

    public Relocation getRelocation() {
        return relocation;
    }

    public void setRelocation(Relocation value) {
        this.relocation = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    // Shallow copy: the clone shares the repository, snapshotRepository, site and relocation
    // objects with this one. Changing any of them through the copy therefore changes the original.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
