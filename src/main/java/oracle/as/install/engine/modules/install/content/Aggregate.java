package oracle.as.install.engine.modules.install.content;

/**
 * An object that holds a set of string values.
 */
public interface Aggregate {

  /**
   * Returns the values held by this 'Aggregate'
   */   
  public String[] getValue();
}
