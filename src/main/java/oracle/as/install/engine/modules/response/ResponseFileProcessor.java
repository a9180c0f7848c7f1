/*
 * Handles response file events for the install engine. A write or forced write event reads the
 * target path from a system property and starts a ThreadWriter. A read event takes the path from
 * the DataManager and starts a ThreadReader, which loads the file into a model and registers it as
 * a data source. Results reach other modules only through listener notifications carrying
 * ResponseEvent complete or error ids, with messages printed to the console. Work runs on new
 * threads, so processModuleEvent returns before any file is read or written, and callers must wait
 * for the completion or error event.
 */
package oracle.as.install.engine.modules.response;

import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.response.action.INIFileReader;
import oracle.as.install.engine.modules.response.action.INIFileWriter;
import oracle.as.install.engine.modules.response.action.ResponseEvent;
import oracle.as.install.engine.modules.response.action.ResponseFileWriteErrorEvent;
import oracle.as.install.engine.modules.response.content.ResponseFileModel;
import oracle.as.install.engine.modules.response.exception.ResponseFileException;
import oracle.as.install.engine.modules.response.log.ResponseFileTextLogger;
import oracle.as.install.engine.modules.response.util.ResponseFileVersion;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * ResponseFile module. Handle writing and reading from the
 * response file based on the Response File module events.
 *
 */
public class ResponseFileProcessor extends PartnerModuleImpl {
    /**
     * Logger shared by every instance; it is created with the module's resource bundle name, so
     * logged keys can be resolved through that bundle.
     */
    protected  static Logger logger = Logger.getLogger("oracle.as.install.engine.modules.response", "oracle.as.install.engine.modules.response.resources.ResponseFileResources");
    
    /**
     * Overrides the base accessor so it returns the static module logger.
     */
    protected Logger getModuleLogger() {
        return logger;
    }
    
    /**
     * Shared response model: both write branches clear it, ThreadReader passes its current value
     * to INIFileReader, and the reader thread replaces it with the parsed model.
     */
    ResponseFileModel model = null;
    
    public ResponseFileProcessor()  {
    }
    
    public void constructModel() {
    }
    
    /**
     * The base launch runs first; any exception from the trace log that follows is wrapped as a
     * PartnerModuleLaunchException.
     */
    public void launchModule(String moduleName) throws PartnerModuleLaunchException {
        super.launchModule(moduleName);
        try {
            logger.log(ODLLevel.TRACE, "Starting Response File Module");
        }
        
        catch (Exception x) {
            throw new PartnerModuleLaunchException(x);
        }
    }
    
    /**
     * Define what action was requested by the wizard page and
     * then create transport objects to perform the action.
     * 
     * @param e the event communicated
     */
    public void processModuleEvent(final InstallEvent e) {
        // The event id picks one of three branches; any other id is only logged and otherwise
        // ignored.
        int id = e.getID();
        logger.log(ODLLevel.TRACE, "Processing event");
        
        // Normal write: a null or empty path is caught in the ThreadWriter constructor, which
        // sends the write error event on this calling thread before start is reached.
        if(id == ResponseEvent.RESPONSE_FILE_WRITE_START) {
            model = null;
            String responseFile = System.getProperty("oracle.install.engine.response.writefile");
            logger.log(ODLLevel.TRACE, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WRITING_TO_RESPONSE_FILE"));
            ThreadWriter writer = new ThreadWriter(responseFile);
            logger.log(ODLLevel.TRACE, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WRITING_RESPONSE_FILE_MSG") + System.getProperty("oracle.install.engine.response.writefile"));
            writer.start();
        }
        else if (id == ResponseEvent.RESPONSE_FILE_FORCE_WRITE_START) {
            // Same as the branch above except that the writer is built with force set to true.
            model = null;
            String responseFile = System.getProperty("oracle.install.engine.response.writefile");
            logger.log(ODLLevel.TRACE, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WRITING_TO_RESPONSE_FILE"));
            ThreadWriter writer = new ThreadWriter(responseFile, true);
            logger.log(ODLLevel.TRACE, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "WRITING_RESPONSE_FILE_MSG") + System.getProperty("oracle.install.engine.response.writefile"));
            writer.start();
        }
        else if (id == ResponseEvent.RESPONSE_FILE_READ_START) {
            // The read path comes from the DataManager property, not from a system property; a
            // null value is handled inside ThreadReader.
            DataManager dataManager = DataManager.getInstance();
            String responseFile = (String) dataManager.getProperty("oracle.install.response.file");
            logger.log(ODLLevel.TRACE, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "READING_RESPONSE_FILE"));
            ThreadReader reader = new ThreadReader(responseFile);
            reader.start();
        }
    }
    
    /**
     * Events handled by this module: the two response file
     * write requests and the response file read request.
     * 
     * @see oracle.as.install.engine.modules.util.PartnerModuleImpl#getEvents()
     */
    protected int[] getEvents() {
        // The array holds the three ids that processModuleEvent branches on, in the order write,
        // read, forced write.
        int[] newArrayEvents = new int[3];
        // Response file write request.
        newArrayEvents[0] = ResponseEvent.RESPONSE_FILE_WRITE_START;            
        // Response file read request.
        newArrayEvents[1] = ResponseEvent.RESPONSE_FILE_READ_START;
        // Forced response file write request.
        newArrayEvents[2] = ResponseEvent.RESPONSE_FILE_FORCE_WRITE_START;             
        
        return newArrayEvents;
    }
    
    
    /**
     * Perform the actual reading of the file and check for
     * errors.
     *
     */
    class ThreadReader extends Thread {
        /**
         * Built in the constructor; it stays null if INIFileReader throws, in which case run fails
         * at its first line.
         */
        INIFileReader reader;
        
        public ThreadReader(String fileLoc) {
            if(model == null){
            }
            // A missing path prints a fatal console message and notifies a read error; the
            // constructor then goes on to the try block with the same null path.
            if(fileLoc == null) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "FATAL_NO_RSP_FILE_ERR"));
                notifyListeners(new ResponseEvent(this, ResponseEvent.RESPONSE_FILE_READ_ERROR));
            }
            
