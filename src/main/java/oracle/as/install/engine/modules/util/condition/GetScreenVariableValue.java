/*
 * Turns operand text from condition expressions into values. Names between a pair of % characters
 * are looked up as global keys in the DataCenter singleton. Plain names and "@page.name"
 * references are looked up among a page's constants and variables through the PageDataDispenser,
 * with display text taken from ScreenResourceUtil. Both singletons are fetched in the static
 * initializer and shared by all calls. The calculateStringValue overloads split an operand on '+'
 * and join the resolved pieces, using the global lookup without a page name and the page lookup
 * with one.
 */
package oracle.as.install.engine.modules.util.condition;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;

public class GetScreenVariableValue
{
    private static PageDataDispenser pageDataDispenser = null;
    private static DataCenter datacenter = null;
    /**
     * Copied from Operator so that all lookups here agree with ExpressionEvaluator on the
     * delimiter.
     */
    private static String VARIABLE_ENCAPSULATOR = null;

    static
    {
        if (pageDataDispenser == null)
        {
            pageDataDispenser = DataManager.getInstance().getPageData();
        }
        if (datacenter == null)
        {
            datacenter = DataCenter.getInstance();
        }
        VARIABLE_ENCAPSULATOR = Operator.VARIABLE_ENCAPSULATOR;
    }

    /**
     * Returns null for a null key, for a key with no value, and when the lookup throws.
     */
    public static String getGlobalVariableValue(String keyString)
    {
        if (keyString == null)
        {
            return keyString;
        }
        String value = null;
        try
        {
            // Fetched again in case the static initializer left it null.
            if (datacenter == null)
            {
                datacenter = DataCenter.getInstance();
            }
            value = datacenter.getValue(keyString);
        }
        catch (Exception e)
        {
        }
        return value;
    }

    /**
     * Replaces all the global variable names enclosed in the given node value
     * with their values from the data center.
     * @param valueString
     * @return
     */
    public static String assignValue(String valueString)
    {
        // Replaces each %name% pair from left to right by recursing on the text after the closing
        // %; for example "a%X%b" becomes "a" + value of X + "b". A lone % leaves the rest
        // unchanged, and a null lookup result is concatenated as the text "null".
        if (valueString == null)
        {
            return valueString;
        }
        String retVal = "";
        int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);

        if (startPosition == -1)
        {
            return valueString;
        }
        
