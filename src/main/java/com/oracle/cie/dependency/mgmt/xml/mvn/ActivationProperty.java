/*
 * Holds one property condition of a profile activation as a JAXB-bound type. With field access,
 * name and value map directly to child elements, and the empty propOrder leaves their order
 * unconstrained.
 */
package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The property name and value that activate a profile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivationProperty", propOrder = {

})
public class ActivationProperty implements Cloneable
{

    protected String name;
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    // Object.clone copies both string fields.
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
