/*
 * Moves a named promotion's distributions, feature sets and their resource files from the dev area
 * of a meta-data home into its prod area, issuing an external ade command for each change. The
 * constructor sets up console and file logging, checks the directory layout, and calls
 * loadMetaData. loadMetaData reads the dev promotion properties file, resolves each listed
 * distribution into a loader and loads both label maps. promote first plans every move into
 * ordered source-to-destination maps, then moves label-map entries from dev to prod and performs
 * the directory, file and jar moves. It then clears the loader cache and runs two validations
 * before moving the properties file and checking everything in. Any failure inside promote
 * triggers a transaction abort and is rethrown as GdrLabelPromoterException, whose validation flag
 * tells main whether to print only the message.
 */
package com.oracle.cie.gdr.tools;

import com.oracle.cie.common.util.FileCopy;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.Components;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.ComponentMapping;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.lbm.LabelMapReference;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.helpers.DistributionInfoHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.services.FileLocatorService;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Holds the state that loadMetaData builds and promote consumes. After a successful promote, the
 * distribution files already exist in prod, so a second promote on the same instance throws at the
 * first distribution.
 */
public class GdrLabelPromoter
{
	/**
	 * Records from this logger reach the console and file handlers that the constructor attaches
	 * to the parent logger, because this logger's dotted name sits beneath it in the logger
	 * hierarchy.
	 */
	private final static Logger _log = Logger.getLogger(GdrLabelPromoter.class.getName());

	/**
	 * Subdirectory, under both dev and prod, that holds <name>.properties (read from dev, moved to
	 * prod at the end) and <name>.log (always written in prod).
	 */
	public final static String PROMOTION_DIRECTORY    = "promotion";
	/**
	 * Comma-separated name:version pairs, each trimmed on both sides of the colon; for example
	 * "core:1.0, ext:2.0" yields two distribution references.
	 */
	public static final String DISTRIBUTIONS_PROPERTY = "promotion.distributions";
	/**
	 * Comma-separated feature set names that validate exempts from the choice-constraint rule.
	 */
	public static final String CHOICE_FEATURES_PROPERTY = "promotion.choice.feature.names";
		
	private File 				 _gdrMetaDataHome;
	private String               _promotionName;
	private File 				 _promotionPropertiesFile;	
	private File 				 _promotionLogFile;	
	/**
	 * Stays null when the choice property is absent or blank; validate treats null as "no
	 * exemptions".
	 */
	private Collection<String>   _choicePermittedFeatures;
	
	/**
	 * Both are derived from the meta-data home in the constructor; only one of the two has to
	 * exist at that point.
	 */
	private File 				 _prodDir;
	private File 				 _devDir;
	
	/**
	 * One loader per distribution reference, in property order; promote and validate both read
	 * their feature sets from these loaders.
	 */
	private List<DistributionLoader>   _distributionLoaders;
	
	/**
	 * Both label maps are edited in memory by promote and then written back to their own file
	 * locations.
	 */
	private LabelMap					 _devLabelMap;
	private LabelMap					 _prodLabelMap;
	
	/**
	 * Maps a feature set file to its accumulated failure text; null until validate runs, so
	 * getValidationFailures returns null before that.
	 */
	private Map<File, String> _validationFailures;
	
	/**
	 * Method called to promote all the gdr meta-data specified by the "-dir"
	 * and identified by the promotion defined by the "-name" parameter 
	 * 
	 * @param args an array containing the command line parameters specified
	 */
	
	public static void main(String[] args)
	{
		File gdrMetaDataHome 	= null;
		// Dry run is the default and stays on unless -dryRun is given the value false.
		boolean dryRun 		 	= true;
		String promotionName    = null;
		
		//Process the command line parameters
		if (args.length != 4
				&& args.length != 6)
		{
			// Accepts -dir and -name (four tokens), optionally plus -dryRun (six tokens).
			// printUsage exits the JVM, so no later line runs after a bad count.
			printUsage("Invalid command line arguments.");
		}

		// Each recognised flag consumes the following token as its value by pre-incrementing x, so
		// the loop steps over value tokens.
		for (int x = 0; x < args.length; x++)
		{
			if (args[x].equals("-dir"))
			{
				// No check is done here; the constructor verifies that the path is an existing
				// directory.
				gdrMetaDataHome = new File(args[++x]);
			}
			else if (args[x].equals("-name"))
			{				
				promotionName = args[++x];		
			}
			else if (args[x].equals("-dryRun"))
			{
				// Only a case-insensitive "false" turns the dry run off; "no", "0" or any other
				// word leaves it on.
				dryRun = !"false".equalsIgnoreCase(args[++x]);		
			}
			else
			{
				printUsage("Invalid command line argument: " + args[x]);
			}
		}

		// printUsage never returns, so the code after these checks can rely on both values being
		// set.
		if (gdrMetaDataHome == null)
		{
			printUsage("The \"-dir\" argument is required.");
		}
		
		if (StringUtil.isNullOrEmpty(promotionName, true))
		{
			printUsage("The \"-name\" argument is required.");
		}
		
		// Validation failures already carry a formatted report, so only their message is printed;
		// any other failure shows its stack trace. Either way the process exits with -1, whereas
		// usage errors exit with 1.
		try
		{
			GdrLabelPromoter promoter = new GdrLabelPromoter(gdrMetaDataHome, promotionName);
			promoter.promote(dryRun);			
		}
		catch(GdrLabelPromoterException e)
		{						
			if(e.isValidationException())
				System.out.println(e.getMessage());
			else
				e.printStackTrace();
			
			System.exit(-1);
		}
	}
	
