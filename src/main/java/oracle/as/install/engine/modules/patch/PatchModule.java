/*
 * Runs a patch operation as an installer partner module. On a START_PATCH_OPERATION event it hands
 * the event to a new PatchAction, which loads the configured patch implementation and runs it on
 * its own thread, with this module as its progress listener. The implementation reports back
 * through the callback methods. They record the status in the shared static PROGRESS_STATUS and
 * forward statuses, progress, log text and phase changes to the module's listeners as events.
 */
package oracle.as.install.engine.modules.patch;

import java.net.MalformedURLException;
import java.util.logging.Logger;

import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.Checkpointable;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointUpdateListener;
import oracle.as.install.engine.modules.install.action.ProgressListener;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.event.InstallLogEvent;
import oracle.as.install.engine.modules.install.event.InstallPhaseChangeEvent;
import oracle.as.install.engine.modules.patch.action.PatchAction;
import oracle.as.install.engine.modules.patch.event.PatchModuleEvent;
import oracle.as.install.engine.modules.patch.event.PatchProgressEvent;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.core.ojdl.logging.ODLLevel;

public class PatchModule extends PartnerModuleImpl implements  CheckpointProvider, Checkpointable , ProgressListener , CheckpointUpdateListener {

   /**
    * Static, so one value is shared by every instance. It starts as the not-started status and is
    * overwritten by each begin, update, success or error callback.
    */
   public static int PROGRESS_STATUS =  PatchModuleEvent.PROGRESS_UPDATE_PATCH_NOT_STARTED;
   public Logger logger = Logger.getLogger(this.getClass().getName());

   @Override
   protected Logger getModuleLogger() {
       return getLogger();
   }

   public Logger getLogger() {
       return logger;
   }
   
   public PatchModule() {
   }


   public void processModuleEvent(InstallEvent e){
       logger.log(ODLLevel.INFO, "Receiving events from the user to start the Patching  process");
       // A fresh PatchAction is built for every event, so repeated events start separate worker
       // threads.
       PatchAction patchAction = new PatchAction(this);
       patchAction.setEvent(e);
       // The call only starts the worker thread and returns. The checked exceptions it declares
       // are printed here, while failures in loading the implementation are handled inside that
       // thread.
       try {
           patchAction.initailisePatchAction();
       } catch (MalformedURLException e1) {
           e1.printStackTrace();
       } catch (ClassNotFoundException e1) {
           e1.printStackTrace();
       } catch (InstantiationException e1) {
           e1.printStackTrace();
       } catch (IllegalAccessException e1) {
           e1.printStackTrace();
       }
   }
   
   /**
    * Lists the only event ID this module declares interest in.
    */
   public int[] getEvents(){
       return new int[]{PatchModuleEvent.START_PATCH_OPERATION};
   }

   
   public void launchModule(String s) throws PartnerModuleLaunchException {
       logger.log(ODLLevel.INFO, "Patch module launched");
       super.launchModule(s);
   }

   public void onBegin(int status, String message) {
      PROGRESS_STATUS = status;
      // Begin and success are the two points that call createCheckpoint before listeners are told,
      // although its body here is empty.
      createCheckpoint();
      notifyListeners(status);
   }

   public void onUpdate(int status, String message) {
       PROGRESS_STATUS = status;
       notifyListeners(status);       
   }

   public void onSuccess(int status, String message) {
       PROGRESS_STATUS = status;
       createCheckpoint();
       notifyListeners(status);       
   }

   public void onError(int status, String message, Throwable t) {
       PROGRESS_STATUS = status;
       notifyListeners(status);       
   }

   /**
    * Progress goes out as a PatchProgressEvent, whose ID is the percentage status and whose type
    * defaults to DECONFIG. The status argument is not passed on.
    */
   public void onProgress(int status, int percentComplete) {
       System.out.println("Install Progress:" +percentComplete);
       PatchProgressEvent e = new PatchProgressEvent(this, percentComplete);
       notifyListeners(e);
   }

   public void onLog(int status, String message)
   {
       InstallLogEvent e = new InstallLogEvent(this, message);
       notifyListeners(e);
   }
   
   @Override
   public void onPhaseChange(int status, InstallPhase phase, PhaseState state)
   {
       System.out.println("Patch-Install Phase:" +phase +"\t State:"+state);
       InstallPhaseChangeEvent e = new InstallPhaseChangeEvent(this, phase, state);
       notifyListeners(e);
   }

   @Override
   public void createCheckpoint()
   {
   }

   /**
    * getStatus, getType and onDiskChange all return null here.
    */
   @Override
   public String getStatus()
   {
       return null;
   }

   @Override
   public String getType()
   {
       return null;
   }

   @Override
   public String onDiskChange(int status, String defaultLocation,
           String label, int diskNumber)
   {
       return null;
   }

}
