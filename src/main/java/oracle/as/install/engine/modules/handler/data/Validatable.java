/*
 * Name and value pair that a HandlerDataset can look up by name.
 */
package oracle.as.install.engine.modules.handler.data;

public interface Validatable
{
  public abstract String getName();
  public abstract String getValue();
}
