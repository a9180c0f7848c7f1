/*
 * A sink that stores one network; storing may fail with any exception.
 */
package oracle.as.install.engine.modules.statistics.network;

public abstract interface NetworkWriter
{
  public abstract void storeNetwork(Network network)
    throws Exception;
}
