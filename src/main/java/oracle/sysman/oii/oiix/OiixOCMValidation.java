package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.sysman.ccr.collector.install.ConfigResponse;
import oracle.sysman.ccr.collector.install.ConnectionException;
import oracle.sysman.ccr.collector.install.InvalidValueException;
import oracle.sysman.ccr.collector.install.NetworkConfiguration;
import oracle.sysman.ccr.collector.install.ProxyInfo;
import oracle.sysman.ccr.collector.install.RepeaterEndPoint;
import oracle.sysman.ccr.netmgr.EndPoint;
import oracle.sysman.ccr.netmgr.HTTPServerException;
import oracle.sysman.ccr.netmgr.NetworkException;
import oracle.sysman.ccr.netmgr.OCMEndPoint;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * The OCM validation class
 */

public class OiixOCMValidation
{


    /** Port value meaning that no proxy port is given */
    public static final int INVALID_PORT = -1;

    public static final String NON_SHARED_OCM_FILE_FOR_UPGRADE = "ccr" +
            File.separator +
            "bin" +
            File.separator +
            "emCCR";

    public static final String SHARED_OCM_SINGLE_HOST_MULTI_INST = "ccr" +
            File.separator +
            "config" +
            File.separator +
            "default" +
            File.separator +
            "uplinkreg.bin";

    public static final String SHARED_OCM_SINGLE_INST_MULTI_HOST = "ccr" +
            File.separator +
            "hosts";

    public static final String ORACLE_CONFIG_HOME_ENV_VAR = "ORACLE_CONFIG_HOME";

    static
    {
        // Runs once when the class loads, before any NetworkConfiguration is created by the
        // methods below.
        ConfigResponse.init();
    }

    private static String BROWSER_REGKEY_ROOT = "HKEY_CLASSES_ROOT";
    private static String BROWSER_REGKEY_LOCAL_MACHINE = "HKEY_LOCAL_MACHINE";

    private static String BROWSER_REGKEY_HTML = ".html";
    private static String BROWSER_REGKEY_COMMAND =
            "shell\\open\\command";
    /**
     * Shared by every instance because it is static, so the repeater, proxy host, port and
     * credentials set through one instance stay in place for the next test made by any instance
     * until isDirectConnectionAvailable resets it.
     */
    private static NetworkConfiguration oNetworkConfig = null;
    private EndPoint oEndPoint = null;


    /**
     * Does OCM (formerly EMCCR) connect directly without proxy
     *
     * @return the boolean true if a direct connect is possible and false
     *         otherwise
     */
    public boolean isDirectConnectionAvailable()
    {
    	//allow disabling the direct connection logic here
        if("true".equalsIgnoreCase(System.getProperty("oracle.installer.ocm.noDirectConnection")))
        {
        	OiiolTextLogger.writeToLogAndConsole("noDirectConnection property is set, so not checking for direct connection");
        	return false;
        }
      boolean result = false;
      // Reset the OCM configuration object.
      oNetworkConfig = null;
      try
	  {
		// An empty host with INVALID_PORT takes the no-proxy branch of testInstallProxyConnection,
		// because both must be set for the proxy branch. An empty host is not null, though, so it
		// is still passed to setProxyHost; an UnknownHostException there becomes an exception that
		// is swallowed below and reported as no direct connection.
		if(testInstallProxyConnection("",INVALID_PORT,"","") == true)
		  {
			result = true;
		  }
	  }
	  catch (OiixOCMException ocmex)
	  {
	  }
      return result;
    }

    /**
     * This function will take the user supplied repeater URL and tests the
     * connection
     *
     * @param sRepeaterURL the repeater url to be tested.
     *
     * @return the boolean value which contains success / failure
     *
     * @throws OiixOCMException the oixocm exception
     */
    public boolean testRepeaterConnection(String sRepeaterURL) throws OiixOCMException
    
    {
      this.debug("Testing Repeater Connection");
      boolean retVal = false;
      if(null == oNetworkConfig)
      {
    	  oNetworkConfig = new NetworkConfiguration();
      }
      try
      {
		  // The URL is parsed before it is stored, so a malformed URL leaves the repeater in the
		  // shared configuration unchanged and comes back as an OiixOCMException.
		  HTTPClient.URI oRepeaterURI = new HTTPClient.URI(sRepeaterURL);
          oNetworkConfig.setRepeaterURI(oRepeaterURI);
          // The test runs without a proxy but against the repeater now set on the shared
          // configuration. A false result is turned into an exception, so this method either
          // returns true or throws.
          retVal = this.testInstallProxyConnection("",INVALID_PORT,"","");
    	  if(!retVal)
		  {
			throw new OiixOCMException("Testing Repeater Connection Failed");
		  }
		  return retVal;
      }
      catch (oracle.sysman.ccr.collector.install.InvalidValueException ive)
	  {
		throw new OiixOCMException(ive.getMessage());
	  }
	  catch (HTTPClient.ParseException pe )
	  {
		throw new OiixOCMException(pe.getMessage());
	  }
      catch (Throwable t)
      {
    	  throw new OiixOCMException(t.getMessage());
      }
    }

