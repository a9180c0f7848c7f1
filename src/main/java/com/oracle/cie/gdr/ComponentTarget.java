package com.oracle.cie.gdr;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpd.Permission;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ComponentTarget class
 * 
 * This object stores all of the data about a specific component
 */
public abstract class ComponentTarget
{
    /** Log handler */

    private static final Logger _log = 
        Logger.getLogger(ComponentTarget.class.getName());



    /** Reference to the Actual Component object */

    private Component _component;

    /** Reference to the equivalent FileMap object */

    private FileMap _componentFileMap;

    /** Location associated with this target */

    private String _location;

    /** Permission used for directory creation */
    private String _locationMode;
    
    /** Source file target */
    private File _sourceFile;
    
    /** Archive location for component data files */
    private File _archiveLocation;

    /** 
     * Service Holder used for instantiation 
     */
    private ServiceHolder _servicesHolder;


    /**
     * ComponentTarget constructor. Creates the class 
     * with the Required parameters 
     *
     * @param component The Component associated with this 
     * FileTarget 
     * @param componentFileMap The FileMap associated with this Group
     * @param servicesHolder a ServicesHolder - optional.
     */
    public ComponentTarget(Component component, FileMap componentFileMap, 
        ServiceHolder servicesHolder)
    {
        // No location is given, so locateFileTarget leaves paths without a location prefix.
        this(component, componentFileMap, servicesHolder, null);
    }

    /**
     * ComponentTarget constructor. Creates the class 
     * with the Required parameters 
     *
     * @param component The Component associated with this 
     * FileTarget 
     * @param componentFileMap The FileMap associated with this Group
     * @param servicesHolder a ServicesHolder - optional.
     * @param location  The location associated with this Group
     */
    public ComponentTarget(Component component, FileMap componentFileMap, 
        ServiceHolder servicesHolder, String location)
    {
        if (component == null)
        {
            NullPointerException ex = new NullPointerException("The " +
                                                               "component " +
                                                               "provided " +
                                                               "was null.");
            _log.throwing(ComponentTarget.class.getName(),
                          "ComponentTarget", ex);
            throw ex;
        }
        if (componentFileMap == null)
        {
            NullPointerException ex = new NullPointerException("The file " +
                                                               "map " +
                                                               "provided " +
                                                               "was null.");
            _log.throwing(ComponentTarget.class.getName(),
                          "ComponentTarget", ex);
            throw ex;
        }
        _component = component;
        _componentFileMap = componentFileMap;
        // The holder given here is not stored. A new ServiceHolder is built from it and scoped to
        // the component's namespace, so even a null argument gives a non-null holder.
        _servicesHolder = new ServiceHolder(servicesHolder, 
                                            component.getNamespace());
        _location = location;
    }

    /**
     * Retrieve the highest-level component associated with this 
     * object.
     *
     * @return The highest-level component that this object 
     * is a part of
     */
    public Component getComponent()
    {
        return _component;
    }

    /**
     * Obtain the component file map associated with the target.
     *
     * @return the component file map
     */
    public FileMap getComponentFileMap()
    {
        return _componentFileMap;
    }

    /**
     * Obtain the platforms defined on this component file map.
     *
     * @return platforms
     */
    public Set<String> getPlatforms()
    {
        return _componentFileMap.getPlatforms();
    }

    /**
     * Retrieve the services holder associated with the 
     * component target.
     *
     * @return the services holder
     */
    public ServiceHolder getServicesHolder()
    {
        return _servicesHolder;
    }

    /**
     * Get the locales defined on this component file map.
     *
     * @return the related locales
     */
    public Set<String> getLocales()
    {
        return _componentFileMap.getLocales();
    }

    /**
     * Retrieve the list of file targets contained within this target
     * @return the list of file targets
     * @throws GdrException an error occurred retrieving the file targets
     */
    public abstract List<FileTarget> getFileTargets() throws GdrException;

    /**
     * Retrieve the list of global permissions associated with the underlying
     * component.
     * 
     * @return the list of global permissions
     */
    public List<Permission> getGlobalPermissions()
    {
        return getComponent().getPermissions();
    }


    /**
     * Get the location associated with this target.
     *
     * @return location
     */
    public String getLocation()
    {
        return _location;
    }

    /**
     * Set the permissions on components created.
     * @param locationMode the default mode
     */
    public void setLocationMode(final String locationMode)
    {
        _locationMode = locationMode;
    }
    
    /**
     * Retrieve the permissions defined for the component.  Defaults to
     * 750 if not defined
     * @return the permissions
     */
    public String getLocationMode()
    {
        // Both null and empty mean "not set" and fall back to 750.
        return StringUtil.isNullOrEmpty(_locationMode) ? "750" : _locationMode;
    }
    
    /**
     * Obtain the symbol associated with the related component file map
     * instance.
     *
     * @return symbol associated with the component file map
     */
    public String getSymbol()
    {
        return _componentFileMap.getSymbol();
    }

    /**
     * Obtain the source file name.
     *
     * @return source file name
     */
    public String getSource()
    {
        return _componentFileMap.getSource();
    }
    
    /**
     * Set the source for the component file group.
     * @param source the source file
     */
    public void setSource(String source)
    {
        _componentFileMap.setSource(source);
    }
    
