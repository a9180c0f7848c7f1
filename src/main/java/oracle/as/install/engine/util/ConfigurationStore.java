package oracle.as.install.engine.util;

import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.util.PropertyLoader;

/**This is a singleton class used to set AS Engine level properties .
 * 
 */
public class ConfigurationStore
	implements IDisposable {

	private Logger m_logger=Logger.getLogger(
			"oracle.as.install.engine",
			"oracle.as.install.engine.resources.EngineResources" );

	/**
	 * Lazily created and never synchronized, so concurrent first calls to getInstance can build
	 * separate instances.
	 */
	private static ConfigurationStore
	_configurationStore;

	private  Properties
	m_properties=
		new Properties();
	private ConfigurationStore() {

	}

	/**
	 * This methods returns the singlton instance of configuration store
	 * @return ConfigurationStore - singleton instance
	 */
	public static ConfigurationStore getInstance() {
		if ( _configurationStore == null )
			_configurationStore = new ConfigurationStore();

		return _configurationStore;

	}

	/**
	 * This method is used for getting the value of the property
	 * @param key - name of the property
	 * @return - value of the property
	 */
	public String getProperty( String key ) {
		return m_properties.getProperty( key );
	}

	/**
	 * This method is used for setting the value of the property
	 * @param key - name of the property
	 * @param value - value of the property
	 */
	public void setProperty(
			String key, String value ) {

		m_logger.info(
				"Setting property:"
				+ key +"\tvalue:"
				+value );
		m_properties.setProperty( key, value );
		// Every property is mirrored into JVM-wide system properties. Clearing this store does not
		// remove them.
		System.setProperty( key, value );
	}

	/**
	 * Initialize the Configuration store with all properties
	 */
	public void initialize() {
		String key;
		String value;

		PropertyLoader
		propertyLoader =
			PropertyLoader.instance();

		Properties
		properties  =
			propertyLoader.getProperties();

		// Loaded properties are added on top of any already set, and loaded values replace
		// existing keys.
		m_properties.putAll(
				properties );

		Iterator keys=
			m_properties.keySet().iterator();

		while( keys.hasNext() == true ) {
			key=(String)keys.next();

			value=
				m_properties.getProperty( key );

			// Pushes every property into system properties, including ones set before initialize
			// was called.
			System.setProperty( key, value );
		}
	}

	/**
	 * This method returns the Configuration properties of Engine
	 * @return - Properties object containing engine configuration properties
	 */
	public Properties getConfiguration() {
		return m_properties;
	}

	/**
	 * This method is used to clean up resources
	 */
	public void dispose() {
		m_properties.clear();
		// The next getInstance call creates a new, empty store.
		_configurationStore=null;
	}
}
