package oracle.as.install.engine.modules.util.shortcututil.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;sequence>
 *         &lt;element ref="{}creationList"/>
 *         &lt;element ref="{}removalList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"creationList", "removalList"})
@XmlRootElement(name = "shortcutList")
public class ShortcutList
{

    // Both children are required and written in propOrder, creationList before removalList.
    @XmlElement(required = true)
    protected CreationList creationList;
    // Unlike the list getters, these getters create nothing, so either may return null when the
    // element was absent.
    @XmlElement(required = true)
    protected RemovalList removalList;

    /**
     * Gets the value of the creationList property.
     * 
     * @return possible object is {@link CreationList }
     * 
     */
    public CreationList getCreationList()
    {
        // Returns null unless the element was read or setCreationList was called; callers must
        // check before use.
        return creationList;
    }

    /**
     * Sets the value of the creationList property.
     * 
     * @param value
     *                allowed object is {@link CreationList }
     * 
     */
    public void setCreationList(CreationList value)
    {
        this.creationList = value;
    }

    /**
     * Gets the value of the removalList property.
     * 
     * @return possible object is {@link RemovalList }
     * 
     */
    public RemovalList getRemovalList()
    {
        // May return null too, since no default RemovalList is created here.
        return removalList;
    }

    /**
     * Sets the value of the removalList property.
     * 
     * @param value
     *                allowed object is {@link RemovalList }
     * 
     */
    public void setRemovalList(RemovalList value)
    {
        this.removalList = value;
    }

}
