package oracle.as.install.engine.modules.statistics.standard;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import oracle.as.install.engine.modules.statistics.network.Network;

import org.junit.jupiter.api.Test;

/**
 * Training of the standard network manager's networks.
 */
public class StandardNetworkManagerTest
{
  @Test
  public void trainingTowardsAnUnreachableOutputEnds()
  {
    StandardNetworkManager manager = new StandardNetworkManager();
    Network network = manager.getNetworkWithRandomWeights(0.0001, 1L, 2, 0.5, 1, new int[] { 2 });
    manager.publishNetwork(new Network[] { network });

    // A sigmoid output stays below 1, so an expected 1.5 is never reached.
    assertTimeoutPreemptively(Duration.ofSeconds(60),
        () -> manager.train(1L, new double[] { 0.3, 0.7 }, new double[] { 1.5 }));
  }
}
