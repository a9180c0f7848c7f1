/*
 * Screen condition that shows the prerequisite screen only when a platform-specific prereq
 * directory exists under the PREREQ_BOOTSTRAP_DIR system property and
 * oracle.install.ignoreSysPrereqs is not true.
 */
package oracle.as.install.engine.modules.util;

import java.io.File;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;
import oracle.as.install.engine.modules.util.others.GenericUtils;

public class ShowPrereqScreen implements ScreenCondition {
    
    private static String platform_dir = null; 
    private static boolean preReqDirExists = false;
    
    static {
        // Checked once at class load, so a directory created later is not seen.
        preReqDirExists  = checkIfPreReqDirExists();
    }
    @Override
    public boolean isSatisfied() {
        if(!preReqDirExists) {
            return false;
        }
        String ignorePrereqChecks = System.getProperty("oracle.install.ignoreSysPrereqs");
        // parseBoolean gives false for null or anything but "true" in any case, so an unset
        // property shows the screen.
        boolean ignoreChecks = Boolean.parseBoolean(ignorePrereqChecks);
        return !ignoreChecks;
    }
    
    public static boolean checkIfPreReqDirExists() {
        // An unset PREREQ_BOOTSTRAP_DIR makes the path begin with the text null.
        String preReqConfigLoc = System.getProperty("PREREQ_BOOTSTRAP_DIR") + File.separator + "prereq" + File.separator + getPlatformDir();
        File file = new File(preReqConfigLoc);
        return file.exists();
    }
    
    private static String getPlatformDir(){
        if(platform_dir == null){
            //Provide platform specific directory name
            platform_dir = GenericUtils.getPlatformDir();
            platform_dir = platform_dir + File.separator;
            
        }
        return platform_dir;
    }

}
