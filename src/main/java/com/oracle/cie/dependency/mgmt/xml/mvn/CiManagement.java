package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>ciManagement</code> element describes the continuous integration system used by a project,
 * together with the notifiers that report on its builds.
 * <p/>
 * <p>Java class for CiManagement complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="CiManagement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="system" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="notifiers" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://maven.apache.org/POM/4.0.0}notifier" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CiManagement", propOrder = {

})
public class CiManagement implements Cloneable {

    /**
     * The name of the continuous integration system.
     */
    protected String system;

    /**
     * URL for the continuous integration system used by the project.
     */
    protected String url;

    /**
     * Notifiers of the continuous integration system.
     */
    protected Notifiers notifiers;

    /**
     * Gets the value of the system property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSystem() {
        // All three fields are optional and null when their elements are absent.
        return system;
    }

    /**
     * Sets the value of the system property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSystem(String value) {
        this.system = value;
    }

    /**
     * Gets the value of the url property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getUrl() {
        // Kept as plain text; no URL parsing or format check happens here.
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the notifiers property.
     *
     * @return possible object is
     *         {@link Notifiers }
     */
    public Notifiers getNotifiers() {
        // May be null; the notifier list sits one level down inside the wrapper.
        return notifiers;
    }

    /**
     * Sets the value of the notifiers property.
     *
     * @param value allowed object is
     *              {@link Notifiers }
     */
    public void setNotifiers(Notifiers value) {
        this.notifiers = value;
    }

    // Shallow copy: the Notifiers wrapper and its list are shared with the clone.
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * <p>Java class for anonymous complex type.
     * <p/>
     * <p>The following schema fragment specifies the expected content contained within this class.
     * <p/>
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://maven.apache.org/POM/4.0.0}notifier" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "notifier"
    })
    public static class Notifiers implements Cloneable {

        // Null until the getter runs or unmarshalling fills it.
        protected List<Notifier> notifier;

        /**
         * Gets the value of the notifier property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the notifier property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getNotifier().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Notifier }
         */
        public List<Notifier> getNotifier() {
            // Lazy creation lets callers add notifiers directly; an untouched wrapper marshals
            // with no notifier children.
            if (notifier == null) {
                notifier = new ArrayList<Notifier>();
            }
            return this.notifier;
        }

        // The notifier list is shared, so notifiers added to the clone also appear in the
        // original.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

    }

}