            try {
                // The reader gets whatever model holds at this point, which is null right after
                // any write event.
                reader = new INIFileReader(fileLoc, model);
            }
            
            /**
             * File cannot be read.
             */
            catch (ResponseFileException e) {
                // An unreadable file produces two console messages and a read error event, and
                // reader stays null.
                ResponseFileTextLogger.printErrorToConsole(
                        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "FATAL_RSP_FILE_NOT_READABLE_ERR"));
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_FILE_VALID_CHAR_MSG"));
                notifyListeners(new ResponseEvent(this, ResponseEvent.RESPONSE_FILE_READ_ERROR));
            }
        }
        /**
         * Runs on the new thread. The model is published as the RESPONSE_FILE data source before
         * READ_COMPLETE is sent, so listeners that receive completion can already look it up.
         */
        public void run() {
            try {
                model = reader.getModel();
                
                DataManager dataManager;
                dataManager = DataManager.getInstance();
                
                dataManager.addDataSource("RESPONSE_FILE",model);
                notifyListeners(new ResponseEvent(this,ResponseEvent.RESPONSE_FILE_READ_COMPLETE));
            } catch (ResponseFileException e) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_FILE_READ_ERR_MSG"));
                e.printStackTrace();
                notifyListeners(new ResponseEvent(this,ResponseEvent.RESPONSE_FILE_READ_ERROR));
            } catch (Exception e) { 
                e.printStackTrace();
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_FILE_READ_ERR_MSG"));
                notifyListeners(new ResponseEvent(this,ResponseEvent.RESPONSE_FILE_READ_ERROR));
            }
        }
    }
    
    /**
     * Perform the actual writing to a file.
     *
     */
    class ThreadWriter extends Thread {        
        /**
         * Stays null when INIFileWriter cannot be created; run uses that to skip the write.
         */
        INIFileWriter writer;
        
        public ThreadWriter(String fileLoc) {
            // A null or empty path prints a message and notifies WRITE_ERROR; construction of
            // INIFileWriter is still attempted with that value.
            if(fileLoc == null || fileLoc.equals("")) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_FILE_NOT_DEFINED_MSG"));
                notifyListeners(new ResponseEvent(this, ResponseEvent.RESPONSE_FILE_WRITE_ERROR));
            }
            try {
                writer = new INIFileWriter(fileLoc);
            }
            
            /**
             * File cannot be written.
             */
            catch (ResponseFileException e) {
                ResponseFileTextLogger.printErrorToConsole(
                        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_LOC_NOT_WRITABLE"));
                ResponseFileTextLogger.printErrorToConsole(
                        GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_LOC_NOT_WRITABLE_SUGGESTION"));
                
                // The error event carries the exception's message, not just an id, so listeners
                // receive the underlying cause.
                ResponseFileWriteErrorEvent ev = new ResponseFileWriteErrorEvent(this);
                ev.setMessage(e.getMessage());
                notifyListeners(ev);
            }
            // Only a writer that was actually created gets the fixed version string and template
            // mode turned off.
            ResponseFileVersion rfv = new ResponseFileVersion("1.0.0.0.0");
            if(writer != null){
                writer.setVersion(rfv);
                writer.setTemplateMode(false);
            }            
        }
        
        /**
         * Differs from the one-argument constructor only in passing false and the force flag to
         * INIFileWriter and in reporting a creation failure with a single fatal message.
         */
        public ThreadWriter(String fileLoc, boolean force) {
            if(fileLoc == null || fileLoc.equals("")) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "RSP_FILE_NOT_DEFINED_MSG"));
                notifyListeners(new ResponseEvent(this, ResponseEvent.RESPONSE_FILE_WRITE_ERROR));
            }
            try {
                writer = new INIFileWriter(fileLoc,false,force);
            }
            
            /**
             * File cannot be written.
             */
            catch (ResponseFileException e) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "FATAL_RSP_FILE_NOT_WRITABLE_ERR"));
                ResponseFileWriteErrorEvent ev = new ResponseFileWriteErrorEvent(this);
                ev.setMessage(e.getMessage());
                notifyListeners(ev);
            }
            ResponseFileVersion rfv = new ResponseFileVersion("1.0.0.0.0");
            if(writer != null){
                writer.setVersion(rfv);
                writer.setTemplateMode(false);
            }
            
        }
        public void run() {
            // The constructor has already reported a writer that could not be created.
            if (writer == null) {
                return;
            }
            // WRITE_COMPLETE is sent only if performAction returns normally; a
            // ResponseFileException becomes a write error event carrying its message, and other
            // exceptions are not caught here.
            try {
                writer.performAction();
                notifyListeners(new ResponseEvent(this,ResponseEvent.RESPONSE_FILE_WRITE_COMPLETE));
            }
            catch (ResponseFileException e) {
                ResponseFileTextLogger.printErrorToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", "ERROR_IN_WRITING_RSP_FILE_MSG"));
                ResponseFileWriteErrorEvent ev = new ResponseFileWriteErrorEvent(this);
                ev.setMessage(e.getMessage());
                notifyListeners(ev);                
            }
        }
    }
}
