package com.oracle.cie.gdr.packaging;

import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.dbd.Mapping;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Custom ComponentTarget class which is used for packaging operations where we
 * actually want to represent an effective component.  In the effective model,
 * any files with alts or ext variants have already been resolved.
 */
public class PackagerComponentTarget extends ComponentTarget
{
	/**
	 * This holds the external variant only when it differs by identity from the base component,
	 * otherwise it stays null.
	 */
	private Component _extComponent;
	/**
	 * The file target list is computed on the first getFileTargets call and then reused.
	 */
	private List<FileTarget> _fileTargets;
	private static final Logger _log = Logger.getLogger(PackagerComponentTarget.class.getName());
	
	/**
	 * Constructor for PackagerComponentTarget.
	 * @param component The base component definition associated with this component
	 * target.
	 * @param componentFileMap The file map to be associated with this component target.
	 * @param serviceHolder The service holder (which holds various state information
	 * related to the current installation.)
	 */
	public PackagerComponentTarget(Component component, FileMap componentFileMap, ServiceHolder serviceHolder)
	{
		this(component, null, componentFileMap, serviceHolder);
	}
	/**
	 * Constructor for PackagerComponentTarget.
	 * @param baseComponent The base component definition associated with this component
	 * target.
	 * @param componentFileMap The file map to be associated with this component target.
	 * @param serviceHolder The service holder (which holds various state information
	 * related to the current installation.)
	 */
	public PackagerComponentTarget(Component baseComponent, Component extComponent, FileMap componentFileMap, ServiceHolder serviceHolder)
	{
		super(baseComponent, componentFileMap, serviceHolder);
		// Passing the same object for both components leaves _extComponent null, so
		// getFileMapComponent returns the base component.
		if(baseComponent != extComponent)
			_extComponent = extComponent;
	}
	/**
	 * Constructor for PackagerComponentTarget.
	 * @param baseComponent The base component definition associated with this component
	 * target.
	 * @param componentFileMap The file map to be associated with this component target.
	 * @param serviceHolder The service holder (which holds various state information
	 * related to the current installation.)
	 */
	public PackagerComponentTarget(Component baseComponent, Component extComponent, FileMap componentFileMap, ServiceHolder serviceHolder, Mapping locationMapping)
	{
		// locationMapping must be non-null; only its directory is passed to the superclass.
		super(baseComponent, componentFileMap, serviceHolder, locationMapping.getDirectory());
		if(baseComponent != extComponent)
			_extComponent = extComponent;
	}
	/**
	 * Returns the component which should be used for file map processing.
	 * If this is an external component, the component used on the external
	 * machine is returned.
	 * @return An external component if it exists, the default component otherwise.
	 */
	public Component getFileMapComponent()
	{
		if(_extComponent != null)
			return _extComponent;
		
		return getComponent();
	}
	/**
	 * Returns a list of the file targets based upon what has been found on disk.
	 * This list is used as the basis for targets which might be contained in a
	 * package.
	 * @see ComponentHelper#getFilesForPackaging();
	 * @return A list of file targets to be packaged.
	 * @throws GdrException 
	 */
	@Override
	public List<FileTarget> getFileTargets() throws GdrException
	{
		// A failed lookup leaves the field null, so the next call tries again.
		if(_fileTargets==null)
		{
			// If we have already packaged the component and have been reloaded, we need to error here!
			if(getFileMapComponent().isComponentArchive() && !getComponentFileMap().isExpanded())
			{
				// A packaged component archive whose file map is not expanded has no source fields
				// left to build targets from.
				GdrException ex = new GdrException("File targets are not available for components which have already been packaged since source fields have been cleared.");
				_log.throwing(PackagerComponentTarget.class.getName(), "getFileTargets", ex);
				throw ex;
			}

			_fileTargets = ComponentHelper.getInstance().getFilesForPackaging(this);
			
			//Also verify that there aren't files being installed to any restricted locations.  If there are, we should warn.
			for(String location : ComponentHelper.RESTRICTED_INSTALL_LOCATIONS)
			{
				// A restricted location only produces a warning; packaging continues.
				if(locateFileTarget(location) != null)
					_log.warning("The component " + getComponent() + " is attempting to install files to the restricted location " + location);
			}
		}
		
		// Return a copy of our list so it does not get modified.
		return new ArrayList<FileTarget>(_fileTargets);
	}
}
