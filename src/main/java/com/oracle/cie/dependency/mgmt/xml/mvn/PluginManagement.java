package com.oracle.cie.dependency.mgmt.xml.mvn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The element contains informations about default plugin configurations
 * that will be used by child POMs.
 * 
 * <p>Java class for PluginManagement complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PluginManagement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="plugins" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="plugin" type="{http://org.apache.maven.model}Plugin" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "PluginManagement", propOrder = {

})
public class PluginManagement implements Cloneable {

    // Null means no plugins element; a wrapper with an empty list marshals as an empty plugins
    // element.
    protected PluginManagement.Plugins plugins;

    // A no-argument constructor is required so JAXB can instantiate the class while unmarshalling.
    public PluginManagement() {
        //default constructor
    }

    /**
     * Gets the value of the plugins property.
     * 
     * @return possible object is {@link PluginManagement.Plugins }
     * 
     */
    public PluginManagement.Plugins getPlugins() {
        return plugins;
    }

    /**
     * Sets the value of the plugins property.
     * 
     * @param value
     *            allowed object is {@link PluginManagement.Plugins }
     * 
     */
    public void setPlugins(PluginManagement.Plugins value) {
        this.plugins = value;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy; the Plugins wrapper and its Plugin objects are shared.
        return super.clone();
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
     *         &lt;element name="plugin" type="{http://org.apache.maven.model}Plugin" maxOccurs="unbounded" minOccurs="0"/>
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

    "plugin" })
    public static class Plugins implements Cloneable {

        // Left null until the getter first runs.
        protected List<Plugin> plugin;

        /**
         * Gets the value of the plugin property.
         * 
         * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
         * make to the returned list will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the plugin property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getPlugin().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Plugin }
         * 
         * 
         */
        public List<Plugin> getPlugin() {
            // Lazy creation so the list is never null for callers.
            if (plugin == null) {
                plugin = new ArrayList<Plugin>();
            }
            // Changes made to the returned list are what get marshalled.
            return this.plugin;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public Object clone() throws CloneNotSupportedException {
            // Shallow copy; both copies share one plugin list.
            return super.clone();
        }

    }

}
