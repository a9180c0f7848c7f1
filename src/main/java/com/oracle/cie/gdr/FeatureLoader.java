package com.oracle.cie.gdr;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.dependency.TVertex;
import com.oracle.cie.dependency.VKey;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.DependencyRef;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionConflictException;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Loads {@link FeatureSet}s from feature references and keeps them sorted in reverse dependency order.
 * 
 */
public class FeatureLoader
{
    private static final Logger _log = Logger.getLogger(FeatureLoader.class.getName());
    private Set<FeatureSet> _featureSets;
    protected MetaDataHome _metaDataHome;

    protected FeatureLoader()
    {
    }

    /**
     * Simplified ctor that delegates to {@linkplain #FeatureLoader(MetaDataHome, Set)} with a new
     * {@link MetaDataHome} constructed using the specified <tt>metaDataDir</tt>
     * 
     * @param   metaDataDir       The meta-data directory with <tt>gdr</tt> appearing one level below it.
     * @param   featureRefs       Set of all the features that will determine which component target files to select
     *          for  the meta-data graph.
     * @throws  com.oracle.cie.gdr.utils.GdrException          Thrown if:
     *                                                                  <ul>
     *                                                                  <li>Invalid feature meta-data or feature
     *                                                                    selection meta-data is encountered.</li>
     *                                                                  <li>Unresolvable dependency exceptions occur.</li>
     *                                                                  </ul>
     * @throws  java.io.IOException           Thrown for IO type errors reading persisted meta-data.
     * @throws  com.oracle.cie.common.dao.DataHandlerException         Thrown if errors occur when trying to
     *           unmarshal xml meta-data
     */
    public FeatureLoader(File metaDataDir, Set<FeatureSetReference> featureRefs)
                  throws GdrException, IOException, DataHandlerException
    {
        this(new MetaDataHome(metaDataDir), featureRefs, null);
    }
    /**
     * Creates a {@link FeatureSet} graph using only the features selected for.
     * @param   metaDataHome      Object representing the meta-data root dir.
     * @param   featureRefs       Set of all the features that will determine which component target files to select
     *          for  the meta-data graph.
     * @throws  com.oracle.cie.gdr.utils.GdrException          Thrown if:
     *                                                                  <ul>
     *                                                                  <li>Invalid feature meta-data or feature
     *                                                                    selection meta-data is encountered.</li>
     *                                                                  <li>Unresolvable dependency exceptions occur.</li>
     *                                                                  </ul>
     * @throws  java.io.IOException           Thrown for IO type errors reading persisted meta-data.
     * @throws  com.oracle.cie.common.dao.DataHandlerException         Thrown if errors occur when trying to
     *           unmarshal xml meta-data
     */
    public FeatureLoader(MetaDataHome metaDataHome, Set<FeatureSetReference> featureRefs)
                  throws GdrException, IOException, DataHandlerException
    {
        this(metaDataHome, featureRefs, null);
    }
    /**
     * Creates a {@link FeatureSet} graph using only the features selected for.
     * @param   metaDataHome      Object representing the meta-data root dir.
     * @param   featureRefs       Set of all the features that will determine which component target files to select
     *          for  the meta-data graph.
     * @param   features          Set of feature sets to be added to the graph.
     * @throws  com.oracle.cie.gdr.utils.GdrException          Thrown if:
     *                                                                  <ul>
     *                                                                  <li>Invalid feature meta-data or feature
     *                                                                    selection meta-data is encountered.</li>
     *                                                                  <li>Unresolvable dependency exceptions occur.</li>
     *                                                                  </ul>
     * @throws  java.io.IOException           Thrown for IO type errors reading persisted meta-data.
     * @throws  com.oracle.cie.common.dao.DataHandlerException         Thrown if errors occur when trying to
     *           unmarshal xml meta-data
     */
    public FeatureLoader(MetaDataHome metaDataHome,
                                   Set<FeatureSetReference> featureRefs, Set<FeatureSet> features)
                  throws GdrException, IOException, DataHandlerException
    {
        _metaDataHome = metaDataHome;
        init(featureRefs, features);
    }

    public Set<FeatureSet> getFeatureSets()
    {
        return _featureSets;
    }
    
    protected void init(Set<FeatureSetReference> featuresRefs,
                        Set<FeatureSet> features)
                         throws GdrException, IOException, DataHandlerException
    {
        // At least one of the two inputs must be non-empty; both may be supplied, and then both
        // are merged.
        if ((featuresRefs == null || featuresRefs.isEmpty()) &&
            (features == null || features.isEmpty()) )
        {
            GdrException ex = new GdrException("No features were provided.");
            _log.throwing(FeatureLoader.class.getName(), "init", ex);
            throw ex;
        }
        if (_metaDataHome == null)
        {
            GdrException ex = new GdrException("The meta-data home provided was null.");
            _log.throwing(FeatureLoader.class.getName(), "init", ex);
            throw ex;
        }
        loadMetaData(featuresRefs, features);
        
    }
    
