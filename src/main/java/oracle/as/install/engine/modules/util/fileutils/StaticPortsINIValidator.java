/*
 * Validates a static-ports INI file made of "[section]" headers and "key=port" or "key=start-end"
 * lines. Each port is checked against the local machine, against other entries in the file, and
 * against ports found in configuration files of installed homes that hold a top-level component
 * older than version 11.0.0.0.0. Class loading does the machine-wide work once: it sets the
 * installer inventory pointer property, collects those homes, scans their httpd.conf, opmn.xml,
 * webcache.xml and ons.conf files into a shared static port list, and loads a sample
 * staticports.ini from the shiphome jar. Every constructor resets its result fields and then
 * parses the file at once, so findings are ready when construction returns; validateKeyEntries
 * must be called separately to compare the file's keys with the sample file.
 */
package oracle.as.install.engine.modules.util.fileutils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * One instance handles one file, because parseFile runs only from the constructors and its
 * findings accumulate into the fields below. Findings are kept as comma-and-space-joined strings,
 * vectors and maps, and the getters read them.
 */
public class StaticPortsINIValidator {

	
	/**
	 * The file that parseFile reads; every constructor sets it before parsing starts.
	 */
	private File iniFile;
	
	/**
	 * Maps section name to its section object. A repeated header replaces the earlier object here,
	 * so only properties after the last header of that name stay reachable through this map.
	 */
	private HashMap<String, IniFileSection> iniFileSectionMap = null;

	/**
	 * A flat key-to-value map across all sections, holding values with any trailing "#" comment
	 * cut off. The same key in a later section overwrites the earlier value, and keys written
	 * without a value map to "".
	 */
	private HashMap<String, String> iniFileEntries = null;
	
	private boolean isValidFile = true;
	
	private boolean isAllPortsValid = true;
	
	/**
	 * Ports that failed the machine checks, or ranges that could not be parsed, joined with ", ".
	 * isAllPortsValid and isValidFile report true only while this stays empty.
	 */
	private String invalidPorts = "";
	
	private String invalidPortRange = "";
	
	/**
	 * Ranges whose end is lower than their start, for example "7780-7770", joined with ", ".
	 */
	private String rangeStartGreaterThanEnd = "";
	
	private String invalidKeys = "";
	
	private String oracleHomeUsedPorts = "";
	
	private String duplicatePorts = "";
	
	
	/**
	 * Keys that must take a single port but were given a range, joined with ", ".
	 */
	private String invalidSinglePortKeys = "";
	
	/**
	 * Set by parseFile to true when no line produced a key, that is, when the file holds only
	 * headers, comments and blank lines, or nothing at all.
	 */
	private boolean isFileEmpty = false;
	
	/**
	 * Keys that may not take a range; each constructor adds the MAS JMX key.
	 */
	private Vector <String> singlePortKeys = new Vector(1);
	
	/**
	 * Raw values of validated entries, in file order. verifyValues runs before a value is added
	 * here, so its duplicate test sees only earlier entries.
	 */
	private Vector <String> portsFromFile = new Vector(20);
	
	/**
	 * Ports claimed during this parse: every single port plus the one port chosen from each range.
	 * Later ranges skip these ports.
	 */
	private Vector <String> usedPorts = null;
	
	private static final String SQUARE_BRACKET_START = "[";
	private static final String SQUARE_BRACKET_END = "]";
	private static final String INIFILE_COMMENT_CHAR = "#";
	
	/**
	 * Ports read from the installed homes' configuration files. This list is static, is filled
	 * once while the class loads, and is shared by every instance. Each entry is the text
	 * numbersOnly leaves behind, so a matched line with no digits adds "".
	 */
	public static Vector <String> usedPortsFromOracleHomes = new Vector(5);
	
	/**
	 * Install locations kept by populateOracleHomes, which replaces this vector whenever it
	 * reaches the inventory's home list.
	 */
	public static Vector <String> oracleHomeLocations = new Vector(5);
	
	private static final int curPlatId = OiixPlatform.getCurrentPlatform();
	
    private static final int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

    /**
     * Holds "WINDOWS" or "UNIX", chosen from the platform group; the static block compares it
     * without regard to case.
     */
    private static String strPlatformGroup =  null;
    
    /**
     * On Unix-group platforms, the temp file that holds the "inventory_loc=" line the inventory
     * pointer property refers to.
     */
    private static File tmpInvPtrLoc = null;
    
    /**
     * True only when populateOracleHomes finished without an exception. The search tables, the
     * home scan and the sample file are all set up only in that case.
     */
    private static boolean isOracleHomesPopulated = false;
    
   
    
    /**
     * Passed as the version argument when the inventory session is opened.
     */
    private static String version = "";
    private static OiiiInstallInventory inv;

    private static OiicStandardInventorySession session;
    
    /**
     * Relative paths, each starting with a separator, appended to every home location to form the
     * configuration file paths that get scanned.
     */
    private static Vector <String> locationsToParse = new Vector(3);
    
    /**
     * Maps a file name to the rules that pull ports out of that file. Both httpd.conf paths share
     * the "httpd.conf" rules, because lookup goes by the last path element only.
     */
    private static HashMap <String, Vector<SearchStringHolder>> textToSearch = new HashMap ();
    
    private static String apacheHttpFile =  File.separator + "Apache" + File.separator + "Apache"+ File.separator + "conf" + File.separator + "httpd.conf";
    private static String ohsHttpFile =  File.separator + "ohs" + File.separator + "conf" + File.separator + "httpd.conf";
    private static String opmnFile =  File.separator + "opmn" + File.separator + "conf" + File.separator + "opmn.xml";
    private static String wecacheFile =  File.separator + "webcache" + File.separator + "webcache.xml";
    private static String onsFile =  File.separator + "opmn" + File.separator + "conf" + File.separator + "ons.conf";
    /**
     * Reader over the sample staticports.ini, used as the list of required keys. It stays null
     * unless the sample was found and parsed, and both validateKeyEntries methods then return true
     * without checking anything.
     */
    private static INIFileReaderUtilities iNIFileReaderUtilities;
    private static boolean isSampleStaticPortsFilePresent = false;
	
    /**
     * Runs once when the class loads, before any constructor. It sets the inventory pointer
     * property, reads the inventory, and only if that succeeds fills the search tables, scans the
     * homes and loads the sample file. Exceptions from the scan and from loading the sample are
     * caught here, so class loading goes on with a partial port list or no sample reader.
     */
    static
    {
        // Populate the Platform group.
        switch (curPlatGroup)
        {
            case OiixPlatform.MS_PLATS:
                strPlatformGroup = "WINDOWS";
                break;
            case OiixPlatform.DESKTOP:
                strPlatformGroup = "WINDOWS";
                break;
            case OiixPlatform.UNIX:
                strPlatformGroup = "UNIX";
                break;
        }
        // Populate the inventory pointer location system property.
        String osGroupName = strPlatformGroup;
        // On Windows the property names a directory: ProgramFiles plus "Oracle", else SYSTEMDRIVE
        // plus "Program Files" and "Oracle", else a fixed path on drive C.
        if (osGroupName.equalsIgnoreCase("Windows"))
        {
            String programFiles = System.getenv("ProgramFiles");
            
            if(programFiles != null) {
            	System.setProperty("oracle.installer.invPtrLoc", programFiles + File.separator + "Oracle");
            } else {
                String systemDrive = System.getenv("SYSTEMDRIVE");
                
                if(systemDrive != null) {
                    System.setProperty("oracle.installer.invPtrLoc", systemDrive + File.separator + "Program Files" + File.separator + "Oracle");
                } else {
                	System.setProperty("oracle.installer.invPtrLoc", "C:\\Program Files\\Oracle");                        	
                }
            }
        }
        else if (osGroupName.equalsIgnoreCase("Unix"))
        {
        	// On Unix the property names a file instead. The known inventory location, or
        	// oraInventory under the user's home when none is known, is written into a fresh temp
        	// file as "inventory_loc=<location>".
        	String invPtrLoc = InventoryManager.getInstance().getInventoryLocation();
        	
        	if(invPtrLoc == null) {
        		invPtrLoc = System.getProperty("user.home") + File.separator + "oraInventory" ;
        	}
        	
        	String tempdir = System.getProperty("java.io.tmpdir");
           
            // The millisecond timestamp in the name keeps runs started at different times from
            // writing the same file.
            tempdir = tempdir + File.separator + "tmpInvPtrLoc" + System.currentTimeMillis();
            
            tmpInvPtrLoc = new File(tempdir);
            
            // A write failure is swallowed, and the property below is still set to this path.
            try {
        		BufferedWriter out = new BufferedWriter(new FileWriter(tmpInvPtrLoc));

                out.write("inventory_loc=" + invPtrLoc);  
                
                out.close();
        	} catch (IOException pe){
        		
        	}
        	
        	System.setProperty("oracle.installer.invPtrLoc", tempdir);
        }
        
        // The inventory is read first, because the home scan below loops over the
        // oracleHomeLocations that this call fills.
        isOracleHomesPopulated = populateOracleHomes();
        if(isOracleHomesPopulated)
        {
	        locationsToParse.add(apacheHttpFile);
	        locationsToParse.add(ohsHttpFile);
	        locationsToParse.add(opmnFile);
	        locationsToParse.add(wecacheFile);
	        locationsToParse.add(onsFile);
	        
	        Vector <SearchStringHolder> searchString = new Vector(3);
	      
	        SearchStringHolder searchStringHolder = null;
	  
	        // httpd.conf rules: any line beginning with Port or Listen contributes all of its
	        // digits. For example, "Listen 7777" becomes "Listen7777" once spaces are removed, and
	        // numbersOnly turns that into "7777".
	        searchStringHolder =   new SearchStringHolder("Port", null, null, true);
	        searchString.add(searchStringHolder);
	        searchStringHolder =   new SearchStringHolder("Listen", null, null, true);
	        searchString.add(searchStringHolder);
	        
	        textToSearch.put("httpd.conf", searchString);
	        
	        searchString = new Vector(3);
	        // opmn.xml rules: the three attribute rules cut one value out of a "<port" line. For
	        // `<port local="6100" remote="6200" request="6003"/>` the spaceless line has the local
	        // rule take the text from `local="` up to the next quote, `local="6100`, which becomes
	        // "6100". The id rules take every digit of their line.
	        searchStringHolder =   new SearchStringHolder("<port", "local=\"", "\"", false);
	        searchString.add(searchStringHolder);
	        
	        searchStringHolder =   new SearchStringHolder("<port", "remote=\"", "\"", false);
	        searchString.add(searchStringHolder);
	        
	        searchStringHolder =   new SearchStringHolder("<port", "request=\"", "\"", false);
	        searchString.add(searchStringHolder);
	        
	        searchStringHolder =   new SearchStringHolder("<portid=\"ajp\"", null, null, true);
	        searchString.add(searchStringHolder);
	        searchStringHolder =   new SearchStringHolder("<portid=\"default-web-site\"", null, null, true);
	        searchString.add(searchStringHolder);
	        searchStringHolder =   new SearchStringHolder("<portid=\"rmi\"", null, null, true);
	        searchString.add(searchStringHolder);
	        searchStringHolder =   new SearchStringHolder("<portid=\"jms\"", null, null, true);
	        searchString.add(searchStringHolder);
	        searchStringHolder =   new SearchStringHolder("<portid=\"http\"", null, null, true);
	        searchString.add(searchStringHolder);
	        textToSearch.put("opmn.xml", searchString);
	        
	        searchString = new Vector(1);
	        // webcache.xml rule: the PORT attribute value on lines that start with "<SITENAME".
	        searchStringHolder =   new SearchStringHolder("<SITENAME", "PORT=\"", "\"", false);
	        searchString.add(searchStringHolder);
	        textToSearch.put("webcache.xml", searchString);
	        
	        searchString = new Vector(1);
	        // ons.conf rule: on a "nodes=" line, the text from the first ':' up to the next ':'
	        // (or to the end of the line) is reduced to its characters outside numbersOnly's
	        // removal set.
	        searchStringHolder =   new SearchStringHolder("nodes=", ":", ":", false);
	        searchString.add(searchStringHolder);
	        textToSearch.put("ons.conf", searchString);
	        
	        
	        try
	        {
	        	// Failures are ignored, so usedPortsFromOracleHomes keeps whatever was collected
	        	// before the exception.
	        	getUsedPortsFromAllOracleHomes();
	        }
	        catch (Exception e)
	        {
	        
	        }
	        
	        try
	        {
		        	// The sample path is the configuration location property plus
		        	// "/staticports.ini", read through the shiphome jar loader rather than from
		        	// disk.
		        	String staticPortsLoc=ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location")+"/"+"staticports.ini";
			        InputStream inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream(staticPortsLoc );
			        
			        try {
						inputStream.available(); // throws if the resource was not found (null stream)
						isSampleStaticPortsFilePresent = true;
					} catch (Exception e1) {
						isSampleStaticPortsFilePresent = false;
					}
			        
			        if(isSampleStaticPortsFilePresent) {
			        	iNIFileReaderUtilities = new INIFileReaderUtilities(inputStream, true);
			        }
			    } catch (InvalidIniFileException ife) {
					ife.printStackTrace();
			    } catch (FileNotFoundException fnfe)
			    {
					fnfe.printStackTrace();
			    } catch (IOException ioe)
			    {
					ioe.printStackTrace();
			    } catch (Exception e)
			    {
					e.printStackTrace();
				}
        }
	}
    
