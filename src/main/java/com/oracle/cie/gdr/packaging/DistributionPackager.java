package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureLibrary;
import com.oracle.cie.gdr.dao.ftr.FeatureLibraryInclude;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.dao.nfo.InstallerInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.installation.InstallationValidator;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Utility class for generating a package from a distribution.
 */
public class DistributionPackager extends CommonPackager
{
	private static final Logger _log = Logger.getLogger(DistributionPackager.class.getName());

	private DistributionLoader _distributionLoader;
	private ComponentLoader _componentLoader;
	private LabelMap _labelMap;
	private InstallerInfo _installerInfo;
	private Map<FeatureSetReference, Set<Distribution>> _externalDistributionMap;

	/**
	 * Package constructor for the Distribution Packager which works with a top level directory.
	 * @param srcHome Source home whose top level directory is to be packaged.
	 * @param distributionName Name of the distribution to package.
	 * @param distributionVersion Version of the distribution to package.
	 * @param platforms Set of platforms to package.
	 * @param locales Set of locales to package.
	 * @param variableMap Map of variables to provide to feature and components loaded during packaging.
	 * @throws GdrException
	 * @throws IOException
	 * @throws DataHandlerException
	 * @throws DependencyException 
	 */
	public DistributionPackager(File srcHome, String distributionName, String distributionVersion, Set<Integer> platforms, Set<String> locales, Map<String, String> variableMap) throws GdrException, IOException, DataHandlerException, DependencyException
	{
		// The metadata home is the GDR label top-level directory under srcHome, not srcHome
		// itself.
		this(new MetaDataHome(TopLevelDirectoryService.getGdrLabelTopLevelDirectory(srcHome), false), distributionName, distributionVersion, platforms, locales, variableMap);
	}
	
	/**
	 * Package constructor for the Distribution Packager which works with a top level directory.
	 * @param metaDataHome Metadata home containing distribution and component metadadta.
	 * @param distributionName Name of the distribution to package.
	 * @param distributionVersion Version of the distribution to package.
	 * @param platforms Set of platforms to package.
	 * @param locales Set of locales to package.
	 * @param variableMap Map of variables to provide to feature and components loaded during packaging.
	 * @throws GdrException
	 * @throws IOException
	 * @throws DataHandlerException
	 * @throws DependencyException 
	 */
	public DistributionPackager(MetaDataHome metaDataHome, String distributionName, String distributionVersion, Set<Integer> platforms, Set<String> locales, Map<String, String> variableMap) throws GdrException, IOException, DataHandlerException, DependencyException
	{
		super(metaDataHome, platforms, locales, variableMap);
		// Validation needs the loaders that init creates, so it must run after init.
		init(distributionName, distributionVersion);
		validate();
	}
	/**
	 * Returns the distribution loader which handles loading types, features, components
	 * and eventually packaging an installer.
	 * @return The distribution loader.
	 */
	public DistributionLoader getDistributionLoader()
	{
		return _distributionLoader;
	}
	/**
	 * Returns the component loader which is responsible for the components of the
	 * distribution which need to be packaged.
	 * @return The component loader.
	 */
	public ComponentLoader getComponentLoader()
	{
		return _componentLoader;
	}
	/**
	 * Returns the features installed by this distribution.
	 * @return A set of feature sets being installed by this distribution.
	 */
	public Set<FeatureSet> getInstalledFeatureSets()
	{
		return getDistributionLoader().getDistributionTarget().getInstalledFeatureSets();
	}
	/**
	 * Returns the label map used for labeling all files.
	 * @return The label map used for labeling files.
	 */
	public LabelMap getLabelMap()
	{
		return _labelMap;
	}
	/**
	 * Initializes the packager after the distribution loader has been constructed.
	 * @throws GdrException
	 * @throws IOException
	 * @throws DataHandlerException
	 */
	protected void init(String distributionName, String distributionVersion) throws GdrException, IOException, DataHandlerException
	{
		// Load the distribution
		_distributionLoader = DistributionLoaderFactory.getDistributionLoader(getMetaDataHome(), distributionName, distributionVersion);
		if(_distributionLoader == null)
		{
			GdrException ex = new GdrException("The distribution loader was not loaded properly.");
			_log.throwing(DistributionPackager.class.getName(), "init", ex);
			throw ex;
		}

		InstallerDistributionInfo dinfo = null;
		// A source tree must have a label map. A shiphome instead reuses installer-info.xml if one
		// is present, and has no label map.
		if(!getMetaDataHome().isShiphome())
		{
			_labelMap = LabelMapHelper.getInstance().getLabelMap(getMetaDataHome().getGdrMetaDataHome());
			if(_labelMap == null)
			{
				GdrException ex = new GdrException("The label map definition was not loaded properly.");
				_log.throwing(DistributionPackager.class.getName(), "init", ex);
				throw ex;
			}
		}
		else
		{
			// The path has the form <gdrMetaDataHome>/<helper path>/installer-info.xml, the same
			// layout saveInstallerInfo writes.
			File infoFile = new File(getMetaDataHome().getGdrMetaDataHome(), InstallerInfoHelper.getInstance().getPath() + File.separator + "installer-info.xml");
			if(infoFile.exists())
			{
				// This installer info is kept, so getInstallerInfo later returns it instead of
				// building a new one.
				_installerInfo = InstallerInfoHelper.getInstance().getRootWrapper(infoFile);
				dinfo = InstallerInfoHelper.getInstance().getInstallerDistributionInfo(_installerInfo, getDistributionLoader().getDistributionName(), getDistributionLoader().getDistributionVersion());
			}
			else
				_log.finer("Unable to update the installer-info.xml since it did not exist at " + infoFile);
		}
		
		// Load the component set onto the loader
		_componentLoader = new ComponentLoader(getMetaDataHome(), getServiceHolder(), Mode.PACKAGE_SHIPHOME, _distributionLoader.getFeatureSets(), _distributionLoader.getDirectoryMap(), dinfo, getLabelMap());
		
		// Validate that all feature library includes can be found
		validateFeatureInclude();
	}

