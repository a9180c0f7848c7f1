/*
 * Picks from one page's data the handlers whose type is the validation filter string and returns
 * that list; getType reports the same constant, so type and selection agree.
 */
package oracle.as.install.engine.modules.handler.filter;

import java.util.ArrayList;

import oracle.as.install.engine.modules.handler.engine.AbstractHandlerFilter;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;

public class ValidationFilter extends AbstractHandlerFilter
{


    public String getType(){
        return HandlerFilter.VALIDATION_FILTER;
    }

    protected ArrayList<PageHandler> applyFilter(SinglePageData spd){
        return spd.getHandlersByType(HandlerFilter.VALIDATION_FILTER);
    }
}
