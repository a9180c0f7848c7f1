/*
 * Declares a relationship type code, which is one of the three constants, and a query that lists
 * the variables missing from given page override data.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.ArrayList;

import oracle.as.install.engine.modules.util.SinglePageOverrideData;

public interface Relationship
{
	static final int ONLY_ONE = 0 ;
	static final int ATLEAST_ONE = 1;
	static final int CUSTOM = 2;
	
    public int getType() ;
    
    public ArrayList getMissingVariables(SinglePageOverrideData data);
}
