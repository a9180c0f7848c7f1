/*
 * Runs an external shell command as a configuration action. init builds the command line from
 * getShellCommand and the action's parameter values. doExecute then adds a Windows prefix when
 * needed, launches the command through InteractiveProcess and reports progress, success or
 * failure. Output and error characters arrive through the listener callbacks into static buffers
 * shared by every instance, and are then trimmed into the strings that the two getters return.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.io.IOException;
import java.util.Iterator;
import java.util.Properties;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.standard.process.InteractiveProcess;
import oracle.as.install.engine.modules.configuration.standard.process.ProcessCommandList;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessErrorListener;
import oracle.as.install.engine.modules.configuration.standard.process.event.ProcessOutputListener;
import oracle.as.install.engine.modules.configuration.util.OSUtils;
import oracle.as.install.engine.modules.configuration.xml.Param;

public class ProcessLauncher extends ConfigAction 
                             implements ProcessOutputListener,
                                        ProcessErrorListener {

  public static final String FILE_SEPARATOR = System.getProperty("file.separator");
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");
  /**
   * On Windows, doExecute puts this in front of the command so that it runs through the command
   * interpreter, and "setup.bat" becomes "CMD /c setup.bat".
   */
  public static String WINDOW_COMMAND_PREFIX="CMD /c ";

  private String m_processCommand;

  private static StringBuffer error;

  private static StringBuffer output;

  private static String processOutput;

  private static String processError;

  private ProcessLauncher proLauncher;

  @Override
  public void doExecute() {
      super.displayMessage("Starting Config Action:"+ getID());
      
      updateProgress(0);

      // An empty command, or one never set because init was not called, fails the action instead
      // of launching anything.
      if ((m_processCommand != null) && !m_processCommand.equals("")){
        
          // Reports a tenth of the weight using integer division, so weight 50 gives 5 and weight
          // 9 gives 0.
          updateProgress(0 + (10 * getWeight() / 100));
          super.displayMessage("Creating File..");

          if (OSUtils.isWindows())
          m_processCommand = WINDOW_COMMAND_PREFIX + m_processCommand;

          try{
              // execProcess reports its own exceptions as messages and rethrows them, so a failed
              // launch fails this action.
              execProcess(m_processCommand);
          }catch(Exception e){
              fail("Exception occured", e);
              return;
          }

          updateProgress(getWeight());
          super.displayMessage("Finished Config Action:"+ getID() + " successfully");
          super.succeed();
      }
      else
      {
          super.displayMessage("Variable Initialization Exception");
          super.fail("Variable Initialization Exception");
      }

  }

  /**
   * performs the actual run
   */
  private void execProcess(String processCmd) 
  {
       ProcessCommandList sqlplusProcessCommandList = new ProcessCommandList();
       sqlplusProcessCommandList.add(processCmd);
        
       // Creates new buffers for each run before the listeners are registered, so the callbacks
       // never append to a previous run's text.
       error = new StringBuffer();
       output = new StringBuffer();
       
       try
       {
           InteractiveProcess process;
           if (OSUtils.isWindows()){
               // On Windows the process receives the environment array from OSUtils, while
               // elsewhere no environment is passed here.
               String[] envVar=OSUtils.getEnvArray();
               process = new InteractiveProcess(processCmd, envVar);
           }else{
               process = new InteractiveProcess(processCmd);
           }
           process.addProcessOutputListener(this);
           process.addProcessErrorListener(this);
           process.startAndWait();
           // These are set only after startAndWait returns, from the text the listeners appended,
           // with leading and trailing whitespace trimmed.
           processError = error.toString().trim();
           processOutput = output.toString().trim();
       }
       catch (IOException ioe)
       {
           super.displayMessage("[ProcessLauncher] IOException:" + ioe.getMessage());
           // Rethrown as an unchecked exception so that the catch in doExecute marks the action
           // failed.
           throw new RuntimeException(ioe);
       }
       catch (Exception e)
       {
           super.displayMessage("[ProcessLauncher] Exception:" + e.getMessage());
           throw new RuntimeException(e);
       }

   }
  
  /**
   * Rollback Config Action should perform
   */
  @Override
  public void doRollback() {
  }

  /**
   * Set silent mode
   */
  public void setSilentMode() {
  }

  /**
   * Initialize From CheckPoint data
   */
  public void initFromCheckpoint(Properties checkpointData) {
  }

  public void onProcessOutput(char ch) {
    output.append(ch);
  }

  public void onProcessError(char ch) {
    error.append(ch);
  }

  /**
   * Returns "<None>" for an empty trimmed error text. It reads the static value left by the latest
   * run in any instance, so call it only after execProcess has run.
   */
  public String getProcessError() {
    return (processError.length() == 0) ? "<None>" : processError;
    }

   public String getProcessOutput() {
    return (processOutput.length() == 0) ? "<None>" : processOutput;
    }

  public void init(Properties properties) throws Exception{
    
    proLauncher = new ProcessLauncher();
    // The command comes from getShellCommand; each property value except the "command" key is
    // appended after it, separated by a space, in the order of the action's params.
    m_processCommand = getShellCommand();

    // A null command stops init with an exception, while an empty one passes here and is rejected
    // later in doExecute.
    if (m_processCommand == null)
      throw new Exception("Command specified is null");

    if (properties != null)
    {
        Iterator<Param> params = getDatasetRef().iterator();
        while(params.hasNext())
        {
            String key = params.next().getID();
            String value = properties.getProperty(key);
        
            // The key is skipped in any letter case, such as "Command". With shell command
            // "run.sh" and params A, command and B holding values x and y, the result is "run.sh x
            // y". A param missing from properties appends the text "null".
            if(!key.equalsIgnoreCase("command"))
                m_processCommand = m_processCommand + " "+ value;
        }
    }
    
  }
  
}
