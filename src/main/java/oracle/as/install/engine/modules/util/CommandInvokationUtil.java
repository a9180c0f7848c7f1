/*
 * Runs an external command through Runtime.exec, either waiting for it to exit or starting it from
 * a daemon thread and returning at once. Each started process has its error and output streams
 * drained by StreamReader threads that echo lines to System.out. The static proc holds the most
 * recent process started in waiting mode, and a shutdown hook destroys it when the JVM exits. Any
 * reader that sees "RUNNING" in a line sets the static isRunning flag.
 */
package oracle.as.install.engine.modules.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

/**
 * Invokes commands. 
 */
public class CommandInvokationUtil
{   
  //The name of the class to be used by the logger
  private static final String CLASS_NAME="oracle.as.install.engine.modules.util.CommandInvokationUtil";
  
  
  /**
   * Static, so shared by all instances and calls; only processes started in waiting mode are
   * stored here, daemon-mode processes are not.
   */
  private static Process proc = null;
  /**
   * Set to true by any StreamReader; no shown code resets it.
   */
  private static boolean isRunning = false;
    
  /**
   * Returns the exit code in waiting mode, 0 right after starting in daemon mode, and -1 when
   * starting or waiting throws.
   */
  public int executeCommand(String command, String[] envp, Logger logger, boolean isDaemonProcess)
  {
    String METHOD_NAME="executeCommand";
    if (logger == null)
    {
            // A null logger is replaced by an anonymous logger with a console handler, so entry
            // and exit records still appear.
            logger = Logger.getAnonymousLogger();
            logger.addHandler( new ConsoleHandler()); // Make sure it prints out to the console
    }
       logger.entering(CLASS_NAME, METHOD_NAME, new Object[] { command, envp});
    Runtime runtime = Runtime.getRuntime();
    // Each call registers another hook; at JVM shutdown every hook destroys whatever process proc
    // refers to at that moment.
    Runtime.getRuntime().addShutdownHook(new Thread()
    {
        public void run()
        {
            if (proc != null)
            {
                try
                {
                    proc.destroy();
                    if (proc!= null)
                        proc.destroy();
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    });
    int retVal = 0;
    try
    {
        if(isDaemonProcess)
        {
            // Being a daemon, this thread does not keep the JVM alive, and the returned 0 says
            // nothing about the command's result.
            Thread t = new Thread(new ThreadDaemon(command,envp));
            t.setDaemon(true);
            t.start();
            return 0;
        }
        else
        {
            Process p;
            if(envp!= null)
            {
                proc = p = runtime.exec(command, envp);
            }
            else{
                proc = p = runtime.exec(command);
            }
            // Both streams are drained on their own threads so the child does not block on a full
            // pipe before waitFor can return.
            Thread t_err = new Thread(new StreamReader(p.getErrorStream()));
            t_err.start();
            Thread t_in = new Thread(new StreamReader(p.getInputStream()));
            t_in.start();
            // Blocks until the process exits; the reader threads may still be printing after this
            // returns.
            retVal = p.waitFor();
        }
    }

    catch (IOException e)
    {
        retVal = -1;
        logger.log(ODLLevel.TRACE, "", e);
    }
    catch (Exception e)
    {
        retVal = -1;
        logger.log(ODLLevel.TRACE, "", e);
    }
    logger.exiting(CLASS_NAME, METHOD_NAME, retVal);
    return retVal;
  }
    /**
     * Inner class to read the stream.
     */
    static class StreamReader implements Runnable 
    {
        InputStream in;
        // This is the flag that indicates that the service has started
        private boolean isStarted = false;

        public StreamReader(InputStream genericStream) 
        {
            in   = genericStream;
        }

        public void run() 
        {
            try
            {
                String strTemp = null;
                BufferedReader buffReader = new BufferedReader(new InputStreamReader(in));
                while((strTemp = buffReader.readLine()) != null)
                {
                    System.out.println(strTemp);
                    // Matches anywhere in the line, so "STATUS: RUNNING" sets both the local and
                    // the shared flag.
                    if (strTemp.indexOf("RUNNING") != -1)
                    {
                        this.setStarted(true);
                        isRunning = true;
                        
                    }
                }
                // Reached only at end of stream, that is, once the process has closed its side.
                in.close();
                in   = null;

            }
            catch (Exception e)
            {
               e.printStackTrace();
            }
        }

        /**
         * @return Returns the isStarted.
         */
        public boolean isStarted() {
            return isStarted;
        }
        /**
         * @param isStarted The isStarted to set.
         */
        public void setStarted(boolean isStarted) {
            this.isStarted = isStarted;
        }

    }


    private  class ThreadDaemon implements Runnable
    {
        private String command = null;
        private String[] envp = null;
        public ThreadDaemon(String command, String[] envp)
        {
            this.command = command;
            this.envp = envp;
        }
        public void run()
        {
            Process pc = null;
            try
            {
                if(envp!= null)
                {
                    // The process is never waited on, so its exit code is not collected.
                    pc = Runtime.getRuntime().exec(command, envp);
                }
                else{
                    pc = Runtime.getRuntime().exec(command);
                }
                Thread t_err = new Thread(new StreamReader(pc.getErrorStream()));
                t_err.start();
                Thread t_in = new Thread(new StreamReader(pc.getInputStream()));
                t_in.start();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