    /**
     * This function will take the user supplied repeater URL and tests the
     * connection
     *
     * @param sRepeaterURL the repeater url to be tested.
     *
     * @return the boolean value which contains success / failure
     *
     * @throws OiixOCMException the oixocm exception
     */
    public boolean testRepeaterConnectionWithProxy(String sRepeaterURL, String proxyHost,
		int proxyPort, String proxyUser, String proxyPwd) throws OiixOCMException

    {
      this.debug("Testing Repeater Connection with Proxy");
      boolean retVal = false;
      if(null == oNetworkConfig)
      {
    	  oNetworkConfig = new NetworkConfiguration();
      }
      try
      {
		  HTTPClient.URI oRepeaterURI = new HTTPClient.URI(sRepeaterURL);
          oNetworkConfig.setRepeaterURI(oRepeaterURI);
          // Unlike testRepeaterConnection, a failed test here returns false rather than throwing.
          // Passing null credentials leaves any credentials already on the shared configuration in
          // place.
          retVal = this.testInstallProxyConnection(proxyHost,proxyPort,proxyUser,proxyPwd);
      }
      catch (oracle.sysman.ccr.collector.install.InvalidValueException ive)
	  {
		throw new OiixOCMException(ive.getMessage());
	  }
	  catch (HTTPClient.ParseException pe )
	  {
		throw new OiixOCMException(pe.getMessage());
	  }
      catch (Throwable t)
      {
    	  throw new OiixOCMException(t.getMessage());
      }
      return retVal;
    }
    
    /**
     * Sets the repeater.
     *
     * @param sRepeaterURI the new repeater
     *
     */
    public void setRepeater(String sRepeaterURI)throws OiixOCMException
    {
    	if(null == oNetworkConfig)
    	{
    		oNetworkConfig = new NetworkConfiguration();
    	}
    	
        try
        {
			oNetworkConfig.setRepeaterURI(new HTTPClient.URI(sRepeaterURI));
        }
	    catch(oracle.sysman.ccr.collector.install.InvalidValueException ive)
		{
			throw new OiixOCMException(ive.getMessage());
		}
		catch (HTTPClient.ParseException pe)
		{
			throw new OiixOCMException(pe.getMessage());
		}
		catch (Throwable t)
		{
			throw new OiixOCMException(t.getMessage());
		}
    }

    /**
     * Checks to see if the repeater feature is supported by the NetworkConfiguration object in
     * the jar files. Actually it uses reflection to check whether the setRepeaterURI method exists or not.
     *
     * @return the boolean true if repeater is supported by the network config object.
     */
    public boolean isRepeaterAvailable()
    {
    	//allow to disable OCM enablement over repeater from use of the NetworkConfiguration object.
        if("true".equalsIgnoreCase(System.getProperty("oracle.installer.disableOCMConfigurationWithRepeater")))
        {
        	return false;
        }
    	    // Checks by reflection instead of calling the method directly, so that a
    	    // NetworkConfiguration that lacks setRepeaterURI makes this return false instead of
    	    // failing when it is linked.
    	    try {
				Class oclass = Class.forName("oracle.sysman.ccr.collector.install.NetworkConfiguration");
				Class oParams[] = { Class.forName("HTTPClient.URI") };
				oclass.getMethod("setRepeaterURI",oParams);
				return true;
			} catch (NoSuchMethodException e) {
				return false;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return false;
			}
    }

    /**
     * This function accepts the host name, port of the proxy server and user
     * name, password for the proxy server and test's the connection to OCM
     */

