/*
 * Resolves repository artifact coordinates to concrete versions and downloads the artifact files
 * through a REST handler. It records each downloaded artifact so the set can later be written out
 * as a POM of dependencies. Before the first download, retrieveRepositoryArtifact builds the
 * version resolver on demand, and that step loads the repository list from variables. The
 * resolver, the repository list and the loaded flag are static, so all instances share them, while
 * each instance keeps its own consumed-artifact list. After a download, the coordinates are
 * published into a variable object store, and saveConsumptionModule or saveMergedConsumptionModule
 * turn the recorded artifacts into a POM file.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Artifact;
import com.oracle.cie.dependency.mgmt.DependencyFileType;
import com.oracle.cie.dependency.mgmt.DependencyManagementException;
import com.oracle.cie.dependency.mgmt.DependencyManagementFactory;
import com.oracle.cie.dependency.mgmt.DependencyManagementHelper;
import com.oracle.cie.dependency.mgmt.Module;
import com.oracle.cie.dependency.mgmt.Version;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.repository.common.NextGenHelperFactory;
import com.oracle.cie.repository.common.exceptions.RepositoryCommonException;
import com.oracle.cie.repository.resolver.RepositoryVersionResolver;
import com.oracle.cie.rest.Repository;
import com.oracle.cie.rest.RestException;
import com.oracle.cie.rest.RestFactory;
import com.oracle.cie.rest.RestHandler;
import com.oracle.cie.rest.RestHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RepositoryService
{
  private static final Logger _log = Logger.getLogger(RepositoryService.class.getName());
  
  public static final String REPOSITORY_URLS = "REPOSITORY_URLS";
  public static final String REPOSITORY_USERNAME = "REPOSITORY_USERNAME";
  public static final String REPOSITORY_PASSWORD = "REPOSITORY_PASSWORD";
  public static final String LOCAL_CACHE_REPOSITORY = "LOCAL_CACHE_REPOSITORY";
  private RestHandler _restHandler;
  private RestHelper _restHelper;
  /**
   * Static, so one resolver serves every instance; each constructor call overwrites it, null
   * included.
   */
  private static RepositoryVersionResolver _repositoryVersionResolver;
  /**
   * Shared by all instances and filled once by loadRepositories, unless setRepositories replaces
   * it.
   */
  private static List<Repository> _repositories = new ArrayList<Repository>();
  private VariableResolverService _variableResolverService;
  /**
   * Static guard, so the repository variables are read at most once per loaded class, even across
   * instances.
   */
  private static boolean _repositoriesLoaded = false;
  /**
   * Per-instance record of each artifact downloaded successfully, in retrieval order; duplicates
   * are kept.
   */
  private List<Artifact> _consumedArtifacts = new ArrayList<Artifact>();

  public RepositoryService(VariableResolverService variableResolverService)
  {
    this(variableResolverService, null);
  }

  public RepositoryService(VariableResolverService variableResolverService, RepositoryVersionResolver repositoryVersionResolver)
  {
    _variableResolverService = variableResolverService;
    // Writes the static field, so a new instance built with null discards a resolver built
    // earlier, and the next retrieval rebuilds it from the variables.
    _repositoryVersionResolver = repositoryVersionResolver;
  }
  
  public VariableResolverService getVariableResolverService(){
    return _variableResolverService;
  }

  public RestHandler getRestHandler()
  {
    // Created on first use and then reused; getRestHelper and the resolver setup both go through
    // this getter, so they share one handler.
    if (_restHandler == null)
    {
      _restHandler = RestFactory.getRestHandler();
    }
    return _restHandler;
  }
  

  public RestHelper getRestHelper()
  {
    if (_restHelper == null)
    {
      _restHelper = RestFactory.getRestHelper(getRestHandler());
    }
    return _restHelper;
  }
  

  public List<Repository> getRepositories()
  {
    // Returns the live shared list, not a copy, so a caller's changes affect every instance.
    return _repositories;
  }
  
  public Repository[] getRepositoriesArray(){
    return _repositories.toArray(new Repository[_repositories.size()]);
  }
  
  /**
   * Replaces the shared list with a fresh copy, and null gives an empty list. The loaded flag is
   * left alone, so if loadRepositories has not run yet it will still append the variable-defined
   * repositories to this list.
   */
  public void setRepositories(List<Repository> repositories){
    _repositories = new ArrayList<Repository>();
    if(repositories != null){
      _repositories.addAll(repositories);
    }
  }

  public RepositoryVersionResolver getRepositoryVersionResolver()
  {
    return _repositoryVersionResolver;
  }

  public List<Artifact> getConsumedArtifacts()
  {
    return _consumedArtifacts;
  }
  
  public boolean hasConsumedArtifacts()
  {
    return !_consumedArtifacts.isEmpty();
  }
  
  public void saveDefaultConsumptionModule(String name, String version, File directory)
    throws GdrException, IOException
  {
    // Always writes to a file with this fixed name inside the given directory.
    File file = new File(directory, "carb-artifacts.pom");
    saveConsumptionModule(name, version, file);
  }
  
  /**
   * Gathers the consumed artifacts from each component's own RepositoryService, in component
   * order, and skips components without one. They become the dependencies of one module with fixed
   * coordinates. With null or empty input, or when no component has consumed anything, a module
   * with no dependencies set is still written.
   */
  public static void saveMergedConsumptionModule(Collection<Component> components, File consumptionFile)
    throws GdrException, IOException{
    
    Module consumptionModule = DependencyManagementFactory.getInstance().getModule("com.oracle.cie.gdr.carb.artifacts",
                                                                               "merged-carb-artifacts", "1.0.0",
                                                                               DependencyFileType.pom.name());
    if(components != null && !components.isEmpty()){
      List<Artifact> consumedArtifacts = new ArrayList<Artifact>();
      for(Component component : components){
        RepositoryService repositoryService = component.getRepositoryService();
        if(repositoryService != null){
          List<Artifact> compArtifacts = repositoryService.getConsumedArtifacts();
          if(compArtifacts != null && !compArtifacts.isEmpty()){
            consumedArtifacts.addAll(compArtifacts);
          }
        }
      }
      
      if(!consumedArtifacts.isEmpty()){
        // Artifacts repeated across components are not removed here; the list goes to the helper
        // as gathered.
        consumptionModule.setDependencies(DependencyManagementHelper.convertToDependencies(consumedArtifacts, true));
      }
    }
    
    
    try
    {
      DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).writeDependenciesFile(consumptionModule, consumptionFile);
    }
    catch (DependencyManagementException e)
    {
      // The library failure is wrapped, so callers only see GdrException or IOException from
      // writing.
      throw new GdrException(e);
    }
  }
  
  
  public void saveConsumptionModule(String name, String version, File consumptionFile)
    throws GdrException, IOException
  {
    Module consumptionModule = DependencyManagementFactory.getInstance().getModule("com.oracle.cie.gdr.carb.artifacts",
                                                                               name, version,
                                                                               DependencyFileType.pom.name());
    // Dependencies are set only when something was retrieved; otherwise the module is written with
    // none set.
    if (_consumedArtifacts != null && !_consumedArtifacts.isEmpty())
    {
      consumptionModule.setDependencies(DependencyManagementHelper.convertToDependencies(_consumedArtifacts, true));
    }
    try
    {
      DependencyManagementFactory.getInstance().getDependencyFileHandler(DependencyFileType.pom).writeDependenciesFile(consumptionModule, consumptionFile);
    }
    catch (DependencyManagementException e)
    {
      throw new GdrException(e);
    }
  }

  /**
   * Validates the coordinates, resolves a concrete version, downloads the file from the shared
   * repository list, records the artifact, and publishes its coordinates. Every failure raises an
   * exception, so a returned file is never null.
   */
  public File retrieveRepositoryArtifact(RepositoryArtifact repoArtifact)
    throws IOException, RestException, GdrException, DependencyManagementException, RepositoryCommonException
  {
    // Runs before the argument checks, so the resolver and repository list get built even when the
    // artifact turns out to be null.
    loadRepositoryVersionResolver();
    if (repoArtifact == null)
    {
      GdrException ex = new GdrException("The repository artifact specified was null.");
      _log.throwing(RepositoryService.class.getName(), "retrieveRepositoryArtifact", ex);
      throw ex;
    }
    
    String group = repoArtifact.getGroup();
    if (StringUtil.isNullOrEmpty(group, true))
    {
      GdrException ex = new GdrException("The group value specified was null or empty for " + repoArtifact);
      _log.throwing(RepositoryService.class.getName(), "retrieveRepositoryArtifact", ex);
      throw ex;
    }
    
    String artifactName = repoArtifact.getArtifact();
    if (StringUtil.isNullOrEmpty(artifactName, true))
    {
      GdrException ex = new GdrException("The artifact name value specified was null or empty for " + repoArtifact);
      _log.throwing(RepositoryService.class.getName(), "retrieveRepositoryArtifact", ex);
      throw ex;
    }
    
    String classifier = repoArtifact.getClassifier();
    String type = repoArtifact.getType();
    // The version, base version, type and classifier are passed to the resolver without any check
    // here.
    String versionStr = repoArtifact.getVersion();
    String baseVersionStr = repoArtifact.getBaseVersion();
    
    Version version;
    
    try
    {
      version = getRepositoryVersionResolver()
                  .getBuildArtifactVersion(group,
                                           artifactName,
                                           versionStr,
                                           baseVersionStr,
                                           type,
                                           classifier);
    }
    catch (RepositoryCommonException e)
    {
      _log.log(Level.SEVERE, "Failed to get version for repository artifact: " + repoArtifact, e);
      // Logged here and rethrown unchanged, so callers still receive the repository exception.
      throw e;
    }
    
    Artifact artifact = DependencyManagementFactory.getInstance().getArtifact(group, artifactName, version, type);
    // The classifier is set only when it is not blank, so a blank one leaves the artifact without
    // a classifier.
    if(!StringUtil.isNullOrEmpty(classifier, true)){
      artifact.setClassifier(classifier);
    }
    if (_log.isLoggable(Level.FINER))
    {
      _log.finer("Attempting to retrieve artifact:" + artifact + " from repositories " + getRepositories());
    }
    // Searches the shared repository list; a null result is turned into an exception below rather
    // than returned.
    File artifactFile = getRestHandler().retrieveArtifact(artifact, getRepositories(), false);
    if (artifactFile == null)
    {
      GdrException ex = new GdrException("Failed to retrieve artifact from repositories " + getRepositories() + ", File returned was null for artifact: " + artifact);
      _log.throwing(RepositoryService.class.getName(), "retrieveRepositoryArtifact", ex);
      throw ex;
    }
    // Recorded only after a successful download, so a failed retrieval never reaches the
    // consumption POM.
    _consumedArtifacts.add(artifact);
    
    // Without a variable service or store, nothing is published and the file is still returned.
    IObjectStore objectStore = _variableResolverService != null ? _variableResolverService.getObjectStore("repo-artifact-namespace") : null;
    
    if (objectStore != null)
    {
      objectStore.storeObject("group", group);
      objectStore.storeObject("artifact", artifactName);
      objectStore.storeObject("extension", artifact.getType());
      objectStore.storeObject("version", version.getVersion());
      objectStore.storeObject("baseVersion", version.getBaseVersion());
      String qualifiers = null;
      // Only positions 1 to 4 are read. For qualifiers a, b, null, null the store gets
      // qualifier1=a and qualifier2=b, removes qualifier3 and qualifier4, and sets qualifiers=a-b.
      // A null in the middle is skipped, so a, null, c joins to a-c. When the version has no
      // qualifier, the numbered keys are left as they were.
      if (version.hasQualifier())
      {
        // Store each qualifier separately and join them with "-" into "qualifiers"
        for (int x = 1; x < 5; ++x)
        {
          String q = version.getQualifier(x);
          if (q != null)
          {
            objectStore.storeObject("qualifier" + x, q);
            if (qualifiers == null)
            {
              qualifiers = q;
            }
            else
            {
              qualifiers = qualifiers + "-" + q;
            }
          }
          else
          {
            objectStore.removeObject("qualifier" + x);
          }
        }
      }
      // Removed rather than left alone, so a joined value from an earlier retrieval does not
      // remain when this version has no qualifiers.
      if (qualifiers != null)
      {
        objectStore.storeObject("qualifiers", qualifiers);
      }
      else
      {
        objectStore.removeObject("qualifiers");
      }
    } 
    
    return artifactFile;
  }

  
  /**
   * Reads a comma-separated URL list and applies one username and password to every URL. Entries
   * that are blank after trimming are skipped, so "u1, ,u2" gives two repositories.
   */
  private void loadRepositories() throws RestException{
    if(!RepositoryService._repositoriesLoaded){
      
      String variableValue = _variableResolverService.get(REPOSITORY_URLS);
      if(!StringUtil.isNullOrEmpty(variableValue, true)){
        String username = _variableResolverService.get(REPOSITORY_USERNAME);
        String password = _variableResolverService.get(REPOSITORY_PASSWORD);
       
        String[] split = variableValue.split(",");
        
        for(String s : split){
          s = s.trim();
          if(!StringUtil.isNullOrEmpty(s, true)){
            Repository repository = RestFactory.getRepository(null, s, username, password);
            _repositories.add(repository);
          }
        }
      }
      
      // Sets the default cache repository on the REST handler config; this variable is read even
      // when no URLs are given.
      variableValue = _variableResolverService.get(LOCAL_CACHE_REPOSITORY);
      if(!StringUtil.isNullOrEmpty(variableValue, true)){
        File cacheRepo = new File(variableValue);
        RestFactory.getRestHandlerConfig().setDefaultCacheRepository(cacheRepo);
      }
      
      // Set even when no variables were found, so later calls never read them again.
      _repositoriesLoaded = true;
    }
  }

  /**
   * Builds the resolver only when none exists. Repositories must load first, because both the
   * override lookup and the resolver take the repository list. The resolver gets an array
   * snapshot, so repositories added later are not seen by it.
   */
  private void loadRepositoryVersionResolver() throws RestException, IOException, DependencyManagementException, RepositoryCommonException
  {
    if (_repositoryVersionResolver == null)
    {
      loadRepositories();
      List<Module> manifestModules = NextGenHelperFactory.getNextGenHelper(getRestHandler()).getOverrideDependencyModules(_variableResolverService.get("DEPENDENCY_OVERRIDE_COORDINATES"),
                                                                                 _variableResolverService.get("DEPENDENCY_OVERRIDE_FILE"),
                                                                                 getRestHandler(),
                                                                                 getRepositories());
      _repositoryVersionResolver = new RepositoryVersionResolver(NextGenHelperFactory.getNextGenHelper(getRestHandler()),
                                                                 getRepositoriesArray(),
                                                                 manifestModules);
    }
  }
  
}
