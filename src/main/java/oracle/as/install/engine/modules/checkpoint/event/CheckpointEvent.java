/*
 * An install event raised by a checkpoint provider, carrying one of the checkpoint event ids
 * declared here and optionally a checkpoint unit as its data.
 */
package oracle.as.install.engine.modules.checkpoint.event;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;

public class CheckpointEvent extends InstallEvent
{
  /**
   * The ten ids run consecutively from 22199 through 22208, and each must stay distinct from the
   * others.
   */
  public static final int CHECKPOINT_UPDATE_BASE_ID = 22199;
  public static final int CHECKPOINT_COMMIT = 22200;
  public static final int CHECKPOINT_COMIMIT_SUCCESS = 22201;
  public static final int CHECKPOINT_COMMIT_FAILED = 22202;
  public static final int CHECKPOINT_DELETE_DATA = 22203;
  public static final int INSTALL_SUCCESS = 22204;
  public static final int CHECKPOINT_FILE_DELETE_SUCCESS = 22205;
  public static final int CHECKPOINT_EVENT_PROCESSED = 22206;
  public static final int PARTNER_MODULE_STATUS_REQUEST = 22207;
  public static final int PARTNER_MODULE_STATUS = 22208;

  public CheckpointEvent(CheckpointProvider module, int id)
  {
    super(module, id);
  }

  /**
   * Narrows the payload to a CheckpointUnit, and the inherited setData stores it.
   */
  public void setData(CheckpointUnit aggregate)
  {
    super.setData(aggregate);
  }

}