        int endPosition =
            valueString.indexOf(VARIABLE_ENCAPSULATOR, startPosition + 1);
        if (endPosition != -1)
        {
            retVal =
                    valueString.substring(0, startPosition) + getGlobalVariableValue(valueString.substring(startPosition +
                                                                                                           1,
                                                                                                           endPosition)) +
                    assignValue(valueString.substring(endPosition + 1));
        }
        else
        {
            retVal = valueString;
        }
        return retVal;
    }

    /**
     * Splits on '+' and joins the resolved pieces, so "%HOST%+:+%PORT%" becomes host value + ":" +
     * port value; pieces are not trimmed.
     */
    public static String calculateStringValue(String nodeValue)
    {
        String[] fractionValues = nodeValue.split("\\+");
        StringBuilder sBuilder = new StringBuilder();
        for(int i = 0; i < fractionValues.length; i++)
        {
            sBuilder.append(getExternalVariableValue(fractionValues[i]));
        }
        return sBuilder.toString();
    }
    
    public static String calculateStringValue(String nodeValue, String currentPageName)
    {
        // Same splitting as above, but each piece goes through the page lookup in getValue.
        String[] fractionValues = nodeValue.split("\\+");
        StringBuilder sBuilder = new StringBuilder();
        for(int i = 0; i < fractionValues.length; i++)
        {
            sBuilder.append(getValue(fractionValues[i], currentPageName));
        }
        return sBuilder.toString();
    }
    
    /**
     * Unlike assignValue, returns only the looked-up value and drops any text around the pair, so
     * " %A% x" yields just the value of A. It returns "" if the lookup throws, and returns the key
     * unchanged when it has no % or only one.
     */
    public static String getExternalVariableValue(String keyString)
    {
        if (keyString == null)
        {
            return keyString;
        }
        String retVal = "";
        int startPosition = keyString.indexOf(VARIABLE_ENCAPSULATOR);

        if (startPosition == -1)
        {
            return keyString;
        }
        
        int endPosition =
            keyString.indexOf(VARIABLE_ENCAPSULATOR, startPosition + 1);
        if (endPosition != -1)
        {
            try
            {
                retVal = datacenter.getValue(keyString.substring(startPosition + 1, endPosition));
            }
            catch (Exception e)
            {
            }
        }
        else
        {
            retVal = keyString;
        }
        return retVal;
    }
    
    public static String getValue(String keyString, String currentPageName)
    {
        if (keyString == null)
        {
            return keyString;
        }
        SinglePageData singlePageData = null;
        String varName = null;
        String value = null;
        boolean isExternalName = false;
        // Drops one "@" so that "@@P.v" carries on as the "@P.v" form with isExternalName set.
        if(keyString != null && keyString.trim().startsWith("@@"))
        {
            isExternalName = true;
            keyString = keyString.substring(1, keyString.length());
        }
        String key = keyString; 
        String pageName = null;
        // Splits at the first "."; "@P.v" gives page "P" and name "v". Without a "." the substring
        // call throws, and the key is returned.
        if (key.trim().startsWith("@"))
        {
            try
            {
                pageName =
                        key.trim().substring(1, key.indexOf("."));
                varName =
                        key.trim().substring(key.indexOf(".") + 1);
                singlePageData =
                        pageDataDispenser.getPageData(pageName);
            }
            catch (Exception e)
            {
                return key;
            }
        }
        else
        {
            try
            {
                singlePageData =
                        pageDataDispenser.getPageData(currentPageName);
                varName = key;
                pageName = currentPageName;
            }
            catch (Exception e)
            {
                return key;
            }                    
        }
        
        if (singlePageData == null)
        {
            return key;
        }
        else
        {
            try
            {
                // Page constants are checked before page variables.
                PageDataItem pageDataItem = singlePageData.getPageDataConstantByName(varName);
                if(pageDataItem == null)
                {
                    if(isExternalName)
                    {
                        String temp = "";
                        pageDataItem = singlePageData.getPageDataVariableByName(varName);
                        if(pageDataItem != null)
                        {
                            temp = pageDataItem.getValue();
                        }
                        boolean blnTemp = false;
                        blnTemp = Boolean.parseBoolean(temp);
                        // In external-name mode the variable's value acts as a switch: "true"
                        // yields its external name's resource text, anything else yields "".
                        if(blnTemp)
                        {
                            PageDataVariable pageDataVariable = 
                                singlePageData.getPageDataVariableByName(varName);
                            value =
                                ScreenResourceUtil.getResourceValue(pageDataVariable.getExternalName(),
                                                                    pageName);
                        }
                        else
                        {
                            value = "";
                        }
                    }
                    else
                    {
                        PageDataVariable pageDataVariable = 
                            singlePageData.getPageDataVariableByName(varName);
                        if(pageDataVariable != null)
                        {
                            value = pageDataVariable.getValue();
                        }
                    }
                }
                else 
                {
                    // For a constant, resource text is preferred; when it equals the external name
                    // the item's value is used instead, and empty text falls back to the external
                    // name.
                    value = 
                            ScreenResourceUtil.getResourceValue(varName,
                                                                pageName);
                    if(value.equals(pageDataItem.getExternalName()))
                    {
                        value = pageDataItem.getValue();
                    }
                    if(value.equals("") || value == null )
                    {
                        value = pageDataItem.getExternalName();
                    }
                }
            }
            catch(Exception e)
            {
                // Any exception in this block leads to the key being returned below.
                value = null;
            }
            
            if (value == null)
            {
                return key;
            }
            else
            {
                return value;
            }
            
        }

    }

}
