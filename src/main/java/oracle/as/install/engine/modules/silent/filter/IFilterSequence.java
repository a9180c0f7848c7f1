/*
 * Runs a chain of filters; a filter failure surfaces as FilterException.
 */
package oracle.as.install.engine.modules.silent.filter;

import oracle.as.install.engine.modules.silent.exception.FilterException;

public interface IFilterSequence 
{
    public void doFilter() throws FilterException;
}
