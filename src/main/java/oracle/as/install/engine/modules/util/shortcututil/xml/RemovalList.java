package oracle.as.install.engine.modules.util.shortcututil.xml;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{}removeShortcutItem" maxOccurs="unbounded"/>
 *         &lt;element ref="{}removeDesktopShortcutItem" maxOccurs="unbounded"/>
 *         &lt;element ref="{}removeStartupShortcutItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"removeShortcutItem", "removeDesktopShortcutItem", "removeStartupShortcutItem"})
@XmlRootElement(name = "removalList")
public class RemovalList
{

    // The three removal lists are written in propOrder sequence, so all removeShortcutItem
    // elements come first.
    @XmlElement(required = true)
    protected List<RemoveShortcutItem> removeShortcutItem;
    // Without schema validation, a document missing these elements still unmarshals and leaves
    // this field null.
    @XmlElement(required = true)
    protected List<RemoveDesktopShortcutItem> removeDesktopShortcutItem;
    // Field access lets JAXB set this list directly, so the getter is the only place where null is
    // replaced.
    @XmlElement(required = true)
    protected List<RemoveStartupShortcutItem> removeStartupShortcutItem;

    /**
     * Gets the value of the removeShortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the removeShortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRemoveShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RemoveShortcutItem }
     * 
     * 
     */
    public List<RemoveShortcutItem> getRemoveShortcutItem()
    {
        // Lazy creation here means reading the list has a side effect: the field is no longer null
        // after the first call.
        if (removeShortcutItem == null)
        {
            removeShortcutItem = new ArrayList<RemoveShortcutItem>();
        }
        return this.removeShortcutItem;
    }

    /**
     * Gets the value of the removeDesktopShortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the removeDesktopShortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRemoveDesktopShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RemoveDesktopShortcutItem }
     * 
     * 
     */
    public List<RemoveDesktopShortcutItem> getRemoveDesktopShortcutItem()
    {
        // The returned list is the stored field, so removals or additions made by callers change
        // what is marshalled.
        if (removeDesktopShortcutItem == null)
        {
            removeDesktopShortcutItem = new ArrayList<RemoveDesktopShortcutItem>();
        }
        return this.removeDesktopShortcutItem;
    }

    /**
     * Gets the value of the removeStartupShortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the removeStartupShortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRemoveStartupShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RemoveStartupShortcutItem }
     * 
     * 
     */
    public List<RemoveStartupShortcutItem> getRemoveStartupShortcutItem()
    {
        // An empty list and a null field both produce no removeStartupShortcutItem elements when
        // marshalled.
        if (removeStartupShortcutItem == null)
        {
            removeStartupShortcutItem = new ArrayList<RemoveStartupShortcutItem>();
        }
        return this.removeStartupShortcutItem;
    }

}
