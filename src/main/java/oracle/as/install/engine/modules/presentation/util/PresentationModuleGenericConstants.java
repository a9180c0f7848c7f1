/*
 * Holds fixed browser executable paths for Linux, Solaris and Windows, plus the name of an
 * environment variable.
 */
package oracle.as.install.engine.modules.presentation.util;

/**
 *  Browser locations and related environment names.
 **/
public interface PresentationModuleGenericConstants
{
  public static final String strLinuxBrowserLocation          
    = "/usr/bin/mozilla";
      
  public static final String strAlternateLinuxBrowserLocation = 
    "/usr/bin/firefox";
    
  public static final String strSolarisBrowserLocation        
    = "/usr/local/bin/netscape";
    
  /**
   * Has no drive letter or leading separator, so as written it is a relative path.
   */
  public static final String strWindowsBrowserLocation        
    = "Program Files/Internet Explorer/IEXPLORE.EXE";
    
  public static final String strSystemDriveEnvName            
    = "SYSTEMDRIVE";
    
}
