package oracle.as.install.engine.modules.install.util;

/**
 * Interface for getting group information in Unix system
 * 
 *
 */
public interface UnixGroupService {

	/**
	 * Gets the current active group name If the same user belongs to more than
	 * one group, then this call will return the current active group
	 * name of the JVM
	 * 
	 * @return
	 */
	String getCurrentGroupName();

	/**
	 * Gets the group name for the given user
	 * 
	 * @param userName
	 * @return
	 */
	String getGroupName(String userName);

}