    public boolean testInstallProxyConnection(String proxyHostname,
            int proxyPort, String proxyUsername, String proxyPassword)
	throws OiixOCMException
    {
        debug("Testing OCM Connection.");
        if(null == oNetworkConfig)
        {
        	oNetworkConfig = new NetworkConfiguration();
        }
        
        // A null host leaves the proxy host already on the shared configuration as it was; an
        // empty string is still passed through.
        if (proxyHostname != null)
        {
            try
            {
                debug("Proxy host is not null so setting proxy host.");
                oNetworkConfig.setProxyHost(proxyHostname);
            }
            catch (UnknownHostException uhe)
            {
                debug(uhe.getMessage());
                throw new OiixOCMException(uhe.getMessage());
            }
        }

        // INVALID_PORT (-1) means no port was given and leaves the stored port unchanged; any
        // other value is checked by setProxyPort.
        if (proxyPort != INVALID_PORT)
        {
            try
            {
                debug("Proxy port is not null so setting proxy port.");
                oNetworkConfig.setProxyPort(proxyPort);
            }
            catch (InvalidValueException ive)
            {
                debug(ive.getMessage());
                throw new OiixOCMException(ive.getMessage());
            }
        }

        // Credentials are set only when both the user name and the password are non-null. If
        // either is null, the credentials set earlier are kept.
        if (proxyUsername != null)
        {
            if (proxyPassword != null)
            {
                debug("Setting the Proxy credentials");
                oNetworkConfig.setProxyCreds(proxyUsername,
                        proxyPassword.getBytes());
            }
        }

        // The proxy test runs only when a host and a port are both supplied in this call. A null
        // proxy endpoint is an exception here, while a null endpoint in the direct branch only
        // returns false.
        if ((proxyHostname != null) && (proxyPort != INVALID_PORT))
        {
            try
            {
                debug("Testing the connection using proxy information");
                oEndPoint = oNetworkConfig.testProxyConnection();
                if (oEndPoint == null)
                {
                	throw new OiixOCMException("Unable to connect to the given proxy server and port ");
                }
                else
                {
                    debug("Testing the connection using proxy information successful");
                    return true;
                }
            }
            catch (ConnectionException ce)
            {
                debug(ce.getMessage());
                throw new OiixOCMException(ce.getMessage());
            }
            catch (Exception e)
            {
                debug(e.getMessage());
                throw new OiixOCMException(e.getMessage());
            }
        }
        else
        {
            debug("Testing the connection without proxy information");
            try
            {
                // Tests with whatever repeater and proxy values are already on the shared
                // configuration, so an earlier call can still affect this one.
                oEndPoint = oNetworkConfig.testConnection();
                if (oEndPoint == null)
                {
                    return false;
                }
                else
                {
                    debug("Test connection is successful ..");
                }
            }
            
            catch (SSLPeerUnverifiedException e)
            {
            	throw new OiixOCMException(e.getMessage());
            }
            catch (UnknownHostException uhe)
            {
            	throw new OiixOCMException(uhe.getMessage());
            }
            catch (java.io.IOException ioe)
            {
            	throw new OiixOCMException(ioe.getMessage());
            }
            catch (Exception ee)
            {
            	throw new OiixOCMException(ee.getMessage());
            }
            catch (Throwable t)
            {
            	throw new OiixOCMException(t.getMessage());
            }
        }

        return true;
    }

    /**
     * Gets the connection.
     *
     * @return the connection
     */
    public EndPoint getConnection()
    {
		// Refreshes the cached endpoint from the shared configuration when there is one. Otherwise
		// it returns the endpoint from the last test, which may be null.
		if(this.getNetWorkConfigObject() != null)
		{
			oEndPoint = this.getNetWorkConfigObject().getConnection();
		}
        return oEndPoint;
    }

	/**
	 * Gets the net work config object.
	 *
	 * @return the net work config object
	 */
	public NetworkConfiguration getNetWorkConfigObject()
	{
		return oNetworkConfig;
	}
	
    /**
     * This function which appends logs to the log file if debug
     * flag is true
     *
     * @param sLog the log to be dumped
     */
    public void debug(String sLog)
    {
        if ("TRUE".equalsIgnoreCase(System.getProperty("oracle.installer.debug")))
            OiixFunctionOps.addToLog(sLog);
    }

	/**
	 * Checks if is email valid.
	 *
	 * @param sEmail the s email
	 *
	 * @return true, if is email valid
	 * @throws OiixOCMException the oix ocm exception
	 */
	public boolean isEmailValid(String sEmail)
		throws OiixOCMException
	{
		String errEmptyEmail = OiixResourceBundle.getString("S_OCM_METALINK_USERNAME_EMPTY");
		String errInvalidEmail = OiixResourceBundle.getString("S_OCM_INVALID_EMAIL_FORMAT");
		String regex = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";
		// A null email throws NullPointerException here before the null check below can run. Only
		// blank input reaches the empty-email error.
		sEmail = sEmail.trim();
		if (sEmail == null || sEmail.trim().length() == 0)
		{
			throw new OiixOCMException (errEmptyEmail);
		}
		else
		{
			Pattern p = Pattern.compile(regex);
			Matcher m = p.matcher(sEmail);
			boolean matchFound = m.matches();
			if(!matchFound)
			{
				throw new OiixOCMException (errInvalidEmail);
			}
			
			return matchFound;
		}
		
	}
	
