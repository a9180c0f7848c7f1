/*
 * Runs prerequisite checks through the inherited checker. A static factory picks an output
 * directory, publishes the session context path and builds the properties. executePrereqs then
 * loads extra jars, wires listeners, runs each entry point from a semicolon-separated list and
 * polls progress until no verifications remain. Static fields keep the listeners registered by the
 * previous run, so the next run removes them before adding its own. The constructor takes a reader
 * lock on the install inventory, and endSession releases it in the finally block of
 * executePrereqs.
 */
package oracle.as.install.engine.modules.prereq.action;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import oracle.as.install.engine.modules.prereq.PreRequisiteModule;
import oracle.as.install.engine.modules.prereq.content.EnvironmentMappings;
import oracle.as.install.engine.modules.prereq.util.ConsoleLogger;
import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcc.OipccEndPrereqSessionException;
import oracle.sysman.oip.oipc.oipcl.OipclPrereqLogger;
import oracle.sysman.oip.oipc.oipcp.OipcpIPrereqListener;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqChecker;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqExecException;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqProgress;
import oracle.sysman.oip.oipc.oipcp.OipcpPrereqWriter;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class PrereqLauncher extends OipcpPrereqChecker implements OiicISession
{
	String sPrereqDir;
	String entryPoint;
	String sPrereqpropFile;
	private PreRequisiteModule parentModule;
	/**
	 * Overwritten by each factory call, so it holds only the launcher built most recently.
	 */
	private static PrereqLauncher launcher;
	private ConsoleLogger consoleLogger = null;
	/**
	 * Listeners added by the last run, held statically so the next executePrereqs can remove them
	 * from the checker before registering new ones.
	 */
	private static PreRequisiteModule listenerParentModule = null;
	private static ConsoleLogger listenerConsoleLogger = null;

	public static PrereqLauncher getEnginePreReqLauncher(String sPrereqDir,
			String entryPoint)
	{

		String outputDir = "";

		// In "prerequisite" or "validate" mode, output goes to the scratch path. Otherwise, if
		// checks were downloaded, each call gets a new directory named tempPreReq plus the current
		// milliseconds under java.io.tmpdir. In any other case, output goes to the prereq
		// directory itself.
		if (System.getProperty("oracle.install.engine.mode").equals(
				"prerequisite")
				|| System.getProperty("oracle.install.engine.mode").equals(
						"validate"))
		{
			outputDir = System.getProperty("oracle.installer.scratchPath");
			
		}
		else if (PreRequisiteModule.isChecksDownloaded()) {
			String tempdir = System.getProperty("java.io.tmpdir");
            tempdir = tempdir + File.separator + "tempPreReq" + System.currentTimeMillis();
            outputDir = tempdir;
        }
		else
		{
			outputDir = sPrereqDir;
		}

		// The context file path is published as a system property before the properties object is
		// built.
		String contextFile = System.getProperty("PREREQ_BOOTSTRAP_DIR")
				+ File.separator + "prereq" + File.separator
				+ "oui" + File.separator + "agent_prereq_context.xml";
		System.setProperty("oracle.knowledgesource.sessioncontext",
				contextFile);

		String sPrereqpropFile = sPrereqDir + "/prerequisite.properties";
		OipcuPrereqProps oProps = null;
		try
		{
			oProps = new OipcuPrereqProps(sPrereqpropFile, sPrereqDir,
					outputDir);
		}
		catch (OipccEndPrereqSessionException e)
		{
			e.printStackTrace();
		}

		launcher = new PrereqLauncher(oProps);
        launcher.setSPrereqDir(sPrereqDir);
        launcher.setEntryPoint(entryPoint);

		return launcher;
	}

	public PrereqLauncher(OipcuPrereqProps oProps)
	{
		super(oProps);

		// The reader lock taken here stays held until endSession runs.
		this.initInstallInventory();
	}

	public void executePrereqs() throws OipccEndPrereqSessionException,
			IOException
	{
	    // Clears results left by an earlier run before anything new is loaded.
	    resetPreReqCheckStatus();
		OipcuPrereqProps oProps = this.getPrereqProps();

		// Each jar named in the javalibs property is resolved against sPrereqDir. A load failure
		// is rethrown as a session-ending exception, so no checks run.
		Iterator oJavaLibs = oProps.getFilesListForProperty("javalibs");

		while (oJavaLibs.hasNext())
		{
			String sLibrary = (String) oJavaLibs.next();
			try
			{
				OiixJarClassLoader.createLoader(OiixPathOps
						.concatPath(this.sPrereqDir, sLibrary), true, true);
			}
			catch (IOException e)
			{
				throw new OipccEndPrereqSessionException(e);
			}
		}

		try
		{
			this.initialize();

			String logDir = System
					.getProperty(EnvironmentMappings.PREREQ_LOG_LOC);
			// Logs go to the directory in the PREREQ_LOG_LOC property, or to sPrereqDir/log/ when
			// that property is unset.
			if (logDir != null)
			{
				OipclPrereqLogger.initialize(logDir);
			}
			else
			{
				OipclPrereqLogger.initialize(this.sPrereqDir+"/log/");
			}

			// Removing the previous run's module before adding this one stops events from reaching
			// two modules. A null parentModule leaves none registered.
			if (listenerParentModule != null)
			{
				this.removePrereqListener(listenerParentModule);
			}
			if (parentModule != null)
			{
				this.addPrereqListener(parentModule);
			}

			listenerParentModule = parentModule;

			if (listenerConsoleLogger != null)
				this.removePrereqListener(listenerConsoleLogger);
			consoleLogger = new ConsoleLogger();
			addPrereqListener(consoleLogger);
			listenerConsoleLogger = consoleLogger;

			int mode = 2;

			OipcpPrereqProgress oProgress = OipcpPrereqProgress
					.getPrereqProgress(mode, getProgressUIListener());
			this.addPrereqListener(oProgress);

			// Read before initialize and used only to seed the wait loop.
			int total = oProgress.getRemainingVerificationCount();
			oProgress.initialize(oProps);

			OipcpPrereqWriter oWriter = new OipcpPrereqWriter(oProps);
			this.addPrereqListener(oWriter);

			// For example, "a;b;c" gives three entry points. If only a and c exist, the parent
			// sees a check count of 1 and then 2. An exception from one entry point is swallowed
			// so later ones still run.
			String[] entryPointElements = this.entryPoint.split(";");
			int size = entryPointElements.length;
			int noOfValidPrereqChecks = 0;
			boolean isAtleastOneEntryPointExecuted = false;
			for (int i = 0; i < size; i++)
			{
				try
				{
					if (entryPointExists(entryPointElements[i]))
					{
						noOfValidPrereqChecks++;
						if ( parentModule != null )
						{
							parentModule.setNoOfPrereqChecks(noOfValidPrereqChecks);
						}
						executePrereqs(entryPointElements[i]);
						// Set only after executePrereqs returns normally, so an entry point that
						// throws does not count as executed.
						isAtleastOneEntryPointExecuted = true;
					}
				}
				catch(Exception e)
				{
					
				}
			}
			
			// Also reached when every existing entry point threw, not only when none matched.
			if ( !isAtleastOneEntryPointExecuted && parentModule != null)
			{
				parentModule.onNoEntryPointFound ();
			}
			

			// Wait until the progress listener reports no remaining verifications
			int remain = total;
			// If the count taken earlier was 0, the loop is skipped. Otherwise it polls every 10
			// ms until the progress listener reports 0.
			while (remain != 0)
			{
				remain = oProgress.getRemainingVerificationCount();
				Thread.sleep(10);
			}
		}
		catch (OipcrRulesEngineInitException e)
		{

			e.printStackTrace();

		}
		catch (InterruptedException ie)
		{
		}
		finally
		{

			// Runs on every exit, including thrown exceptions, so the inventory lock is always
			// released.
			this.endSession();
		}

	}

	public void resetPreReqCheckStatus(){
		// Skipped while no results summary exists.
		if ( getResultsSummary() != null )
		{
			getResultsSummary().resetForRetry();
		}
	}
	
	/**
	 * Runs only the given checks. A rules-engine init failure is ignored, and a null or empty
	 * vector runs nothing and sends no event.
	 */
	public void retryPreReqChecks(Vector vChecks){
	    resetPreReqCheckStatus();
		try
		{
			this.initialize();
		}
		catch (OipcrRulesEngineInitException e)
		{
		}
		if (vChecks != null && vChecks.size() > 0)
		{
			try
			{
				runChecks(vChecks);
				this.notifyPrereqEvent(
						5,
						getResultsSummary());
			}
			catch (OipcpPrereqExecException e)
			{

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	public void abortPreReqChecks()
	{
		// Sends event 8 with only the checks still marked for retry. stopRetryPreReqChecks sends
		// event 5 with that same list, while retryPreReqChecks sends 5 with the whole summary.
		if ( getResultsSummary() != null )
		{
			this.notifyPrereqEvent(8, this
					.getResultsSummary().getChecksToRetry());
		}
	}

	public void stopRetryPreReqChecks()
	{
		if ( getResultsSummary() != null )
		{
			this.notifyPrereqEvent(
					5, this
							.getResultsSummary().getChecksToRetry());
		}
			
	}

	public void setSPrereqDir(String sPrereqDir)
	{
		this.sPrereqDir = sPrereqDir;
	}

	public String getSPrereqDir()
	{
		return this.sPrereqDir;
	}
	
	
	public void setEntryPoint(String entryPoint)
    {
        this.entryPoint = entryPoint;
    }

	public String getEntryPoint()
    {
        return this.entryPoint;
    }

	public void addListener(OipcpIPrereqListener listener)
	{
		this.addPrereqListener(listener);
	}

	public void setParentModule(PreRequisiteModule parentModule)
	{
		this.parentModule = parentModule;
	}

	public PreRequisiteModule getParentModule()
	{
		return this.parentModule;
	}

	public OiisVariableOwner getContext()
	{
		return null;
	}

	private OiiiInstallAreaControl m_oInstallAreaControl = null;

	/**
	 * Takes the lock again on demand, for example after endSession cleared it. Returns null when
	 * the lock still cannot be taken.
	 */
	@Override
	public OiiiInstallInventory getInstallInventory()
	{

		if (m_oInstallAreaControl == null)
		{
			this.initInstallInventory();
		}
		if (m_oInstallAreaControl != null)
		{
			return m_oInstallAreaControl.getInstallInventory();
		}
		else
		{
			return null;
		}
	}

	/**
	 * This method construct the install inventory base on the central inventory
	 */
	private void initInstallInventory()
	{

		// Any of the three failures leaves the control null rather than throwing, so the
		// constructor always completes.
		try
		{
			OiiiInstallAreaControl.initAreaControl(0);
			m_oInstallAreaControl = OiiiInstallAreaControl
					.getInstallAreaControl();
			m_oInstallAreaControl.grabReaderLock();
		}
		catch (OiitTargetLockNotAvailableException e)
		{
			m_oInstallAreaControl = null;
		}
		catch (IOException e)
		{

			m_oInstallAreaControl = null;
		}
		catch (OiiiInventoryDoesNotExistException e)
		{
			m_oInstallAreaControl = null;
		}

	}

	void endSession()
	{
		if (m_oInstallAreaControl != null)
		{
			m_oInstallAreaControl.releaseReaderLock();
		}
		// Cleared so a later getInstallInventory takes a fresh lock.
		m_oInstallAreaControl = null;
	}

}
