/*
 * Runs the clone steps of an installer engine. It waits for a prerequisite-check result, relinks
 * the home by running the installer binary, and hands setup and configuration to a CloneManger.
 * launchModule reads ORACLE_HOME from the DataCenter, registers this instance with DataManager,
 * and starts a thread on itself. runPrereq fires a start event through notifyListeners and then
 * waits on this object's monitor. It is released when processModuleEvent, which handles the five
 * prereq event ids listed by getEvents, sets m_prereqDone and m_runPrereqOver and calls notifyAll.
 * launchModule must run first, because runLink, runSetup and runConfiguresOH build their command
 * or manager from the home path it stores.
 */
package oracle.as.install.engine.modules.clone;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.clone.command.CloneActionListener;
import oracle.as.install.engine.modules.clone.command.CloneModuleListener;
import oracle.as.install.engine.modules.clone.exception.CloneOHException;
import oracle.as.install.engine.modules.clone.manager.CloneManger;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.standalone.jws.InputStreamCleaner;
import oracle.core.ojdl.logging.ODLLevel;

public class CloneModule
  extends PartnerModuleImpl
  implements CheckpointProvider, Runnable, ProgressListener, CloneActionListener {
    
  /**
   * Pieces of the relink command line that runLink joins with File.separator.
   */
  private static final String BIN = "bin";
  private static final String OUI = "oui";
  private static final String WIN_ID = "Windows";
  private static final String RELINK = "-relink";
  private static final String MAKETARGETS = "-maketargets";
  private static final String INVENTORY = "inventory";
  private static final String MAKE = "make";
  private static final String MAKEORDERXML = "makeorder.xml";
  private static final String ORACLE_HOME = "ORACLE_HOME";
    
  public Logger m_logger = Logger.getLogger(getClass().getName());
    
  private CloneModuleListener m_cloneAction;
  /**
   * Outcome of the latest prereq run: true for success, warning or no prereq executed, and false
   * for failure or abort.
   */
  private boolean m_runPrereqOver = false;
  /**
   * Guard for the wait loop in runPrereq, reset before each run; it and m_runPrereqOver are
   * written only while holding this object's monitor.
   */
  private boolean m_prereqDone = false;
  /**
   * Created lazily by whichever of runSetup or runConfiguresOH runs first, then shared by both.
   */
  private CloneManger m_cloneManager = null;
  /**
   * Stays null until launchModule reads it.
   */
  private String  m_oracleHome = null;
            
  // Prereq module events this module waits on
  protected int[] getEvents() {
    	// The five ids match the five branches of processModuleEvent, and each of them ends the
    	// wait in runPrereq.
    	int[] newArrayEvents = new int[5];
        newArrayEvents[0] = PreReqModuleEvent.PREREQ_END_FAIL;
        newArrayEvents[1] = PreReqModuleEvent.PREREQ_END_SUCCESS;
        newArrayEvents[2] = PreReqModuleEvent.PREREQ_END_WARNING;
        newArrayEvents[3] = PreReqModuleEvent.NO_PREREQ_EXECUTED;
        newArrayEvents[4] = PreReqModuleEvent.PREREQ_ABORT;
        return newArrayEvents;
    }
    
  @Override
  protected synchronized void processModuleEvent( InstallEvent e ) {
	 // An id not matched below changes no state and wakes no waiter.
	 m_logger.log(ODLLevel.INFO, "Receiving events from prereq module : " + e.getID());
     int id = e.getID();
     if (id == PreReqModuleEvent.PREREQ_END_FAIL) {
       	m_runPrereqOver = false ;
        m_prereqDone = true;
        // m_prereqDone is set before notifyAll so the woken runPrereq loop exits instead of
        // waiting again.
        notifyAll();
        return;
       }
       
     if (id == PreReqModuleEvent.PREREQ_END_SUCCESS) {
     	m_runPrereqOver = true ;
        m_prereqDone = true;
        notifyAll(); 
        return;
     }
     
     if (id == PreReqModuleEvent.PREREQ_END_WARNING) {
    	 m_runPrereqOver = true ;
         m_prereqDone = true;
         notifyAll();
         return;
       }
     
     if (id == PreReqModuleEvent.NO_PREREQ_EXECUTED) {
		 m_runPrereqOver = true ;
		 m_prereqDone = true;
	     notifyAll();
	     return;
     }
     
     // An abort is recorded as false, the same as a failure.
     if(id == PreReqModuleEvent.PREREQ_ABORT){
    	 m_runPrereqOver = false ;
         m_prereqDone = true;
         notifyAll();
         return;
     }
   }
    
  @Override
  public void launchModule(String name) throws PartnerModuleLaunchException {
    super.launchModule(name);
    // Sets a JVM-wide system property, so it is visible to all code in this process.
    System.setProperty("oracle.install.engine.mode", "clone");
    m_oracleHome = DataCenter.getInstance().getValue(ORACLE_HOME);
    // Failures inside this try are wrapped in PartnerModuleLaunchException, but the DataCenter
    // lookup above sits outside it and propagates as it is.
    try {
      m_logger.log(ODLLevel.TRACE, "Clone Module initialised");
      try{
        // A failure to register is only printed, and the launch continues.
        DataManager.getInstance().setProperty("CloneModInstance", this);
      }catch(Exception e){
    		  e.printStackTrace();
      }
      new Thread(this).start();
    }catch (Exception x){
      throw new PartnerModuleLaunchException(x);
    }
  }
 
  protected Logger getModuleLogger() {
    return m_logger;
  }
    
  public void run() {
        
  }
    
  public String getType() {
    return null;
  }
    
  public String getStatus() {
    return null;
  }
    
  public void onBegin(int status, String message) {
        
  }
    
  public void onUpdate(int status, String message) {
        
  }
    
  public void onSuccess(int status, String message) {
        
  }
    
  public void onError(int status, String message, Throwable exception) {
        
  }
    
  public void onProgress(int status, int percentComplete) {
        
  }
    
  public void onLog(int status, String message){
        
  }
    
  public void onPhaseChange(int status, InstallPhase phase, PhaseState state) {
        
  }
    
  public String onDiskChange(int status, String defaultLocation, String label, int diskNumber){
		return null;
    }
    
  /*
   * (non-Javadoc)
   * @see oracle.as.install.engine.modules.clone.command.CloneActionListener#runPrereq(java.lang.String, java.lang.String)
   */
	public boolean runPrereq(String directoryPath, String entryPoint) throws CloneOHException, InterruptedException{
		m_logger.log(ODLLevel.INFO, "Clone Module instatiating the Prereq");
			synchronized ( this ) {
			  // Resetting before firing the event stops a result left from an earlier run from
			  // ending this wait at once.
			  m_prereqDone = false;
			}
			InstallEvent ie = new InstallEvent(this, PreReqModuleEvent.PREREQ_SESSION_DO_START);
			// Tags the start event with the data "clonePreReq".
			ie.setData("clonePreReq");
			notifyListeners(ie);
		
            // Block until the prereq module reports its result
            synchronized ( this )
            {
              // Waits until processModuleEvent has recorded a result for this run.
              while ( !m_prereqDone )
                {
                  // wait releases the monitor so the synchronized processModuleEvent can record
                  // the result; the loop also covers spurious wakeups, and an interrupt is thrown
                  // to the caller.
                  wait() ;
                }

		    System.out.println("Notified to break" + m_runPrereqOver);
            }
		// False means the prereq run failed or was aborted.
		return m_runPrereqOver;
	}
	
	/*
	 *(non-Javadoc)
	 * 
	 * @see oracle.as.install.engine.modules.clone.command.CloneActionListener#runLink()
	 */
	
	public boolean runLink() throws CloneOHException{
		// For example, on Linux with home /u01/oh this gives "/u01/oh/oui/bin/runInstaller -relink
		// -maketargets /u01/oh/inventory/make/makeorder.xml ORACLE_HOME=/u01/oh"; on Windows the
		// binary is setup.exe.
		String linkCmd = m_oracleHome + File.separator + OUI + File.separator + BIN + File.separator 
		        + getInstCmd() + getExt() + " " + RELINK + " " + MAKETARGETS + " " + m_oracleHome + File.separator 
		        + INVENTORY + File.separator + MAKE + File.separator + MAKEORDERXML + " " + ORACLE_HOME + "=" + m_oracleHome ;
		m_logger.log(ODLLevel.TRACE, " Link Command being executed :" + linkCmd);
        // A null envp lets the child inherit the environment; the -1 that executeCommand returns
        // on failure is also reported as false.
        int returnVal = executeCommand(linkCmd , null);
		if(returnVal == 0){
			return true;
		}
		return false;
	}
	
	/*
	 *(non-Javadoc)
	 * 
	 * @see oracle.as.install.engine.modules.clone.command.CloneActionListener#runSetup()
	 */
	
	public boolean runSetup() throws CloneOHException{
		m_logger.log(ODLLevel.INFO, "Clone Module instatiating the Setup");
		// Lazy creation shared with runConfiguresOH, so both steps use one manager.
		if (m_cloneManager == null) {
			m_cloneManager = new CloneManger(m_oracleHome, this);
		}
		// Any exception from setup, checked or not, is printed and turned into false instead of
		// being thrown.
		try {
			m_cloneManager.setup();
			return true;
		   } catch (Exception e) {
			e.printStackTrace();
		     }
		return false;
		
	}
	
	  /* (non-Javadoc)
	   * @see oracle.as.install.engine.modules.clone.command.CloneActionListener#runConfiguresOH()
	   */
	  public boolean runConfiguresOH() throws CloneOHException{
		m_logger.log(ODLLevel.INFO, "Clone Module instatiating the Configuration");
		if (m_cloneManager == null) {
			m_cloneManager = new CloneManger(m_oracleHome, this);
		}
		// Same handling as runSetup: any exception from configure gives false.
		try {
			m_cloneManager.configure();
			return true;
		   } catch (Exception e) {
			e.printStackTrace();
		     }
		return false;
	  }
    
	@Override
	public void addCloneModuleListener(CloneModuleListener cloneModuleListener) {
     // Holds a single listener, so each call replaces the one before.
     m_cloneAction = cloneModuleListener;
	}
	
	
	/**
	 * Returns the exit code from waitFor, or -1 if exec or the wait throws. A null envp makes the
	 * child inherit this process's environment. Output streams are read and discarded so the
	 * child cannot block on a full pipe buffer.
	 */
	public static int executeCommand(String command , String[] envp)   {
		
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        int retVal = 0;
        try {
            if (envp != null)
            {
                proc = runtime.exec(command, envp);
            }
            else {
                proc = runtime.exec(command);
            }
            new Thread(new InputStreamCleaner(proc.getInputStream(), false)).start();
            new Thread(new InputStreamCleaner(proc.getErrorStream(), false)).start();
            // Blocks the calling thread until the child exits; an interrupt here is caught by the
            // second handler and also yields -1.
            retVal = proc.waitFor();
        }
        catch (IOException e)
        {
        	retVal = -1;
            e.printStackTrace();
        }
        catch (Exception e)
        {
        	retVal = -1;
            e.printStackTrace();
        }
        
        return retVal;
    }
	
	/**
	 * Only Windows adds an extension to the installer binary.
	 */
	private static String getExt() {
		if (isWindows()) {
		   return ".exe";
		}
		return "";
	}
	
	/**
	 * Windows uses setup and other systems use runInstaller; getExt adds the suffix.
	 */
	private static String getInstCmd() {
		if (isWindows()) {
		   return "setup";
		}
		return "runInstaller";
	}
	
	public static boolean isWindows() {
		// If os.name is missing or does not start with "Windows", the result is false and the
		// non-Windows command names are used.
		String os = System.getProperty("os.name");
		if (os != null && os.startsWith("Windows")) {
		   return true;
		}
		return false;
	}
}
