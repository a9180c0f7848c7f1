package oracle.as.install.engine.modules.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

import oracle.as.install.engine.modules.util.others.GenericUtils;

/**
 * <p>
 * Lazy initialized property loader
 * Only loads when it is first referenced
 * Loads the install.properties file on top of the System Properties,
 * or falls back to defaults if loading fails.
 * </p>
 */
public class PropertyLoader {
    
    Properties m_properties = new Properties();
    boolean propsLoaded;
    private static PropertyLoader _instance = null;
    
    /**
     * Lazy singleton with no synchronization; concurrent first calls may each build a separate
     * instance.
     */
    public static PropertyLoader instance() {
	if(null == _instance){
	    _instance = new PropertyLoader();
	}
	return _instance;
    }
    
    /**
     * protected constructor
     */
    protected PropertyLoader() {
	// Fill in property list with system = passed in properties
	m_properties = System.getProperties();
	if (m_properties == null) {
	    m_properties = new Properties();
	}
	InputStream in = null;
        File installPropertyFile = GenericUtils.getInstallPropertiesFile();
	
	try {
	    in = new FileInputStream(installPropertyFile);
	} catch (FileNotFoundException e) {
	    // A missing install.properties is fatal. The defaults below are used only when an opened
	    // file fails to load.
	    throw new IllegalStateException(e);
	}
	
	try {
	    if (in != null) {
		m_properties.load(in);
	    } else {
		// If no install.properties file assume defaults
		System.err.println("There is no Properties File Setting to default");
		setDefaultProperties(m_properties);
	    }
	} catch (Exception e) {
	    System.err.println(e.toString());
	    // Defaults overwrite these keys even if the load got partway through.
	    setDefaultProperties(m_properties);
	}
    }
    
    /**
     * return the current properties.
     * To update properties modify the returned properties
     * @return the loaded properties
     */
    public Properties getProperties() {
	return m_properties;
    }
    
    /**
     * @param props is filled with defaults
     */
    private void setDefaultProperties(Properties props) {
	props.setProperty("oracle.install.engine.release.name", "AS");
	props.setProperty("oracle.install.engine.release.version", "11.1.1.0.0");
	props.setProperty("oracle.install.engine.checkpoint.min_version", "11.0.0.0.0");
	props.setProperty("oracle.install.engine.checkpoint.max_version", "12.0.0.0.0");
	props.setProperty("oracle.install.engine.checkpoint.image", "/oracle/image/topbanner2.png");
	props.setProperty("oracle.install.engine.options.disable", "upgrade,clone");
	props.setProperty("oracle.install.engine.config.location", "/oracle/config");
	props.setProperty("oracle.install.engine.screenresource.basepackagepath",
			  "oracle.install.engine.modules.presentation.ui.resources.screenresources");
	props.setProperty("oracle.install.engine.image.basepackagepath", "/oracle/image");
	props.setProperty("oracle.install.engine.install.options", "");
	props.setProperty("oracle.install.engine.oraclehome.install.options", "");
    }

}//end class
