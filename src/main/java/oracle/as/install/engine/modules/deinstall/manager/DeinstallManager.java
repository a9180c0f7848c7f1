/*
 * Holds the shared state of one deinstall run: the progress listener, install data models and
 * triggering event, in public fields that the actions read directly. initailiseDeinstall creates a
 * DeinstallCommandAction, gives it this manager and runs it on the stored event, so setEvent must
 * be called before it.
 */
package oracle.as.install.engine.modules.deinstall.manager;

import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.deinstall.loader.DeconfigClassLoader;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallDataModel;

public class DeinstallManager {

	protected  Logger m_logger = Logger.getLogger(this.getClass().getName());

	public InstallEvent m_installEvent = null;
	
	public ProgressListener m_progListner = null;

	public List<InstallDataModel> m_installDataModel = null;
	
	private DeconfigClassLoader m_deconfigLoader = null;

	private String m_oraclehomepath = null;
	
	public DeinstallActionInterface m_deinstallInsterface;

    public Thread loadThread;
	
	public DeinstallManager (ProgressListener progressListener, List<InstallDataModel> installDataModel) {
		this.m_progListner = progressListener;
		this.m_installDataModel = installDataModel;
	}
	
	/**
	 * Runs synchronously, except for home removal, which the action starts on its own thread.
	 */
	public void initailiseDeinstall(){
		System.out.println("In initialise of Deinstall");
			DeinstallCommandAction deinstallCA = new DeinstallCommandAction();
			deinstallCA.setManager(this);
			deinstallCA.executeEvent(m_installEvent);
	}

	private Logger getLogger() {
		return this.m_logger;
	}
	
	
	public void setEvent(InstallEvent e) {
		this.m_installEvent  =e;
	}
}
