/*
 * Runs an external command through Runtime.exec and either waits for its exit code or starts it
 * from a daemon thread and returns at once. In the waiting path the process is kept in the static
 * proc field so a JVM shutdown hook can destroy it. Two StreamReader threads consume its stderr
 * and stdout while waitFor blocks. StreamReader echoes lines when a ConfigAction is given and sets
 * the shared isRunning flag on a line containing "RUNNING"; otherwise it only drains the bytes.
 */
package oracle.as.install.engine.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * CommandInvokationUtil implements code to execute external command
 *
 */
public class CommandInvokationUtil {
    private static final String CLASS_NAME = "oracle.as.install.odidq.odidqconfig.helper.CommandInvokationUtil";
    /**
     * Static, so it is shared by every instance and call; each waiting call overwrites it, so the
     * shutdown hooks can only reach the most recently started process.
     */
    private static Process proc = null;
    /**
     * Set to true by any StreamReader that reads a line containing "RUNNING"; nothing shown here
     * resets it.
     */
    private static boolean isRunning = false;
   
    /**
     * Executes the command with the associated environment.  Internal logging will
     * default to a ConsoleHandler if a null Logger is supplied.
     * 
     * @param command The command to execute.
     * @param configAction Config Action
     * @param configActionSubStepID Config Action Substep ID
     * @param envp Environment variables to pass to the command
     * @param logger ODL Logger
     * @return The return value of the process.
     */
    public  int executeCommand(String command, ConfigAction configAction, String configActionSubStepID, final String[] envp, Logger logger,boolean runAsDaemon) {
        final String METHOD_NAME = "executeCommand";
        if (logger == null) {
            logger = Logger.getAnonymousLogger();
            logger.addHandler(new ConsoleHandler());
        }
        logger.entering(CLASS_NAME, METHOD_NAME, new Object[]{command, configAction, configActionSubStepID, envp});
        Runtime runtime = Runtime.getRuntime();
        
        //Shutdown hook to destroy the running process
        runtime.addShutdownHook(new Thread() {
            
             // A new hook is registered on every executeCommand call, and each one reads proc at
             // shutdown rather than the process of its own call.
             public void run() {
                if(proc!=null) {
                    try {
                         proc.destroy();
                        if(proc!=null) {
                            proc.destroy();
                        }    
                    } 
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                }    
            }
            
        });
        
        
        int retVal = 0;
        if(configAction == null) 
            System.out.println("Config Action is NULL");
        try {
            // The daemon path returns 0 without waiting for or knowing the exit code. ThreadDaemon
            // never sets proc, so the shutdown hook does not destroy that process, and a daemon
            // thread does not keep the JVM alive.
            if(runAsDaemon) {
                Thread t = new Thread(new ThreadDaemon(command,envp));
                t.setDaemon(true);
                t.start();
                return 0;
            }
            Process p;
            if(envp != null){
                proc = p = runtime.exec(command, envp);
                
            }
            else {
                proc = p = runtime.exec(command);
                
            }
            
            // Both output streams are read on their own threads, so a child that writes a lot
            // cannot fill a pipe and block while waitFor waits for it to exit.
            Thread t_err = new Thread(new StreamReader(p.getErrorStream(), configAction, configActionSubStepID));
            t_err.start();
            
            Thread t_in = new Thread(new StreamReader(p.getInputStream(), configAction, configActionSubStepID));
            t_in.start();

            // waitFor returns the child's exit code. The reader threads are not joined, so they
            // may still be printing after this returns.
            retVal = p.waitFor();
        } catch (IOException e) {
            // An IOException from exec, such as a command that cannot be found, yields -1 and is
            // only logged at TRACE, even when a ConfigAction is present.
            retVal = -1;
            logger.log(ODLLevel.TRACE, "", e);
        } 
        catch (Exception e) {
                // Any other exception, such as an interrupted waitFor, also yields -1 and is shown
                // through the ConfigAction when there is one.
                retVal = -1;
                if (configAction != null)
                    configAction.displayMessage(e.toString());
                else
                    logger.log(ODLLevel.TRACE, "", e);    
        }
        logger.exiting(CLASS_NAME, METHOD_NAME, retVal);
        
        return retVal;
    }
    /**
     * Executes the command with the associated environment.  Internal logging will
     * default to a ConsoleHandler if a null Logger is supplied.
     *
     * @param command The command to execute.
     * @param envp Environment variables to pass to the command
     * @param logger ODL Logger
     * @return The return value of the process.
     */
    public  int executeCommand(String command, ConfigAction configAction, final String[] envp, Logger logger,boolean runAsDaemon ) {
        // Delegates with a null substep ID; the remaining arguments are passed unchanged.
        return executeCommand(command, configAction, null, envp, logger,runAsDaemon);
    }
    
    /**
     * Utility StreamReader class
     */
    static class StreamReader implements Runnable {
        InputStream in;
        ConfigAction configAction = null;
        String configActionSubStepID = null;
                
        private boolean isStarted=false;
        
        public StreamReader(InputStream genericStream, ConfigAction configAction, String configActionSubStepID) {
            in = genericStream;
            this.configAction = configAction;
            this.configActionSubStepID = configActionSubStepID;
        }
        
        public void run() {
            try {
                String strTemp = null;
                                
                // Lines are decoded with the platform default charset. A line such as "Server
                // RUNNING" contains "RUNNING", so it marks both this reader and the shared
                // isRunning flag.
                if (configAction != null) {
                    BufferedReader buffReader = new BufferedReader(new InputStreamReader(in));
                    while ((strTemp = buffReader.readLine()) != null){
                        System.out.println(strTemp);                        
                        if(strTemp.indexOf("RUNNING") != -1 ){
                            setStarted(true);
                            isRunning=true;
                        }
                        System.out.println(strTemp);
                    }
                    in.close();
                    in = null;
                } else { // drain the stream
                    // With no ConfigAction the output is read byte by byte and discarded, which
                    // keeps the child's pipe from filling up.
                    int ch;
                    while ((ch = in.read()) != -1) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        public boolean isStarted() {
            return isStarted;
        }
        
        public void setStarted(boolean started) {
            this.isStarted=started;
            
        }
    }
    
    /**
     * Starts the process and its two readers with a null ConfigAction, so the output is only
     * drained. run returns right after the readers start, and no exit code is collected.
     */
    private class ThreadDaemon implements Runnable {
        private String command=null;
        private String[] envp=null;
        
        public  ThreadDaemon(String command, String[] envp){
            this.command=command;
            this.envp=envp;
        }
        public void run() {
            Process pc=null;
            try{
                if(envp != null){
                    pc=Runtime.getRuntime().exec(command, envp);
                    
                }
                else {
                    pc=Runtime.getRuntime().exec(command);                    
                }
                
                
                Thread t_err = new Thread(new StreamReader(pc.getErrorStream(),null,null));
                t_err.start();
                
                Thread t_in = new Thread(new StreamReader(pc.getInputStream(),null,null));
                t_in.start();
                              
            }
            catch(Exception e) {
                e.printStackTrace();
                
            }
        }   
    }
    
    
}
