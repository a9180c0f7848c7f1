/*
 * Reads, queries, builds and edits installer-info models: a tree of distribution entries that hold
 * feature entries, which hold component entries, each with a name and version that may be literal
 * or a regex. Lookups descend the tree one level at a time through isNameVersionMatch and return
 * the first hit, or null. createInstallerDistributionInfo writes per-platform sizes that
 * getInstallerFeatureSize later sums, and both rely on the same ALL_PLATFORMS marker.
 * createComponentFilterInstallerInfo builds a wildcard tree of unpackaged components;
 * mergeInstallerInfoPackagingStates copies those flags onto a shiphome tree, and
 * getFilteredComponents reads them back.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.nfo.ExternalDeps;
import com.oracle.cie.gdr.dao.nfo.ExternalFeatureReference;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerFeatureInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerPackageInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerSizeInfo;
import com.oracle.cie.gdr.dao.nfo.RegexReference;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Singleton helper bound to InstallerInfo through the class token passed to the GdrHelper
 * constructor; the overrides below supply the root element name and directory for this model type.
 */
public class InstallerInfoHelper extends GdrHelper<InstallerInfo> {
    private final static Logger _log = Logger.getLogger(InstallerInfoHelper.class.getName());
    
    public final static String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/nfo";
    
    public final static String EXTERNAL_DEPS = "installer-info";
    public final static String INSTALLER_INFO_FILE_NAME = "installer-info.xml";
    public final static String INSTALLER_INFO_DIR = "info";
    
    /**
     * Created eagerly when the class loads; with the private constructor this is the only
     * instance, so every caller shares it.
     */
    private static final InstallerInfoHelper _instance = new InstallerInfoHelper();

    public static InstallerInfoHelper getInstance() {
        return _instance;
    }

    private InstallerInfoHelper() {
        super(InstallerInfo.class);
    }
    
    public String getNamespace() {
        return NAMESPACE;
    }
    
    @Override
    public String getRootElement() {
        return EXTERNAL_DEPS;
    }

    @Override
    public String getPath() {
        return INSTALLER_INFO_DIR;
    }
    
    /**
     * Converts a map of feature references to their distributions into an ExternalDeps object of
     * name/version references.
     */
    public ExternalDeps getExternalDeps(Map<FeatureSetReference, Set<Distribution>> externaldists) {
        ExternalDeps extDeps = new ExternalDeps();
        
        // A null or empty map yields an ExternalDeps whose feature list was never set, rather than
        // one holding an empty list.
        if (externaldists != null && !externaldists.isEmpty()) {
            
            List<ExternalFeatureReference> externalFeatures = new ArrayList<ExternalFeatureReference>();
            
            // Each feature key becomes one external reference, and every distribution in its set
            // becomes a name/version Reference; output order follows the map's iteration order, so
            // a HashMap gives no fixed order.
            for (FeatureSetReference feature : externaldists.keySet()) {
                ExternalFeatureReference extftr = new ExternalFeatureReference(feature.getName(), feature.getVersion());
                Set<Distribution> dists = externaldists.get(feature);
                List<Reference> distRefs = new ArrayList<Reference>();
                for (Distribution dist : dists) {
                    distRefs.add(new Reference(dist.getName(), dist.getVersion()));
                }
                extftr.setDistributions(distRefs);
                externalFeatures.add(extftr);
            }
            extDeps.setFeatures(externalFeatures);
        }
        
        return extDeps;
    }
    
    public InstallerInfo getInstallerInfo(File installerInfoFile) throws IOException, DataHandlerException, 
            GdrException {        
        // A null path, a directory or a missing file fails here with a GdrException, logged
        // through Logger.throwing before it is thrown; the message shows "null" when no file was
        // given.
        if (installerInfoFile == null || !installerInfoFile.isFile()) {
            GdrException ex = new GdrException("Installer info file specified was invalid: " + 
                    installerInfoFile);
            _log.throwing(InstallerInfoHelper.class.getName(), "getInstallerInfo", ex);
            throw ex;
        }
        return getRootWrapper(installerInfoFile);
    }
    
    /**
     * No pre-check here: the open RandomAccessFile goes straight to getRootWrapper, so any failure
     * comes from that call.
     */
    public InstallerInfo getInstallerInfo(RandomAccessFile installerInfoFile) throws IOException, 
        DataHandlerException, GdrException {
        return getRootWrapper(installerInfoFile);
    }
    
