/*
 * Supplies override values for the variables of one page from the installer data model. A lookup
 * maps the internal name to its external name through the page definition, reads the value from
 * command and response content, and falls back to the variable's own value when that read gives
 * null. The result is wrapped in a small name-value override, and any exception yields null.
 */
package oracle.as.install.engine.modules.silent.config;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.util.SinglePageOverrideData;
import oracle.as.install.engine.modules.util.VariableOverride;

public class SilentInstallPageData implements SinglePageOverrideData
{
    protected String pageName;
    
    public SilentInstallPageData(String pageName)
    {
        this.pageName = pageName;
    }
    
    public String getSource()
    {
        return "RESPONSE_FILE";
    }

    public String getName()
    {
        return pageName;
    }
    
    // TBD, Could change to fill in the values for all variables in this page, rather
    // than just the single variable
    public VariableOverride getVariableOverrideByName(String internalName)
    {
        if(internalName == null)
            return null;
        String thisPageName = pageName;
        String thisInternalName = internalName;
        try{
            // A qualified name such as "storage.port" is split at dots, and variable "port" is
            // looked up on page "storage" instead of this page. Only the first two parts are used,
            // so "a.b.c" looks up variable "b" on page "a".
            if(internalName.contains(".")){
                String[] pageNamedotVariableName = internalName.split("\\.");
                thisPageName = pageNamedotVariableName[0];
                thisInternalName = pageNamedotVariableName[1];
            }
            SinglePageData spd = DataManager.getInstance().getPageData().getPageData(thisPageName);
            // An unknown page gives null rather than an override.
            if(spd == null)
                return null;
            // An unknown variable leaves pageVariable null, and the NullPointerException on the
            // next line is caught below and turned into a null result.
            PageDataVariable pageVariable = spd.getPageDataVariableByName(thisInternalName);
            String externalName = pageVariable.getExternalName();
            String value = DataCenter.getInstance().getValue(
                new Content.ID[] { Content.ID.COMMAND, Content.ID.RESPONSE },
                externalName);
            if(value == null)
                value = pageVariable.getValue();
                
            // The override carries the unqualified variable name, for example "port" for
            // "storage.port".
            return new SilentVariableOverride(thisInternalName, value);
        }catch(Exception e){
            return null;
        }
    }

    /**
     * Inner holder whose name and value are fixed when it is built.
     */
    class SilentVariableOverride implements VariableOverride
    {
        String m_internalName;
        String m_value;
        
        public SilentVariableOverride(String name, String value)
        {
            m_internalName = name;
            m_value = value;
        }
        
        public String getName()
        {
            return m_internalName;
        }

        public String getValue()
        {
            return m_value;
        }
    }    
}
