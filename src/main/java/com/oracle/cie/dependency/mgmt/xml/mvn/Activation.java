package com.oracle.cie.dependency.mgmt.xml.mvn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Conditions which will trigger the automatic activation of a build profile.
 * <p/>
 * <p>Java class for Activation complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Activation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="activeByDefault" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="jdk" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="os" type="{http://maven.apache.org/POM/4.0.0}ActivationOS" minOccurs="0"/>
 *         &lt;element name="property" type="{http://maven.apache.org/POM/4.0.0}ActivationProperty" minOccurs="0"/>
 *         &lt;element name="file" type="{http://maven.apache.org/POM/4.0.0}ActivationFile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Activation", propOrder = {

})
public class Activation implements Cloneable {

    /**
     * Flag specifying whether this profile is active as a default profile or not.
     */
    @XmlElement(defaultValue = "false")
    protected Boolean activeByDefault;

    /**
     * The JDK version that activates this profile.
     */
    protected String jdk;

    /**
     * Specifies that this profile will be activated based on OS information.
     */
    protected ActivationOS os;

    /**
     * Specifies that this profile will be activated based on a system property.
     */
    protected ActivationProperty property;

    /**
     * Specifies that this profile will be activated based on specified file conditions.
     */
    protected ActivationFile file;

    /**
     * Gets the value of the activeByDefault property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isActiveByDefault() {
        // Returns null, not false, when the element was absent; the declared default of false
        // applies only to an element present but empty, so callers must null-check before
        // unboxing.
        return activeByDefault;
    }

    /**
     * Sets the value of the activeByDefault property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setActiveByDefault(Boolean value) {
        // Passing null removes the element on marshal, which differs from writing an explicit
        // false.
        this.activeByDefault = value;
    }

    /**
     * Gets the value of the jdk property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getJdk() {
        return jdk;
    }

    /**
     * Sets the value of the jdk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJdk(String value) {
        this.jdk = value;
    }

    /**
     * Gets the value of the os property.
     *
     * @return possible object is
     *         {@link ActivationOS }
     */
    public ActivationOS getOs() {
        return os;
    }

    /**
     * Sets the value of the os property.
     *
     * @param value allowed object is
     *              {@link ActivationOS }
     */
    public void setOs(ActivationOS value) {
        // The object is stored by reference, not copied; later changes to it show up here.
        this.os = value;
    }

    /**
     * Gets the value of the property property.
     *
     * @return possible object is
     *         {@link ActivationProperty }
     */
    public ActivationProperty getProperty() {
        return property;
    }

    /**
     * Sets the value of the property property.
     *
     * @param value allowed object is
     *              {@link ActivationProperty }
     */
    public void setProperty(ActivationProperty value) {
        this.property = value;
    }

    /**
     * Gets the value of the file property.
     *
     * @return possible object is
     *         {@link ActivationFile }
     */
    public ActivationFile getFile() {
        return file;
    }

    /**
     * Sets the value of the file property.
     *
     * @param value allowed object is
     *              {@link ActivationFile }
     */
    public void setFile(ActivationFile value) {
        this.file = value;
    }

    // Shallow copy: os, property and file stay shared with the original, so editing a nested
    // object changes both.
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
