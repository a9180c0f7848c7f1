package com.oracle.cie.gdr.deinstallation;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.dei.DeInstallRefCount;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.rgy.ComponentInfo;
import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.PatchInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.dao.rgy.SessionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.services.FileLockService;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The CommonDeInstaller class contains bits generalized from any deInstaller implementation.
 * This includes the management of DeInstallationSession and DeInstallInfo.
 *
 */
public abstract class CommonDeInstaller implements DeInstaller 
{
    private static final Logger _log =
        Logger.getLogger(CommonDeInstaller.class.getName());

    /**
     * Member variables initialized in constructor.
    */
    protected DeInstallationSession _deInstallationSession;
    private ServiceHolder _serviceHolder;
    protected DeInstallInfo _deInstallInfo;
    private File _deInstallInfoFile;

    /**
     * Member variables for deInstallation state.
    */
    private long _preRegistryLength = -1;
    private boolean _deInstallationStarted;
    private boolean _deInstallationCompleted;
    private SessionInfo _registrySession;
    private Map<FeatureSet, ReferenceCounter> _featureRefCounters =
        new HashMap<FeatureSet, ReferenceCounter>();
    private Map<Component, ReferenceCounter> _componentRefCounters =
        new HashMap<Component, ReferenceCounter>();
    private Map<ComponentTarget, ReferenceCounter>
        _componentTargetRefCounters =
        new HashMap<ComponentTarget, ReferenceCounter>();
    private Collection<FeatureSet> _removedFeatures =
        new ArrayList<FeatureSet>();
    private Collection<Component> _removedComponents =
        new ArrayList<Component>();
    
