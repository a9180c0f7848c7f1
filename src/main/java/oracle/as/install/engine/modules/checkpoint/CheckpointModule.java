package oracle.as.install.engine.modules.checkpoint;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataSource;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.event.CheckpointEvent;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointParser;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointUpdateListener;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointWriter;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointWriterHelper;
import oracle.as.install.engine.modules.checkpoint.util.dialog.CheckPointConfirmationDialog;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.core.ojdl.logging.ODLLevel;

/**
 *  Listens to Install Engine events (checkpoint creation, delete, etc
 *  events) and takes the appropriate action.
 */

public class CheckpointModule extends PartnerModuleImpl {

  private static Logger logger;

  static {
    logger =
        Logger.getLogger("oracle.as.install.engine.modules.checkpoint",
                         "oracle.as.install.engine.modules.checkpoint.resources.CheckpointModuleResources");
    // Logger.getLogger returns a logger for any name, so this fallback to the engine logger only
    // matters if the lookup does return null.
    if (logger == null) {
      logger = engineLogger;
    }
  }

  /**
   *  The following static variables define the physical location for
   *  saving checkpoint files.
   */
  public static String RELEASE_NAME;
  public static String RELEASE_VERSION;
  public static String CHECKPOINT_FILE_PATH;


  /**
   *  PartnerModuleImpl override. Determines the checkpoint file location
   *  and, if a checkpoint file exists, asks the user whether to restore it.
   *
   *  @param input The module name, passed on to the parent class.
   *
   *  @throws PartnerModuleLaunchException If the module could not be
   *  launched.
   */
  public void launchModule(String input) throws PartnerModuleLaunchException {

    super.launchModule(input);

    try {

      int dialogResult;

      // Obtain reference to the configuration store, so that we can
      // obtain the location where checkpoint file will be saved.
      ConfigurationStore configStore = ConfigurationStore.getInstance();

      // These values name the directory levels under the inventory, so they must be read before
      // the checkpoint path is built below.
      RELEASE_NAME = configStore.getProperty("oracle.install.engine.release.name");
      RELEASE_VERSION = configStore.getProperty("oracle.install.engine.release.version");

      // The checkpoint directory lies below the inventory location.
      InventoryManager inv = InventoryManager.getInstance();

      // Determine the location of the checkpoint directory.
      String defaultLocation = inv.getInventoryLocation() + CheckpointModuleConstants.FILE_SEPARATOR + "checkpoint" +
                               CheckpointModuleConstants.FILE_SEPARATOR + RELEASE_NAME + CheckpointModuleConstants.FILE_SEPARATOR +
                               RELEASE_VERSION;

      CheckpointData checkpointData = null;

      String fileName = ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.checkpoint.fileName");

      // The path is static and every later delete and cleanup relies on it, so they only work
      // after launchModule has run. Example: inventory "/inv", release "R", version "1", file
      // "ck.xml" gives "/inv/checkpoint/R/1/ck.xml", taking FILE_SEPARATOR as "/".
      CHECKPOINT_FILE_PATH = defaultLocation + CheckpointModuleConstants.FILE_SEPARATOR + fileName;

      // Check if the file exists.

      File ckFile = new File(CHECKPOINT_FILE_PATH);
      boolean ckExists = ckFile.exists();

      ckFile = null;

      if (ckExists) {

        // File exists, prepare to present the checkpoint dialog.
        try {
          // Parsing comes before the dialog, so an unreadable file throws and takes the catch
          // below without ever asking the user.
          checkpointData = getDataFromCheckpoint(defaultLocation);
          dialogResult = CheckPointConfirmationDialog.showDialog();

          // Only result 100 keeps the file and sets restore to "true"; any other answer throws the
          // checkpoint away and runs a normal install.
          if (dialogResult == CheckPointConfirmationDialog.CHECKPOINT_YES_OPTION) {
            // checkpoint data is valid and user asked for a restore

            dataManager.setProperty("oracle.install.engine.modules.checkpoint.restore", "true");

          } else {

            // Delete file and proceed as a normal installation
            deleteCheckpointFile();
            // Cleanup runs after the file delete, and it keeps welcomePage.properties in this
            // directory.
            cleanupCheckpointDir();

            // Clear the data center
            DataCenter.getInstance().clear(Content.ID.CHECKPOINT);
          }

        } catch (Throwable e) {

          // Checkpoint file is corrupt,
          // delete it and perform a normal installation

          dataManager.setProperty("oracle.install.engine.modules.checkpoint.restore", "false");

          // Reached on a parse failure or on any failure in the restore or discard steps above, so
          // restore ends up "false" and the file is removed.
          deleteCheckpointFile();
          cleanupCheckpointDir();

        }

      } else {

        // Restore is set to "false" on this path as well, so the property never stays unset after
        // launch.
        dataManager.setProperty("oracle.install.engine.modules.checkpoint.restore", "false");
        logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Checkpoint file does not exist.");

      }
    } catch (Throwable x) {
      // The launch failure is logged and then raised to the caller as a
      // PartnerModuleLaunchException, which wraps the cause.
      logger.log(ODLLevel.ERROR, "Checkpoint: Error launching module: " + getName(), x);
      throw new PartnerModuleLaunchException(x);
    }

  }


