/*
 * Contract for a string store that looks up values by key, has an identifier and an initialize
 * call, and reports per key whether the value is secure.
 */
package oracle.as.install.engine.modules.configuration.core;

public interface DataStore {
  public String getValue(String key);
  public void initialize();
  public String assignValue(String value);
  
  public String getID();
  
  public boolean hasSecureValue(String key);
}
