/*
 * Checks whether any opmn process is running and fails the validation with INST-07538 when one is
 * found. On Windows, executeHandler runs tasklist.exe through cmd and scans its lines for the text
 * opmn. Elsewhere it writes a one-line shell script into the homeLocation directory that filters
 * the ps listing into an opmn_procs file, runs it, and treats a non-empty file as a hit. Both
 * temporary files are deleted on either outcome of that check. The ps command path is picked once
 * per class load from os.name, and the two private helpers turn the message ID into an error entry
 * and header using the resource bundle loaded at the start of executeHandler.
 */
package oracle.as.install.common.handlers.genericQueries;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.util.CommandInvokationUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * IsOPMNRunning is a Handler that finds out if the opmn processes are running on the machine
 */

public class IsOPMNRunning implements BaseHandler {
    private Logger logger = null;
    private String logResourceBundleName = "oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesLogResourceBundle";
    private ClassLoader parent = null;

    /**
     * Default ps path. The static block swaps it for Solaris, AIX and HP-UX and sets tasklist.exe
     * on Windows, although the Windows branch of executeHandler builds its own command array.
     */
    private static String PS = "/bin/ps -ef";
    private static String osName = System.getProperty("os.name");
    static {
        // The branches are tested in order against the upper-cased os.name, and the first matching
        // prefix wins. Any other name keeps /bin/ps -ef, while the Windows test uses the raw,
        // case-sensitive name.
        if (osName.toUpperCase().startsWith("SOLARIS")) {
            PS = "/usr/local/bin/ps -ef";
        } else if (osName.toUpperCase().startsWith("AIX")) {
            PS = "/usr/bin/ps -ef";
        } else if (osName.toUpperCase().startsWith("HP-UX")) {
            PS = "/usr/bin/ps -ef";
        }
        else if (System.getProperty("os.name").startsWith("Windows")) {
            PS = "tasklist.exe";
        }
    }


    /**
     * Simple BaseHandler constructor
     */
    public IsOPMNRunning() {
    }

    /**
     * Returns a short description of this handler
     * @return a short description of this handler
     */
    public String getDescription() {
        return "Verifies if the opmn processes are running on the machine";
    }

  /**
   * Reads from any given stream
   */
   static class StreamReader implements Runnable{
      InputStream inputStream;
      BufferedReader buffReader;
      /**
       * Every line read is appended here in order, for callers to inspect once run has finished.
       */
      List<String> stringList=new ArrayList<String>();
      /**
       * Set when any line contains RUNNING and never cleared by run, so true means at least one
       * such line was seen.
       */
      private boolean isStarted=false;

      /*
       * takes a stream as parameter
       */
      public StreamReader(InputStream genericStream){
         inputStream = genericStream;
      }
      /**
       * Reads this stream line by line
       */
      public void run(){
         // Reads until end of stream and echoes each line to standard output. The stream is closed
         // only after a clean read; any exception is printed and ends the loop.
         try{
            String strTemp = null;
            buffReader = new BufferedReader(new InputStreamReader(inputStream));
            while( (strTemp = buffReader.readLine()) !=null){
            stringList.add(strTemp);
              System.out.println(strTemp);
              if(strTemp.indexOf("RUNNING")!=-1 ){
                 setStarted(true);
              }
            }
            inputStream.close();
            inputStream = null;
         }catch(Exception e){
            e.printStackTrace();
         }
      }

      public boolean isStarted() {
        return isStarted;
      }

      public void setStarted(boolean started) {
        isStarted = started;
      }

      public List<String> getStringList() {
        return stringList;
      }
   }


