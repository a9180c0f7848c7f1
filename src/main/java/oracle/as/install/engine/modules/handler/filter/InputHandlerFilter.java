/*
 * Picks from one page's data the handlers whose type is the input filter string and returns them
 * as the page data gives them; getType reports that same constant, so type and selection agree.
 */
package oracle.as.install.engine.modules.handler.filter;

import java.util.ArrayList;

import oracle.as.install.engine.modules.handler.engine.AbstractHandlerFilter;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;

public class InputHandlerFilter extends AbstractHandlerFilter {

    public String getType(){
        return HandlerFilter.INPUT_FILTER;
    }

    protected ArrayList<PageHandler> applyFilter(SinglePageData spd){
        return spd.getHandlersByType(HandlerFilter.INPUT_FILTER);
    }
}
