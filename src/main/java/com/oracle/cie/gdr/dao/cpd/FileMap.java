/*
 * A file group that adds scalar attributes (symbol, source and the expanded, compacted, packaged
 * and bootstrap flags) and two sets of names, platforms and locales. Each name is stored as a
 * repeated child element holding a name attribute. Every list accessor is inherited from FileGroup
 * and works on the same underlying handler. The no-argument constructor builds a fresh file-map
 * element through the component helper.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.ComponentHelper;

import java.util.HashSet;
import java.util.Set;

public class FileMap extends FileGroup {

    public FileMap(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public FileMap() {
        this(ComponentHelper.getInstance().create("file-map"));
    }

    public String getSymbol() {
        return getStringAttribute("symbol");
    }

    public void setSymbol(String symbol) {
        setAttribute("symbol", symbol);
    }

    public boolean isExpanded() {
        return getBooleanAttribute("expanded");
    }

    public void setExpanded(boolean expanded) {
        getDataHandler().setAttributeValue("expanded", expanded);
    }
    
    public boolean isCompacted() {
        return getBooleanAttribute("compacted");
    }
    
    public void setCompacted(boolean compacted) {
        getDataHandler().setAttributeValue("compacted", compacted);
    }

    public String getSource() {
        return getStringAttribute("source");
    }

    public void setSource(String source) {
        getDataHandler().setAttributeValue("source", source);
    }

    public boolean isPackaged() {
        return getBooleanAttribute("packaged");
    }

    public void setPackaged(boolean packaged) {
        setAttribute("packaged", packaged);
    }
    
    public boolean isBootstrap() {
        return getBooleanAttribute("bootstrap");
    }

    public void setBootstrap(boolean bootstrap) {
        setAttribute("bootstrap", bootstrap);
    }

    /**
     * Collects the name attribute of every platform child into a HashSet and skips children
     * without a name. Duplicates collapse and order is not kept. With no children the result is an
     * empty set, not null.
     */
    public Set<String> getPlatforms() {
        Set<String> platforms = new HashSet<String>();
        IDataHandler[] dhs = getDataHandler().getComplexValue("platform");
        if (dhs != null && dhs.length > 0) {
            for (IDataHandler dh : dhs) {
                String id = (String) dh.getAttributeValue("name");
                if (id != null) {
                    platforms.add(id);
                }
            }
        }
        return platforms;
    }

    /**
     * Builds one new platform element per entry, each with its name attribute set, and hands the
     * whole array to setComplexValue; a null or empty set passes null instead. For example,
     * {linux, windows} yields two platform children.
     */
    public void setPlatforms(Set<String> platforms) {
        IDataHandler[] dhs = null;
        if (platforms != null && !platforms.isEmpty()) {
            dhs = new IDataHandler[platforms.size()];
            int x = 0;
            for (String platform : platforms) {
                dhs[x] = ComponentHelper.getInstance().create("platform");
                dhs[x].setAttributeValue("name", platform);
                x++;
            }
        }
        getDataHandler().setComplexValue("platform", dhs);
    }
    
    /**
     * Same scheme as getPlatforms, applied to locale children.
     */
    public Set<String> getLocales() {
        Set<String> locales = new HashSet<String>();
        IDataHandler[] dhs = getDataHandler().getComplexValue("locale");
        if (dhs != null && dhs.length > 0) {
            for (IDataHandler dh : dhs) {
                String id = (String) dh.getAttributeValue("name");
                if (id != null) {
                    locales.add(id);
                }
            }
        }
        return locales;
    }
    
    /**
     * Same scheme as setPlatforms: one locale element per entry, or null when the set is null or
     * empty.
     */
    public void setLocales(Set<String> locales) {
        IDataHandler[] dhs = null;
        if (locales != null && !locales.isEmpty()) {
            dhs = new IDataHandler[locales.size()];
            int x = 0;
            for (String locale : locales) {
                dhs[x] = ComponentHelper.getInstance().create("locale");
                dhs[x].setAttributeValue("name", locale);
                x++;
            }
        }
        getDataHandler().setComplexValue("locale", dhs);
    }
    
    /**
     * Read-only flag taken from the duplicates attribute; this class has no setter for it.
     */
    public boolean hasDuplicates() {
        return getBooleanAttribute("duplicates");
    }
}