    protected void loadMetaData(Set<FeatureSetReference> featuresRefs,
                                Set<FeatureSet> features)
                                  throws GdrException, IOException, DataHandlerException
    {
        if (featuresRefs != null && !featuresRefs.isEmpty())
        {
            // Referenced features and their resolved dependencies are loaded first; directly
            // supplied features are added after them and, as set members, are not duplicated.
            _featureSets = loadFeatureSets(featuresRefs, _metaDataHome.getGdrMetaDataHome());
        }
        if (features != null && !features.isEmpty())
        {
            if (_featureSets == null)
            {
                _featureSets = new LinkedHashSet<FeatureSet>();
            }
            _featureSets.addAll(features);
        }
        // Reached when every reference was external and no features were supplied, since external
        // references are never loaded.
        if (_featureSets == null || _featureSets.isEmpty())
        {
            GdrException ex = new GdrException("No feature sets were loaded.");
            _log.throwing(FeatureLoader.class.getName(), "loadMetaData", ex);
            throw ex;
        }
        // The field is replaced with the sorted set, so getFeatureSets returns features in reverse
        // dependency order rather than load order.
        _featureSets = this.sortFeatureSets(_featureSets);
        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Loaded " + _featureSets.size() + " feature sets.");
        }
    }
    
    protected Set<FeatureSet> sortFeatureSets(Set<FeatureSet> featureSets)
    {
        return FeatureSetHelper.getInstance().getSortedByReverseDependencyOrder(featureSets);
    }
    
    /**
     * Returns null when either argument is null or empty, or when no loaded feature matches both
     * name and version exactly.
     */
    public FeatureSet getFeatureSet(String name, String version)
    {
        if (!StringUtil.isNullOrEmpty(name) && !StringUtil.isNullOrEmpty(version))
        {
            for (FeatureSet feature : getFeatureSets())
            {
                if (name.equals(feature.getName()) && version.equals(feature.getVersion()))
                {
                    return feature;
                }
            }
        }
        return null;
    }
    
    /**
     * Merged into a HashSet, so a component referenced by several features appears once and the
     * feature order is not kept.
     */
    public Set<Reference> getComponentReferences()
    {
        Set<Reference> compRefs = new HashSet<Reference>();
        Set<FeatureSet> features = getFeatureSets();
        for (FeatureSet feature : features)
        {
            compRefs.addAll(feature.getComponentReferences());
        }
        return compRefs;
    }
    
    public void saveFeatures(File dir) throws GdrException, DataHandlerException, IOException
    {
        FeatureSetHelper.getInstance().saveFeatureSets(getFeatureSets(), dir);
    }

    protected FeatureSet loadFeatureSet(File metaDataDir, FeatureSetReference featureRef) 
                 throws IOException, DataHandlerException, GdrException
    {
        return FeatureSetHelper.getInstance().getFeatureSet(metaDataDir, featureRef);
    }
    /**
     * Loads FeatureSet objects from XML for the FeatureSetReferences, and loads any required FeatureSets for
     * dependency resolution.
     */
   private Set<FeatureSet> loadFeatureSets(Collection<FeatureSetReference> featureRefs, File metaDataDir)
                                       throws IOException, DataHandlerException, GdrException
    {
       Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();
        if (featureRefs != null && !featureRefs.isEmpty())
        {
            Set<FeatureSetReference> externalFeatures = new HashSet<FeatureSetReference>();
            for (FeatureSetReference featureRef : featureRefs)
            {
                // External references are not read from the meta-data directory; they are
                // collected separately and only take part in dependency resolution.
                if (!featureRef.isExternal())
                {
                    FeatureSet feature = loadFeatureSet(metaDataDir, featureRef);
                    featureSets.add(feature);
                }
                else
                {
                    externalFeatures.add(featureRef);
                }
            }
            try
            {
                addFeatureDependencies(featureSets, externalFeatures, metaDataDir);
            }
            catch (DependencyException e)
            {
                throw new GdrException(e);
            }
        }
        return featureSets;
    }

    private void addFeatureDependencies(Set<FeatureSet> featureSets,
                                        Set<FeatureSetReference> externalFeatures,
                                        File mataDataDir)
                                                     throws IOException, DataHandlerException,
                                                            GdrException, DependencyException
    {
        // External references are added only as name and version placeholders so the selection
        // target can see them; they are never loaded from meta-data and never enter featureSets.
        Set<FeatureSet> allFeatures = new LinkedHashSet<FeatureSet>(featureSets);
        for (FeatureSetReference ref : externalFeatures)
        {
            allFeatures.add(new FeatureSet(ref.getName(), ref.getVersion()));
        }
       FeatureSelectionTarget target =
             FeatureSelectionTargetFactory.getFeatureSelectionTarget(allFeatures, null);

        boolean clean = false;
        // Selecting a feature may fail with unresolved prerequisites; each such failure loads the
        // missing features, adds them to the selection target and restarts the pass from a clean
        // selection. The loop ends only when a whole pass selects every ordered item without an
        // exception.
        while (! clean)
        {
            target.unselectAll();
            List<FeatureSet> ordered = target.getOrderedItems();
            for (Iterator<FeatureSet> it = ordered.iterator(); it.hasNext(); )
            {
               FeatureSet currentFeature = it.next();
                try
                {
                    if (!target.isSelected(currentFeature))
                    {
                        target.selectWithPrerequisites(currentFeature, true);
                    }
                    // Selected items are removed from the ordered list, so an empty list at the
                    // end of a pass means nothing failed during that pass.
                    it.remove();
                }
                catch (DependencyException e)
                {
                    if (! (e instanceof FeatureSelectionConflictException))
                    {
                        throw e;
                    }
                    FeatureSelectionConflictException fsce =
                       (FeatureSelectionConflictException)e;
                    Collection<TVertex> unresolved = fsce.getUnresolvedPrereqs();
                    // Only unresolved prerequisites can be repaired here. Any installed conflict,
                    // prerequisite conflicting with what is installed, self conflict or null
                    // unresolved collection makes the selection unrecoverable.
                    if (unresolved == null ||
                        (fsce.getInstalledConflicts() != null &&
                         !fsce.getInstalledConflicts().isEmpty()) ||
                        (fsce.getPrereqsConflictingWithInstalled() != null  &&
                         !fsce.getPrereqsConflictingWithInstalled().isEmpty()) ||
                        (fsce.getSelfConflicts() != null &&
                         !fsce.getSelfConflicts().isEmpty()))
                    {
                        GdrException ex = new GdrException("Encountered unexpected dependency error when selecting the " +
                                                           currentFeature + " feature. Check nested exception for cause.", e);
                        _log.throwing(FeatureLoader.class.getName(), "addFeatureDependencies", ex);
                        throw ex;
                    }
                    for (TVertex vertex : unresolved)
                    {
                        FeatureSet fs = getFeatureDependency(((VKey)vertex.getKey()).getUnresolvedDep(),
                                                             featureSets, mataDataDir);
                        if (fs == null)
                        {
                            // If a dependency reference cannot be turned into a feature set, the
                            // original conflict exception is rethrown rather than a new one, so
                            // its details stay with the caller.
                            throw e;
                        }
                        // The resolved feature joins the caller's set, which becomes the result of
                        // loadFeatureSets, so dependencies pulled in here are returned along with
                        // the explicitly referenced features.
                        featureSets.add(fs);
                        target.resolveVertex(fs, vertex);
                    }
                    // Leaves the pass as soon as one conflict has been handled; the list is then
                    // non-empty, so the while loop runs another pass with the newly resolved
                    // vertices.
                    break;
                }
            }
            clean = ordered.isEmpty();
        }
    }
    
    private FeatureSet getFeatureDependency(DependencyRef ref, Set<FeatureSet> featureSets,
                                            File mataDataDir)
                   throws GdrException, IOException, DataHandlerException
    {
        FeatureSet depFeature = null;
        if (ref != null)
        {
            String name = ref.getName();
            String version = ref.getVersion();
            // An exact version is matched against features already loaded; if none matches, it is
            // loaded from meta-data using that name and version.
            if (version != null)
            {
                for (FeatureSet feature : featureSets)
                {
                    if (name.equals(feature.getName()) && version.equals(feature.getVersion()))
                    {
                        depFeature = feature;
                        break;
                    }
                }
            }
            else
            {
                // With no exact version, only a feature already in the set whose version falls
                // within the ranges counts; the first one found in iteration order wins. Nothing
                // is loaded from disk in this case, so an empty or missing range list, or no
                // match, is an error.
                List<VersionRange> ranges = ref.getVersionRanges();
                if (ranges != null && !ranges.isEmpty())
                {
                    for (FeatureSet feature : featureSets)
                    {
                        if (name.equals(feature.getName()) &&
                            VersionHelper.isVersionWithinRanges(new Version(feature.getVersion()), ranges))
                        {
                            depFeature = feature;
                            break;
                        }
                    }
                }
                if (depFeature == null)
                {
                    GdrException ex = new GdrException(
                               "Unable to deterministically resolve feature dependency for \"" + ref + "\"." +
                               " The feature referenced may need to be explicitly defined in the " +
                               "distribution definition.");
                    _log.throwing(FeatureLoader.class.getName(), "getFeatureDependency", ex);
                    throw ex;
                }
            }
            if (depFeature == null)
            {
                depFeature = loadFeatureSet(mataDataDir, new FeatureSetReference(name, version));
            }
        }
        return depFeature;
    }
}
