/*
 * Answers repository queries by sending every remote operation through one RestHandler. It lists
 * the version folders of an artifact and picks the newest, walks module files (Ivy files and
 * import-scope POMs) to collect transitive modules or plain dependencies, and maps an artifact
 * seen through a virtual repository back to the concrete repository that holds it. The public
 * overloads turn Collection arguments into arrays with getRepositoryArray and fill in null
 * defaults. They then reach one worker per feature: getVersions, the private
 * getModulesTransitively, the three-argument getTransitiveDependencies and getLocalRepository. The
 * recursive walks share a running list of visited artifacts, so a module reached twice is not read
 * again. Parent modules are loaded during parsing by the inner callback class, which reuses the
 * same file handler and repositories.
 */
package com.oracle.cie.rest.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.Dependency;
import com.oracle.cie.dependency.mgmt.DependencyFileHandler;
import com.oracle.cie.dependency.mgmt.DependencyFileHandlerCallBack;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.rest.ChecksumSearchResult;
import com.oracle.cie.rest.FileInfo;
import com.oracle.cie.rest.FolderInfo;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;
import com.oracle.cie.rest.RestHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements {@link RestHelper} on top of a {@link RestHandler}.
 */
public class RestHelperImpl implements RestHelper {
	
    /**
     * Logger shared by all instances; every message in this class is guarded by isLoggable, so the
     * string concatenation only runs when that level is enabled.
     */
    private static final Logger _log = Logger.getLogger(RestHelperImpl.class.getName());
    
    /**
     * The one handler used for folder listing, artifact download and checksum search; it is set in
     * the constructor and read through getRestHandler by the methods and the inner callback.
     */
    private RestHandler _restHandler;
    