	/**
	 * Prints the optional message and the usage line, then terminates the JVM with status 1 in
	 * every case, so callers never continue past it.
	 */
	public static void printUsage(String message)
	{
		if (!StringUtil.isNullOrEmpty(message, true))
		{
			System.out.println(message);
		}
		System.out.println("Usage: " + GdrLabelPromoter.class.getName()
				+ " -dir <gdr-metadata-dir> -name <promotion-name> -dryRun <true/false>");
		System.exit(1);
	}
	
	/**
	 * Constructs a new instance of this class for the given gdrMetaDataHome
	 * and promotionName
	 * 
	 * @param gdrMetaDataHome the meta-data home directory
	 * @param promotionName the promotion name
	 * @throws GdrLabelPromoterException thrown if an error occurred
	 */
	public GdrLabelPromoter(File gdrMetaDataHome, String promotionName)
		throws GdrLabelPromoterException
	{	
		// Resetting the LogManager removes the handlers from every logger in the JVM. Logging
		// configured elsewhere is dropped, and only the two handlers added below remain.
		LogManager.getLogManager().reset();
		Logger logger = Logger.getLogger("com.oracle.cie");
		// The parent logger lets every level through; each handler's own threshold then decides
		// what is written.
		logger.setLevel(Level.FINEST);         
		
		ConsoleHandler consoleHandler = new ConsoleHandler();
		// The console threshold comes from the GdrLabelPromoter.logLevel system property and
		// defaults to INFO; Level.parse throws IllegalArgumentException for an unknown level name.
		consoleHandler.setLevel(Level.parse(System.getProperty("GdrLabelPromoter.logLevel", "INFO")));
		logger.addHandler(consoleHandler);

		this._gdrMetaDataHome = gdrMetaDataHome;
		if (this._gdrMetaDataHome == null)
		{
			throw new GdrLabelPromoterException("The GDR meta-data home directory specified was null.");
		}
		if (!this._gdrMetaDataHome.isDirectory())
		{
			throw new GdrLabelPromoterException("The GDR meta-data home directory specified did not exit or was not a directory.");
		}

		if(StringUtil.isNullOrEmpty(promotionName, true))
		{
			throw new GdrLabelPromoterException("The promotion name specified was or empty.");
		}
		_promotionName = promotionName;
		
        _prodDir = new File(_gdrMetaDataHome, "prod");
        _devDir  = new File(_gdrMetaDataHome, "dev");

		// Fails only when both areas are missing. With just one present, construction continues,
		// and the properties-file check below then needs dev to exist.
		if(!_prodDir.exists() && !_devDir.exists())
		{
			throw new GdrLabelPromoterException("The GDR meta-data directory was invalid.  Unable to "
					+ "locate \"prod\" or \"dev\" in root dir " + this._gdrMetaDataHome);
		}
		
		// The log goes to prod/promotion/<name>.log while the properties come from dev/promotion;
		// promote registers this log with mkelem just before the final check-in.
		_promotionLogFile = new File(_prodDir, PROMOTION_DIRECTORY + File.separator + _promotionName + ".log");
		
		// FileHandler does not create missing parent directories, so they are made first.
		_promotionLogFile.getParentFile().mkdirs();
		
		try
		{
			FileHandler fileHandler = new FileHandler(_promotionLogFile.getPath());
			// Each line is stamped with the time it is formatted rather than the record's own
			// timestamp, followed by level, class, method and message.
			fileHandler.setFormatter(new Formatter()
			{
				public String format(LogRecord record)
				{
					return (new Date() + " " + record.getLevel()+ " " + record.getSourceClassName() +  " " + 
							record.getSourceMethodName() + " - " + record.getMessage() + "\n");
				}
			});
			
			// The file threshold comes from GdrLabelPromoter.logFileLevel and defaults to FINER,
			// so the file keeps more detail than the console's default INFO.
			fileHandler.setLevel(Level.parse(System.getProperty("GdrLabelPromoter.logFileLevel", "FINER")));
			logger.addHandler(fileHandler);
		} catch (IOException e)
		{
			throw new GdrLabelPromoterException("Failed to configure logging to " + _promotionLogFile, e);
		}
		
		if(_log.isLoggable(Level.FINE))
		{
			_log.fine("Using GDR meta-data home " + gdrMetaDataHome);
		}
		if(_log.isLoggable(Level.FINE))
		{
			_log.fine("Using promotion name " + promotionName);
		}
		if(_log.isLoggable(Level.FINER))
		{
			_log.finer("Using prod directory " + _prodDir);
		}
		if(_log.isLoggable(Level.FINER))
		{
			_log.finer("Using dev directory " + _devDir);
		}
		
		// Resolved under dev. loadMetaData runs only if this path is a regular file, so a
		// directory with that name also fails.
		_promotionPropertiesFile = new File(_devDir, PROMOTION_DIRECTORY + File.separator + _promotionName + ".properties");
		
		if(_promotionPropertiesFile.exists() && _promotionPropertiesFile.isFile())
		{			
			// All metadata is loaded during construction, so a constructed instance is ready for
			// promote.
			loadMetaData();
		}
		else
		{
			throw new GdrLabelPromoterException("The promotion properties file did not exist "
					+ _promotionPropertiesFile);
		}
	}
	
	public Map<File, String> getValidationFailures() {
		return _validationFailures;
	}

