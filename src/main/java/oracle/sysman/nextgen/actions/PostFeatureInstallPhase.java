/*
 * Runs the post-feature step of a next-generation install as one phase with no per-component loop.
 * performAction asks the session's installer for its post-process features and calls
 * processPostFeatureOperation on each one in turn. It uses the base class's interrupt handling and
 * handleException rules for each feature. While the features run, the session summary is swapped
 * for one built from the installer's library targets, and the original is set back after the loop.
 * A LibraryProgressObserver passed to each operation turns library before/after events into
 * progress updates and log lines.
 */
package oracle.sysman.nextgen.actions;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.libraries.LibraryKey;
import com.oracle.cie.gdr.libraries.LibraryObserverData;

import java.util.Collection;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicNextGenFeatureSummaryInformation;
import oracle.sysman.oii.oiic.OiicNextGenInstallAPISession;
import oracle.sysman.oii.oiic.OiicSummaryInformation;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class PostFeatureInstallPhase extends ComponentInstallPhase
{
    /**
     * Hides the base class's _session with a typed view of the same install session; methods in
     * this class use this field, while base methods use the inherited one. It is null until the
     * base constructor returns.
     */
    OiicNextGenInstallAPISession _session;
    
    /**
     * LibraryProgressObserver is attached to the post feature operations that generate libraries.
     * Its calls are propagated back to the progress listener to display the library being put in place.
     */
    private class LibraryProgressObserver implements Observer {
        /**
         * Creates a new {@link LibraryProgressObserver}.
         */
        LibraryProgressObserver() {
            
        }
        /**
         * Ignores arguments that are not LibraryObserverData and states that are null or neither
         * before nor after.
         */
        @Override
        public void update(Observable o, Object arg) {
            if (arg instanceof LibraryObserverData) {
                LibraryObserverData data = (LibraryObserverData) arg;
                if (null != data.getState() && data.getState().isBefore())
                    before(data.getLibraryKey());
                else if (null != data.getState() && data.getState().isAfter())
                    after(data.getLibraryKey());
            }
        }
        
        /**
         * A before event moves the progress display to the library and logs the start of its
         * generation.
         */
        private void before(LibraryKey libraryKey) {
            currentLibraryProgressUpdate(libraryKey);
            logStartOfLibraryGeneration(libraryKey);
        }
        
        /**
         * An after event only logs; progress is not changed.
         */
        private void after(LibraryKey libraryKey) {
            logEndOfLibraryGeneration(libraryKey);
        }
    }

    public PostFeatureInstallPhase(OiiiInstallAreaControl installAreaControl,
            Collection<OiiiInstallCompInvEntry> icies,
            OiifwActionsPhaseWCDE actionsPhase,
            OiifbProgressControl progressControl,
            OiifrProgressActionListener progressListener)
    {
        super(installAreaControl, icies, actionsPhase, progressControl, progressListener);
        setPhase(OiifwActionsPhaseWCDE.POSTFEATUREINSTALL);
        setCurrentProgressPhase(OiifrProgressPhases.POST_FEATURE_INSTALL);
        // The install session must also be an OiicNextGenInstallAPISession, or this cast throws
        // ClassCastException.
        _session = (OiicNextGenInstallAPISession) actionsPhase.getInstallSession();
    }

    @Override
    public void initialize() throws OiifbEndIterateException {
    }

    @Override
    public void dispose()
    {
    }

    /**
     * Shows the library name through onCurrentComponent, the same slot the base class uses for
     * component names.
     */
    protected void currentLibraryProgressUpdate(LibraryKey libraryKey)
    {
        if (_progressListener != null)
            _progressListener.onCurrentComponent(libraryKey.getName());
    }

    /**
     * Write the begin generation of the library information to the installaction log file.
     * @param libraryKey 
     *          Library being written.
     */
    public void logStartOfLibraryGeneration(LibraryKey libraryKey) {
        // A null key produces no log line rather than an exception.
        if (null != libraryKey) {
            String phaseStr = getPhaseString();
            StringBuffer tempBuff = new StringBuffer();
    
            tempBuff.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_TL_START_LIB_GEN") +
                    phaseStr +
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_OF_LIB"));
            tempBuff.append(libraryKey.getName());
            OiiolTextLogger.writeLogWithTimeAndTrace(new String(tempBuff), OiiolTextLogger.STR_LOG_BASIC);
        }
    }

    /**
     * Write the end of generation of the library information to the installaction log file.
     * @param libraryKey 
     *          Library being written.
     */
    public void logEndOfLibraryGeneration(LibraryKey libraryKey) {
        // Mirrors logStartOfLibraryGeneration, using the S_TL_END_LIB_GEN text.
        if (null != libraryKey) {
            String phaseStr = getPhaseString();
            StringBuffer tempBuff = new StringBuffer();
    
            tempBuff.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                    "S_TL_END_LIB_GEN") + phaseStr
                    + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_TL_OF_LIB"));
            tempBuff.append(libraryKey.getName());
            OiiolTextLogger.writeLogWithTimeAndTrace(new String(tempBuff), OiiolTextLogger.STR_LOG_BASIC);
        }
    }

    @Override
    public boolean hasPerComponentActions()
    {
        // false makes the base doOperation skip the per-component loop, so all the work happens in
        // performAction.
        return false;
    }

    @Override
    protected String getPhaseString()
    {
        return OiixResourceBundle.getString(
                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                            "S_TL_PH_PFI");  
    }

    @Override
    protected void performComponentAction(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
            throws OiifbCancelException, OiifbEndIterateException
    {
        // No-op
    }

    /**
     * The base doOperation already prints start and end timing for the phase, so with debug flags
     * on the phase-level messages appear twice.
     */
    @Override
    protected void performAction() throws OiifbEndIterateException
    {
        Installer installer = _session.getNextGenInstaller();

        boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
        long lTime = 0L;
        Vector vVolumes = null;

        if (isDebugTMD)
        {
            vVolumes = _session.getVolumeInfo();
            String sDebugTMDMsg = START_TMD_MESSAGE + getPhaseString();
            lTime = System.currentTimeMillis();
            OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lTime, 0L, vVolumes);
        }

        try
        {
            // The features are processed in the iteration order of the returned set.
            Set<FeatureSet> features = installer.getPostProcessFeatures();
            // Change the summary information for this phase so that it only covers the library targets
            // of the installer.
            OiicSummaryInformation originalSummary = _session.getSessionSummary();
            // The summary is replaced before the first feature runs and put back only after the
            // loop finishes normally.
            _session.setSessionSummary(new OiicNextGenFeatureSummaryInformation(_session, installer.getLibraryTargets().values()));
            for (FeatureSet feature : features)
            {
                long lCurFeatureTime = 0L;
                if (isDebugTMD)
                {
                    lCurFeatureTime = System.currentTimeMillis();
                }
                try
                {
                    // Logs the feature's start; unlike the component loop, no per-item progress
                    // update is sent for the feature itself.
                    logStartOfPhase(feature);

                    Exception installException = null;
                    try {
                        // A new observer is created for each feature, so library events are
                        // reported under the current feature.
                        installer.processPostFeatureOperation(feature, new LibraryProgressObserver());
                    }
                    catch (Exception e) {
                        installException = e;
                    }

                    // Same rule as the base loop: an interrupt that is not a cancel resets state
                    // and skips the feature, whether or not it failed.
                    if (_actionsPhase.isInstallInterrupted() && !_actionsPhase.isSessionCancelled())        
                    {
                        _actionsPhase.setInstallInterrupted(false);
                        _progressControl.init();
                        if (_progressListener != null)
                            _progressListener.onResume();
                        continue;
                    }
                    // Without a progress listener, only actual feature failures are passed to
                    // handleException.
                    if (_progressListener != null || installException != null) {
                        // false means the user chose not to go on, or the interrupt was cleared.
                        // The feature is skipped and progress resumes.
                        if (!handleException(installException)) {
                            if (_progressListener != null)
                                _progressListener.onResume();
                            continue;
                        }
                    }
                }
                catch (Exception e) {
                    // Failures outside the operation call, such as in logging, use the same
                    // tolerate-or-skip rule.
                    if (!handleException(e))
                        continue;
                }

                if (isDebugTMD)
                {
                    long lElapsedFeatureTime = System.currentTimeMillis();
                    String sDebugFeatureString = feature.getName() + DEBUG_SEPERATOR + feature.getVersion().toString();
                    OiixDebug.printDebugTMDMesages(
                                    sDebugFeatureString, lElapsedFeatureTime,
                                    lElapsedFeatureTime - lCurFeatureTime, vVolumes);
                }
            }
            // Restore the original system summary.
            _session.setSessionSummary(originalSummary);
        } catch (Exception ex) {
            // Every exception, including an end-iterate thrown by handleException, is wrapped
            // anew; the base doOperation then passes it to handleException, which throws it again.
            throw new OiifbEndIterateException(ex);
        }
    }
}
