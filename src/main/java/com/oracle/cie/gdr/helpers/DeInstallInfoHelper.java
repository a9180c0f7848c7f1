package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dei.DeInstallComponent;
import com.oracle.cie.gdr.dao.dei.DeInstallFeature;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.dei.DeInstallInfoFile;
import com.oracle.cie.gdr.dao.dei.DeInstallRefCount;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.services.FileLockService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Helper class for DeInstallInfo wrapper
 */
public class DeInstallInfoHelper extends GdrHelper<DeInstallInfo> {
    private static final Logger _log = Logger.getLogger(DeInstallInfoHelper.class.getName());
    
    public static final String NAMESPACE          = "http://xmlns.oracle.com/cie/gdr/dei";
    public static final String DEINSTALL_INFO     = "deinstall-info";
    public static final String DEINSTALL_INFO_FILE_NAME = DEINSTALL_INFO + ".xml";
    public static final String DEINSTALL_DIRECTORY = "deinstall";
    

    private static final DeInstallInfoHelper _instance = new DeInstallInfoHelper();

    /**
     * Returns the singleton instance.
     *
     * @return the singleton instance.
     */
    public static DeInstallInfoHelper getInstance() {
        return _instance;
    }

    /**
     * Empty constructor, only used by singleton implementation.
     */
    private DeInstallInfoHelper() {
        // Registers the wrapper class handled by this helper.
        super(DeInstallInfo.class);
    }

    /**
     * Returns the namespace of the deinstall-info document.
     */
    public String getNamespace() {
        return NAMESPACE;
    }

    /**
     * @see com.oracle.cie.gdr.helpers.GdrHelper#getRootElement()
     */
    @Override
    public String getRootElement() {
        return DEINSTALL_INFO;
    }

    /**
     * @see com.oracle.cie.gdr.helpers.GdrHelper#getPath()
     */
    @Override
    public String getPath() {
        return DEINSTALL_DIRECTORY;
    }
    
    /**
     * Returns a DeInstallInfo File
     * @param metaDataRoot
     * @return
     */
    public File getDeInstallInfoFile(File metaDataRoot) {
        // The path is metaDataRoot/deinstall/deinstall-info.xml.
        return new File(metaDataRoot, getPath() + File.separator + DEINSTALL_INFO_FILE_NAME);
    }
    
    /**
     * Returns a DeInstallInfo wrapper object using the file specified.
     *
     * @param deInstallInfoFile
     * @return
     * @throws IOException
     * @throws DataHandlerException
     * @throws GdrException 
     */
    public DeInstallInfo getDeInstallInfo(File deInstallInfoFile) throws IOException, DataHandlerException, GdrException {
        // A null or non-regular file, such as a missing file or a directory, is rejected with
        // GdrException instead of being parsed.
        if (deInstallInfoFile != null && deInstallInfoFile.isFile()) {
            return getRootWrapper(deInstallInfoFile);
        } else {
            GdrException ex = new GdrException("DeInstall info file specified was invalid: " + deInstallInfoFile);
            _log.throwing(DeInstallInfoHelper.class.getName(), "getDeInstallInfo", ex);
            throw ex;
        }
    }
    
    /**
     * Returns a DeInstallInfo wrapper object using the random access file specified.
     *
     * @param deInstallInfoFile
     * @return
     * @throws IOException
     * @throws DataHandlerException
     * @throws GdrException 
     */
    public DeInstallInfo getDeInstallInfo(RandomAccessFile deInstallInfoFile) throws IOException, DataHandlerException, GdrException {
        return getRootWrapper(deInstallInfoFile);
    }
    