    /**
     * CommonDeInstaller Constructor.
     * The deInstallationSession is required.
     * @param deInstallationSession The DeInstallationSession to be associated with this
     *                CommonDeInstaller.
     * @throws GdrException thrown if exception occurs.
     * @throws IOException thrown if exception occurs.
     * @throws DataHandlerException thrown if exception occurs.
     */
    public CommonDeInstaller(DeInstallationSession deInstallationSession)
        throws GdrException, IOException, DataHandlerException
    {
        if (deInstallationSession == null)
        {
            GdrException ex =
                new GdrException
                ("The DeInstallationSession provided was null.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "CommonDeInstaller", ex);
            throw ex;
        }

        _deInstallationSession = deInstallationSession;

        Set<Integer> platforms = new HashSet<Integer>();
        // The service holder is limited to the single platform recorded in the home's registry.
        platforms.add(getHome().getRegistry().getPlatform());
        _serviceHolder = new ServiceHolder(platforms, null, null);

        _deInstallInfoFile = 
            DeInstallInfoHelper.getInstance().
            getDeInstallInfoFile(_deInstallationSession.getHome().
                                 getInventoryDirectory());
        // The DeInstallInfo is loaded only when its file exists, and is otherwise left null.
        // Helper calls later receive that null.
        if (_deInstallInfoFile.exists())
        {
            _deInstallInfo = DeInstallInfoHelper.getInstance().
                             getDeInstallInfo(_deInstallInfoFile);
        }

    }

    /**
     * Returns the DeInstallationSession for this CommonDeInstaller.
     * @return the DeInstallationSession for this CommonDeInstaller.
     */
    public DeInstallationSession getDeInstallationSession()
    {
        return _deInstallationSession;
    }
    
    /**
     * Returns the MetaDataHome for this CommonDeInstaller.
     * @return the MetaDataHome for this CommonDeInstaller.
     */
    public MetaDataHome getMetaDataHome()
    {
	return _deInstallationSession.getMetaDataHome();
    }

    /**
     * Returns the Home for this CommonDeInstaller.
     * @return the Home for this CommonDeInstaller.
     */
    public Home getHome()
    {
        return _deInstallationSession.getHome();
    }

    /**
     * Returns the File for the home for this
     * CommonDeInstaller.
     * @return the File for the home for this
     * CommonDeInstaller.
     */
    public File getHomeDir()
    {
        return getHome().getHome();
    }     

    /**
     * Returns the ServiceHolder for this CommonDeInstaller.
     * @return the ServiceHolder for this CommonDeInstaller.
     */
    public ServiceHolder getServiceHolder()
    {
        return _serviceHolder;
    }

    /**
     * Return the Registry for this CommonDeInstaller.
     * @return the Registry for this CommonDeInstaller.
     */
    public Registry getRegistry()
    {
        return getHome().getRegistry();
    }

    /**
     * Return the Registry File for this CommonDeInstaller.
     * @return the Registry File for this CommonDeInstaller.
     */
    public File getRegistryFile()
    {
        return getHome().getRegistryFile();
    }

    /**
     * Return the Pre-Registry File for this CommonDeInstaller.
     * @return the Pre-Registry File for this CommonDeInstaller.
     */
    public File getPreRegistryFile()
    {
        return new File(getHome().getInventoryDirectory(), "registry.pre");
    }

    /**
     * Return the DeInstallInfo File for this CommonDeInstaller.
     * @return the DeInstallInfo File for this CommonDeInstaller.
     */
    public File getDeInstallInfoFile()
    {
        return _deInstallInfoFile;
    }

    /**
     * Return the DeInstallInfo for this CommonDeInstaller.
     * @return the DeInstallInfo for this CommonDeInstaller.
     */
    public DeInstallInfo getDeInstallInfo()
    {
        return _deInstallInfo;
    }

    /**
     * Returns the Collection of Components just removed via
     * deInstallation.
     * @return the Collection of Components just removed via
     * deInstallation.
     */
    Collection<Component> getRemovedComponents()
    {
        return _removedComponents;
    }

    /**
     * Returns the Collection of FeatureSets just removed via
     * deInstallation.
     * @return the Collection of FeatureSets just removed via
     * deInstallation.
     */
    Collection<FeatureSet> getRemovedFeatures()
    {
        return _removedFeatures;
    }

    /**
     * Returns the LibraryTargetHolders for all the affected FeatureSets.
     * @return the LibraryTargetHolders for all the affected FeatureSets.
     * @throws DependencyException thrown if exception occurs.
     * @throws IOException thrown if exception occurs.
     * @throws DataHandlerException thrown if exception occurs.
     * @throws GdrException thrown if exception occurs.
     */
    public Map<FeatureSet,LibraryTargetHolder> getLibraryTargets() throws
        DependencyException, IOException, DataHandlerException, 
        GdrException
    {
        Map<FeatureSet, LibraryTargetHolder> libraryTargets =
            new LinkedHashMap<FeatureSet, LibraryTargetHolder>();

        Set<FeatureSet> features = getSelectedFeatures();

	// labelMap is always null here, so each ComponentLoader is built without a label map.
	LabelMap labelMap = null;
	Collection<DistributionTarget> distributions =
	    getAffectedDistributions();
	for (DistributionTarget dist : distributions)
	{
	    DirectoryMap dirMap = dist.getDirectoryMap();
	    ComponentLoader _componentLoader = new ComponentLoader(
		getMetaDataHome(),
                new ServiceHolder(), Mode.DEINSTALL,
		features, dirMap, null, labelMap);
	    // Results are merged across distributions. If the same FeatureSet appears in more than one
	    // distribution, the later distribution's entry replaces the earlier one, while the
	    // LinkedHashMap keeps the first insertion order.
	    libraryTargets.putAll(FeatureSetHelper.getInstance().
                                  getLibraryTargets
				  (features, getHome(),
				   _componentLoader.getComponentsMap(),
				   new ServiceHolder(), dirMap));
	}

        return libraryTargets;
    }

    /**
     * Return whether a forced deInstallation.
     * @return whether a forced deInstallation.
     */
    protected boolean isForcedDeInstall()
    {
        return false;
    }

    /**
     * Returns remaining reference count for given feature.
     * @return the remaining reference count for given feature.
     */
    abstract int getFeatureRemainingRefCount(FeatureSet feature);

    /**
     * Returns the Collection of DistributionTargets affected by the
     * deInstallation of the FeatureSets selected.
     * @return Collection of DistributionTargets affected by the
     * deInstallation of the Components contained in the FeatureSets selected.
     */
    abstract Collection<DistributionTarget>getAffectedDistributions();

    /**
     * Returns Set of all FeatureSets to be deInstalled - account for any
     * force deInstall (version) and whether already deInstalled.
     * @return Set of all FeatureSets to be deInstalled - account for any
     * force deInstall (version) and whether already deInstalled.
     */
    public abstract Set<FeatureSet> getSelectedFeatures();

    /**
     * Returns List of all Components to be deInstalled for the given
     * FeatureSet.
     * @return List of all Components to be deInstalled for the given
     * FeatureSet.
     */
    public abstract List<Component> getSelectedComponents(FeatureSet feature);

    /**
     * Returns map of all Components selected to be deInstalled (frm each FeatureSet)
     * @return a map of Components for deInstallation.
     */
    public abstract Map<FeatureSet, Collection<Component>> getComponentsMap();

    /**
     * Updates the registry based on status of selected feature(s) and component(s).
     * @param registry Registry to add SessionInfo to.
     * @param session SessionInfo to add to the registry.
     */
    protected abstract void updateRegistry(Registry registry,
                                           SessionInfo session);


    /**
     * Updates the registry based on status of selected patch deInstalls.
     * @param registry Registry to add SessionInfo to.
     * @param session SessionInfo to add to the registry.
     * @param components Components for whose patch installations need to be DeInstalled.
     */
     protected void updateRegistryForPatches(Registry registry,
                                            SessionInfo session, List<Component> components)
    {
        for( DistributionTarget affectedDistributionTarget : getAffectedDistributions())
        {
            DistributionInfo dinfo = RegistryHelper.getInstance().
                getDistributionInfo(registry, affectedDistributionTarget.getDistributionName(),
                                    affectedDistributionTarget.getDistributionVersion());
            // Distributions that are missing from the given registry are skipped.
            if (null != dinfo)
            {
                List<FeatureInfo> finfos = dinfo.getFeatures();
                Set<FeatureSet> selectedFeaturesForRemoval = getSelectedFeatures();
                dinfo.addSession(session);
                for( FeatureSet feature : selectedFeaturesForRemoval)
                {
                    FeatureInfo finfo = RegistryHelper.getInstance().getFeatureInfo(finfos, feature.getName(), feature.getVersion());
                    if (finfo != null)
                    {
                        List<ComponentInfo> cinfos = finfo.getComponents();
                        for(Component removeComp : components)
                        {
                            ComponentInfo rComp = new ComponentInfo(removeComp.getName(), removeComp.getVersion());
                            for(ComponentInfo cinfo : cinfos)
                            {
                                // Components are matched by a ComponentInfo built from name and
                                // version. Every patch of a match is marked not installed and
                                // tagged with this session.
                                if (cinfo.equals(rComp))
                                {
                                    //found component - go through and set all patches as not installed and add session 
                                    List<PatchInfo> pinfos = cinfo.getPatches();
                                    for(PatchInfo pinfo : pinfos)
                                    {
                                        pinfo.setStatus(Status.notinstalled);
                                        pinfo.addSession(session);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
    }
    
    /**
     * This method starts the deInstallation phase.  
     * It adds a deInstall SessionInfo
     * to the pre-registry.
     * @throws GdrException thrown if exception occurs.
     */
    public void startDeInstall() throws GdrException
    {
        // An installer that has completed cannot be started again. A new instance is needed.
        if (_deInstallationCompleted)
        {
            GdrException ex =
                new GdrException
                ("The deInstallation was already completed.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startDeInstall", ex);
            throw ex;
        }

        File preRegistryFile = getPreRegistryFile();
        try
        {
            // The pre-registry lock must be obtained before reading it, so that concurrent
            // sessions do not overwrite each other's pending changes.
            if (!FileLockService.getFileLock(preRegistryFile))
            {
                GdrException ex =
                    new GdrException
                    ("Unable to obtain lock on pre-registry.");
                _log.throwing(CommonDeInstaller.class.getName(),
                              "startDeInstall", ex);
                throw ex;
            }

            Registry preRegistry;
            RandomAccessFile raf =
                FileLockService.getRandomAccessFile(preRegistryFile);
            // A non-empty pre-registry already holds pending sessions, so it is reused and
            // extended. An empty one is seeded with a deep copy so that changes to it never touch
            // the live registry.
            if (raf.length() > 0) // use existing pre-registry
            {
                preRegistry = RegistryHelper.getInstance().getRegistry(raf);
            }
            else // create deep copy of registry
            {
                preRegistry =
                    new Registry(getRegistry().getDataHandler().copy());
            }
            
            _registrySession =
                RegistryHelper.getInstance().getRegistrySession
                (preRegistry, Mode.DEINSTALL);

            updateRegistry(preRegistry, _registrySession);

            RegistryHelper.getInstance().save(preRegistry, raf);
            // Records the length just written. The complete methods compare against it to decide
            // whether this installer is the last writer and may delete the file.
            _preRegistryLength = preRegistryFile.length();
            FileLockService.releaseFileLock(preRegistryFile);
        }
        catch (IOException e)
        {
            throw new GdrException(e);
        }
        catch (DataHandlerException e)
        {
            throw new GdrException(e);
        }

        // This is set only after the pre-registry is saved. If an exception occurs, every per-item
        // call is still rejected.
        _deInstallationStarted = true;

    }

    /**
     * This method completes the deInstallation phase.
     * It completes updates the registry based on the
     * status of the selected versions of feature sets
     * and components.
     * <p>
     * It also saves the updated DeInstallInfo file.
     * @throws GdrException thrown if exception occurs.
     */
    public void completeDeInstall() throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeDeInstall", ex);
            throw ex;
        }

        // Every feature, component and target counter must have been completed and removed from
        // these maps. Any leftover entry means a start call had no matching complete, and the
        // registry is not committed.
        if (_featureRefCounters.isEmpty() &&
            _componentRefCounters.isEmpty() &&
            _componentTargetRefCounters.isEmpty())
        {
            File preRegistryFile = getPreRegistryFile();

            try
            {
                DeInstallInfoHelper.getInstance().saveDeInstallInfo
                    (_deInstallInfo, _deInstallInfoFile);

                if (!preRegistryFile.exists())
                {
                    GdrException ex =
                        new GdrException
                        ("The pre-registry does not exist.");
                    _log.throwing(CommonDeInstaller.class.getName(),
                                  "completeDeInstall", ex);
                    throw ex;
                }
                
                long preRegistryLength = preRegistryFile.length();

                // The registry lock is taken before the pre-registry lock. An exception after this
                // point leaves both locks held, because there is no finally block.
                Registry registry = getHome().lockRegistry();
                if (!FileLockService.getFileLock(preRegistryFile))
                {
                    GdrException ex =
                        new GdrException
                        ("Unable to obtain lock on pre-registry.");
                    _log.throwing(CommonDeInstaller.class.getName(),
                                  "completeDeInstall", ex);
                    throw ex;
                }
                
                // Sessions are set from the id obtained in startDeInstall, so the live registry
                // receives the same session that was recorded in the pre-registry.
                registry.setSessions(_registrySession.getId());
                updateRegistry(registry, _registrySession);

                saveHomeMetadata(getHome().getInventoryDirectory());

                // The pre-registry is truncated and deleted only if its length still equals what
                // startDeInstall wrote. A different length means another session has appended to
                // it since, so it is left for that session and only unlocked.
                if (_preRegistryLength > -1 && 
                    _preRegistryLength == preRegistryLength)
                {
                    RandomAccessFile raf =
                        FileLockService.getRandomAccessFile(preRegistryFile);
                    raf.setLength(0L);
                    FileLockService.releaseFileLock(preRegistryFile);
                    preRegistryFile.delete();
                }
                else
                {
                    FileLockService.releaseFileLock(preRegistryFile);
                }
            
                getHome().unlockRegistry();

                // determine number of installed FeatureSets for all
                // distributions - if none, remove inventory
                int installedFeatures = 0;
                for (DistributionInfo distributionInfo :
                         getHome().getRegistry().getDistributions())
                {
                    installedFeatures += distributionInfo.getFeatures().size();
                }
                if (installedFeatures == 0)
                {
                    cleanInventoryFiles(getHome().getInventoryDirectory());
                }
            }
            catch (IOException e)
            {
                throw new GdrException(e);
            }
            catch (DataHandlerException e)
            {
                throw new GdrException(e);
            }

            _deInstallationStarted = false;
            _deInstallationCompleted = true;
        }
        else
        {
            GdrException ex =
                new GdrException("The feature or component deInstallation " +
                                 "was never finished.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeDeInstall", ex);
            throw ex;
        }

    }

    /**
     * Clean up the files in the inventory directory.
     * Files that fail to delete are added to the shutdownhook.
     * @param inventoryFile File to remove.
     */
    private void cleanInventoryFiles(File inventoryFile)
    {
        if (inventoryFile.exists())
        {
           if (inventoryFile.isFile())
           {
               inventoryFile.delete();
               if (inventoryFile.exists())
               {
                   // if delete failed, add to shutdown hook
                   _log.finest("Adding file to shutdownhook. " +
                               "Failed to delete: " + inventoryFile);
                   // The flag passed here is true for files and false for directories. It mirrors
                   // the !isDirectory() argument used elsewhere in this class.
                   DeInstallerShutdownHook.add(inventoryFile, true);
               }
           }
           else
           {
               // Children are cleaned first so the directory can be deleted once empty. A
               // directory that still has children, because some deletes failed, is left in place.
               for (File sub : inventoryFile.listFiles())
               {
                   cleanInventoryFiles(sub);
               }
               if(inventoryFile.list().length == 0)
               {
                   inventoryFile.delete();
                   if (inventoryFile.exists())
                   {
                       // if delete failed, add to shutdown hook
                       _log.finest("Adding file to shutdownhook. " +
                                   "Failed to delete: " + inventoryFile);
                       DeInstallerShutdownHook.add(inventoryFile, false);
                   }
               }
            }
        }
    }

    /**
     * This method notifies the deInstaller that a feature install
     * phase is starting.
     * @param feature FeatureSet to start the deInstall for.
     * @return boolean whether feature should be deInstalled.
     * @throws GdrException thrown if exception occurs.
     */
    public boolean startFeatureDeInstall(FeatureSet feature) throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startFeatureDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Starting feature deInstall for " + feature);
        }

        // Each feature may be in progress only once. A second start without a complete is
        // rejected, so the counter is not acquired twice.
        if (_featureRefCounters.get(feature) != null)
        {
            GdrException ex =
                new GdrException("Already deInstalling feature: " + feature);
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startFeatureDeInstall", ex);
            throw ex;
        }

        ReferenceCounter refCounter =
            ReferenceCounter.getReferenceCounter(getHomeDir(),
                                                 ReferenceCounter.RefType.featuresets,
                                                 feature.getName(), feature.getVersion());
        _featureRefCounters.put(feature, refCounter);

        // The counter is registered even for a feature that is not installed.
        // completeFeatureDeInstall must still be called to release it.
        return feature.getStatus().isInstalled();
    }

    /**
     * This method notifies the deInstaller that a feature deInstall
     * phase is completing.  The DeInstaller should have completed
     * the deInstall of the feature prior to calling this method.
     * @param feature FeatureSet to complete.
     * @throws GdrException thrown if exception occurs.
     */
    public void completeFeatureDeInstall(FeatureSet feature)
        throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeFeatureDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Completing feature install for " + feature);
        }

        ReferenceCounter refCounter =
            _featureRefCounters.remove(feature);

        if (refCounter == null)
        {
            GdrException ex =
                new GdrException
                ("Not currently deInstalling feature: " + feature);
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeFeatureDeInstall", ex);
            throw ex;
        }

        // on a forced deInstall, set the reference count to the
        // remaining count instead of decrementing
        if (isForcedDeInstall())
        {
            // A forced deInstall sets the count to whatever the subclass reports as still
            // remaining, rather than decrementing. It can then reach zero even though other
            // installs referenced the feature.
            refCounter.setRefCount(getFeatureRemainingRefCount(feature));
        }
        else
        {
            refCounter.decrement();
        }
        
        // if reference count is less than one
        // remove files, metadata and add to removedFeatures
        // for metadata cleanup
        if (refCounter.getRefCount() < 1)
        {            
            Collection<File> files =
                DeInstallInfoHelper.getInstance().
                getExtraFilesFromDeInstallInfo(getHomeDir(),
                                               getDeInstallInfo(), feature);

            if(files != null && !files.isEmpty())
            {
                for (File file : files)
                {
                    // A file that cannot be deleted now is left to the shutdown hook. The second
                    // argument is true only for plain files.
                    if(!file.delete())
                        DeInstallerShutdownHook.add(
                                file, !file.isDirectory());
                }
            }
            
            DeInstallInfoHelper.getInstance().
                removeFeatureFromDeInstallInfo(_deInstallInfo,
                                               feature.getName(),
                                               feature.getVersion());
            _removedFeatures.add(feature);
        }

        // The counter is released whether or not the feature was removed, so its file lock is
        // never held past this call.
        ReferenceCounter.releaseReferenceCounter(refCounter);
    }

    /**
     * This method notifies the deInstaller that a component install
     * phase is starting.  If the deInstall should proceed, this
     * method returns true, else false.
     * @param component Component to start the deInstall for.
     * @return boolean whether component should proceed with deInstall.
     * @throws GdrException thrown if exception occurs.
     */
    public boolean startComponentDeInstall(Component component)
        throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startComponentDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Starting component deInstall for " + component);
        }

        // first filter check based on component reference counter.
        if (_componentRefCounters.get(component) != null)
        {
            GdrException ex =
                new GdrException("Already deInstalling component: "
                                 + component);
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startComponentDeInstall", ex);
            throw ex;
        }

        // add new component reference counter for current deInstallation.
        ReferenceCounter refCounter =
            ReferenceCounter.getReferenceCounter
            (getHomeDir(), ReferenceCounter.RefType.components,
             component.getName(), component.getVersion());
        _componentRefCounters.put(component, refCounter);

        boolean proceed;
        // prepare for replicable component
        if (component.isReplicable())
        {
            // replicable components require 1 reference counter
            // per component target.
            Collection<ComponentTarget> targets =
                component.getComponentTargets();

            // for filter check below.
            for (ComponentTarget target : targets)
            {
                refCounter =
                    ReferenceCounter.getReferenceCounter
                    (getHomeDir(), ReferenceCounter.RefType.components,
                     component.getName(), component.getVersion(),
                     target.getReferenceQualifier());
                _componentTargetRefCounters.put(target, refCounter);
                // no deInstall check here; do it at the per target level.
            }
            proceed = true;
        }
        else
        {
            // it is ok to utilize per component reference counter result
            // for non-replicable component.
            proceed = refCounter.getRefCount() < 2;
        }

        return (isForcedDeInstall() || proceed);
    }

    /**
     * This method notifies the deInstaller that a component install
     * phase is completing.  The DeInstaller should have completed
     * the deInstall of the component prior to calling this method.
     * @param component Component to complete.
     * @throws GdrException thrown if exception occurs.
     */
    public void completeComponentDeInstall(Component component)
        throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeComponentDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Completing component deInstall for " + component);
        }

