/*
 * Hands out installer and deinstaller objects by calling their static getInstance methods. The
 * boolean and no-argument overloads call OUIInstaller or OUIDeinstaller directly. The string
 * overload looks up a class name in one of two static maps keyed by installer type, then calls
 * that class's static no-argument getInstance through reflection. The maps are filled once in the
 * static initializer and are read only by that overload; reflection failures are printed and turn
 * into a null result.
 */
package oracle.as.install.engine.modules.install.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.action.OUIDeinstaller;
import oracle.as.install.engine.modules.install.action.OUIInstaller;

public class OUIObjectFactory {
  /**
   * Maps an installer type key to the fully qualified class name used for install; the map below
   * maps the same keys to the deinstall classes.
   */
  private static HashMap<String, String> mapInstallerInfo = null;
  private static HashMap<String, String> mapDeInstallerInfo = null;
  
  static {
      mapInstallerInfo = new HashMap<String, String>();
      mapDeInstallerInfo = new HashMap<String, String>();
      
      mapInstallerInfo.put("OUI_INSTALLER",  
                           "oracle.as.install.engine.modules.install.action.OUIInstaller");
      
      mapDeInstallerInfo.put("OUI_INSTALLER",
                             "oracle.as.install.engine.modules.install.action.OUIDeinstaller");

      mapInstallerInfo.put("NEXT_GEN_INSTALLER",
                           "oracle.as.install.engine.modules.install.action.NextGenOUIInstaller"); 
      mapDeInstallerInfo.put("NEXT_GEN_INSTALLER", 
                             "oracle.as.install.engine.modules.install.action.NextGenOUIDeinstaller"); 
  }
  public static Installer getInstance(boolean isDeinstall) {
    if (isDeinstall) {
      return OUIDeinstaller.getInstance();
    }

    return OUIInstaller.getInstance();
  }
  
  public static Installer getInstance() {
      return OUIInstaller.getInstance();  
  }
 
  /**
   * Picks the map by isDeinstall, so "OUI_INSTALLER" with true resolves to the OUIDeinstaller
   * class name; a type missing from the map yields a null name, which is passed on unchanged.
   */
  public static Installer getInstance(String InstallerType, boolean isDeinstall) {
      String strClassName = null;
      
      if (isDeinstall) {
         strClassName = mapDeInstallerInfo.get(InstallerType);
      }
      else {
        strClassName = mapInstallerInfo.get(InstallerType);
      }
      return (Installer) getInstance(strClassName);
  }
  
  /**
   * Loads the class by name, finds its public getInstance with no parameters (a null parameter
   * array means none) and invokes it with a null receiver, as a static method needs; each listed
   * reflection failure prints its stack trace and falls through to return null.
   */
  private static Object getInstance(String className) {
      Class objClass = null;
      Method method = null;
      try {
          
            objClass = Class.forName(className);
            method = objClass.getMethod("getInstance", null);
            return method.invoke(null);
          }
           catch (SecurityException e) {
              e.printStackTrace(); 
          }
           catch (NoSuchMethodException e) {
              e.printStackTrace(); 
          }
           catch (ClassNotFoundException e) {
              e.printStackTrace(); 
          }
           catch (IllegalAccessException e) {
              e.printStackTrace(); 
          }
           catch (IllegalArgumentException e) {
              e.printStackTrace(); 
          }
           catch (InvocationTargetException e) {
              e.printStackTrace(); 
          }
          
          
          return null;
  }
  
  
}
