package com.oracle.cie.dependency.mgmt;

/**
 * A file published in a repository, optionally owned by a module.
 */
public interface Artifact extends GroupNameVersion
{
    Module getParentModule();

    void setParentModule(Module module);

    /**
     * Typed as Artifact whatever the subtype; Dependency has getDependencyCopy for a
     * Dependency-typed copy.
     */
    Artifact getArtifactCopy();
}
