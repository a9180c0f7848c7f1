/*
 * A builder for the prerequisite framework whose build call returns the shared
 * InstallEngineContext, so every build hands out the same context object and every variable added
 * to it.
 */
package oracle.as.install.engine.modules.prereq.util;

import oracle.as.install.engine.modules.prereq.content.InstallEngineContext;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

public class InstallEngineContextBuilder implements OipckIBuilder 
{
	// Full path and name of the context file
	String contextFileLocation = null;
    
    /**
     * Created on the first getBuilder call and reused after that, so both getBuilder overloads
     * return this one object.
     */
    private static InstallEngineContextBuilder builder = null;
    
    private InstallEngineContextBuilder()
    {     
    }
    
    public static InstallEngineContextBuilder getBuilder(String contextFileLocation)
    {
        if (builder == null)
        {
            builder = new InstallEngineContextBuilder();            
        }
        
        return builder;
    }
    
    public static InstallEngineContextBuilder getBuilder()
    {
        return getBuilder(null);
    }
           
    /* (non-Javadoc)
     * @see oracle.sysman.oip.oipc.oipck.OipckIBuilder#build()
     */
    public Object build() 
    {
        // Returns the context singleton rather than a new object, so variables added before
        // building can be seen by whoever receives it.
        return InstallEngineContext.getContext();
    }

}
