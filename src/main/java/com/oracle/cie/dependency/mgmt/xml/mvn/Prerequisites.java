package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The element contains informations required to build the project.
 * 
 * <p>Java class for Prerequisites complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Prerequisites">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="maven" type="{http://www.w3.org/2001/XMLSchema}string" default="2.0" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Prerequisites", propOrder = {

})
public class Prerequisites implements Cloneable {

    // The declared default is used only for an empty maven element; if the element is absent, the
    // field stays null.
    @XmlElement(defaultValue = "2.0")
    protected String maven;

    // No-argument constructor needed for JAXB instantiation.
    public Prerequisites() {
        //default constructor
    }
    
    /**
     * Gets the value of the maven property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMaven() {
        // May be null when the element was absent.
        return maven;
    }

    /**
     * Sets the value of the maven property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMaven(String value) {
        this.maven = value;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public Object clone() throws CloneNotSupportedException {
        // All fields are immutable Strings, so this shallow copy is fully independent.
        return super.clone();
    }

}