	/**
	 * Loads the meta-data for this promotion.  That is it locates the promotion
	 * file for the given promotion name and loads all distributions and
	 * feature sets for this promotion
	 * 
	 * @throws GdrLabelPromoterException thrown if an error occurred
	 */
	public void loadMetaData()
		throws GdrLabelPromoterException
	{
		// Properties.load(InputStream) reads the file as ISO 8859-1.
		Properties properties = new Properties();
		try
		{
			if(_log.isLoggable(Level.FINE))
			{
				_log.fine("Loading promotion properties file " + _promotionPropertiesFile);
			}
			FileInputStream fis = new FileInputStream(_promotionPropertiesFile);
			properties.load(fis);
			fis.close();
		} catch (IOException e)
		{
			throw new GdrLabelPromoterException("Error loading the promotion properties file " + _promotionPropertiesFile);
		}		
		
		String property = properties.getProperty(DISTRIBUTIONS_PROPERTY);
		if(_log.isLoggable(Level.FINEST))
		{
			_log.finest("Using \"" + DISTRIBUTIONS_PROPERTY + "\" property value " + property);
		}
		if(StringUtil.isNullOrEmpty(property, true))
		{
			throw new GdrLabelPromoterException("The promotion properties file is missing the required property \""
					  + DISTRIBUTIONS_PROPERTY + "\" : " + _promotionPropertiesFile);
		}
		
		// Example: "core:1.0,ext:2.0" splits into two entries and builds QuickReference(core, 1.0)
		// and QuickReference(ext, 2.0). An entry "core" or "core:1:2" splits into one or three
		// parts and throws.
		String[] split = property.split(",");
		Reference[] distributionRefs = new Reference[split.length];
		
		int x = 0;
		for(String s : split)
		{
			String[] nameVersion = s.split(":");
			if(nameVersion.length != 2)
			{
				throw new GdrLabelPromoterException("The \"" + DISTRIBUTIONS_PROPERTY + "\" property value specified was incorrectly formatted." + property);
			}				
			distributionRefs[x++] = new QuickReference(nameVersion[0].trim(), nameVersion[1].trim());			
		}
		
		property = properties.getProperty(CHOICE_FEATURES_PROPERTY);
		if(_log.isLoggable(Level.FINEST))
		{
			_log.finest("Using \"" + CHOICE_FEATURES_PROPERTY + "\" property value " + property);
		}
		// Names are trimmed, so "f1, f2" yields f1 and f2. An empty entry, as in "f1,,f2", becomes
		// an empty string in the list.
		if(!StringUtil.isNullOrEmpty(property, true))
		{
			_choicePermittedFeatures = new ArrayList<String>();
			
			split = property.split(",");			
			for(String s : split)
			{				
				_choicePermittedFeatures.add(s.trim());
			}
		}
		
		if(distributionRefs == null
			|| distributionRefs.length < 1)
		{
			throw new GdrLabelPromoterException("No distribution references were specified.");
		}
		
		// The shared file locator is given prod and dev as its locations before any distribution
		// is resolved, so this setup has to come before the loop below.
		List<File> gdrOnlyLocations = new ArrayList<File>();
		gdrOnlyLocations.add(_prodDir);
		gdrOnlyLocations.add(_devDir);
		
		FileLocatorService fileLocatorService = DistributionHelper.getInstance().
					getFileLocatorService(_gdrMetaDataHome);
		fileLocatorService.setLocations(gdrOnlyLocations);
		
		try
		{
			MetaDataHome metaDataHome = new MetaDataHome(_gdrMetaDataHome);
			
			List<Distribution> distributions = new ArrayList<Distribution>();
			for(Reference distributionRef : distributionRefs)
			{
				if(_log.isLoggable(Level.FINER))
				{
					_log.finer("Loading distribution definition for " + distributionRef);
				}
				// Every distribution is resolved before any loader is created, so a bad reference
				// fails before loader construction starts.
				Distribution distribution = DistributionHelper.getInstance().getDistribution(
								_gdrMetaDataHome, distributionRef.getName(), distributionRef.getVersion());
			
				if(_log.isLoggable(Level.FINER))
				{
					_log.finer("Loaded distribution definition for " + distribution + " from " + distribution.getDistributionFileLocation() );
				}
				
				distributions.add(distribution);				
			}
			
			_distributionLoaders = new ArrayList<DistributionLoader>();		
			for(Distribution distribution : distributions)
			{
				if(_log.isLoggable(Level.FINER))
				{
					_log.finer("Creating distribution loader for " + distribution);
				}
				
				// One loader per distribution; promote later reads its name, version, definition
				// file and feature sets.
				DistributionLoader distributionLoader = DistributionLoaderFactory.getDistributionLoader(metaDataHome, distribution);
				_distributionLoaders.add(distributionLoader);
			}
			
			//Load up the dev label-map
			File labelMapFile = new File(_devDir, LabelMapHelper.getInstance().getPath() + File.separator + "label-map.xml");			
			_devLabelMap = LabelMapHelper.getInstance().getRootWrapper(labelMapFile);

			// A missing prod label map is replaced by an empty root whose location is set. promote
			// can then create the file through mkelem and save into that location.
			labelMapFile = new File(_prodDir, LabelMapHelper.getInstance().getPath() + File.separator + "label-map.xml");
			if(labelMapFile.exists())
            {                       
                _prodLabelMap = LabelMapHelper.getInstance().getLabelMap(labelMapFile);                     
            }
            else
            {
            	_prodLabelMap = LabelMapHelper.getInstance().getRootWrapper();
            	_prodLabelMap.setLabelMapLocation(labelMapFile);
            }
		}			
		catch(Exception e)
		{
			// Any loading failure, checked or unchecked, is wrapped so that callers see a single
			// exception type.
			throw new GdrLabelPromoterException(e);
		}
	}
	
