package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Build settings of a project.
 * <p/>
 * <p>Java class for Build complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Build">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourceDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="scriptSourceDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="testSourceDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="outputDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="testOutputDirectory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="extensions" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://maven.apache.org/POM/4.0.0}extension" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="defaultGoal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="resources" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://maven.apache.org/POM/4.0.0}resource" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="testResources" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://maven.apache.org/POM/4.0.0}testResource" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="directory" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="finalName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="filters" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="filter" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="pluginManagement" type="{http://maven.apache.org/POM/4.0.0}PluginManagement" minOccurs="0"/>
 *         &lt;element name="plugins" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="{http://maven.apache.org/POM/4.0.0}plugin" maxOccurs="unbounded"/>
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
@XmlType(name = "Build", propOrder = {

})
public class Build implements Cloneable {

    /**
     * The directory containing the main source of the project.
     */
    protected String sourceDirectory;

    /**
     * The directory containing the scripts associated with the build.
     */
    protected String scriptSourceDirectory;

    /**
     * The directory containing the unit test source of the project.
     */
    protected String testSourceDirectory;

    /**
     * The directory where compiled application classes are placed.
     */
    protected String outputDirectory;

    /**
     * The directory where compiled test classes are placed.
     */
    protected String testOutputDirectory;

    /**
     * A set of build extensions to use from this project.
     */
    protected Extensions extensions;

    /**
     * The default goal to execute when none is specified for the project.
     */
    protected String defaultGoal;

    /**
     * The classpath resources, such as properties files, associated with the project.
     */
    protected Resources resources;

    /**
     * The classpath resources associated with the project's unit tests.
     */
    protected TestResources testResources;

    /**
     * The directory where all files generated by the build are placed.
     */
    protected String directory;

    /**
     * The name to use for the generated artifact.
     */
    protected String finalName;

    /**
     * The filter properties files used when filtering is enabled.
     */
    protected Filters filters;

    /**
     * Default plugin information for the project.
     */
    protected PluginManagement pluginManagement;

    /**
     * The plugins to use in the build.
     */
    protected Plugins plugins;

    /**
     * Gets the value of the sourceDirectory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSourceDirectory() {
        // Every getter here returns null for an absent element; none supplies a default directory
        // or goal.
        return sourceDirectory;
    }

    /**
     * Sets the value of the sourceDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSourceDirectory(String value) {
        this.sourceDirectory = value;
    }

    /**
     * Gets the value of the scriptSourceDirectory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getScriptSourceDirectory() {
        return scriptSourceDirectory;
    }

    /**
     * Sets the value of the scriptSourceDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setScriptSourceDirectory(String value) {
        this.scriptSourceDirectory = value;
    }

    /**
     * Gets the value of the testSourceDirectory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTestSourceDirectory() {
        return testSourceDirectory;
    }

    /**
     * Sets the value of the testSourceDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTestSourceDirectory(String value) {
        this.testSourceDirectory = value;
    }

    /**
     * Gets the value of the outputDirectory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOutputDirectory() {
        return outputDirectory;
    }

    /**
     * Sets the value of the outputDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOutputDirectory(String value) {
        this.outputDirectory = value;
    }

    /**
     * Gets the value of the testOutputDirectory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTestOutputDirectory() {
        return testOutputDirectory;
    }

    /**
     * Sets the value of the testOutputDirectory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTestOutputDirectory(String value) {
        this.testOutputDirectory = value;
    }

    /**
     * Gets the value of the extensions property.
     *
     * @return possible object is
     *         {@link Extensions }
     */
    public Extensions getExtensions() {
        // The Extensions wrapper may be null even when its inner list would be empty; callers must
        // check both levels.
        return extensions;
    }

    /**
     * Sets the value of the extensions property.
     *
     * @param value allowed object is
     *              {@link Extensions }
     */
    public void setExtensions(Extensions value) {
        this.extensions = value;
    }

    /**
     * Gets the value of the defaultGoal property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDefaultGoal() {
        return defaultGoal;
    }

    /**
     * Sets the value of the defaultGoal property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDefaultGoal(String value) {
        this.defaultGoal = value;
    }

    /**
     * Gets the value of the resources property.
     *
     * @return possible object is
     *         {@link Resources }
     */
    public Resources getResources() {
        // Resources is this class's own nested type, distinct from BuildBase.Resources, so the two
        // cannot be assigned to each other.
        return resources;
    }

    /**
     * Sets the value of the resources property.
     *
     * @param value allowed object is
     *              {@link Resources }
     */
    public void setResources(Resources value) {
        this.resources = value;
    }

    /**
     * Gets the value of the testResources property.
     *
     * @return possible object is
     *         {@link TestResources }
     */
    public TestResources getTestResources() {
        // The wrapper holds a list of Resource, the same element type as resources, under the
        // testResource name.
        return testResources;
    }

    /**
     * Sets the value of the testResources property.
     *
     * @param value allowed object is
     *              {@link TestResources }
     */
    public void setTestResources(TestResources value) {
        this.testResources = value;
    }

