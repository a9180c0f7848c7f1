/*
 * A read-only view of a library reference: its type, location, visibility, symbol, suppression and
 * optional flags, its entry list, and its single manifest, resolver and merged classpath children.
 * Each of those children is wrapped in its class. Name and version come from Reference.
 */
package com.oracle.cie.gdr.dao.cpd;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.LibraryResolvers;
import com.oracle.cie.gdr.dao.cmn.Manifest;
import com.oracle.cie.gdr.dao.cmn.MergedJarClasspath;
import com.oracle.cie.gdr.dao.cmn.Reference;

import java.util.List;

public class Library extends Reference {

    public Library(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getType() {
        return getStringAttribute("type");
    }

    public String getLocation() {
        return getStringAttribute("location");
    }

    public String getVisibility() {
        return getStringAttribute("visibility");
    }

    public Boolean getSuppressVersion() {
        return getBooleanAttribute("suppress-version");
    }

    public Boolean getSuppressPrefix() {
        return getBooleanAttribute("suppress-prefix");
    }

    public String getSymbol() {
        return getStringAttribute("symbol");
    }

    public List<LibraryEntry> getEntries() {
        return getComplexValueWrappedList("entry", LibraryEntry.class);
    }

    public void setEntries(List<LibraryEntry> entries) {
        setComplexValueWrappedList("entry", entries);
    }

    public Manifest getManifest() {
        return (Manifest) getSingleOccuranceComplexValueWrapped("manifest", Manifest.class);
    }

    public LibraryResolvers getLibraryResolvers() {
        return (LibraryResolvers) getSingleOccuranceComplexValueWrapped("resolvers", LibraryResolvers.class);
    }

    public MergedJarClasspath getClasspathJars() {
        return (MergedJarClasspath) getSingleOccuranceComplexValueWrapped("merged-jar-classpath", MergedJarClasspath.class);
    }

    public Boolean isOptional() {
        return getBooleanAttribute("optional");
    }

    /**
     * True only when type and name are non-null and equal to this library's, and the two versions
     * are either both null or equal. For example, matches("jar", "x", null) is true for a jar
     * library named x with no version and false once that library has a version. A null type or
     * name never matches.
     */
    public boolean matches(String type, String name, String version) {
        String libType = getType();
        String libName = getName();
        String libVer = getVersion();

        return (type != null && type.equals(libType)
                && name != null && name.equals(libName)
                && ((version == null && libVer == null)
                || (version != null && version.equals(libVer))));
    }
}