    /**
     * Constructor. Sets the {@link RestHandler} to use.
     * @param restHandler to use
     */
    public RestHelperImpl(RestHandler restHandler) {
        // The handler is stored as given; every remote call made by this class goes through it.
        _restHandler=restHandler;
    }
    
	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getRestHandler()
	 */
	@Override
	public RestHandler getRestHandler(){
	    return _restHandler;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Repository[] repositories, String groupId, String artifactName,
			String baseVersion) throws RestException, IOException {
		// A null qualifier means only the base version, if any, filters the folder names.
		return getLatestVersion(repositories, groupId, artifactName, baseVersion, null);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(java.util.Collection, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Collection<Repository> repositories,
			String groupId, String artifactName, String baseVersion) throws RestException, IOException {
		// A null collection becomes an empty array, so no repository is queried and the latest
		// version is null.
		return getLatestVersion(getRepositoryArray(repositories), groupId, artifactName, baseVersion);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(java.util.Collection, com.oracle.cie.rest.Repository, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Collection<Repository> repositories, Repository localCacheRepository,
			String groupId, String artifactName, String baseVersion) throws RestException, IOException {

	    Repository[] repositoriesArray;

	    // The cache repository is placed first in the work list, but getVersions merges all
	    // results into one set and sorts them, so its position only changes the query order, not
	    // the version returned.
	    if (localCacheRepository != null){
	        ArrayList<Repository> workList=new ArrayList<Repository>();
	        workList.add(localCacheRepository);
	        workList.addAll(repositories);

	        repositoriesArray=getRepositoryArray(workList);
	    } else {
	        repositoriesArray=getRepositoryArray(repositories);
	    }

	    return getLatestVersion(repositoriesArray, groupId, artifactName, baseVersion);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Repository[] repositories, String groupId, String artifactName,
			String baseVersion, String qualifier) throws RestException, IOException {
		// getVersionsArray returns versions sorted ascending by Version's natural order, so the
		// last element is the newest; an empty result gives null rather than an exception.
		Version[] versions = getVersionsArray(repositories, groupId, artifactName, baseVersion, qualifier);
        return (versions != null && versions.length>0 ? versions[versions.length - 1] : null);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(java.util.Collection, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Collection<Repository> repositories, String groupId, String artifactName,
			String baseVersion, String qualifier) throws RestException, IOException {
		return getLatestVersion(getRepositoryArray(repositories), groupId, artifactName, baseVersion, qualifier);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getLatestVersion(java.util.Collection, com.oracle.cie.rest.Repository, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version getLatestVersion(Collection<Repository> repositories, Repository localCacheRepository,
			String groupId, String artifactName, String baseVersion,
			String qualifier) throws RestException, IOException {
        Repository[] repositoriesArray;

        // Same merging as the four-argument overload above, with the qualifier passed on to the
        // filtering step.
        if (localCacheRepository != null){
            ArrayList<Repository> workList=new ArrayList<Repository>();
            workList.add(localCacheRepository);
            workList.addAll(repositories);

            repositoriesArray=getRepositoryArray(workList);
        } else {
            repositoriesArray=getRepositoryArray(repositories);
        }

        return getLatestVersion(repositoriesArray, groupId, artifactName, baseVersion, qualifier);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersions(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<Version> getVersions(Repository[] repositories, String groupId,
			String artifactName, String baseVersion)
			throws RestException, IOException {
		return getVersions(repositories, groupId, artifactName, baseVersion, null);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersions(java.util.Collection, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<Version> getVersions(Collection<Repository> repositories,
			String groupId, String artifactName, String baseVersion)
			throws RestException, IOException {
		return getVersions(getRepositoryArray(repositories), groupId, artifactName, baseVersion);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersions(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<Version> getVersions(Repository[] repositories, String groupId,
			String artifactName, String baseVersion,
			String qualifier) throws RestException, IOException {
        // Only the base version is trimmed; the qualifier and the folder names are compared
        // exactly as given.
        baseVersion=(baseVersion!=null ? baseVersion.trim() : null);
		// The set removes duplicates when the same version folder exists in several repositories,
		// using Version's equals and hashCode.
		Set<Version> versions = new HashSet<Version>();
        for (Repository repository : repositories){
            try {
                // The path is built with the handler configuration for each repository's own type,
                // so repositories of different kinds can be mixed in one query: the group id
                // mapped to a path, a slash, then the mapped artifact id.
                String repoPath = RestFactory.getRestHandlerConfig(repository.getRestHandlerType()).getGroupIdPath(groupId) + "/" + RestFactory.getRestHandlerConfig(repository.getRestHandlerType()).getArtifactId(artifactName);
                FolderInfo folderInfo = _restHandler.getFolderInfo(repository, repoPath);

                List<String> repoVersions = folderInfo.getFolders();
                if (repoVersions != null && !repoVersions.isEmpty()) {
                    for (String repoVersion : repoVersions) {
                        // Only folder names that start with a digit are treated as versions; null,
                        // empty and any other names are logged at FINEST and skipped.
                        if (repoVersion != null && !repoVersion.isEmpty() && Character.isDigit(repoVersion.charAt(0))) {
                            // getFilteredVersion returns null both for names it cannot parse and
                            // for versions outside the requested base version or qualifier.
                            Version version = getFilteredVersion(repoVersion, baseVersion, qualifier);
                            
                            if(version!=null)
                            	versions.add(version);
                            
                        } else {
                            if (_log.isLoggable(Level.FINEST)) {
                                _log.finest("Skipping folder from list which is not a version string " + repoVersion);
                            }
                        }
                    }
                }
            } catch (RestException rde) {
            	// A RestException from one repository is logged, and that repository is skipped so
            	// the others still contribute; an IOException is not caught and ends the whole
            	// query.
            	if(_log.isLoggable(Level.FINE))
            		_log.fine("Unable to get versions info for " + groupId + ":" + artifactName  + " from repository " + repository);
            }
        }
            
        List<Version> versionsList = new ArrayList<Version>();
        versionsList.addAll(versions);
        // Collections.sort uses Version's compareTo for ascending order, and getLatestVersion
        // relies on this by taking the last element.
        Collections.sort(versionsList);
            
        return versionsList;
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersions(java.util.Collection, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Collection<Version> getVersions(Collection<Repository> repositories,
			String groupId, String artifactName, String baseVersion,
			String qualifier) throws RestException, IOException {
		return getVersions(getRepositoryArray(repositories), groupId, artifactName, baseVersion, qualifier);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersionsArray(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version[] getVersionsArray(Repository[] repositories,
			String groupId, String artifactName, String baseVersion)
			throws RestException, IOException {
		return getVersionsArray(repositories, groupId, artifactName, baseVersion, null);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersionsArray(java.util.Collection, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version[] getVersionsArray(Collection<Repository> repositories,
			String groupId, String artifactName, String baseVersion)
			throws RestException, IOException {
		return getVersionsArray(getRepositoryArray(repositories), groupId, artifactName, baseVersion);
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersionsArray(com.oracle.cie.rest.Repository[], java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version[] getVersionsArray(Repository[] repositories,
			String groupId, String artifactName, String baseVersion,
			String qualifier) throws RestException, IOException {
        Collection<Version> versions = getVersions(repositories, groupId, artifactName, baseVersion, qualifier);
        // The array is presized from the collection, so its length equals the number of distinct
        // filtered versions.
        return versions.toArray(new Version[versions.size()]);		
	}

	/* (non-Javadoc)
	 * @see com.oracle.cie.rest.RestHelper#getVersionsArray(java.util.Collection, java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public Version[] getVersionsArray(Collection<Repository> repositories,
			String groupId, String artifactName, String baseVersion,
			String qualifier) throws RestException, IOException {
		return getVersionsArray(getRepositoryArray(repositories), groupId, artifactName, baseVersion, qualifier);
	}

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getModulesTransitively(com.oracle.cie.dependency.mgmt.Module, java.util.List)
     */
    @Override
    public List<Module> getModulesTransitively(Module baseModule, List<Repository> repositories) throws IOException, DependencyManagementException, RestException {
        // A single base module is wrapped in a list so that it takes the same path as a batch.
        List<Module> baseModules=new ArrayList<Module>();
        baseModules.add(baseModule);
        
        return getModulesTransitively(baseModules, repositories);
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getModulesTransitively(java.util.List, java.util.List)
     */
    @Override
    public List<Module> getModulesTransitively(List<Module> baseModules, List<Repository> repositories) throws IOException,DependencyManagementException,RestException{
            // Null groupIds means no group filter; null types is replaced with pom and ivy inside
            // the worker.
            return getModulesTransitively(baseModules, repositories, null, null);
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getModulesTransitively(com.oracle.cie.dependency.mgmt.Module, java.util.List, java.util.Collection, java.util.Collection)
     */
    @Override
    public List<Module> getModulesTransitively(Module baseModule, List<Repository> repositories, Collection<String> groupIds, Collection<String> types) throws IOException, DependencyManagementException, RestException {
        List<Module> baseModules=new ArrayList<Module>();
        baseModules.add(baseModule);
        
        return getModulesTransitively(baseModules, repositories, groupIds, types);
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getModulesTransitively(java.util.List, java.util.List, java.util.Collection, java.util.Collection)
     */
    @Override
    public List<Module> getModulesTransitively(List<Module> baseModules, List<Repository> repositories, Collection<String> groupIds, Collection<String> types) throws IOException, DependencyManagementException, RestException{
        // Starts with no visited list and with recursion on, so the whole reachable module graph
        // is read.
        return getModulesTransitively(baseModules, repositories, groupIds, types, null, true);
    }

    /**
     * Gets the transitive modules given the base module and list of repositories. Optionally only module types and within group ids.
     * @param baseModules - base modules
     * @param repositories - repositories to retrieve modules from
     * @param groupIds - group ids to restrict the dependencies to, or null for all
     * @param types - module types to filter on
     * @param moduleArtifacts - running list of modules already processed
     * @param recursive - read dependencies as well recursively
     */
    private List<Module> getModulesTransitively(List<Module> baseModules, List<Repository> repositories, Collection<String> groupIds, Collection<String> types, List<Artifact> moduleArtifacts, boolean recursive) throws IOException, DependencyManagementException, RestException {        
        // Collects, for each base module in turn, its direct module dependencies followed by
        // everything found below them.
        List<Module> modules=new ArrayList<Module>();
 
        if (baseModules==null || baseModules.isEmpty()){
            return modules;
        }
        
        // if no running module list, create new one
        if (moduleArtifacts==null){
            // A top-level call gets a fresh visited list, and recursive calls pass this same list,
            // so all levels share it.
            moduleArtifacts=new ArrayList<Artifact>();
        }
        
        for (Module overrideModule : baseModules){
            // Each base module is marked visited before any dependency is examined. If A imports B
            // and B imports A, the walk stops at A instead of looping.
            moduleArtifacts.add(overrideModule.getArtifact());
        }

        // if no type, set default
        if (types==null){
            // A new mutable list is made because the next step adds the defaults to it.
            types=new ArrayList<String>();
        }
        
        // An empty types collection supplied by the caller is filled in place with pom and ivy, so
        // the caller's collection is changed.
        if (types.isEmpty()){
            types.add(DependencyFileType.pom.name());
            types.add(DependencyFileType.ivy.name());
        }
        
        // handle base module transitive dependencies
        for (Module baseModule : baseModules){
            List<Dependency> dependencies=baseModule.getDependencies();            
            if (dependencies==null || dependencies.isEmpty()){
                continue;
            }
            
            // get modules
            List<Module> transitiveModules=new ArrayList<Module>();
            
            for (Dependency dependency : dependencies){
                // skip dependency if not a pom or ivy dependency.
                // if dependency type is a pom dependency, then check scope for import, only import can contain dependent module list
                // TODO: is there also a scenario where a module module could contain same module dependencies in a profile?
                if (!isModuleDependency(dependency, types)){
                    continue;
                }
                // if group ids filter defined, only process dependencies in group ids
                if (groupIds!=null && !groupIds.contains(dependency.getGroup())){
                    // Group ids are matched exactly against dependency.getGroup(); null means no
                    // restriction, while an empty collection rejects every dependency.
                    continue;
                }
            
                // if module dependency already processed, skip
                if (moduleArtifacts.contains(dependency)){
                    continue;
                }
                
                // A dependency fetched in this loop is only added to the visited list when the
                // recursive call receives it as a base module. A RestException from the download
                // propagates and aborts the whole walk.
                File f=getRestHandler().retrieveArtifact(dependency, repositories,true);
                // The file type is detected from the downloaded file itself, so the chosen handler
                // matches what was retrieved.
                DependencyFileType type=DependencyManagementHelper.detectDependencyFileType(f);
                DependencyFileHandler fileHandler=DependencyManagementFactory.getInstance().getDependencyFileHandler(type);
                // The single-argument read is used, so no parent-loading callback is supplied
                // here, unlike in getTransitiveDependencies.
                transitiveModules.add(fileHandler.readDependenciesFile(f));
            }
            
            // A base module with no qualifying dependencies adds nothing and is not recursed into.
            if (transitiveModules.isEmpty()){
                continue;
            }
            
            // add to the list of modules that this method will return
            modules.addAll(transitiveModules);

            // The callee first marks this whole batch visited, so a later base module in the outer
            // loop skips modules already read. For example, if P and Q both import X, handling P
            // reads X, the recursion marks X, and Q then skips it, so X appears once.
            if (recursive){
                modules.addAll(getModulesTransitively(transitiveModules, repositories, groupIds, types, moduleArtifacts, recursive));
            }
            
        }
                
        return modules;
    }

    /**
     * @param dependency - dependency
     * @param types - module types
     * @return true if dependency is a module dependency
     */
    private boolean isModuleDependency(Dependency dependency, Collection<String> types) {
        // A null types argument gets a fresh pom-and-ivy list each call, while an empty list from
        // the caller is filled in place.
        if (types==null){
            types=new ArrayList<String>();
        }
        if (types.isEmpty()){
            types.add(DependencyFileType.pom.name());
            types.add(DependencyFileType.ivy.name());
        }
        
        // Trace: type pom with scope import gives true, pom with scope compile gives false, ivy
        // with any scope gives true when ivy is listed, and jar gives false because it is not
        // listed.
        if (types.contains(dependency.getType())){
            // if dependency type is a pom dependency, then check scope for import, only import can contain dependent module list
            // TODO: is there also a scenario where a module module could contain same module dependencies in a profile?
            if (DependencyFileType.pom.name().equals(dependency.getType()) && !"import".equals(dependency.getScope())){
                return false;
            }
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getTransitiveDependencies(java.util.List, java.util.List)
     */
    @Override
    public List<Dependency> getTransitiveDependencies(List<File> baseModuleFiles, List<Repository> repositories) throws IOException, DependencyManagementException, RestException{
        // Results are concatenated per file in list order, with no de-duplication.
        List<Dependency> dependencies = new ArrayList<Dependency>();

        // if no modules, return empty list
        if (baseModuleFiles==null || baseModuleFiles.isEmpty()){
            return dependencies;
        }
        
        // Each file is walked with its own fresh cycle list because the two-argument overload
        // passes null, so a module imported by two base files is expanded for each and its
        // dependencies appear twice.
        for (File baseModuleFile : baseModuleFiles){
            dependencies.addAll(getTransitiveDependencies(baseModuleFile, repositories));
        }
        
        return dependencies;
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getTransitiveDependencies(java.io.File, java.util.List)
     */
    @Override
    public List<Dependency> getTransitiveDependencies(File baseModuleFile, List<Repository> repositories) throws IOException, DependencyManagementException, RestException{
        // A null cycle list makes the worker start a new one.
        return getTransitiveDependencies(baseModuleFile, repositories, null);
    }
    
    /**
     * Similar to {@link RestHelper#getTransitiveDependencies(File, List)} except handles trying to integrate dependencies with parents.
     * And main difference is recursive calls by using cyclicCheck too.
     * @param baseModuleFile - pom/ivy file
     * @param repositories - repositories to search for files
     * @param cyclicCheck - cycle check to know when finished with recursive search
     */
    public List<Dependency> getTransitiveDependencies(File baseModuleFile, List<Repository> repositories, Collection<Artifact> cyclicCheck) throws IOException, DependencyManagementException, RestException{
		List<Dependency> dependencies = new ArrayList<Dependency>();
		
		if (baseModuleFile==null){
            // A null file yields an empty list instead of an error.
            return dependencies;
        }
        
        DependencyFileType type=DependencyManagementHelper.detectDependencyFileType(baseModuleFile);
        DependencyFileHandler fileHandler=DependencyManagementFactory.getInstance().getDependencyFileHandler(type);
        // The callback lets the file handler load a parent declared in this file, either from a
        // path next to it or from the same repositories.
        DependencyFileHandlerCallBack callBack=new DependencyFileHandlerCallBackImpl(baseModuleFile, repositories, fileHandler);
        Module module=fileHandler.readDependenciesFile(baseModuleFile,callBack);

        // add first dependencies
        if (cyclicCheck==null){
            cyclicCheck=new ArrayList<Artifact>();
        }
        
        // The current module is marked before its dependencies are walked, to stop import cycles:
        // if an imported module imports this one back, the contains check below skips it.
        cyclicCheck.add(module.getArtifact());
        List<Dependency> deps=module.getDependencies();
        
        if (deps!=null){
            for (Dependency dependency:deps){
                // Plain dependencies are collected as they are. Module dependencies (Ivy files or
                // import-scope POMs) are replaced by the dependencies found inside the retrieved
                // file.
                if (!isModuleDependency(dependency, null)){
                    dependencies.add(dependency);
                } else {
                    if (!cyclicCheck.contains(dependency)){
                        // The recursion shares cyclicCheck, and the retrieved file is parsed with
                        // its own callback, so nested imports and their parents are expanded too.
                        dependencies.addAll(getTransitiveDependencies(getRestHandler().retrieveArtifact(dependency, repositories,true), repositories, cyclicCheck));
                    }
                }
            }
        }
        
        // add parent dependencies
        Module parentModule=module.getParent();
        
        if (parentModule!=null){
            // The parent is marked visited, so an import of it found lower down is not read again.
            cyclicCheck.add(parentModule.getArtifact());
            Collection<Module> parentModules=new ArrayList<Module>();

            // Walks up the parent chain and applies the same collect-or-expand rule to each
            // parent's dependencies. The loop leaves through the return when getParent gives null,
            // or stops at a parent already walked.
            do {
                if (parentModule==null){
                    return dependencies;
                }
    
                deps=parentModule.getDependencies();
                
                if (deps!=null){
                    for (Dependency dependency:deps){
                        if (!isModuleDependency(dependency, null)){
                            dependencies.add(dependency);
                        } else {
                            if (!cyclicCheck.contains(dependency)){
                                dependencies.addAll(getTransitiveDependencies(getRestHandler().retrieveArtifact(dependency, repositories,true), repositories, cyclicCheck));
                            }
                        }
                    }
                }
                
                // Walked parents are checked with contains. For example, if P's parent is G and
                // G's parent is P, then P and G are each walked once and the loop ends.
                parentModules.add(parentModule);
                parentModule=parentModule.getParent();

            } while (parentModule==null || !parentModules.contains(parentModule));
        }
        
        return dependencies;
    }
    
    /**
     * Callback given to the file handler while a module file is parsed. It loads a declared parent
     * from a path beside the file or from the repositories, reading it with the same handler type
     * as the child.
     */
    class DependencyFileHandlerCallBackImpl implements DependencyFileHandlerCallBack {
        /**
         * The file whose parent is being loaded; relative paths are resolved against its
         * directory, and error messages name it.
         */
        private File _baseModuleFile;
        private List<Repository> _repositories;
        private DependencyFileHandler _dependencyFileHandler;
        
        /**
         * Constructor.
         * @param baseModuleFile - base module file
         * @param repositories - repositories to search for dependency artifacts
         * @param dependencyFileHandler - dependency file handler
         */
        DependencyFileHandlerCallBackImpl(File baseModuleFile, List<Repository> repositories, DependencyFileHandler dependencyFileHandler){
            _baseModuleFile=baseModuleFile;
            _repositories=repositories;
            _dependencyFileHandler=dependencyFileHandler;
        }
        
        /* (non-Javadoc)
         * @see com.oracle.cie.dependency.mgmt.DependencyFileHandlerCallBack#loadParentModule(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
         */
        @Override
        public Module loadParentModule(String groupId, String artifactId, String version, String relativePath) throws IOException, DependencyManagementException {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Loading parent module groupId [" + groupId + "] artifactId [" + artifactId 
                		+ "] version [" + version + "] relativePath [" + relativePath + "] for file [" + _baseModuleFile + "]");
            }
            
            // Group, artifact and version are all required, even when a relative path is given,
            // because they are checked before the path is looked at.
            if (StringUtil.isNullOrEmpty(groupId,true)) {
                throw new DependencyManagementException("The parent group id value was not defined in file " + _baseModuleFile);
            }
    
            if (StringUtil.isNullOrEmpty(artifactId,true)) {
                throw new DependencyManagementException("The parent artifact id value was not defined in file " + _baseModuleFile);
            }
    
            if (StringUtil.isNullOrEmpty(version,true)) {
                throw new DependencyManagementException("The parent version value was not defined in file " + _baseModuleFile);
            }
    
            File parentFile;
    
            if (!StringUtil.isNullOrEmpty(relativePath,true)) {
                // Resolved against the child's directory, for example a child at /w/app/pom.xml
                // with ../pom.xml gives /w/app/../pom.xml; the repositories are not consulted on
                // this branch.
                parentFile = new File(_baseModuleFile.getParentFile(), relativePath);
            } else {
                // The parent is requested with the handler's own type name, so a POM's parent is
                // looked up as a pom artifact.
                Artifact parentArtifact = DependencyManagementFactory.getInstance().getArtifact(groupId, artifactId, version, _dependencyFileHandler.getType().name());
    
                try {
                    parentFile = getRestHandler().retrieveArtifact(parentArtifact, _repositories,true);
                } catch (RestException e) {
                    // The RestException is wrapped because loadParentModule may only throw
                    // IOException or DependencyManagementException.
                    throw new DependencyManagementException("Failed to retrieve parent artifact " + parentArtifact, e);
                }
            }
    
            // A new callback bound to the parent file makes a grandparent's relative path resolve
            // from the parent's directory, not the original child's.
            return _dependencyFileHandler.readDependenciesFile(parentFile, new DependencyFileHandlerCallBackImpl(parentFile, _repositories, _dependencyFileHandler));
        }
    }
    
	/**
	 * Parses a folder name and applies the filters. With an empty base version every parsable
	 * version passes. The qualifier is only checked when a base version is given and the parsed
	 * version has a non-empty first qualifier.
	 */
	private Version getFilteredVersion(String version, String baseVersion, String qualifier) {
		if(StringUtil.isNullOrEmpty(version, true))
			return null;
		
		Version v = getVersion(version);
		
		if(v==null)
			return null;
				                        
		// baseVersion is already trimmed by getVersions, so the one-argument check is enough here.
		if(!StringUtil.isNullOrEmpty(baseVersion)) {
			if(!baseVersion.equals(v.getBaseVersion())) {
				return null;
			}
			
			if(!StringUtil.isNullOrEmpty(qualifier)) {
				String[] qs = v.getQualifiers();
				// Only the first qualifier is compared, so a version without qualifiers passes
				// whatever qualifier was requested.
				String q = (qs!=null && qs.length>0 ? qs[0] : null);

				if(!StringUtil.isNullOrEmpty(q))
					if(!qualifier.equals(q)) {
						return null;
					}
			}
		}
		
		return v;		
	}
	
	/**
	 * Returns null instead of throwing when the name cannot be parsed. Only NumberFormatException
	 * is caught; any other exception from the factory or the comparison propagates.
	 */
	private Version getVersion(String version) {
		try{
		    Version v = DependencyManagementFactory.getInstance().getVersion(version);		    
		    // A second version is built from the parsed base version only so that the comparison
		    // below can run; its result is discarded.
		    Version test = DependencyManagementFactory.getInstance().getVersion(v.getBaseVersion(), "1", "2");
		                            		                    
		    // compare test/v just to make sure no exceptions occur for wrong formats
		    test.compareTo(v);
		                    
		    return v;
		} catch(NumberFormatException nfe) {
			if(_log.isLoggable(Level.FINE))
				_log.fine("Invalid version string : " + version + "  " + nfe.getLocalizedMessage());
		    return null;
		}
	}
	
	/**
	 * Null becomes an empty array. Otherwise the elements follow the collection's iteration order,
	 * which keeps a prepended local cache repository first.
	 */
	private Repository[] getRepositoryArray(Collection<Repository> repositories) {
		int size = (repositories!=null ? repositories.size() : 0);

		Repository[] repositoryArray = new Repository[size];

        if (repositories != null){
            repositories.toArray(repositoryArray);

        }
        
		return repositoryArray;
	}

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getLocalRepository(com.oracle.cie.dependency.mgmt.Artifact, com.oracle.cie.rest.FileInfo, java.lang.String)
     */
    @Override
    public Repository getLocalRepository(Artifact artifact, FileInfo fileInfo, String repoRegex) throws RestException {
        // The two-argument form insists that exactly one concrete repository remains after
        // filtering.
        return getLocalRepository(artifact, fileInfo, true, repoRegex);
    }

    /* (non-Javadoc)
     * @see com.oracle.cie.rest.RestHelper#getLocalRepository(com.oracle.cie.dependency.mgmt.Artifact, com.oracle.cie.rest.FileInfo, boolean, java.lang.String)
     */
    @Override
    public Repository getLocalRepository(Artifact artifact, FileInfo fileInfo, boolean deterministically, String repoRegex) throws RestException {
        // determine the repository the file info came from
        Repository repository=fileInfo.getRepository();
        
        // validate repository
        if (repository==null){
            // The source repository is required because both the checksum search and the URL
            // rewrite below use it.
            throw new RestException("The FileInfo [" + fileInfo + "] did have its source Repository was not set.");
        }
        
        // if virtual repository, checksum search for the real local repository used
        if (repository.getType().isVirtual()){
            // The search runs against the file's own virtual repository; the result maps each
            // matching file URI to the name of the repository that holds it.
            ChecksumSearchResult result=getRestHandler().checksumSearch(fileInfo.getChecksum(), fileInfo.getRepository());
            
            if (_log.isLoggable(Level.FINEST)) {
                _log.finest("Found artifacts [" + result + "] matching checksum for file info [" + fileInfo + "]");
            }
            
            if (result==null){
                throw new RestException("Unable to find any artifacts matching checksum in file info [" + fileInfo + "]");
            }
            
            Map<String,String> uriToRepoMap=result.getUriToRepoMap();

            // An empty result is treated the same as no result: both end in a RestException.
            if (uriToRepoMap.isEmpty()){
                throw new RestException("Unable to find any artifacts matching checksum in file info [" + fileInfo + "]");
            }
            
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Found " + uriToRepoMap.size() + " artifacts matching checksum for file info [" + fileInfo + "]");
            }
            
            // filter out returned uris that are not related to artifact
            String artifactPath=artifact.getRepoPath();

            // Entries are removed from the map inside the loop, so the iteration runs over a copy
            // of the key set.
            for (String uri : new HashSet<String>(uriToRepoMap.keySet())){
                // A suffix match keeps only copies at the artifact's own path. For example, with
                // artifactPath g/a/1/a-1.jar, a URI ending in /libs/g/a/1/a-1.jar is kept and one
                // ending in /other/x.jar is dropped.
                if (!uri.endsWith(artifactPath)){
                    if (_log.isLoggable(Level.FINEST)) {
                        _log.finest("Filtering unmatched checksum artifact [" + uri + "] since its path did not match the artifact's path [" + artifactPath + "]");
                    }

                    uriToRepoMap.remove(uri);
                    continue;
                }
	             
                // String.matches must match the whole repository name, so libs-.* accepts
                // libs-release but not my-libs-release; a blank regex turns this filter off.
                if (!StringUtil.isNullOrEmpty(repoRegex,true) && !uriToRepoMap.get(uri).matches(repoRegex)){
	                if (_log.isLoggable(Level.FINEST)) {
	                    _log.finest("Filtering artifact [" + uri + "] since its repository did not match the specified repository regex [" + repoRegex + "]");
	                }
	                 
	                uriToRepoMap.remove(uri);
	            }
            }

            if (uriToRepoMap.isEmpty()){
                throw new RestException("Unable to locate any unfiltered artifacts with matching checksum and matching artifact path for artifact [" + artifact + "] file info [" + fileInfo + "]");
            }
            
            // when deterministic, validate only 1 remaining repo was found
            if (deterministically && uriToRepoMap.size()>1){
                // In deterministic mode exactly one repository must survive; otherwise the first
                // remaining entry is used.
                throw new RestException("Unable to find local repository deterministically for artifact at virtual repository uri [" + fileInfo.getDownloadUri() + "] unfiltered local repository uris [" + uriToRepoMap + "]");
            }

            // replace the last path segment of the repository url with the found repository name
            String repoName=uriToRepoMap.get(uriToRepoMap.keySet().iterator().next());
            // When several entries remain and deterministically is false, the name chosen above is
            // the first key in the map's iteration order.
            String originalURL=repository.getURL().toString();
            
            // Ignoring a trailing slash, everything up to and including the last slash is kept and
            // the found repository name replaces the final segment, so a URL ending in "/base/virt"
            // with a found name "libs" becomes one ending in "/base/libs". The credentials of the
            // original repository are carried over to the new one.
            String trimmedURL=originalURL.endsWith("/") ? originalURL.substring(0, originalURL.length() - 1) : originalURL;
            // If the URL contains no slash, lastIndexOf gives -1 and the new URL is just the
            // repository name.
            String newURL=trimmedURL.substring(0, trimmedURL.lastIndexOf("/") + 1) + repoName;
            
            repository=RestFactory.getRepository(null, newURL,repository.getUsername(),repository.getPassword());
        }
        
        // A non-virtual repository is returned unchanged, with no checksum search.
        return repository;
    }
    
}
