/*
 * String constants with no behaviour, which implementing or referring classes use as keys and
 * marker values; NOT_SPECIFIED holds "NONE", while UNKNOWN holds its own lowercase name.
 */
package oracle.as.install.engine.modules.prereq.content;

public interface ConstantDefinition 
{
	  public static final String INSTALLENGINECONTEXT = "installenginecontext";
	  public static final String DATAITEMS = "dataitems";
	  public static final String DATAITEM = "dataitem";
	  public static final String NAME = "name"; 
	  public static final String ENV = "env";
	  public static final String VALUE = "value";
	  public static final String SECURE = "secure";
	  public static final String UNKNOWN = "unknown";
	  public static final String NOT_SPECIFIED ="NONE";
}
