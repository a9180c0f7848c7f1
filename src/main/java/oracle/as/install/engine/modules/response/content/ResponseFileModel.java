/*
 * Connects response file variables to page data. setVariable finds every page-data variable bound
 * to an external name, sets its value, and records the value in the DataCenter under the RESPONSE
 * id. Page-based reads resolve the page from the dispenser, map internal names to external names,
 * and then read the DataCenter. Unknown names are logged and dropped, or rejected when strict
 * validation is "true".
 */
package oracle.as.install.engine.modules.response.content;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.response.exception.ResponseFileFormatException;
import oracle.as.install.engine.modules.util.PageDataOverrideContainer;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

public class ResponseFileModel implements PageDataOverrideContainer
{
    // Logger for the response file module.
    private Logger m_logger = LogFactory.getLogger(getClass().getName());
    private String            name    = ResponseFileConstants.DEFAULT_MODEL_NAME;
	/**
	 * Fetched once per instance when the field initializes; every page and variable lookup in this
	 * class goes through it.
	 */
	PageDataDispenser m_dispenser = DataManager.getInstance().getPageData();

    public ResponseFileModel() 
    {
    }

    public void setVariable(
            String name,
            String value) throws ResponseFileFormatException
    {
        // A null list means no page data declares this external name; otherwise every variable in
        // the list receives the same value.
        List<PageDataVariable> variableList = m_dispenser.getPageDataVariables(name);

        //  Log a message if we are discarding a response file variable
        if ( null == variableList )
        {
            m_logger.log(ODLLevel.INFO, "Variable:" + name + " will be ignored as it has no reference.");
            // The version line is exempt from strict mode, so a file carrying it still loads even
            // though it has no page-data mapping.
            if (!ResponseFileConstants.VERSION.equals(name))
            {
                //  If this is not a version line, reject the variable if validation is strict.
                ConfigurationStore configStore = ConfigurationStore.getInstance();
                String RESPONSEFILE_VALIDATION_STRICT = configStore.getProperty(
                                                            "oracle.install.engine.responsefile.validation.strict");
                // An unset property, or any value other than "true" (case ignored), leaves the
                // unknown variable ignored rather than rejected.
                if ( null != RESPONSEFILE_VALIDATION_STRICT &&
                     "true".equalsIgnoreCase(RESPONSEFILE_VALIDATION_STRICT) )
                {
                    throw new ResponseFileFormatException("Install variable:" + name + " is not a valid variable.");
                }
            }
            return;
        }

		// Failures while assigning values are swallowed, so the DataCenter update below still
		// runs.
		try
		{
			for (Iterator<PageDataVariable> i = variableList.iterator(); i.hasNext();)
			{
				PageDataVariable variable = i.next();
				variable.setValue(value);
			}
		}
		catch (Exception e)
		{
		}

		// The secure flag comes from the first matching variable only.
		DataCenter.getInstance().setValue(Content.ID.RESPONSE, name, value, variableList.get(0).isSecure());
    }

    public ResponseFileModel getData()
    {
        return this;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return "RESPONSE_FILE";
    }

    /**
     * Returns a new view on each call; it reads the DataCenter when it is queried, so it sees
     * values set later.
     */
    public SinglePageDataResponseFile getDataByPageName(String pageName)
    {
        return new SinglePageDataResponseFile(pageName);
    }

    protected boolean containsVariable(
            String pageName,
            String internalName)
    {
        // True only when the page, its variable and a RESPONSE entry for the variable's external
        // name all exist; a page variable never given in the response file yields false.
        boolean ret = false;

        SinglePageData pageData = m_dispenser.getPageData(pageName);
        if (pageData != null)
        {
            PageDataVariable variable = pageData.getPageDataVariableByName(internalName);
            if (variable != null)
            {
				ret = DataCenter.getInstance().isVariableSet(Content.ID.RESPONSE, variable.getExternalName());
            }
        }
        return ret;
    }

    protected void removeVariable(
            String pageName,
            String internalName)
    {
    }

    public Map<String, String> getVariableMap(String pageName)
    {
        // Keys are internal names and values are the RESPONSE values looked up by external name;
        // an unknown page gives an empty map.
        Map<String, String> map = new HashMap<String, String>();
        SinglePageData pageData = m_dispenser.getPageData(pageName);
        if (pageData != null)
        {
            PageDataVariable[] variables = pageData.getAllPageDataVariables();
            for (int i = 0; i < variables.length; i++)
            {
                map.put(variables[i].getInternalName(),
						DataCenter.getInstance().getValue(Content.ID.RESPONSE, variables[i].getExternalName()));
            }
        }
        return map;
    }

    //Returns the external name for the specified Internal name. 
    public String getExternalName(
            String pageName,
            String variableName)
    {
        //Look up the variable in the pageData
        SinglePageData pageData = m_dispenser.getPageData(pageName);
        if (pageData != null)
        {
            PageDataVariable variable = pageData.getPageDataVariableByName(variableName);
            if (variable != null)
            {
                return variable.getExternalName();
            }
        }
        // Null when either the page or the variable is unknown.
        return null;
    }

    public String getValue(
            String pageName,
            String variableName)
    {
        //return value by looking into dataContent. the value in dataContent could be modified by the actions
		String externalName = getExternalName(pageName, variableName);
		// If the page or variable is unknown, a null external name is passed to the DataCenter.
		return DataCenter.getInstance().getValue(Content.ID.RESPONSE, externalName);
    }
}
