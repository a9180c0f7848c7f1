/*
 * Checks that CheckpointWriter.createCheckpoint, given a new container and a unit, adds both to
 * the CheckpointData registered with the DataManager, so the unit's properties can be read back
 * from memory. Before that, BOOTSTRAP_DIR points at a temp folder holding a copied
 * install.properties and the ConfigurationStore is initialized. The data is registered next, and
 * CHECKPOINT_FILE_PATH is redirected into the temp folder so the checkpoint file is written there.
 */
package oracle.as.install.engine.modules.checkpoint.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.CheckpointModule;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainerImpl;
import oracle.as.install.engine.modules.checkpoint.config.Release;
import oracle.as.install.engine.modules.checkpoint.config.SingleConfigurationUnit;
import oracle.as.install.engine.util.ConfigurationStore;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checkpoints written to the file and kept in memory.
 */
public class CheckpointWriterTest
{
  @TempDir
  Path dir;

  @Test
  public void aNewAggregateIsKeptInMemoryAsWritten() throws Exception
  {
    // The engine, which the checkpoint module starts, reads its settings from a bootstrap folder
    Files.copy(getClass().getResourceAsStream("/ext/jlib/install.properties"),
        Files.createDirectories(dir.resolve("ext/jlib")).resolve("install.properties"));
    System.setProperty("BOOTSTRAP_DIR", dir.toString());
    // Called after BOOTSTRAP_DIR is set so the store loads the copied properties.
    ConfigurationStore.getInstance().initialize();
    CheckpointData data = new CheckpointData("1.0");
    data.addReleaseData(new Release("r", "1"));
    DataManager.getInstance().addDataSource(data);
    // This is a static field, so the new path stays in place for later tests in the same JVM.
    CheckpointModule.CHECKPOINT_FILE_PATH = dir.resolve("checkpoint.xml").toString();
    SingleConfigurationUnit unit = new SingleConfigurationUnit("step", "Started");
    unit.getProperties().put("home", "/oh");

    // The data holds no container named cfg before this call; the lookup below finds it by that
    // name.
    CheckpointWriter.createCheckpoint(new CheckpointUnitContainerImpl("cfg", "config", "Started"), unit);

    // Walks from module cfg to unit step to property home and reads its value.
    assertEquals("/oh", data.getModuleByName("cfg").getCheckpointUnitIdentifiedByName("step").getProperties().get("home").getValue());
  }
}
