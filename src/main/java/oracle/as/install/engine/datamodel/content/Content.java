/*
 * Declares a layer of string variables with a secure flag per variable and a priority used for
 * comparison with other layers; ID names the four layers.
 */
package oracle.as.install.engine.datamodel.content;

import java.util.Properties;

public interface Content extends Comparable 
{
	enum ID{CHECKPOINT,RESPONSE,COMMAND,DATACENTER};
	public int getPriority();
	public String getValue(String key);
	public boolean isVariableSecure(String key);
	public boolean isVariableSet(String key);
	public void initialize(Properties props);
	public void setValue(String key, String value, boolean secure);
	public void clear();
	public void clearValue(String key, boolean secure);
	public ID getID();
}
