package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.LibraryResolvers;
import com.oracle.cie.gdr.dao.cmn.Manifest;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cmn.Reference;

import java.util.List;

/**
 * Feature Library mirror object
 * 
 * This class encapsulates the feature library object
 */
public class FeatureLibrary extends Reference {

    /**
     * @param dataHandler Data handler
     */
    public FeatureLibrary(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * @return library type
     */
    public String getType() {
        return getStringAttribute("type");
    }

    /**
     * @return library location
     */
    public String getLocation() {
        return getStringAttribute("location");
    }

    /**
     * @return library visibility
     */
    public String getVisibility() {
        return getStringAttribute("visibility");
    }

    /**
     * @return library suppress-version
     */
    public Boolean getSuppressVersion() {
        return getBooleanAttribute("suppress-version");
    }

    /**
     * @return library suppress-prefix
     */
    public Boolean getSuppressPrefix() {
        return getBooleanAttribute("suppress-prefix");
    }

    /**
     * @return library symbol
     */
    public String getSymbol() {
        return getStringAttribute("symbol");
    }

    /**
     * @return optional
     */
    public Boolean isOptional() {
        return getBooleanAttribute("optional");
    }

    /**
     * Gets the include libraries (<include> sub elements)
     * 
     * @return List<FeatureLibraryInclude> - the include libraries
     */
    @SuppressWarnings("unchecked")
    public List<FeatureLibraryInclude> getIncludes() {
        return (List<FeatureLibraryInclude>)getComplexValueWrappedList("include", FeatureLibraryInclude.class);
    }

    /**
     * Sets the <include> sub elements
     * 
     * @param includes
     */
    public void setIncludes(List<FeatureLibraryInclude> includes) {
        setComplexValueWrappedList("include", includes);
    }

    /**
     * Gets either the Manifest or null if not defined
     * 
     * @return Manifest or null
     */
    public Manifest getManifest() {
        return (Manifest)getSingleOccuranceComplexValueWrapped("manifest", Manifest.class);
    }

    /**
     * Gets either the Resolvers or null if not defined
     * 
     * @return Resolvers or null
     */
    public LibraryResolvers getLibraryResolvers() {
        return (LibraryResolvers)getSingleOccuranceComplexValueWrapped("resolvers", LibraryResolvers.class);
    }

    /**
     * Gets the merged jar classpath info or null if not defined
     * 
     * @return MergedJarClasspath or null
     */
    public MergedJarClasspath getClasspathJars() {
        return (MergedJarClasspath)getSingleOccuranceComplexValueWrapped("merged-jar-classpath",
                                                                         MergedJarClasspath.class);
    }

    /**
     * Checks to see if this matches library meta.
     * Type and name must be given and match; the versions must both be null or equal.
     * 
     * @param type Lookup type
     * @param name Lookup Name
     * @param version Lookup Version
     * 
     * @return True if all the values match with this library
     */
    public boolean matches(String type, String name, String version) {

        String libType = getType();
        String libName = getName();
        String libVer = getVersion();

        // Null type or name never matches, even when this library's value is null too; versions
        // match when both are null or equal.
        return type != null && type.equals(libType) && name != null && name.equals(libName) &&
               (version == null && libVer == null || version != null && version.equals(libVer));
    }

    @Override
    public int hashCode() {
        String thisName = getName();
        String thisVersion = getVersion();
        String thisType = getType();
        // Name, version and type all feed the hash, as they do in equals, so equal libraries hash
        // alike even when fields are null.
        int result = (thisName != null ? thisName.hashCode() : 0);
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
        result = 31 * result + (thisType != null ? thisType.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact class must match, so a subclass instance is never equal to a plain
        // FeatureLibrary.
        if (o == null || getClass() != o.getClass())
            return false;

        FeatureLibrary that = (FeatureLibrary)o;

        String thisName = getName();
        String thisVersion = getVersion();
        String thisType = getType();
        String thatName = that.getName();
        String thatVersion = that.getVersion();
        String thatType = that.getType();

        // Each field is compared null-safely: two libraries with null names and equal version and
        // type count as equal.
        if ((thisName != null ? thisName.equals(thatName) : thatName == null) &&
            (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null) &&
            (thisType != null ? thisType.equals(thatType) : thatType == null)) {
            return true;
        } else {
            return false;
        }
    }
}