	/**
	 * Tests the provided metalink credentials
	 * 
	 * @param sMetaLinkUserName the metalink user name
	 * @param sMetaLinkPassword the metalink password
	 * 
	 * @return boolean true if the metalink credentials match
	 * @throws OiixOCMNetworkException
	 * @throws OiixOCMException
	 */
	public boolean testMetaLinkconnection(String sMetaLinkUserName, String sMetaLinkPassword) 
	throws OiixOCMNetworkException, OiixOCMException
    {
        String cipher = null;
        String errmsg = "";
        debug("The value of metalinkUser "+ sMetaLinkUserName);
        // Blank credentials return false without any network call. A null user name or password
        // throws NullPointerException here.
        if(sMetaLinkUserName.trim().length() != 0 && sMetaLinkPassword.trim().length() != 0)
	    {
        try
        {
            if(null == oNetworkConfig)
            {
          	oNetworkConfig = new NetworkConfiguration();
            }
			// The connection is tested only when none is cached, and getConnection reads it again
			// afterwards, so an endpoint from an earlier test is reused.
			if(null== this.getConnection())
			{
				oEndPoint = oNetworkConfig.testConnection();
			}
			debug("Calling authenticateMetalinkUser to validate the Metalink credentials");
			if (this.getConnection() != null)
			{
                OCMEndPoint ocmendPoint = new OCMEndPoint(this
                        .getConnection());
                cipher = ocmendPoint.authenticateUser(sMetaLinkUserName,sMetaLinkPassword.getBytes());
			}
        }
        catch (HTTPServerException hse)
        {
            debug(hse.getMessage());
            errmsg = hse.getMessage();
            throw new OiixOCMNetworkException(errmsg);
        }
        catch (NetworkException ne)
        {
            debug(ne.getMessage());
            errmsg =ne.getMessage();
            throw new OiixOCMException(errmsg);
        }
        catch (Exception e)
        {
            debug(e.getMessage());
            errmsg = e.getMessage();
            throw new OiixOCMException(errmsg);
        }
        catch (Throwable t)
        {
            debug(t.getMessage());
            errmsg = t.getMessage();
            throw new OiixOCMException(errmsg);
        }
        
        // A null cipher means authentication did not succeed, or no connection was available. The
        // exception then carries the empty message, because errmsg is only set in the catch
        // blocks.
        if (cipher != null)
        {
            debug("Test Metalink successful");
            return true;
        }
        else
        {
            debug("Test Metalink unsuccessful");
            throw new OiixOCMException(errmsg);
        }
        
	    }
        else
        {
        	return false;	
        }
    }
    
	/**
	 * Checks if is comp available in stage.
	 *
	 * @param sStageLoc the s stage loc
	 * @param sCompName the s comp name
	 *
	 * @return true, if is comp available in stage
	 */
	public boolean isCompAvailableInStage(String sStageLoc, String sCompName)
	{
		boolean bResult = false;
		OiiiStageAreaControl oiStageControl = null;
		try
		{
			// A lock or I/O failure is logged and treated as the component not being staged.
			oiStageControl = new OiiiStageAreaControl(sStageLoc, null);
		}
		catch (IOException ie)
		{
			OiiolTextLogger.appendText(ie.getMessage());
		}
		catch(OiitTargetLockNotAvailableException tex)
		{
			OiiolTextLogger.appendText(tex.getMessage());
		}
		if(null != oiStageControl )
		{
			OiiiStageInventory stageInv = oiStageControl.getStageInventory();
			if(null != stageInv)
			{
				// Names are compared without regard to case. Entries whose install ID is null
				// would throw here, since only the entry itself is checked for null.
				Enumeration stagedComps = stageInv.getAllComps(0, OiixPlatform.getCurrentPlatform());
				if(null != stagedComps)
				{
					int j= 0;
					while(stagedComps.hasMoreElements())
					{
						OiiiStageCompInvEntry scie_forStagedComps = (OiiiStageCompInvEntry)stagedComps.nextElement();
						if(null != scie_forStagedComps && scie_forStagedComps.getCompInstallID().getName().equalsIgnoreCase(sCompName))
						{
							bResult = true;
							break;
						}
						j++;
					}
				}
				
			}
		}	
		return bResult;
	}
	
