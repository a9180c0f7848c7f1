/*
 * Maps one Action element of the configuration XML. Attributes land in fields, nested param
 * elements go into a lazily created list, and the whitespace-collapsed ID is registered as an XML
 * ID so ActionRef elements can point at this object. Several getters return a default or a
 * looked-up message instead of the raw field. Code that reads through the getters therefore sees
 * "ALL" platforms, 0 progress and run status, and resolved resource text.
 */
package oracle.as.install.engine.modules.configuration.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"param"})
@XmlRootElement(name = "Action")
public class Action {

    // Filled from nested param elements, whose element name defaults to the field name under field
    // access; it stays null until unmarshalling adds one or getParam is called.
    protected List<Param> param;
    // Whitespace is collapsed before the value is registered as this action's XML ID, so " a  b "
    // is stored as "a b".
    @XmlAttribute(name = "ID", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String ID;
    @XmlAttribute(name = "class")
    protected String clazz;
    @XmlAttribute
    protected String resource;
    @XmlAttribute
    protected String condition;
    // failOnError, priority and weight are primitives, so when the attribute is absent they keep
    // Java defaults: false for failOnError and 0 for the other two.
    @XmlAttribute(required = true)
    protected boolean failOnError;
    @XmlAttribute(required = true)
    protected String libraries;
    @XmlAttribute
    protected String platforms;
    @XmlAttribute(required = true)
    protected int priority;
    // Boxed so that an absent attribute stays null; getProgress and getRunStatus turn that null
    // into 0, and setting null restores it.
    @XmlAttribute
    protected Integer progress;
    @XmlAttribute
    protected Integer runStatus;
    @XmlAttribute
    protected String shellCommand;
    @XmlAttribute(required = true)
    protected String type;
    @XmlAttribute(required = true)
    protected int weight;

    
    // Returns the live list, creating it on first use, so callers add or remove params directly;
    // there is no setter and the result is never null.
    public List<Param> getParam() {
        if (param == null) {
            param = new ArrayList<Param>();
        }
        return this.param;
    }

    
    public String getID() {
        return ID;
    }

    
    public void setID(String value) {
        this.ID = value;
    }

    
    public String getClazz() {
        return clazz;
    }

    
    public void setClazz(String value) {
        this.clazz = value;
    }

    
    public String getResource() {
        if ((resource == null) || (resource.trim().equals(""))) {
            return resource;
        }
        else {
            if (resource.contains("@")) {
                String[] temp = null;
                temp = resource.split("@");
                return GenericResourceUtil.getMessage(temp[1], temp[0], this.getClass().getClassLoader());
            } else {
                return resource;
            }
        }

    }

    
    public void setResource(String value) {
        this.resource = value;
    }

    
    public String getCondition() {
        return condition;
    }

    
    public void setCondition(String value) {
        this.condition = value;
    }

    
    public boolean isFailOnError() {
        return failOnError;
    }

    
    public void setFailOnError(boolean value) {
        this.failOnError = value;
    }

    
    public String getLibraries() {
        return libraries;
    }

    
    public void setLibraries(String value) {
        this.libraries = value;
    }

    
    public String getPlatforms() {
        // An absent platforms attribute reads as "ALL", and setting null restores that default.
        if (platforms == null) {
            return "ALL";
        } else {
            return platforms;
        }
    }

    
    public void setPlatforms(String value) {
        this.platforms = value;
    }

    
    public int getPriority() {
        return priority;
    }

    
    public void setPriority(int value) {
        this.priority = value;
    }

    
    public int getProgress() {
        if (progress == null) {
            return 0;
        } else {
            return progress;
        }
    }

    
    public void setProgress(Integer value) {
        this.progress = value;
    }

    
    public int getRunStatus() {
        if (runStatus == null) {
            return 0;
        } else {
            return runStatus;
        }
    }

    
    public void setRunStatus(Integer value) {
        this.runStatus = value;
    }

    
    public String getShellCommand() {
        return shellCommand;
    }

    
    public void setShellCommand(String value) {
        this.shellCommand = value;
    }

    
    public String getType() {
        return type;
    }

    
    public void setType(String value) {
        this.type = value;
    }

    
    public int getWeight() {
        return weight;
    }

    
    public void setWeight(int value) {
        this.weight = value;
    }

}