    /**
     * Obtain the File object representing the actual physical 
     * file target associated with this component mapping, if known.
     *
     * @return physical component source file containing the component or null
     */
    public File getSourceFile()
    {
        final File archiveLocation = getArchiveLocation();
        final String source = getSource();
        // The path is built once and cached. After that, changes to the source or the archive
        // location are ignored until setSourceFile resets it. Once the path is cached, every later
        // call also reaches the else branch and logs a FINE message, even though a file is
        // returned.
        if ((_sourceFile == null) && (archiveLocation != null)
            && !StringUtil.isNullOrEmpty(source, true))
        {
            // For example, an archive location of /a with source x.jar gives /a/DataFiles/x.jar.
            _sourceFile = new File(archiveLocation, "DataFiles" + File.separator + source);
        }
        else
        {
            if (_log.isLoggable(Level.FINE))
            {
                _log.fine("Unable to determine component source file for " + this);
            }
        }

        return _sourceFile;
    }
    
    /**
     * Set the actual physical file containing the component
     * for this component target.  Caution is required.
     *
     * @param sourceFile The source File
     */
    public void setSourceFile(File sourceFile)
    {
        _sourceFile = sourceFile;
    }

    /**
     * Obtain the location of the extracted component archive files.
     *
     * @return component archive location
     */
    public File getArchiveLocation()
    {
        // A location set on the target takes priority over the component's own archive location.
        if (_archiveLocation != null)
        {
            return _archiveLocation;
        }

        return getComponent().getArchiveLocation();
    }

    /**
     * Set the location of the extracted component archive files.
     *
     * @param archiveLocation The archive location
     */
    public void setArchiveLocation(File archiveLocation)
    {
        _archiveLocation = archiveLocation;
    }
    
    /**
     * Convenience function to get the reference qualifier, made of the
     * source and the location joined by "+".
     * 
     * @return the reference qualifier
     */
    public String getReferenceQualifier()
    {
        // A null source or location shows up as the text "null".
        return getSource() + "+" + getLocation();
    }
    
    /**
     * Obtain the total size of the file group contained within
     * this ComponentTarget object.
     *
     * @return file group size
     */
    public long getSize()
    {
        // delegate to the component helper.
        return ComponentHelper.getInstance().getFileGroupSize(getComponentFileMap());
    }

    /**
     * Attempt to locate the specified FileTarget given its relative dest path.  If
     * a mode is provided AND the mode is the Packager, any location information will
     * be ignored when utilizing the path to locate the file target.  If the file
     * target can not be found, null is returned.
     * @param path the file target relative destination path
     * @param mode the installation mode
     * @return the located file target, or null
     * @throws GdrException problem occurred
     */
    public FileTarget locateFileTarget(String path, Mode mode) throws GdrException
    {
        FileTarget result = null;
        if (!StringUtil.isNullOrEmpty(path, true))
        {
            List<FileTarget> fileTargets = getFileTargets();
            if (fileTargets != null && !fileTargets.isEmpty())
            {
                // Backslashes become slashes and one leading slash is removed, so the path can be
                // compared with the relative dest values that use "/" as the separator.
                path = path.replace("\\", "/");
                
                // Remove the leading "/" if it exists.
                if (path.startsWith("/"))
                {
                    path = path.substring(1);
                }
                
                // check for missing location
                
                if (!StringUtil.isNullOrEmpty(getLocation()) && !path.startsWith(getLocation())
                    && ((mode == null) || !mode.isPackagingMode()))
                {
                    path = getLocation() + "/" + path;
                }
                for (FileTarget target : fileTargets)
                {
                    // Exact, case-sensitive match against the dest, and the first target that
                    // matches is returned.
                    if (path.equals(target.getDest()))
                    {
                        result = target;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Attempt to locate the specified FileTarget given its relative dest path.  If
     * the file target can not be found, null is returned.  Note that this function 
     * does not filter out location in packaging mode, so the fully resolved dest 
     * should be provided.
     * @param path the file target relative destination path
     * @return the located file target, or null
     * @throws GdrException problem occurred
     */
    public FileTarget locateFileTarget(final String path) throws GdrException
    {
        FileTarget result = null;
        if (!StringUtil.isNullOrEmpty(path, true))
        {
            List<FileTarget> fileTargets = getFileTargets();
            if (fileTargets != null && !fileTargets.isEmpty())
            {
                String p = path.replace("\\", "/");
                
                // Remove the leading "/" if it exists.
                if (p.startsWith("/"))
                {
                    p = p.substring(1);
                }
                
                // check for missing location
                if (!StringUtil.isNullOrEmpty(getLocation()) && !p.startsWith(getLocation()))
                {
                    p = getLocation() + "/" + p;
                }
                for (FileTarget target : fileTargets)
                {
                    if (p.equals(target.getDest()))
                    {
                        result = target;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Convenience function for returning back a formatted
     * string representation of this ComponentTarget object.
     *
     * @return formatted String representation of the object
     */
    @Override
    public String toString()
    {
        String s = getComponent() + " <" + getSymbol() + ">" + " <" + getSource()
            + ">";
        String location = getLocation();
        if (location != null)
        {
            s += " [" + location + "]";
        }
        return s;
    }
}
