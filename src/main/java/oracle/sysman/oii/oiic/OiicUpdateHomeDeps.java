package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Properties;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
* The OiicUpdateHomeDeps Class provides the necessary functionality 
* for adding a dependency relation between two Oracle Homes in the inventory.
* 
* @see oracle.sysman.oii.oiic.OiicBaseInventoryApp
* @see oracle.sysman.oii.oiii.OiiiInstallInventory
* @see oracle.sysman.oii.oiii.OiiiInstallAreaControl 
*/
public class OiicUpdateHomeDeps extends OiicBaseInventoryApp
{
    private static OiicUpdateHomeDeps s_OiicUpdateHomeDeps=null;
	private static final String appName = "oui";
	private String[] m_hDeps;

	/**
	 * The OiicUpdateHomeDeps Class constructor.
	 */
    private OiicUpdateHomeDeps()
    {
        super(appName);
        Properties props = System.getProperties();
        // Set as JVM-wide system properties so other installer code sees this run as silent and as
        // a home-dependency update.
        props.put("oracle.installer.updateHomeDeps", "true");
        props.put("oracle.installer.silent", "true");
    }

    private OiicUpdateHomeDeps(String app)
    {
        super(app);
        Properties props = System.getProperties();
        props.put("oracle.installer.updateHomeDeps", "true");
        props.put("oracle.installer.silent", "true");
    }
	/**
	 * Get the single instance of OiicUpdateHomeDeps class - singleton pattern.
	 * @return OiicUpdateHomeDeps - created object of OiicUpdateHomeDeps class
	*/
    public static OiicUpdateHomeDeps getOiicUpdateHomeDepsInstance()
    {
        // Not synchronized; intended for the single-threaded main entry point.
        if (s_OiicUpdateHomeDeps == null)
        {
            s_OiicUpdateHomeDeps = new OiicUpdateHomeDeps();
        }
        return s_OiicUpdateHomeDeps;
    }
	/**
	 * Marks the Oracle Home properties as dirty so they are written back.
	 * @param homeInfo OiiiOracleHomeInfo object of a particular Oracle Home
	 * @param oContext OiicSessionContext object
	 * @param bSharedHome boolean 
	 * @exception OiisVarSettingException
	 * @exception OiifbCancelException
	 * @exception OiipgClusterException
	*/  
    @Override
    protected void updateOHProperties(OiiiOracleHomeInfo homeInfo,
                                      OiicSessionContext oContext,
                                      boolean bSharedHome) throws OiisVarSettingException, OiifbCancelException, OiipgClusterException
    {
        // The dirty flag makes the home's entry be written on the next inventory save; the
        // shared-home flag and context are unused in this override.
        homeInfo.updateDirtyFlags(8192L);
    }

	/**
	 * The Method is implement the abstract Method of the parent class.
	 * @return String
	*/ 
    @Override
    protected String getLogPrefix()
    {
        return "UpdateHomeDeps";
    }
	/**
	 * The Method is implement the abstract Method of the parent class.
	 * @param iac OiiiInstallAreaControl object for inventory.xml
	 * @param oContext OiicSessionContext object
	 * @exception OiifbCancelException
	 * @exception IOException
	 * @exception Exception
	 * @exception OiiiMultipleSOHException
	 * @exception OiiiMissingDependeeException
	 * @exception OiisVarSettingException
	 * @exception OiipgClusterException
	*/ 
    @Override
    public void doOperation(OiiiInstallAreaControl iac, OiicSessionContext oContext)
            throws OiiiMultipleSOHException,
                   OiiiMissingDependeeException,
                   IOException,
                   Exception,
                   OiifbCancelException,
                   OiisVarSettingException,
                   OiipgClusterException
    {
        boolean allSuccess = true;
        OiiiInstallInventory instinv = iac.getInstallInventory();
        m_hDeps = (String[])oContext.getVarValue("HOME_DEPENDENCY_LIST");

        // A missing list means zero iterations, yet the inventory is still saved below.
        int iSize = m_hDeps != null ? m_hDeps.length : 0;
        try
        {
            for (int i = 0; i < iSize; i++)
            {
                // Update OH properties
                String[] homes = getHomes(m_hDeps[i]);
                for(int j=0;j<homes.length;j++){
	                OiiiOracleHomeInfo homeInfo = instinv.getHomeWithLocation(homes[j]);
                    // An unknown home stops the whole run before the inventory is saved, so
                    // relations already applied in this call are not written.
                    if (homeInfo == null)
                    {
                        OiiolTextLogger.writeMessageToConsole("Home with location " + homes[j] + " is not found");
                        OiicExitCode.setExitCode(-1);
	                	return;
                    }
                    // The result only feeds updateOHProperties, which here ignores it and just
                    // marks the home dirty.
                    boolean bSharedHome = isSharedHome(homeInfo.getLocation(), m_sLocalNode);
                    updateOHProperties(homeInfo, oContext, bSharedHome);                	
                }
                // Relies on getHomes having returned two entries, which performValidations checks
                // before this runs; homes[0] is passed first and homes[1] second.
                boolean isUpdated = instinv.updateHomeDeps(homes[0], homes[1]);
                
                if (!isUpdated)
                {
                    OiiolTextLogger.writeMessageToConsole("A dependency relation could not be established between " + homes[0]
                            + " and " + homes[1]);
                    OiicExitCode.setExitCode(-1);
                    allSuccess = false;
                }
            }
            // The inventory is saved even when some relations failed, so successful ones persist
            // while the exit code stays -1.
            iac.saveInstallInventory(null);
            // Exit code 0 is set only when every relation succeeded; a single failure leaves it at
            // -1.
            if (allSuccess)
            {
            	OiicExitCode.setExitCode(0);            	
            }
        }
        catch (IOException ex)
        {
            String msg = ex.getMessage();
            OiiolTextLogger.appendText(msg);
            throw ex;
        }
    }
    
