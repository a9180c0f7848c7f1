package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.platform.PlatformInfoHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Logger;

public class PlatformService {
	private final Logger _log = Logger.getLogger(PlatformService.class.getName());

	public enum OsFamily{windows, unix};
	
	/**
	 * Linked sets keep insertion order, so the ids and names are returned in the order they were
	 * added.
	 */
	private Set<Integer> _platforms = new LinkedHashSet<Integer>();
	private Set<String>  _platformNames = new LinkedHashSet<String>();
	private boolean      _generic;
	
	/**
	 * Get a PlatformService with the generic platform
	 * 
	 * @return the platform service
	 */
	public static PlatformService getPlatformService(){
	    return getPlatformService(null);
	}

	/**
	 * Get a PlatformService with the specified platforms
	 * 
	 * @param platforms
	 * @return the platform service
	 */
	public static PlatformService getPlatformService(Collection<Integer> platforms){
		return new PlatformService(platforms);
	}
	
	private PlatformService(Collection<Integer> platforms) {
		setPlatforms(platforms);
	}
	
	public boolean isGeneric() {
		return _generic;
	}

	/**
	 * Set the platforms in this service.
	 * 
	 * @param platforms
	 */
	public void setPlatforms(Collection<Integer> platforms){
		_platforms.clear();
		_platformNames.clear();
		_generic = false;
		
		// Null means the generic platform. An empty collection instead gives no platforms and is
		// not generic.
		if (platforms!=null) {
    		addPlatforms(platforms);
		}
		else {
			// 2000 is the generic platform id
			_generic = true;
			addPlatform(PlatformInfoHelper.GENERIC_PLATFORM_ID);
		}
	}

	/**
	 * Get an unmodifiable set of the platforms
	 * 
	 * @return - unmodifiable set of the platforms.
	 */
	public Set<Integer> getPlatforms(){
		return Collections.unmodifiableSet(_platforms);
	}

	/**
	 * Get an unmodifiable set of the platform names
	 * 
	 * @return - unmodifiable set of the platform names.
	 */
	public Set<String> getPlatformNames(){
		return Collections.unmodifiableSet(_platformNames);
	}

	/**
	 * Add a platform to this service.
	 * 
	 * @param platform - platform to add
	 */
	public void addPlatform(int platform){
		PlatformInfoHolder holder = PlatformInfoHelper.getInstance().getPlatformInfoHolder(platform);
		if(holder != null){
			addPlatform(holder);
		}
		else{
			_log.warning("Unable to locate platform with id " + platform);
		}
	}
	
	public void addPlatform(PlatformInfoHolder infoHolder) {
        if(infoHolder != null){
            _platforms.add(infoHolder.getId());
            _platformNames.add(infoHolder.getName());
        }		
	}

	/**
	 * Add platforms to this service.
	 * 
	 * @param platforms - platforms to add
	 */
	public void addPlatforms(Collection<Integer> platforms){
		if(platforms != null && !platforms.isEmpty()){
			for(int id: platforms) {
				// 2000 is the generic platform id
				if(PlatformInfoHelper.GENERIC_PLATFORM_ID==id){
					// Generic makes containsName, containsAllNames and hasOsFamily always true.
					_generic = true;
				}
				addPlatform(id);
			}
		}
	}
	
	/**
	 * Is the platform within this platform service
	 * @param platform - platform to check
	 * @return - true is within, otherwise false.
	 */
    public boolean containsName(String platform){
        return _platformNames.contains(platform)||_generic;
    }
    
    /**
     * Are all the platforms within this platform service
     * @param platforms - platforms to check
     * @return - true if all within, otherwise false.
     */
    public boolean containsAllNames(Set<String> platforms){
        return _platformNames.containsAll(platforms)||_generic;
    }
    
    /**
     * Does this platform service contain a platform with the specified osFamily
     */
    public boolean hasOsFamily(String osFamily){
		if(!_generic && !StringUtil.isNullOrEmpty(osFamily)){
			for(int platform: _platforms){
				// valueOf throws IllegalArgumentException for names other than "windows" or "unix"
				// and is case sensitive.
				if(OsFamily.valueOf(osFamily).equals(getOsFamily(platform))){
					return true;
				}
			}
			// Didn't find the platform within this services list of platforms
			return false;
		}
		
		// The platform service contains the generic platform, meaning will use the feature in installers
		// that are for any platform
		return true;
    }
    
    public static OsFamily getOsFamily(String platform){
    	return getOsFamily(PlatformInfoHelper.getInstance().getPlatformIdByName(platform));
    }
    
    public static OsFamily getOsFamily(int platform){
    	// Any platform outside the Windows group counts as unix.
    	return (PlatformInfoHelper.getInstance().isInWindowsGroup(platform)?OsFamily.windows:OsFamily.unix);
    }

}
