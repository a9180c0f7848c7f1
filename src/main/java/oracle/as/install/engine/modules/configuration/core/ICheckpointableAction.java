/*
 * Contract letting an action restore its state from checkpoint properties.
 */
package oracle.as.install.engine.modules.configuration.core;

import java.util.Properties;

public interface ICheckpointableAction  {

    public void initFromCheckpoint(Properties checkpointProps);
}