    /**
     * Opens a standard inventory session and walks every home. A home's location is kept when at
     * least one of its top-level components has no version, or a version neither later than nor
     * equal to 11.0.0.0.0. The method returns false when the inventory is missing or locked, or
     * when any exception reaches the outer catch. Otherwise it returns true, even when no home was
     * kept. An exception on one component is swallowed inside the inner loop, so the remaining
     * components and homes are still examined.
     */
    public static boolean populateOracleHomes()
    {
    	try
        {
    		session = new OiicStandardInventorySession("", version);
        	session.initSession(0);
        	
    		if((session == null)|| (session.getInstallAreaControl() == null))
    			return false;
    		inv = session.getInstallAreaControl().getInstallInventory();

    		if(inv == null)
    			return false;
    		OiiiVersion version11g = new OiiiVersion("11.0.0.0.0");
    		
    		Vector homes = inv.getHomes();
    		// The vector is replaced before the loop, so an exception part-way leaves it partly
    		// filled while the method returns false.
    		oracleHomeLocations = new Vector(2);
    		
    		for(int i = 0; i< homes.size(); i++)
    		{
    			OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homes.elementAt(i);
    			boolean isOracleHomeToBeAdded = false;
    			Vector ComponentsInstalled = inv.getAllCompsVect(homeInfo.getIndex());
    			
    			if(ComponentsInstalled != null)
    			{
    				int	size = ComponentsInstalled.size();
    				OiiiCompInstallID installId;
    				for (int j = 0; j < size; j++)
    				{
    					try
    					{
    						OiiiInstallCompInvEntry invEntry = (OiiiInstallCompInvEntry) ComponentsInstalled.get(j);
    						if(invEntry != null && invEntry.isTopLevel())
    						{
        						installId = invEntry.getCompInstallID();
        						
        								if(installId != null)
        								{
        									if(installId.getVersion() != null)
        									{
			        							// Only homes holding a component older than 11g are added.
			        							if(!installId.getVersion().laterThan(version11g) && !(installId.getVersion().equals(version11g)) )
			        								isOracleHomeToBeAdded = true;
        									}
	        								else
	        									isOracleHomeToBeAdded = true;
        								}
    						}
    					}
    					catch (Exception e)
    					{
    					
    					}
    				}
        		}
    			if(isOracleHomeToBeAdded)
    				oracleHomeLocations.add(homeInfo.getLocation());
    		}

    	}
    	catch (OiiiInventoryDoesNotExistException odne)
    	{
    		return false;
    	}
    	catch (OiitTargetLockNotAvailableException oiie)
    	{
    		return false;
    	}
    	catch (IOException e)
    	{
    		return false;
    	}
    	catch (Exception e)
    	{
    		return false;
    	}
    	return true;
    }
    
    /**
     * For every pair of home and relative path, opens the file if it exists and applies the rules
     * registered for its file name. Every rule that matches a line adds one entry, so one line can
     * add several entries, and repeated ports are all kept. Missing or unreadable files are
     * skipped without any record. The method returns at once when there are no homes or no paths.
     */
    public static void getUsedPortsFromAllOracleHomes()
    {
    	if((oracleHomeLocations == null) || ( oracleHomeLocations.size() == 0) || (locationsToParse == null) || (locationsToParse.size() == 0))
    		return;
    	int oracleHomeSize = oracleHomeLocations.size();
    	int locationsSize =locationsToParse.size();
    	
    	for (int i = 0; i < oracleHomeSize ; i++)
    	{
    		for (int j = 0; j < locationsSize; j++)
    		{
    			String fileLoc = oracleHomeLocations.get(i) + locationsToParse.get(j);

    			String fileName = (new File(fileLoc)).getName();
    			
    			Vector <SearchStringHolder> searchString = textToSearch.get(fileName);
    			if(searchString == null || searchString.size() == 0)
    				continue;
    			try{
    			BufferedReader in = new BufferedReader(new FileReader(fileLoc));
	            String sTemp = null;
	            while ((sTemp = in.readLine()) != null)
	            {
	            	if(sTemp == null) continue;
	            	sTemp = sTemp.trim();
	            	
	            	for(int k = 0; k < searchString.size(); k++)
	            	{
	            		// Every space is removed before matching, so a prefix such as "<portid="
	            		// matches `<port id=` in the file. Only the space character is removed;
	            		// other whitespace inside the line stays.
	            		sTemp = sTemp.replaceAll(" ","");
	            		SearchStringHolder searchStringHolder = searchString.get(k);
	            		if(sTemp.startsWith(searchStringHolder.getStartsWithText()))
	            		{
	            			// Whole-line rules take every digit on the line; the other rules
	            			// extract only the text between the start and end markers.
	            			if(searchStringHolder.isOnlyNumbers())
	            			{
	            				usedPortsFromOracleHomes.add(numbersOnly(sTemp));
	            			}
	            			else
	            			{
	            				int startIndex = sTemp.indexOf(searchStringHolder.getStartCharacter());
	            				if( startIndex != -1)
	            				{
	            					// The end marker is searched for only after the start marker.
	            					// This matters when both are the same character, as with ':'
	            					// in ons.conf, so that the next occurrence is found.
	            					int endIndex = sTemp.indexOf(searchStringHolder.getEndCharacter(), startIndex + searchStringHolder.getStartCharacter().length());
	            				
		            				if( endIndex != -1)
		            				{
		            					String temp = sTemp.substring(startIndex, endIndex);
		            					usedPortsFromOracleHomes.add(numbersOnly(temp));
		            				}
		            				else
		            				{
		            					// With no end marker after the start, the value runs to
		            					// the end of the line.
		            					String temp = sTemp.substring(startIndex, sTemp.length());
		            					usedPortsFromOracleHomes.add(numbersOnly(temp));
		            				}
	            				}
	            			}
	            		}
	            	}
	            }
    			in.close();
    			}
    			catch (FileNotFoundException fnfe)
    			{
    				continue;
    			}
    			catch (IOException ioe)
    			{
    				continue;
    			}
    			catch (Exception io)
    			{
    				continue;
    			}
    		}
    	}
    	return;
    }
    
    /**
     * Strips ASCII letters, the space and the punctuation listed in the character class, which
     * leaves digits and any character outside that class; for example `local="6100` becomes
     * "6100".
     */
    private static String numbersOnly(String s)
    {
    	return s.replaceAll("[A-Z]|[a-z]|[ !@#\\$%\\^&\\*\\(\\)_\\+\\-={}\\|:\"<>\\?\\-=\\[\\];',\\./`~']","");
    }
    
