/*
 * Acts as the JAXB registry for this package: each method takes no arguments and returns a new
 * instance of one bound type, built with its no-argument constructor. The methods share no state
 * and cache nothing, so two calls always give two distinct objects and the order of calls does not
 * matter. Every returned object is unpopulated, so the caller fills its properties and links it
 * into a parent before it is marshalled.
 */
package com.oracle.cie.dependency.mgmt.xml.ivy;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.oracle.cie.dependency.mgmt.xml.ivy package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {
   
    /**
     * Holds no fields, so one factory can be shared or created fresh at no cost; the public
     * no-argument form lets the registry be instantiated reflectively.
     */
    public ObjectFactory() {
    }

    /**
     * Method names join the nesting path of the returned type, so createIvyModuleInfo builds
     * IvyModule.Info; every field of the result starts at its Java default.
     */
    public IvyModule.Info createIvyModuleInfo() {
        return new IvyModule.Info();
    }

    public IvyModule.Dependencies.Dependency.Conf createIvyModuleDependenciesDependencyConf() {
        return new IvyModule.Dependencies.Dependency.Conf();
    }

    public IvyModule.Publications.Artifact createIvyModulePublicationsArtifact() {
        return new IvyModule.Publications.Artifact();
    }

    public IvyModule.Dependencies.Dependency.Include createIvyModuleDependenciesDependencyInclude() {
        return new IvyModule.Dependencies.Dependency.Include();
    }

    public IvyModule.Dependencies.Override createIvyModuleDependenciesOverride() {
        return new IvyModule.Dependencies.Override();
    }

    public IvyModule.Configurations.Include createIvyModuleConfigurationsInclude() {
        return new IvyModule.Configurations.Include();
    }

    /**
     * A fresh ConfigurationsConf still reports "public" from getVisibility, because that getter
     * substitutes it while the field is null; its otherAttributes map starts as an empty HashMap.
     */
    public ConfigurationsConf createConfigurationsConf() {
        return new ConfigurationsConf();
    }

    public IvyModule.Dependencies.Dependency.Include.Conf createIvyModuleDependenciesDependencyIncludeConf() {
        return new IvyModule.Dependencies.Dependency.Include.Conf();
    }

    public IvyModule.Publications.Artifact.Conf createIvyModulePublicationsArtifactConf() {
        return new IvyModule.Publications.Artifact.Conf();
    }

    public IvyModule.Dependencies.Dependency createIvyModuleDependenciesDependency() {
        return new IvyModule.Dependencies.Dependency();
    }

    public IvyModule.Dependencies.Dependency.Artifact createIvyModuleDependenciesDependencyArtifact() {
        return new IvyModule.Dependencies.Dependency.Artifact();
    }

    public IvyModule.Dependencies.Dependency.Exclude.Conf createIvyModuleDependenciesDependencyExcludeConf() {
        return new IvyModule.Dependencies.Dependency.Exclude.Conf();
    }

    public IvyModule.Info.License createIvyModuleInfoLicense() {
        return new IvyModule.Info.License();
    }

    /**
     * The schema marks name as required, but the returned Conf has it null until setName is
     * called.
     */
    public GlobalExclude.Conf createGlobalExcludeConf() {
        return new GlobalExclude.Conf();
    }

    public IvyModule.Publications createIvyModulePublications() {
        return new IvyModule.Publications();
    }

    public IvyModule.Dependencies.Dependency.Artifact.Conf createIvyModuleDependenciesDependencyArtifactConf() {
        return new IvyModule.Dependencies.Dependency.Artifact.Conf();
    }

    public IvyModule.Info.Ivyauthor createIvyModuleInfoIvyauthor() {
        return new IvyModule.Info.Ivyauthor();
    }

    public IvyModule.Conflicts.Manager createIvyModuleConflictsManager() {
        return new IvyModule.Conflicts.Manager();
    }

    public IvyModule.Dependencies createIvyModuleDependencies() {
        return new IvyModule.Dependencies();
    }

    public IvyModule.Dependencies.Dependency.Conf.Mapped createIvyModuleDependenciesDependencyConfMapped() {
        return new IvyModule.Dependencies.Dependency.Conf.Mapped();
    }

    public IvyModule.Conflicts createIvyModuleConflicts() {
        return new IvyModule.Conflicts();
    }

    public IvyModule.Info.Description createIvyModuleInfoDescription() {
        return new IvyModule.Info.Description();
    }

    /**
     * The conf list inside the returned GlobalExclude is null until getGlobalExcludeConf first
     * creates it, so entries are added through that getter.
     */
    public GlobalExclude createGlobalExclude() {
        return new GlobalExclude();
    }

    public IvyModule.Dependencies.Conflict createIvyModuleDependenciesConflict() {
        return new IvyModule.Dependencies.Conflict();
    }

    public IvyModule.Dependencies.Dependency.Exclude createIvyModuleDependenciesDependencyExclude() {
        return new IvyModule.Dependencies.Dependency.Exclude();
    }

    /**
     * The returned IvyModule is empty; its nested parts come from the separate methods of this
     * factory.
     */
    public IvyModule createIvyModule() {
        return new IvyModule();
    }

    public IvyModule.Info.Repository createIvyModuleInfoRepository() {
        return new IvyModule.Info.Repository();
    }

    public IvyModule.Configurations createIvyModuleConfigurations() {
        return new IvyModule.Configurations();
    }

    /**
     * The methods are not grouped by parent type, so find one by its return type rather than its
     * position.
     */
    public IvyModule.Info.Extends createIvyModuleInfoExtends() {
        return new IvyModule.Info.Extends();
    }

}
