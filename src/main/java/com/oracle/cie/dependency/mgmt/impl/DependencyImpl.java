package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.Version;

/**
 * Simple JavaBean-style implementation of {@link com.oracle.cie.dependency.mgmt.Dependency}.
 *
 */
public class DependencyImpl extends ArtifactImpl implements Dependency
{

    // When <true> this defines a dependency management configuration for the depending artifact,
    // but does not declare a dependency for the artifact.
    private boolean _dependencyManagement;

    // the scope of the dependency (example: build, runtime, etc)
    private String _scope;

    /**
     * Creates a new dependency using the type (jar) and the default classifier (unspecified).
     *
     * @param group the group ID of the dependency.
     * @param name the name (or artifact ID) of the dependency.
     * @param version the version of the dependency.
     */
    public DependencyImpl(String group, String name, String version)
    {
        super(group, name, version);
    }

    /**
     * Creates a new dependency using the default classifier (unspecified).
     *
     * @param group the group ID of the dependency.
     * @param name the name (or artifact ID) of the dependency.
     * @param version the version of the dependency.
     * @param type the type of the dependency.
     */
    public DependencyImpl(String group, String name, String version, String type)
    {
        super(group, name, version, type);
    }

    /**
     * Creates a new dependency.
     *
     * @param group the group ID of the dependency.
     * @param name the name (or artifact ID) of the dependency.
     * @param baseVersion the base version of the dependency.
     * @param type the type of the dependency.
     * @param qualifiers the qualifiers of the dependency.
     */
    public DependencyImpl(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        // The qualifiers are passed on to the version factory as given, and the classifier stays
        // null until setClassifier is called.
        super(group, name, baseVersion, type, qualifiers);
    }

    /**
     * Creates a new dependency using the type (jar) and the default classifier (unspecified).
     *
     * @param group the group ID of the dependency.
     * @param name the name (or artifact ID) of the dependency.
     * @param version the version of the dependency.
     */
    public DependencyImpl(String group, String name, Version version)
    {
        this(group, name, version, null);
    }

    /**
     * Creates a new dependency using the default classifier (unspecified).
     *
     * @param group the group ID of the dependency.
     * @param name the name (or artifact ID) of the dependency.
     * @param version the version of the dependency.
     * @param type the type of the dependency.
     */
    public DependencyImpl(String group, String name, Version version, String type)
    {
        super(group, name, version, type);
    }

    /**
     * Creates a new dependency based on an existing artifact, including the classifier (if present).
     *
     * @param artifact the artifact to make a dependency version of.
     */
    public DependencyImpl(Artifact artifact)
    {
        // If the artifact's type was left at its default, getType already returns "jar", so the
        // type passes through unchanged.
        this(artifact.getGroup(), artifact.getName(), artifact.getVersion(), artifact.getType());
        setClassifier(artifact.getClassifier());
    }

    /**
     * Returns <true> if this defines a dependency management configuration for the depending artifact, but does
     * not declare a dependency for the artifact.  Returns <false> if this declares a dependency for the
     * depending artifact.
     *
     * @return <true> if this defines a dependency management configuration for the depending artifact, but does
     * not declare a dependency for the artifact.  <false> if this declares a dependency for the depending artifact.
     */
    public boolean isDependencyManagement()
    {
        return _dependencyManagement;
    }

    /**
     * Assigns whether this defines a dependency management configuration for the depending artifact.
     *
     * @param dependencyManagement <true> if this defines a dependency management configuration for the depending
     * artifact, but does not declare a dependency for the artifact.  <false> if this declares a dependency for the
     * depending artifact.
     */
    public void setDependencyManagement(boolean dependencyManagement)
    {
        _dependencyManagement = dependencyManagement;
    }

    /**
     * Returns the scope of the dependency (example: build, runtime, etc).
     *
     * @return the scope of the dependency (example: build, runtime, etc).
     */
    public String getScope()
    {
        return _scope;
    }

    /**
     * Assigns the scope of the dependency (example: build, runtime, etc).
     *
     * @param scope the scope of the dependency (example: build, runtime, etc).
     */
    public void setScope(String scope)
    {
        _scope = scope;
    }

    /**
     * The copy keeps the classifier, the management flag, the scope and the parent module, so it
     * equals the original under equals, which does not compare scope, flag or module.
     */
    public Dependency getDependencyCopy()
    {
        // The copy constructor brings over group, name, version, type and classifier; the fields
        // below are the ones it leaves out.
        DependencyImpl dependency = new DependencyImpl(this);
        dependency.setDependencyManagement(isDependencyManagement());
        dependency.setScope(getScope());
        dependency.setParentModule(getParentModule());
        return dependency;
    }
}
