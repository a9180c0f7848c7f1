package oracle.as.install.engine.modules.silent.action;

import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;

/**
 * This interface supports the functionality to provide different next pages.
 *
 */
public interface IPageFlipper {
	/**
     * Gets the start page
     * @return Start page or null
     */
    public SinglePageData getStartPage();
    
    /**
     * Gets the next page
     * @param page next page to the input page
     * @return Next Page or null
     */
    public SinglePageData getNextPage(SinglePageData page) throws SilentInstallException;
    
    /**
     * Gets the context of IPageFlipper
     * @return IPageFlipper context
     */
    public IInstallEngineContext getContext();
}
