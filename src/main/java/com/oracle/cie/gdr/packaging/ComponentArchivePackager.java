package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class to generate component archives from exploded component source.
 */
public class ComponentArchivePackager extends CommonPackager
{
	private static final Logger _log = Logger.getLogger(ComponentArchivePackager.class.getName());

	private FeatureLoader _featureLoader;
	private ComponentLoader _componentLoader;
	
	/**
	 * Constructor for ComponentArchivePackager
	 * @param metaDataDir The root directory containing the definitions and types metadata subdirectories.
	 * @param platform 
	 * @param locales 
	 * @param variableMap 
	 * @throws IOException 
	 * @throws DataHandlerException 
	 */
	public ComponentArchivePackager(File metaDataDir, Set<Integer> platform, Set<String> locales, Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException
	{
		// With no feature or component references, init searches the install directory for
		// component definitions.
		this(metaDataDir, null, null, platform, locales, variableMap, false);
	}
	/**
	 * Constructor for ComponentArchivePackager
	 * @param metaDataDir The root directory containing the definitions and types metadata subdirectories.
	 * @param componentReferences Set of component references.
	 * @param platform 
	 * @param locales 
	 * @param variableMap 
	 * @throws IOException 
	 * @throws DataHandlerException 
	 */
	public ComponentArchivePackager(File metaDataDir, Set<Reference> componentReferences, Set<Integer> platform, Set<String> locales, Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException
	{
		this(metaDataDir, null, componentReferences, platform, locales, variableMap, false);
	}
	/**
	 * Constructor for ComponentArchivePackager
	 * @param metaDataHome 
	 * @param componentReferences Set of component references.
	 * @param platform 
	 * @param locales 
	 * @param variableMap 
	 * @throws IOException 
	 * @throws DataHandlerException 
	 */
	public ComponentArchivePackager(MetaDataHome metaDataHome, Set<Reference> componentReferences, Set<Integer> platform, Set<String> locales, Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException
	{
		this(metaDataHome, null, componentReferences, platform, locales, variableMap, false);
	}
	/**
	 * Constructor for ComponentArchivePackager
	 *
	 * @param metaDataDir The root directory containing the definitions and types metadata subdirectories.
	 * @param featureRefs The components to package.
	 * @param componentReferences Optional references for components to be packaged which may not already be referenced by the package.
	 * @param platforms The platforms to package.
	 * @param locales The locales to include in the package.
	 * @param variableMap A map of variables used for resolving paths.
	 * @throws IOException
	 * @throws DataHandlerException
	 */
	public ComponentArchivePackager(File metaDataDir, Set<FeatureSetReference> featureRefs, Set<Reference> componentReferences, Set<Integer> platforms, Set<String> locales, Map<String, String> variableMap, boolean reuse) throws IOException, DataHandlerException, GdrException
	{
		// The metadata home is built with false for its second flag, the same value
		// DistributionPackager passes.
		this(new MetaDataHome(metaDataDir, false), featureRefs, componentReferences, platforms, locales, variableMap, reuse);
	}
	/**
	 * Constructor for ComponentArchivePackager
	 *
	 * @param metaDataHome
	 * @param featureRefs The components to package.
	 * @param componentReferences Optional references for components to be packaged which may not already be referenced by the package.
	 * @param platforms The platforms to package.
	 * @param locales The locales to include in the package.
	 * @param variableMap A map of variables used for resolving paths.
	 * @throws IOException
	 * @throws DataHandlerException
	 */
	public ComponentArchivePackager(MetaDataHome metaDataHome, Set<FeatureSetReference> featureRefs, Set<Reference> componentReferences, Set<Integer> platforms, Set<String> locales, Map<String, String> variableMap, boolean reuse) throws IOException, DataHandlerException, GdrException
	{
		// The superclass must run first because init uses the service holder and the metadata home
		// that it sets up.
		super(metaDataHome, platforms, locales, variableMap);
		init(featureRefs, componentReferences, reuse);
	}
	/**
	 * Returns the feature set loader
	 * @return The feature set loader
	 */
	public FeatureLoader getFeatureLoader()
	{
		return _featureLoader;
	}
	/**
	 * Returns the component loader
	 * @return The component loader
	 */
	public ComponentLoader getComponentLoader()
	{
		return _componentLoader;
	}
	/**
	 * Method that handles the initialization logic for the ComponentArchivePackager
	 * @param featureRefs The components to package.
	 * @param componentReferences Optional references for components to be packaged which may not already be referenced by the package.
	 * @throws GdrException
	 * @throws IOException
	 * @throws DataHandlerException
	 */
	protected void init(Set<FeatureSetReference> featureRefs, Set<Reference> componentReferences, boolean reuse) throws GdrException, IOException, DataHandlerException
	{
		// If we weren't given anything to start from, we start from the top.
		if(featureRefs == null && componentReferences == null)
		{
			// This runs only when both reference sets are null; an empty but non-null set skips
			// the search and fails in the else branch below.
			File installDir = getMetaDataHome().getInstallDir();
			componentReferences = ComponentHelper.getInstance().findComponents(installDir, true, reuse);
			
			// The search may return null or an empty set; both are reported as a failure here
			// instead of producing an empty archive.
			if(componentReferences == null || componentReferences.isEmpty())
			{
				GdrException ex = new GdrException("Failed to package component archives because no component definitions were found under " + installDir);
				_log.throwing(ComponentArchivePackager.class.getName(), "init", ex);
				throw ex;
			}
		}

		if((featureRefs != null && !featureRefs.isEmpty()) || (componentReferences != null && !componentReferences.isEmpty()))
		{
			Set<FeatureSet> dummyFeature = null;
			// Loose component references are wrapped in one synthetic feature set so FeatureLoader
			// can treat them like real features.
			if(componentReferences != null && !componentReferences.isEmpty())
			{
				dummyFeature = new HashSet<FeatureSet>();
				// The name and version are fixed values for this synthetic feature.
				dummyFeature.add(FeatureSetHelper.getInstance().createFeatureSet("ComponentArchiveFeature", "12.0.0.0.0", componentReferences));
			}
			
			_featureLoader = new FeatureLoader(getMetaDataHome(), featureRefs, dummyFeature);
			
			if(_log.isLoggable(Level.FINER))
				_log.finer("Loaded " + _featureLoader.getFeatureSets().size() + " feature sets.");
			
			LabelMap labelMap;
			{
				// The series is derived from the name of the GDR metadata home directory, which is
				// treated as the top-level directory.
				String tld = getMetaDataHome().getGdrMetaDataHome().getName();
				String series = TopLevelDirectoryService.getSeriesFromTopLevelDirectory(tld);
				// The label map covers only the component references the feature loader resolved,
				// including those from the synthetic feature.
				labelMap = LabelMapHelper.getInstance().createLabelMap(series, tld, _featureLoader.getComponentReferences());
			}
			
			// Load the component set onto the loader
			_componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(), Mode.PACKAGE_COMPONENT, _featureLoader.getFeatureSets(), null, labelMap);
			
			Set<Component> components = _componentLoader.getComponents();
			for(Component component : components)
			{
				// For components with dynamic file definitions, we must expand them now so we can use them when we build up the component target map.
				// If we don't, targets specific to a given platform may not end up in the component definition until we do a package.  However, with
				// one component potentially being packaged multiple times when multiple platforms are being packaged, if we modify the underlying
				// component definition, it changes for one platform, which messes up packaging of the other platforms.
				Collection<ComponentTarget> targets = component.getComponentTargets();
				// getFileTargets is called only for its side effect of expanding the file map; its
				// return value is discarded.
				for(ComponentTarget target : targets)
				{
					// Already expanded maps are skipped, so each target is expanded once.
					if(!target.getComponentFileMap().isExpanded())
						target.getFileTargets();
				}

				// Libraries are expanded after the file targets of every target of this component
				// have been expanded.
				ComponentHelper.getInstance().expandLibrary(component);
			}
		}
		else
		{
			// This is reached when both reference sets are null or empty after the install
			// directory search.
			GdrException ex = new GdrException("Failed to package component archives because no components or features were provided.");
			_log.throwing(ComponentArchivePackager.class.getName(), "init", ex);
			throw ex;
		}
	}
	/**
	 * Returns the a map of the various feature sets to their respective components which
	 * need to be packaged.
	 * @return A map of feature sets to components.
	 */
	@Override
	public Map<FeatureSet, Collection<Component>> getComponentsMap()
	{
		return getComponentLoader().getComponentsMap();
	}
	
	@Override
	/**
	 * Method that saves shiphome meta data information for this packager.
	 * @param dir The directory which should receive the shiphome meta data information.
	 * @throws GdrException
	 * @throws DataHandlerException
	 * @throws IOException
	 */
	public void saveShiphomeMetadata(File dir) throws GdrException, DataHandlerException, IOException
	{
		// Save the components.
		Collection<Component> comps = getComponents();
		// Components are saved even when the set is empty; only the per-component directories and
		// consumption modules depend on it being non-empty.
		ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir, true, comps);
		if(comps != null && !comps.isEmpty())
		{
			for(Component component : comps)
			{
				File compDir = ComponentHelper.getInstance().getComponentArchiveDir(dir, component.getName(), component.getVersion());
				// mkdirs failure is not checked here; saveDefaultConsumptionModule receives the
				// directory either way.
				if(!compDir.exists())
					compDir.mkdirs();
				
				RepositoryService repositoryService = component.getRepositoryService();
				if(repositoryService != null && repositoryService.hasConsumedArtifacts())
					repositoryService.saveDefaultConsumptionModule(component.getName(), component.getVersion(), compDir);
			}
			
			// Check for a merged consumption module.
			String consumedArtifactFilePath = VariableResolverService.getVariableResolverService().get("CONSUMED_ARTIFACT_FILE");
			// A blank or whitespace-only CONSUMED_ARTIFACT_FILE skips the merged module, because
			// isNullOrEmpty is called with trim set to true.
			if(!StringUtil.isNullOrEmpty(consumedArtifactFilePath, true))
			{				
				// Save the merged consumption module to the component list
				RepositoryService.saveMergedConsumptionModule(comps, new File(consumedArtifactFilePath));
			}
		}
	}

	/**
	 * Component archives have no installer-info to update, so this does nothing.
	 * @throws DataHandlerException
	 * @throws IOException
	 */
	@Override
	public void updateInstallerInfo(File dir) throws DataHandlerException, IOException
	{
	}
}
