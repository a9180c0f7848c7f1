package com.oracle.cie.dependency.mgmt;

import java.util.List;
import java.util.Properties;

/**
 * A module described by a dependency file: its artifacts, dependencies, properties and parent.
 */
public interface Module extends GroupNameVersion
{
    /**
     * The parent a handler's callback can load.
     */
    Module getParent();

    void setParent(Module module);

    Artifact getArtifact();

    /**
     * getArtifact gives a single artifact, while this gives every artifact of the module.
     */
    List<Artifact> getArtifacts();

    void setArtifacts(List<Artifact> artifacts);

    List<Dependency> getDependencies();

    void setDependencies(List<Dependency> dependencies);

    Module getModuleCopy();

    Properties getProperties();

    void setProperties(Properties properties);
}
