package oracle.as.install.engine.datamodel;

/*
 * This interface defines a DataSource type. So all of the
 * DataSource should implement it.
 */

public interface DataSource 
{
	/**
	 * Type keys under which DataManager registers sources; each key can hold only one source
	 * unless overwritten.
	 */
	public static final String PAGE_DATA = "PAGE_DATA_TYPE"; //oracle.as.install.engine.modules.input.config.PageDataContainer
	public static final String RESPONSE_FILE = "RESPONSE_FILE";
	public static final String CHECKPOINT = "CHECKPOINT";
    public static final String GLOBAL = "GLOBAL";
	
	String getType();
	
	Object getData();
}
