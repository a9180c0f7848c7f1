package com.oracle.cie.gdr.packaging;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Common packager class which provides a number of features which are common to
 * all packagers.
 */
public abstract class CommonPackager implements Packager
{
	private MetaDataHome _metaDataHome;
	protected ServiceHolder _serviceHolder;


	/**
	 * Constructor for CommonPackager
	 *
	 * @param metaDataHome Contains the root directory of family style meta data.
	 * @param platforms A set of platforms to package.
	 * @param locales A set of locales to package.
	 * @param variableMap A map of variables that define how paths should be expanded.
	 * @throws IOException
	 * @throws DataHandlerException
	 * @throws GdrException 
	 */
	public CommonPackager(MetaDataHome metaDataHome, Set<Integer> platforms, Set<String> locales, Map<String, String> variableMap) throws IOException, DataHandlerException, GdrException
	{
		_metaDataHome = metaDataHome;
		// The service holder is built from the caller's variable map before SRCHOME is defaulted,
		// so a caller-supplied SRCHOME always takes precedence over the metadata home's srchome.
		_serviceHolder = new ServiceHolder(platforms, locales, variableMap);
		
		// Initialize SRCHOME
		if(variableMap == null || !variableMap.containsKey("SRCHOME"))
			_serviceHolder.getVariableResolverService().set("SRCHOME", metaDataHome.getSrchome().getPath());
	}
	/**
	 * Returns the a map of the various feature sets to their respective components which
	 * need to be packaged.
	 * @return A map of feature sets to components.
	 */
	@Override
	public abstract Map<FeatureSet, Collection<Component>> getComponentsMap();

	/**
	 * Returns the metadata home used by the packager.
	 * @return The metadata home.
	 */
	@Override
	public MetaDataHome getMetaDataHome()
	{
		return _metaDataHome;
	}
	
	/**
	 * Returns the component metadata directory of the metadata home.
	 * @return The component metadata directory.
	 */
	@Override
	public File getMetaDataHomeDir()
	{
		return getMetaDataHome().getComponentMetaDataHome();
	}
	
	/**
	 * Returns the service holder so that it can be examined and / or modified.
	 * @return The service holder used by the packager.
	 */
	public ServiceHolder getServiceHolder()
	{
		return _serviceHolder;
	}
	
	/**
	 * Returns a complete set of all the components which need to be packaged.
	 * @return A set of components.
	 */
	@Override
	public Set<Component> getComponents()
	{
		// A LinkedHashSet keeps the first-seen order across feature sets and drops a component
		// listed under more than one feature set, so each component appears once.
		Set<Component> components = new LinkedHashSet<Component>();
		Map<FeatureSet, Collection<Component>> compMap = getComponentsMap();
		for(Collection<Component> comps : compMap.values())
			for(Component component : comps)
				components.add(component);
		
		return components;
	}
	
	/**
	 * Every component is treated as selected here; subclasses override this to narrow the
	 * selection.
	 */
	@Override
	public Set<Component> getSelectedComponents()
	{
		return getComponents();
	}
}
