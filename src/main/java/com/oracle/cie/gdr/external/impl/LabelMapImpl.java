/*
 * Adapts a stored label map. getSeries lists the distinct series its component mappings name, in
 * first-seen order, and getComponents turns the references of each mapping in one series into
 * LabelMapComponent objects. Each component is looked up in the shared InventoryCache by meta-data
 * home, name and version, and is created and stored there only when absent, so later calls reuse
 * the cached object. A null stored map yields empty results from both methods.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.lbm.ComponentMapping;
import com.oracle.cie.gdr.dao.lbm.LabelMapReference;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.LabelMap;
import com.oracle.cie.gdr.external.LabelMapComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * The label map of a repository; its components are kept in the inventory cache.
 */
public class LabelMapImpl implements LabelMap {
    private com.oracle.cie.gdr.dao.lbm.LabelMap _labelMap;
    private MetaDataHome _metaDataHome;

    LabelMapImpl(com.oracle.cie.gdr.dao.lbm.LabelMap labelMap, MetaDataHome metaDataHome) {
        _labelMap = labelMap;
        _metaDataHome = metaDataHome;
    }

    public Collection<String> getSeries() {
        // The LinkedHashSet drops repeats and keeps first-seen order, e.g. mappings in series a,
        // b, a give [a, b].
        Collection<String> series = new LinkedHashSet<String>();
        if (_labelMap != null) {
            for (ComponentMapping mapping : _labelMap.getMappings()) {
                // Mappings without a series are left out.
                if (mapping.getSeries() != null) {
                    series.add(mapping.getSeries());
                }
            }
        }
        return series;
    }

    public Collection<LabelMapComponent> getComponents(String series) throws InventoryException {
        Collection<LabelMapComponent> components = new ArrayList<LabelMapComponent>();
        if (_labelMap != null) {
            for (ComponentMapping mapping : _labelMap.getMappings()) {
                // A null series matches nothing and gives an empty result; calling equals on the
                // argument also copes with a null mapping series.
                if (series != null && series.equals(mapping.getSeries())) {
                    for (LabelMapReference ref : mapping.getComponents()) {
                        // The cache is checked first; on a hit that object is used instead of a
                        // new wrapper around this reference.
                        LabelMapComponent component = InventoryCache.getInstance().getLabelMapComponent(_metaDataHome, ref.getName(), ref.getVersion());
                        if (component == null) {
                            component = new LabelMapComponentImpl(ref);
                            InventoryCache.getInstance().putLabelMapComponent(_metaDataHome, component);
                        }
                        // No de-duplication here: a reference listed in two mappings of the same
                        // series is added twice.
                        components.add(component);
                    }
                }
            }
        }
        return components;
    }

    /**
     * Each getter delegates to the label map reference it wraps.
     */
    private static class LabelMapComponentImpl implements LabelMapComponent {
        private LabelMapReference _ref;

        LabelMapComponentImpl(LabelMapReference ref) {
            _ref = ref;
        }

        public String getName() {
            return _ref.getName();
        }

        public String getVersion() {
            return _ref.getVersion();
        }

        public String getTopLevelDir() {
            return _ref.getTopLevelDir();
        }
    }
}
