/*
 * A source that loads a batch of networks; loading may fail with any exception.
 */
package oracle.as.install.engine.modules.statistics.network;

public abstract interface NetworkLocator
{
  public abstract Network[] loadNetworks()
    throws Exception;
}
