/*
 * Builds concrete model objects for the dependency-management API. Each getModule, getArtifact,
 * getDependency, getVersion and getBuild overload creates a new implementation instance on every
 * call and passes its arguments straight through. File handlers are the exception:
 * getDependencyFileHandler keeps one ivy handler and one pom handler in static fields, builds each
 * on its first request, and shares it with every instance of this factory. The artifact and
 * dependency constructors reject a null or blank group or name with IllegalArgumentException, and
 * they default a blank type to jar.
 */
package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandler;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.rest.Build;
import com.oracle.cie.rest.impl.BuildImpl;

/**
 * Factory to return specific implementations of the dependency management model and interface classes.
 *
 */
public class DependencyManagementFactoryImpl extends DependencyManagementFactory
        {

    /**
     * Each handler is created on the first request for its type and reused after that. Because the
     * fields are static, every factory instance returns the same handler objects.
     */
    private static DependencyFileHandler _ivyFileHandler;
    private static DependencyFileHandler _pomFileHandler;

    public DependencyFileHandler getDependencyFileHandler(DependencyFileType type) throws DependencyManagementException
    {
        // Any type other than ivy or pom, null included, falls through to the final branch and
        // throws. A null type produces a message ending in "type null".
        if (DependencyFileType.ivy == type)
        {
            if (_ivyFileHandler == null)
            {
                _ivyFileHandler = new IvyDependencyFileHandlerImpl();
            }
            return _ivyFileHandler;
        }
        else if (DependencyFileType.pom == type)
        {
            if (_pomFileHandler == null)
            {
                _pomFileHandler = new PomDependencyFileHandlerImpl();
            }
            return _pomFileHandler;
        }
        else
        {
            throw new DependencyManagementException("Encountered unknown dependency file type " + type);
        }
    }

    public Module getModule(String group, String name)
    {
        return new ModuleImpl(group, name);
    }

    public Module getModule(String group, String name, String version)
    {
        return new ModuleImpl(group, name, version);
    }

    public Module getModule(String group, String name, String version, String type)
    {
        return new ModuleImpl(group, name, version, type);
    }
    
    public Module getModule(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        return new ModuleImpl(group, name, baseVersion, type, qualifiers);
    }

    public Module getModule(String group, String name, Version version)
    {
        return new ModuleImpl(group, name, version);
    }

    public Module getModule(String group, String name, Version version, String type)
    {
        return new ModuleImpl(group, name, version, type);
    }

    public Artifact getArtifact(String group, String name, String version)
    {
        // No type is given here, so the constructor chain passes null and
        // GroupNameVersionImpl.init stores "jar". For example, getArtifact("a.b", "c", "1.0") gets
        // type jar and no classifier.
        return new ArtifactImpl(group, name, version);
    }

    public Artifact getArtifact(String group, String name, String version, String type)
    {
        return new ArtifactImpl(group, name, version, type);
    }
    
    /**
     * The base version and qualifiers become a Version through
     * DependencyManagementFactory.getInstance().getVersion. The version object therefore comes
     * from whichever factory is the installed singleton, not necessarily this one.
     */
    public Artifact getArtifact(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        return new ArtifactImpl(group, name, baseVersion, type, qualifiers);
    }

    public Artifact getArtifact(String group, String name, Version version)
    {
        return new ArtifactImpl(group, name, version);
    }

    public Artifact getArtifact(String group, String name, Version version, String type)
    {
        return new ArtifactImpl(group, name, version, type);
    }

    public Dependency getDependency(String group, String name, String version)
    {
        return new DependencyImpl(group, name, version);
    }

    public Dependency getDependency(String group, String name, String version, String type)
    {
        return new DependencyImpl(group, name, version, type);
    }
    
    public Dependency getDependency(String group, String name, String baseVersion, String type, String... qualifiers)
    {
        return new DependencyImpl(group, name, baseVersion, type, qualifiers);
    }

    public Dependency getDependency(String group, String name, Version version)
    {
        return new DependencyImpl(group, name, version);
    }

    public Dependency getDependency(String group, String name, Version version, String type)
    {
        return new DependencyImpl(group, name, version, type);
    }

    /**
     * Group, name, version, type and classifier are copied from the artifact. The parent module is
     * not carried over, the scope stays null and the dependency-management flag stays false.
     */
    public Dependency getDependency(Artifact artifact)
    {
        return new DependencyImpl(artifact);
    }

    public Version getVersion(String version)
    {
        return new VersionImpl(version);
    }
    
    public Version getVersion(String baseVersion, String... qualifiers)
    {
        return new VersionImpl(baseVersion, qualifiers);
    }

    public Build getBuild(String buildName, String buildNumber)
    {
        // Delegates to the three-argument form with a null URI.
        return getBuild(buildName, buildNumber, null);
    }

    public Build getBuild(String buildName, String buildNumber, String uri)
    {
        return new BuildImpl(buildName, buildNumber, uri);
    }
}
