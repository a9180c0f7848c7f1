package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A repository the project deploys its artifacts to: a repository that may keep unique versions.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentRepository", propOrder = {

})
public class DeploymentRepository extends Repository
{

    // Stays null when the element is absent. The true default only fills an empty element. The
    // inherited clone returns a DeploymentRepository.
    @XmlElement(defaultValue = "true")
    protected Boolean uniqueVersion;

    public Boolean isUniqueVersion() {
        return uniqueVersion;
    }

    public void setUniqueVersion(Boolean value) {
        this.uniqueVersion = value;
    }

}
