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
@XmlRootElement(name = "removeStartupShortcutItem")
public class RemoveStartupShortcutItem
{

    /**
     * itemName is the only attribute; a null value is left out when marshalled.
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
        // May return null when the input lacked the attribute and was not validated.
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
