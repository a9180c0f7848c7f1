package com.oracle.cie.dependency.mgmt.xml.ivy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>Java class for global-exclude.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "global-exclude", propOrder = {
        "globalExcludeConf"
})
public class GlobalExclude implements Cloneable {

    // Nested conf elements; stays null until the getter or unmarshalling fills it.
    @XmlElement(name = "conf")
    protected List<GlobalExclude.Conf> globalExcludeConf;

    @XmlAttribute
    protected String org;

    @XmlAttribute
    protected String module;

    @XmlAttribute
    protected String artifact;

    @XmlAttribute
    protected String type;

    @XmlAttribute
    protected String ext;

    // A plain attribute holding conf names, separate from the nested conf elements in
    // globalExcludeConf; both can be present at once.
    @XmlAttribute
    protected String conf;

    @XmlAttribute
    protected String matcher;

    /**
     * Gets the value of the globalExcludeConf property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the globalExcludeConf property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGlobalExcludeConf().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GlobalExclude.Conf }
     */
    public List<GlobalExclude.Conf> getGlobalExcludeConf() {
        // Lazy creation means an exclude with no conf children is read as an empty list, never
        // null, while marshalling an untouched object writes no conf elements.
        if (globalExcludeConf == null) {
            globalExcludeConf = new ArrayList<GlobalExclude.Conf>();
        }
        return this.globalExcludeConf;
    }

    /**
     * Gets the value of the org property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOrg() {
        return org;
    }

    /**
     * Sets the value of the org property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrg(String value) {
        this.org = value;
    }

    /**
     * Gets the value of the module property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setModule(String value) {
        this.module = value;
    }

    /**
     * Gets the value of the artifact property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getArtifact() {
        return artifact;
    }

    /**
     * Sets the value of the artifact property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setArtifact(String value) {
        this.artifact = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the ext property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getExt() {
        return ext;
    }

    /**
     * Sets the value of the ext property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExt(String value) {
        this.ext = value;
    }

    /**
     * Gets the value of the conf property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getConf() {
        return conf;
    }

    /**
     * Sets the value of the conf property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConf(String value) {
        this.conf = value;
    }

    /**
     * Gets the value of the matcher property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMatcher() {
        return matcher;
    }

    /**
     * Sets the value of the matcher property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMatcher(String value) {
        this.matcher = value;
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
        return otherAttributes;
    }

    // Holds attributes that no typed field binds, so they are kept on a read and written back on
    // marshal.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Shallow copy: the clone shares the globalExcludeConf list and the otherAttributes map with
    // the original.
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
     *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Conf implements Cloneable {

        /**
         * Required by the schema; a conf element without a name is invalid when validation is on.
         */
        @XmlAttribute(required = true)
        protected String name;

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
         * Copies only the name reference; String is immutable, so the copy is independent in
         * practice.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

    }

}
