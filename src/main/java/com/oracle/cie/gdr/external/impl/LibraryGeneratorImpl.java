/*
 * Regenerates library files in an Oracle home by walking each installed distribution, loading its
 * selected feature sets in deinstall mode and passing each feature's library targets to
 * LibraryProcessor. The shared LibraryRegenerationHelper singleton carries the modified-file list
 * and the query flag into that pass, so callers set both before the pass runs. regenerateLibrary
 * first updates metadata for a patch and on failure rolls back and reruns the pass, while
 * rollbackLibraries rolls back and then reruns it. A file log is opened and closed around those
 * two calls.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstallationSession;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.LibraryGenerator;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LibraryRegenerationHelper;
import com.oracle.cie.gdr.libraries.LibraryException;
import com.oracle.cie.gdr.libraries.LibraryProcessor;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * A default implementation of the <tt>LibraryGenerator</tt> interface.
 *
 */
public class LibraryGeneratorImpl implements LibraryGenerator {

    /**
     * Static, so the FINEST level set in the constructor and any handler added by configureLog
     * apply to every instance sharing this logger.
     */
    private static final Logger _log = Logger.getLogger(LibraryGeneratorImpl.class.getName());
    /**
     * Fixed when the instance is constructed, so each configureLog call on the same instance
     * writes to the same path.
     */
    private String _logPath;
    private  FileHandler _handler;
    private File _oracleHome;
    
    /**
     * Constructs a new <tt>LibraryGeneratorImpl</tt> instance with the instance with specified 
     * <tt>oracleHome</tt> as the <tt>File</tt> Oracle Home.  
     * 
     * @param oracleHome
     */
    public LibraryGeneratorImpl(File oracleHome){
    	this._oracleHome = oracleHome;
        // The pattern uses hh, a 12-hour clock, so the trailing a marker (AM or PM) is what
        // separates two runs with the same clock digits.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a");
        // Builds cfgtoollogs/oui under the absolute Oracle home path and creates it, with parents,
        // when it is absent.
        File logParent = new File(oracleHome.getAbsolutePath()+File.separator+"cfgtoollogs"+File.separator+"oui");
        if(!logParent.exists())
            logParent.mkdirs();
        // Yields .../cfgtoollogs/oui/libraryRegeneration<timestamp>.log, the value that getLogFile
        // returns.
        this._logPath = logParent+File.separator+"libraryRegeneration"+df.format(new Date())+".log";
        _log.setLevel(Level.FINEST);
    }
    
    /**
     * Configures log handler.
     */
    public void configureLog() {
        try {
            // Opens a new FileHandler on each call; a failure is only logged at FINE, so
            // regeneration goes on without a file log.
            _handler = new FileHandler(_logPath);
            SimpleFormatter formatterTxt = new SimpleFormatter();      
            _handler.setFormatter(formatterTxt);
            _log.addHandler(_handler);
        } catch (Exception e) {
            _log.fine("Unable to configure the log");
        } 
    }
    
    /**
     * Removes the log handler and closes the handler
     */
    public void closeLog() {
        if ( _handler != null ) {
            _log.removeHandler(_handler);
            _handler.close();
        }
    }
    
    public String getLogFile() {
        return _logPath;
    }
    
    /**
     * Dry run. With query mode set on the shared helper, the pass only collects the libraries that
     * would be regenerated. Failures inside the pass are thrown as LibraryException.
     */
    public Set<File> queryLibraries(List<File> modifiedFiles) throws LibraryException {
        try{
            // The pass reads the modified-file list and the query flag through the helper
            // singleton, so both must be set before regenerateLibrary(true) runs.
            LibraryRegenerationHelper.getInstance().setModifiedFiles(modifiedFiles);
            LibraryRegenerationHelper.getInstance().setQueryMode(true);
            regenerateLibrary(true);
            return LibraryRegenerationHelper.getInstance().getLibrariesToRegenerate();
        } catch (Exception e) {
            throw new LibraryException(e);
        } finally {
            // Clears query mode even on failure, so a later regeneration through the same helper
            // does not run as a dry run.
            LibraryRegenerationHelper.getInstance().setQueryMode(false);
        }
    }
    
    /**
     * Opens the log, sets the files, turns query mode off and updates metadata for the patch
     * before the regeneration pass; the log is closed in finally. Returns true on success, and
     * every failure surfaces as LibraryException.
     */
    public boolean regenerateLibrary(List<File> modifiedFiles, String patchID) throws LibraryException {
        configureLog();
        try{
            LibraryRegenerationHelper.getInstance().setModifiedFiles(modifiedFiles);
            LibraryRegenerationHelper.getInstance().setQueryMode(false);
            LibraryRegenerationHelper.getInstance().updateMetadata(_oracleHome,patchID);
            regenerateLibrary(true);
            _log.fine("Successfully regenerated libraries.");
        } catch (Exception e) {
            _log.throwing(this.getClass().getName(), "regenerateLibrary", e);
            // Rolls back only when a non-blank patch id was given. The restoring pass runs with
            // false, so its own failure is logged instead of replacing the original exception,
            // which is then rethrown.
            if(!StringUtil.isNullOrEmpty(patchID, true)) {
                LibraryRegenerationHelper.getInstance().rollBackLibraries(_oracleHome, patchID);
                regenerateLibrary(false);
            }
            _log.fine("Library regeneration failed.");
            throw new LibraryException(e);
        } finally {
            closeLog();
        }
        return true;
    }
    
