package oracle.as.install.engine.modules.statistics.core;

import oracle.as.install.engine.modules.statistics.network.Network;

/**
 * Interface used to load a neural network.
 */
public interface NetworkLoader
{
    /**
     * Load a single instance of the Neural Network.
     * @return A Neural Netork model.
     */
    public Network loadNetwork();
}
