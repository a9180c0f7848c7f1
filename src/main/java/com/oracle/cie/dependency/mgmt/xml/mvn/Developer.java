package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A committer of the project: a contributor with an id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Developer", propOrder = {

})
public class Developer extends Contributor
{

    // Adds only the id. Contributor's fields and its shallow clone carry over unchanged.
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