	/**
	 * Validates without a condition: conditionPresent stays false, so every entry in any section
	 * is checked. validSectionNames and sectionNameAndPatternMap remain null, and parseFile reads
	 * them only when a condition is present. Throws FileNotFoundException when the file cannot be
	 * opened, and InvalidIniFileException for a header that lacks its closing ']'.
	 */
	public StaticPortsINIValidator(File iniFile) throws FileNotFoundException, IOException, InvalidIniFileException {
		this.iniFile = iniFile;
		isValidFile = true;
		conditionPresent = false;
		
		isAllPortsValid = true;
		
		invalidPorts = "";
		
		invalidPortRange = "";
		
		rangeStartGreaterThanEnd = "";
		
		invalidKeys = "";
		
		oracleHomeUsedPorts = "";
		
		duplicatePorts = "";
		
		invalidSinglePortKeys = "";
		iniFileSectionMap = new HashMap();
		iniFileEntries = new HashMap();
		duplicatePortNumberKeyValues = new HashMap<String, String>();
		priviledgePortNumberKeyValues = new HashMap<String, String>();
		portFirstVisitedKeyValue = new HashMap<String, String>();
		// The MAS JMX key is added to the per-instance single-port list, so a range on that key is
		// reported in invalidSinglePortKeys.
		singlePortKeys.add(masJMXPortNoKeyValue);
		usedPorts = new Vector ();
		
		invalidKeyEntries = new Vector();
		
		missingKeyEntries = new Vector();
		
		duplicateKeyEntries = new Vector();
		currentSectionValue = "";
        currentKeyValue = "";

		keyEntries = new Vector();
		
		// Parsing comes last because parseFile and its helpers write into every collection created
		// above.
		parseFile();
		
	}

	public StaticPortsINIValidator(String iniFileAbsolutePath) throws FileNotFoundException, IOException, InvalidIniFileException {

		this(new File(iniFileAbsolutePath));
		
	}
	
	/**
	 * The condition is a ';'-separated list of "section[,expression[,pattern]]" entries that
	 * limits which sections and keys are validated. The privileged list is a comma-separated set
	 * of section names in which ports below 1024 are rejected on non-Windows systems.
	 */
	public StaticPortsINIValidator(File iniFile, String condition, String prviledgedPortsRestrictedSections) throws FileNotFoundException, IOException, InvalidIniFileException {
		this.iniFile = iniFile;
		this.condition = condition;
		isValidFile = true;
		
		isAllPortsValid = true;
		
		invalidPorts = "";
		
		invalidPortRange = "";
		
		rangeStartGreaterThanEnd = "";
		
		invalidKeys = "";
		
		oracleHomeUsedPorts = "";
		
		duplicatePorts = "";
		
		invalidSinglePortKeys = "";
		iniFileSectionMap = new HashMap();
		iniFileEntries = new HashMap();
		validSectionNames = new Vector ();
		sectionNameAndPatternMap = new HashMap<String, String> ();
		duplicatePortNumberKeyValues = new HashMap<String, String>();
		priviledgePortNumberKeyValues = new HashMap<String, String>();
		portFirstVisitedKeyValue = new HashMap<String, String>();
		singlePortKeys.add(masJMXPortNoKeyValue);
		usedPorts = new Vector ();
		
		
		invalidKeyEntries = new Vector();
		
		missingKeyEntries = new Vector();
		
		duplicateKeyEntries = new Vector();

		keyEntries = new Vector();
		
		// A blank condition means all sections are validated, as in the constructor without a
		// condition. Otherwise evaluateCondition must run before parseFile, because parseFile
		// filters entries by the names and patterns it fills in.
		if(condition == null || condition.trim().length() == 0)
		{
			conditionPresent = false;
		}
		else
		{
			evaluateCondition(condition);
			conditionPresent = true;
		}
		currentSectionValue = "";
		currentKeyValue = "";
		// The privileged sections must be loaded before parsing, because checkIfPortIsFree
		// consults them for every port below 1024.
		if(prviledgedPortsRestrictedSections != null && prviledgedPortsRestrictedSections.trim().length() >= 0)
		{
			populatePriviledgePortsRestrictedSectionsVector(prviledgedPortsRestrictedSections);
		}
		
		try
		{
			// Opens and closes a server socket on two fixed ports. Any failure is ignored and
			// nothing is recorded, so no finding depends on this step.
			ServerSocket ssock = new ServerSocket(7778);
			ssock.close();
			ssock = new ServerSocket(7779);
			ssock.close();
		}
		catch (IOException e)
		{
		
		}
		
		parseFile();
		
	}
	
	public StaticPortsINIValidator(String iniFileAbsolutePath, String condition, String prviledgedPortsRestrictedSections) throws FileNotFoundException, IOException, InvalidIniFileException {

		this(new File(iniFileAbsolutePath), condition, prviledgedPortsRestrictedSections);
		
	}
	
	/**
	 * Splits the condition on ';' and then each entry on ','. One part means a section with no
	 * expression, which is always included. Two parts add an expression, evaluated now by
	 * ExpressionEvaluator. Three parts also add a key pattern. A section whose entry is satisfied
	 * enters validSectionNames once, and its patterns accumulate joined by ':'. For example,
	 * "Web,X,HTTP;Web,Y,SSL" with X and Y both true gives validSectionNames [Web] and the pattern
	 * string "HTTP:SSL".
	 */
	public void evaluateCondition(String condition)
	{
		String [] entries = condition.split(";");
		int entriesIndex = 0;
		
		if(entries != null)
		{
			for(entriesIndex = 0; entriesIndex<entries.length; entriesIndex++)
			{
				String [] sectionInformation = entries[entriesIndex].split(",");
				String sectionName = "";
				String evaluationCondtion = "";
				String pattern = "";
				boolean isPatternPresent = false;
				boolean isConditionSatisfied = false;
				
				if(sectionInformation != null)
				{
					if(sectionInformation.length==1)
					{
						sectionName = sectionInformation[0];
						evaluationCondtion = null;
					}
					else if(sectionInformation.length==2)
					{
						sectionName = sectionInformation[0];
						evaluationCondtion = sectionInformation[1];
					}
					else if(sectionInformation.length==3)
					{
						sectionName = sectionInformation[0];
						evaluationCondtion = sectionInformation[1];
						pattern = sectionInformation[2];
					}
				}
				
				if(pattern != null && pattern.trim().length() > 0)
					isPatternPresent = true;
			
				isConditionSatisfied = true;
				if(evaluationCondtion != null)
					isConditionSatisfied = ExpressionEvaluator.evaluateExpression(evaluationCondtion);
				
				if(isConditionSatisfied)
				{
					if(!validSectionNames.contains(sectionName))
						validSectionNames.add(sectionName);
					
					if(isPatternPresent)
					{
						String existingPatterns = sectionNameAndPatternMap.get(sectionName);
						if(existingPatterns == null || existingPatterns.trim().length() == 0)
							sectionNameAndPatternMap.put(sectionName, pattern);
						else
						{
							existingPatterns = existingPatterns + ":";
							existingPatterns = existingPatterns + pattern;
							sectionNameAndPatternMap.put(sectionName, existingPatterns);
						}
					}
				}
			}
		}
	}
	
	
	
