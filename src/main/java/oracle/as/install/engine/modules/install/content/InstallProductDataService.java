/*
 * Contract for a service that returns product names as a String array.
 */
package oracle.as.install.engine.modules.install.content;

public interface InstallProductDataService {
  public abstract String[] getProductNames();
}