    /**
     * Gets the value of the directory property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDirectory() {
        return directory;
    }

    /**
     * Sets the value of the directory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDirectory(String value) {
        this.directory = value;
    }

    /**
     * Gets the value of the finalName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFinalName() {
        return finalName;
    }

    /**
     * Sets the value of the finalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFinalName(String value) {
        this.finalName = value;
    }

    /**
     * Gets the value of the filters property.
     *
     * @return possible object is
     *         {@link Filters }
     */
    public Filters getFilters() {
        // Null when the filters element is absent; an element with no filters yields an empty list
        // only after getFilter is called.
        return filters;
    }

    /**
     * Sets the value of the filters property.
     *
     * @param value allowed object is
     *              {@link Filters }
     */
    public void setFilters(Filters value) {
        this.filters = value;
    }

    /**
     * Gets the value of the pluginManagement property.
     *
     * @return possible object is
     *         {@link PluginManagement }
     */
    public PluginManagement getPluginManagement() {
        return pluginManagement;
    }

    /**
     * Sets the value of the pluginManagement property.
     *
     * @param value allowed object is
     *              {@link PluginManagement }
     */
    public void setPluginManagement(PluginManagement value) {
        this.pluginManagement = value;
    }

    /**
     * Gets the value of the plugins property.
     *
     * @return possible object is
     *         {@link Plugins }
     */
    public Plugins getPlugins() {
        // Null when no plugins element is present; this does not fall back to pluginManagement.
        return plugins;
    }

    /**
     * Sets the value of the plugins property.
     *
     * @param value allowed object is
     *              {@link Plugins }
     */
    public void setPlugins(Plugins value) {
        // Setting null drops the whole plugins element on marshal, not just its entries.
        this.plugins = value;
    }

    // Shallow copy: the wrapper objects and pluginManagement stay shared, so adding a plugin to
    // the clone's list also changes the original.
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
     *         &lt;element ref="{http://maven.apache.org/POM/4.0.0}extension" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "extension"
    })
    public static class Extensions implements Cloneable {

        // Null until the getter runs or unmarshalling fills it.
        protected List<Extension> extension;

        /**
         * Gets the value of the extension property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the extension property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getExtension().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Extension }
         */
        public List<Extension> getExtension() {
            // Lazy creation lets callers add items without a setter; an unread wrapper then
            // marshals with no extension children.
            if (extension == null) {
                extension = new ArrayList<Extension>();
            }
            return this.extension;
        }

        // The clone shares the same extension list, so additions through either one are seen by
        // both.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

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
     *         &lt;element name="filter" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "filter"
    })
    public static class Filters implements Cloneable {

        // Filter entries are kept as raw strings in document order; duplicates are not removed.
        protected List<String> filter;

        /**
         * Gets the value of the filter property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the filter property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getFilter().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         */
        public List<String> getFilter() {
            // Created on first access, so this never returns null and the reference stays fixed
            // afterwards.
            if (filter == null) {
                filter = new ArrayList<String>();
            }
            return this.filter;
        }

        // The filter list is shared with the clone, not copied.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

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
     *         &lt;element ref="{http://maven.apache.org/POM/4.0.0}plugin" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "plugin"
    })
    public static class Plugins implements Cloneable {

        // Keeps document order, which the caller sees as plugin declaration order.
        protected List<Plugin> plugin;

        /**
         * Gets the value of the plugin property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the plugin property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPlugin().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Plugin }
         */
        public List<Plugin> getPlugin() {
            // Created on first access; the same list instance is returned on every later call.
            if (plugin == null) {
                plugin = new ArrayList<Plugin>();
            }
            return this.plugin;
        }

        // Shallow copy; both objects reference one plugin list and the same Plugin objects.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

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
     *         &lt;element ref="{http://maven.apache.org/POM/4.0.0}resource" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "resource"
    })
    public static class Resources implements Cloneable {

        // Null until first access or until unmarshalling fills it.
        protected List<Resource> resource;

        /**
         * Gets the value of the resource property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the resource property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getResource().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Resource }
         */
        public List<Resource> getResource() {
            // Lazy creation means an empty resources wrapper reads as an empty list, never null.
            if (resource == null) {
                resource = new ArrayList<Resource>();
            }
            return this.resource;
        }

        // The resource list is shared between the clone and the original.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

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
     *         &lt;element ref="{http://maven.apache.org/POM/4.0.0}testResource" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "testResource"
    })
    public static class TestResources implements Cloneable {

        // Same element type as the main resources, held in a separate list.
        protected List<Resource> testResource;

        /**
         * Gets the value of the testResource property.
         * <p/>
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the testResource property.
         * <p/>
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTestResource().add(newItem);
         * </pre>
         * <p/>
         * <p/>
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Resource }
         */
        public List<Resource> getTestResource() {
            // Created on first access and reused afterwards, so the returned reference stays
            // valid.
            if (testResource == null) {
                testResource = new ArrayList<Resource>();
            }
            return this.testResource;
        }

        // The test resource list is shared with the clone.
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

    }

}
