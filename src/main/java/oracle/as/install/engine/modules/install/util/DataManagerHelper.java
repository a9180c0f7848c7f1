package oracle.as.install.engine.modules.install.util;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;

/**
 * This class is responsible for returning the value for a provided field name
 * The value is queried from the Data Model
 *
 */
public class DataManagerHelper {
    /**
     * This method is used to fetch the value from the
     * Data Model based on the provided page name 
     * and the field internal name
     * 
     * @param pageName
     * @param internalName
     * @return the value, or null on failure
     */
    public static final String getValue(String pageName, String internalName){
        // Any failure along the chain, such as an unknown page or field, yields null, so callers
        // must handle null.
        try{
            DataManager dataModel = DataManager.getInstance();
            PageDataDispenser pageDataDispenser = dataModel.getPageData();
            SinglePageData singlePageData = pageDataDispenser.getPageData(pageName);
            PageDataItem dataItem = singlePageData.getPageDataItemByName(internalName);
            return dataItem.getValue();
        }catch( Exception x){
            x.printStackTrace();
            // The marker line names the page and field whose lookup failed.
            System.out.println( "************" + pageName + "**********" + internalName );
            return null;
        }
    }
}
