package com.oracle.cie.gdr;

import com.oracle.cie.common.Version;
import com.oracle.cie.dependency.VersionHelper;
import com.oracle.cie.dependency.dao.VersionRange;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;

import java.util.List;
import java.util.Map;

/**
 * Works out once, at construction, whether a source feature set is compatible with a destination,
 * and which components they share.
 */
public class FeatureCompatibility {
    private FeatureSet _srcFeature;
    private FeatureSet _destFeature;
    private Map<ComponentReference, List<ComponentReference>> _matchingComponents;
    private boolean _isCompatible;

    /**
     * Constructs a FeatureCompatibility using a source (named src) and a destination (named dest)
     * FeatureSet for comparison. It determines if the source feature set is compatible
     * with the destination feature set. It also populates a map of the matching components
     * between the two feature sets.
     *
     * @param srcFeature
     *            Source Feature set.
     * @param destFeature
     *            Destination Feature set.
     */
    public FeatureCompatibility(FeatureSet srcFeature, FeatureSet destFeature) {
        super();

        if (srcFeature == null) {
            throw new NullPointerException("The source feature was null.");
        }

        if (destFeature == null) {
            throw new NullPointerException("The dest feature was null.");
        }

        _srcFeature = srcFeature;
        _destFeature = destFeature;
        // This must be set before the isCompatible call below, because that check reads
        // hasMatchingComponents.
        _matchingComponents = FeatureSetHelper.getInstance().getMatchingComponents(srcFeature, destFeature);
        // The result is fixed here; later changes to either feature set are not reflected.
        _isCompatible = isCompatible(srcFeature, destFeature);

    }

    /**
     * Returns the source feature set.
     * 
     * @return the source feature.
     * @see com.oracle.cie.gdr.dao.ftr.FeatureSet
     */
    public FeatureSet getSrcFeature() {
        return _srcFeature;
    }

    /**
     * Returns the destination feature set.
     * 
     * @return the destination feature.
     * @see com.oracle.cie.gdr.dao.ftr.FeatureSet
     */
    public FeatureSet getDestFeature() {
        return _destFeature;
    }

    /**
     * Returns a map of Component references which contains key of source component
     * to a list of components from destination FeatureSet.
     * 
     * @return the map of matching components.
     * @see com.oracle.cie.gdr.dao.ftr.ComponentReference
     */
    public Map<ComponentReference, List<ComponentReference>> getMatchingComponents() {
        return _matchingComponents;
    }

    /**
     * Returns true if there are matching components.
     * 
     * @return true if there are matching components.
     */
    public boolean hasMatchingComponents() {
        return !_matchingComponents.isEmpty();
    }

    /**
     * Returns true if the source feature set is compatible with the destination feature set.
     * 
     * <p>This is determined by either the version or the version range listed in the
     * compatibility FeatureReferences of either feature.</p>
     * 
     * @return true if the feature sets are compatible.
     */
    public boolean isCompatible() {
        return _isCompatible;
    }


    /**
     * Determines whether the source feature set is compatible with the destination feature set.
     */
    private boolean isCompatible(FeatureSet srcFeature, FeatureSet destFeature) {
        boolean isCompatible = true;

        /*
         * Only features that share components and differ need the version
         * compatibility check; otherwise they are considered compatible.
         */
        if (hasMatchingComponents() && !srcFeature.equals(destFeature)) {
            isCompatible = false;

            /*
             * Source feature set is not compatible with this destination
             * feature set type if source doesn't list dest type as one of
             * its compatible featureSets.
             */
            String destName = destFeature.getName();
            // Fails if the destination version cannot be parsed by Version; a null version is
            // passed through as is.
            Version destVer = new Version(destFeature.getVersion());

            /*
             * Fail if destVer isn't accepted in srcFeature's
             * compatibleFeatureRefs.
             */
            List<FeatureReference> srcCompat = srcFeature.getCompatibleFeatures();
            for (FeatureReference ref : srcCompat) {
                /*
                 * It matches if names match and the destFeature version equals the version or is within the version ranges.
                 */
                if (destName.equals(ref.getName()) &&
                    ((ref.getVersion() != null && destVer.equals(new Version(ref.getVersion()))) ||
                     ((ref.getVersionRanges() != null && !ref.getVersionRanges().isEmpty()) &&
                      (VersionHelper.isVersionWithinRanges(destVer, ref.getVersionRanges()))))) {
                    isCompatible = true;
                    break;
                }
            }


            // special situation, they specified version in the "to" compatibility
            // but they didn't check the compatibility of the srcFeature from the
            // perspective of the new feature set. in this case, we will act as though
            // srcFeature set did check and compare it against the destFeature's
            // compatibilities.
            if (!isCompatible) {
                // The fallback runs only when the source lists no matching reference to the
                // destination. It then checks the destination's list in the other direction.
                String srcName = srcFeature.getName();
                Version srcVer = new Version(srcFeature.getVersion());
                List<FeatureReference> destCompat = destFeature.getCompatibleFeatures();
                for (FeatureReference ref : destCompat) {
                    // if not a reciprocal compatibility, then we can't infer a dependency
                    if (!ref.isReciprocal()) {
                        continue;
                    }

                    /*
                     * It matches if names match and the srcFeature version equals the version or is within the version ranges.
                     */
                    if (srcName.equals(ref.getName()) &&
                        ((ref.getVersion() != null && srcVer.equals(new Version(ref.getVersion()))) ||
                         ((ref.getVersionRanges() != null && !ref.getVersionRanges().isEmpty()) &&
                          (VersionHelper.isVersionWithinRanges(srcVer, ref.getVersionRanges()))))) {
                        isCompatible = true;
                        break;
                    }
                }
            }
        }

        return isCompatible;
    }

}
