package com.oracle.cie.gdr.services;

import com.oracle.cie.gdr.helpers.LocaleInfoHelper;
import com.oracle.cie.gdr.locale.LocaleInfoHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

public class LocaleService {
	/**
	 * This is a new instance per call, with no caching.
	 */
	private final Logger _log = Logger.getLogger(LocaleService.class.getName());
	
	private Set<String> _locales = new HashSet<String>();
	
	/**
	 * Get a LocaleService with no locales
	 * @return - the locale service
	 */
	public static LocaleService getLocaleService(){
		return getLocaleService(null);
	}
	
	/**
	 * Get a LocaleService with the specified locales
	 * @param locales - locales to use
	 * @return - the locale service
	 */
	public static LocaleService getLocaleService(Collection<String> locales){
	    return new LocaleService(locales);
	}
	
	private LocaleService(Collection<String> locales) {
		setLocales(locales);
	}
	
	/**
	 * Get the locales
	 * @return - the locales
	 */
	public Set<String> getLocales(){
		return _locales;
	}
	
	/**
	 * Set the locales for this class.
	 */
	public void setLocales(Collection<String> locales){
		// Clear before adding, so set replaces the contents rather than merging.
		_locales.clear();
		addLocales(locales);
	}

	/**
	 * Add a collection of locales to this class.
	 */
	public void addLocales(Collection<String> locales){
		if(locales != null && !locales.isEmpty()){
			for(String locale: locales) {
				addLocale(locale);
			}
		}
	}
	
	/**
	 * Add a locale to this class.
	 */
	public void addLocale(String locale){
		if(locale != null){
			// Only locales known to LocaleInfoHelper are kept. Unknown names are logged and
			// dropped.
			LocaleInfoHolder holder = LocaleInfoHelper.getInstance().getLocaleInfoHolder(locale);
			
			if(holder != null){
				_locales.add(locale);
			}
			else{
				_log.warning("Unable to locate locale with name " + locale);
			}
		}
	}
	
	/**
	 * Is the locale within this locale service
	 * @param locale - locale to check
	 * @return - true is within, otherwise false.
	 */
    public boolean contains(String locale){
        return _locales.contains(locale);
    }
    
    /**
     * Are all the locales within this locale service
     * @param locales - locales to check
     * @return - true if all within, otherwise false.
     */
    public boolean containsAll(Set<String> locales){
        return _locales.containsAll(locales);
    }

}
