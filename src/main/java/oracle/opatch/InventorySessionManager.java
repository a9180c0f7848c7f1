package oracle.opatch;

// Helper class to provide access 
// to OUI Session level objects
public class InventorySessionManager 
{ 

    /**
     * Wraps the OUI inventory session for the given Oracle Home in an InventorySession. Any
     * session exception thrown while opening it passes straight to the caller, and no wrapper is
     * created.
     */
    public static InventorySession getInventorySession(String oracleHomePath, boolean readOnly,
                                     String callerName, String callerVersion)
        throws RuntimeException, ROSessionException, RWSessionException
    {
       InventorySession iSession = null;
       OUIInventorySession ouiISession = 
	   OUISessionManager.getOUIInventorySession(oracleHomePath,
							readOnly, callerName, 
							callerVersion);
       iSession = new InventorySession(ouiISession);
       return iSession; 
    }
    
    /** 
    To release inventory from session
    */
    public static void releaseInventorySession(String callerName , String callerVersion)
    {
        // Releases only the inventory held under this caller name and version. Ending the whole
        // session is a separate call.
        OUISessionManager.releaseInventorySession(callerName,  callerVersion);
    }
          
    /**
    To end session manager
    */
    public static void endInventorySession()
    {
        // Ends the whole OUI session manager, not just one caller's inventory.
        OUISessionManager.endSession();
    }
    
    /**
    * Updates the OPatch environment of the OUI session for the given Oracle Home.
    */
    public static void updateOPatchEnvironment(String oracleHomePath)
    {
        OUISessionManager.updateOPatchEnvironment(oracleHomePath);
    }
    
    
}