    // Splits a dependency relation into its two homes; on Windows, drive letters
    // separated by single colons are joined back to their paths.
    private static String[] getHomes(String depRelation){
    	// A relation holding "::" is split on the double colon, so paths keep their single colons;
    	// otherwise each ":" splits, and a Windows pair such as "C:\a:D:\b" yields four pieces.
    	String[] homes = depRelation.contains("::") ?  depRelation.split("\\::") :  depRelation.split("\\:");
    	// Only a four-piece split on Windows with one-character first and third pieces is
    	// rejoined, so "C:\a:D:\b" becomes "C:\a" and "D:\b"; any other count is returned
    	// unchanged and rejected by performValidations.
    	if(homes!=null && homes.length==4){
    		boolean isWin = OiixPlatform.MS_PLATS==OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());
    		if(isWin && homes[0].trim().length()==1 && homes[2].trim().length()==1){
    			String[] tmp = new String[2];
    			tmp[0] = homes[0] + ":" +  homes[1];
    			tmp[1] = homes[2] + ":" + homes[3];
    			homes = tmp;    			
    		}
    	}
    	return homes;
    }

	
	/**
	 * The Method is implement the abstract Method of the parent class.
	 * @param oContext OiicSessionContext object
	 * @exception OiisVarSettingException
	*/ 
	@Override
	public void performValidations(OiicSessionContext oContext) throws OiisVarSettingException
	{
		String[] hDepsList = (String[])oContext.getVarValue("HOME_DEPENDENCY_LIST");
		// A missing variable ends the JVM at once, while an empty list throws so the caller can
		// report the platform-specific syntax.
		if(hDepsList == null)
		{
			OiiolTextLogger.writeMessageToConsole("HOME_DEPENDENCY_LIST variable is missing");
			OiicExitCode.setExitCode(-1);
			System.exit(OiicExitCode.getExitCode());
		}
		else if(hDepsList.length == 0)
		{
			String sMsg = null;
			String[] args;			
			//Windows syntax
			if(OiixInstallUtil.isWindows())
				args = new String[] {"HOME_DEPENDENCY_LIST", OiixResourceBundle.getString("S_UPDATEHOMEDEPS_SYNTAX_WINDOWS")};
			
			//Unix Syntax
			else
				args = new String[] {"HOME_DEPENDENCY_LIST", OiixResourceBundle.getString("S_UPDATEHOMEDEPS_SYNTAX_UNIX")};

			sMsg = OiixResourceBundle.getString("S_INCORRECT_VARIABLE", args);
			OiiolTextLogger.writeToLogAndConsole(sMsg);
			throw new OiisVarSettingException(null, null, sMsg);
		}
		// Always true here, since the null case has already exited.
		if(hDepsList!= null)
		{
			String[] homes;
			for(int i = 0; i < hDepsList.length; i++) 
			{
				homes = getHomes(hDepsList[i]);
				// Each relation must split into exactly two homes, otherwise the process exits
				// with -1 before any inventory change.
				if(homes==null || homes.length!=2){
					OiiolTextLogger.writeMessageToConsole("HOME_DEPENDENCY_LIST variable is of incorrect format.Please specify a dependee relation separated by a \":\"");
					OiicExitCode.setExitCode(-1);
					System.exit(OiicExitCode.getExitCode());
				}
			}
		}		
	}	
	
	/**
	 * Main Method
	 * @param args []
	*/ 
    public static void main(String[] args)
    {
         if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
           {
            OiiolTextLogger.appendText("Entering OiicUpdateHomeDeps.main()", OiiolTextLogger.LOG_TRACE);
           }
        OiicUpdateHomeDeps oUpdateHomeDeps = OiicUpdateHomeDeps.getOiicUpdateHomeDepsInstance();
        oUpdateHomeDeps.main_helper(args);
    }
}
