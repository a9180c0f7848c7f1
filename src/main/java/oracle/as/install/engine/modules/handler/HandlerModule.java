package oracle.as.install.engine.modules.handler;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.handler.config.HandlerRepository;
import oracle.as.install.engine.modules.handler.config.handler.Handler;
import oracle.as.install.engine.modules.handler.config.handler.SingleHandlerLibrary;
import oracle.as.install.engine.modules.handler.config.lib.AllHandlerLibraries;
import oracle.as.install.engine.modules.handler.config.lib.SingleLibraryInfo;
import oracle.as.install.engine.modules.handler.config.lib.util.HandlerMasterParser;
import oracle.as.install.engine.modules.handler.data.HandlerDataTag;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.engine.HandlerEngine;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.DatasetProcessingException;
import oracle.as.install.engine.modules.handler.exception.HandlerNotSupportedInThisPlatformException;
import oracle.as.install.engine.modules.handler.filter.HandlerFilter;
import oracle.as.install.engine.modules.handler.filter.InputHandlerFilter;
import oracle.as.install.engine.modules.handler.filter.ValidationFilter;
import oracle.as.install.engine.modules.handler.util.HandlerClassLoader;
import oracle.as.install.engine.modules.handler.util.HandlerLibrarySearchPath;
import oracle.as.install.engine.modules.handler.util.NextPageDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandler;
import oracle.as.install.engine.modules.util.ConfigurationFileParser;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class provides an implementation for all the functionalities
 * required for the HandlerModule to perform during the installation process
 *
 * It implements the run() method, which is invoked by the executing thread
 * to load all the handler libraries based on the page.
 *
 * A thread is started in the module's launchModule() 
 * to invoke the above-mentioned method
 *
 * In order to accomplish this, it does the following:
 *
 *  i) Obtain the PageDataDispenser implementation from the manager
 * ii) Parse the master configuration file to obtain all handler libraries
 * iii) Each page is obtained from the PageDataDispenser object 
 *     using the NextPageDispenser class
 *     After creating an instance of that class, the getNextPage() method
 *     is invoked on that object repeatedly until there are no more pages
 * iv) For each handler of a page, the library description is parsed from
 *     its conf file if it is not yet in the repository, and the
 *     library is loaded
 *
 * It also handles the validation and calculation events
 * via PartnerModuleImpl
 */

public class HandlerModule extends PartnerModuleImpl implements Runnable
{

	private static Logger logger;

	static
	{
		// Uses the validation logger name with the handler resource bundle, so messages from this
		// module appear under that logger.
		logger = Logger.getLogger("oracle.as.install.engine.modules.validation",
    												"oracle.as.install.engine.modules.handler.resources.HandlerModuleResources");
		// Falls back to the engine logger inherited from the base class if no logger is returned.
		if(logger == null)
			logger = engineLogger;
	}

  /**
   * This method returns the logger instance that HandlerModule uses
   *
   * @return Logger : Logger for HandlerModule
   */
  public static Logger getLogger()
  {
    return logger;
  }
  /**
   * This method returns the logger instance that HandlerModule uses
   *
   * @return Logger : Logger for HandlerModule
   */
  protected Logger getModuleLogger()
  {
    return  getLogger();
  }

  //HandlerModule's own variables
  private HandlerLibrarySearchPath searchPath = 
  	HandlerLibrarySearchPath.getInstance();
  private PageDataDispenser pageData = dataManager.getPageData();

  /**All handlers, from the conf file**/
  private AllHandlerLibraries allLibs = null;
  private HandlerRepository repository = HandlerRepository.getInstance();
  
  private HandlerClassLoader loader = null;