    /**
     * Saves the DeInstallInfo wrapper object to the deInstallInfoFile specified.
     *
     * @param deInstallInfo
     * @param deInstallInfoFile
     * @throws IOException
     * @throws DataHandlerException
     * @throws GdrException 
     */
    public void saveDeInstallInfo(DeInstallInfo deInstallInfo, File deInstallInfoFile) 
    throws IOException, DataHandlerException, GdrException {
        if (deInstallInfoFile == null) {
            GdrException ex = new GdrException("DeInstallInfo file was null.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "saveDeInstallInfo", ex);
            throw ex;
        }
        
        if (deInstallInfo != null) {
            // Only a non-null info needs the lock, since the null branch below only deletes the
            // file.
            if (!FileLockService.getFileLock(deInstallInfoFile)) {
                GdrException ex = new GdrException("Unable to obtain lock on deinsatll-info.");
                _log.throwing(DeInstallInfoHelper.class.getName(), "saveDeInstallInfo", ex);
                throw ex;
            }
            
            boolean removed = false;
            List<DeInstallRefCount> refCounts = deInstallInfo.getRefCounts();
            if (refCounts == null) {
                refCounts = new ArrayList<DeInstallRefCount>();
            }
            Iterator<DeInstallRefCount> it = refCounts.iterator();
            while (it.hasNext()) {
                DeInstallRefCount refCount = it.next();
                // Ref counts below 2 are dropped before saving, so an entry survives on disk only
                // while two or more owners still hold the file; a count of 1 or less, including
                // -1, is removed here.
                if (refCount.getCount() < 2) {
                    it.remove();
                    removed = true;
                }
            }
            // setRefCounts is called only when something was removed, since the iterator already
            // changed the list in place and an unchanged list needs no reset.
            if (removed) {
                deInstallInfo.setRefCounts(refCounts);
            }
            
            // If the DeInstallInfo is now empty, delete the file.
            if (deInstallInfo.isEmpty()) {
                _log.fine("DeInstall info is empty, deleting deinstall-info file " + deInstallInfoFile);
                // The lock is released before delete, because the file cannot be deleted on some
                // platforms while a lock or open handle remains on it.
                FileLockService.releaseFileLock(deInstallInfoFile);
                if (!deInstallInfoFile.delete()) {
                    _log.warning("Unable to delete deinstall-info file " + deInstallInfoFile);
                }
            } else {
                // Write it out to the specified file.
                RandomAccessFile raf = FileLockService.getRandomAccessFile(deInstallInfoFile);
                save(deInstallInfo, raf);
                // The lock is released only after a successful save; if save throws, this line is
                // skipped and the lock stays held.
                FileLockService.releaseFileLock(deInstallInfoFile);
            }
        } else {
            // If there is no deinstall info, there should not be a
            // deinstall-info file, so delete it.
            if (deInstallInfoFile.exists()) {
                // A failed delete is logged and not thrown, so a stale file can remain and the
                // caller still returns normally.
                if (!deInstallInfoFile.delete()) {
                    _log.warning("Unable to delete deinstall-info file " + deInstallInfoFile);
                }
            }
        }
    }
    
    /**
     * Merges two DeInstallInfo wrapper objects together. This merges the ref counts,
     * the components and their associated files from the second DeInstallInfo into the first.
     *
     * @param deInstallInfo
     * @param additionalInfo
     */
    public void mergeDeInstallInfos(DeInstallInfo deInstallInfo, DeInstallInfo additionalInfo) {
        if (deInstallInfo != null && additionalInfo != null) {
            // Handle the refcounts, they get merged.
            List<DeInstallRefCount> addRefCounts = additionalInfo.getRefCounts();
            if (addRefCounts != null && !addRefCounts.isEmpty()) {
                List<DeInstallRefCount> currRefCounts = deInstallInfo.getRefCounts();
                if (currRefCounts == null || currRefCounts.isEmpty()) {
                    // With no current ref counts, the incoming list object itself is set on the
                    // target, so the two infos then share that list.
                    deInstallInfo.setRefCounts(addRefCounts);
                } else {
                    for (DeInstallRefCount addRefCount : addRefCounts) {
                        // indexOf relies on DeInstallRefCount.equals, so two ref counts for the
                        // same path are one entry and their counts are added together.
                        int index = currRefCounts.indexOf(addRefCount);
                        if (index > -1) {
                            DeInstallRefCount rc = currRefCounts.get(index);
                            int count = rc.getCount();
                            // A current count of -1 or less is treated as unset and replaced by
                            // the incoming count, not summed; for example, -1 plus an incoming 3
                            // gives 3, while 2 plus 3 gives 5.
                            if (count > -1) {
                                count += addRefCount.getCount();
                            } else {
                                count = addRefCount.getCount();
                            }
                            rc.setCount(count);
                        } else {
                            currRefCounts.add(addRefCount);
                        }
                    }
                }
            }
            
            // Get the DeInstallComponent objects that we need to deinstall.
            List<DeInstallComponent> comps = additionalInfo.getComponents();
            List<DeInstallComponent> currComps = deInstallInfo.getComponents();
            if (comps != null && !comps.isEmpty()) {
                if (currComps == null) {
                    currComps = new ArrayList<DeInstallComponent>();
                }
                for (DeInstallComponent comp : comps) {
                    //If this component is already in the component list for
                    //deinstall-info then we just want to make sure there aren't
                    //any new files we need to add to the component.
                    int index = currComps.indexOf(comp);
                    if (index > -1) {
                        DeInstallComponent dic = currComps.get(index);
                        List<DeInstallInfoFile> addFiles = comp.getFiles();
                        List<DeInstallInfoFile> currFiles = dic.getFiles();
                        // Lets make sure we don't already have files
                        // for this component.
                        for (DeInstallInfoFile file : addFiles) {
                            // contains uses DeInstallInfoFile.equals, so files already listed for
                            // the component are not added twice; addFiles and currFiles must both
                            // be non-null.
                            if (!currFiles.contains(file)) {
                                currFiles.add(file);
                            }
                        }
                        dic.setFiles(currFiles);
                        // Otherwise just add the component to the list.
                    } else {
                        currComps.add(comp);
                    }
                }
            }
            
            // Update the DeInstallComponents.
            deInstallInfo.setComponents(currComps);
        }
    }
    
    /**
     * Merges the given DeInstallInfo wrapper with the one at the location
     * specified by deInstallInfoFile, then saves it to the location
     * specified. If an entry in the currrent deinstall-info's list of
     * components to deinstall already exists (same name and version) for one
     * that's being added both will be merged.
     *
     * @param deInstallInfo
     * @param deInstallInfoFile
     * @throws IOException
     * @throws DataHandlerException
     * @throws GdrException 
     */
    public void saveMergedDeInstallInfo(DeInstallInfo deInstallInfo, File deInstallInfoFile)
    throws IOException, DataHandlerException, GdrException {
        // Null or empty input writes nothing, so no lock is taken and the file is left as it is.
        if (deInstallInfo != null && !deInstallInfo.isEmpty()) {
            if (!FileLockService.getFileLock(deInstallInfoFile)) {
                GdrException ex = new GdrException("Unable to obtain lock on deinstall-info.");
                _log.throwing(DeInstallInfoHelper.class.getName(), "mergeDeInstallInfo", ex);
                throw ex;
            }
            
            // Get the existing deinstall information.
            DeInstallInfo dii = null;
            RandomAccessFile raf = FileLockService.getRandomAccessFile(deInstallInfoFile);
            // A zero-length file counts as having no existing info, so the new info is written as
            // is and nothing is parsed.
            if (raf.length() > 0) {
                // The existing info is read through the same locked handle that the save below
                // uses, so nothing else can change the file between read and write.
                dii = getInstance().getDeInstallInfo(raf);
            }
            
            if (dii == null) {
                dii = deInstallInfo;
            } else {
                // Merge the current component set into the one for the existing deinstall info.
                mergeDeInstallInfos(dii, deInstallInfo);
            }
            
            // Save the file back out to the filesystem.
            getInstance().save(dii, raf);
            // On failure the lock is not released, because an exception from the read, merge or
            // save skips this line.
            FileLockService.releaseFileLock(deInstallInfoFile);
        }
    }
    
    /**
     * Returns the DeInstallComponent from the deInstallInfo specified, using
     * the component name specified and the component version specified. If it 
     * can't be found then null will be returned.
     * 
     * @param deInstallInfo
     * @param componentName
     * @param componentVersion
     * @return 
     */
    public DeInstallComponent getComponentFromDeInstallInfo(DeInstallInfo deInstallInfo, String componentName, String componentVersion) {
        DeInstallComponent component = null;
        if (deInstallInfo != null && !StringUtil.isNullOrEmpty(componentName) && !StringUtil.isNullOrEmpty(componentVersion)) {
            List<DeInstallComponent> comps = deInstallInfo.getComponents();
            if (comps != null && !comps.isEmpty()) {
                for (DeInstallComponent comp : comps) {
                    // Name and version must both match exactly; a component whose name or version
                    // is null throws NullPointerException here.
                    if (comp.getName().equals(componentName) && comp.getVersion().equals(componentVersion)) {
                        component = comp;
                        break;
                    }
                }
            }
        }
        return component;
    }

    /**
     * Returns the DeInstallFeature from the DeInstallInfo specified, using
     * the feature name and version specified. If it can't be found then
     * null will be returned.
     * 
     * @param deInstallInfo
     * @param featureName
     * @param featureVersion
     * @return 
     */
    public DeInstallFeature getFeatureFromDeInstallInfo(DeInstallInfo deInstallInfo, String featureName, String featureVersion) {
        DeInstallFeature feature = null;
        if (deInstallInfo != null && !StringUtil.isNullOrEmpty(featureName) && !StringUtil.isNullOrEmpty(featureVersion)) {
            List<DeInstallFeature> features = deInstallInfo.getFeatures();
            if (features != null && !features.isEmpty()) {
                for (DeInstallFeature ftr : features) {
                    if (ftr.getName().equals(featureName) && ftr.getVersion().equals(featureVersion)) {
                        feature = ftr;
                        break;
                    }
                }
            }
        }
        return feature;
    }

    /**
     * Removes the component with the specified name and version from the
     * DeInstallInfo specified. This will only remove the first one found.
     *
     * @param deInstallInfo
     * @param componentName
     * @param componentVersion
     */
    public void removeComponentFromDeInstallInfo(DeInstallInfo deInstallInfo, String componentName, String componentVersion) {
        if (deInstallInfo != null && !StringUtil.isNullOrEmpty(componentName) && !StringUtil.isNullOrEmpty(componentVersion)) {
            List<DeInstallComponent> comps = deInstallInfo.getComponents();
            if (comps != null && !comps.isEmpty()) {
                boolean changed = false;
                Iterator<DeInstallComponent> it = comps.iterator();
                while (it.hasNext()) {
                    DeInstallComponent comp = it.next();
                    // Only the first matching component is removed; later duplicates with the same
                    // name and version stay.
                    if (comp.getName().equals(componentName) && comp.getVersion().equals(componentVersion)) {
                        it.remove();
                        changed = true;
                        break;
                    }
                }
                if (changed) {
                    deInstallInfo.setComponents(comps);
                }
            }
        }
    }

    /**
     * Removes the feature with the specified name and version from the
     * DeInstallInfo specified. This will only remove the first one found.
     * 
     * @param deInstallInfo
     * @param featureName
     * @param featureVersion 
     */
    public void removeFeatureFromDeInstallInfo(DeInstallInfo deInstallInfo, String featureName, String featureVersion) {
        if (deInstallInfo != null && !StringUtil.isNullOrEmpty(featureName) && !StringUtil.isNullOrEmpty(featureVersion)) {
            List<DeInstallFeature> features = deInstallInfo.getFeatures();
            if (features != null && !features.isEmpty()) {
                boolean changed = false;
                Iterator<DeInstallFeature> it = features.iterator();
                while (it.hasNext()) {
                    DeInstallFeature feature = it.next();
                    // Like the component removal, only the first matching feature is removed.
                    if (feature.getName().equals(featureName) && feature.getVersion().equals(featureVersion)) {
                        it.remove();
                        changed = true;
                        break;
                    }
                }
                if (changed) {
                    deInstallInfo.setFeatures(features);
                }
            }
        }
    }
    
    /**
     * Method that is designed to add the files specified to either a feature or
     * component that is in the specified Oracle Home.
     * 
     * @param home
     * @param name
     * @param version
     * @param files
     * @param isFeature
     * @throws GdrException
     * @throws IOException
     * @throws DataHandlerException 
     */
    public void addExtraFilesToDeInstallInfo(File home, String name, String version, Collection<File> files , boolean isFeature) throws GdrException, IOException, DataHandlerException {
        if (home != null && home.isDirectory()) {
            // Get a root wrapper for the deinstall-info.
            DeInstallInfo deInstallInfo = getRootWrapper();
            
            // Handle the files.
            addExtraFilesToDeInstallInfo(deInstallInfo, name, version, files, isFeature, home.getPath());
            
            // The file is placed at home/inventory/deinstall/deinstall-info.xml, as built by
            // getDeInstallInfoFile.
            File deinstallInfoFile = getDeInstallInfoFile(new File(home, "inventory"));
            
            // Merge with the existing deinstall-info and store the result.
            saveMergedDeInstallInfo(deInstallInfo, deinstallInfoFile);
        } else {
            GdrException ex = new GdrException("The home specified was null or was not a directory.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
            throw ex;
        }
    }
    
    /**
     * Method that will add files to a feature or component found in the
     * Oracle Home in the DeInstallInfo instance that is passed in.
     * 
     * @param deInstallInfo
     * @param name
     * @param version
     * @param files
     * @param isFeature
     * @param oracleHomePath
     * @throws GdrException 
     */
    public void addExtraFilesToDeInstallInfo(DeInstallInfo deInstallInfo, String name, String version, Collection<File> files , boolean isFeature, String oracleHomePath) throws GdrException {
        String path;
        if (files != null && !files.isEmpty()) {
            // The name and version are checked only when there are files to add; with a null or
            // empty file collection the method returns without checking them and without changes.
            if (StringUtil.isNullOrEmpty(name, true)) {
                GdrException ex = new GdrException("The name was null or empty.");
                _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
                throw ex;
            }
            if (StringUtil.isNullOrEmpty(version, true)) {
                GdrException ex = new GdrException("The version was null or empty.");
                _log.throwing(DeInstallInfoHelper.class.getName(), "addExtraFilesToDeInstallInfo", ex);
                throw ex;
            }
            int index;
            Map<String,Integer> overwritten = new HashMap<String,Integer>();
            if(isFeature) {
                // Get the feature from the DeInstallInfo file.
                DeInstallFeature feature = new DeInstallFeature(name,version);
                List<DeInstallFeature> features = deInstallInfo.getFeatures();
                boolean featureAdded = false;
                
                // If the feature isn't installed it isn't in the DeInstallInfo.
                if(features == null) {
                    features = new ArrayList<DeInstallFeature>();
                }
                // indexOf relies on equality of DeInstallFeature by name and version, so an
                // existing entry is reused rather than duplicated.
                index = features.indexOf(feature);
                if(index >-1) {
                    // Feature already exists so use the existing DeInstallFeature.
                    feature = features.get(index);
                } else {
                    // Otherwise add it and plan to set it later.
                    features.add(feature);
                    featureAdded = true;
                }
                
                
                List<DeInstallInfoFile> difs = feature.getFiles();
                if (difs == null) {
                    difs = new ArrayList<DeInstallInfoFile>();
                }
                for (File f : files) {
                    DeInstallInfoFile dif = null;
                    path = makeRelativePath(oracleHomePath,f.getPath());
                    // Each absolute path is mapped to 1, and these counts are added to matching
                    // ref counts below.
                    overwritten.put(f.getPath(), 1);
                    dif = new DeInstallInfoFile(path);
                    // Files are appended without a duplicate check, so adding the same file twice
                    // lists it twice; the component getter sorts them through a TreeSet, while the
                    // feature getter does not.
                    difs.add(dif);
                }
                feature.setFiles(difs);
                
                // Set the features if it was added.
                if(featureAdded) {
                    deInstallInfo.setFeatures(features);
                }
            } else {
                // Get the component from the DeInstallInfo file.
                DeInstallComponent comp = new DeInstallComponent(name, version);
                List<DeInstallComponent> components = deInstallInfo.getComponents();
                boolean compAdded = false;
                
                // If the component isn't installed it isn't in the DeInstallInfo.
                if(components == null) {
                    components = new ArrayList<DeInstallComponent>();
                }
                
                index = components.indexOf(comp);
                if(index > -1) {
                    // Get it from the DeInstallInfo.
                    comp = components.get(index);
                } else {
                    // Otherwise add it and plan to set it later.
                    components.add(comp);
                    compAdded = true;
                }
                
                List<DeInstallInfoFile> difs = comp.getFiles();
                if(difs == null) {
                    difs = new ArrayList<DeInstallInfoFile>();
                }
                for (File f : files) {
                    DeInstallInfoFile dif = null;
                    path = makeRelativePath(oracleHomePath,f.getPath());
                    overwritten.put(f.getPath(), 1);
                    dif = new DeInstallInfoFile(path);
                    difs.add(dif);
                }
                comp.setFiles(difs);
                
                // Set the components if it was added.
                if(compAdded) {
                    deInstallInfo.setComponents(components);
                }
            }
            
            // Update the DeInstallInfo file's RefCounts.
            getInstance().updateDeInstallRefCounts(deInstallInfo, overwritten, false);
        }
    }
    
    /**
     * Method that will properly update the DeInstallInfo's RefCount object
     * with the files specified in the Map passed in.
     * 
     * @param deInstallInfo
     * @param overwritten
     * @param add 
     */
    public void updateDeInstallRefCounts(DeInstallInfo deInstallInfo, Map<String, Integer> overwritten, boolean add) {
        if(overwritten != null && !overwritten.isEmpty()) {
            // deInstallInfo is not null-checked and is used only when the map has entries.
            List<DeInstallRefCount> refCounts = deInstallInfo.getRefCounts();

            // If there is no list of refcounts yet, start a new one.
            if(refCounts == null) {
                refCounts = new ArrayList<DeInstallRefCount>();
            }

            // For every file in the overwritten map
            for(String path: overwritten.keySet()) {
                // Construct a ref count for the file.
                DeInstallRefCount refCount = new DeInstallRefCount(path);
                // indexOf matches ref counts by path, and that path is the absolute file path used
                // as the map key.
                int index = refCounts.indexOf(refCount);
                
                // If it exists in the ref counts list increase it by the mapped count.
                if(index > -1) {
                    refCount = refCounts.get(index);
                    // The mapped count is added to an existing entry; for example, a count of 2
                    // and a mapped 1 become 3.
                    refCount.setCount(refCount.getCount() + overwritten.get(path));
                } else {
                    // If it doesn't exist then create it and add it to the
                    // list IF add is set.
                    if(add) {
                        // A new entry starts at the mapped count plus one; for example, a mapped 1
                        // is stored as 2, which keeps it past the count-below-2 pruning in
                        // saveDeInstallInfo.
                        refCount.setCount(overwritten.get(path) + 1);
                        refCounts.add(refCount);
                    }
                }
            }
            // Set the ref counts.
            deInstallInfo.setRefCounts(refCounts);
        }
    }
    
    /**
     * Method that returns a collection of absolute File paths for the 
     * Component passed in from the DeInstallInfo object.
     * 
     * @param home
     * @param deInstallInfo
     * @param component
     * @return
     * @throws GdrException 
     */
    public Collection<File> getExtraFilesFromDeInstallInfo(File home, DeInstallInfo deInstallInfo, Component component) throws GdrException {
        if (component != null && deInstallInfo != null) {
            // Get the files from the deinstall-info that were overwritten
            // by this component.
            DeInstallComponent comp = getComponentFromDeInstallInfo(deInstallInfo, component.getName(), component.getVersion());
            if (comp != null) {
                // Sort the paths in a tree set, which automatically filters
                // out any duplicate entries.
                TreeSet<DeInstallInfoFile> deInstallFiles = new TreeSet<DeInstallInfoFile>(comp.getFiles());
                if (deInstallFiles != null && !deInstallFiles.isEmpty()) {
                    List<File> files = new ArrayList<File>(deInstallFiles.size());
                    for (DeInstallInfoFile deInstallFile : deInstallFiles) {
                        String path = deInstallFile.getPath();
                        String parentPath = "";
                        // Every ancestor directory of each file is collected, so for a path
                        // a/b/c.jar the list gets home/a, home/a/b and home/a/b/c.jar, each once.
                        for (String subDir : path.split(Pattern.quote(File.separator))) {
                            if (!subDir.isEmpty()) {
                                parentPath = parentPath + File.separator + subDir;
                                File absoluteParentPath = new File(makeAbsolutePath(home.getPath(), parentPath));
                                if (!files.contains(absoluteParentPath)) {
                                    files.add(absoluteParentPath);
                                }
                            }
                        }
                    }
                    // Reversing puts children after parents in reverse order, so deepest entries
                    // come first and they can be deleted before their parent directories.
                    Collections.reverse(files);
                    return files;
                }
            }
        }
        return null;
    }
    
    /**
     * Method that returns a collection of absolute File paths for the 
     * Feature passed in from the DeInstallInfo object.
     * 
     * @param home
     * @param deInstallInfo
     * @param feature
     * @return
     * @throws GdrException 
     */
    public Collection<File> getExtraFilesFromDeInstallInfo(File home, DeInstallInfo deInstallInfo, FeatureSet feature) throws GdrException {
        if(feature != null && deInstallInfo != null) {
            // Get the files from the deinstall-info that were overwritten
            // by this feature.
            DeInstallFeature dif = getFeatureFromDeInstallInfo(deInstallInfo, feature.getName(), feature.getVersion());
            if(dif != null) {
                List<DeInstallInfoFile> deInstallFiles = dif.getFiles();
                if(deInstallFiles != null && !deInstallFiles.isEmpty()) {
                    List<File> files = new ArrayList<File>(deInstallFiles.size());
                    for(DeInstallInfoFile deInstallFile: deInstallFiles) {
                        String path = deInstallFile.getPath();
                        String parentPath = "";
                        // Unlike the component version, duplicates and order come from the stored
                        // list as is.
                        for (String subDir : path.split(Pattern.quote(File.separator))) {
                            if (!subDir.isEmpty()) {
                                parentPath = parentPath + File.separator + subDir;
                                File absoluteParentPath = new File(makeAbsolutePath(home.getPath(), parentPath));
                                if (!files.contains(absoluteParentPath)) {
                                    files.add(absoluteParentPath);
                                }
                            }
                        }
                    }
                    Collections.reverse(files);
                    return files;
                }
            }
        }
        return null;
    }
    
    /**
     * Method to take the full file path passed in into the relative path
     * of the specified ORACLE_HOME.
     * 
     * @param oraHome
     * @param filePath
     * @throws GdrException
     * @return 
     */
    private String makeRelativePath(String oraHome, String filePath) throws GdrException {
        if (oraHome == null || oraHome.isEmpty()) {
            GdrException ex = new GdrException("oraHome was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeRelativePath", ex);
            throw ex;
        }
        if (filePath == null || filePath.isEmpty()) {
            GdrException ex = new GdrException("filePath was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeRelativePath", ex);
            throw ex;
        }
        // Only the length of oraHome is cut off when filePath contains it anywhere, not only at
        // the start; for example, "/oh" and "/oh/lib/x.jar" give "/lib/x.jar", and a path without
        // the home is returned unchanged.
        if (filePath.contains(oraHome)) {
            return filePath.substring(oraHome.length());
        }
        return filePath;
    }
    
    /**
     * Method that takes the relative path from the specified ORACLE_HOME
     * and converts it to an absolute path.
     * 
     * @param oraHome
     * @param filePath
     * @throws GdrException
     * @return 
     */
    private String makeAbsolutePath(String oraHome, String filePath) throws GdrException {
        if(oraHome == null || oraHome.isEmpty()) {
            GdrException ex = new GdrException("oraHome was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeAbsolutePath", ex);
            throw ex;
        }
        if(filePath == null || filePath.isEmpty()) {
            GdrException ex = new GdrException("filePath was null or empty.");
            _log.throwing(DeInstallInfoHelper.class.getName(), "makeAbsolutePath", ex);
            throw ex;
        }
        // This is plain concatenation with no separator added, so it expects filePath to start
        // with a separator, as the relative paths from makeRelativePath and the parent paths built
        // above do.
        return oraHome.concat(filePath);
    }
}
