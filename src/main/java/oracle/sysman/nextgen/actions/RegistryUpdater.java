package oracle.sysman.nextgen.actions;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Registry updater wizard operation.
 */
public class RegistryUpdater implements OiifbCondWizOperation {
    
    private Home home           = null;
    private String oracleHome   = null;
    
    /**
     * Creates the new registry updater for the given home and oracle home.
     * @param home
     *      Home being updated.
     * @param oracleHome
     *      OracleHome being set in the registry.
     */
    public RegistryUpdater(Home home, String oracleHome) {
        this.home = home;
        this.oracleHome = oracleHome;
    }

    @Override
    public void initialize() throws OiifbEndIterateException {
    }

    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException {
        // Returns 1 for back navigation or any handled failure, and 0 on success.
        boolean error = false;
        if (isBack)
            return 1;      // do not implement 'back' support.
            
        // Update the platform and oracle home in the registry.
        try {
            // The registry is locked, updated with the current platform and this home path, then
            // unlocked.
            Registry registry = home.lockRegistry();
            try {
                registry.setPlatform(OiixPlatform.getCurrentPlatform());
                registry.setHome(oracleHome);
            } finally {
                // The unlock runs even if an update throws.
                home.unlockRegistry();
            }
        } catch (IOException e) {
            System.out.println("IOException occurred in RegistyUpdater doOperation! " + e.getMessage());
            error = true;
            e.printStackTrace();
        } catch (DataHandlerException e) {
            System.out.println("DataHandlerException occurred in RegistyUpdater doOperation! " + e.getMessage());
            error = true;
            e.printStackTrace();
        } catch (GdrException e) {
            System.out.println("GdrException occurred in RegistyUpdater doOperation! " + e.getMessage());
            error = true;
            e.printStackTrace();
        }
        
        return error ? 1 : 0;
    }

    @Override
    public void dispose() {
    }

    @Override
    public int getNext() {
        // -1 and a null name mean this operation offers no next-step override or display name.
        return -1;
    }

    @Override
    public String getName() {
        return null;
    }

}
