/*
 * Applies a list of one-off patches to a home directory by passing them to the installer's
 * OiiiApplyUpdates API, and turns its boolean result into a printed success or failure message.
 * The main method prepares the installer system properties. It sets the scratch path and, when
 * none is given, a native library location built from the OS name. It then fills a list from a
 * download folder through the DownloadUpdates singleton and hands that list to applyupdates.
 */
package oracle.as.install.engine.modules.install.updates;

import java.io.File;
import java.util.ArrayList;

import oracle.sysman.oii.oiii.OiiiApplyUpdates;

public class ApplyInstallUpdates {
    /**
     * Returns exactly the value applyOneOffs gives; the if/else only picks which message is
     * printed. oneOffsList must not be null, because its size is printed before the API call.
     */
    public boolean applyupdates(ArrayList oneOffsList,String homeLocation ,
                                String downloadOneOffLocation){
        ArrayList failedOneoffs=new ArrayList();
        // No session is handed to OiiiApplyUpdates, so only the local node is patched.
        OiiiApplyUpdates applyUpdates=new OiiiApplyUpdates();
        boolean result=false;
        System.out.println("Calling OUI API for applying updates\n");
        System.out.println("The oneoff size"+oneOffsList.size()+"\n");
        System.out.println("The home location"+homeLocation);
        System.out.println("The download oneoff location"+downloadOneOffLocation+"\n");
        result=applyUpdates.applyOneOffs("",downloadOneOffLocation,homeLocation,oneOffsList);
       
        if(!result)
        {
            System.out.println("Applying updates failed");
            return false;
        }
        else
        {
            System.out.println("Applying updates succeeded");
            return true;
        }
    }
    
    public static void main(String[] args)
    {
        System.setProperty("oracle.installer.scratchPath","C:\\MyWork\\Work\\scratchpath");
        // The library location is derived only when it is not already set, so a value supplied on
        // the command line is kept.
        if(System.getProperty("oracle.installer.library_loc")==null)
        {
            String ouiLibLoc=File.separator+"oui"+File.separator+"lib"+File.separator;
            String osName=System.getProperty("os.name");
            // On Windows the result is the scratch path followed by separator, oui, lib, win32. On
            // an OS that is neither Windows nor Linux the path ends at the lib directory with a
            // trailing separator.
            if(osName.indexOf("Windows") != -1)
            ouiLibLoc=ouiLibLoc+"win32";
            else if(osName.indexOf("Linux") != -1 )
            ouiLibLoc=ouiLibLoc+"linux";
            System.setProperty("oracle.installer.library_loc",(System.getProperty("oracle.installer.scratchPath")+ouiLibLoc));
        }
        ArrayList oneOffs=new ArrayList();
        System.out.println("The size of arrayList is" +oneOffs.size());
        DownloadUpdates downloadupdate=DownloadUpdates.getInstance();
        // The list is filled in place, so the size printed before this call and the size printed
        // after it show how many one-offs were found.
        downloadupdate.getOneOffsListFromDownloadLocation("/tmp/OraInstall2009-11-02_05-45-04AM/updates/oms/LatestUpdates/OneOffs",oneOffs);
        ApplyInstallUpdates oApplyUpdate=new ApplyInstallUpdates();
        System.out.println("The size of arrayList is" +oneOffs.size());
        boolean result=oApplyUpdate.applyupdates(oneOffs,"/scratch/WTTesting/t4/oms11g/","/tmp/OraInstall2009-11-02_05-45-04AM/updates/oms/LatestUpdates");
        
    }
}
