package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * The element contains informations required to the plugin.
 * 
 * <p>Java class for Plugin complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Plugin">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupId" type="{http://www.w3.org/2001/XMLSchema}string" default="org.apache.maven.plugins" minOccurs="0"/>
 *         &lt;element name="artifactId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="extensions" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" minOccurs="0"/>
 *         &lt;element name="executions" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="execution" type="{http://org.apache.maven.model}PluginExecution" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="dependencies" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="dependency" type="{http://org.apache.maven.model}Dependency" maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="goals" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any processContents='skip' maxOccurs="unbounded" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="inherited" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="configuration" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any processContents='skip' maxOccurs="unbounded" minOccurs="0"/>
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
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Plugin", propOrder = {

})
public class Plugin implements Cloneable {

    // JAXB applies this default only to an element that is present but empty; a missing groupId
    // element leaves the field null, so callers must supply the default themselves.
    @XmlElement(defaultValue = "org.apache.maven.plugins")
    protected String groupId;
    // No default is declared, so artifactId is null whenever the element is absent.
    protected String artifactId;
    protected String version;
    // Boxed Boolean keeps three states: null when the element is absent, otherwise true or false;
    // the declared default of false does not fill in a missing element.
    @XmlElement(defaultValue = "false")
    protected Boolean extensions;
    // The wrapper object, not the list, is what distinguishes an absent executions element (null)
    // from an empty one (a wrapper with no entries).
    protected Plugin.Executions executions;
    protected Plugin.Dependencies dependencies;
    // Goals at plugin level is held as raw DOM elements rather than strings, unlike
    // PluginExecution.Goals.
    protected Plugin.Goals goals;
    protected String inherited;
    // Configuration content is free-form, so it is kept as DOM elements and never bound to typed
    // fields.
    protected Plugin.Configuration configuration;
    
    /**
     * Gets the value of the groupId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupId() {
        // May be null; the schema default is not substituted on read.
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupId(String value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the artifactId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArtifactId() {
        return artifactId;
    }

    /**
     * Sets the value of the artifactId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setArtifactId(String value) {
        this.artifactId = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the extensions property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isExtensions() {
        // Returns the boxed value and may be null, so unboxing it directly into a boolean can
        // throw NullPointerException.
        return extensions;
    }

    /**
     * Sets the value of the extensions property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setExtensions(Boolean value) {
        // Passing null removes the element on marshalling instead of writing false.
        this.extensions = value;
    }

    /**
     * Gets the value of the executions property.
     * 
     * @return possible object is {@link Plugin.Executions }
     * 
     */
    public Plugin.Executions getExecutions() {
        // Null when no executions element was read or set; callers must check before calling
        // getExecution().
        return executions;
    }

    /**
     * Sets the value of the executions property.
     * 
     * @param value
     *            allowed object is {@link Plugin.Executions }
     * 
     */
    public void setExecutions(Plugin.Executions value) {
        this.executions = value;
    }

    /**
     * Gets the value of the dependencies property.
     * 
     * @return possible object is {@link Plugin.Dependencies }
     * 
     */
    public Plugin.Dependencies getDependencies() {
        return dependencies;
    }

    /**
     * Sets the value of the dependencies property.
     * 
     * @param value
     *            allowed object is {@link Plugin.Dependencies }
     * 
     */
    public void setDependencies(Plugin.Dependencies value) {
        this.dependencies = value;
    }

    /**
     * Gets the value of the goals property.
     * 
     * @return possible object is {@link Plugin.Goals }
     * 
     */
    public Plugin.Goals getGoals() {
        return goals;
    }

    /**
     * Sets the value of the goals property.
     * 
     * @param value
     *            allowed object is {@link Plugin.Goals }
     * 
     */
    public void setGoals(Plugin.Goals value) {
        this.goals = value;
    }

    /**
     * Gets the value of the inherited property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInherited() {
        return inherited;
    }

    /**
     * Sets the value of the inherited property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInherited(String value) {
        this.inherited = value;
    }

    /**
     * Gets the value of the configuration property.
     * 
     * @return possible object is {@link Plugin.Configuration }
     * 
     */
    public Plugin.Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Sets the value of the configuration property.
     * 
     * @param value
     *            allowed object is {@link Plugin.Configuration }
     * 
     */
    public void setConfiguration(Plugin.Configuration value) {
        this.configuration = value;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the same Executions, Dependencies, Goals and
        // Configuration objects, so changing their lists affects both copies.
        return super.clone();
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="dependency" type="{http://org.apache.maven.model}Dependency" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    "dependency" })
    public static class Dependencies implements Cloneable {

        // Left null until first access so that an unmarshalled element with no children and a
        // newly built one behave the same through the getter.
        protected List<Dependency> dependency;

        /**
         * Gets the value of the dependency property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the dependency property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getDependency().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Dependency }
         * 
         * 
         */
        public List<Dependency> getDependency() {
            // Creates the list lazily so the getter never returns null; after the first call the
            // field stays non-null.
            if (dependency == null) {
                dependency = new ArrayList<Dependency>();
            }
            // The live field is returned, and additions through it are what get marshalled.
            return this.dependency;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy; the clone and the original share one dependency list.
            return super.clone();
        }

    }

    /**
     * Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="execution" type="{http://org.apache.maven.model}PluginExecution" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    "execution" })
    public static class Executions implements Cloneable {

        protected List<PluginExecution> execution;

        /**
         * Gets the value of the execution property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the execution property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getExecution().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link PluginExecution }
         * 
         * 
         */
        public List<PluginExecution> getExecution() {
            // Lazy creation: the list is never null for callers, even when the XML held no
            // execution elements.
            if (execution == null) {
                execution = new ArrayList<PluginExecution>();
            }
            return this.execution;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy; both copies share the same execution list and PluginExecution objects.
            return super.clone();
        }

    }

    /**
     * Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any processContents='skip' maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    "any" })
    public static class Goals implements Cloneable {

        /**
         * Gets the value of the any property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
         * 
         * 
         */
        @XmlAnyElement
        protected java.util.List<Element> any;

        // Holds any child elements unchanged as DOM nodes; creates an empty list on first call
        // instead of returning null.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy; the DOM elements are shared, not imported or cloned.
            return super.clone();
        }

    }

    /**
     * Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any processContents='skip' maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    "any" })
    public static class Configuration implements Cloneable {

        /**
         * Gets the value of the any property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Element } {@link Object }
         * 
         * 
         */
        @XmlAnyElement
        protected java.util.List<Element> any;

        // Configuration children are arbitrary, so they stay as DOM elements; created empty on
        // first use.
        public List<Element> getAny() {
            if (any == null) {
                any = new ArrayList<Element>();
            }
            return this.any;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy; both objects refer to the same list of DOM elements.
            return super.clone();
        }

    }

}
