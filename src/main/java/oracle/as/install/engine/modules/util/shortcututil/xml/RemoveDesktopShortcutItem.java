package oracle.as.install.engine.modules.util.shortcututil.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="itemName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "removeDesktopShortcutItem")
public class RemoveDesktopShortcutItem
{

    /**
     * itemName is the only data in this element; required is checked only when a schema is
     * attached.
     */
    @XmlAttribute(required = true)
    protected String itemName;

    /**
     * Gets the value of the itemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemName()
    {
        // Returns null when the attribute was absent from the input and no validation was
        // performed.
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setItemName(String value)
    {
        this.itemName = value;
    }

}
