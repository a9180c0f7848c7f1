package oracle.as.install.engine.modules.root.content;

import oracle.as.install.engine.datamodel.content.DataCenter;

/**
 * An interface that defines the contract between the user and the installer
 * for the root actions. The user should implement this interface and provide
 * a class. 
 */
public interface UnixRootInformationService 
{

  /**
   * Computes the Root Action information. The implementation can build
   * the root actions from the installer configuration and return them.
   *
   * @param dataCenter: This object provides access to the installer configuration ( or installer user inputs).
   *
   * @return String   : the root actions, or NULL if there are none.
   */
  String getRootActions(DataCenter dataCenter);
}