	/**
	 * This method validates to check whether the oracle home is 
	 * scheduled to install OCM. This is not a proper way to check for this since 
	 * its hard coded.
	 * 
	 * @param sOH the o h
	 * @param tobeIncludedList the tobe included list
	 * 
	 * @return true, if is collector scheduled for o h
	 */
	public boolean isCollectorScheduledForOH(String sOH,String[] tobeIncludedList)
	{
		// With no home or no include list, the collector is treated as scheduled.
		boolean bResult = true;
		if(null != sOH && null != tobeIncludedList)
		{
			Vector includeCompsVector = OiixVectorOps.strArr2Vect(tobeIncludedList);
			OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl(); 
			OiiiInstallInventory instInv = iac.getInstallInventory();
			int OHIndex = 0;
			// When the home is not in the inventory, the check falls back to home index 0.
			if (null != sOH && instInv.getHomeWithLocation(sOH)!=null)
				OHIndex = instInv.getHomeWithLocation(sOH).getIndex();
			Vector vTopLevelCompsIDs = instInv.getTopLevelComps(OHIndex);
			
			int size = (vTopLevelCompsIDs != null)?vTopLevelCompsIDs.size():0;
			// A home with no top-level components keeps the default true. Otherwise it is true
			// only if one of the top-level component names is in the include list.
			if(size > 0)
			{
				bResult = false;
			}
			
			for (int i = 0; i < size; i++)
			{
					OiiiCompInstallID id = (OiiiCompInstallID) vTopLevelCompsIDs.elementAt(i);
					if(includeCompsVector.contains(id.getName()))
					{
						bResult = true;
						break;
					}
					bResult = false;
			}
			
		}
		return bResult;
		
	}
	
	/**
	 * Checks if is ocm available file for upgrade.
	 *
	 * @param sOH the s o h
	 *
	 * @return true, if is ocm available for upgrade
	 */
	public boolean isOCMAvailableForUpgrade(String sOH)
	{
	  boolean bResult = false;	
	  //first check if the ORACLE_CONFIG_HOME env var is set or not..
	  String sEnv = OiixEnvironmentOps.getEnv(ORACLE_CONFIG_HOME_ENV_VAR);
	  OiiolTextLogger.appendText("The "+ORACLE_CONFIG_HOME_ENV_VAR +" env var is set to "+sEnv);
	  //if the ORACLE_CONFIG_HOME is set to some directory, check if that directory contains the file or not...
	  if(null != sEnv && sEnv.trim().length()>0 && OiixFunctionOps.existsFile(sEnv))
	  {
	  	String sFile2Check = sEnv + File.separator + SHARED_OCM_SINGLE_HOST_MULTI_INST;
	  	if(null != sFile2Check && OiixFunctionOps.existsFile(sFile2Check))
	  	{
	  		OiiolTextLogger.appendText("The file "+sFile2Check+" is present, so upgrade is set to true");
	  		bResult = true;
	  	}
	  }
	  else if(null != sOH)
	  {
	  	//since env variable is not set, check if the OH has EM OCM installed already in it...
		String sFile2Check = sOH + File.separator + NON_SHARED_OCM_FILE_FOR_UPGRADE;
		if(isWindowsPlatform())
		{
			// On Windows the launcher is a batch file, so ccr/bin/emCCR is checked as
			// ccr/bin/emCCR.bat.
			sFile2Check = sFile2Check + ".bat";
		}
	  	if(null != sFile2Check && OiixFunctionOps.existsFile(sFile2Check))
	  	{
	  		OiiolTextLogger.appendText("Since the file "+ sFile2Check + " is present, upgrade is true");
	  		bResult = true;
	  	}
	  }
		return bResult;
	}
	