    /**
     * Returns the first distribution entry, in list order, whose name and version accept the given
     * literal pair; a stored regex such as ".*" accepts any value. Returns null when installerInfo
     * or its package info is null or when nothing matches.
     */
    public InstallerDistributionInfo getInstallerDistributionInfo(InstallerInfo installerInfo, String name, String version) {
        if (installerInfo != null) {
            InstallerPackageInfo packageInfo = installerInfo.getInstallerPackageInfo();
            if (packageInfo != null) {
                List<InstallerDistributionInfo> dinfos = packageInfo.getInstallerDistributionInfo();
                for (InstallerDistributionInfo dinfo : dinfos) {
                    if (isNameVersionMatch(dinfo, name, version)) {
                        return dinfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Takes the first distribution entry without any matching, for files that describe one
     * distribution; returns null when there is no package info or the list is null or empty.
     */
    public InstallerDistributionInfo getInstallerDistributionInfo(InstallerInfo installerInfo) {
        if (installerInfo != null) {
            InstallerPackageInfo packageInfo = installerInfo.getInstallerPackageInfo();
            if (packageInfo != null) {
                List<InstallerDistributionInfo> dinfos = packageInfo.getInstallerDistributionInfo();
                if (dinfos != null && !dinfos.isEmpty()) {
                    return dinfos.get(0);
                }
            }
        }
        return null;
    }
    
    /**
     * First feature entry under the distribution whose name and version accept the literal pair,
     * or null if the distribution is null, has no features or none match.
     */
    public InstallerFeatureInfo getInstallerFeatureInfo(InstallerDistributionInfo distributionInfo, String name, String version) {
        if (distributionInfo != null) {
            List<InstallerFeatureInfo> finfos = distributionInfo.getInstallerFeatureInfo();
            if (finfos != null && !finfos.isEmpty()) {
                for (InstallerFeatureInfo finfo : finfos) {
                    if (isNameVersionMatch(finfo, name, version)) {
                        return finfo;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * First component entry under the feature whose name and version accept the literal pair, or
     * null.
     */
    public InstallerComponentInfo getInstallerComponentInfo(InstallerFeatureInfo featureInfo, String name, String version) {
        if (featureInfo != null) {
            List<InstallerComponentInfo> cinfos = featureInfo.getInstallerComponentInfo();
            if (cinfos != null && !cinfos.isEmpty()) {
                for (InstallerComponentInfo cinfo : cinfos) {
                    if (isNameVersionMatch(cinfo, name, version)) {
                        return cinfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The reference supplies the pattern and the arguments are the literal values tested against
     * it. String.matches needs the whole string to match, so a stored regex name "web.*" accepts
     * "webapp" but not "mywebapp". name and version must be non-null, because a method is called
     * on each.
     */
    public boolean isNameVersionMatch(RegexReference reference, 
            final String name, final String version) {
        boolean nameMatches = 
            reference.isNameRegex() ? 
                name.matches(reference.getName()) : 
                name.equals(reference.getName());
        boolean versionMatches = 
            reference.isVersionRegex() ? 
                version.matches(reference.getVersion()) : 
                version.equals(reference.getVersion());
        // The non-short-circuit & evaluates the version test even when the name fails, so an
        // invalid version regex still throws PatternSyntaxException.
        return (nameMatches & versionMatches);                                        
    }

    /**
     * Two-step lookup: the feature entry by the FeatureSet's name and version, then the component
     * entry inside it; null if any argument is null or either step finds nothing.
     */
    public InstallerComponentInfo getInstallerComponentInfo(InstallerDistributionInfo distributionInfo, 
            FeatureSet feature, ComponentReference component) {

        if (distributionInfo != null && feature != null && component != null) {

            InstallerFeatureInfo finfo = getInstallerFeatureInfo(distributionInfo, 
                                                                 feature.getName(), 
                                                                 feature.getVersion());
            if (finfo != null) {
                return getInstallerComponentInfo(finfo, component.getName(), component.getVersion());
            }
        }
        return null;
    }
    
    /**
     * Total size on the current platform of the packaged components under the matching feature; 0
     * when the feature is not found.
     */
    public long getInstallerFeatureSize(InstallerDistributionInfo distributionInfo, 
            String name, String version) {
        
        long size = 0;
        
        InstallerFeatureInfo finfo = 
            getInstance().getInstallerFeatureInfo(distributionInfo, name, version);
        
        if (finfo != null) {
            String currentPlatform = PlatformInfoHelper.getInstance().getCurrentPlatformName();
            List<InstallerComponentInfo> cinfos = finfo.getInstallerComponentInfo();
            if (cinfos != null && !cinfos.isEmpty()) {
                for (InstallerComponentInfo cinfo : cinfos) {
                    // Components marked unpackaged add nothing, whatever size entries they carry.
                    if (cinfo.isPackaged()) {
                        List<InstallerSizeInfo> sinfos = cinfo.getInstallerSizeInfo();
                        if (sinfos != null && !sinfos.isEmpty()) {
                            for (InstallerSizeInfo sinfo : sinfos) {
                                String platform = sinfo.getPlatform();
                                // An entry counts when its platform is null, the ALL_PLATFORMS
                                // marker written by createInstallerDistributionInfo, or the
                                // current platform. Example on linux with entries
                                // ALL_PLATFORMS=30, linux=100 and windows=100: 30 + 100 = 130.
                                if (platform != null && 
                                    !(platform.equals("ALL_PLATFORMS") || 
                                      platform.equals(currentPlatform))) {
                                    continue;
                                }
                                size += sinfo.getSize();
                            }
                        }
                    }
                }
            }
        }
        return size;
    }
    
    /**
     * Builds a new distribution entry from literal names, with the regex flags left as the
     * constructors set them. compMap must not be null; one feature entry is added for each key, in
     * the map's iteration order.
     */
    public InstallerDistributionInfo createInstallerDistributionInfo(String distName,
                                                                     String distVersion,
                                                                     Map<FeatureSet, Collection<Component>> compMap) {
        
        List<InstallerFeatureInfo> finfos = new ArrayList<InstallerFeatureInfo>();
        
        for (FeatureSet feature : compMap.keySet()) {
            InstallerFeatureInfo finfo = new InstallerFeatureInfo(feature.getName(), 
                                                                  feature.getVersion());
            finfos.add(finfo);
            // Component entries come from the feature's own references, not from the map's
            // collection; the collection is only searched for the Component whose targets give
            // sizes. A feature with no references gets no component list.
            List<ComponentReference> compRefs = feature.getComponentReferences();
            if (compRefs != null && !compRefs.isEmpty()) {
                List<InstallerComponentInfo> cinfos = new ArrayList<InstallerComponentInfo>();
                for (ComponentReference compRef : compRefs) {
                    InstallerComponentInfo cinfo = 
                        new InstallerComponentInfo(compRef.getName(), 
                                                   compRef.getVersion());
                    boolean packaged = compRef.isPackaged();
                    cinfo.setPackaged(packaged);
                    cinfos.add(cinfo);
                    // Only packaged references get sizes; when ComponentHelper finds no matching
                    // Component, the entry is kept without size info.
                    if (packaged) {
                        Collection<Component> components = compMap.get(feature);
                        Component component = 
                            ComponentHelper.getInstance().getComponent(components, compRef);
                        if (component != null) {
                            Collection<ComponentTarget> targets = component.getComponentTargets();
                            // Per-platform totals for this one component, summed across all of its
                            // targets.
                            Map<String,Long> platSizes = new HashMap<String,Long>();
                            if (targets != null && !targets.isEmpty()) {
                                for (ComponentTarget target : targets) {
                                    Set<String> platforms = target.getPlatforms();
                                    // A target that lists platforms adds its full size to each of
                                    // them; a target with none adds to ALL_PLATFORMS. Example:
                                    // target A of size 100 on {linux, windows} and target B of
                                    // size 30 with no platforms give linux=100, windows=100,
                                    // ALL_PLATFORMS=30.
                                    if (platforms != null && !platforms.isEmpty()) {
                                        for (String platform : platforms) {
                                            long size = platSizes.containsKey(platform) ? 
                                                          platSizes.get(platform) : 0;
                                            platSizes.put(platform, size + target.getSize());
                                        }
                                    } 
                                    else {
                                        long size = platSizes.containsKey("ALL_PLATFORMS") ? 
                                                      platSizes.get("ALL_PLATFORMS") : 0;
                                        platSizes.put("ALL_PLATFORMS", size + target.getSize());
                                    }
                                }
                            }                            
                            // One size entry per platform key, in HashMap order, which is not
                            // fixed; a component without targets gets no size list at all.
                            if (!platSizes.isEmpty()) {
                                List<InstallerSizeInfo> sizeInfos = new ArrayList<InstallerSizeInfo>();
                                for (String platform : platSizes.keySet()) {
                                    InstallerSizeInfo sizeInfo = new InstallerSizeInfo();
                                    sizeInfo.setPlatform(platform);
                                    sizeInfo.setSize(platSizes.get(platform));
                                    sizeInfos.add(sizeInfo);
                                }
                                cinfo.setInstallerSizeInfo(sizeInfos);                                                            
                            }
                        }
                    }
                }
                finfo.setInstallerComponentInfo(cinfos);
            }
        }
        
        InstallerDistributionInfo dinfo = new InstallerDistributionInfo(distName, distVersion);
        dinfo.setInstallerFeatureInfo(finfos);
        
        return dinfo;
    }
    
    /**
     * Copies each Component's disk number onto the matching component entry already present under
     * the named distribution and feature. Entries are only updated, never added, and anything
     * without a match is skipped. compMap is read only after the distribution is found, so it may
     * be null when installerInfo is null or the distribution is missing.
     */
    public void updateInstallerInfo(InstallerInfo installerInfo, String distName, String distVersion, 
                                    Map<FeatureSet, Collection<Component>> compMap) {
        
        if (installerInfo != null) {
            InstallerDistributionInfo distInfo = 
                getInstallerDistributionInfo(installerInfo, distName, distVersion);
            if (distInfo != null) {
                for (FeatureSet feature : compMap.keySet()) {
                    InstallerFeatureInfo featureInfo = 
                        getInstallerFeatureInfo(distInfo, feature.getName(), feature.getVersion());
                    if (featureInfo != null) {
                        Collection<Component> components = compMap.get(feature);
                        for (Component component : components) {
                            InstallerComponentInfo componentInfo = 
                                getInstallerComponentInfo(featureInfo, component.getName(), component.getVersion());
                            if (componentInfo != null) {
                                int disk = component.getDisk();
                                if (disk != componentInfo.getDisk()) {
                                    componentInfo.setDisk(disk);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Builds a filter document with one distribution and one feature whose name and version are
     * the regex ".*", so isNameVersionMatch against them accepts any distribution and feature.
     * Every given component sits under them, marked unpackaged.
     */
    public InstallerInfo createComponentFilterInstallerInfo(Set<Reference> components) {
        
        InstallerInfo installerInfo = new InstallerInfo();

        // With a null or empty set, the returned InstallerInfo is new and its package info is
        // never requested or filled.
        if (components != null && !components.isEmpty()) {

            List<InstallerComponentInfo> cinfos = new ArrayList<InstallerComponentInfo>();
            for (Reference ref : components) {
                InstallerComponentInfo cinfo = new InstallerComponentInfo(ref.getName(), ref.getVersion());
                // false marks the component as filtered out; getFilteredComponents and
                // mergeInstallerInfoPackagingStates read this flag.
                cinfo.setPackaged(false);
                cinfos.add(cinfo);
            }
                
            InstallerFeatureInfo finfo = new InstallerFeatureInfo(".*", ".*");
            finfo.setNameRegex(true);
            finfo.setVersionRegex(true);
            finfo.setInstallerComponentInfo(cinfos);
            
            List<InstallerFeatureInfo> finfos = new ArrayList<InstallerFeatureInfo>();
            finfos.add(finfo);

            InstallerDistributionInfo dinfo = new InstallerDistributionInfo(".*", ".*");
            dinfo.setNameRegex(true);
            dinfo.setVersionRegex(true);
            dinfo.setInstallerFeatureInfo(finfos);
            
            List<InstallerDistributionInfo> dinfos = new ArrayList<InstallerDistributionInfo>();
            dinfos.add(dinfo);
            
            installerInfo.getInstallerPackageInfo(true).setInstallerDistributionInfo(dinfos);
        }
        
        return installerInfo;
    }
    
    /**
     * Collects every component entry marked unpackaged across all distributions and features and
     * returns the entries themselves as References. Duplicates are kept; a null input or a missing
     * level yields an empty collection. For a tree built by createComponentFilterInstallerInfo,
     * this returns the components of the original set.
     */
    public Collection<Reference> getFilteredComponents(InstallerInfo installerInfo) {
        
        Collection<Reference> filteredComponents = new ArrayList<Reference>();
        
        if (installerInfo != null) {
            
            InstallerPackageInfo installerPackageInfo = 
                installerInfo.getInstallerPackageInfo();
            
            if (installerPackageInfo != null) {
            
                List<InstallerDistributionInfo> installerDistributionInfos = 
                    installerPackageInfo.getInstallerDistributionInfo();
                
                if (installerDistributionInfos != null && !installerDistributionInfos.isEmpty()) {
                    
                    for (InstallerDistributionInfo installerDistributionInfo : 
                                                   installerDistributionInfos) {
                    
                        List<InstallerFeatureInfo> installerFeatureInfos = 
                            installerDistributionInfo.getInstallerFeatureInfo();
                        
                        if (installerFeatureInfos != null && !installerFeatureInfos.isEmpty()) {
                                
                            for (InstallerFeatureInfo installerFeatureInfo : 
                                                      installerFeatureInfos) {
                                
                                List<InstallerComponentInfo> installerComponentInfos = 
                                    installerFeatureInfo.getInstallerComponentInfo();
                                
                                if (installerComponentInfos != null && !installerComponentInfos.isEmpty()) {
                                    
                                    for (InstallerComponentInfo installerComponentInfo : 
                                                              installerComponentInfos) {
                                        
                                        if (!installerComponentInfo.isPackaged()) {
                                            filteredComponents.add(installerComponentInfo);
                                        }
                                    }
                                }
                            }
                        }                            
                    }
                }
            }
        }
        return filteredComponents;
    }
    
    /**
     * Copies the packaged flag from ouiConfig component entries onto shiphome component entries
     * and changes only the shiphome tree. At each level the ouiConfig entry supplies the pattern
     * and the shiphome entry's name and version are the literals. This way the wildcard entries
     * from createComponentFilterInstallerInfo match every shiphome distribution and feature; a
     * filter for component X 1.0 sets packaged=false on X 1.0 in every shiphome feature that lists
     * it.
     */
    public void mergeInstallerInfoPackagingStates(InstallerInfo shiphomeInstallerInfo,
            InstallerInfo ouiConfigInstallerInfo) {
        
        if (shiphomeInstallerInfo != null && ouiConfigInstallerInfo != null) {
            
            InstallerPackageInfo ouiConfigPackagingInfo = ouiConfigInstallerInfo.getInstallerPackageInfo();
            InstallerPackageInfo shiphomePackagingInfo = shiphomeInstallerInfo.getInstallerPackageInfo();
            
            if (ouiConfigPackagingInfo != null && shiphomePackagingInfo != null) {

                List<InstallerDistributionInfo> ouiConfigDistInfos = ouiConfigPackagingInfo.getInstallerDistributionInfo();
                List<InstallerDistributionInfo> shiphomeDistInfos = shiphomePackagingInfo.getInstallerDistributionInfo();
                
                // A null or empty list on either side ends the descent for that pair, and flags
                // below it stay as they were.
                if (ouiConfigDistInfos != null && !ouiConfigDistInfos.isEmpty() && 
                    shiphomeDistInfos != null && !shiphomeDistInfos.isEmpty()) {
                    for (InstallerDistributionInfo ouiConfigDistInfo : ouiConfigDistInfos) {
                        for (InstallerDistributionInfo shiphomeDistInfo : shiphomeDistInfos) {
                            if (isNameVersionMatch(ouiConfigDistInfo, shiphomeDistInfo.getName(), 
                                    shiphomeDistInfo.getVersion())) {
                                List<InstallerFeatureInfo> ouiConfigFeatureInfos = ouiConfigDistInfo.getInstallerFeatureInfo();
                                List<InstallerFeatureInfo> shiphomeFeatureInfos = shiphomeDistInfo.getInstallerFeatureInfo();
                                if (ouiConfigFeatureInfos != null && !ouiConfigFeatureInfos.isEmpty() && 
                                    shiphomeFeatureInfos != null && !shiphomeFeatureInfos.isEmpty()) {
                                    for (InstallerFeatureInfo ouiConfigFeatureInfo : ouiConfigFeatureInfos) {
                                        for (InstallerFeatureInfo shiphomeFeatureInfo : shiphomeFeatureInfos) {
                                            if (isNameVersionMatch(ouiConfigFeatureInfo, shiphomeFeatureInfo.getName(),
                                                    shiphomeFeatureInfo.getVersion())) {
                                                List<InstallerComponentInfo> ouiConfigComponentInfos = ouiConfigFeatureInfo.getInstallerComponentInfo();
                                                List<InstallerComponentInfo> shiphomeComponentInfos = shiphomeFeatureInfo.getInstallerComponentInfo();
                                                if (ouiConfigComponentInfos != null && !ouiConfigComponentInfos.isEmpty() && 
                                                    shiphomeComponentInfos != null && !shiphomeComponentInfos.isEmpty()) {
                                                    for (InstallerComponentInfo ouiConfigComponentInfo : ouiConfigComponentInfos) {
                                                        for (InstallerComponentInfo shiphomeComponentInfo : shiphomeComponentInfos) {
                                                            if (isNameVersionMatch(ouiConfigComponentInfo, shiphomeComponentInfo.getName(),
                                                                   shiphomeComponentInfo.getVersion())) {
                                                                // Every matching pair is applied in ouiConfig list
                                                                // order, so when several ouiConfig entries match one
                                                                // shiphome component, the last of them decides its
                                                                // flag.
                                                                shiphomeComponentInfo.setPackaged(ouiConfigComponentInfo.isPackaged());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
