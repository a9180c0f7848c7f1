package com.oracle.cie.dependency.mgmt.xml.ivy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Root of the mapping for an ivy-module document. Field access means JAXB reads and writes the
 * fields directly, so getters and setters are skipped during marshalling. The lazy list creation
 * in the getters therefore has no effect on what is read or written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "info",
    "configurations",
    "publications",
    "dependencies",
    "conflicts"
})
@XmlRootElement(name = "ivy-module")
public class IvyModule
    implements Cloneable
{

    // required only marks the element in generated schema and marshalling metadata. The setter
    // still accepts null, and a document without info can unmarshal to a null field unless a
    // schema is set on the unmarshaller.
    @XmlElement(required = true)
    protected Info info;
    // Sections left out of the document stay null here. Unlike the list properties, these getters
    // create nothing on demand, so callers must check for null.
    protected IvyModule.Configurations configurations;
    protected IvyModule.Publications publications;
    protected IvyModule.Dependencies dependencies;
    protected IvyModule.Conflicts conflicts;
    // Like info, this value is required by the schema, but nothing in this class rejects a null.
    @XmlAttribute(required = true)
    protected String version;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link IvyModule.Info }
     *     
     */
    public IvyModule.Info getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link IvyModule.Info }
     *     
     */
    public void setInfo(IvyModule.Info value) {
        this.info = value;
    }

    /**
     * Gets the value of the configurations property.
     * 
     * @return
     *     possible object is
     *     {@link IvyModule.Configurations }
     *     
     */
    public IvyModule.Configurations getConfigurations() {
        return configurations;
    }

    /**
     * Sets the value of the configurations property.
     * 
     * @param value
     *     allowed object is
     *     {@link IvyModule.Configurations }
     *     
     */
    public void setConfigurations(IvyModule.Configurations value) {
        this.configurations = value;
    }

    /**
     * Gets the value of the publications property.
     * 
     * @return
     *     possible object is
     *     {@link IvyModule.Publications }
     *     
     */
    public IvyModule.Publications getPublications() {
        return publications;
    }

    /**
     * Sets the value of the publications property.
     * 
     * @param value
     *     allowed object is
     *     {@link IvyModule.Publications }
     *     
     */
    public void setPublications(IvyModule.Publications value) {
        this.publications = value;
    }

    /**
     * Gets the value of the dependencies property.
     * 
     * @return
     *     possible object is
     *     {@link IvyModule.Dependencies }
     *     
     */
    public IvyModule.Dependencies getDependencies() {
        return dependencies;
    }

    /**
     * Sets the value of the dependencies property.
     * 
     * @param value
     *     allowed object is
     *     {@link IvyModule.Dependencies }
     *     
     */
    public void setDependencies(IvyModule.Dependencies value) {
        this.dependencies = value;
    }

    /**
     * Gets the value of the conflicts property.
     * 
     * @return
     *     possible object is
     *     {@link IvyModule.Conflicts }
     *     
     */
    public IvyModule.Conflicts getConflicts() {
        return conflicts;
    }

    /**
     * Sets the value of the conflicts property.
     * 
     * @param value
     *     allowed object is
     *     {@link IvyModule.Conflicts }
     *     
     */
    public void setConflicts(IvyModule.Conflicts value) {
        this.conflicts = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    // Object.clone gives a shallow copy. The copy shares info, configurations, publications,
    // dependencies and conflicts with the original, so a change made through either object shows
    // in both. Implementing Cloneable is what keeps super.clone() from throwing
    // CloneNotSupportedException.
    public Object clone()
        throws CloneNotSupportedException
    {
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
     *       &lt;choice maxOccurs="unbounded" minOccurs="0">
     *         &lt;element name="include" type="{}configurations-conf-include." minOccurs="0"/>
     *         &lt;element name="conf" type="{}configurations-conf." minOccurs="0"/>
     *       &lt;/choice>
     *       &lt;attribute name="defaultconf" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="defaultconfmapping" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="confmappingoverride" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "confOrInclude"
    })
    public static class Configurations
        implements Cloneable
    {

        // Both include and conf children are stored in one list, in document order, so their
        // interleaving survives a round trip. Each entry is an IvyModule.Configurations.Include or
        // a ConfigurationsConf. Any other type cannot be marshalled.
        @XmlElements({
            @XmlElement(name = "include", type = IvyModule.Configurations.Include.class),
            @XmlElement(name = "conf", type = ConfigurationsConf.class)
        })
        protected List<Object> confOrInclude;
        @XmlAttribute
        protected String defaultconf;
        @XmlAttribute
        protected String defaultconfmapping;
        // This is a Boolean rather than a boolean, so an absent attribute stays null and can be
        // told apart from an explicit false.
        @XmlAttribute
        protected Boolean confmappingoverride;

        /**
         * Gets the value of the confOrInclude property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the confOrInclude property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getConfOrInclude().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ConfigurationsConf }
         * {@link IvyModule.Configurations.Include }
         * 
         * 
         */
        public List<Object> getConfOrInclude() {
            // The list stays null until first asked for. After this call an empty list exists.
            // Because access is by field, an empty list and a null both marshal to no child
            // elements.
            if (confOrInclude == null) {
                confOrInclude = new ArrayList<Object>();
            }
            return this.confOrInclude;
        }

        /**
         * Gets the value of the defaultconf property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDefaultconf() {
            return defaultconf;
        }

        /**
         * Sets the value of the defaultconf property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDefaultconf(String value) {
            this.defaultconf = value;
        }

        /**
         * Gets the value of the defaultconfmapping property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDefaultconfmapping() {
            return defaultconfmapping;
        }

        /**
         * Sets the value of the defaultconfmapping property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDefaultconfmapping(String value) {
            this.defaultconfmapping = value;
        }

        /**
         * Gets the value of the confmappingoverride property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isConfmappingoverride() {
            return confmappingoverride;
        }

        /**
         * Sets the value of the confmappingoverride property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setConfmappingoverride(Boolean value) {
            this.confmappingoverride = value;
        }

        // This is a shallow copy, so the clone shares the confOrInclude list with the original.
        // Adding to or removing from one list changes the other.
        public Object clone()
            throws CloneNotSupportedException
        {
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
         *       &lt;attribute name="file" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Include
            implements Cloneable
        {

            @XmlAttribute
            protected String file;
            @XmlAttribute
            protected String url;

            /**
             * Gets the value of the file property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFile() {
                return file;
            }

            /**
             * Sets the value of the file property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFile(String value) {
                this.file = value;
            }

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            /**
             * This is a shallow copy. The String fields are immutable, so sharing them has no
             * visible effect.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

        }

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
     *         &lt;element ref="{}manager-"/>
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
        "manager"
    })
    public static class Conflicts
        implements Cloneable
    {

        // The element is required, so the schema expects at least one manager child. Nothing in
        // this class enforces that, and an empty or null list marshals to no manager elements.
        @XmlElement(required = true)
        protected List<IvyModule.Conflicts.Manager> manager;

        /**
         * Gets the value of the manager property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the manager property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getManager().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Conflicts.Manager }
         * 
         * 
         */
        public List<IvyModule.Conflicts.Manager> getManager() {
            // The list is created on first access. The returned reference is the live field, not a
            // copy.
            if (manager == null) {
                manager = new ArrayList<IvyModule.Conflicts.Manager>();
            }
            return this.manager;
        }

        // This is a shallow copy, so the clone and the original share the manager list.
        public Object clone()
            throws CloneNotSupportedException
        {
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
         *       &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="rev" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Manager
            implements Cloneable
        {

            @XmlAttribute
            protected String org;
            @XmlAttribute
            protected String module;
            @XmlAttribute
            protected String name;
            @XmlAttribute
            protected String rev;
            @XmlAttribute
            protected String matcher;
            /**
             * This map is created eagerly, so getOtherAttributes never returns null. It collects
             * attributes that have no typed field. The schema restricts these to namespaces other
             * than the element's own.
             */
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the org property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOrg() {
                return org;
            }

            /**
             * Sets the value of the org property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOrg(String value) {
                this.org = value;
            }

            /**
             * Gets the value of the module property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getModule() {
                return module;
            }

            /**
             * Sets the value of the module property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setModule(String value) {
                this.module = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the rev property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRev() {
                return rev;
            }

            /**
             * Sets the value of the rev property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRev(String value) {
                this.rev = value;
            }

            /**
             * Gets the value of the matcher property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMatcher() {
                return matcher;
            }

            /**
             * Sets the value of the matcher property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMatcher(String value) {
                this.matcher = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                return otherAttributes;
            }

            /**
             * This is a shallow copy, so otherAttributes is the same map in both objects. A put on
             * the clone also changes the original.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

        }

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
     *         &lt;element ref="{}dependency-" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}dependencies-exclude-" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}dependencies-override-" maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element ref="{}dependencies-conflict-" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="defaultconf" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="defaultconfmapping" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="confmappingoverride" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dependency",
        "exclude",
        "override",
        "conflict"
    })
    public static class Dependencies
        implements Cloneable
    {

        // These four lists are written in propOrder order: every dependency, then every exclude,
        // then every override, then every conflict. The relative order between kinds is not kept
        // from the input document.
        protected List<IvyModule.Dependencies.Dependency> dependency;
        // GlobalExclude is a separate top-level type, distinct from the per-dependency
        // IvyModule.Dependencies.Dependency.Exclude.
        protected List<GlobalExclude> exclude;
        protected List<IvyModule.Dependencies.Override> override;
        protected List<IvyModule.Dependencies.Conflict> conflict;
        @XmlAttribute
        protected String defaultconf;
        @XmlAttribute
        protected String defaultconfmapping;
        // An absent attribute stays null. No default is applied here, unlike
        // Dependency.isTransitive.
        @XmlAttribute
        protected Boolean confmappingoverride;

        /**
         * Gets the value of the dependency property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the dependency property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getDependency().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Dependencies.Dependency }
         * 
         * 
         */
        public List<IvyModule.Dependencies.Dependency> getDependency() {
            // The list is created on first access, and callers add to it directly because there is
            // no setter. A null field and an empty list marshal the same way.
            if (dependency == null) {
                dependency = new ArrayList<IvyModule.Dependencies.Dependency>();
            }
            return this.dependency;
        }

        /**
         * Gets the value of the exclude property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the exclude property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExclude().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link GlobalExclude }
         * 
         * 
         */
        public List<GlobalExclude> getExclude() {
            if (exclude == null) {
                exclude = new ArrayList<GlobalExclude>();
            }
            return this.exclude;
        }

        /**
         * Gets the value of the override property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the override property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getOverride().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Dependencies.Override }
         * 
         * 
         */
        public List<IvyModule.Dependencies.Override> getOverride() {
            if (override == null) {
                override = new ArrayList<IvyModule.Dependencies.Override>();
            }
            return this.override;
        }

        /**
         * Gets the value of the conflict property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the conflict property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getConflict().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Dependencies.Conflict }
         * 
         * 
         */
        public List<IvyModule.Dependencies.Conflict> getConflict() {
            if (conflict == null) {
                conflict = new ArrayList<IvyModule.Dependencies.Conflict>();
            }
            return this.conflict;
        }

        /**
         * Gets the value of the defaultconf property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDefaultconf() {
            return defaultconf;
        }

        /**
         * Sets the value of the defaultconf property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDefaultconf(String value) {
            this.defaultconf = value;
        }

        /**
         * Gets the value of the defaultconfmapping property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDefaultconfmapping() {
            return defaultconfmapping;
        }

        /**
         * Sets the value of the defaultconfmapping property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDefaultconfmapping(String value) {
            this.defaultconfmapping = value;
        }

        /**
         * Gets the value of the confmappingoverride property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isConfmappingoverride() {
            return confmappingoverride;
        }

        /**
         * Sets the value of the confmappingoverride property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setConfmappingoverride(Boolean value) {
            this.confmappingoverride = value;
        }

        // This is a shallow copy. The clone shares all four lists, so editing the dependencies of
        // a clone also edits the original.
        public Object clone()
            throws CloneNotSupportedException
        {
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
         *       &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="manager" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="rev" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Conflict
            implements Cloneable
        {

            @XmlAttribute
            protected String org;
            @XmlAttribute
            protected String module;
            @XmlAttribute
            protected String manager;
            @XmlAttribute
            protected String rev;
            @XmlAttribute
            protected String matcher;
            /**
             * This map is created eagerly and is never null. It holds only unbound attributes,
             * mostly ones from other namespaces.
             */
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the org property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOrg() {
                return org;
            }

            /**
             * Sets the value of the org property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOrg(String value) {
                this.org = value;
            }

            /**
             * Gets the value of the module property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getModule() {
                return module;
            }

            /**
             * Sets the value of the module property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setModule(String value) {
                this.module = value;
            }

            /**
             * Gets the value of the manager property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getManager() {
                return manager;
            }

            /**
             * Sets the value of the manager property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setManager(String value) {
                this.manager = value;
            }

            /**
             * Gets the value of the rev property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRev() {
                return rev;
            }

            /**
             * Sets the value of the rev property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRev(String value) {
                this.rev = value;
            }

            /**
             * Gets the value of the matcher property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMatcher() {
                return matcher;
            }

            /**
             * Sets the value of the matcher property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMatcher(String value) {
                this.matcher = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                return otherAttributes;
            }

            /**
             * This is a shallow copy that shares the otherAttributes map with the original.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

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
         *         &lt;element name="conf" type="{}dependencies-dependency-conf." maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="artifact" type="{}dependencies-dependency-artifact-" maxOccurs="unbounded" minOccurs="0"/>
         *         &lt;element name="include" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="conf" type="{}dependencies-dependency-include-conf." maxOccurs="unbounded" minOccurs="0"/>
         *                 &lt;/sequence>
         *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;anyAttribute processContents='lax' namespace='##other'/>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *         &lt;element name="exclude" maxOccurs="unbounded" minOccurs="0">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="conf" type="{}dependencies-dependency-exclude-conf." maxOccurs="unbounded" minOccurs="0"/>
         *                 &lt;/sequence>
         *                 &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;anyAttribute processContents='lax' namespace='##other'/>
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *       &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="branch" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="branchConstraint" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="rev" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="revConstraint" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="force" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *       &lt;attribute name="changing" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *       &lt;attribute name="transitive" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *       &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "dependencyConf",
            "artifact",
            "include",
            "exclude"
        })
        public static class Dependency
            implements Cloneable
        {

            // The conf child elements and the conf attribute have the same XML name. This field is
            // renamed to dependencyConf so it does not clash with the conf String attribute below.
            // The name given in @XmlElement keeps the element called conf.
            @XmlElement(name = "conf")
            protected List<IvyModule.Dependencies.Dependency.Conf> dependencyConf;
            protected List<IvyModule.Dependencies.Dependency.Artifact> artifact;
            protected List<IvyModule.Dependencies.Dependency.Include> include;
            protected List<IvyModule.Dependencies.Dependency.Exclude> exclude;
            @XmlAttribute
            protected String org;
            // name and rev are required by the schema. The setters accept null, so a dependency
            // built in code can still lack them.
            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute
            protected String branch;
            @XmlAttribute
            protected String branchConstraint;
            @XmlAttribute(required = true)
            protected String rev;
            @XmlAttribute
            protected String revConstraint;
            // force is a Boolean and is returned as-is, so it may be null. Compare changing and
            // transitive, whose getters turn null into a default.
            @XmlAttribute
            protected Boolean force;
            // The getter for this field returns a primitive, so callers cannot tell an absent
            // attribute from an explicit false.
            @XmlAttribute
            protected Boolean changing;
            // The getter for this field returns a primitive, so callers cannot tell an absent
            // attribute from an explicit true.
            @XmlAttribute
            protected Boolean transitive;
            @XmlAttribute
            protected String conf;
            // This map is always non-null. It carries attributes that have no typed field, so they
            // survive a read and write cycle.
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the dependencyConf property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the dependencyConf property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getDependencyConf().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link IvyModule.Dependencies.Dependency.Conf }
             * 
             * 
             */
            public List<IvyModule.Dependencies.Dependency.Conf> getDependencyConf() {
                // The list is created on first access. It holds the nested conf elements, not the
                // conf attribute.
                if (dependencyConf == null) {
                    dependencyConf = new ArrayList<IvyModule.Dependencies.Dependency.Conf>();
                }
                return this.dependencyConf;
            }

            /**
             * Gets the value of the artifact property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the artifact property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getArtifact().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link IvyModule.Dependencies.Dependency.Artifact }
             * 
             * 
             */
            public List<IvyModule.Dependencies.Dependency.Artifact> getArtifact() {
                if (artifact == null) {
                    artifact = new ArrayList<IvyModule.Dependencies.Dependency.Artifact>();
                }
                return this.artifact;
            }

            /**
             * Gets the value of the include property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the include property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getInclude().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link IvyModule.Dependencies.Dependency.Include }
             * 
             * 
             */
            public List<IvyModule.Dependencies.Dependency.Include> getInclude() {
                if (include == null) {
                    include = new ArrayList<IvyModule.Dependencies.Dependency.Include>();
                }
                return this.include;
            }

            /**
             * Gets the value of the exclude property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the exclude property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getExclude().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link IvyModule.Dependencies.Dependency.Exclude }
             * 
             * 
             */
            public List<IvyModule.Dependencies.Dependency.Exclude> getExclude() {
                if (exclude == null) {
                    exclude = new ArrayList<IvyModule.Dependencies.Dependency.Exclude>();
                }
                return this.exclude;
            }

            /**
             * Gets the value of the org property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOrg() {
                return org;
            }

            /**
             * Sets the value of the org property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOrg(String value) {
                this.org = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the branch property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBranch() {
                return branch;
            }

            /**
             * Sets the value of the branch property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBranch(String value) {
                this.branch = value;
            }

            /**
             * Gets the value of the branchConstraint property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBranchConstraint() {
                return branchConstraint;
            }

            /**
             * Sets the value of the branchConstraint property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBranchConstraint(String value) {
                this.branchConstraint = value;
            }

            /**
             * Gets the value of the rev property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRev() {
                return rev;
            }

            /**
             * Sets the value of the rev property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRev(String value) {
                this.rev = value;
            }

            /**
             * Gets the value of the revConstraint property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRevConstraint() {
                return revConstraint;
            }

            /**
             * Sets the value of the revConstraint property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRevConstraint(String value) {
                this.revConstraint = value;
            }

            /**
             * Gets the value of the force property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isForce() {
                return force;
            }

            /**
             * Sets the value of the force property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setForce(Boolean value) {
                this.force = value;
            }

            /**
             * Gets the value of the changing property, false when unset.
             * 
             * @return
             *     the changing flag
             *     
             */
            public boolean isChanging() {
                // A missing changing attribute reads as false. The field itself stays null, so
                // marshalling still omits the attribute unless setChanging was called.
                if (changing == null) {
                    return false;
                } else {
                    // The Boolean is unboxed here. It is non-null at this point because of the
                    // check above.
                    return changing;
                }
            }

            /**
             * Sets the value of the changing property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setChanging(Boolean value) {
                this.changing = value;
            }

            /**
             * Gets the value of the transitive property, true when unset.
             * 
             * @return
             *     the transitive flag
             *     
             */
            public boolean isTransitive() {
                // A missing transitive attribute reads as true. So setTransitive(null) and
                // setTransitive(true) look the same to callers but marshal differently: the first
                // omits the attribute and the second writes it.
                if (transitive == null) {
                    return true;
                } else {
                    return transitive;
                }
            }

            /**
             * Sets the value of the transitive property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setTransitive(Boolean value) {
                this.transitive = value;
            }

            /**
             * Gets the value of the conf property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getConf() {
                return conf;
            }

            /**
             * Sets the value of the conf property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setConf(String value) {
                this.conf = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                return otherAttributes;
            }

            // This is a shallow copy. The four child lists and otherAttributes are shared with the
            // original, so a nested change made through the clone also changes the source.
            public Object clone()
                throws CloneNotSupportedException
            {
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
             *         &lt;element name="conf" type="{}dependencies-dependency-artifact-conf." maxOccurs="unbounded" minOccurs="0"/>
             *       &lt;/sequence>
             *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;anyAttribute processContents='lax' namespace='##other'/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "artifactConf"
            })
            public static class Artifact
                implements Cloneable
            {

                // The field is renamed from conf for the same reason as in Dependency. The conf
                // attribute and the conf child elements would otherwise collide.
                @XmlElement(name = "conf")
                protected List<IvyModule.Dependencies.Dependency.Artifact.Conf> artifactConf;
                // The schema marks name as required. The setter does not enforce it.
                @XmlAttribute(required = true)
                protected String name;
                @XmlAttribute
                protected String type;
                @XmlAttribute
                protected String ext;
                @XmlAttribute
                protected String conf;
                @XmlAttribute
                protected String url;
                @XmlAnyAttribute
                private Map<QName, String> otherAttributes = new HashMap<QName, String>();

                /**
                 * Gets the value of the artifactConf property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the artifactConf property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getArtifactConf().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link IvyModule.Dependencies.Dependency.Artifact.Conf }
                 * 
                 * 
                 */
                public List<IvyModule.Dependencies.Dependency.Artifact.Conf> getArtifactConf() {
                    // The list is created on first access and returned live.
                    if (artifactConf == null) {
                        artifactConf = new ArrayList<IvyModule.Dependencies.Dependency.Artifact.Conf>();
                    }
                    return this.artifactConf;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the type property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setType(String value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the ext property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getExt() {
                    return ext;
                }

                /**
                 * Sets the value of the ext property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setExt(String value) {
                    this.ext = value;
                }

                /**
                 * Gets the value of the conf property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getConf() {
                    return conf;
                }

                /**
                 * Sets the value of the conf property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setConf(String value) {
                    this.conf = value;
                }

                /**
                 * Gets the value of the url property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getUrl() {
                    return url;
                }

                /**
                 * Sets the value of the url property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setUrl(String value) {
                    this.url = value;
                }

                /**
                 * Gets a map that contains attributes that aren't bound to any typed property on this class.
                 * 
                 * <p>
                 * the map is keyed by the name of the attribute and 
                 * the value is the string value of the attribute.
                 * 
                 * the map returned by this method is live, and you can add new attribute
                 * by updating the map directly. Because of this design, there's no setter.
                 * 
                 * 
                 * @return
                 *     always non-null
                 */
                public Map<QName, String> getOtherAttributes() {
                    return otherAttributes;
                }

                // This is a shallow copy that shares the artifactConf list and the otherAttributes
                // map.
                public Object clone()
                    throws CloneNotSupportedException
                {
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
                 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Conf
                    implements Cloneable
                {

                    /**
                     * This is required by the schema. It is the only field of this element.
                     */
                    @XmlAttribute(required = true)
                    protected String name;

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getName() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setName(String value) {
                        this.name = value;
                    }

                    /**
                     * The only field is an immutable String, so this shallow copy behaves like an
                     * independent copy.
                     */
                    public Object clone()
                        throws CloneNotSupportedException
                    {
                        return super.clone();
                    }

                }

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
             *         &lt;element name="mapped" type="{}dependencies-dependency-conf.-mapped" maxOccurs="unbounded" minOccurs="0"/>
             *       &lt;/sequence>
             *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="mapped" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "dependencyConfMapped"
            })
            public static class Conf
                implements Cloneable
            {

                // The mapped child elements and the mapped attribute share an XML name, so the
                // list field has a different Java name. Both forms can appear on the same conf.
                @XmlElement(name = "mapped")
                protected List<IvyModule.Dependencies.Dependency.Conf.Mapped> dependencyConfMapped;
                @XmlAttribute(required = true)
                protected String name;
                @XmlAttribute
                protected String mapped;

                /**
                 * Gets the value of the dependencyConfMapped property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the dependencyConfMapped property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getDependencyConfMapped().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link IvyModule.Dependencies.Dependency.Conf.Mapped }
                 * 
                 * 
                 */
                public List<IvyModule.Dependencies.Dependency.Conf.Mapped> getDependencyConfMapped() {
                    // The list is created on first access and returned live.
                    if (dependencyConfMapped == null) {
                        dependencyConfMapped = new ArrayList<IvyModule.Dependencies.Dependency.Conf.Mapped>();
                    }
                    return this.dependencyConfMapped;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the mapped property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getMapped() {
                    return mapped;
                }

                /**
                 * Sets the value of the mapped property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setMapped(String value) {
                    this.mapped = value;
                }

                // This is a shallow copy that shares the dependencyConfMapped list with the
                // original.
                public Object clone()
                    throws CloneNotSupportedException
                {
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
                 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Mapped
                    implements Cloneable
                {

                    @XmlAttribute(required = true)
                    protected String name;

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getName() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setName(String value) {
                        this.name = value;
                    }

                    /**
                     * The only field is an immutable String, so the copy is effectively
                     * independent.
                     */
                    public Object clone()
                        throws CloneNotSupportedException
                    {
                        return super.clone();
                    }

                }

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
             *         &lt;element name="conf" type="{}dependencies-dependency-exclude-conf." maxOccurs="unbounded" minOccurs="0"/>
             *       &lt;/sequence>
             *       &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;anyAttribute processContents='lax' namespace='##other'/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "excludeConf"
            })
            public static class Exclude
                implements Cloneable
            {

                // The field is renamed from conf to avoid clashing with the conf attribute field
                // of this class.
                @XmlElement(name = "conf")
                protected List<IvyModule.Dependencies.Dependency.Exclude.Conf> excludeConf;
                // Every attribute of an exclude is optional, so any of these may be null after
                // unmarshalling.
                @XmlAttribute
                protected String org;
                @XmlAttribute
                protected String module;
                @XmlAttribute
                protected String name;
                @XmlAttribute
                protected String type;
                @XmlAttribute
                protected String ext;
                @XmlAttribute
                protected String conf;
                @XmlAttribute
                protected String matcher;
                // This map is always non-null. It holds unbound attributes from other namespaces.
                @XmlAnyAttribute
                private Map<QName, String> otherAttributes = new HashMap<QName, String>();

                /**
                 * Gets the value of the excludeConf property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the excludeConf property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getExcludeConf().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link IvyModule.Dependencies.Dependency.Exclude.Conf }
                 * 
                 * 
                 */
                public List<IvyModule.Dependencies.Dependency.Exclude.Conf> getExcludeConf() {
                    // The list is created on first access and returned live.
                    if (excludeConf == null) {
                        excludeConf = new ArrayList<IvyModule.Dependencies.Dependency.Exclude.Conf>();
                    }
                    return this.excludeConf;
                }

                /**
                 * Gets the value of the org property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getOrg() {
                    return org;
                }

                /**
                 * Sets the value of the org property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setOrg(String value) {
                    this.org = value;
                }

                /**
                 * Gets the value of the module property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getModule() {
                    return module;
                }

                /**
                 * Sets the value of the module property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setModule(String value) {
                    this.module = value;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the type property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setType(String value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the ext property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getExt() {
                    return ext;
                }

                /**
                 * Sets the value of the ext property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setExt(String value) {
                    this.ext = value;
                }

                /**
                 * Gets the value of the conf property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getConf() {
                    return conf;
                }

                /**
                 * Sets the value of the conf property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setConf(String value) {
                    this.conf = value;
                }

                /**
                 * Gets the value of the matcher property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getMatcher() {
                    return matcher;
                }

                /**
                 * Sets the value of the matcher property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setMatcher(String value) {
                    this.matcher = value;
                }

                /**
                 * Gets a map that contains attributes that aren't bound to any typed property on this class.
                 * 
                 * <p>
                 * the map is keyed by the name of the attribute and 
                 * the value is the string value of the attribute.
                 * 
                 * the map returned by this method is live, and you can add new attribute
                 * by updating the map directly. Because of this design, there's no setter.
                 * 
                 * 
                 * @return
                 *     always non-null
                 */
                public Map<QName, String> getOtherAttributes() {
                    return otherAttributes;
                }

                // This is a shallow copy that shares excludeConf and otherAttributes with the
                // original.
                public Object clone()
                    throws CloneNotSupportedException
                {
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
                 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Conf
                    implements Cloneable
                {

                    @XmlAttribute(required = true)
                    protected String name;

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getName() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setName(String value) {
                        this.name = value;
                    }

                    /**
                     * The only field is an immutable String, so the copy is effectively
                     * independent.
                     */
                    public Object clone()
                        throws CloneNotSupportedException
                    {
                        return super.clone();
                    }

                }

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
             *         &lt;element name="conf" type="{}dependencies-dependency-include-conf." maxOccurs="unbounded" minOccurs="0"/>
             *       &lt;/sequence>
             *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;anyAttribute processContents='lax' namespace='##other'/>
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
                "includeConf"
            })
            public static class Include
                implements Cloneable
            {

                // The field is renamed from conf to avoid clashing with the conf attribute field.
                @XmlElement(name = "conf")
                protected List<IvyModule.Dependencies.Dependency.Include.Conf> includeConf;
                // Unlike in Artifact, name is optional here and may be null.
                @XmlAttribute
                protected String name;
                @XmlAttribute
                protected String type;
                @XmlAttribute
                protected String ext;
                @XmlAttribute
                protected String conf;
                @XmlAttribute
                protected String matcher;
                // This map is always non-null. It holds unbound attributes from other namespaces.
                @XmlAnyAttribute
                private Map<QName, String> otherAttributes = new HashMap<QName, String>();

                /**
                 * Gets the value of the includeConf property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the includeConf property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getIncludeConf().add(newItem);
                 * </pre>
                 * 
                 * 
                 * <p>
                 * Objects of the following type(s) are allowed in the list
                 * {@link IvyModule.Dependencies.Dependency.Include.Conf }
                 * 
                 * 
                 */
                public List<IvyModule.Dependencies.Dependency.Include.Conf> getIncludeConf() {
                    // The list is created on first access and returned live.
                    if (includeConf == null) {
                        includeConf = new ArrayList<IvyModule.Dependencies.Dependency.Include.Conf>();
                    }
                    return this.includeConf;
                }

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * Gets the value of the type property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setType(String value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the ext property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getExt() {
                    return ext;
                }

                /**
                 * Sets the value of the ext property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setExt(String value) {
                    this.ext = value;
                }

                /**
                 * Gets the value of the conf property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getConf() {
                    return conf;
                }

                /**
                 * Sets the value of the conf property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setConf(String value) {
                    this.conf = value;
                }

                /**
                 * Gets the value of the matcher property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getMatcher() {
                    return matcher;
                }

                /**
                 * Sets the value of the matcher property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setMatcher(String value) {
                    this.matcher = value;
                }

                /**
                 * Gets a map that contains attributes that aren't bound to any typed property on this class.
                 * 
                 * <p>
                 * the map is keyed by the name of the attribute and 
                 * the value is the string value of the attribute.
                 * 
                 * the map returned by this method is live, and you can add new attribute
                 * by updating the map directly. Because of this design, there's no setter.
                 * 
                 * 
                 * @return
                 *     always non-null
                 */
                public Map<QName, String> getOtherAttributes() {
                    return otherAttributes;
                }

                // This is a shallow copy that shares includeConf and otherAttributes with the
                // original.
                public Object clone()
                    throws CloneNotSupportedException
                {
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
                 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class Conf
                    implements Cloneable
                {

                    @XmlAttribute(required = true)
                    protected String name;

                    /**
                     * Gets the value of the name property.
                     * 
                     * @return
                     *     possible object is
                     *     {@link String }
                     *     
                     */
                    public String getName() {
                        return name;
                    }

                    /**
                     * Sets the value of the name property.
                     * 
                     * @param value
                     *     allowed object is
                     *     {@link String }
                     *     
                     */
                    public void setName(String value) {
                        this.name = value;
                    }

                    /**
                     * The only field is an immutable String, so the copy is effectively
                     * independent.
                     */
                    public Object clone()
                        throws CloneNotSupportedException
                    {
                        return super.clone();
                    }

                }

            }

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
         *       &lt;attribute name="org" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="module" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="matcher" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="rev" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="branch" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Override
            implements Cloneable
        {

            /**
             * All attributes are optional. This type has no otherAttributes map, so unknown
             * attributes on this element are dropped when it is read.
             */
            @XmlAttribute
            protected String org;
            @XmlAttribute
            protected String module;
            @XmlAttribute
            protected String matcher;
            @XmlAttribute
            protected String rev;
            @XmlAttribute
            protected String branch;

            /**
             * Gets the value of the org property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOrg() {
                return org;
            }

            /**
             * Sets the value of the org property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOrg(String value) {
                this.org = value;
            }

            /**
             * Gets the value of the module property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getModule() {
                return module;
            }

            /**
             * Sets the value of the module property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setModule(String value) {
                this.module = value;
            }

            /**
             * Gets the value of the matcher property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getMatcher() {
                return matcher;
            }

            /**
             * Sets the value of the matcher property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setMatcher(String value) {
                this.matcher = value;
            }

            /**
             * Gets the value of the rev property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRev() {
                return rev;
            }

            /**
             * Sets the value of the rev property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRev(String value) {
                this.rev = value;
            }

            /**
             * Gets the value of the branch property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBranch() {
                return branch;
            }

            /**
             * Sets the value of the branch property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBranch(String value) {
                this.branch = value;
            }

            /**
             * All fields are Strings, so this shallow copy is effectively independent.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

        }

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
     *         &lt;element name="extends" type="{}info-extends." maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="license" type="{}info-license." maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="ivyauthor" type="{}info-ivyauthor." maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="repository" type="{}info-repository." maxOccurs="unbounded" minOccurs="0"/>
     *         &lt;element name="description" type="{}info-description." minOccurs="0"/>
     *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="organisation" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="module" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="branch" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="revision" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="status" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="publication" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="resolver" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="namespace" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="default" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;anyAttribute processContents='lax' namespace='##other'/>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "_extends",
        "license",
        "ivyauthor",
        "repository",
        "description",
        "any"
    })
    public static class Info
        implements Cloneable
    {

        // extends is a Java keyword, so the field carries a leading underscore. The XML name is
        // restored here, and the getter is still called getExtends.
        @XmlElement(name = "extends")
        protected List<IvyModule.Info.Extends> _extends;
        protected List<IvyModule.Info.License> license;
        protected List<IvyModule.Info.Ivyauthor> ivyauthor;
        protected List<IvyModule.Info.Repository> repository;
        // This is a single optional element, not a list. It stays null when absent.
        protected IvyModule.Info.Description description;
        // With lax set, children that match a known JAXB class are unmarshalled into those
        // objects. Other children are kept as DOM elements. Either kind may appear in this list,
        // so callers must check the type of each entry.
        @XmlAnyElement(lax = true)
        protected List<Object> any;
        @XmlAttribute
        protected String organisation;
        // module is required by the schema. The setter accepts null.
        @XmlAttribute(required = true)
        protected String module;
        @XmlAttribute
        protected String branch;
        @XmlAttribute
        protected String revision;
        @XmlAttribute
        protected String status;
        @XmlAttribute
        protected String publication;
        @XmlAttribute
        protected String resolver;
        @XmlAttribute
        protected String namespace;
        // default is a Java keyword. The field is renamed and mapped back to the default
        // attribute. The getter returns a Boolean that may be null.
        @XmlAttribute(name = "default")
        protected Boolean _default;
        // This map is created eagerly and is never null. Unbound attributes from other namespaces
        // land here.
        @XmlAnyAttribute
        private Map<QName, String> otherAttributes = new HashMap<QName, String>();

        /**
         * Gets the value of the extends property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the extends property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExtends().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Info.Extends }
         * 
         * 
         */
        public List<IvyModule.Info.Extends> getExtends() {
            // The list is created on first access and returned live. Adding to it changes the
            // extends elements that will be written.
            if (_extends == null) {
                _extends = new ArrayList<IvyModule.Info.Extends>();
            }
            return this._extends;
        }

        /**
         * Gets the value of the license property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the license property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getLicense().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Info.License }
         * 
         * 
         */
        public List<IvyModule.Info.License> getLicense() {
            if (license == null) {
                license = new ArrayList<IvyModule.Info.License>();
            }
            return this.license;
        }

        /**
         * Gets the value of the ivyauthor property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the ivyauthor property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getIvyauthor().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Info.Ivyauthor }
         * 
         * 
         */
        public List<IvyModule.Info.Ivyauthor> getIvyauthor() {
            if (ivyauthor == null) {
                ivyauthor = new ArrayList<IvyModule.Info.Ivyauthor>();
            }
            return this.ivyauthor;
        }

        /**
         * Gets the value of the repository property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the repository property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRepository().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Info.Repository }
         * 
         * 
         */
        public List<IvyModule.Info.Repository> getRepository() {
            if (repository == null) {
                repository = new ArrayList<IvyModule.Info.Repository>();
            }
            return this.repository;
        }

        /**
         * Gets the value of the description property.
         * 
         * @return
         *     possible object is
         *     {@link IvyModule.Info.Description }
         *     
         */
        public IvyModule.Info.Description getDescription() {
            return description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *     allowed object is
         *     {@link IvyModule.Info.Description }
         *     
         */
        public void setDescription(IvyModule.Info.Description value) {
            this.description = value;
        }

        /**
         * Gets the value of the any property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * 
         * 
         */
        public List<Object> getAny() {
            // Entries may be bound objects or DOM elements, depending on whether JAXB recognised
            // the element.
            if (any == null) {
                any = new ArrayList<Object>();
            }
            return this.any;
        }

        /**
         * Gets the value of the organisation property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOrganisation() {
            return organisation;
        }

        /**
         * Sets the value of the organisation property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOrganisation(String value) {
            this.organisation = value;
        }

        /**
         * Gets the value of the module property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getModule() {
            return module;
        }

        /**
         * Sets the value of the module property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setModule(String value) {
            this.module = value;
        }

        /**
         * Gets the value of the branch property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getBranch() {
            return branch;
        }

        /**
         * Sets the value of the branch property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setBranch(String value) {
            this.branch = value;
        }

        /**
         * Gets the value of the revision property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getRevision() {
            return revision;
        }

        /**
         * Sets the value of the revision property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setRevision(String value) {
            this.revision = value;
        }

        /**
         * Gets the value of the status property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getStatus() {
            return status;
        }

        /**
         * Sets the value of the status property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setStatus(String value) {
            this.status = value;
        }

        /**
         * Gets the value of the publication property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPublication() {
            return publication;
        }

        /**
         * Sets the value of the publication property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPublication(String value) {
            this.publication = value;
        }

        /**
         * Gets the value of the resolver property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getResolver() {
            return resolver;
        }

        /**
         * Sets the value of the resolver property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setResolver(String value) {
            this.resolver = value;
        }

        /**
         * Gets the value of the namespace property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNamespace() {
            return namespace;
        }

        /**
         * Sets the value of the namespace property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNamespace(String value) {
            this.namespace = value;
        }

        /**
         * Gets the value of the default property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isDefault() {
            return _default;
        }

        /**
         * Sets the value of the default property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setDefault(Boolean value) {
            this._default = value;
        }

        /**
         * Gets a map that contains attributes that aren't bound to any typed property on this class.
         * 
         * <p>
         * the map is keyed by the name of the attribute and 
         * the value is the string value of the attribute.
         * 
         * the map returned by this method is live, and you can add new attribute
         * by updating the map directly. Because of this design, there's no setter.
         * 
         * 
         * @return
         *     always non-null
         */
        public Map<QName, String> getOtherAttributes() {
            return otherAttributes;
        }

        // This is a shallow copy. Every list, the description object and the otherAttributes map
        // are shared with the original.
        public Object clone()
            throws CloneNotSupportedException
        {
            return super.clone();
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType mixed="true">
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;sequence>
         *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="homepage" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "content"
        })
        public static class Description
            implements Cloneable
        {

            // Because the content is mixed, this list interleaves String text runs with element
            // objects in document order. Joining only the Strings drops any nested markup. Unknown
            // elements are kept as DOM elements because of lax handling.
            @XmlMixed
            @XmlAnyElement(lax = true)
            protected List<Object> content;
            @XmlAttribute
            protected String homepage;

            /**
             * Gets the value of the content property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the content property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getContent().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link Object }
             * 
             * 
             */
            public List<Object> getContent() {
                // The list is created on first access. An empty description marshals with no text.
                if (content == null) {
                    content = new ArrayList<Object>();
                }
                return this.content;
            }

            /**
             * Gets the value of the homepage property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHomepage() {
                return homepage;
            }

            /**
             * Sets the value of the homepage property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHomepage(String value) {
                this.homepage = value;
            }

            // This is a shallow copy that shares the content list with the original.
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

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
         *       &lt;attribute name="organisation" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="module" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="revision" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="location" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="extendType" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Extends
            implements Cloneable
        {

            /**
             * organisation, module and revision are all required by the schema. The setters do not
             * check them.
             */
            @XmlAttribute(required = true)
            protected String organisation;
            @XmlAttribute(required = true)
            protected String module;
            @XmlAttribute(required = true)
            protected String revision;
            @XmlAttribute
            protected String location;
            @XmlAttribute
            protected String extendType;

            /**
             * Gets the value of the organisation property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getOrganisation() {
                return organisation;
            }

            /**
             * Sets the value of the organisation property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setOrganisation(String value) {
                this.organisation = value;
            }

            /**
             * Gets the value of the module property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getModule() {
                return module;
            }

            /**
             * Sets the value of the module property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setModule(String value) {
                this.module = value;
            }

            /**
             * Gets the value of the revision property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getRevision() {
                return revision;
            }

            /**
             * Sets the value of the revision property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setRevision(String value) {
                this.revision = value;
            }

            /**
             * Gets the value of the location property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getLocation() {
                return location;
            }

            /**
             * Sets the value of the location property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setLocation(String value) {
                this.location = value;
            }

            /**
             * Gets the value of the extendType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExtendType() {
                return extendType;
            }

            /**
             * Sets the value of the extendType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExtendType(String value) {
                this.extendType = value;
            }

            /**
             * All fields are Strings, so this shallow copy is effectively independent.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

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
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Ivyauthor
            implements Cloneable
        {

            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute
            protected String url;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            /**
             * All fields are Strings, so this shallow copy is effectively independent.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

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
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class License
            implements Cloneable
        {

            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute
            protected String url;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            /**
             * All fields are Strings, so this shallow copy is effectively independent.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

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
         *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="pattern" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="ivys" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *       &lt;attribute name="artifacts" type="{http://www.w3.org/2001/XMLSchema}boolean" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Repository
            implements Cloneable
        {

            @XmlAttribute(required = true)
            protected String name;
            @XmlAttribute
            protected String url;
            @XmlAttribute
            protected String pattern;
            /**
             * ivys and artifacts are Booleans with no default applied, so either may be null when
             * the attribute is absent.
             */
            @XmlAttribute
            protected Boolean ivys;
            @XmlAttribute
            protected Boolean artifacts;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            /**
             * Gets the value of the pattern property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPattern() {
                return pattern;
            }

            /**
             * Sets the value of the pattern property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPattern(String value) {
                this.pattern = value;
            }

            /**
             * Gets the value of the ivys property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isIvys() {
                return ivys;
            }

            /**
             * Sets the value of the ivys property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setIvys(Boolean value) {
                this.ivys = value;
            }

            /**
             * Gets the value of the artifacts property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean isArtifacts() {
                return artifacts;
            }

            /**
             * Sets the value of the artifacts property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setArtifacts(Boolean value) {
                this.artifacts = value;
            }

            /**
             * The fields are immutable Strings and Booleans, so this shallow copy is effectively
             * independent.
             */
            public Object clone()
                throws CloneNotSupportedException
            {
                return super.clone();
            }

        }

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
     *         &lt;element name="artifact" type="{}publications-artifact-" maxOccurs="unbounded" minOccurs="0"/>
     *       &lt;/sequence>
     *       &lt;attribute name="defaultconf" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "artifact"
    })
    public static class Publications
        implements Cloneable
    {

        // Artifacts are written in list order, and every one of them is written before anything
        // else in this element.
        protected List<IvyModule.Publications.Artifact> artifact;
        @XmlAttribute
        protected String defaultconf;

        /**
         * Gets the value of the artifact property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the artifact property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getArtifact().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IvyModule.Publications.Artifact }
         * 
         * 
         */
        public List<IvyModule.Publications.Artifact> getArtifact() {
            // The list is created on first access and returned live.
            if (artifact == null) {
                artifact = new ArrayList<IvyModule.Publications.Artifact>();
            }
            return this.artifact;
        }

        /**
         * Gets the value of the defaultconf property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getDefaultconf() {
            return defaultconf;
        }

        /**
         * Sets the value of the defaultconf property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setDefaultconf(String value) {
            this.defaultconf = value;
        }

        // This is a shallow copy that shares the artifact list with the original.
        public Object clone()
            throws CloneNotSupportedException
        {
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
         *         &lt;element name="conf" type="{}publications-artifact-conf." maxOccurs="unbounded" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="ext" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="conf" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;anyAttribute processContents='lax' namespace='##other'/>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "publicationsArtifactConf"
        })
        public static class Artifact
            implements Cloneable
        {

            // The field is renamed from conf to avoid clashing with the conf attribute field of
            // this class.
            @XmlElement(name = "conf")
            protected List<IvyModule.Publications.Artifact.Conf> publicationsArtifactConf;
            // name is optional here, unlike the name of a dependency artifact, so it may be null.
            @XmlAttribute
            protected String name;
            @XmlAttribute
            protected String type;
            @XmlAttribute
            protected String ext;
            @XmlAttribute
            protected String conf;
            @XmlAttribute
            protected String url;
            // This map is always non-null. It holds unbound attributes from other namespaces.
            @XmlAnyAttribute
            private Map<QName, String> otherAttributes = new HashMap<QName, String>();

            /**
             * Gets the value of the publicationsArtifactConf property.
             * 
             * <p>
             * This accessor method returns a reference to the live list,
             * not a snapshot. Therefore any modification you make to the
             * returned list will be present inside the JAXB object.
             * This is why there is not a <CODE>set</CODE> method for the publicationsArtifactConf property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * <pre>
             *    getPublicationsArtifactConf().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list
             * {@link IvyModule.Publications.Artifact.Conf }
             * 
             * 
             */
            public List<IvyModule.Publications.Artifact.Conf> getPublicationsArtifactConf() {
                // The list is created on first access and returned live.
                if (publicationsArtifactConf == null) {
                    publicationsArtifactConf = new ArrayList<IvyModule.Publications.Artifact.Conf>();
                }
                return this.publicationsArtifactConf;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the type property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getType() {
                return type;
            }

            /**
             * Sets the value of the type property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setType(String value) {
                this.type = value;
            }

            /**
             * Gets the value of the ext property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExt() {
                return ext;
            }

            /**
             * Sets the value of the ext property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExt(String value) {
                this.ext = value;
            }

            /**
             * Gets the value of the conf property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getConf() {
                return conf;
            }

            /**
             * Sets the value of the conf property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setConf(String value) {
                this.conf = value;
            }

            /**
             * Gets the value of the url property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getUrl() {
                return url;
            }

            /**
             * Sets the value of the url property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setUrl(String value) {
                this.url = value;
            }

            /**
             * Gets a map that contains attributes that aren't bound to any typed property on this class.
             * 
             * <p>
             * the map is keyed by the name of the attribute and 
             * the value is the string value of the attribute.
             * 
             * the map returned by this method is live, and you can add new attribute
             * by updating the map directly. Because of this design, there's no setter.
             * 
             * 
             * @return
             *     always non-null
             */
            public Map<QName, String> getOtherAttributes() {
                return otherAttributes;
            }

            // This is a shallow copy that shares publicationsArtifactConf and otherAttributes with
            // the original.
            public Object clone()
                throws CloneNotSupportedException
            {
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
             *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Conf
                implements Cloneable
            {

                @XmlAttribute(required = true)
                protected String name;

                /**
                 * Gets the value of the name property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getName() {
                    return name;
                }

                /**
                 * Sets the value of the name property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setName(String value) {
                    this.name = value;
                }

                /**
                 * The only field is an immutable String, so the copy is effectively independent.
                 */
                public Object clone()
                    throws CloneNotSupportedException
                {
                    return super.clone();
                }

            }

        }

    }

}
