/*
 * Gives callers one shared factory instance and the methods that create the model. Modules,
 * artifacts and dependencies are built from group, name and version, where the version is a
 * string, a base version with qualifiers, or a Version. The factory also creates versions and
 * builds. Callers obtain the factory through getInstance, and the concrete type is always
 * DependencyManagementFactoryImpl.
 */
package com.oracle.cie.dependency.mgmt;

import com.oracle.cie.dependency.mgmt.impl.DependencyManagementFactoryImpl;
import com.oracle.cie.rest.Build;

/**
 * Entry point to the dependency management model: hands out the file handlers and creates
 * modules, artifacts, dependencies and versions.
 */
public abstract class DependencyManagementFactory
{
    /**
     * Null until the first getInstance call, and no method here replaces it afterwards.
     */
    private static DependencyManagementFactory _instance;

    /**
     * Returns the shared factory, created on first use.
     */
    public static synchronized DependencyManagementFactory getInstance()
    {
        // Because the method is synchronized, two threads that call it first at the same time
        // still create only one instance, and both of them get it.
        if (_instance == null)
        {
            _instance = new DependencyManagementFactoryImpl();
        }
        return _instance;
    }

    public abstract DependencyFileHandler getDependencyFileHandler(DependencyFileType type)
        throws DependencyManagementException;

    public abstract Module getModule(String group, String name);

    public abstract Module getModule(String group, String name, String version);

    public abstract Module getModule(String group, String name, String version, String type);

    /**
     * The qualifiers are varargs, so they may be left out entirely, and this form then takes a
     * base version alone.
     */
    public abstract Module getModule(String group, String name, String baseVersion, String type,
                                     String... qualifiers);

    public abstract Module getModule(String group, String name, Version version);

    public abstract Module getModule(String group, String name, Version version, String type);

    public abstract Artifact getArtifact(String group, String name, String version);

    public abstract Artifact getArtifact(String group, String name, String version, String type);

    public abstract Artifact getArtifact(String group, String name, String baseVersion, String type,
                                         String... qualifiers);

    public abstract Artifact getArtifact(String group, String name, Version version);

    public abstract Artifact getArtifact(String group, String name, Version version, String type);

    public abstract Dependency getDependency(String group, String name, String version);

    public abstract Dependency getDependency(String group, String name, String version, String type);

    public abstract Dependency getDependency(String group, String name, String baseVersion, String type,
                                             String... qualifiers);

    public abstract Dependency getDependency(String group, String name, Version version);

    public abstract Dependency getDependency(String group, String name, Version version, String type);

    /**
     * DependencyManagementHelper.convertToDependencies calls this to turn each artifact into a
     * dependency before it sets the management flag.
     */
    public abstract Dependency getDependency(Artifact artifact);

    public abstract Version getVersion(String version);

    public abstract Version getVersion(String baseVersion, String... qualifiers);

    public abstract Build getBuild(String buildName, String buildNumber);

    public abstract Build getBuild(String buildName, String buildNumber, String uri);
}