	/**
	 * Validates that all feature library includes references a valid library within the package being packaged.
	 * @throws GdrException
	 */
	private void validateFeatureInclude() throws GdrException
	{
		// Put all the package libraries into a hashtable...
		Hashtable<String, String> featureIncludes = new Hashtable<String, String>();
		// The table maps a library name to its version, with an empty string for no version. A
		// later entry with the same name replaces an earlier one, so feature libraries override
		// component libraries.
		for(Component component:_componentLoader.getComponents())
		{
			for(Library compLibrary:component.getLibraries())
			{
				// If there is no version set to blank
				if(compLibrary.getVersion() == null)
				{
					featureIncludes.put(compLibrary.getName(),"");
				}
				else
				{
					featureIncludes.put(compLibrary.getName(),compLibrary.getVersion());
				}
				
			}
		}
		// Add the library for all feature sets
		for(FeatureSet feature:_distributionLoader.getFeatureSets())
		{
			for(FeatureLibrary featLibrary:feature.getLibraries())
			{
				// If there is no version set to blank
				if(featLibrary.getVersion() == null)
				{
					featureIncludes.put(featLibrary.getName(),"");
				}
				else
				{
					featureIncludes.put(featLibrary.getName(),featLibrary.getVersion());
				}
			}
		}

		// Walk through all feature includes and validate
		for(FeatureSet feature:_distributionLoader.getFeatureSets())
		{
			for(FeatureLibrary featLibrary:feature.getLibraries())
			{
				for(FeatureLibraryInclude include: featLibrary.getIncludes())
				{
					String foundInclude = featureIncludes.get(include.getName());
					// An include with no version matches any version. An include with a version
					// must equal the stored version exactly; for example, include 2.0 against
					// stored "" fails.
					if(foundInclude == null || (include.getVersion() != null && !include.getVersion().equals(foundInclude)))
					{
						// Reported as a warning only.
						GdrException e = new GdrException("Unable to locate feature library include " + include.getName() + " in featureset " + feature);
						// The exception is built only for its message and is never thrown; a
						// missing include does not stop packaging.
						_log.warning(e.getMessage());
					}
					else
					{
						_log.finest("Correctly validated feature library include:" + include + " in featureset " + feature);
					}
				}
			}
			
		}
	}
	
	/**
	 * Validates internal and external dependencies to ensure that all missing
	 * dependencies are detected.
	 * @throws GdrException
	 * @throws IOException
	 * @throws DataHandlerException 
	 * @throws DependencyException 
	 */
	protected void validate() throws GdrException, IOException, DataHandlerException, DependencyException
	{		
		// Validate dependencies within the package first
		Set<FeatureSet> features = getDistributionLoader().getFeatureSets();
		// This adds to the set the loader returned, so the dummy external feature sets may also
		// appear in later getFeatureSets calls if that set is shared.
		features.addAll(getDistributionLoader().getDistributionTarget().getDummyExternalFeatureSets());
		InstallationValidator validator = new InstallationValidator(getDistributionLoader(), features);
		validator.validatePackage();
		validator.validateDependencies();

		// Now setup for info about external features.
		Set<FeatureSetReference> externalFeatureRefs = getExternalFeatureRefs();
		// The map is always non-null after validate, even when there are no external references.
		_externalDistributionMap = new HashMap<FeatureSetReference, Set<Distribution>>();
		if(externalFeatureRefs != null && !externalFeatureRefs.isEmpty())
		{
			// Calculate the external feature sets when external feature references are non-null			
			Set<Distribution> distributions = DistributionHelper.getInstance().getDistributions(getDistributionLoader().getMetaDataHome().getGdrMetaDataHome());
			// The distribution being packaged is removed, so it is never listed as an external
			// provider of its own features.
			distributions.remove(getDistributionLoader().getDistribution());
			
			for(Distribution distribution : distributions)
			{
				Set<FeatureSetReference> distRefs = DistributionHelper.getInstance().getFeatureSetReferences(distribution);
				for(FeatureSetReference ref : externalFeatureRefs)
				{
					// A reference provided by several distributions maps to all of them; for
					// example, one reference found in distributions A and B gives {ref -> {A, B}}.
					if(distRefs.contains(ref))
					{
						Set<Distribution> dists = _externalDistributionMap.get(ref);
						if(dists == null)
						{
							dists = new HashSet<Distribution>();
							_externalDistributionMap.put(ref, dists);
						}
						dists.add(distribution);
					}
				}
			}
		}
	}
	
