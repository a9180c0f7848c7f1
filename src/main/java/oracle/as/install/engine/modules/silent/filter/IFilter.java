/*
 * Contract for one step in the silent install filter chain: configured, run, observed by
 * listeners, and queried for an error message.
 */
package oracle.as.install.engine.modules.silent.filter;

import oracle.as.install.engine.modules.silent.exception.FilterException;

public interface IFilter {

	public void init(IFilterConfig config);
	
	public void doFilter() throws FilterException;
	
	public IFilterConfig getConfig();
  
  public void registerListener(IFilterEventListener listener);
  
  public String getErrorMessage();

}