  /**
   *  Returns the logger for checkpoint module.
   *
   *  @return the logger for checkpoint module.
   */
  public static Logger getLogger() {
    return logger;
  }


  /**
   *  PartnerModuleImpl override. The list of event that this class
   *  should listen to.
   *
   *  @return the list of event that this class should listen to.
   */
  protected int[] getEvents() {
    // These ids must match the cases in processModuleEvent; an id listed here but not handled
    // there reaches the default case and is ignored.
    return new int[] {CheckpointEvent.CHECKPOINT_COMMIT, CheckpointEvent.CHECKPOINT_DELETE_DATA, CheckpointEvent.INSTALL_SUCCESS, CheckpointEvent.PARTNER_MODULE_STATUS_REQUEST };
  }


  /**
   *  InstallEventListener implementation. This method is called by
   *  the main module, so that appropriate action can be taken.
   *
   *  @param e the event to process.
   */
  public void processModuleEvent(InstallEvent e) {
    try {
      int id = e.getID();

      // Extract the module and the aggregate
      if (!(e instanceof CheckpointEvent)) {
        // Any other event type is only logged at NOTIFICATION level by the catch below and is
        // never thrown to the sender.
        throw new Exception("Checkpoint: Illegal event passed");
      }

      CheckpointProvider module = (CheckpointProvider)e.getSource();
      CheckpointUnit aggregate = (CheckpointUnit)e.getData();

      switch (id) {

      case CheckpointEvent.CHECKPOINT_COMMIT:
      {
        logger.log(ODLLevel.TRACE, "Checkpoint: processing createCheckpoint event");

        // Write record to checkpoint file
        CheckpointWriter.createCheckpoint(module, aggregate);

        // Let the module know that it is done.
        if (module instanceof CheckpointUpdateListener) {
          // Event 22206 tells the sender that the write is finished; only senders that implement
          // CheckpointUpdateListener get it.
          InstallEvent e1 = new InstallEvent("", CheckpointEvent.CHECKPOINT_EVENT_PROCESSED);
          ((CheckpointUpdateListener)module).processEvent(e1);
        }
        break;
      }
      case CheckpointEvent.CHECKPOINT_DELETE_DATA:
      {
        logger.log(ODLLevel.TRACE, "Checkpoint: processing deleteCheckpoint event");

        CheckpointWriter.removeCheckpointUnit(module, aggregate);

        // Let the module know that it is done.
        if (module instanceof CheckpointUpdateListener) {
          InstallEvent e1 = new InstallEvent("", CheckpointEvent.CHECKPOINT_EVENT_PROCESSED);
          ((CheckpointUpdateListener)module).processEvent(e1);
        }
        break;
      }
      case CheckpointEvent.INSTALL_SUCCESS:
      {
        logger.log(ODLLevel.TRACE, "Checkpoint: processing checkpoint file delete event");

        // This deletes the whole file, not one unit; if the delete fails, deleteCheckpointFile
        // stops this module from listening.
        deleteCheckpointFile();
        cleanupCheckpointDir();

        // Let the module know that it is done.
        if (module instanceof CheckpointUpdateListener) {
          InstallEvent e1 = new InstallEvent("", CheckpointEvent.CHECKPOINT_EVENT_PROCESSED);
          ((CheckpointUpdateListener)module).processEvent(e1);
        }
        break;
      }
      case CheckpointEvent.PARTNER_MODULE_STATUS_REQUEST:
      {
        logger.log(ODLLevel.TRACE, "Checkpoint: Processing status info request");

        // From the data source find the requested module.

        DataSource ds = dataManager.getDataSource("CHECKPOINT");

        // Create the event telling that information is ready.
        InstallEvent e1 = new InstallEvent("", CheckpointEvent.PARTNER_MODULE_STATUS);

        // The reply 22208 is always sent to a listener. Its data stays unset when there is no
        // checkpoint data or no module with this name.
        if (ds != null && ds instanceof CheckpointData) {

          // Get reference to the module.

          CheckpointUnitContainer ckModule = ((CheckpointData)ds).getModuleByName(module.getName());

          if (ckModule != null) {

            // Retrieve the status
            String status = ckModule.getStatus();

            // Add the status as data on and return it to the module
            // that should be notified.
            e1.setData(status);
          }
        }

        // Now send the notification
        if (module instanceof CheckpointUpdateListener) {
          ((CheckpointUpdateListener)module).processEvent(e1);
        }
        break;
      }
      default:
        break;
      }
    } catch (Exception x) {
      // Errors stop here so that a checkpoint problem never aborts the event dispatch; the sender
      // then gets no 22206 reply.
      logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Error while performing checkpoint operation", x);
    }

  }


