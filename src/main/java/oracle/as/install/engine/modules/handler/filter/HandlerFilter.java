package oracle.as.install.engine.modules.handler.filter;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;

public interface HandlerFilter {

    /**
     * Type keys passed to SinglePageData.getHandlersByType; each filter's getType returns one of
     * these strings.
     */
    public static final String VALIDATION_FILTER = "validation";
    public static final String INPUT_FILTER = "input";

    public String getType();

    public ArrayList<PageHandler> applyFilter(HandlerDataset dataset, SinglePageData spd) throws Exception;

   /**
    * Provides a pluggable mechanism to convert a given Dataset object into a HashMap,
    * for the Library Handler to use during addVar,addVars,addVarsFromFile
    */
    static public interface HandlerFilterDataAdapter{

        public HashMap<String, String> convertData(HandlerDataset dataset);

    }

}
