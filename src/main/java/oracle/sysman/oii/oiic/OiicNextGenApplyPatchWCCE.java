/*
 * Wizard operation that installs downloaded updates into the Oracle home during a pull session.
 * initialize reads ORACLE_HOME from the session context, and doOperation relies on that value.
 * doOperation does nothing unless the installUpdates property is true and a download location is
 * set. When both hold, it gathers patches from numbered directories under that location, keeps
 * those free of conflicts with the home, and applies them through a new silent install session. On
 * failure it offers retry or ignore, or ends iteration in silent mode. storeLocationOfPatches
 * scans the same kind of layout and returns a raw list.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiApplyUpdates;
import oracle.sysman.oii.oiii.OiiiParseMetadata;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

public class OiicNextGenApplyPatchWCCE implements OiifbWizOperation
{
    
    private OiicPullSession m_pullSession;
    private String _oracleHome;
    private String _oracleHomeName;
    
    public OiicNextGenApplyPatchWCCE(OiicPullSession pullSession) {
        m_pullSession = pullSession;
    }   
    
    /**
     * Separator used to build child paths in storeLocationOfPatches.
     */
    public static String FILE_SEP = File.separator;

    @Override
    public void initialize() throws OiifbEndIterateException {
        // Must run before doOperation, which uses this value; a missing ORACLE_HOME variable
        // throws here.
        _oracleHome = OiixPathOps.getStandardForm((String)m_pullSession.getContext().getVariable("ORACLE_HOME").getValue());
        OiiolTextLogger.appendText("Oracle Home value set as " + _oracleHome, OiiolTextLogger.LOG_TRACE);
    }

    @Override
    public int doOperation(boolean isBack) throws OiifbEndIterateException {      
        // Only the value "true", in any case, enables updates; a missing property falls back to
        // "false", and the step returns 0 at once.
        boolean installPatches = Boolean.parseBoolean(System.getProperty("oracle.installer.installUpdates", "false"));
        if (!installPatches){
         //Skip if the flag is not set
            OiiolTextLogger.appendText("oracle.installer.installUpdates property is set to false, so skipping the checking of updates");
            return 0;
        }
        // When no download location is set, all patch work is skipped and the step still returns
        // 0.
        if(null!=System.getProperty("oracle.installer.downloadLocation")){
        //Get the list of patches
        List<OiiiPatchMetadata> patches = getPatches(System.getProperty("oracle.installer.downloadLocation"));
        //Retain only the conflict free patches        
        //Apply the patches using the proper api.
        OiiiParseMetadata parseMetadata= new OiiiParseMetadata();      
        OiicInstaller installer = OiicInstaller.getOiicInstallerInstance();
        OiicInstallSession installSession;    
        try {
        // The session is created in silent mode; on failure a new exception with a fixed message
        // replaces the original.
        installSession = new OiicInstallSession(installer,true);
        } catch (OiifbEndIterateException e) {
            throw new OiifbEndIterateException("An error ocurred when creating the install session.");
        }
        // The cast holds because getPatches builds an ArrayList.
        ArrayList<OiiiPatchMetadata> conflictFree = parseMetadata.checkConflictAmongPatches(_oracleHome, (ArrayList)patches);
        OiiiApplyUpdates applyUpdates = new OiiiApplyUpdates(installSession);
        boolean retry = false;
        do {
        // Reset at the top of each pass, so the apply repeats only when the dialog answers retry.
        retry = false;
                    
        // The download location is passed as both of the first two arguments.
        if (applyUpdates.applyOneOffs(System.getProperty("oracle.installer.downloadLocation"),
                System.getProperty("oracle.installer.downloadLocation"), _oracleHome,
                conflictFree))
        {
            OiiolTextLogger.appendText("Applying updates succeeded");
        } else{             
            OiiolTextLogger.appendText("Applying updates failed");
            OiiolTextLogger.writeToLogAndConsole("Error in execution of applying updates");
            //In silent mode fail, otherwise show the retry dialog
            {
                int buttonOps = 0;
                // Mask offering the user Retry and Ignore.
                buttonOps |= OiifbSilentRetryAdapter.RETRY;
                buttonOps |= OiifbSilentRetryAdapter.IGNORE;
                // In silent mode there is no dialog, so a failed apply ends iteration instead.
                if (OiicPullSession.isSilentMode())
                {
                    throw new OiifbEndIterateException("opatch application failed");
                }
                // On retry the apply is run again; otherwise the step returns 0.
                retry  = showRetryDialog(buttonOps, "Error in execution of applying updates");
            }
           
        }
        } while (retry);
     }          
        // Every path that does not throw returns 0, whether updates were skipped, applied, or
        // ignored after a failure.
        return 0;
  }   
    
    private List<OiiiPatchMetadata> getPatches(String patchesLocation) {
        // Example: location/12345/1/ gives metadata (12345, -1) with download location
        // location/12345/1. Only all-digit names are taken, and each gives at most one entry.
        List<OiiiPatchMetadata> patchesList = new ArrayList<OiiiPatchMetadata>();
        OiiiPatchMetadata patchMetadata = null;
        //Get the location of patches
        File patchesHome=new File(patchesLocation);
        // listFiles returns null when the path is missing or not a directory: no patches then.
        File[] patchBugNumberDirs = patchesHome.listFiles();
        // listFiles returns null for a missing or non-directory location, so no patches are found.
        if(patchBugNumberDirs == null){
            return patchesList;
        }
        for(File patchBugNumberDir:patchBugNumberDirs){
            // A digit run beyond int range still matches but makes parseInt throw
            // NumberFormatException.
            if(Pattern.matches("\\d+", patchBugNumberDir.getName())){
                File[] patchNumberDirs = patchBugNumberDir.listFiles();
                if(patchNumberDirs == null){
                    continue;
                }
                patchMetadata = new OiiiPatchMetadata(Integer.parseInt(patchBugNumberDir.getName()),-1);
                //Go one more level down to get to the patch version number
                for(File patchNumberDir:patchNumberDirs){
                    // The first subdirectory in listing order wins; listing order is not
                    // specified, and a numbered directory with no subdirectory adds nothing.
                    if(patchNumberDir.isDirectory()){
                        patchMetadata.setDownloadLocation(patchNumberDir.getAbsolutePath());
                        //We find only one patch version extracted in the download location
                        //We add that into our list
                        patchesList.add(patchMetadata); 
                        break;
                    }
                }
                
            }
        }
        return patchesList;
    }
        
    /**
     * This method obtains the location of patches and store the metadata in ArrayList
     * @param Loc: patch location.
     * @return ArrayList: list of patch metadata.
     */
    public ArrayList storeLocationOfPatches(String Loc)
    {
        String fileName = null;
        File dir = null;
        String filePath = null;
        ArrayList patchList = new ArrayList();
        OiiiPatchMetadata pm = null;
        String loc = null;
        
        // A null or non-directory location, or a top-level directory whose name starts with
        // ".ade_path", yields an empty list.
        if (Loc != null)
        {
            dir = new File(Loc);

            if (dir.isDirectory())
            {
                if ((dir.getName()).startsWith(".ade_path"))
                {
                    return patchList;
                }
                
                String[] fileList = dir.list();
 
                for (int i = 0; i < fileList.length; i++)
                {
                    fileName = fileList[i];
                                
                     
                    filePath = dir.getAbsolutePath() + FILE_SEP + fileName;
                     
                    File f = new File(filePath);
                                                             
                    // Plain files at the top level are ignored.
                    if (f.isDirectory())
                    {
                        if ((f.getName()).startsWith(".ade_path"))
                        {
                            continue;
                        }
                        
                        // Every directory name not skipped is parsed as an int, so a non-numeric
                        // directory name throws NumberFormatException.
                        pm = new OiiiPatchMetadata(Integer.parseInt(fileName), -1);
                        
                        // Excludes ".ade_path" entries from the second level; of the remaining
                        // names, only directories are used.
                        FilenameFilter filter = new FilenameFilter()
                        {
                            public boolean accept(File dir, String name)
                            {
                                return !name.startsWith(".ade_path");
                            }
                        };
                        
                        String[] fullPath = f.list(filter);
                    
                        // The first subdirectory found becomes the download location; if none
                        // exists, the metadata is dropped.
                        for (int j = 0; j < fullPath.length; j++)
                        {
                            loc = f.getAbsolutePath() + FILE_SEP + fullPath[j];
                        
                            File f1 = new File(loc);
                            if (f1.isDirectory())
                            { 
                                pm.setDownloadLocation(loc);
                                
                                patchList.add(pm);
                                
                                break;
                            }
                        }
                    }
                }
            }            
        }
        
        return patchList;   
    }
    
    private boolean showRetryDialog(int buttonOps, String prompt) throws OiifbEndIterateException
    {
        int userInput = 0;
        boolean retry = false;
        try
        {
            // The final argument to getRetryHandler is passed as given.
            OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager().getRetryHandler(prompt, buttonOps,
                1);
            userInput = actionDlg.doModal();
            actionDlg = null;
            Thread.yield();
        }
        catch (Exception e)
        {
            // If the dialog cannot be created or shown, the exception is only logged and userInput
            // stays 0, which then goes through the switch below.
            OiiolTextLogger.appendException(e);
        }
        
        // RETRY returns true and IGNORE returns false; STOP_INSTALL and STOP_PART end iteration
        // with the prompt as the message. Any other answer returns false.
        switch (userInput)
        {
        case OiifbSilentRetryAdapter.RETRY:
            retry = true;
            break;
            
        case OiifbSilentRetryAdapter.IGNORE:
            retry = false;
            break;
        
        case OiifbSilentRetryAdapter.STOP_INSTALL:

            throw new OiifbEndIterateException(prompt);

        case OiifbSilentRetryAdapter.STOP_PART:
            throw new OiifbEndIterateException(prompt);
        }
        return retry; 
    }
    
    /**
     * No resources are held, so there is nothing to release.
     */
    @Override
    public void dispose()
    {
    }

}