	/**
	 * Collects the homes containing an agent from the inventory and reads the
	 * repeater end points configured in them.
	 *
	 * @return the repeater end points, or null if the inventory is not available
	 */
	public RepeaterEndPoint[] getRepeaterEndPointsFromAgentHome()
	{
		OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl(); 
		if(null == iac)
		{
			return null;
		}
		OiiiInstallInventory instInv = iac.getInstallInventory();
		if(null == instInv)
		{
			return null;
		}
		Vector vInstalledHomes = instInv.getHomes();
		Vector vAgentHomes = new Vector();
		for(int i = 0; i < vInstalledHomes.size(); i++)
		{
			OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) vInstalledHomes.elementAt(i);
			String homeLoc = homeInfo.getLocation();
			int homeIndex = homeInfo.getIndex();
			// A home counts as an agent home when it has at least one inventory entry for the
			// agent top component.
			Vector vInvEntries = instInv.getCompInvEntries("oracle.sysman.top.agent", homeIndex);
			if(null != vInvEntries && vInvEntries.size() != 0)
			{
				if(OiiolTextLogger.isLogLevelTrace())OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterEndPointsFromAgentHome] agent home discovered:" + homeLoc);
				vAgentHomes.add(homeLoc);
			}
		}
        if(null == OiixOCMValidation.oNetworkConfig)
        {
        	OiixOCMValidation.oNetworkConfig = new NetworkConfiguration();
        }
        OiiolTextLogger.appendText("[OiixOCMValidation.getRepeaterEndPointsFromAgentHome] passing the agentHomes to getRepeaterEndPoints", OiiolTextLogger.LOG_TRACE);
        
		// May return null, which setRepeaterFromAgentHome treats the same as there being no
		// inventory.
		return OiixOCMValidation.oNetworkConfig.getRepeaterEndPoints(OiixVectorOps.vect2StrArr(vAgentHomes));
	}
	
	/**
	 * The function sets's the RepeaterURL from agent home directory and retrieves all the other
	 * information including the proxy information. It sets them into a Map object and pass it back
	 * to the calling function so that it can setup the response file 
	 * 
	 * @return Map object which contains all the repeater and proxy information
	 * 
	 */
	public Map setRepeaterFromAgentHome()
	{
		RepeaterEndPoint[] endPoints = getRepeaterEndPointsFromAgentHome();
		if(null == endPoints)
		{
			return null;
		}
		if(OiiolTextLogger.isLogLevelTrace())OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.setRepeaterFromAgentHome] Number of RepeaterEndPoints=" + endPoints.length);
		HashMap varsMap = new HashMap();
		// Stops at the first endpoint that connects. varsMap is filled only on success, so a
		// failed endpoint leaves nothing behind in it.
		for(int i = 0; i < endPoints.length; i++)
		{
			if(getRepeaterInfoFromEndPoint(endPoints[i], varsMap))
			{
				return varsMap;
			}
		}
		return null;
	}
	
	/**
	 * Reads the repeater url and proxy host and port information from the RepeaterEndPoint object passed as parameter, tests its
	 * connection and if successful, sets the appropriate variables in the input hashmap and returns from this function with a true (success)
	 * 
	 *@param endPoint - RepeaterEndPoint object read from agent home
	 * @param varMap - The hashMap to store variables in case connection is successful
	 * 
	 * @return true - if connection is successful 
	 */
	private boolean getRepeaterInfoFromEndPoint(RepeaterEndPoint endPoint, Map varMap)
	{
		
		try
		{
			String sRepeaterURL = endPoint.getConnectionURL().toString();
			ProxyInfo proxyInfo = endPoint.getProxyInfo();
			if(OiiolTextLogger.isLogLevelTrace())OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] testing repeater URL:" + sRepeaterURL);
			if(null != proxyInfo)
			{
				String sProxyHost = proxyInfo.getProxyHost();
				String sProxyPort = proxyInfo.getProxyPort();
				// A proxy port that is not numeric throws NumberFormatException, which is caught
				// below as a failed endpoint. Passing null credentials keeps any credentials
				// already stored.
				if(this.testRepeaterConnectionWithProxy(sRepeaterURL, sProxyHost, new Integer(sProxyPort), null, null))
				{
					if(OiiolTextLogger.isLogLevelTrace())OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] setting repeaterURL and proxy from agent home");
					varMap.put("COLLECTOR_SUPPORTHUB_URL", sRepeaterURL);
					varMap.put("PROXY_HOST", sProxyHost);
					varMap.put("PROXY_PORT","" + sProxyPort);
					return true;
				}
				return false;//if connection fails no point trying further
			}
			if(this.testRepeaterConnection(sRepeaterURL))
			{
				if(OiiolTextLogger.isLogLevelTrace())OiiolTextLogger.writeToLogAndConsole("[OiixOCMValidation.getRepeaterInfoFromEndPoint] setting repeaterURL from agent home");
				varMap.put("COLLECTOR_SUPPORTHUB_URL", sRepeaterURL);
				return true;
			}
			return false;//if connection fails no point trying further
		}
		catch(OiixOCMException ocme)
		{
			OiiolTextLogger.appendText(ocme.getMessage(), OiiolTextLogger.LOG_TRACE);
			return false;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return false;
		}
		
	}
	
	/**
	 * Gets the host name sans domain.
	 *
	 * @param hostNameWithDomain the host name with domain
	 *
	 * @return the host name sans domain
	 */
	public String getHostNameSansDomain(String hostNameWithDomain) 
	{
		String hostNameSansDomain = null;
		// Keeps the text before the first dot, so "db1.example.com" becomes "db1". Input with no
		// dot, and null, are returned as given.
		if(hostNameWithDomain != null && hostNameWithDomain.indexOf(".") != -1)
		{
			hostNameSansDomain = hostNameWithDomain.substring(0, hostNameWithDomain.indexOf("."));
		}
		else
		{
			hostNameSansDomain = hostNameWithDomain;
		}
		return hostNameSansDomain;
	}
	
	/**
	 * Show browser link for windows.
	 *
	 * @param sLink the s link
	 *
	 * @throws Exception the exception
	 */
	public void showBrowserLinkForWindows(String sLink)
	throws Exception
	{
		String m_browser = "";
		m_browser = getWin32BrowserCommand();
		// An empty command, which means the registry has no entry, still passes this null check.
		if(null != m_browser)
		{
			OiixSpawner oSpawner = new OiixSpawner();
			String args[] = { sLink };
			oSpawner.beginExecute(m_browser, args,null);
		}
		return;
	}
	
	/**
	 * Gets the win32 browser command.
	 *
	 * @return The default browser for the Windows OS
	 *
	 * @throws Exception the exception
	 */
	public String getWin32BrowserCommand()
		throws Exception
	{
		String sHtmlKey = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_ROOT,
					BROWSER_REGKEY_HTML, "");
		if (sHtmlKey.equals("")) 
			return "";

		String sCommandKeyName = sHtmlKey + "\\" + BROWSER_REGKEY_COMMAND;
		String sCommand = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_ROOT,
			sCommandKeyName, "");
	
		if (sCommand.equals("")) 
			return sCommand;

		// Cuts the command at the quoted %1 placeholder. For example, "C:\b\x.exe" -1 "%1" becomes
		// "C:\b\x.exe" -1 followed by a space.
		int index = sCommand.indexOf("\"%1\"");
		if (index != -1) 
			sCommand = sCommand.substring(0, index);
		return(sCommand);
	}
	
	/**
	 * Checks if is windows platform.
	 *
	 * @return true, if is windows platform
	 */
	public boolean isWindowsPlatform()
	{
		// returns true if the platform is windows based. Otherwise false.
		int curPlat = OiixPlatform.getCurrentPlatform();
		// Platform codes that this check treats as Windows-based; any code not in this list falls
		// through to the non-Windows branches in openURL and isOCMAvailableForUpgrade.
		boolean bRet = ((curPlat == OiixPlatform.WINDOWS_95)||(curPlat == OiixPlatform.WINDOWS_98)||
							(curPlat == OiixPlatform.WINDOWS_NT)||(curPlat == OiixPlatform.WINDOWS_64)||
							(curPlat == OiixPlatform.WINDOWS_AMD64));
		return bRet;
	}
	
	/**
	 * Check if browser present for windows.
	 *
	 * @param browserName the browser name
	 *
	 * @return the s command
	 *
	 * @throws Exception the exception
	 */
	private String checkIfBrowserPresentForWindows(String browserName)
	throws Exception
	{
		// if .exe entry exists in HKEY_Local_Machine, it represents the internet browser
    	boolean regKeyExists = OiipwWin32NativeCalls.RegKeyExists(BROWSER_REGKEY_LOCAL_MACHINE, "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths");
    	if(!regKeyExists)
		{
			throw new Exception("No key");
		}
		
		//else get its value, this gives the path to the browser exe and then do further stuff
		  String sCommand = "";
		  String[] exes = OiipwWin32NativeCalls.RegGetAllSubkeys(BROWSER_REGKEY_LOCAL_MACHINE, "SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths");
          if(null != exes && exes.length>0)
		  {
		  	for(int k = 0; k < exes.length; k++)
			{
				if(exes[k].equalsIgnoreCase(browserName + ".exe"))
				{
					sCommand = OiipwWin32NativeCalls.RegGetValue(BROWSER_REGKEY_LOCAL_MACHINE,
							"SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\" + exes[k], "");
					break;
				}
			}
			
		  }
		if (sCommand.equals("")) 
			return sCommand;

		int index = sCommand.indexOf("\"%1\"");
		if (index != -1) 
			sCommand = sCommand.substring(0, index);
		return(sCommand);
	}
	

	/**
	 * Gets the oracle home info for OH.
	 *
	 * @param oh the oh
	 *
	 * @return the oracle home info for o h
	 */
	public OiiiOracleHomeInfo getOracleHomeInfoForOH(String oh)
	{
		OiicStandardInventorySession oSession = new OiicStandardInventorySession("1", "1");
		OiiiOracleHomeInfo oHomeInfo = null;
		try 
		{
			// An installer location that is already set is kept. Otherwise it is pointed at the
			// oui directory under the given home.
			if(null == System.getProperty("oracle.installer.oui_loc", null))
			{
				System.setProperty("oracle.installer.oui_loc",oh + File.separator + "oui" + File.separator);
			}
			oSession.initSession(0);
			OiiiInstallInventory inv = oSession.getInstallAreaControl().getInstallInventory();
			oHomeInfo = inv.getHomeWithLocation(oh);
		}
		catch (Exception ex) 
		{
		  ex.printStackTrace();
		}
		finally 
		{
		  // The session is always ended, even when initSession or the lookup fails, in which case
		  // null is returned.
		  oSession.endSession();
		}
		return oHomeInfo;
	}
	
	/**
	 * Checks if is home shared.
	 *
	 * @param oH the o h
	 *
	 * @return true, if is home shared
	 */
	public boolean isHomeShared(String oH)
	{
		boolean retVal = false;
		OiiiOracleHomeInfo oHInfo = null;
		oHInfo = getOracleHomeInfoForOH(oH);
		if(null != oHInfo)
		{
			Vector nodeList = oHInfo.getNodeList();
			// Only homes that list more than one node are checked for shared storage; single-node
			// homes count as not shared.
			if(null != nodeList && nodeList.size() > 1)
			{
				try 
				{
					// These properties are overwritten for the whole JVM before the cluster check,
					// and they are not restored afterwards.
					System.setProperty("oracle.installer.oui_loc",oH + File.separator + "oui" + File.separator);
					System.setProperty("oracle.installer.invPtrLoc",oH + File.separator + "oraInst.loc");
					String sNativeVolName = OiixPathOps.getNativeForm(oH);
					String nodeListStrArray[] = (String[])nodeList.toArray(new String[nodeList.size()]);
					retVal = Cluster.isSharedPath(sNativeVolName, nodeListStrArray);
					System.out.println("Is "+sNativeVolName + " shared ? "+retVal);
				} 
				catch (Exception e) 
				{
					e.printStackTrace(System.out);		
				}
			}
		}	
		return retVal;
	}
	
	/**
	 * Open URL.
	 *
	 * @param url the url
	 *
	 * @throws Exception the exception
	 */
	public void openURL(String url)
			throws Exception 
	{
		String osName = System.getProperty("os.name");
		if (osName.startsWith("Mac OS")) 
		{
			  Class fileMgr = Class.forName("com.apple.eio.FileManager");
			  Method openURL = fileMgr.getDeclaredMethod("openURL",new Class[] {String.class});
			  openURL.invoke(null, new Object[] {url});
		}
		else if (isWindowsPlatform()) 
		{
			String sDefBrowser = getWin32BrowserCommand();
			if(null != sDefBrowser)
			{
				// A command that starts with a quote has its first quoted path kept, so "C:\p
				// f\b.exe" -x becomes C:\p f\b.exe.
				if(sDefBrowser.startsWith("\""))
				{
					int indexQuote = sDefBrowser.indexOf("\"",1);
					if(indexQuote != -1)
					sDefBrowser = sDefBrowser.substring(1,indexQuote);
				}
				File fBrowser = new File(sDefBrowser);
				if(fBrowser.isFile() && fBrowser.exists())
				{
					Runtime.getRuntime().exec(new String[] {sDefBrowser, url});
					return;
				}
			}
			//if control reaches here, that means there was a problem with the default browser, so try another way...
			String[] browsers = {
			    "iexplore", "firefox", "opera","netscape"};
			
			// A comma-separated system property, when set, replaces the built-in browser list for
			// this platform.
			String browserList = System.getProperty("oracle.installer.supportedBrowsers",null);
			if(null != browserList)
			{
				browsers = OiixFunctionOps.explodeString(browserList,",");
			}
			String browser = null;
			for (int count = 0; count < browsers.length && browser == null; count++)
			{
				// Throws when the App Paths key is missing, which ends the whole search rather
				// than moving on to the next browser.
				String sCmd = checkIfBrowserPresentForWindows(browsers[count]);
				browser = sCmd;
				if(browser != null && browser.trim().length() != 0 && new File(browser).exists())
				{
					break;
				}
				else
				{
					browser = null;
				}
			}
			if(browser == null || browser.trim().length() == 0)
			{
				throw new Exception("Could not find web browser");
			}
			if(new File(browser).exists())
			Runtime.getRuntime().exec(new String[] {browser, url});
			else
				throw new Exception("browser not found");
		}	
		else
		{
			String[] browsers = {
			    "firefox", "opera", "konqueror", "epiphany", "mozilla", "netscape"};
			
			String browserList = System.getProperty("oracle.installer.supportedBrowsers",null);
			if(null != browserList)
			{
				browsers = OiixFunctionOps.explodeString(browserList,",");
			}
			String browser = null;
			for (int count = 0; count < browsers.length && browser == null; count++)
			{
				// Looks up each name with "which" and takes the first one that exits with status
				// 0. This blocks until each lookup finishes.
				if (Runtime.getRuntime().exec(
				    new String[] {"which", browsers[count]}).waitFor() == 0)
				   {
						browser = browsers[count];
				    } 
			}
			if (browser == null)
			{
			    throw new Exception("Could not find web browser");
			}
			else
			{
				Runtime.getRuntime().exec(new String[] {browser, url});
			}
		}
	}
}
