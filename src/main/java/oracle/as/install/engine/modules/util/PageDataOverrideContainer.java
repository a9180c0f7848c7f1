package oracle.as.install.engine.modules.util;

import oracle.as.install.engine.datamodel.DataSource;

/**
 * Supplies per-page override data, looked up by page name.
 */
public interface PageDataOverrideContainer extends DataSource {
    
    /**
     * Returns the data by Page-Name.
     * @param pageName the name of the page for which the data has to be returned.
     * @return Data instance containing the data for the requested page.
     */
    public SinglePageOverrideData getDataByPageName(String pageName);
}