  /**
   * This method launches the module
   *
   * @param String relativeDirectoryLocation : passed on to the base implementation
   *
   * @return void
   */
	@Override
  public void launchModule(String relativeDirectoryLocation) throws PartnerModuleLaunchException
  {
    super.launchModule(relativeDirectoryLocation);

    try
    {
	    logger.log(ODLLevel.TRACE, "Handler Module: Loading libraries");
	    // Only fills in the native library location when none was supplied, so an explicit system
	    // property always wins.
	    String addLibs = System.getProperty("oracle.installer.library_loc");
	    if(addLibs == null)
	    {
		    String libDir = File.separator + "oui" + File.separator +
			    "lib" + File.separator;
			    
		    
		    String osName = System.getProperty("os.name");
		    // On an OS that is neither Windows nor Linux, no platform folder is appended and the
		    // path ends with the lib separator.
		    if(osName.indexOf("Windows") != -1)
		    {
		    	libDir += "win32";
		    }
		    else if(osName.indexOf("Linux") != -1)
		    {
		    	libDir += "linux";
		    }
		    	    
		    // If BOOTSTRAP_DIR is unset, string concatenation yields a path starting with "null".
		    System.setProperty("oracle.installer.library_loc", 
		    	System.getProperty("BOOTSTRAP_DIR")+libDir);
	    }
	    	
	    // Library loading runs on its own thread, so launchModule returns before preProcess
	    // finishes and events may arrive while libraries are still loading.
	    new Thread(this).start();
    }
    catch(Exception x)
    {
    	throw new PartnerModuleLaunchException(x);
    }

  }
  
