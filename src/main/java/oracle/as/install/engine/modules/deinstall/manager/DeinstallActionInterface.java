/*
 * The contract for the dynamically loaded deinstall action: it receives the manager first, then
 * each event.
 */
package oracle.as.install.engine.modules.deinstall.manager;

import oracle.as.install.engine.event.InstallEvent;

public interface DeinstallActionInterface {
 public void executeEvent(InstallEvent e);

 public void setManager(DeinstallManager deinstallManager);
}
