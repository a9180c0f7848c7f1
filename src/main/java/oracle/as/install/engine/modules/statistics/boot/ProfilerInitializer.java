/*
 * Builds the profiling setup for a session in a fixed order: a manager from the standard object
 * factory, the profile elements published to it, a network loaded from the XML file named in the
 * configuration store, and an install progress loader over that network. The result is wrapped in
 * the shared Profiler. JAXB and I/O failures from loading are passed on to the caller.
 */
package oracle.as.install.engine.modules.statistics.boot;

import java.io.IOException;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.as.install.engine.modules.statistics.core.ElementLocator;
import oracle.as.install.engine.modules.statistics.core.InstallProgressLoader;
import oracle.as.install.engine.modules.statistics.core.ProfileManager;
import oracle.as.install.engine.modules.statistics.core.ProfileObjectFactory;
import oracle.as.install.engine.modules.statistics.network.NetworkManager;
import oracle.as.install.engine.modules.statistics.standard.NetworkInstallProgressLoader;
import oracle.as.install.engine.modules.statistics.standard.StandardElementLocator;
import oracle.as.install.engine.modules.statistics.standard.StandardNetworkManager;
import oracle.as.install.engine.modules.statistics.standard.StandardProfileObjectFactory;
import oracle.as.install.engine.modules.statistics.standard.XMLNetworkLocator;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

public class ProfilerInitializer
{
    private Logger m_logger = LogFactory.getLogger();
    
    
    public ProfilerInitializer()
    {   
    }
    
    public Profiler initializeProfile() throws JAXBException, IOException
    {
        //create manager...
        ProfileObjectFactory objectFactory = StandardProfileObjectFactory.getInstance();
        ProfileManager manager = objectFactory.createProfileManager();
        
        //register elements
        m_logger.log(ODLLevel.INFO,"Loading Profile Elements...");
        ElementLocator locator = new StandardElementLocator();
        // Elements are published before the network loads, so the manager knows them before a
        // progress loader is registered.
        manager.publishElements(locator.loadElements()); 
        
        //load profile network
        
        //first load location from configuration...
        m_logger.log(ODLLevel.INFO,"Loading the network...");
        // The network file location is read from the configuration store key
        // oracle.as.install.engine.networkxml.location.
        String networkFileLocation = ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.networkxml.location");
        XMLNetworkLocator loader = new XMLNetworkLocator(networkFileLocation);
        NetworkManager networkManager = new StandardNetworkManager();
        // The loaded networks go to a separate network manager, not the profile manager; they
        // reach the profile manager only through the loader below.
        networkManager.publishNetwork(loader.loadNetworks());
        
        //register install progress.
        
        m_logger.log(ODLLevel.INFO,"Registering the Install Progress Loader...");
        // Progress is derived from the network through this loader, which the manager uses for its
        // install progress.
        InstallProgressLoader installProgressLoader = new NetworkInstallProgressLoader(networkManager);
        manager.registerInstallProgressLoader(installProgressLoader);
                
        //create the profiler..
        m_logger.log(ODLLevel.INFO,"Loading Profiler...");
        // If a Profiler already exists and has not been disposed, that instance with its earlier
        // manager is returned instead.
        return Profiler.getInstance(manager);
    }
}