  protected void preProcess()
  {
  	try
  	{
   		//Create the search paths
   		String handlerPath = System.getProperty("oracle.install.shiphome.location");
   		// A null shiphome property makes new File throw a NullPointerException, which the generic
   		// catch below only prints.
   		File fHandlerPath = new File(handlerPath);
   		// A missing shiphome directory is skipped silently and handlers are searched only in the
   		// existing paths.
   		if(fHandlerPath.exists())
   		{
   			searchPath.addPaths(handlerPath);
   		}

   		loader = HandlerClassLoader.getInstance();

   		//Parse the conf file and get the data structure only for all the handlers
   		HandlerMasterParser handlerMasterParser = new HandlerMasterParser();
   		handlerMasterParser.parse(ConfigurationStore.getInstance().
                    getProperty("oracle.install.engine.config.location")+"/"+
                    ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.validation.xmlFileName"));

   		// allLibs must be set before the page loop, since processHandlers looks up every library
   		// name in it.
   		allLibs = handlerMasterParser.getData();

   		SinglePageData spd;
   		NextPageDispenser nextPage = new NextPageDispenser(pageData);
   		while((spd=nextPage.getNextPage())!=null)
   		{
   			logger.log(ODLLevel.TRACE, "Page name: " + spd.getName());
       		ArrayList<PageHandler> handlers = spd.getAllHandlers();
       		logger.log(ODLLevel.TRACE, "Handlers: " + handlers.size());
       		// An exception for one page stops the whole loop; later pages are not processed and
       		// the error is only printed.
       		processHandlers(handlers);
   		}
   	}
   	catch(ParseException x)
  	{
  		x.printStackTrace();
  	}
  	catch(Exception y)
  	{
  		y.printStackTrace();
  	}
  }


   	protected void processHandlers(ArrayList<PageHandler> handlers) throws Exception
    {
      try
      {
        if(handlers != null && handlers.size() > 0)
        {
          logger.log(ODLLevel.TRACE, "Inside processHandlers");
          PageHandler ph = null;
          String library = null, confFile = null;
          SingleLibraryInfo libInfo = null;
          SingleHandlerLibrary shlib = null;
          Handler handler = null;
          for(int i = 0 ; i < handlers.size() ; i++)
          {
            try
            {
            ph = handlers.get(i);
            library = ph.getLibName();
            logger.log(ODLLevel.TRACE, "Lib name: " + library);
            // An unknown library name yields null libInfo and a NullPointerException on the next
            // use.
            libInfo = allLibs.getLibraryInfo(library);
            shlib = repository.getLibrary(library);
            confFile = libInfo.getConfFile();
            if(shlib == null)
            {
              // The library has not been loaded into the repository yet
              if(libInfo.isOUILib())
              {
                // OUI libraries are loaded by handler name only
                logger.log(ODLLevel.TRACE, "File not parsed: " + confFile);
                shlib = (SingleHandlerLibrary)ConfigurationFileParser.getDataFromConfigFile(confFile,
                    ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location"),          
                    "oracle.as.install.engine.modules.handler.config.handler.util.HandlerDataParser", logger);
                repository.addLibrary(shlib);
                loader.loadLib(libInfo, ph.getName());
                continue;
              }
              else
              {
                logger.log(ODLLevel.TRACE, "File not parsed: " + confFile);
                shlib = (SingleHandlerLibrary)ConfigurationFileParser.getDataFromConfigFile(confFile,
                    ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location"),                	
                    "oracle.as.install.engine.modules.handler.config.handler.util.HandlerDataParser", logger);
                repository.addLibrary(shlib);
              }
            }
            else
            {
              logger.log(ODLLevel.TRACE, "File already parsed: " + confFile);
            }
            // shlib can still be null here if the config parser returned nothing for the conf
            // file.
            if(shlib != null)
            {
              handler = shlib.getHandler(ph.getName());
              loader.loadLib(libInfo, handler);
            }
            else
            {
              throw new Exception("Library description not found");
            }
            }
            catch(HandlerNotSupportedInThisPlatformException ex)
            {
              logger.log(ODLLevel.TRACE, ex.getMessage());
            }
          }
        }
        else
        {
          logger.log(ODLLevel.TRACE, "processHandlers did nothing");
        }
      }
      catch(HandlerNotSupportedInThisPlatformException ex)
      {
      	logger.log(ODLLevel.TRACE, ex.getMessage());
      	return;
      }
      catch(ParseException x)
      {
        // ParseException is wrapped so callers see a plain Exception.
        throw new Exception(x);
      }
      catch(Exception x)
      {
        throw x;
      }
    }

  public void run()
  {
  	try
  	{
  		//Call pre-process method
  		preProcess();
  	}
  	catch(Exception x)
  	{
  		x.printStackTrace();
  	}
  }

  /**
   * This method is invoked by the Installer when an InstallEvent has occured
   * Implemented for the PartnerModule interface
   *
   * @param InstallEvent e : The InstallEvent object
   *
   * @return void
   */

	@Override
	public void processModuleEvent(InstallEvent e)
	{
		// Ids 2300, 2302 and 2304 must match getEvents; any other id is only logged.
		int id = e.getID();
		logger.log(ODLLevel.TRACE, "HandlerModule: Begin processing event with id: "+id);
		switch (id) 
		{
                case HandlerLaunchEvent.BEGIN_INPUT_VALIDATION:
                {
                    //Input validation event
                    logger.log(ODLLevel.NOTIFICATION, "Processing the validation event");
                    HandlerDataTag dataset = null;
                    HandlerResultset resultset = null;
                    if(e instanceof HandlerLaunchEvent)
                    {
                        dataset = ((HandlerLaunchEvent)e).getData();
                    }

                    // If the event is not a HandlerLaunchEvent, dataset stays null and reading
                    // failFast throws a NullPointerException.
                    boolean failFast = ((HandlerDataset)dataset).failFast;

                    //Pass it over to the performOperation method
                    resultset = performInputValidations((HandlerDataset)dataset, e.getSource(), failFast);

                    // 2301 carries the validation result back to listeners.
                    HandlerLaunchEvent nEvent = new HandlerLaunchEvent(this, HandlerLaunchEvent.END_INPUT_VALIDATION);
                    nEvent.setData(resultset);
                    logger.log(ODLLevel.TRACE, "Notifying listeners");
                    notifyListeners(nEvent);
                    break;
                }
                case HandlerLaunchEvent.LAUNCH_INPUT_HANDLERS:
                {
                    //Calculation event
                    logger.log(ODLLevel.NOTIFICATION, "Processing the calculation event");
                    HandlerDataTag dataset = null;
                    HandlerResultset resultset = null;
                    if(e instanceof HandlerLaunchEvent)
                    {
                        dataset = ((HandlerLaunchEvent)e).getData();
                    }

                    boolean failFast = ((HandlerDataset)dataset).failFast;

                    //Pass it over to the performOperation method
                    resultset = performCalculations((HandlerDataset)dataset, e.getSource(), failFast);

                    // 2303 carries the calculation result back to listeners.
                    HandlerLaunchEvent nEvent = new HandlerLaunchEvent(this, HandlerLaunchEvent.FINISHED_INPUT_HANDLERS);
                    nEvent.setData(resultset);
                    logger.log(ODLLevel.TRACE, "Notifying listeners");
                    notifyListeners(nEvent);
                    break;
                }
                case HandlerLaunchEvent.LAUNCH_EXTERNAL_HANDLERS:
                {
                    //Nothing to process, just answer the request
                    HandlerLaunchEvent nEvent = new HandlerLaunchEvent(this, HandlerLaunchEvent.END_INPUT_VALIDATION);
                    logger.log(ODLLevel.TRACE, "Notifying listeners");
                    notifyListeners(nEvent);
                    break;
                }
		}//end switch(id)
		logger.log(ODLLevel.TRACE, "HandlerModule: Finished processing event with id: "+id);
	}
	
   /**
    * This method returns an array of events that the HandlerModule
    * is interested in receiving information about
    *
    * @param  none
    * @return int[] : int[] array of events , the Module is interested in
   	*/
    @Override
    public int[] getEvents() 
    {
        // Each call returns a new array, so callers may modify it freely.
        int[] events = {HandlerLaunchEvent.BEGIN_INPUT_VALIDATION,
        				HandlerLaunchEvent.LAUNCH_INPUT_HANDLERS,
        				HandlerLaunchEvent.LAUNCH_EXTERNAL_HANDLERS};
        return events;
    }

    /**
     * Runs the dataset through the handler engine using the validation filter.
     */
    private HandlerResultset performInputValidations(HandlerDataset dataset, Object listener, boolean failFast)
    {
        //Pass it over to the performOperation method
        HandlerFilter filter = new ValidationFilter();
        return performOperation(dataset, listener, filter, failFast);
    }

    private HandlerResultset performCalculations(HandlerDataset dataset, Object listener, boolean failFast)
    {
        //Pass it over to the performOperation method
        HandlerFilter filter = new InputHandlerFilter();
        return performOperation(dataset, listener, filter, failFast);
    }

    private HandlerResultset performOperation(HandlerDataset dataset, Object listener, HandlerFilter filter, boolean failFast)
    {
        // Errors are reported to the caller inside the result set

        HandlerResultset resultset = null;

        try
        {
            HandlerEngine handlerEngine = HandlerEngine.getInstance();

            // The source is only registered for progress if it implements HandlerProgressListener;
            // it is added on every call to the shared engine instance.
            if(listener == null || !(listener instanceof HandlerProgressListener))
                ;//Do nothing
            else
                handlerEngine.addHandlerProgressListener((HandlerProgressListener)listener);
            // Fail-fast and filter are set on the singleton engine before execute, so concurrent
            // operations would overwrite each other's settings.
            handlerEngine.setFailFast(failFast);
            handlerEngine.setFilter(filter);
            resultset = handlerEngine.execute(dataset);
            return resultset;
        }
        catch(DatasetProcessingException x)
        {
            // The result set is always null here because execute threw before assignment, so a new
            // one is built for the dataset's page.
            if(resultset == null)
                resultset = new HandlerResultset(dataset.getPage());

            // A DatasetProcessingException becomes a failed result set instead of propagating;
            // other runtime exceptions still escape to processModuleEvent.
            resultset.setStatus(false);
            resultset.setError(x);
            return resultset;
        }
    }
}//end class HandlerModule
