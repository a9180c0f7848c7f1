/*
 * Declares how page handlers are looked up: by type, by id, or all together.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

public interface ValidationHandlerData
{
    ArrayList<PageHandler> getHandlersByType(String type);
    
    PageHandler getHandlerById(String id);
    
    ArrayList<PageHandler> getAllHandlers();

}
