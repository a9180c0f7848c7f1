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
 *       &lt;attribute name="folderName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlRootElement(name = "removeShortcutItem")
public class RemoveShortcutItem
{

    /**
     * Both attributes are required here, unlike the desktop and startup removal types, which carry
     * only itemName.
     */
    @XmlAttribute(required = true)
    protected String folderName;
    /**
     * With no schema check, either attribute may unmarshal as null, so callers should not assume a
     * value.
     */
    @XmlAttribute(required = true)
    protected String itemName;

    /**
     * Gets the value of the folderName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFolderName()
    {
        return folderName;
    }

    /**
     * Sets the value of the folderName property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setFolderName(String value)
    {
        this.folderName = value;
    }

    /**
     * Gets the value of the itemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemName()
    {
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
