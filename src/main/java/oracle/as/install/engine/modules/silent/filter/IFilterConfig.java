/*
 * Read-only view of a filter's configuration: its name, shared engine context and named
 * parameters.
 */
package oracle.as.install.engine.modules.silent.filter;

import java.util.Iterator;

import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;

public interface IFilterConfig 
{
    Object getParam(String param);
    String getFilterName();
    IInstallEngineContext getContext();
    Iterator getParamNames();
}