	/**
	 * Returns a list of external feature references.  These are the various features in external
	 * packages that we depend on.  This is primarily used for collecting InstallerInfo from
	 * prerequisite distributions.
	 * @return A list of external feature set references that we depend on.
	 */
	public Set<FeatureSetReference> getExternalFeatureRefs()
	{
		return getDistributionLoader().getDistributionTarget().getExternalFeatureRefs();
	}
	public Map<FeatureSetReference, Set<Distribution>> getExternalDistributions()
	{
		return _externalDistributionMap;
	}
	/**
	 * The info is built lazily and only once; it is not rebuilt after the components change.
	 */
	private InstallerInfo getInstallerInfo()
	{
		if(_installerInfo == null)
		{
			_installerInfo = new InstallerInfo();
			// Only the first platform in the set is recorded. An empty platform set would throw
			// NoSuchElementException here.
			_installerInfo.setPlatform(getServiceHolder().getPlatformService().getPlatforms().iterator().next());
			
			// Populate the installer distribution info
			InstallerDistributionInfo dinfo = InstallerInfoHelper.getInstance().createInstallerDistributionInfo(getDistributionLoader().getDistributionName(), getDistributionLoader().getDistributionVersion(), getComponentsMap());
			List<InstallerDistributionInfo> dinfos = new ArrayList<InstallerDistributionInfo>();
			dinfos.add(dinfo);
			_installerInfo.getInstallerPackageInfo(true).setInstallerDistributionInfo(dinfos);
			
			// Populate the external dependencies if present.
			Map<FeatureSetReference, Set<Distribution>> externalDists = getExternalDistributions();
			if(externalDists != null && !externalDists.isEmpty())
				_installerInfo.setExternalDeps(InstallerInfoHelper.getInstance().getExternalDeps(externalDists));
		}
		
		return _installerInfo;
	}
	/**
	 * Saves installer info to a location on disk.
	 */
	public void saveInstallerInfo(File dir) throws DataHandlerException
	{
		_log.finer("saveInstallerInfo dir=" + dir);
		
		InstallerInfo installerInfo = getInstallerInfo();
		// getInstallerInfo never returns null as shown, so this check always passes.
		if(installerInfo != null)
		{
			File parentDir = new File(dir, InstallerInfoHelper.getInstance().getPath());
			parentDir.mkdirs();
			
			_log.finer("parentDir=" + parentDir);
			
			File infoFile = new File(parentDir, "installer-info.xml");
			InstallerInfoHelper.getInstance().save(installerInfo, infoFile);
		}
	}
	/**
	 * Method that updates the installer-info from the components map.
	 * @throws DataHandlerException
	 * @throws IOException
	 */
	@Override
	public void updateInstallerInfo(File dir) throws DataHandlerException, IOException
	{
		_log.finer("updateInstallerInfo dir=" + dir);
		
		InstallerInfo installerInfo = getInstallerInfo();
		// This updates the cached info, loaded or built, before it is saved.
		InstallerInfoHelper.getInstance().updateInstallerInfo(installerInfo, getDistributionLoader().getDistributionName(), getDistributionLoader().getDistributionVersion(), getComponentsMap());
		
		saveInstallerInfo(dir);
	}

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
		_log.finer("saveShiphomeMetadata dir=" + dir);
		
		// Check the existence of the specified parent directory
		if(!dir.exists())
		{
			// mkdirs can return false even if another process created the directory at the same
			// moment; that case fails here as well.
			if(!dir.mkdirs())
			{
				GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);
				_log.throwing(DistributionPackager.class.getName(), "saveShiphomeMetadata", ex);
				throw ex;
			}
		}
		// This also catches a path that already exists as a regular file.
		if(!dir.isDirectory())
		{
			GdrException ex = new GdrException("Directory specified was not a directory: " + dir);
			_log.throwing(DistributionPackager.class.getName(), "saveShiphomeMetadata", ex);
			throw ex;
		}
		
		// Save the distribution into the root directory.
		File distributionDir = new File(dir, DistributionHelper.getInstance().getPath());
		// The save order is distribution, features, components, installer info, then launcher
		// properties in the parent directory of dir.
		getDistributionLoader().saveDistribution(distributionDir);
				
		// Save any used features.
		File featuresDir = new File(dir, FeatureSetHelper.getInstance().getPath());
		getDistributionLoader().getFeatureLoader().saveFeatures(featuresDir);

		// Save the components.
		getComponentLoader().saveComponents(dir, true);
		
		// Save installer info
		saveInstallerInfo(dir);
		
		// Create launcher properties file
		ComponentHelper.getInstance().createLauncherProperties(dir.getParentFile(), getComponents(), getDistributionLoader().getDirectoryMap());
	}
}
