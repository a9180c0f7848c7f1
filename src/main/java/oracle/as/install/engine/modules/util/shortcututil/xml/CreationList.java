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
 *         &lt;element ref="{}shortcutItem" maxOccurs="unbounded"/>
 *         &lt;element ref="{}desktopShortcutItem" maxOccurs="unbounded"/>
 *         &lt;element ref="{}startupShortcutItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"shortcutItem", "desktopShortcutItem", "startupShortcutItem"})
@XmlRootElement(name = "creationList")
public class CreationList
{

    // JAXB writes the three lists in propOrder sequence, so every shortcutItem element precedes
    // any desktopShortcutItem and startupShortcutItem element in the output.
    @XmlElement(required = true)
    protected List<ShortcutItem> shortcutItem;
    // Required is not checked on unmarshal unless a schema is set, so this list may stay null
    // after reading a document without such elements.
    @XmlElement(required = true)
    protected List<DesktopShortcutItem> desktopShortcutItem;
    // Field access means JAXB fills this field directly and does not call the getter, so the null
    // check there is the only guard for readers.
    @XmlElement(required = true)
    protected List<StartupShortcutItem> startupShortcutItem;

    /**
     * Gets the value of the shortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the shortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ShortcutItem }
     * 
     * 
     */
    public List<ShortcutItem> getShortcutItem()
    {
        // A null field means no element was read and nothing was added yet; the getter hides that
        // case by creating an empty list.
        if (shortcutItem == null)
        {
            // The new list is stored in the field, so items added through the returned reference
            // are marshalled later.
            shortcutItem = new ArrayList<ShortcutItem>();
        }
        return this.shortcutItem;
    }

    /**
     * Gets the value of the desktopShortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the desktopShortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDesktopShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DesktopShortcutItem }
     * 
     * 
     */
    public List<DesktopShortcutItem> getDesktopShortcutItem()
    {
        // The same lazy creation applies here, so callers never see null but can no longer tell an
        // absent element from an empty one.
        if (desktopShortcutItem == null)
        {
            desktopShortcutItem = new ArrayList<DesktopShortcutItem>();
        }
        return this.desktopShortcutItem;
    }

    /**
     * Gets the value of the startupShortcutItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the startupShortcutItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStartupShortcutItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link StartupShortcutItem }
     * 
     * 
     */
    public List<StartupShortcutItem> getStartupShortcutItem()
    {
        // Once created here, an empty list marshals to no startupShortcutItem elements at all, the
        // same as a null field.
        if (startupShortcutItem == null)
        {
            startupShortcutItem = new ArrayList<StartupShortcutItem>();
        }
        return this.startupShortcutItem;
    }

}