        ReferenceCounter refCounter =
            _componentRefCounters.remove(component);
        if (refCounter == null)
        {
            GdrException ex =
                new GdrException
                ("Not currently DeInstalling component: " + component);
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeComponentDeInstall", ex);
            throw ex;
        }

        // handle per component reference counter check for
        // per target reference counters.
        if (component.isReplicable())
        {
            Collection<ComponentTarget> targets =
                component.getComponentTargets();
            for (ComponentTarget target : targets)
            {
                if (_componentTargetRefCounters.get(target) != null)
                {
                    GdrException ex =
                        new GdrException("Component target deInstallation " +
                                         "was never completed: " + target);
                    _log.throwing(CommonDeInstaller.class.getName(),
                                  "completeComponentDeInstall", ex);
                    throw ex;
                }
            }
        }

        if (isForcedDeInstall())
        {
            // A forced deInstall zeroes the count outright, so the files are removed regardless of
            // other references.
            refCounter.setRefCount(0);
        }
        else
        {
            refCounter.decrement();
        }

        // remove delta files and DeInstallInfo entry
        if (refCounter.getRefCount() < 1)
        {
            Collection<File> files =
                DeInstallInfoHelper.getInstance().
                getExtraFilesFromDeInstallInfo(getHomeDir(),
                                               getDeInstallInfo(), component);

            if(files != null && !files.isEmpty())
            {
                for (File file : files)
                {
                    if(!file.delete())
                        DeInstallerShutdownHook.add(
                                file, !file.isDirectory());
                }
            }

            DeInstallInfoHelper.getInstance().
                removeComponentFromDeInstallInfo(_deInstallInfo,
                                                 component.getName(),
                                                 component.getVersion());
            _removedComponents.add(component);
        }

