package oracle.sysman.oii.oiic;

import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifm.OiifmAlertHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmDiskChangeHandler;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * A session that a program runs through the installer API: it registers its own handlers and
 * listeners, and can suspend, resume or cancel the session while it runs.
 */
public interface OiicIOUIAPISession
{
   public OiicSummaryInformation getSessionSummary();

   public OiicISession getISession();

   /**
    * @return the messages the session leaves for the end of the installation, or null
    */
   public String getEndOfInstallMessages();

   public OiifrProgressActionListener getInstallProgressListener();

   public OiixProgressListener getInterviewProgressListener();

   public void setInterviewProgressListener(OiixProgressListener oListener);

   public void setInstallProgresListener(OiifrProgressActionListener oListener);

   /**
    * Handlers are added, not set, so one session may have several of each kind.
    */
   public void addInstallCancelHandler(OiicInstallCancelHandler oCancelHandler);

   public void addDiskChangeHandler(OiifmDiskChangeHandler oDiskHandler);

   public void addRetryHandler(OiifbIRetry oRetryHandler);

   public void addAlertHandler(OiifmAlertHandler oAlertHandler);

   /**
    * @return the root scripts the session asks to be run, or null
    */
   public OiifmIRootShInfo[] getRootShInfo();

   /**
    * @return the source the session installs from
    */
   public String getFromLocation();

   /**
    * Pauses the running session until resume is called.
    */
   public void suspend();

   public void resume();

   /**
    * Cancels the operation the session is running.
    */
   public void cancelOperation();

   /**
    * Releases what the session holds; the session is not used after this.
    */
   public void dispose();
}