    /**
     * When result is true, any failure is thrown as LibraryException. When it is false, the
     * failure is only logged, which is how the restoring pass after a failed regeneration is kept
     * from throwing.
     */
    private void regenerateLibrary(boolean result) throws LibraryException{
        try{
            // Reads installed distributions fresh from the inventory on each pass; for each one, a
            // deinstallation session supplies the metadata home, the selected features and the
            // directory maps.
            OracleHomeInventory oraHome = InventoryFactory.getOracleHomeInventory(_oracleHome);
            Collection<Distribution> distributions = oraHome.getInstalledDistributions();
            for (Distribution dist:distributions){
                LabelMap labelMap = null;
                QuickReference distReference = new QuickReference(dist.getName(),dist.getVersion());
                DistributionDeInstallationSession session = new DistributionDeInstallationSession(_oracleHome,distReference);
                // Builds the component loader in deinstall mode with a null label map; its
                // components map feeds the library target lookup below.
                ComponentLoader _componentLoader =
                        new ComponentLoader(session.getMetaDataHome(), new ServiceHolder(), Mode.DEINSTALL,
                                            session.getDistributionLoader().getFeatureSets(),
                                            session.getDistributionLoader().getDirectoryMap(),null, labelMap);
                Map<FeatureSet, LibraryTargetHolder> libraryTargets =
                    FeatureSetHelper.getInstance().getLibraryTargets(session.getSelectedFeatures(), session.getHome(),
                                                                     _componentLoader.getComponentsMap(),
                                                                     new ServiceHolder(),
                                                                     session.getDistributionLoader().getDistribution().getDirectoryMap());
        
                // Skips a distribution that has no library targets; otherwise each selected
                // feature must have a holder, or the whole pass fails with LibraryException.
                if (libraryTargets != null && !libraryTargets.isEmpty()) {

                    for (FeatureSet feature : session.getSelectedFeatures()) {
                        LibraryTargetHolder holder = libraryTargets.get(feature);
                        if (holder == null) {
                                throw new LibraryException("Library target holder for feature set did not exist " +
                                                                   feature);
                        }
                        LibraryProcessor.process(holder, session.getHome(),null,Mode.DEINSTALL);
                    }
                }
            }
            // Deletes the tempInventory directory under the Oracle home only after every
            // distribution is processed; a failure earlier skips this step.
            Delete.delete(new File(_oracleHome,"tempInventory"));
        }catch(Exception e){
            if(result)
                throw new LibraryException(e);
            else{
                _log.fine("Rollback failed to restore library files");
            }
        }
    }
    
    /**
     * The rollback runs before the regeneration pass. A failure in that pass is thrown as
     * LibraryException.
     */
    public boolean rollbackLibraries(String patchID) throws LibraryException{
        configureLog();
        // Runs before the try, so only failures of the pass below are recorded with the throwing
        // log entry.
        LibraryRegenerationHelper.getInstance().rollBackLibraries(_oracleHome,patchID);
        try{
            regenerateLibrary(true);
        }catch (LibraryException e){
            _log.throwing(this.getClass().getName(), "rollbackLibraries", e);
            throw e;
        }finally {
            closeLog();
        }
        return true;
    }
    
    /**
     * Command-line entry point: -oracleHome, -patchID and -modifiedFiles each take the next
     * argument and are matched case-insensitively; unrecognized arguments are logged at FINEST and
     * skipped.
     */
    public static void main(String...args)throws LibraryException {
        String oracleHome = "";
        String patchID = "";
        List<File> libraryFiles = new ArrayList<File>();
        LibraryGenerator generator = null;
        // Stops one short of the end so that args[i+1] stays in range, and the i++ inside a branch
        // skips the value just consumed; a lone final argument is never examined.
        for(int i = 0; i < args.length-1; i++){
            if ( args[i].equalsIgnoreCase("-oracleHome") && !StringUtil.isNullOrEmpty(args[i+1]) ){
                oracleHome = args[i+1];
                i++;
                generator = new LibraryGeneratorImpl(new File(oracleHome));
            }else if ( args[i].equalsIgnoreCase("-patchID") && !StringUtil.isNullOrEmpty(args[i+1]) ){
                patchID = args[i+1];
                i++;
            }else if ( args[i].equalsIgnoreCase("-modifiedFiles") && !StringUtil.isNullOrEmpty(args[i+1])  ){
                // Splits the value on commas: -modifiedFiles a.jar,b.jar adds two File entries.
                for ( String file : args[i+1].split(",") ){
                    libraryFiles.add(new File(file));
                }
                i++;
            } else{
                _log.finest("Ignoring unrecognized parameter: " + args[i]);
            }
        }
        
        // Without -oracleHome no generator is created, so the run only logs a message and returns.
        if ( StringUtil.isNullOrEmpty( oracleHome )){
            _log.info("-oracleHome parameter must be set");
        }else{
            _log.info("Processing libraries at "+FileUtils.formatPath(oracleHome));
            if(libraryFiles.size()>0){
                _log.finest("Updating files: \n\r");
                for (File file : libraryFiles){
                    _log.finest(file+"\n\r");
                }
            }  
            // Without -patchID the empty string is passed, so a failed regeneration is not
            // followed by a rollback.
            generator.regenerateLibrary(libraryFiles, patchID);
        }
    }
}