        ReferenceCounter.releaseReferenceCounter(refCounter);

    }

    /**
     * This method notifies the deInstaller that a component target install
     * phase is starting.  If the deInstall should proceed, this
     * method returns true, else false.
     * @param target ComponentTarget to start the deInstall for.
     * @return boolean whether component target should proceed with deInstall.
     * @throws GdrException thrown if exception occurs.
     */
    public boolean startComponentTargetDeInstall(ComponentTarget target)
        throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "startComponentTargetDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Starting component target deInstall for " + target);
        }

        boolean proceed = true;
        Component component = target.getComponent();
        if (component.isReplicable())
        {
            ReferenceCounter refCounter =
                _componentTargetRefCounters.get(target);
            if (refCounter == null)
            {
                GdrException ex =
                    new GdrException
                    ("Not currently deInstalling component for target: "
                     + target);
                _log.throwing(CommonDeInstaller.class.getName(),
                              "startComponentTargetDeInstall", ex);
                throw ex;
            }

            // Same threshold as for non-replicable components: only the last reference, a count of
            // 1, proceeds. A non-replicable target always returns true here.
            proceed = refCounter.getRefCount() < 2;
        }

        return (isForcedDeInstall() || proceed);
    }

    /**
     * This method notifies the deInstaller that a component target deInstall
     * phase is completing.  The DeInstaller should have completed
     * the deInstall of the component target prior to calling this method.
     * @param target ComponentTarget to complete.
     * @throws GdrException thrown if exception occurs.
     */
    public void completeComponentTargetDeInstall(ComponentTarget target)
         throws GdrException
    {
        if (!_deInstallationStarted)
        {
            GdrException ex =
                new GdrException("The deInstallation was not started.");
            _log.throwing(CommonDeInstaller.class.getName(),
                          "completeComponentTargetDeInstall", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Completing component target deInstall for " + target);
        }

        // The cast requires every target passed here to be a DeInstallerComponentTarget. Any other
        // type throws ClassCastException.
        DeInstallerComponentTarget deInstallTarget = 
            (DeInstallerComponentTarget) target;
        // update the DeInstallRefCounts
        Map<DeInstallRefCount,Integer> affected =
                deInstallTarget.getAffectedRefCounts();
        if (affected != null && !affected.isEmpty())
        {
            for (DeInstallRefCount ref : affected.keySet())
            {
                int affect = affected.get(ref);
                int count = ref.getCount();
                // Counts already at zero are never reduced further. A positive count is reduced by
                // the full affected amount, so 1 minus 2 leaves -1, because the result is not
                // clamped.
                if (count > 0)
                {
                    ref.setCount(count - affect);
                }
            }
        }

        Component component = target.getComponent();
        if (component.isReplicable())
        {
            ReferenceCounter refCounter =
                _componentTargetRefCounters.remove(target);

            if (refCounter == null)
            {
                GdrException ex =
                    new GdrException("Not currently deInstalling " +
                                     "component target: " + target);
                _log.throwing(CommonDeInstaller.class.getName(),
                              "completeComponentTargetDeInstall", ex);
                throw ex;
            }

            if (isForcedDeInstall())
            {
                refCounter.setRefCount(0);
            }
            else
            {
                refCounter.decrement();
            }

            ReferenceCounter.releaseReferenceCounter(refCounter);
        }

    }

    /**
     * Distribution metadata file updates.
     * @param dir Directory where metadata is kept.
     * @throws GdrException thrown if exception occurs.
     * @throws DataHandlerException thrown if exception occurs.
     * @throws IOException thrown if exception occurs.
     */
    void saveHomeMetadata(File dir) throws
        GdrException, DataHandlerException, IOException
    {
        for (DistributionTarget distribution :
                 getAffectedDistributions())
        {
            DistributionInfo dinfo = RegistryHelper.getInstance().
                getDistributionInfo(getRegistry(),
                                    distribution.getDistributionName(),
                                    distribution.getDistributionVersion());
            // This assumes the registry still holds an entry for every affected distribution. A
            // null dinfo would throw NullPointerException here.
            List<FeatureInfo> finfos = dinfo.getFeatures();
            boolean distributionEmpty = true;
            for (FeatureInfo finfo : finfos)
            {
                if (finfo.getStatus().isInstalled())
                {
                    distributionEmpty = false;
                    break;
                }
            }

            if (distributionEmpty)
            {
                DistributionHelper.getInstance().removeDistribution(
                                                                    distribution.getDistribution(), dir);
            }
            // feature data deinstalled; feature deinstalled metadata files 
            // FeatureSet
            Collection<FeatureSet> removedFeatures = getRemovedFeatures();
            if(!removedFeatures.isEmpty())
               FeatureSetHelper.getInstance().
                   removeFeatureSets(removedFeatures, dir);
            // Component
            Collection<Component> removedComponents = getRemovedComponents();
            if(!removedComponents.isEmpty())
                ComponentHelper.getInstance().
                    removeComponents(removedComponents, dir);
        }

        // FeatureSetRefCounts
        File refCountDir =
            ReferenceCounter.getReferenceCountDirectory
            (getHomeDir(), ReferenceCounter.RefType.featuresets);
        // File.delete only removes empty directories, so these calls silently do nothing while
        // reference-count files remain.
        refCountDir.delete();
        // ComponentRefCounts
        refCountDir =
            ReferenceCounter.getReferenceCountDirectory
            (getHomeDir(), ReferenceCounter.RefType.components);
        refCountDir.getParentFile().delete();

        // DeInstallInfo
        DeInstallInfoHelper.getInstance().saveDeInstallInfo
            (_deInstallInfo, getDeInstallInfoFile());
        getDeInstallInfoFile().getParentFile().delete();

        // our work is done - inventory should be empty - delete
        dir.delete();
        // if empty, remove the parent directory
        dir.getParentFile().delete();
    }

    /**
     * Marks the patches of the given component as not installed in the
     * registry and saves the home metadata.
     * @param component Component whose patches are deInstalled.
     * @return always true.
     * @throws GdrException thrown if exception occurs.
     */
    public boolean deinstallPatches(Component component) throws GdrException
    {
        File registryFile = getRegistryFile();
        File preRegistryFile = getPreRegistryFile();
        try
        {
            // This requires startDeInstall to have run first, since it creates the pre-registry
            // and sets _registrySession. Otherwise the call throws here or at
            // _registrySession.getId().
            if (!preRegistryFile.exists())
            {
                GdrException ex =
                    new GdrException
                    ("The pre-registry does not exist.");
                _log.throwing(CommonDeInstaller.class.getName(),
                              "deInstallPatches", ex);
                throw ex;
            }
            
            long preRegistryLength = preRegistryFile.length();

            Registry registry = getHome().lockRegistry();
            if (!FileLockService.getFileLock(preRegistryFile))
            {
                GdrException ex =
                    new GdrException
                    ("Unable to obtain lock on pre-registry.");
                _log.throwing(CommonDeInstaller.class.getName(),
                              "deInstallPatches", ex);
                throw ex;
            }
            
            registry.setSessions(_registrySession.getId());
            updateRegistryForPatches(registry, _registrySession, Arrays.asList(component));
       
            saveHomeMetadata(getHome().getInventoryDirectory());
            getHome().unlockRegistry();
            
            // Same rule as in completeDeInstall: the pre-registry is removed only when its length
            // is unchanged since startDeInstall saved it, and -1 means startDeInstall never
            // recorded a length.
            if (_preRegistryLength > -1 && 
                _preRegistryLength == preRegistryLength)
            {
                RandomAccessFile raf =
                    FileLockService.getRandomAccessFile(preRegistryFile);
                raf.setLength(0L);
                FileLockService.releaseFileLock(preRegistryFile);
                preRegistryFile.delete();
            }
            else
            {
                FileLockService.releaseFileLock(preRegistryFile);
            }
            // The registry file lock is also released here explicitly, after unlockRegistry,
            // unlike in completeDeInstall.
            FileLockService.releaseFileLock(registryFile);
        }
        catch (IOException e)
        {
            throw new GdrException(e);
        }
        catch (DataHandlerException e)
        {
            throw new GdrException(e);
        }

        // A patch deInstall ends the whole session. Afterwards startDeInstall throws and the other
        // start and complete calls report that the deInstallation was not started.
        _deInstallationStarted = false;
        _deInstallationCompleted = true;
        return true;
    }
}
