package com.oracle.cie.dependency.mgmt;

/**
 * An artifact that a module depends on, or manages the version of.
 */
public interface Dependency extends Artifact
{
    /**
     * True for an entry that only manages a version rather than being depended on.
     */
    boolean isDependencyManagement();

    void setDependencyManagement(boolean dependencyManagement);

    String getScope();

    void setScope(String scope);

    Dependency getDependencyCopy();
}
