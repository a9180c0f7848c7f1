package oracle.as.install.engine.modules.root.content;

import java.net.MalformedURLException;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.root.exception.UnixRootServiceNotFoundException;
import oracle.as.install.engine.util.ShiphomeJarLoader;

/**
 * 
 * This class implements the UnixRootDataProvider as an adapter to the
 * UnixRootInformationService that will get the Root Action information
 */
public class UnixRootDataProviderImpl implements UnixRootDataProvider
{
  String   serviceClassName;
  Logger   logger = Logger.getLogger(getClass().getName());
  private final UnixRootInformationService rService;

  /**
 * Creates the adapter for the given service class.
 * @param serviceClassName
   */
  public UnixRootDataProviderImpl(String serviceClassName) throws UnixRootServiceNotFoundException
  {
    this.serviceClassName = serviceClassName;
    try
    {
      // Any failure, including a class that does not implement UnixRootInformationService, becomes
      // UnixRootServiceNotFoundException.
      rService = (UnixRootInformationService) createClassInstance(serviceClassName);
    } catch (Exception e) // We catch everything here
    {
      throw new UnixRootServiceNotFoundException(e);
    }
  }

  /**
   * Calls the UnixRootInformationService, gets the root actions
   * from the service and passes them to the acceptor.
   *  
   * @param dataAcceptor  This is the object that will accept the data
   */
  public void updateRootActions(UnixRootDataAcceptor dataAcceptor)
  {
    // A null result from the service adds nothing to the acceptor.
    String rootActions = rService.getRootActions(DataCenter.getInstance());
    if (rootActions != null)
    {
      dataAcceptor.accept(rootActions);
    }
  }

  /**
   * Creates an instance of the specified class which will be used for the Root Actions.
   *
   * @param   className     class name of the target class.
   *
   * @return  target class object
   *
   * @exception  InstantiationException
   * @exception  IllegalAccessException
   * @exception  ClassNotFoundException
   */
  public Object createClassInstance(String className)
  throws InstantiationException,
    IllegalAccessException,
    ClassNotFoundException, MalformedURLException
  {
    // Try installer jar loader
    ClassLoader cl = ShiphomeJarLoader.getInstance();

    // Order is shiphome jar loader, then this class's loader, then the system loader. The first
    // loader that finds the class wins.
    if (cl != null)
    {
      try
      {
        // Only ClassNotFoundException moves on to the next loader; instantiation errors are thrown
        // straight away. The class needs an accessible no-argument constructor.
        return cl.loadClass(className).newInstance();
      } catch (ClassNotFoundException cnfe)
      {}

    }

    // Try this class loader
    cl = getClass().getClassLoader();

    if (cl != null)
    {
      try
      {
        return cl.loadClass(className).newInstance();
      } catch (ClassNotFoundException cnfe)
      {}
    }

    // Try system class loader
    return ClassLoader.getSystemClassLoader().loadClass(className).newInstance();
  }

}
