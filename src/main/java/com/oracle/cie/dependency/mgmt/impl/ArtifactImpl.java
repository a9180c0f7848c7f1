package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;

/**
 * Simple JavaBean-style implementation of {@link com.oracle.cie.dependency.mgmt.Artifact}.
 *
 */
public class ArtifactImpl extends GroupNameVersionImpl implements Artifact
        {

    // the parent module of the artifact, or <null> if the artifact does not belong to a module
    protected Module _parentModule;

    /**
     * Creates a new artifact using the type ("jar") and the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     */
    public ArtifactImpl(String group, String name, String version)
    {
        // A null type is replaced with "jar" by the base class init, so this artifact gets type
        // "jar" and no classifier.
        this(group, name, version, null);
    }

    /**
     * Creates a new artifact using the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     * @param type the type of the new artifact.
     */
    public ArtifactImpl(String group, String name, String version, String type)
    {
        // An empty qualifier array, unlike the null passed by the base class's four-argument
        // String constructor, is what reaches the version factory here.
        this(group, name, version, type, new String[0]);
    }

    /**
     * Creates a new artifact.
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param baseVersion the base version of the new artifact.
     * @param type the type of the new artifact.
     * @param qualifiers the qualifiers of the new artifact.
     */
    public ArtifactImpl(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        // Builds the Version through DependencyManagementFactory.getInstance(), so a factory must
        // be available before any String-version artifact is created.
        super(group, name, baseVersion, type, qualifiers);
    }

    /**
     * Creates a new artifact using the type ("jar") and the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     */
    public ArtifactImpl(String group, String name, Version version)
    {
        this(group, name, version, null);
    }

    /**
     * Creates a new artifact using the default classifier (none).
     *
     * @param group the group ID of the new artifact.
     * @param name the name (or artifact ID) of the new artifact.
     * @param version the version of the new artifact.
     * @param type the type of the new artifact.
     */
    public ArtifactImpl(String group, String name, Version version, String type)
    {
        super(group, name, version, type);
    }

    /**
     * Returns the parent module of the artifact, or <null> if the artifact does not belong to a module.
     *
     * @return the parent module of the artifact, or <null> if the artifact does not belong to a module.
     */
    public Module getParentModule()
    {
        return _parentModule;
    }

    /**
     * Assigns the parent module of the artifact.
     *
     * @param module (optional) the parent module of the artifact, or <null> if the artifact does not belong to a module.
     */
    public void setParentModule(Module module)
    {
        _parentModule = module;
    }

    /**
     * The copy keeps group, name, version, type, classifier and parent module, so it equals the
     * original.
     */
    public Artifact getArtifactCopy()
    {
        // The Version object is shared with the original rather than rebuilt from its string.
        ArtifactImpl artifact = new ArtifactImpl(getGroup(), getName(), getVersion(), getType());
        artifact.setClassifier(getClassifier());
        // The parent module is shared by reference, not copied.
        artifact.setParentModule(getParentModule());
        return artifact;
    }
}
