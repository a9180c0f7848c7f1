/*
 * Presents one page's response file values as overrides. Given an internal name, it resolves the
 * page data through the DataManager and maps the name to its external name. It then wraps the
 * DataCenter RESPONSE value for that external name, together with the internal name, in a
 * ResponseVariableOverride.
 */
package oracle.as.install.engine.modules.response.content;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.util.SinglePageOverrideData;
import oracle.as.install.engine.modules.util.VariableOverride;

public class SinglePageDataResponseFile implements SinglePageOverrideData
{
    protected String pageName;

    public SinglePageDataResponseFile(String pageName)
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

    public VariableOverride getVariableOverrideByName(String internalName)
    {
        if (null == internalName)
        {
            return null;
        }
        // Any failure on this path, including a variable not declared on the page, returns null
        // instead of propagating.
        try
        {
            SinglePageData spd = DataManager.getInstance().getPageData().getPageData(pageName);
            if (spd == null)
                return null;
            String externalName = spd.getPageDataVariableByName(internalName).getExternalName();
			String value = DataCenter.getInstance().getValue(Content.ID.RESPONSE, externalName);
            return new ResponseVariableOverride(internalName, value);
        }
        catch (Exception e)
        {
            return null;
        }
    }

    /**
     * Holds the internal name and the value as read at lookup time; it does not re-read the
     * DataCenter afterwards.
     */
    class ResponseVariableOverride implements VariableOverride
    {
        String m_internalName;
        String m_value;

        public ResponseVariableOverride(String name, String value)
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
