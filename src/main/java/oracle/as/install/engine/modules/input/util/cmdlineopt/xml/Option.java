package oracle.as.install.engine.modules.input.util.cmdlineopt.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One command line option; element order in the XML must be all mode entries first, then the
 * platform entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mode",
    "platform"
})
@XmlRootElement(name = "Option")
public class Option {

    // Empty or absent mode and platform lists mean the option is not restricted by mode or
    // platform.
    protected List<Mode> mode;
    protected List<Platform> platform;
    // The name, system property and resource attributes must all be present for schema validation
    // to pass.
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute(required = true)
    protected String systemProp;
    @XmlAttribute(required = true)
    protected String resource;

    /**
     * Gets the value of the mode property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mode property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMode().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Mode }
     *
     *
     */
    public List<Mode> getMode() {
        // Created lazily so callers never get null, even when the XML had no mode elements.
        if (mode == null) {
            mode = new ArrayList<Mode>();
        }
        return this.mode;
    }

    /**
     * Gets the value of the platform property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the platform property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlatform().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Platform }
     *
     *
     */
    public List<Platform> getPlatform() {
        // Created lazily so callers never get null, even when the XML had no platform elements.
        if (platform == null) {
            platform = new ArrayList<Platform>();
        }
        return this.platform;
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
     * Gets the value of the systemProp property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSystemProp() {
        return systemProp;
    }

    /**
     * Sets the value of the systemProp property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSystemProp(String value) {
        this.systemProp = value;
    }

    /**
     * Gets the value of the resource property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResource(String value) {
        this.resource = value;
    }

}
