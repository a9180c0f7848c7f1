/*
 * Supplies a table mapping platform names to inventory pointer file paths, shared through one
 * lazily created instance. The constructor reads the oraInventoryLocation.properties resource from
 * the classpath and falls back to built-in defaults when the resource is missing or fails to load.
 */
package oracle.as.install.engine.modules.install.util;

import java.io.InputStream;
import java.util.Properties;

public class InventoryLocationPropertyLoader
{
  Properties m_properties = new Properties();
  boolean propsLoaded;
  /**
   * Created on the first call to instance() and reused after that.
   */
  private static InventoryLocationPropertyLoader _instance = null;

  public static InventoryLocationPropertyLoader instance() {
    if (null == _instance) {
      _instance = new InventoryLocationPropertyLoader();
    }
    return _instance;
  }
  
  protected InventoryLocationPropertyLoader(){

      if(m_properties == null){
          m_properties = new Properties();
      }
      InputStream in = null;
      String installpropertyFileName =
        "/oracle/as/install/engine/modules/install/config/oraInventoryLocation.properties";
      try
      {
        in = this.getClass().getResourceAsStream(installpropertyFileName);
      }catch(Exception e)
      {
        e.printStackTrace();
        in = null;
      }
      // On a load failure the defaults are added on top of any entries already read, so a defaults
      // key replaces a value read for the same name.
      try{
          if(in != null){
              m_properties.load(in);
          }else{
              setDefaultProperties(m_properties);
          }
      }catch(Exception e){
          setDefaultProperties(m_properties);
      }

  }


 /**
   * Get the value of properties from the properties list.
   * It loads the properties object ooly once
   */
  public Properties getProperties()
  {
      return m_properties;
  }

  /**
   * InventoryLocationUtils matches these keys case-insensitively as substrings of the os.name
   * property, so "Linux" and "aix" each map to /etc/oraInst.loc.
   */
  private void setDefaultProperties(Properties props){
      props.setProperty("solaris", "/var/opt/oracle/oraInst.loc");
      props.setProperty("intelsolaris", "/var/opt/oracle/oraInst.loc");
      props.setProperty("Linux", "/etc/oraInst.loc");
      props.setProperty("hp_ux","/var/opt/oracle/oraInst.loc");
      props.setProperty("hp-ux","/var/opt/oracle/oraInst.loc");
      props.setProperty("tru64","/var/opt/oracle/oraInst.loc");
      props.setProperty("aix","/etc/oraInst.loc");
  }


  /**
   * Prints the loaded table, whether it came from the resource or from the defaults.
   */
  public static void main(String[] args)
  {
   InventoryLocationPropertyLoader propertyLoader = instance();
   Properties properties = propertyLoader.getProperties();
   System.out.println("properties; " + properties);
  }

}