	/**
	 * Reports whether a key contains any of the ':'-separated patterns, as a case-sensitive
	 * substring. An empty or null pattern string matches every key. For example, the key "HTTP SSL
	 * Port" with "HTTP:SSL" matches on the first pattern.
	 */
	public boolean checkIfPatternIsPresent(String key, String existingPatterns)
	{
		if(existingPatterns == null || existingPatterns.trim().length() == 0)
			return true;
		
		if(existingPatterns.indexOf(":") == -1 )
		{
			if(key.indexOf(existingPatterns) != -1)
				return true;
		}
		else
		{
			String [] pattern = existingPatterns.split(":");
			
			if(pattern != null)
			{
				for(int i = 0; i< pattern.length; i++)
				{
					if(key.indexOf(pattern[i]) != -1)
						return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Reads the file line by line, tracking the current section. Headers start new sections,
	 * comments and blank lines are skipped, and each "key=value" line is stored and, when the
	 * condition allows it, validated through verifyValues. Once the whole file is read, it sets
	 * the empty flag and runs verifyMASValues. The reader is closed in the finally block even when
	 * a bad header throws.
	 */
	private void parseFile() throws FileNotFoundException, IOException, InvalidIniFileException {
		setIsFileEmpty(false);
		boolean isAtleastOneEntryFound = false;
		
		/*
		 * Validate ini file.
		 */
		String sTemp = null;
		int index = -1;
		String iniFileSectionName = null;
		String value = null;
		String key = null;
		String[] splittedVals = null;
		IniFileSection iniFilesection = null;
		BufferedReader in = new BufferedReader(new FileReader(iniFile));
		try {

		IniFileSection currentSection = null;
		int lineCount = 1; 
		while ((sTemp = in.readLine()) != null)
		{
			sTemp = sTemp.trim();
			
			if (sTemp.startsWith(SQUARE_BRACKET_START))
			{
				// A line that starts with '[' but does not end with ']' stops the whole parse. The
				// exception names the file's canonical path and the line number counted so far.
				if (!sTemp.endsWith(SQUARE_BRACKET_END))
				{
					throw new InvalidIniFileException("Invalid Ini File: "
							+ this.iniFile.getCanonicalPath() + "\n" +
							"Line No: " + lineCount
							);
				}
				// The name is the text between the brackets, untrimmed, so "[ Web ]" names the
				// section " Web ".
				iniFileSectionName = sTemp.substring(1, sTemp.length() - 1);
				iniFilesection = new IniFileSection(iniFileSectionName);
				
				// Recorded so that checkIfPortIsFree can attribute a privileged port to this
				// section.
				currentSectionValue = iniFileSectionName;
				
				iniFileSectionMap.put(iniFileSectionName, iniFilesection);
				currentSection = iniFilesection;
			} else if (sTemp.startsWith(INIFILE_COMMENT_CHAR) || sTemp.equals("")) {
				lineCount++;
				continue;
			} else {
				// String.split drops trailing empty strings, so "KEY=" and "KEY" both give one
				// part and are recorded as invalid keys with value "". A line with two '='
				// separating non-empty text gives three or more parts and is skipped without any
				// record.
				splittedVals = sTemp.split("=");
				if(splittedVals.length == 2){
					isAtleastOneEntryFound = true;
					// Entries that appear before any header reach neither a section nor
					// iniFileEntries, but they still mark the file as non-empty.
					if  (currentSection != null)
					{
						// The section keeps the value exactly as written, including any "#"
						// comment. Only the copy used for validation and for iniFileEntries is cut
						// at '#'. For example, "HTTP Port = 7777 # web" stores "7777 # web" in the
						// section and validates "7777 ".
						currentSection.addProperty(splittedVals[0].trim(), splittedVals[1].trim());
	
						try
						{
							key = splittedVals[0].trim();
							value = splittedVals[1].trim();
							index = value.indexOf("#");
							if(index != -1)
							{
								value = value.substring(0, index);
							}
							
							boolean isPortToBeValidated = false;
							
							String currentSectionName = currentSection.getSectionName();
							currentKeyValue = key;
							// With no condition every entry is validated. The same sequence of
							// steps repeats in both condition branches below, so a change to one
							// branch has to be made in all three.
							if(!isCondtionPresent()) 
							{
								isPortToBeValidated = verifyValues(key, value);
								try
								{
								// MAS keys are tracked so verifyMASValues can later probe the JMX
								// port plus one and plus two unless explicit values are given. The
								// JMX value is saved only when its validation returned true.
								if(this.masJMXPortNoKeyValue.equals(key))
								{
									setIsMASJMXPortNoValid(isPortToBeValidated);
									if(isPortToBeValidated)
									{
										setMasJMXPortNo(value);
									}
								}
								if(this.masLocalPortNo.equals(key))
								{
									setIsLocalPortNoValuePresent(true);
								}
								if(this.masRemotePortNo.equals(key))
								{
									setIsRemotePortNoValuePresent(true);
								}
								} catch (Exception e)
								{
								
								}
								// Added only after verifyValues, so that call compared the value
								// against earlier entries alone. The first key seen for each value
								// is remembered so duplicate reports can name it.
								portsFromFile.add(value);
								keyEntries.add(key);
								String portKey = portFirstVisitedKeyValue.get(value);
								if(portKey == null)
								{
									portFirstVisitedKeyValue.put(value, key);
								}
							}
							else if(currentSectionName != null && validSectionNames != null && validSectionNames.contains(currentSectionName))
							{
								
								String pattern = null;
								
								if(sectionNameAndPatternMap != null)
									pattern= sectionNameAndPatternMap.get(currentSectionName);
								
								// A section without patterns validates every key; a section with
								// patterns validates only keys that contain one of them.
								if(pattern == null || pattern.trim().length() == 0)
								{
									isPortToBeValidated = verifyValues(key, value);
									try
									{
									if(this.masJMXPortNoKeyValue.equals(key))
									{
										setIsMASJMXPortNoValid(isPortToBeValidated);
										if(isPortToBeValidated)
										{
											setMasJMXPortNo(value);
										}
									}
									if(this.masLocalPortNo.equals(key))
									{
										setIsLocalPortNoValuePresent(true);
									}
									if(this.masRemotePortNo.equals(key))
									{
										setIsRemotePortNoValuePresent(true);
									}
									} catch (Exception e)
									{
									
									}
									portsFromFile.add(value);
									keyEntries.add(key);
									String portKey = portFirstVisitedKeyValue.get(value);
									if(portKey == null)
									{
										portFirstVisitedKeyValue.put(value, key);
									}
								}
								else if(checkIfPatternIsPresent(key, pattern))
								{
									isPortToBeValidated = verifyValues(key, value);
									try
									{
									if(this.masJMXPortNoKeyValue.equals(key))
									{
										setIsMASJMXPortNoValid(isPortToBeValidated);
										if(isPortToBeValidated)
										{
											setMasJMXPortNo(value);
										}
									}
									if(this.masLocalPortNo.equals(key))
									{
										setIsLocalPortNoValuePresent(true);
									}
									if(this.masRemotePortNo.equals(key))
									{
										setIsRemotePortNoValuePresent(true);
									}
									} catch (Exception e)
									{
									
									}
									portsFromFile.add(value);
									keyEntries.add(key);
									String portKey = portFirstVisitedKeyValue.get(value);
									if(portKey == null)
									{
										portFirstVisitedKeyValue.put(value, key);
									}
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}							
							iniFileEntries.put(key, value);
						}
					} else if(splittedVals.length == 1)
					{
						isAtleastOneEntryFound = true;
						addInvalidKey(splittedVals[0].trim());
						if  (currentSection != null) {
							currentSection.addProperty(splittedVals[0].trim(), "");
							iniFileEntries.put(splittedVals[0].trim(), "");
						}
					} 
			}
			lineCount++;			
  		}
		} finally {
			in.close();
		}
 		
  		// The MAS checks run after the whole file has been read, so local or remote port keys are
  		// detected wherever they appear.
  		setIsFileEmpty((!isAtleastOneEntryFound));
  		verifyMASValues();
	}
	
	/**
	 * Returns null for an unknown section, unlike the lookups below that throw
	 * InvalidSectionNameException.
	 */
	public IniFileSection getIniFileSection(String sectionName) {
		return iniFileSectionMap.get(sectionName);
	}
	
	 public String getPropertyValueForSection(String sectionName, String propertyName)  throws InvalidSectionNameException{
			IniFileSection tempSection = iniFileSectionMap.get(sectionName);
			if(tempSection != null) {
				return tempSection.getPropertyValue(propertyName.trim());
			}
			throw new InvalidSectionNameException ("Not able to find section named " + sectionName);
	 }
	
	 /**
	  * Checks one entry and records its problems, returning whether the port, or a port from the
	  * range, is usable. A key already validated in any section is recorded as a duplicate entry
	  * and returns true with no port checks, although the caller still adds its value to
	  * portsFromFile. A null value reaches the catch through trim and is recorded as an invalid
	  * key.
	  */
	 public boolean verifyValues(String key, String value)
	 {
		if(value == null || value.length() == 0)
		{
			addInvalidKey(key);
		}
		
		if(key == null || key.length() == 0)
		{
			addInvalidPort(value);
		}
		
		if(keyEntries.contains(key))
		{
			addDuplicateEntry(key);
			return true;
		}
		
		boolean isSucess = false;
		
		try
		{
			value=value.trim();
			
			// Any '-' makes the value a range, so "-5" goes through checkIfPortRangeIsFree, fails
			// to parse its empty start, and is recorded as an invalid port.
			int index = value.indexOf("-");
			int port = 0;
			
			if(index != -1)
			{
				if(singlePortKeys.contains(key))
				{
					addInvalidSinglePortKey(key);
					return false;
				}
				isSucess = checkIfPortRangeIsFree(value);
			}
			else 
			{
				// A value that does not parse throws NumberFormatException into the catch below
				// and is recorded as an invalid key. A port above 65535 reaches the same catch
				// through the IllegalArgumentException that ServerSocket throws.
				port = Integer.parseInt(value);
				isSucess = checkIfPortIsFree(port, true);
				// Claimed even when the machine check failed, so later ranges still skip this
				// port.
				usedPorts.add(""+port);
				
				// For A=7777 followed by B=7777: while B is checked, portsFromFile already holds
				// "7777" from A, so "7777" is recorded as a duplicate and the port-to-keys map
				// gets "7777" mapped to "A, B".
				if(portsFromFile.contains(value))
				{
					addDuplicatePort(value);
					addDuplicatePortKeyValue(value, key);
				}
				
				if(usedPortsFromOracleHomes.contains(value))
				{
					addOracleHomeUsedPort(value);
				}
			}
		}
		catch (Exception e)
		{
			addInvalidKey(key);
			return false;
		}
		
		return isSucess;
    }
	
	/**
	 * Splits the value at its first '-' and trims both halves. It returns true after claiming the
	 * first port in the range that is free on the machine and not used by the file, by an
	 * installed home or by an earlier claim. When no port qualifies the range is recorded in
	 * invalidPortRange; a reversed range goes to rangeStartGreaterThanEnd; an unparsable range
	 * goes to invalidPorts. Every probe passes false, so busy ports inside a range are not added
	 * to invalidPorts.
	 */
	public boolean checkIfPortRangeIsFree(String portRange)
	{
		try{

			portRange=portRange.trim();
			int index = portRange.indexOf("-");
			
			String startRange = portRange.substring(0, index).trim();
			String endRange = portRange.substring(index+1, portRange.length()).trim();
			
			int intStartRange = Integer.parseInt(startRange);
			int intEndRange = Integer.parseInt(endRange);
			
			if(intEndRange < intStartRange)
			{
				addRangeStartGreaterThanEnd(portRange);
				return false;
			}
			boolean isValidFreePort = true;
			// For example, "7777-7779" where 7777 appears elsewhere in the file and 7778 is free
			// claims "7778" and stops; the rest of the range is not probed.
			for(int i = intStartRange; i<=intEndRange; i++)
			{
				if(this.checkIfPortIsFree(i,false))
				{
					isValidFreePort = true;
					if(portsFromFile.contains(i+""))
					{
						isValidFreePort = false;
					}
					else if(usedPortsFromOracleHomes.contains(i+""))
					{
						isValidFreePort = false;
					}
					else if(usedPorts.contains(i+""))
					{
						isValidFreePort = false;
					}
					if(isValidFreePort)
					{
						usedPorts.add(i+"");
						return true;
					}
				}
			}
			addInvalidPortRange(portRange);
			return false;
		}
		catch (Exception e)
		{
			addInvalidPort(portRange);
			return false;
		}
	}
	
	/**
	 * Decides whether a port can be used, setting result through a chain of probes: a wildcard
	 * bind, binds on local addresses, then a connect attempt. Any failure marks the port busy.
	 * When the port is busy and isPortToBeChecked is true, it is appended to invalidPorts.
	 */
	public boolean checkIfPortIsFree(int port, boolean isPortToBeChecked)
	{
		if (!System.getProperty("os.name").startsWith("Win"))
		{
			// On non-Windows systems, ports below 1024 are not probed. In a privileged-restricted
			// section the current key is recorded under that section and the port is refused; in
			// any other section it is accepted as is. currentSectionValue and currentKeyValue must
			// be set by the caller before this call.
			if(port<1024)
			{	
				if(isPriviledgePortRestrictedSection(this.currentSectionValue))
				{
					addPrivilegePortKeyValue(this.currentKeyValue, this.currentSectionValue);
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		ServerSocket serverSocket = null;
	    boolean result = true;

	    try 
	    {
	        // Binds on all interfaces and waits 100 ms in accept. A timeout means the bind
	        // succeeded, so the port is free, while a bind IOException means it is taken. The
	        // timeout handler must come first because SocketTimeoutException is an
	        // InterruptedIOException, which the IOException handler would otherwise catch.
	        serverSocket = new ServerSocket(port);
	        serverSocket.setSoTimeout(100);
	        serverSocket.accept();
	    } catch (InterruptedIOException e) 
	    {
	        // if serverSocket.accept gets timeout
	        result = true;
	    } catch (IOException ioe) 
	    {
	        result = false;
	    } finally
	    {
	    	if(serverSocket != null)
	    	{
	    		try
	    		{
			        serverSocket.close();
			        serverSocket = null;
	    		}
	    		catch (Exception e)
	    		{
	    		
	    		}
	    	}
	    }
	    
	    try
	    {
	    boolean isIPV6 = (InetAddress.getLocalHost() instanceof Inet6Address);
	    InetAddress [] address ; 
	    
	    address =   InetAddress.getAllByName(null);
	    for(int i=0;i<address.length;i++)
	    {
	    	if(address[i].getHostAddress().equals("127.0.0.1") && isIPV6)
	    	{
	    	}
	    	else
	    	{
		        ServerSocket ssock = new ServerSocket(port, 50, address[i]);
		        ssock.close();
	    	}
	    }
	    address =   InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
	    for(int i=0;i<address.length;i++)
	    {
		        ServerSocket ssock = new ServerSocket(port, 50, address[i]);
		        ssock.close();
	    }
	    }
	    catch (IOException io)
	    {
	    	result =false;
	    }
	    
	    if(result == true) 
	    {
	    
	    	Socket socket = null;
	    
	        // A connection that succeeds means something on the local host is already listening on
	        // the port.
	        try {
	            socket = new Socket(InetAddress.getLocalHost(), port);
	        } catch (IOException e) 
	        {
		        // if the program reaches here, no one answered on PORT on the local machine!
	        }
	        
	        if (socket != null) 
	        {
	            try 
	            {
	                socket.close();
	            } catch (IOException e) 
	            {
		
	            }
	            result = false;
	        }
	    }
	    
	    if((result == false) && isPortToBeChecked)
	    {
	    	addInvalidPort(port+"");
	    }
	    
	    return result;
	}
	
	/**
	 * Runs only when the MAS JMX port validated. For each of the local and remote cache port keys
	 * that the file did not supply, it probes JMX plus one or JMX plus two respectively and sets
	 * the matching not-free flag; for example, JMX 9700 probes 9701 and 9702. Nothing is added to
	 * invalidPorts here.
	 */
	public void verifyMASValues()
	{
		if(!isMASJMXPortNoValid())
			return;
			
		// The section is set to "MAS" and the key to the derived port's key name, so a
		// privileged-port refusal is recorded under those names.
		currentSectionValue = "MAS";		
		int port =0;
	    
	    try
	    {
	       String strPort = getMasJMXPortNo();
	       port =Integer.parseInt(strPort);
	    } catch (Exception e)
	    {
	      setIsLocalPortNotFree(false);
	      setIsRemotePortNotFree(false);
	    }
	      
		if(!isLocalPortNoValuePresent())
		{
			currentKeyValue = this.masLocalPortNo;
			int localportNo = port+1;
			setIsLocalPortNotFree(!checkIfPortIsFree(localportNo, false));
		}
		if(!isRemotePortNoValuePresent())
		{
			currentKeyValue = this.masRemotePortNo;
			int remotePortNo = port+2;
			setIsRemotePortNotFree(!checkIfPortIsFree(remotePortNo, false));
		}	
	}
	public File getIniFile() {
		return iniFile;
	}
	
	public static void main(String[] args) {
	}
	
	/**
	 * Compares the file's keys with the sample file, filling missingKeyEntries and
	 * invalidKeyEntries; it always returns true and prints exceptions instead of throwing them.
	 * With a null condition field every sample section is compared. Otherwise only
	 * validSectionNames are compared, so a blank but non-null condition from the three-argument
	 * constructor leaves that list empty and nothing is compared.
	 */
	public boolean validateKeyEntries()
	{
		if(!isSampleStaticPortsFilePresent || iNIFileReaderUtilities == null )
		{
			return true;
		}
		if(condition == null)
		{
			try
			{
				HashMap<String, IniFileSection> requiredEntries = iNIFileReaderUtilities.getIniFileSectionMap();
				Set<String> keySet = requiredEntries.keySet();
				Iterator<String> i = keySet.iterator();
				while(i.hasNext())
				{
					String sectionName = i.next();
					Properties properties = iNIFileReaderUtilities.getPropertiesForSection(sectionName);
					Vector<String> requiredPropskeys = getKeysVectorFromProperties(properties, false, null);
					String keys = getKeysFromProperties(properties, false, null);
					// A required key found as a substring of the actual joined key string counts
					// as present. One found only when case is ignored is reported as invalid,
					// using the spelling in the file; for example, required "HTTP Port" against
					// actual "http port" reports "http port".
					if(isSectionPresent(sectionName))
					{
						Properties actualProps = getPropertiesForSection(sectionName);
						Vector<String> actualPropskeys = getKeysVectorFromProperties(actualProps, false, null);
						String actualKeys = getKeysFromProperties(actualProps, false, null);
						String missingKey="";
						String invalidKey = "";
						for(int j = 0 ; j <requiredPropskeys.size(); j++)
						{
							String requiredKey = requiredPropskeys.get(j);
									
							if(actualKeys.indexOf(requiredKey) != -1)
							{
								continue;
							}
							int index = actualKeys.toUpperCase().indexOf(requiredKey.toUpperCase());
							if(index != -1) 
							{
								if(invalidKey.length() > 0)
								{
									invalidKey = invalidKey + ", ";
								}
								invalidKey = invalidKey + actualKeys.substring(index, index+ requiredKey.length());
							}
							else
							{
								if(missingKey.length() > 0)
								{
									missingKey = missingKey + ", ";
								}
								missingKey = missingKey + requiredKey;
							}
						}
						// Actual keys that appear neither in the required key string nor among the
						// keys already reported are added as invalid, so an extra key is reported
						// once.
						for(int j = 0 ; j <actualPropskeys.size(); j++)
						{
							String actualKey = actualPropskeys.get(j);
									
							if(keys.indexOf(actualKey) != -1||invalidKey.indexOf(actualKey) != -1)
							{
								continue;
							}
							if(invalidKey.length() > 0)
							{
								invalidKey = invalidKey + ", ";
							}
							invalidKey = invalidKey + actualKey;
						}
						// Missing keys are stored as "section#key, key"; invalid keys as
						// "section#key, key#requiredKeysJoinedByComma", which carries the expected
						// keys to whoever reads the entry.
						if(missingKey.length() > 0)
						{
							missingKeyEntries.add(sectionName + "#" + missingKey);
						}
						if(invalidKey.length() > 0)
						{
							invalidKeyEntries.add(sectionName + "#" + invalidKey + "#" +keys);
						}
					}
					else
					{
						// When the whole section is absent, every required key of that section is
						// reported as missing.
						missingKeyEntries.add(sectionName + "#" + keys);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		 }
		else
		{
			try
			{

				int entriesIndex = 0;
				int patternIndex = 0;
				
				if(validSectionNames != null)
				{
					int size = validSectionNames.size();
					for(entriesIndex = 0; entriesIndex<size; entriesIndex++)
					{
						String sectionName = validSectionNames.get(entriesIndex);
						String existingPatterns = sectionNameAndPatternMap.get(sectionName);

						boolean isPatternPresent = false;
						
						if(existingPatterns != null && existingPatterns.trim().length() > 0)
							isPatternPresent = true;
												
						// Each pattern is compared separately, with both the required and the
						// actual key lists filtered to keys containing it, so a section with two
						// patterns can add two entries to each list.
						if(isPatternPresent)
						{
							String [] pattern = existingPatterns.split(":");
							for(patternIndex=0; patternIndex<pattern.length; patternIndex++)
							{
								Properties properties = iNIFileReaderUtilities.getPropertiesForSection(sectionName);
								Vector<String> requiredPropskeys = getKeysVectorFromProperties(properties, isPatternPresent, pattern[patternIndex]);
								String keys = getKeysFromProperties(properties, isPatternPresent, pattern[patternIndex]);
								if(isSectionPresent(sectionName))
								{
									Properties actualProps = getPropertiesForSection(sectionName);
									Vector<String> actualPropskeys = getKeysVectorFromProperties(actualProps, isPatternPresent, pattern[patternIndex]);
									String actualKeys = getKeysFromProperties(actualProps, isPatternPresent, pattern[patternIndex]);
									String missingKey="";
									String invalidKey = "";
									for(int j = 0 ; j <requiredPropskeys.size(); j++)
									{
										
										String requiredKey = requiredPropskeys.get(j);
										
										if(isPatternPresent && requiredKey.indexOf(pattern[patternIndex]) == -1)
										{
											continue;
										}
										if(actualKeys.indexOf(requiredKey) != -1)
										{
											continue;
										}
										int index = actualKeys.toUpperCase().indexOf(requiredKey.toUpperCase());
										if(index != -1) 
										{
											if(invalidKey.length() > 0)
											{
												invalidKey = invalidKey + ", ";
											}
											invalidKey = invalidKey + actualKeys.substring(index, index+ requiredKey.length());
										}
										else
										{
											if(missingKey.length() > 0)
											{
												missingKey = missingKey + ", ";
											}
											missingKey = missingKey + requiredKey;
										}
									}
									for(int j = 0 ; j <actualPropskeys.size(); j++)
									{
										String actualKey = actualPropskeys.get(j);
										
										if(isPatternPresent && actualKey.indexOf(pattern[patternIndex]) == -1)
										{
											continue;
										}
										
										if(keys.indexOf(actualKey) != -1||invalidKey.indexOf(actualKey) != -1)
										{
											continue;
										}
										if(invalidKey.length() > 0)
										{
											invalidKey = invalidKey + ", ";
										}
										invalidKey = invalidKey + actualKey;
									}
									if(missingKey.length() > 0)
									{
										missingKeyEntries.add(sectionName + "#" + missingKey);
									}
									if(invalidKey.length() > 0)
									{
										invalidKeyEntries.add(sectionName + "#" + invalidKey + "#" +keys);
									}
								}
								else
								{
									missingKeyEntries.add(sectionName + "#" + keys);
								}	
							}
						}
						else
						{
							Properties properties = iNIFileReaderUtilities.getPropertiesForSection(sectionName);
							Vector<String> requiredPropskeys = getKeysVectorFromProperties(properties, isPatternPresent, null);
							String keys = getKeysFromProperties(properties, isPatternPresent, null);
							if(isSectionPresent(sectionName))
							{
								Properties actualProps = getPropertiesForSection(sectionName);
								Vector<String> actualPropskeys = getKeysVectorFromProperties(actualProps, isPatternPresent, null);
								String actualKeys = getKeysFromProperties(actualProps, isPatternPresent, null);
								String missingKey="";
								String invalidKey = "";
								for(int j = 0 ; j <requiredPropskeys.size(); j++)
								{
									String requiredKey = requiredPropskeys.get(j);
									
									if(actualKeys.indexOf(requiredKey) != -1)
									{
										continue;
									}
									int index = actualKeys.toUpperCase().indexOf(requiredKey.toUpperCase());
									if(index != -1) 
									{
										if(invalidKey.length() > 0)
										{
											invalidKey = invalidKey + ", ";
										}
										invalidKey = invalidKey + actualKeys.substring(index, index+ requiredKey.length());
									}
									else
									{
										if(missingKey.length() > 0)
										{
											missingKey = missingKey + ", ";
										}
										missingKey = missingKey + requiredKey;
									}
								}
								for(int j = 0 ; j <actualPropskeys.size(); j++)
								{
									String actualKey = actualPropskeys.get(j);
									
									if(keys.indexOf(actualKey) != -1||invalidKey.indexOf(actualKey) != -1)
									{
										continue;
									}
									if(invalidKey.length() > 0)
									{
										invalidKey = invalidKey + ", ";
									}
									invalidKey = invalidKey + actualKey;
								}
								if(missingKey.length() > 0)
								{
									missingKeyEntries.add(sectionName + "#" + missingKey);
								}
								if(invalidKey.length() > 0)
								{
									invalidKeyEntries.add(sectionName + "#" + invalidKey + "#" +keys);
								}
							}
							else
							{
								missingKeyEntries.add(sectionName + "#" + keys);
							}
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
				
		}
		return true;
	}
	
	
	/**
	 * Does the same comparison as the no-argument version but parses the given condition here
	 * instead of reading validSectionNames. Each entry's expression is evaluated again at this
	 * call, and each entry's third part is used as a single pattern without splitting on ':'.
	 * Entries naming the same section are compared separately and can repeat a report. The
	 * condition field is not consulted.
	 */
	public boolean validateKeyEntries(String condition)
	{
		if(!isSampleStaticPortsFilePresent || iNIFileReaderUtilities == null )
		{
			return true;
		}
		if(condition == null)
		{
			try
			{
				HashMap<String, IniFileSection> requiredEntries = iNIFileReaderUtilities.getIniFileSectionMap();
				Set<String> keySet = requiredEntries.keySet();
				Iterator<String> i = keySet.iterator();
				while(i.hasNext())
				{
					String sectionName = i.next();
					Properties properties = iNIFileReaderUtilities.getPropertiesForSection(sectionName);
					Vector<String> requiredPropskeys = getKeysVectorFromProperties(properties, false, null);
					String keys = getKeysFromProperties(properties, false, null);
					if(isSectionPresent(sectionName))
					{
						Properties actualProps = getPropertiesForSection(sectionName);
						Vector<String> actualPropskeys = getKeysVectorFromProperties(actualProps, false, null);
						String actualKeys = getKeysFromProperties(actualProps, false, null);
						String missingKey="";
						String invalidKey = "";
						for(int j = 0 ; j <requiredPropskeys.size(); j++)
						{
							String requiredKey = requiredPropskeys.get(j);
									
							if(actualKeys.indexOf(requiredKey) != -1)
							{
								continue;
							}
							int index = actualKeys.toUpperCase().indexOf(requiredKey.toUpperCase());
							if(index != -1) 
							{
								if(invalidKey.length() > 0)
								{
									invalidKey = invalidKey + ", ";
								}
								invalidKey = invalidKey + actualKeys.substring(index, index+ requiredKey.length());
							}
							else
							{
								if(missingKey.length() > 0)
								{
									missingKey = missingKey + ", ";
								}
								missingKey = missingKey + requiredKey;
							}
						}
						for(int j = 0 ; j <actualPropskeys.size(); j++)
						{
							String actualKey = actualPropskeys.get(j);
									
							if(keys.indexOf(actualKey) != -1||invalidKey.indexOf(actualKey) != -1)
							{
								continue;
							}
							if(invalidKey.length() > 0)
							{
								invalidKey = invalidKey + ", ";
							}
							invalidKey = invalidKey + actualKey;
						}
						if(missingKey.length() > 0)
						{
							missingKeyEntries.add(sectionName + "#" + missingKey);
						}
						if(invalidKey.length() > 0)
						{
							invalidKeyEntries.add(sectionName + "#" + invalidKey + "#" +keys);
						}
					}
					else
					{
						missingKeyEntries.add(sectionName + "#" + keys);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			try
			{

				String [] entries = condition.split(";");
				int entriesIndex = 0;
				
				if(entries != null)
				{
					for(entriesIndex = 0; entriesIndex<entries.length; entriesIndex++)
					{
						String [] sectionInformation = entries[entriesIndex].split(",");
						String sectionName = "";
						String evaluationCondtion = "";
						String pattern = "";
						boolean isPatternPresent = false;
						boolean isConditionSatisfied = false;
						
						if(sectionInformation != null)
						{
							if(sectionInformation.length==1)
							{
								sectionName = sectionInformation[0];
								evaluationCondtion = null;
							}
							else if(sectionInformation.length==2)
							{
								sectionName = sectionInformation[0];
								evaluationCondtion = sectionInformation[1];
							}
							else if(sectionInformation.length==3)
							{
								sectionName = sectionInformation[0];
								evaluationCondtion = sectionInformation[1];
								pattern = sectionInformation[2];
							}
						}
						
						if(pattern != null && pattern.trim().length() > 0)
							isPatternPresent = true;
						
						isConditionSatisfied = true;
						if(evaluationCondtion != null)
							isConditionSatisfied = ExpressionEvaluator.evaluateExpression(evaluationCondtion);
						if(isConditionSatisfied)
						{
							
							Properties properties = iNIFileReaderUtilities.getPropertiesForSection(sectionName);
							Vector<String> requiredPropskeys = getKeysVectorFromProperties(properties, isPatternPresent, pattern);
							String keys = getKeysFromProperties(properties, isPatternPresent, pattern);
							if(isSectionPresent(sectionName))
							{
								Properties actualProps = getPropertiesForSection(sectionName);
								Vector<String> actualPropskeys = getKeysVectorFromProperties(actualProps, isPatternPresent, pattern);
								String actualKeys = getKeysFromProperties(actualProps, isPatternPresent, pattern);
								String missingKey="";
								String invalidKey = "";
								for(int j = 0 ; j <requiredPropskeys.size(); j++)
								{
									
									String requiredKey = requiredPropskeys.get(j);
									
									if(isPatternPresent && requiredKey.indexOf(pattern) == -1)
									{
										continue;
									}
									if(actualKeys.indexOf(requiredKey) != -1)
									{
										continue;
									}
									int index = actualKeys.toUpperCase().indexOf(requiredKey.toUpperCase());
									if(index != -1) 
									{
										if(invalidKey.length() > 0)
										{
											invalidKey = invalidKey + ", ";
										}
										invalidKey = invalidKey + actualKeys.substring(index, index+ requiredKey.length());
									}
									else
									{
										if(missingKey.length() > 0)
										{
											missingKey = missingKey + ", ";
										}
										missingKey = missingKey + requiredKey;
									}
								}
								for(int j = 0 ; j <actualPropskeys.size(); j++)
								{
									String actualKey = actualPropskeys.get(j);
									
									if(isPatternPresent && actualKey.indexOf(pattern) == -1)
									{
										continue;
									}
									
									if(keys.indexOf(actualKey) != -1||invalidKey.indexOf(actualKey) != -1)
									{
										continue;
									}
									if(invalidKey.length() > 0)
									{
										invalidKey = invalidKey + ", ";
									}
									invalidKey = invalidKey + actualKey;
								}
								if(missingKey.length() > 0)
								{
									missingKeyEntries.add(sectionName + "#" + missingKey);
								}
								if(invalidKey.length() > 0)
								{
									invalidKeyEntries.add(sectionName + "#" + invalidKey + "#" +keys);
								}
							}
							else
							{
								missingKeyEntries.add(sectionName + "#" + keys);
							}
						}
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
				
		}
		return true;
	}
	
	/**
	 * Collects keys in the Properties key set's iteration order, keeping only keys that contain
	 * the pattern when one is given. Null properties give an empty vector.
	 */
	public Vector<String> getKeysVectorFromProperties(Properties properties, boolean isPatternPresent, String pattern)
	{
		Vector<String> keys = new Vector<String>();
		if(properties != null)
		{
			Set keySet = properties.keySet();
			
			Iterator i = keySet.iterator();
			
			while(i.hasNext())
			{
				String key = (String) i.next();
				if(isPatternPresent&& pattern != null)
				{
					if(key.indexOf(pattern) == -1)
						continue;
				}
				keys.add(key);
				
			}
		}
		return keys;
	}
	
	/**
	 * Joins the same keys with "," and no spaces, for example "A,B". The validate methods run
	 * substring searches on this joined string.
	 */
	public String getKeysFromProperties(Properties properties, boolean isPatternPresent, String pattern)
	{
		String keys = "";
		if(properties != null)
		{
			Set keySet = properties.keySet();
			
			Iterator i = keySet.iterator();
			
			while(i.hasNext())
			{
				String key = (String) i.next();
				
				if(isPatternPresent && pattern != null)
				{
					if(key.indexOf(pattern) == -1)
											continue;
				}
				if(keys.length() > 0)
					keys = keys + ",";
				keys = keys + key;
			}
		}
		return keys;
	}

	public HashMap<String, String> getIniFileEntries() {
		return iniFileEntries;
	}

	/**
	 * True when no invalid key and no invalid port has been recorded. Duplicates, range problems,
	 * privileged ports, ports used by installed homes and MAS flags do not affect it.
	 */
	public boolean isValidFile() {
		return ((invalidKeys == null || invalidKeys.length() == 0) && isAllPortsValid());
	}

	public boolean isAllPortsValid() {
		return ((invalidPorts == null || invalidPorts.length() == 0));
	}

	/**
	 * 
	 * @param invalidPorts the invalidPorts to set
	 */
	public void setInvalidPorts(String invalidPorts) {
		this.invalidPorts = invalidPorts;
	}

	/**
	 * Appends with ", " and does not filter repeats, so a port reported twice appears twice.
	 */
	public void addInvalidPort(String invalidPort)
	{
		if(invalidPorts.length() > 0)
		{
			invalidPorts = invalidPorts +", ";
		}
		invalidPorts=invalidPorts+ invalidPort;
	}
	
	/**
	 * 
	 * @return the invalidPorts
	 */
	public String getInvalidPorts() {
		return invalidPorts;
	}

	/**
	 * 
	 * @param invalidKeys the invalidKeys to set
	 */
	public void setInvalidKeys(String invalidKeys) {
		this.invalidKeys = invalidKeys;
	}

	public void addInvalidKey(String invalidKey)
	{
		if(invalidKeys.length() > 0)
		{
			invalidKeys = invalidKeys +", ";
		}
		invalidKeys=invalidKeys+ invalidKey;
	}
	
	/**
	 * 
	 * @return the invalidKeys
	 */
	public String getInvalidKeys() {
		return invalidKeys;
	}
	
	/**
	 * A static form of the same probes with no privileged-section handling and no recording. On
	 * non-Windows systems any port below 1024 is reported as in use. Returns true when any probe
	 * failed.
	 */
	public static boolean isPortInUse(int port)
	{
		if (!System.getProperty("os.name").startsWith("Win"))
		{
			if(port<1024)
			{
				return true;
			}
		}
		ServerSocket serverSocket = null;
	    boolean result = true;

	    try 
	    {
	        serverSocket = new ServerSocket(port);
	        serverSocket.setSoTimeout(100);
	        serverSocket.accept();
	    } catch (InterruptedIOException e) 
	    {
	        // if serverSocket.accept gets timeout
	        result = true;
	    } catch (IOException ioe) 
	    {
	        result = false;
	    } finally
	    {
	    	if(serverSocket != null)
	    	{
	    		try
	    		{
			        serverSocket.close();
			        serverSocket = null;
	    		}
	    		catch (Exception e)
	    		{
	    		
	    		}
	    	}
	    }
	    
	    try
	    {
	    boolean isIPV6 = (InetAddress.getLocalHost() instanceof Inet6Address);
	    InetAddress [] address ; 
	    
	    address =   InetAddress.getAllByName(null);
	    for(int i=0;i<address.length;i++)
	    {
	    	if(address[i].getHostAddress().equals("127.0.0.1") && isIPV6)
	    	{
	    	}
	    	else
	    	{
		        ServerSocket ssock = new ServerSocket(port, 50, address[i]);
		        ssock.close();
	    	}
	    }
	    address =   InetAddress.getAllByName(InetAddress.getLocalHost().getCanonicalHostName());
	    for(int i=0;i<address.length;i++)
	    {
		        ServerSocket ssock = new ServerSocket(port, 50, address[i]);
		        ssock.close();
	    }
	    }
	    catch (IOException io)
	    {
	    	result =false;
	    }
	    
	    if(result == true) 
	    {
	    
	    	Socket socket = null;
	    
	        try {
	            socket = new Socket(InetAddress.getLocalHost(), port);
	        } catch (IOException e) 
	        {
		        // if the program reaches here, no one answered on PORT on the local machine!
	        }
	        
	        if (socket != null) 
	        {
	            try 
	            {
	                socket.close();
	            } catch (IOException e) 
	            {
		
	            }
	            result = false;
	        }
	    }
	    
	    return !result;
	}
	
	/**
	 * 
	 * @param oracleHomeUsedPorts the oracleHomeUsedPorts to set
	 */
	public void setOracleHomeUsedPorts(String oracleHomeUsedPorts) {
		this.oracleHomeUsedPorts = oracleHomeUsedPorts;
	}

	/**
	 * 
	 * @return the oracleHomeUsedPorts
	 */
	public String getOracleHomeUsedPorts() {
		return oracleHomeUsedPorts;
	}

	/**
	 * 
	 * @param duplicatePorts the duplicatePorts to set
	 */
	public void setDuplicatePorts(String duplicatePorts) {
		this.duplicatePorts = duplicatePorts;
	}

	/**
	 * 
	 * @return the duplicatePorts
	 */
	public String getDuplicatePorts() {
		return duplicatePorts;
	}

	/**
	 * 
	 * @param invalidSinglePortKeys the invalidSinglePortKeys to set
	 */
	public void setInvalidSinglePortKeys(String invalidSinglePortKeys) {
		this.invalidSinglePortKeys = invalidSinglePortKeys;
	}

	/**
	 * 
	 * @return the invalidSinglePortKeys
	 */
	public String getInvalidSinglePortKeys() {
		return invalidSinglePortKeys;
	}

	private HashMap<String, String> duplicatePortNumberKeyValues;
	
	/**
	 * 
	 * @param port the port used more than once
	 * @param key the key that uses the port again
	 */
	public void addDuplicatePortKeyValue(String port, String key)
	{
		// Builds "firstKey, laterKey, ..." for each port. The first call for a port takes the key
		// that first used it from portFirstVisitedKeyValue; later calls append. A blank port or
		// key is ignored.
		if(port == null || port.trim().length() == 0)
			return;
		
		if(key == null || key.trim().length() == 0)
			return;
		
		if(duplicatePortNumberKeyValues == null)
		{
			duplicatePortNumberKeyValues = new HashMap<String, String>();
		}
		
		String keys = duplicatePortNumberKeyValues.get(port);
		if(keys == null || keys.length() <= 0)
		{
			String portKey = portFirstVisitedKeyValue.get(port);
			duplicatePortNumberKeyValues.put(port, portKey + ", " + key);
		}
		else
		{
			keys+= ", ";
			keys+= key;
			duplicatePortNumberKeyValues.put(port, keys);
		}
	}
	
	/**
	 * 
	 * @param duplicatePortNumberKeyValues the duplicatePortNumberKeyValues to set
	 */
	public void setDuplicatePortNumberKeyValues(
			HashMap<String, String> duplicatePortNumberKeyValues) {
		this.duplicatePortNumberKeyValues = duplicatePortNumberKeyValues;
	}

	/**
	 * 
	 * @return the duplicatePortNumberKeyValues
	 */
	public HashMap<String, String> getDuplicatePortNumberKeyValues() {
		return duplicatePortNumberKeyValues;
	}

	/**
	 * 
	 * @param duplicatePort
	 */
	public void addDuplicatePort(String duplicatePort)
	{
		// The test looks for the port's text anywhere in the joined string, so a port already
		// listed, for example 7777, is not added again.
		if(duplicatePorts.indexOf(duplicatePort) != -1)
			return;

		if(duplicatePorts.length() > 0)
		{
			duplicatePorts = duplicatePorts +", ";
		}
		duplicatePorts = duplicatePorts + duplicatePort;
	}
	
	/**
	 * 
	 * @param oracleHomeUsedPort
	 */
	public void addOracleHomeUsedPort(String oracleHomeUsedPort)
	{
		// Appends without filtering, so a port that several entries use appears once per entry.
		if(oracleHomeUsedPorts.length() > 0)
		{
			oracleHomeUsedPorts = oracleHomeUsedPorts +", ";
		}
		oracleHomeUsedPorts=oracleHomeUsedPorts + oracleHomeUsedPort;
	}
	
	/**
	 * 
	 * @param invalidSinglePortKey
	 */
	public void addInvalidSinglePortKey(String invalidSinglePortKey)
	{
		if(invalidSinglePortKeys.length() > 0)
		{
			invalidSinglePortKeys = invalidSinglePortKeys +", ";
		}
		invalidSinglePortKeys = invalidSinglePortKeys + invalidSinglePortKey;
	}
	
	/**
	 * 
	 * @param isFileEmpty
	 */
	public void setIsFileEmpty(boolean isFileEmpty)
	{
		this.isFileEmpty = isFileEmpty;
	}
	
	/**
	 * 
	 * @return isFileEmpty
	 */
	public boolean isFileEmpty()
	{
		return isFileEmpty;
	}
	
	/**
	 * 
	 * @param invalidPortRange the invalidPortRange to set
	 */
	public void setInvalidPortRange(String invalidPortRange) {
		this.invalidPortRange = invalidPortRange;
	}

	/**
	 * 
	 * @return invalidPortRange
	 */
	public String getInvalidPortRange() {
		return invalidPortRange;
	}
	
	public void addInvalidPortRange(String invalidRange)
	{
		if(invalidPortRange.length() > 0)
		{
			invalidPortRange = invalidPortRange +", ";
		}
		invalidPortRange = invalidPortRange+ invalidRange;
	}
	
	/**
	 * 
	 * @param rangeStartGreaterThanEnd the rangeStartGreaterThanEnd to set
	 */
	public void setRangeStartGreaterThanEnd(String rangeStartGreaterThanEnd) {
		this.rangeStartGreaterThanEnd = rangeStartGreaterThanEnd;
	}

	/**
	 * 
	 * @return rangeStartGreaterThanEnd
	 */
	public String getRangeStartGreaterThanEnd() {
		return rangeStartGreaterThanEnd;
	}
	
	public void addRangeStartGreaterThanEnd(String invalidRange)
	{
		if(rangeStartGreaterThanEnd.length() > 0)
		{
			rangeStartGreaterThanEnd = rangeStartGreaterThanEnd +", ";
		}
		rangeStartGreaterThanEnd = rangeStartGreaterThanEnd+ invalidRange;
	}
	
	private Vector<String> invalidKeyEntries;
	/**
	 * 
	 * @param invalidKeyEntries the invalidKeyEntries to set
	 */
	public void setInvalidKeyEntries(Vector<String> invalidKeyEntries) {
		this.invalidKeyEntries = invalidKeyEntries;
	}

	/**
	 * 
	 * @return the invalidKeyEntries
	 */
	public Vector<String> getInvalidKeyEntries() {
		return invalidKeyEntries;
	}

	private Vector<String> missingKeyEntries;
	/**
	 * 
	 * @param missingKeyEntries the missingKeyEntries to set
	 */
	public void setMissingKeyEntries(Vector<String> missingKeyEntries) {
		this.missingKeyEntries = missingKeyEntries;
	}

	/**
	 * 
	 * @return the missingKeyEntries
	 */
	public Vector<String> getMissingKeyEntries() {
		return missingKeyEntries;
	}
		 
	public HashMap<String, IniFileSection> getIniFileSectionMap() {
		return iniFileSectionMap;
	}
	
	public IniFileSection getIniFileSectionForSection(String sectionName) throws InvalidSectionNameException {
		// Throws InvalidSectionNameException instead of returning null, unlike getIniFileSection.
		IniFileSection tempSection = iniFileSectionMap.get(sectionName);
		if(tempSection != null) {
			return tempSection;
		}
		throw new InvalidSectionNameException ("Not able to find section named " + sectionName);
	}
	
	 public java.util.Properties getPropertiesForSection(String sectionName)  throws InvalidSectionNameException{
		 	IniFileSection tempSection = iniFileSectionMap.get(sectionName);
		 	if(tempSection != null) {
		 		return tempSection.getProperties();
		 	}
		 	throw new InvalidSectionNameException ("Not able to find section named " + sectionName);
	 }

	 public boolean isSectionPresent (String sectionName) {
		 	// Presence is decided by the section map, so a section whose header came last under a
		 	// repeated name is the one found.
		 	IniFileSection tempSection = iniFileSectionMap.get(sectionName);
		 	if(tempSection != null) {
		 		return true;
		 	}
		 	return false;
	 }
	 
	 private String condition = null;
	 private Vector <String> validSectionNames = null;
	 private HashMap<String, String> sectionNameAndPatternMap = null;
	 /**
	  * Maps a section name to the ", "-joined keys that used ports below 1024 in that
	  * privileged-restricted section.
	  */
	 private HashMap<String, String> priviledgePortNumberKeyValues;
	 /**
	  * Maps a port value to the first key that used it, so duplicate reports can name the first
	  * user.
	  */
	 private HashMap<String, String> portFirstVisitedKeyValue;
	 private boolean conditionPresent = false;
	 /**
	  * Compared exactly with trimmed keys from the file; spelling and case must match.
	  */
	 private String masJMXPortNoKeyValue = "MAS JMX Port No";
	 private String masLocalPortNo = "MAS Java Object Cache Local Port No";
	 private String masRemotePortNo = "MAS Java Object Cache Remote Port No";
	 /**
	  * Set by verifyMASValues when the derived local cache port, JMX plus one, is not free.
	  */
	 private boolean isLocalPortNotFree = false;
	 private boolean isRemotePortNotFree = false;
	 private boolean isMASJMXPortNoValid = false;
	 private boolean isLocalPortNoValuePresent = false;
	 private boolean isRemotePortNoValuePresent = false;
	 private String masJMXPortNo = "";
	 /**
	  * Section names from the privileged list; they are compared exactly with section names in the
	  * file.
	  */
	 private Vector <String> v_prviledgedPortsRestrictedSections = new Vector (2);
	 /**
	  * The section and key currently being checked, written by parseFile and verifyMASValues and
	  * read by checkIfPortIsFree when it records a privileged port.
	  */
	 private String currentSectionValue = "";
	 private String currentKeyValue = "";
	 
	 public void setCondition(String condition) {
		 this.condition = condition;
	 }

	 public String getCondition() {
		 return condition;
	 }
	 
	 public void setIsConditionPresent(boolean conditionPresent) {
		 this.conditionPresent = conditionPresent;
	 }

	 public boolean isCondtionPresent() {
		 return conditionPresent;
	}
	 
	 private Vector<String> duplicateKeyEntries;
	 
	 public void addDuplicateEntry(String duplicateEntry)
	 {
		// Each repeated key is listed once, however often it repeats.
		if(!duplicateKeyEntries.contains(duplicateEntry))
			duplicateKeyEntries.add(duplicateEntry);
	 }
	 /**
	  * 
	  * @param duplicateKeyEntries
	  */
	 public void setDuplicateKeyEntries(Vector<String> duplicateKeyEntries) {
		 this.duplicateKeyEntries = duplicateKeyEntries;
	 }

	 /**
	  * 
	  * @return the duplicateKeyEntries
	  */
	 public Vector<String> getDuplicateKeyEntries() {
		 return duplicateKeyEntries;
	 }
	 
	 /**
	  * Contains all the keys read from the file.
	  */
	 private Vector<String> keyEntries;
	 
	 /**
	  * 
	  * @param priviledgePortNumberKeyValues the priviledgePortNumberKeyValues to set
	  */
	 public void setPriviledgePortNumberKeyValues(
		 		HashMap<String, String> priviledgePortNumberKeyValues) {
		 this.priviledgePortNumberKeyValues = priviledgePortNumberKeyValues;
	 }

	 /**
	  * 
	  * @return the priviledgePortNumberKeyValues
	  */
	 public HashMap<String, String> getPriviledgePortNumberKeyValues() {
		 return priviledgePortNumberKeyValues;
	 }
	 
	 public void setIsLocalPortNotFree(boolean isLocalPortNotFree)
	 {
		 this.isLocalPortNotFree = isLocalPortNotFree;
	 }
	 
	 public boolean isLocalPortNotFree()
	 {
		 return isLocalPortNotFree;
	 }
	 
	 public void setIsRemotePortNotFree(boolean isRemotePortNotFree)
	 {
		 this.isRemotePortNotFree = isRemotePortNotFree;
	 }
	 
	 public boolean isRemotePortNotFree()
	 {
		 return isRemotePortNotFree;
	 }
	 
	 public void setMasJMXPortNo(String masJMXPortNo)
	 {
		 this.masJMXPortNo = masJMXPortNo;
	 }
	 
	 public String getMasJMXPortNo()
	 {
		 return masJMXPortNo;
	 }
	 
	 public void addPrivilegePortKeyValue(String key, String sectionName)
		{
			// A blank section or key is ignored. The first key for a section is stored as is, and
			// later keys are appended with ", ".
			if(sectionName == null || sectionName.trim().length() == 0)
				return;
			
			if(key == null || key.trim().length() == 0)
				return;
			
			if(priviledgePortNumberKeyValues == null)
			{
				priviledgePortNumberKeyValues = new HashMap<String, String>();
			}
			
			String keys = priviledgePortNumberKeyValues.get(sectionName);
			if(keys == null || keys.length() <= 0)
			{
				String portKey = portFirstVisitedKeyValue.get(sectionName);
				priviledgePortNumberKeyValues.put(sectionName, key);
			}
			else
			{
				keys+= ", ";
				keys+= key;
				priviledgePortNumberKeyValues.put(sectionName, keys);
			}
		}
	 
	 public void setIsMASJMXPortNoValid(boolean isMASJMXPortNoValid)
	 {
		 this.isMASJMXPortNoValid = isMASJMXPortNoValid;
	 }
	 
	 public boolean isMASJMXPortNoValid()
	 {
		 return isMASJMXPortNoValid;
	 }
	 
	 public void setIsLocalPortNoValuePresent(boolean isLocalPortNoValuePresent)
	 {
		 this.isLocalPortNoValuePresent = isLocalPortNoValuePresent;
	 }
	 
	 public boolean isLocalPortNoValuePresent()
	 {
		 return isLocalPortNoValuePresent;
	 }
	 
	 public void setIsRemotePortNoValuePresent(boolean isRemotePortNoValuePresent)
	 {
		 this.isRemotePortNoValuePresent = isRemotePortNoValuePresent;
	 }
	 
	 public boolean isRemotePortNoValuePresent()
	 {
		 return isRemotePortNoValuePresent;
	 }
	 
	 private void populatePriviledgePortsRestrictedSectionsVector(String str)
	 {
		 // Splits on ',' without trimming, so each name is kept exactly as written between commas.
		 if(str == null || str.trim().length() == 0)
			 return;
			 
		 if(v_prviledgedPortsRestrictedSections == null)
		 {
				v_prviledgedPortsRestrictedSections = new Vector (2);
		 }
		 String [] sections = str.split(",");
		 
		 int size = sections.length;
		 for(int i=0; i< size; i++)
		 {
				v_prviledgedPortsRestrictedSections.add(sections[i]);
		 }
	 }
	 
	 private boolean isPriviledgePortRestrictedSection(String sectionName)
	 {
		 // An empty or null list means no section is restricted, so ports below 1024 are accepted
		 // everywhere.
		 if(v_prviledgedPortsRestrictedSections == null || v_prviledgedPortsRestrictedSections.size() == 0)
			 return false;
			 
		return v_prviledgedPortsRestrictedSections.contains(sectionName);
	}	
	/**
	 * Holds one extraction rule for getUsedPortsFromAllOracleHomes. startsWithText is compared
	 * with the line after spaces are removed. When isOnlyNumbers is true the whole line's digits
	 * are taken; otherwise the text from startCharacter up to endCharacter is extracted.
	 */
	private static class SearchStringHolder
    {
        private String startsWithText = null;
        private String startCharacter = null;
        private String endCharacter = null;
        private boolean isOnlyNumbers = false;
        
        public SearchStringHolder()
        {
        
        }
        public SearchStringHolder(String startsWithText, String startCharacter, String endCharacter, boolean isOnlyNumbers)
        {
        	this.startsWithText = startsWithText;
        	this.startCharacter = startCharacter;
        	this.endCharacter = endCharacter;
        	this.isOnlyNumbers = isOnlyNumbers;
        }
        
        public void setStartsWithText(String startsWithText)
        {
        	this.startsWithText = startsWithText;
        }
        public String getStartsWithText()
        {
        	return startsWithText;
        }
        
        public void setStartCharacter(String startCharacter)
        {
        	this.startCharacter = startCharacter;
        }
        public String getStartCharacter()
        {
        	return startCharacter;
        }
        
        public void setEndCharacter(String endCharacter)
        {
        	this.endCharacter = endCharacter;
        }
        public String getEndCharacter()
        {
        	return endCharacter;
        }
       
        public void setIsOnlyNumbers(boolean isOnlyNumbers)
        {
        	this.isOnlyNumbers = isOnlyNumbers;
        }
        public boolean isOnlyNumbers()
        {
        	return isOnlyNumbers;
        }
        
        public String toString()
        {
        	return "startsWithText = " + startsWithText + " startCharacter = " + startCharacter + " endCharacter = " + endCharacter + " isOnlyNumbers = " + isOnlyNumbers;
        }
    }
}
