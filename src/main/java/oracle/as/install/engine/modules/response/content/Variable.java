/*
 * Holds one response file mapping entry: internal and external names, group, page name,
 * description, value and a secure flag. It serves as a VariableOverride, whose getName reports the
 * internal name. It also serves as an IInstallVariable, whose response file value accessors read
 * and write the same value field as getValue and setValue. toString masks the value of secure
 * variables.
 */
package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.modules.silent.config.IInstallVariable;
import oracle.as.install.engine.modules.util.VariableOverride;

public class Variable implements VariableOverride, IInstallVariable
{
    String     internalName;
    String     externalName;
    String     responseFileGroup;
    String     pageName;
    String     value;
    private String description;
    boolean    secure            = false;

    public final static String SECURE_VAR_STRING = "Secure Value";

    /**
     * The pageDataFile argument is stored as the page name, and the value starts as null until it
     * is set.
     */
    public Variable(String internalName, String externalName, String responseFileGroup, String pageDataFile, boolean secure, String description)
    {
        this.internalName = internalName;
        this.externalName = externalName;
        this.responseFileGroup = responseFileGroup;
        this.pageName = pageDataFile;
        this.secure = secure;
        this.value = null;
        this.description = description;
    }

	public Variable(String internalName, String externalName, String responseFileGroup, String pageDataFile, boolean secure, String description, String value)
	{
		// Chains to the six-argument constructor, then overwrites the null value that constructor
		// sets.
		this(internalName, externalName, responseFileGroup, pageDataFile, secure, description);
		this.value = value;
	}
    public void setInternalName(String internalName)
    {
        this.internalName = internalName;
    }

    public String getInternalName()
    {
        return internalName;
    }

    public void setExternalName(String externalName)
    {
        this.externalName = externalName;
    }

    public String getExternalName()
    {
        return externalName;
    }

    public void setResponseFileGroup(String responseFileGroup)
    {
        this.responseFileGroup = responseFileGroup;
    }

    public String getResponseFileGroup()
    {
        return responseFileGroup;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    public String getPageName()
    {
        return pageName;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    public String toString()
    {
        String retString = "Internal Name:" + getInternalName() + "\n" + "External Name:" + getExternalName() + "\n" + "Group Name:" + getResponseFileGroup() + "\n";
        // Secure variables print the SECURE_VAR_STRING placeholder instead of their value, and
        // that branch adds no trailing newline, giving for example "...Group Name:g\nValue:Secure
        // Value".
        if (!isSecure())
        {
            retString = retString + "Value:" + getValue() + "\n";
        }
        else
        {
            retString = retString + "Value:" + SECURE_VAR_STRING;
        }
        return retString;
    }

    public void setSecure(boolean secure)
    {
        this.secure = secure;
    }

    public boolean isSecure()
    {
        return secure;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return this.description;
    }

    /**
     * Returns the same field as getValue, so both interfaces see one value.
     */
    public String getResponseFileValue()
    {
        return value;
    }

    public void setResponseFileValue(String value)
    {
        setValue(value);
    }

    /**
     * Reports the internal name, not the external name used in the response file.
     */
    public String getName()
    {
        return getInternalName();
    }
}