	/**
	 * Does the actual promotion processing here
	 * @throws GdrLabelPromoterException thrown if an error occurred
	 */	
	public void promote(boolean dryRun)
		throws GdrLabelPromoterException
	{
		try
		{																	
			//Executing the pwv command
			invokeCommand(false, "ade", "pwv");
			
			// The qualifier is a two-digit year, month and day, a dot, then hour and minute. Two
			// runs within the same minute therefore produce the same transaction name.
			String qualifier = new SimpleDateFormat("yyMMdd.HHmm").format(Calendar.getInstance().getTime());		
			String transactionName = "promote_gdr_" + qualifier;
			_log.info("Using transaction name " + transactionName);
			
			//Start an ADE transaction
			invokeCommand(dryRun, "ade", "begintrans", transactionName);														
			
			// Each map goes from a dev source to its prod destination. Insertion order is kept,
			// and it later fixes the order in which files are created and removed.
			Map<File, File> filesToPromote = new LinkedHashMap<File, File>();	//Source, Destination
			// Jars placed here are copied and deleted with plain file operations; no mkelem or rm
			// command is issued for them.
			Map<File, File> filesToCopy    = new LinkedHashMap<File, File>();	//Source, Destination
			
			Map<File, File> dirsToPromote  = new LinkedHashMap<File, File>();	//Source, Destination
			
			// Feature sets shared by several distributions are collected once, in first-seen
			// order, according to the set's equality.
			Set<FeatureSet> features = new LinkedHashSet<FeatureSet>();
			
			//Loop through the distributions, and make sure they're valid for promotion,
			//and put them on the list of objects to promote
			for(DistributionLoader distributionLoader : _distributionLoaders)				
			{							
				/////////////////////////////////////////////////////////////////////
				//First make sure that the distribution in dev doesn't exist
				//under prod
				/////////////////////////////////////////////////////////////////////
				File prodLocation = new File(_prodDir, DistributionHelper.getInstance().getPath() + File.separator 
						   + DistributionHelper.getInstance().getDistributionFileName(
						   distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));
				if(_log.isLoggable(Level.FINER)){
					_log.finer("Checking prod area for distribution definition " 
							+ distributionLoader + " at " + prodLocation);
				}
				// A distribution already present in prod is a hard error, whereas a feature set
				// found in prod is silently skipped further down.
				if(prodLocation.exists())
				{
					throw new GdrLabelPromoterException("The distribution " + distributionLoader + " was found already in the promoted area at " + prodLocation);					
				}
				else
				{
					if(_log.isLoggable(Level.FINER)){
						_log.finer("Distribution definition " 
								+ distributionLoader + " not found in " 
								+ "prod" + " area.");
					}
				}

				/////////////////////////////////////////////////////////////////////
				//Determine that the distribution exists in dev
				/////////////////////////////////////////////////////////////////////
				File devLocation = new File(_devDir, DistributionHelper.getInstance().getPath() + File.separator 
						   + DistributionHelper.getInstance().getDistributionFileName(
						   distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));
				if(_log.isLoggable(Level.FINER)){
					_log.finer("Checking dev area for distribution definition " 
							+ distributionLoader + " at " + devLocation);
				}
				if(!devLocation.exists())
				{
					throw new GdrLabelPromoterException("Unable to locate distribution definition for " + distributionLoader + " under " 
							+ "prod" + " or " + "dev"
							+ " area of meta-data home directory " + _gdrMetaDataHome);
				}
				else
				{				
					// The file the loader actually read must be the dev file computed here.
					// Otherwise the file being moved would differ from the definition that was
					// loaded.
					if(!devLocation.equals(distributionLoader.getDistribution().getDistributionFileLocation()))
					{
						throw new GdrLabelPromoterException("The loaded location and meta-data home location of the distribution definition did not match. ["
								+ distributionLoader.getDistribution().getDistributionFileLocation() + "] vs. [" + devLocation + "]");
					}
					_log.info("Adding distribution file for promotion from [" + devLocation + "] to [" + prodLocation + "]");
					filesToPromote.put(devLocation, prodLocation);
				}
								
				/////////////////////////////////////////////////////////////////////
				//Find the distribution info definition file to promote
				/////////////////////////////////////////////////////////////////////
				File distributionInfoDevLocation = new File(_devDir, DistributionInfoHelper.getInstance().getPath() + File.separator + DistributionInfoHelper.getInstance().getDistributionInfoFileName(
						distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));					
				// The distribution info file must exist in dev and must not yet exist in prod;
				// both files are derived from the same name and version.
				if(! distributionInfoDevLocation.exists())
				{
					throw new GdrLabelPromoterException("Unable to locate corresponding distribution info file " + distributionInfoDevLocation);
				}
				
				File distributionInfoProdLocation = new File(_prodDir, DistributionInfoHelper.getInstance().getPath() + File.separator + DistributionInfoHelper.getInstance().getDistributionInfoFileName(
						distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));
				if(distributionInfoProdLocation.exists())
				{
					throw new GdrLabelPromoterException("Found distribution info file already in promoted area " + distributionInfoProdLocation);
				}
				_log.info("Adding distribution info file for promotion from [" + distributionInfoDevLocation + "] to [" + distributionInfoProdLocation + "]");
				filesToPromote.put(distributionInfoDevLocation, distributionInfoProdLocation);
				
				/////////////////////////////////////////////////////////////////////
				//Find the distribution resource directory to promote
				/////////////////////////////////////////////////////////////////////
				File resourcesDevDir = new File(_devDir, DistributionHelper.getInstance().getPath() + File.separator + "resources" + File.separator + 
												   DistributionHelper.getFormattedNameVersion(distributionLoader.getDistributionName(), 
																   distributionLoader.getDistributionVersion()));
				
				// The resources directory must exist and contain at least one entry that passes
				// the global exclude filter.
				if(!resourcesDevDir.isDirectory())
				{
					throw new GdrLabelPromoterException("Unable to locate corresponding distribution resources directory " + resourcesDevDir);
				}
				else
				{
					Set<File> resourceFiles = IOUtil.getFiles(resourcesDevDir, ComponentHelper.getInstance().getGlobalExcludeFileFilter());
					if(resourceFiles == null 
						|| resourceFiles.isEmpty())
					{
						throw new GdrLabelPromoterException("Unable to locate any resource files under corresponding distribution resources directory " + resourcesDevDir);
					}								
					
					File resourcesProdDir = new File(_prodDir, DistributionHelper.getInstance().getPath() + File.separator + "resources" + File.separator + 
																   DistributionHelper.getFormattedNameVersion(distributionLoader.getDistributionName(), 
																		   distributionLoader.getDistributionVersion()));					
					if(resourcesProdDir.exists())
					{
						throw new GdrLabelPromoterException("Found distribution resources directory already in promoted area " + resourcesProdDir);
					}
					
					_log.info("Adding distribution resources directory for promotion from [" + resourcesDevDir + "] to [" + resourcesProdDir + "]");
					// The top directory goes into dirsToPromote, so it is created in prod before
					// its files and removed from dev after them.
					dirsToPromote.put(resourcesDevDir, resourcesProdDir);
					
					for(File resourceFile : resourceFiles)
					{
						// Maps a dev path to prod by replacing the first "/dev/" segment; for
						// example …/home/dev/x/resources/a.txt becomes
						// …/home/prod/x/resources/a.txt.
						File resourceProdFile = new File(resourceFile.getPath().replaceFirst("/dev/", "/prod/"));
						if(resourceProdFile.exists())
						{
							throw new GdrLabelPromoterException("Found distribution resources file already in promoted area " + resourceProdFile);
						}
						else
						{
							_log.info("Adding distribution resources file/directory for promotion from [" + resourceFile + "] to [" + resourceProdFile + "]");
							// Entries that are directories are created and removed like the top
							// directory; plain files are moved through mkelem, copy and rm.
							if(resourceFile.isDirectory())
							{
								dirsToPromote.put(resourceFile, resourceProdFile);
							}
							else
							{
								filesToPromote.put(resourceFile, resourceProdFile);
							}
						}
					}
					
					
					/////////////////////////////////////////////////////////////////////
					//Copy the distribution resource jar
					/////////////////////////////////////////////////////////////////////
					File resourceDevJar = new File(_devDir, DistributionHelper.getInstance().getPath() + File.separator + DistributionHelper.getInstance().getResourceLocation(
												   distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));
					// The jar must exist in dev, but its prod counterpart is not checked, so an
					// existing prod jar is overwritten by the copy.
					if(!resourceDevJar.exists())
					{
						throw new GdrLabelPromoterException("Unable to locate resource jar " + resourceDevJar);
					}
					File resourceProdJar = new File(_prodDir, DistributionHelper.getInstance().getPath() + File.separator + DistributionHelper.getInstance().getResourceLocation(
												   distributionLoader.getDistributionName(), distributionLoader.getDistributionVersion()));
										
					_log.info("Adding distribution resources jar for copy from [" + resourceDevJar + "] to [" + resourceProdJar + "]");
					filesToCopy.put(resourceDevJar, resourceProdJar);
				}
				// Feature sets are gathered from every distribution here; the prod check happens
				// per feature set in the next loop.
				Set<FeatureSet> featureSets = distributionLoader.getFeatureSets();
				
				if(_log.isLoggable(Level.FINER))
				{
					_log.finer("Adding " + featureSets.size() + " feature sets from distribution " + distributionLoader);
				}
				
				features.addAll(featureSets);
			}
			
			//Component references of the feature sets to promote, used for the label-maps
			Set<ComponentReference> componentReferences =  new HashSet<ComponentReference>();
			
			// Only feature sets not yet in prod contribute component references, so label-map
			// entries are moved just for newly promoted feature sets.
			for(FeatureSet feature : features)
			{					
				/////////////////////////////////////////////////////////////////////
				//Make sure that the feature set in dev doesn't exist
				//under prod
				/////////////////////////////////////////////////////////////////////
				File prodLocation = new File(_prodDir, FeatureSetHelper.getInstance().getPath() + File.separator + FeatureSetHelper.getInstance().getFeatureSetFileName(
						feature.getName(), feature.getVersion()));
				if(_log.isLoggable(Level.FINER))
				{
					_log.finer("Checking prod area for feature set definition " + feature + " at " + prodLocation);
				}
				
				// A feature set already in prod is skipped entirely: no definition, resources, jar
				// or label-map work is done for it.
				if (prodLocation.exists())
				{
					_log.info("Found feature set file " + prodLocation + " already in promoted area, skipping...");
				}else
				{
					componentReferences.addAll(feature.getComponentReferences());

					if (_log.isLoggable(Level.FINER))
					{
						_log.finer("Feature set definition " + feature + " not found in "
								+ "prod" + " area.");
					}

					/////////////////////////////////////////////////////////////////////
					//Determine that the feature set exists in dev
					/////////////////////////////////////////////////////////////////////
					File devLocation = new File(_devDir,
							FeatureSetHelper.getInstance().getPath()
									+ File.separator
									+ FeatureSetHelper.getInstance().getFeatureSetFileName(
											feature.getName(), feature.getVersion()));

					if (_log.isLoggable(Level.FINER))
					{
						_log.finer("Checking dev area for feature set definition " + feature
								+ " at " + devLocation);
					}

					if (!devLocation.exists())
					{
						throw new GdrLabelPromoterException(
								"Unable to locate feature set definition under prod or dev area of meta-data home directory "
										+ _gdrMetaDataHome);
					} else
					{
						// As for distributions, the loaded file must be this exact dev path, or
						// the promotion stops.
						if (!devLocation.equals(feature.getFeatureSetFileLocation()))
						{
							throw new GdrLabelPromoterException(
									"The loaded location and meta-data home location of the feature set definition did not match. ["
											+ feature.getFeatureSetFileLocation() + "] vs. ["
											+ devLocation + "]");
						}
						_log.info("Adding feature set file for promotion from [" + devLocation
								+ "] to [" + prodLocation + "]");
						filesToPromote.put(devLocation, prodLocation);

						/////////////////////////////////////////////////////////////////////
						//Find the feature set resource directory to promote
						/////////////////////////////////////////////////////////////////////
						File resourcesDevDir = new File(_devDir, FeatureSetHelper.getInstance()
								.getPath()
								+ File.separator
								+ "resources"
								+ File.separator
								+ FeatureSetHelper.getFormattedNameVersion(feature.getName(), feature
										.getVersion()));

						if (!resourcesDevDir.isDirectory())
						{
							throw new GdrLabelPromoterException(
									"Unable to locate corresponding feature set resources directory "
											+ resourcesDevDir);
						} else
						{
							Set<File> resourceFiles = IOUtil.getFiles(resourcesDevDir, ComponentHelper
									.getInstance().getGlobalExcludeFileFilter());
							if (resourceFiles == null || resourceFiles.isEmpty())
							{
								throw new GdrLabelPromoterException(
										"Unable to locate any resource files under corresponding feature set resources directory "
												+ resourcesDevDir);
							}

							File resourcesProdDir = new File(_prodDir, FeatureSetHelper.getInstance()
									.getPath()
									+ File.separator
									+ "resources"
									+ File.separator
									+ FeatureSetHelper.getFormattedNameVersion(feature.getName(),
											feature.getVersion()));
							if (resourcesProdDir.exists())
							{
								throw new GdrLabelPromoterException(
										"Found feature set resources directory already in promoted area "
												+ resourcesProdDir);
							}

							_log.info("Adding feature set resources directory for promotion from ["
									+ resourcesDevDir + "] to [" + resourcesProdDir + "]");
							dirsToPromote.put(resourcesDevDir, resourcesProdDir);

							for (File resourceFile : resourceFiles)
							{
								// Uses the same first "/dev/" to "/prod/" path mapping as the
								// distribution resources.
								File resourceProdFile = new File(resourceFile.getPath().replaceFirst(
										"/dev/",
										"/prod/"));
								if (resourceProdFile.exists())
								{
									throw new GdrLabelPromoterException(
											"Found feature set resources file already in promoted area "
													+ resourceProdFile);
								} else
								{
									_log.info("Adding feature set resources file/directory for promotion from ["
											+ resourceFile + "] to [" + resourceProdFile + "]");
									if (resourceFile.isDirectory())
									{
										dirsToPromote.put(resourceFile, resourceProdFile);
									} else
									{
										filesToPromote.put(resourceFile, resourceProdFile);
									}
								}
							}

							/////////////////////////////////////////////////////////////////////
							//Copy the feature set resource jar
							/////////////////////////////////////////////////////////////////////
							File resourceDevJar = new File(_devDir, FeatureSetHelper.getInstance()
									.getPath()
									+ File.separator
									+ FeatureSetHelper.getInstance().getResourceLocation(
											feature.getName(), feature.getVersion()));
							if (!resourceDevJar.exists())
							{
								throw new GdrLabelPromoterException(
										"Unable to locate resource jar " + resourceDevJar);
							}
							File resourceProdJar = new File(_prodDir, FeatureSetHelper.getInstance()
									.getPath()
									+ File.separator
									+ FeatureSetHelper.getInstance().getResourceLocation(
											feature.getName(), feature.getVersion()));

							_log.info("Adding feature set resources jar for copy from ["
									+ resourceDevJar + "] to [" + resourceProdJar + "]");
							filesToCopy.put(resourceDevJar, resourceProdJar);
						}
					}
				}
			}									
			
			//Make sure there are files to promote
			if(filesToPromote.isEmpty())
			{
				throw new GdrLabelPromoterException("Unable to locate any files to promote.");
			}
			
			//For the label-maps!
			List<ComponentMapping> prodMappings	= _prodLabelMap.getMappings();
			List<ComponentMapping> devMappings	= _devLabelMap.getMappings();
			
			List<ComponentMapping> removeDevMappings = new ArrayList<ComponentMapping>();
			// Each reference must be found in exactly one of the two maps. Being in both, or in
			// neither, throws; prod only is left as is; dev only has its entries moved.
			for(ComponentReference componentReference : componentReferences)
			{
				Collection<ComponentMapping> mappings = LabelMapHelper.getInstance().getMappingsForComponent(_devLabelMap, componentReference);
				Collection<ComponentMapping> prodComponentMappings = LabelMapHelper.getInstance().getMappingsForComponent(_prodLabelMap, componentReference);
			
				if(!mappings.isEmpty() && !prodComponentMappings.isEmpty())
				{		
					throw new GdrLabelPromoterException("Found entry for already promoted label-map component reference " +
							componentReference + " in both dev and prod label map.");
				}
				else if(mappings.isEmpty())
				{		
					if(prodComponentMappings.isEmpty())		
					{
						throw new GdrLabelPromoterException("Unable to locate entry for component " + componentReference
								+ " in dev or prod label map.");
					}
					else
					{
						_log.info("Found existing entry for component [" + componentReference + "] in promoted label-map, skipping...");
					}
				}
				else
				{
					//Move entries from dev to prod here
					for(ComponentMapping mapping: mappings)
					{
						// The reference goes to a prod mapping that matches the dev one. If none
						// matches, a mapping built from the dev mapping is added to prod first.
						ComponentMapping matching = LabelMapHelper.getInstance().getMatchingComponentMapping(mapping, prodMappings);
						if(matching == null) //Not found so we will make a copy
						{
							matching = new ComponentMapping(mapping);
							prodMappings.add(matching);
						}
						
						LabelMapReference labelMapReference = LabelMapHelper.getInstance().getLabelMapReference(mapping, componentReference);
						
						_log.info("Moving label-map component reference [" + labelMapReference + "] in mapping [" + mapping + "] from " 
                                  + "dev" + " to " + "prod" + ".");
						//Remove it from dev and add it to prod
						matching.addComponent(labelMapReference);
						// The reference moves from the dev mapping to the prod one; a dev mapping
						// left with no components is marked for removal.
						mapping.removeComponent(labelMapReference);
						
						if(mapping.getComponents().isEmpty())
						{
							removeDevMappings.add(mapping);
						}
					}					
				}
			}
			// Emptied dev mappings are removed in one step, after every reference has been
			// processed.
			devMappings.removeAll(removeDevMappings);
					
			_devLabelMap.setMappings(devMappings);
			_prodLabelMap.setMappings(prodMappings);
			
			// An existing prod label map is checked out and its file deleted before saving. A new
			// one gets its parent directories and an mkelem first.
			if(_prodLabelMap.getLabelMapLocation().exists())
            {                       
                invokeCommand(dryRun, "ade", "co", "-nc", _prodLabelMap.getLabelMapLocation().getPath());
                _prodLabelMap.getLabelMapLocation().delete();
            }
            else
            {
                _prodLabelMap.getLabelMapLocation().getParentFile().mkdirs();
                invokeCommand(dryRun, "ade", "mkelem", "-nc", _prodLabelMap.getLabelMapLocation().getPath());
            }
			
			LabelMapHelper.getInstance().save(_prodLabelMap, _prodLabelMap.getLabelMapLocation());
			
			// The dev label map is checked out, its file deleted, and then saved with the moved
			// references removed.
			invokeCommand(dryRun, "ade", "co", "-nc", _devLabelMap.getLabelMapLocation().getPath());
			_devLabelMap.getLabelMapLocation().delete();
			LabelMapHelper.getInstance().save(_devLabelMap, _devLabelMap.getLabelMapLocation());
			//End label-maps
			
			//Create the directories
			for(File devDir : dirsToPromote.keySet())
			{
				File prodDir = dirsToPromote.get(devDir);
				_log.info("Promoting directory " + prodDir);
				// Directories are created before any file, so each later mkelem and copy into prod
				// has its parent directory in place.
				invokeCommand(dryRun, "ade", "mkdir", "-nc", "-recursive", prodDir.getPath());
				
				//In a dry run the ADE command is skipped, so the directory is created
				//here to allow the files to be copied in the other steps
				if(dryRun)
				{
					prodDir.mkdirs();
				}
			}
			
			//Create the files in prod and delete them in dev
			for(File devFile : filesToPromote.keySet())
			{
				File prodFile = filesToPromote.get(devFile);
				
				_log.info("Promoting file from " + devFile + " to " + prodFile);				
				// Each file is registered in prod, copied, then removed from dev. In a dry run the
				// commands are skipped, but the local copy and delete still take effect.
				invokeCommand(dryRun, "ade", "mkelem", "-nc", prodFile.getPath());
				FileCopy.copy(devFile, prodFile);
				
				_log.info("Deleting file " + devFile);
				invokeCommand(dryRun, "ade", "rm", "-force", devFile.getPath());
				if(dryRun)
				{
					delete(devFile);
				}
				// In either mode, a dev file that still exists afterwards aborts the promotion.
				if(devFile.exists())
				{
					throw new GdrLabelPromoterException("File in dev area still exists after attempting to move " + devFile);
				}
			}
			
			for(File devFile : filesToCopy.keySet())
			{
				File prodFile = filesToCopy.get(devFile);
				
				_log.info("Copying file from " + devFile + " to " + prodFile);				
				FileCopy.copy(devFile, prodFile);
				
				// Jars are deleted locally in every mode, because no rm command is issued for
				// them.
				delete(devFile);
				if(devFile.exists())
				{
					throw new GdrLabelPromoterException("File in dev area still exists after attempting to move " + devFile);
				}
			}
			
			//Remove all the directories from dev
			for(File devDir : dirsToPromote.keySet())
			{
				_log.info("Deleting directory " + devDir);
				// Dev directories are removed last, after all their files have already been moved
				// out.
				invokeCommand(dryRun, "ade", "rm", "-force", devDir.getPath());
				
				if(dryRun)
				{
					delete(devDir);
				}
				if(devDir.exists())
				{
					throw new GdrLabelPromoterException("Directory in dev area still exists after attempting to move " + devDir);
				}
			}			
			
			//Clear these out, in order to allow the validator to completely reload the validation source
			DistributionLoaderFactory.clearCache();
			
			//Run a full GDR Validation on the information
			_log.info("Running standard GDR meta-data validation.");
            // The loader cache was cleared just before this, so the validator reloads everything
            // from the new prod and dev layout.
            GdrMetaDataValidator validator = new GdrMetaDataValidator(_gdrMetaDataHome);     
            try {
            	validator.validate();
            } catch (GdrException e)
            {
            	// The validator's report is captured into a string for the exception message, and
            	// the exception is flagged so that main prints only that message.
            	ByteArrayOutputStream failures = new ByteArrayOutputStream();
            	PrintStream ps = new PrintStream(failures);
            	
            	GdrMetaDataValidator.printReport(validator, ps);
            	
                GdrLabelPromoterException e2 = new GdrLabelPromoterException(
                        "Pre-promotion GDR meta-data validation failed for the following issues:\n" + failures, e);
                e2.setValidationException(true);
            	throw e2;
            }
            _log.info("Standard GDR promotion validation successful.");
              
			//Run the static labeling GDR validation on these things
			_log.info("Running GDR promotion validation.");
            // Applies the choice and optional-component rules from validate. Each failing file
            // adds one line, such as "The feature set file X failed validation because it contains
            // optional component."
            if (!validate()) {
                String failures = "";
                for (File f : _validationFailures.keySet()) {
                	failures += "The feature set file " + f + " failed validation because it " + _validationFailures.get(f) + ".\n";
                }
                GdrLabelPromoterException e = new GdrLabelPromoterException(
                        "Pre-promotion GDR validation failed for the following issues:\n" + failures);
                e.setValidationException(true);
                throw e;
            }                                   
            _log.info("GDR promotion validation successful.");
            
            //Move the promotion definition file out of dev            
            File promotedPropertiesFile = new File(_prodDir, PROMOTION_DIRECTORY + File.separator + _promotionName + ".properties");
            // The properties file is moved only after both validations pass, so a validation
            // failure leaves it in dev for another attempt.
            invokeCommand(dryRun, "ade", "mkelem", "-nc", promotedPropertiesFile.getPath());
			FileCopy.copy(_promotionPropertiesFile, promotedPropertiesFile);
			
			_log.info("Deleting file " + _promotionPropertiesFile);
			invokeCommand(dryRun, "ade", "rm", "-force", _promotionPropertiesFile.getPath());
			if(dryRun)
			{
				delete(_promotionPropertiesFile);
			}
			if(_promotionPropertiesFile.exists())
			{
				throw new GdrLabelPromoterException("File in dev area still exists after attempting to move " + _promotionPropertiesFile);
			}
			
			//Add promotion log file
			invokeCommand(dryRun, "ade", "mkelem", "-nc", _promotionLogFile.getPath());
			
			//Check these things in
			invokeCommand(dryRun, "ade", "ciall");			
				
			//describe the transaction
			List<String> result = invokeCommand(dryRun, "ade", "describetrans");
			// In a dry run invokeCommand returns null, so this logs null.
			_log.info("Transaction description " + result);
			
            //Don't merge here, merge manually
            _log.info("Please merge the transaction manually");
		}
		catch(Exception e)
		{
			// Every failure is normalised to GdrLabelPromoterException, and one thrown here keeps
			// its validation flag.
			GdrLabelPromoterException exception;
			if(e instanceof GdrLabelPromoterException)
			{
				exception = (GdrLabelPromoterException)e;				
			}
			else
			{
				exception = new GdrLabelPromoterException(e);
			}
			
			try
			{
				//Aborting the transaction
				invokeCommand(dryRun, "ade", "aborttrans", "-force");				
			}
			catch(IOException e2)
			{
				_log.log(Level.WARNING, "Failed to abort the transaction", e2);
			}
			
			throw exception;
		}
	}
	
