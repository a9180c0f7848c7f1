package oracle.as.install.engine.modules.install.action;

import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;

/**
 * This interface has methods that the OUI APIs will invoke on an instance of an
 * object to update the installation progress.
 * 
 */

public interface ProgressListener
{
	/**
	 * This method should be invoked by the OUI API to notify the beginning of an
	 * install component.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param message The name of the component being installed
	 */
	public void onBegin(int compiId, String message);
	
	/**
	 *  This method should be invoked by the OUI API to update a component during
	 *  installation.
	 *  
	 *  @param compiId A id uniquely identifying the install component.
	 *  @param messageID A message identifier
	 */
	public void onUpdate(int compiId, String messageID);
	
	/**
	 * This method should be invoked by the OUI API to notify the successful 
	 * installation of a component.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param messageID Message Identifier
	 */
	public void onSuccess(int compiId, String messageID);
	
	/**
	 * The method should be invoked by the OUI API in case the installation of a
	 * component encounters an error.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param message The name of the component being installed
	 * @param e The exception from the OUI API
	 */
	public void onError(int compiId, String message, Throwable e);
	
	/**
	 * This method should be invoked by the OUI API to indicate the progress of an
	 * install component during installation.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param percent The progress of an install component
	 */
	public void onProgress(int compiId, int percent);
	
	/**
	 * This method should be invoked by the OUI API to show a general log message
	 * during installation.
	 * 
	 * @param level The level of criticality of the log message.
	 * @param message The log message
	 */
	public void onLog(int level, String message);
	
	/**
	 * This method should be invoked by the OUI API during various install phases.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param phase The install phase like install, remove, copy, etc.
	 * @param phaseState The state of the install phase like start, end etc
	 */
	public void onPhaseChange(int compiId, InstallPhase phase, PhaseState phaseState);
	
	/**
	 * This method should be invoked by the OUI API when a disk change is needed
	 * while installing the install component.
	 * 
	 * @param compiId A id uniquely identifying the install component.
	 * @param defaultLocation The default location of the component
	 * @param diskName The disk name
	 * @param diskNo The disk number
	 */
	public String onDiskChange(int compiId, String defaultLocation, String diskName, int diskNo);
	
}