    /**
     * Simple handler implementation to verify if the opmn processes are running on the system
     * @param handlerInput - Represents the input to this Handler.
     * @param handlerOutputFactory
     * @return Returns the handler output object for this validation
     */
    public HandlerOutput executeHandler(HandlerInput handlerInput,
                                        HandlerOutputFactory handlerOutputFactory) {
      boolean isHandlerPassed = true;
      // The context class loader captured here is put back just before the normal return.
      ClassLoader parent = Thread.currentThread().getContextClassLoader();
      HandlerOutput validationOutput =
        HandlerOutputFactory.getOutputForValidationHandler();
      MessageUtil.loadResource("oracle.as.install.common.handlers.genericQueries.resources.GenericQueriesResourceBundle",
                               this.getClass().getClassLoader());
      int retVal = 0;
      try {
        try {
          parent = Thread.currentThread().getContextClassLoader();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // Inside the outer try, so a null handlerInput throws here and the catch falls back to a
        // console logger.
        logger = handlerInput.getLogger();
        String homeLocation = null;
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                     "LOG-ENTER-METHOD",
                                                                                     this.getClass().getClassLoader()),
                                                      new String[] { "executeHandler" }));
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                     "LOG-FETCH-VALUE"),
                                                      new String[] { "homeLocation" }));
        //get the value for the home location
        GenericDataItem homeLocationProperty = handlerInput.get("homeLocation");
        // homeLocation may stay null. The UNIX branch would then build its paths starting with the
        // text null, since string concatenation turns null into that word.
        if (homeLocationProperty != null) {
          homeLocation = homeLocationProperty.getValue();
          if (!homeLocationProperty.isSecure()) {
            logger.log(ODLLevel.TRACE, "homeLocation: " + homeLocation);
          }
        }
        Runtime runtime = Runtime.getRuntime();
        StreamReader procStreamReader = null;
        // Same raw, case-sensitive os.name prefix test as the static block uses for its Windows
        // case.
        if (System.getProperty("os.name").startsWith("Windows")) {
          try{
            // Passed as a three-element array, so exec hands each part over as given rather than
            // splitting a single command string.
            String[] taskcmds = new String[3];
            taskcmds[0] = "cmd";
            taskcmds[1] = "/c";
            taskcmds[2] = "tasklist.exe";
            String processName = "";
            String line = "";
            Process proc = runtime.exec(taskcmds);
            // BufferedReader to get the output from the tasklist.exe
            BufferedReader input = new BufferedReader(new InputStreamReader(proc.getInputStream()));
            // Blank lines are skipped. The first non-blank line containing the lowercase substring
            // opmn anywhere ends the scan with a failure.
            while ((line = input.readLine()) != null) {
              if (!line.trim().equals("")){
                System.out.println("got tasklist " + line);
                if(line.indexOf("opmn") != -1){
                  //Found a process that is named opmn
                  logger.log(ODLLevel.TRACE, "There is a OPMN process running");
                  isHandlerPassed = false;
                  setHandlerOutputError(validationOutput, "INST-07538", null,
                                        null, null);
                  setHandlerOutputHeader(validationOutput, "INST-07538", null,
                                         null, null,
                                         "Error OPMN processes running");
                  validationOutput.setStatus(STATUS_FAILED);
                  logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                 "LOG-EXIT-METHOD"),
                                                               new String[] { "executeHandler" }));
                  return validationOutput;
                }
                // Drop the first character of the process line before taking the name
                line = line.substring(1);
                processName = line.substring(0, line.indexOf(""));
              }
            }
            input.close();
          }
          catch(Exception err){
            // Any error starting or reading tasklist is only traced, and the handler then goes on
            // to report success.
            logger.log(ODLLevel.TRACE, "Could not get process names");
          }
        }// Windows Environment
        else{
          // UNIX platform
          String scriptLines[] = new String[1];
          // quote the target path so the home location is not interpreted by the shell; the grep
          // and this script's own process lines name opmn too, so they are left out
          scriptLines[0] = PS + " | grep opmn | grep -v -e grep -e opmnps.sh > '" + String.valueOf(homeLocation).replace("'", "'\\''") + File.separator + "opmn_procs'";
          // writeScript swallows its own IO errors, so a script that was not written shows up only
          // as an empty or absent opmn_procs file.
          writeScript(scriptLines,homeLocation + File.separator + "opmnps.sh");
          retVal =
              new CommandInvokationUtil().executeCommand(homeLocation + File.separator + "opmnps.sh",
                                                         null, logger, false);
          File opmnFile = new File(homeLocation + File.separator + "opmn_procs");
          File opmnScript = new File(homeLocation + File.separator + "opmnps.sh");
          // File.length returns 0 for a missing file as well as an empty one, so if opmn_procs was
          // never created the check reads as no opmn process.
          if (opmnFile.length() > 0) {
            logger.log(ODLLevel.TRACE, "OPMN process running");
            opmnFile.delete();
            opmnScript.delete();
            isHandlerPassed = false;
            setHandlerOutputError(validationOutput, "INST-07538", null,
                                  null, null);
            setHandlerOutputHeader(validationOutput, "INST-07538", null,
                                   null, null,
                                   "Error OPMN processes running");
            validationOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                           "LOG-EXIT-METHOD"),
                                                         new String[] { "executeHandler" }));
            return validationOutput;
          }// if opmnFile.length() > 0
          // Removed on the passing path too, so no temporary file is left behind in homeLocation.
          opmnFile.delete();
          opmnScript.delete();
        }
        // isHandlerPassed is cleared only just before a failing return, so reaching here means no
        // opmn process was found.
        if (isHandlerPassed) {
          validationOutput.setStatus(STATUS_SUCCESS);
        }
        // Restores the loader captured at the start, so any change to the thread's context class
        // loader during the check does not outlive this call.
        try {
          if(parent != null){
            Thread.currentThread().setContextClassLoader(parent);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        logger.info(GenericResourceUtil.replaceString(GenericResourceUtil.getMessage(logResourceBundleName,
                                                                                     "LOG-EXIT-METHOD"),
                                                      new String[] { "executeHandler" }));

        return validationOutput;
      } catch (Exception e) {
        validationOutput.setStatus(STATUS_SUCCESS);
        // With no logger set, a standalone console logger named Exception is built with parent
        // handlers off, and a null handlerInput is noted before the trace.
        if (logger != null) {
          logger.log(ODLLevel.SEVERE, "Exception", e);
        } else {
          logger = Logger.getLogger("Exception");
          logger.addHandler(new ConsoleHandler());
          logger.setUseParentHandlers(false);
          if (handlerInput == null) {
            logger.info("HandlerInput is null");
          }
          logger.log(ODLLevel.SEVERE, "Exception", e);
        }
        return validationOutput;
      }
    }

  /**
   * Writes the first line of the given string array into the script and makes it executable
   * @param scriptTxt - the lines of the script; only the first one is written
   * @param scriptName - path of the script file
   */
  private void writeScript(String[] scriptTxt, String scriptName) throws IOException {

      // FileWriter truncates any existing file at scriptName. Only scriptTxt[0] is written, with
      // no trailing newline.
      Writer output = null;
      File file = new File(scriptName);
      try {
          output = new BufferedWriter(new FileWriter(file));
          output.write(scriptTxt[0]);
          output.close();
          // Mode 750 gives the owner read, write and execute and the group read and execute, so
          // the script can be run directly by its path afterwards.
          Runtime.getRuntime().exec("chmod 750 " +scriptName);
          System.out.println("Wrote script to " +scriptName);
      } catch(FileNotFoundException e) {
          System.out.println("Unable to create. File not found " +scriptName);
      } catch(IOException e) {
          System.out.println("Error writing to file " +scriptName);
      } finally {
          // On the success path the writer is already closed. This second close matters only when
          // write or chmod threw first.
          try {
              if (output != null) {
                  output.close();
              }
          } catch(IOException e) {
              System.out.println("Error closing file " +scriptName);
          }
      }
  }


    /**
     * Sets the error string in the handlerOutput object.
     * @param handlerOutput - object to which the error string is to be set
     * @param errID - Error ID
     * @param txtParams  - Text parameters
     * @param causeParams - Cause parameters
     * @param actionParams - Action parameters
     */
    private void setHandlerOutputError(HandlerOutput handlerOutput,
                                       String errID, String[] txtParams,
                                       String[][] causeParams,
                                       String[][] actionParams) {
        try{
            // The HandlerError is added last, after the log lines. Any exception from the lookup
            // or the index 0 reads therefore leaves the output without an error entry and only
            // logs a warning.
            logger.info("errID ====>>>>:"+errID);
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            HandlerError err = new HandlerError();
            err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0], msg.getMesgAction()[0]);
            err.setErrorCode(errID);
            logger.info("Error:"+msg.getMesgText());
            logger.info("Cause:"+msg.getMesgCause()[0]);
            logger.info("Action:"+msg.getMesgAction()[0]);
            handlerOutput.addError(err);
        } catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
        }
    }

    /**
        * Sets the detailed message in the handlerOutput object.
        * @param handlerOutput - object to which the detailed string is to be set
        * @param errID - Error ID
        * @param txtParams - Text parameters
        * @param causeParams - Cause parameters
        * @param actionParams - Action parameters
        * @param defaultMsg - Default Message
        */
    private void setHandlerOutputHeader(HandlerOutput handlerOutput,
                                        String errID, String[] txtParams,
                                        String[][] causeParams,
                                        String[][] actionParams,
                                        String defaultMsg) {
        // A failed lookup still leaves a message on the output by falling back to defaultMsg,
        // unlike the error helper.
        try{
            Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
            handlerOutput.setMessage(msg.getMesgText());
        } catch(Exception e) {
            logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
            handlerOutput.setMessage(defaultMsg);
        }
    }


    /**
     * Listeners are accepted and ignored; this handler sends no progress events.
     */
    public void addListener(HandlerProgressListener listener) {
    }

    public void removeListener(HandlerProgressListener listener) {
    }



}
