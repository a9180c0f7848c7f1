package oracle.as.install.engine.modules.silent.log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;
import oracle.as.install.engine.util.IDisposable;

/**
 * Logs installer output to the console and to the install output file.
 */
public class SilentInstallTextLogger
  implements IDisposable {
  /**
   * Field initializers run before the constructor body, so this keeps the console stream that was
   * in place before System.setOut redirects output.
   */
  private PrintStream stdOut = System.out;

  /**
   * Likewise keeps the console error stream from before the redirect, so reset and dispose can put
   * it back.
   */
  private PrintStream stdErr = System.err;

  /**
   * Single shared instance. Cleared by dispose, after which getInstance builds a new one and
   * reopens the output file.
   */
  private static SilentInstallTextLogger _consoleLogger;

  /**
   * Redirects the process-wide System streams. The earlier console streams stay in stdOut and
   * stdErr.
   */
  private SilentInstallTextLogger(
    PrintStream out, PrintStream err) {
    System.setOut(out);
    System.setErr(err);
  }

  private SilentInstallTextLogger(PrintStream outAndErr) {
        this(outAndErr, outAndErr);
  }
  
  /**
   * Synchronized so that two callers cannot both see null and each redirect the System streams to
   * a different file.
   */
  public static synchronized SilentInstallTextLogger getInstance(){
	  if(_consoleLogger==null){
		  String logDir = System.getProperty("oracle.install.engine.log.dir");
          String timeStamp = System.getProperty("oracle.install.engine.launch.time");
          String outputFile = null;
          // An unset or empty log directory falls back to the user's home directory.
          if(logDir == null||logDir.equals("")){
        	  logDir = System.getProperty("user.home");
          }
          // Only the exact string "true" selects the deinstall file name. Any other value, or
          // none, gives the install name.
          if(System.getProperty("oracle.install.engine.deinstall","false").equals("true")){
        	// If the launch-time property is unset, the concatenation puts the text "null" into
        	// the file name.
        	outputFile = logDir+File.separator+"deinstall"+timeStamp+".out";
          }else{
        	outputFile = logDir+File.separator+"install"+ timeStamp+".out";
          }
          try {
			// Opening the PrintStream creates or truncates the file. From here on System.out and
			// System.err write to it.
			_consoleLogger = 
			    new SilentInstallTextLogger(new PrintStream(
			      new File(outputFile)));
			File installOut = new File(outputFile);
			// Permission 640 is applied only once the file exists.
			if (installOut.exists()) {
				InventoryManager.changePermission("640", installOut);
			}
		} catch (FileNotFoundException e) {
			// Preventing null pointer execption.
			_consoleLogger = new SilentInstallTextLogger(System.out, System.err);
		}
		  
	  }
	  // The first caller's settings fix the file. Later changes to the properties have no effect
	  // until dispose.
	  return _consoleLogger;
  }
  
  /**
   * Prints the message to the default output stream.
   *
   * @param msg - String message
   */
  public void print(String msg) {
    // Writes once to the saved console and once to the current System.out. When redirected, the
    // message reaches both the console and the file. When not redirected, both are the same stream
    // and it prints twice.
    if (stdOut != null) {
      stdOut.println(msg);
      stdOut.flush();
    }
    System.out.println(msg);
    System.out.flush();
  }

  /**
   * Prints the message to the default error stream.
   *
   * @param msg - String message
   */
  public void printError(String msg) {
    // Same double write as print, but for the error streams.
    if (stdErr != null) {
      stdErr.println(msg);
      stdErr.flush();
    }
    System.err.println(msg);
    System.err.flush();
  }
  
  /**
   * Prints the message to the default output stream.
   *
   * @param sMessageID String mesage id
   */
  public void printMessageToConsole(
    String sMessageID) {
    String sMsg = 
      SilentModuleGenericResourceUtil.getMessage(sMessageID);
    print(sMsg);
  }

  /**
   * Not implemented.
   *
   * @param messageID String mesage id
   * @param bundle    ResourceBundle
   * @return always null
   */
  public String printMessageToConsole(
    String messageID, 
    ResourceBundle bundle) {
    return null;
  }

  /**
   * Not implemented.
   *
   * @param messageID String mesage id
   * @param bundle    ResourceBundle
   * @return always null
   */
  public String printErrorToConsole(
    String messageID, 
    ResourceBundle bundle) {
    return null;
  }

  /**
   * Prints the message without newline character
   *
   * @param msg String message
   */
  public void printNoNewLine(
    String msg) {
    // Goes only to the saved console stream, never to the file, and is not flushed.
    stdOut.print(msg);
  }

  /**
   * @return PrintStream stdErr
   */
  public PrintStream getStdError() {
    return stdErr;
  }

  /**
   * @return PrintStream stdOut
   */
  public PrintStream getStdOut() {
    return stdOut;
  }


  /**
   * Sends System output back to the saved console. This instance stays the shared singleton.
   */
  public void reset() {
    System.setOut(stdOut);
    System.setErr(stdErr);
  }
  
  @Override
  public void dispose(){
	  // Reference comparison: restores only when System.out has been replaced since construction.
	  if (stdOut!=System.out){
		System.setOut(stdOut);
	  }
	  
	  if (stdErr!=System.err){
		  System.setErr(stdErr);
	  }
	  
	  // Dropping the singleton lets the next getInstance build a new instance with a fresh
	  // redirect.
	  if(_consoleLogger!=null){
		  _consoleLogger=null;  
	  }
	  
  }
}