  /**
   *  Deletes the checkpoint  file.
   */
  protected void deleteCheckpointFile() {

    try {
      File f = new File(CHECKPOINT_FILE_PATH);

      // File.delete returns false, and does not throw, when the file is missing or locked.
      boolean deleted = f.delete();

      if (deleted) {
        logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Deleted corrupt checkpoint file.");
      } else {
        logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Unable to delete the checkpoint file");
        // Unregistering the module turns checkpointing off for the rest of the run, so a file that
        // cannot be deleted is not written again.
        logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Disabling checkpoint");

        // Disable checkpoint
        engine.removeListener(this);

      }

      // Restore is forced to "false" whether or not the delete worked.
      dataManager.setProperty("oracle.install.engine.modules.checkpoint.restore", "false");

    } catch (Exception x) {
      logger.log(ODLLevel.NOTIFICATION, "Checkpoint: Error deleting checkpoint file.", x);
    }
  }


  /**
   *  Cleans up the directory where the checkpoint file is saved.
   */
  protected void cleanupCheckpointDir() {

    try {
      // Files named here are kept; only plain files are deleted and subdirectories are never
      // touched.
      String[] exceptionFileList = new String[] {"welcomePage.properties" };
      List list = Arrays.asList(exceptionFileList);


      // Get the checkpoint directory.
      boolean deleted;
      File checkpointDir = new File(CHECKPOINT_FILE_PATH).getParentFile();
      int i;


      if (checkpointDir.exists()) {

        // Delete the plain files of the directory, except
        // those in the exception list.
        File[] fileList = checkpointDir.listFiles();

        // listFiles returns null on an I/O error; the NullPointerException that follows is caught
        // below and only logged at TRACE level.
        for (i = 0; i < fileList.length; i++) {
          if (!list.contains((fileList[i]).getName()) && (fileList[i]).isFile()) {
            deleted = (fileList[i]).delete();

            if (deleted) {
              logger.log(ODLLevel.TRACE, "Deleted File: " + (fileList[i]).getAbsolutePath());
            } else {
              logger.log(ODLLevel.TRACE, "Unable to remove File: " + (fileList[i]).getAbsolutePath());
            }
          }
        }

      }
    } catch (Exception e) {
      logger.log(ODLLevel.TRACE, "Error while cleaning up checkpoint directory", e);
    }
  }


  /**
   * Implementation of the abstract method.
   *
   * @return the Logger for this module.
   */
  protected Logger getModuleLogger() {
    return getLogger();
  }


    private CheckpointData getDataFromCheckpoint(String checkpointDir)  throws Throwable {

      try {
        CheckpointParser checkPointParser = new CheckpointParser();
        // This builds the same path as CHECKPOINT_FILE_PATH but uses File.separator rather than
        // FILE_SEPARATOR.
        String checkPointFile =  checkpointDir + File.separator
                                  + ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.checkpoint.fileName");

        logger.fine("Checkpoint file:" + checkPointFile);
        checkPointParser.parse(checkPointFile);

        CheckpointData checkpointData = checkPointParser.getData();

        // A parser that returns no data counts as a corrupt file, so the caller deletes it.
        if(checkpointData == null)
         throw new Exception();

       // The data is registered as data source "CHECKPOINT", and the 22207 status lookup reads it
       // back from there.
       dataManager.addDataSource(checkpointData);
       logger.log(ODLLevel.TRACE, "CheckpointModule: added Checkpoint data to the DataManager. ");

       logger.log(ODLLevel.NOTIFICATION, "CheckpointModule: Finished parsing the checkpoint file.");

       return checkpointData;

      }
      catch(Throwable e) {
         logger.log(ODLLevel.NOTIFICATION, "Error while parsing checkpoint file in: " + checkpointDir, e);
         // The exception is logged and then thrown again so that launchModule's catch can delete
         // the file.
         throw e;

      }
    }

    /**
   * This method is called to provide the module the capability
   * to take any cleanup actions.
   *
   */
    @Override
    public void onExit() {
      CheckpointWriterHelper helper = CheckpointWriterHelper.getInstance();
      // The helper may not exist
      if (helper != null) {
        // The writer helper is disposed only if it was ever created; getInstance can return null
        // here.
        helper.dispose();
      }  
    }  

}
