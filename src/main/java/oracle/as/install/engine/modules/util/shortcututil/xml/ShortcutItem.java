package oracle.as.install.engine.modules.util.shortcututil.xml;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}parameter" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="folderName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="itemName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="executable" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="parameters" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="workingDirectory" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="iconFile" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="iconNumber" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *       &lt;attribute name="runType" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"parameter"})
@XmlRootElement(name = "shortcutItem")
public class ShortcutItem
{

    // Each Parameter here becomes a child element, while the parameters attribute below is a
    // separate single string.
    @XmlElement(required = true)
    protected List<Parameter> parameter;
    // folderName is required only in this type; the desktop and startup item types have no folder
    // attribute.
    @XmlAttribute(required = true)
    protected String folderName;
    // folderName and itemName are both required, but the setters accept null and nothing here
    // enforces a value.
    @XmlAttribute(required = true)
    protected String itemName;
    @XmlAttribute
    protected String executable;
    @XmlAttribute
    protected String parameters;
    @XmlAttribute
    protected String workingDirectory;
    @XmlAttribute
    protected String iconFile;
    // iconNumber maps xs:integer to BigInteger, so it has no fixed range and may be null when the
    // attribute is absent.
    @XmlAttribute
    protected BigInteger iconNumber;
    // runType is likewise an unbounded xs:integer; null means the attribute was not given.
    @XmlAttribute
    protected BigInteger runType;

    /**
     * Gets the value of the parameter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the parameter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getParameter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Parameter }
     * 
     * 
     */
    public List<Parameter> getParameter()
    {
        // Lazy creation lets callers add parameters without a setter; the stored list is the one
        // marshalled.
        if (parameter == null)
        {
            // The list is kept in the field, so later getParameter calls return this same
            // instance.
            parameter = new ArrayList<Parameter>();
        }
        return this.parameter;
    }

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

    /**
     * Gets the value of the executable property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExecutable()
    {
        return executable;
    }

    /**
     * Sets the value of the executable property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setExecutable(String value)
    {
        this.executable = value;
    }

    /**
     * Gets the value of the parameters property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getParameters()
    {
        return parameters;
    }

    /**
     * Sets the value of the parameters property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setParameters(String value)
    {
        this.parameters = value;
    }

    /**
     * Gets the value of the workingDirectory property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkingDirectory()
    {
        return workingDirectory;
    }

    /**
     * Sets the value of the workingDirectory property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setWorkingDirectory(String value)
    {
        this.workingDirectory = value;
    }

    /**
     * Gets the value of the iconFile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIconFile()
    {
        return iconFile;
    }

    /**
     * Sets the value of the iconFile property.
     * 
     * @param value
     *                allowed object is {@link String }
     * 
     */
    public void setIconFile(String value)
    {
        this.iconFile = value;
    }

    /**
     * Gets the value of the iconNumber property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getIconNumber()
    {
        return iconNumber;
    }

    /**
     * Sets the value of the iconNumber property.
     * 
     * @param value
     *                allowed object is {@link BigInteger }
     * 
     */
    public void setIconNumber(BigInteger value)
    {
        this.iconNumber = value;
    }

    /**
     * Gets the value of the runType property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getRunType()
    {
        return runType;
    }

    /**
     * Sets the value of the runType property.
     * 
     * @param value
     *                allowed object is {@link BigInteger }
     * 
     */
    public void setRunType(BigInteger value)
    {
        this.runType = value;
    }

}
