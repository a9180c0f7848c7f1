package oracle.as.install.engine.modules.install.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.content.InstallEngineAlertHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineInstallCancelHandlerFactory;
import oracle.as.install.engine.modules.install.content.InstallEngineRetryHandlerFactory;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicAPISessionDetails;
import oracle.sysman.oii.oiic.OiicIOUIAPISession;
import oracle.sysman.oii.oiic.OiicIllegalStateException;
import oracle.sysman.oii.oiic.OiicInstallAPIException;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;

/**
 * Responsible for invoking OUI core installation routines in deinstall mode.
 * OUIDeinstaller must not be instantiated directly, rather it is meant to be
 * used as a singleton invoking getInstance()
 */
public class OUIDeinstaller extends AbstractOUIHandler implements IDisposable {

	/**
	 * Lazily created and not synchronized, in the same way as NextGenOUIInstaller.
	 */
	private static OUIDeinstaller myInstaller;
	private Logger m_logger = LogFactory.getLogger(OUIDeinstaller.class.getName());

	private OUIDeinstaller(OiicAPIInstaller installer) {
		super(installer);
	}

	/**
	 * Gets the singleton instance of this class Command -
	 * OUIDeinstaller.getInstance()
	 * 
	 * @return instance of this class
	 */
	public static OUIDeinstaller getInstance() {
		if (myInstaller == null) {
			myInstaller = new OUIDeinstaller(OiicAPIInstaller.getAPIInstallerInstance());
		}
		return myInstaller;
	}

	/**
	 * registers a session built from the HashMap with the installer for
	 * processing in start() method
	 * 
	 * @param variableMap -
	 *            HashMap which holds values
	 */
	@Override
	public void initializeVariableMap(HashMap variableMap) {
		// Unlike the installer, the deinstaller registers its session straight away, with no home
		// or home name, so this must be called before start().
		OiicAPISessionDetails sessionDetails = new OiicAPISessionDetails(null, null, variableMap, "");
		ArrayList tempList = new ArrayList();
		tempList.add(sessionDetails);
		m_installer.registerInstallAPISession(tempList);
	}

	/**
	 * Invokes the appropiate methods of OUI core to perform operations related
	 * to deinstallation of the Oracle Home. Initializes Install environment with
	 * OUI , sets various preferences and finally initiates the deinstallation.
	 *
	 */
	@Override
	public void start() {
		fireInstallEvent(m_installBeginCommand);
		OiicIOUIAPISession oSession = null;
		try {
			// The "Init OUI Session failed" error event ends the method; the steps below
			// do not run.
			oSession = m_installer.initOUIAPISession();
			String source = oSession.getFromLocation();
			System.out.println("Source Loc:" + source);
		} catch (OiicIllegalStateException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("Init OUI Session failed");
			fireInstallEvent(m_installErrorCommand);
			return;
		} catch (OiicInstallAPIException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("Init OUI Session failed");
			fireInstallEvent(m_installErrorCommand);
			return;
		}
		m_logger.log(ODLLevel.FINE, "Adding retry handler...");
		oSession.addRetryHandler(getRetryHandler());
		m_logger.log(ODLLevel.FINE, "Adding install cancel handler...");
		oSession.addInstallCancelHandler(getInstallcancelHandler());
		boolean isSilent = false;
		String engineOperation = System.getProperty("oracle.install.engine.operation");
		// Silent mode depends only on the operation being exactly "SilentDeinstall", not on the
		// install_mode property the installer reads.
		if ((engineOperation != null) && (engineOperation.equals("SilentDeinstall"))) {
			isSilent = true;
		}
		if (!isSilent) {
			m_logger.log(ODLLevel.FINE, "Adding Alert handler...");
			oSession.addAlertHandler(getInstallAlertHandler());
		}
		try {
			m_installer.prepareForInstallOperations();
		} catch (OiicIllegalStateException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("Prepare Session failed");
			fireInstallEvent(m_installErrorCommand);
		} catch (OiicInstallAPIException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("Prepare Session failed");
			fireInstallEvent(m_installErrorCommand);
		}

		oSession.setInstallProgresListener(this);
		try {
			// Deinstall runs operation code 2, which matches the environment code 2 passed in
			// configure().
			m_installer.doOperation(2);
		} catch (OiicIllegalStateException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("OUI Session failed");
			fireInstallEvent(m_installErrorCommand);
			m_installer.disposeInstance();
			return;
		} catch (OiicInstallAPIException e) {
			m_installErrorCommand.setException(e);
			m_installErrorCommand.setMessage("OUI Session failed");
			fireInstallEvent(m_installErrorCommand);
			m_installer.disposeInstance();
			return;
		}
		// The OUI installer instance is disposed before the success event fires, and success fires
		// only when the deinstall operation completes without error.
		m_installer.disposeInstance();
		succeed();
	}

	/**
	 * Sets any initialization parameter required to be used by Installer and
	 * pass to methods of the OUI core Engine.
	 * 
	 * @param properties -
	 *            java.util.Properties
	 * @throws Exception
	 */
	@Override
	public void configure(Properties properties) throws Exception {
		try {
			// Unlike the installer, which chooses code 1 or 5, the deinstaller always initializes
			// the environment with code 2.
			m_installer.initInstallEnvironment(properties, false, OiicAPIInstaller.DEINSTALL);
		} catch (OiicIllegalStateException e1) {
			throw new Exception(e1);
		} catch (OiicInstallAPIException e1) {
			throw new Exception(e1);
		}
	}

	/**
	 * sets the Status on the finish event
	 */
	@Override
	public void succeed() {

		fireInstallEvent(m_installSuccessCommand);
	}

	private OiifbIRetry getRetryHandler() {
		InstallEngineRetryHandlerFactory factory = new InstallEngineRetryHandlerFactory();
		boolean isSilent = false;
		String engineOperation = System.getProperty("oracle.install.engine.operation");
		if ((engineOperation != null) && (engineOperation.equals("SilentDeinstall"))) {
			isSilent = true;
		}
		return factory.getRetryHandler(isSilent);
	}

	private OiicInstallCancelHandler getInstallcancelHandler() {
		InstallEngineInstallCancelHandlerFactory factory = new InstallEngineInstallCancelHandlerFactory();
		boolean isSilent = false;
		String engineOperation = System.getProperty("oracle.install.engine.operation");
		if ((engineOperation != null) && (engineOperation.equals("SilentDeinstall"))) {
			isSilent = true;
		}
		return factory.getInstallCancelHandler(isSilent);
	}

	private OiifmAlertHandler getInstallAlertHandler() {
		InstallEngineAlertHandlerFactory factory = new InstallEngineAlertHandlerFactory();
		boolean isSilent = false;
		String engineOperation = System.getProperty("oracle.install.engine.operation");
		if ((engineOperation != null) && (engineOperation.equals("SilentDeinstall"))) {
			isSilent = true;
		}
		return factory.getInstallAlertHandler(isSilent);
	}
}
