/*
 * Keyed access to networks by ID: fetching a network, computing an output array from an input
 * array, training against expected output, and publishing a set of networks.
 */
package oracle.as.install.engine.modules.statistics.network;

public abstract interface NetworkManager
{
  public abstract Network getNetwork(long networkId);
  
  public abstract double[] getOutput(long networkId, double[] input);
  
  public abstract void train(long networkId, double[] input, double[] expectedOutput);
  
  public abstract void publishNetwork(Network[] networks);
}
