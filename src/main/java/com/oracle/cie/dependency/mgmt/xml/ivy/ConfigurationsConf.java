package com.oracle.cie.dependency.mgmt.xml.ivy;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for configurations-conf.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configurations-conf")
public class ConfigurationsConf implements Cloneable {

    /**
     * The name attribute is required, so a document without it fails schema validation; the field
     * itself still starts out null until set.
     */
    @XmlAttribute(required = true)
    protected String name;

    /**
     * Boxed so that an absent attribute stays null, distinct from an explicit false.
     */
    @XmlAttribute
    protected Boolean transitive;

    /**
     * Renamed with a leading underscore because extends is a Java keyword; the XML attribute name
     * is kept by the annotation.
     */
    @XmlAttribute(name = "extends")
    protected String _extends;

    @XmlAttribute
    protected String description;

    @XmlAttribute
    protected String deprecated;

    @XmlAttribute
    protected String visibility;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the transitive property.
     *
     * @return possible object is
     *         {@link Boolean }
     */
    public Boolean isTransitive() {
        return transitive;
    }

    /**
     * Sets the value of the transitive property.
     *
     * @param value allowed object is
     *              {@link Boolean }
     */
    public void setTransitive(Boolean value) {
        this.transitive = value;
    }

    /**
     * Gets the value of the extends property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getExtends() {
        return _extends;
    }

    /**
     * Sets the value of the extends property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExtends(String value) {
        this._extends = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the deprecated property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDeprecated() {
        return deprecated;
    }

    /**
     * Sets the value of the deprecated property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDeprecated(String value) {
        this.deprecated = value;
    }

    /**
     * Gets the value of the visibility property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVisibility() {
        // An absent visibility attribute reads as "public", but the field stays null, so
        // marshalling an untouched object writes no visibility attribute.
        if (visibility == null) {
            return "public";
        } else {
            return visibility;
        }
    }

    /**
     * Sets the value of the visibility property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVisibility(String value) {
        this.visibility = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * <p/>
     * <p>
     * the map is keyed by the name of the attribute and
     * the value is the string value of the attribute.
     * <p/>
     * the map returned by this method is live, and you can add new attribute
     * by updating the map directly. Because of this design, there's no setter.
     *
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // The map is created with the object and never replaced, so this never returns null and
        // changes to it show up on the next marshal.
        return otherAttributes;
    }

    /**
     * Collects any attribute not bound to a field above, keyed by qualified name, so unknown
     * attributes survive a read and write round trip.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Shallow copy: the clone shares the otherAttributes map with the original, so edits to one
     * map show up in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