	/**
	 * Deletes depth-first, so each directory is empty before its own delete. Null returns true,
	 * and a missing path returns File.delete's false. Failures on children are ignored; only the
	 * top-level result is returned.
	 */
	public static boolean delete(File file) {
		if (file == null) {
			return true;
		}

		if (!file.exists()) {
			return file.delete();
		}

		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if ((files != null) && (files.length > 0)) {
				for (File file1 : files) {
					delete(file1);
				}
			}
		}
		return file.delete();
	}


	/**
	 * Runs the command through TopLevelDirectoryService and returns its output lines. In a dry run
	 * it only logs and returns null. An IOException propagates into promote's catch block, which
	 * then aborts the transaction.
	 */
	private List<String> invokeCommand(boolean dryRun, String ... command)
		throws IOException
	{
		if(!dryRun)
		{
			_log.info("Executing command " + Arrays.toString(command));		
			List<String> result = TopLevelDirectoryService.getCommandOutput(command);
			_log.info("Result " + result);
			return result;
		}
		else
		{
			_log.info("Skipping command execution of " + Arrays.toString(command) + " due to dry run.");
			return null;
		}
	}
	
    /**
     * Checks that no feature set contains a choice constraint (unless its name
     * is permitted) or an optional component
     */
    public boolean validate() {
        // Each call starts a fresh failure map, so results never carry over from an earlier call.
        _validationFailures = new LinkedHashMap<File, String>();

        // Feature sets come from all loaders, including those already in prod that promote
        // skipped.
        Set<FeatureSet> features = new HashSet<FeatureSet>();
        for (DistributionLoader distributionLoader : _distributionLoaders) {
            features.addAll(distributionLoader.getFeatureSets());
        }

        for (FeatureSet feature : features) {
            List<Components> components = feature.getComponents();
            if ((components != null) && (!components.isEmpty())) {
                for (Components comps : components) {
                    // A choice constraint fails unless the feature's name is in the permitted
                    // list; with no list configured, every choice constraint fails.
                    if ("choice".equals(comps.getConstraint()) && ((_choicePermittedFeatures == null) || (!_choicePermittedFeatures.contains(feature.getName())))) {
                        addValidationFailure(feature.getFeatureSetFileLocation(), "contains choice constraint");
                    }
                    List<ComponentReference> componentReferences = comps.getComponentReferences();
                    if ((componentReferences != null) && (!componentReferences.isEmpty())) {
                        for (ComponentReference componentReference : componentReferences) {
                            // Each optional reference adds the text again, so two optional
                            // components in one file make the phrase appear twice.
                            if (componentReference.isOptional()) {
                                addValidationFailure(feature.getFeatureSetFileLocation(), "contains optional component");
                            }
                        }
                    }
                }
            }
        }

        return _validationFailures.isEmpty();
    }

    /**
     * Joins failures for the same file with " and "; for example a choice constraint followed by
     * an optional component gives "contains choice constraint and contains optional component".
     */
    private void addValidationFailure(File file, String failure) {
        String cause = "";
        if (_validationFailures.containsKey(file)) {
            cause = _validationFailures.get(file) + " and ";
        }
        cause = cause + failure;
        _validationFailures.put(file, cause);
    }

	/**
	 * Adds a flag that marks validation failures, so main can print the message alone instead of a
	 * stack trace.
	 */
	static class GdrLabelPromoterException extends GdrException
	{
		/**
		 * False by default; only promote's two validation steps set it to true.
		 */
		boolean _validationException;
		
		GdrLabelPromoterException(Throwable cause)
		{
			super(cause);
		}
		
		GdrLabelPromoterException(String message)
		{
			super(message);
		}		

		GdrLabelPromoterException(String message, Throwable cause)
		{
			super(message, cause);
		}
		
		public boolean isValidationException()
        {
            return _validationException;
        }

        public void setValidationException(boolean validationException)
        {
            this._validationException = validationException;
        }
	}
}
