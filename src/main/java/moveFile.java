/*
 * Moves a single file to a new path as an installer action and keeps the installation's file
 * registrations in step. installAction and cloneAction both go through commonAction, which calls
 * the private moveFile helper, then registers the destination and deregisters the source with the
 * install session. cloneAction tolerates a missing source when the destination is already there.
 * deinstallAction moves the file back from destination to source and updates registration through
 * the install area control instead. The moveFile helper validates both paths, probes that the
 * destination can be written, and moves with File.renameTo, returning 0 for success and -1 for
 * failure.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Holds no fields; all state comes from each call's inputs vector.
 */
public class moveFile implements OiilAction, OiilActionCloneCapable {

    /**
     * Fills "%1%" with the source and "%2%" with the destination input in the moveFile_desc
     * resource text.
     */
    public String getDescription(Vector inputs)
    {
        String[] variables = new String[2];
        String[] values = new String[2];
        variables[0] = new String("%1%");
        variables[1] = new String("%2%");
        values[0] = new String((String) retItem(inputs,"source"));
        values[1] = new String((String) retItem(inputs,"destination"));
        String descStr = OiActionFileRes.getString("moveFile_desc");
        descStr = OiixInstantiateString.processString(descStr,variables,values);
        return descStr;
    }    

  /**
   * Cloning differs from installing only in passing requireSource false, which lets a missing
   * source pass when the destination already exists.
   */
  public void cloneAction(Vector inputs,
                            Vector outLogObjects) throws OiilActionException
  {
      commonAction(inputs,outLogObjects,false);    // source file not required
  }

  public void installAction(Vector inputs,
                            Vector outLogObjects) throws OiilActionException
  {
      commonAction(inputs,outLogObjects,true);    // source file required
  }

  private void commonAction(Vector inputs, Vector outLogObjects, boolean requireSource)
          throws OiilActionException
  {



    // remoteNodes is read up front but used only after the move and registration finished without
    // an exception.
    String[] selectedNodes = (String[])retItem(inputs,"remoteNodes");

    String source = (String) retItem(inputs,"source");
    String destination = (String) retItem(inputs,"destination");
    try {
        OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
        if ( oListnr != null )
        {
            String[] values = {source,destination};
            String sProgMsg = MessageFormat.format(OiActionFileRes.getString( "S_MOVEFILE_PROG_MSG"), values);
            oListnr.setStatus(sProgMsg) ;
        }
        // moveFile throws for invalid paths and returns non-zero only when the rename fails; for
        // example, a clone whose rename returns -1 while the destination exists skips the
        // exception below and still updates registration.
        if (moveFile(source,destination,requireSource) != 0)
        {
            // tolerated only when the source is optional and the destination already exists
            if (requireSource  || !(new File(destination).exists()) )
            {
                int severity = 2;
                String[] variables = new String[2];
                String[] values = new String[2];
                variables[0] = new String("%1%");
                variables[1] = new String("%2%");
                values[0] = new String(source);
                values[1] = new String(destination);
                String exName = "MoveException";
                String errString = OiActionFileRes.getString("MoveException_desc");
                String exString = OiixInstantiateString.processString(errString,variables,values);
                throw new OiilActionException(exName, exString, severity);
            }
        }
        // After a successful or tolerated move, the destination is registered and the source
        // deregistered under the component's install ID, so the session's record follows the file
        // to its new path.
        OiicPullSession instSession = (OiicPullSession) retItem(inputs,"installSession");
        OiisCompInstallation compInstall = (OiisCompInstallation) retItem(inputs,"compInstallation");
        instSession.registerFile(destination,compInstall.getCompInstallID());
        instSession.deregisterFile(source,compInstall.getCompInstallID());
    }
    catch (OiilActionException oix) {
        // Rethrows as a new exception with the same name, text and severity; exception types other
        // than OiilActionException are not caught here and pass straight out.
        throw new OiilActionException(oix.getExceptionName(), oix.getExceptionString(), oix.getExceptionSeverity());
    }

    // Cluster logging records the source and destination only when remoteNodes is a non-empty
    // array.
    if ((selectedNodes != null) && (selectedNodes.length > 0))
    {
        OiipgClusterLogger.logMoveFiles(source, destination);
    }
  }

  public void deinstallAction(Vector inputs,
                              Vector inLogObjects) throws OiilDeinstallException {
      // Deinstall runs the move in reverse: with source a.txt and destination b.txt, the file
      // b.txt is moved back to a.txt.
      String source = (String) retItem(inputs,"destination");
      String destination = (String) retItem(inputs,"source");
      String[] selectedNodes = (String[])retItem(inputs,"remoteNodes");

      try {
          // Unlike cloneAction, deinstall always requires the file to exist, so any non-zero
          // result is fatal.
          if (moveFile(source,destination,true) != 0)
          {
              int severity = 2;
              String[] variables = new String[2];
              String[] values = new String[2];
              variables[0] = new String("%1%");
              variables[1] = new String("%2%");
              values[0] = new String(source);
              values[1] = new String(destination);
              String exName = "MoveException";
              String errString = OiActionFileRes.getString("MoveException_desc");
              String exString = OiixInstantiateString.processString(errString,variables,values);
              throw new OiilActionException(exName, exString, severity);
          }
          // Registration here goes through the install area control rather than the session, which
          // needs the home path the component lives under.
          OiiiCompIdOhPair deinstallIdOh = (OiiiCompIdOhPair) retItem(inputs, "compIdOhPair");
          OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
          OiiiInstallInventory instInv = iac.getInstallInventory();
          String sHomePath = null;
          // Components for which isNOHComp is true are registered under the area root; all others
          // under the home location at the pair's OH index in the install inventory.
          if (deinstallIdOh.getCompID().isNOHComp())
          {
                sHomePath = iac.getAreaRoot();
          }
          else
          {
                sHomePath = instInv.getHomeLocation(deinstallIdOh.getOHIndex());
          }

          iac.registerFile(sHomePath,destination,deinstallIdOh.getCompID());
          iac.deregisterFile(sHomePath,source,deinstallIdOh.getCompID());
      }
      catch (OiilActionException oix) {
          // Action failures are rethrown as OiilDeinstallException with the same name, text and
          // severity, as this method's signature requires.
          throw new OiilDeinstallException(oix.getExceptionName(), oix.getExceptionString(), oix.getExceptionSeverity());
      }

      // The logged names are the swapped ones, so the cluster log shows the move from the
      // destination input back to the source input.
      if ((selectedNodes != null) && (selectedNodes.length > 0))
      {
          OiipgClusterLogger.logMoveFiles(source, destination);
      }


  }

  /**
   * The save, undo and commit methods have empty bodies, so those phases do nothing for this
   * action.
   */
  public void saveAndInstallAction(Vector inputs,
                                   Vector outLogObjects,
                                   Vector outBackupObjects) throws OiilActionException{}

  public void saveAndDeinstallAction(Vector inputs,
                                     Vector inLogObjects,
                                     Vector outLogObjects,
                                     Vector outBackupObjects) throws OiilDeinstallException {}

  public void undoInstallAction(Vector inputs,
                                Vector inLogObjects,
                                Vector inBackupObjects) throws OiilUndoException{}

  public void undoDeinstallAction(Vector inputs,
                                  Vector inLogObjects,
                                  Vector inBackupObjects,
                                  Vector outLogObjects) throws OiilUndoException{}

  public void commitInstallAction(Vector inputs,
                                  Vector inLogObjects,
                                  Vector inBackupObjects,
                                  Vector outLogObjects) throws OiilCommitException{}

  public void commitDeinstallAction(Vector inputs,
                                  Vector inLogObjects,
                                  Vector inBackupObjects) throws OiilCommitException{}

  /**
   * Reads a named input from the vector through OiilLibraryHelper; every input read in this class
   * goes through here.
   */
  Object retItem(Vector inputs,String param)
  {
    return OiilLibraryHelper.retItem(inputs,param);
  }

  /**
   * Returns 0 when the move happened or was skipped as allowed, and -1 when renameTo returned
   * false or raised a SecurityException; every validation failure throws instead of returning.
   */
  private int moveFile(String source, String destination, boolean requireSource) throws OiilActionException
  {
      // Create handles to both the files.
      File f1 = new File(source);
      File f2 = new File(destination);

      // Check if source file exists
      if (f1.exists() == false)
      {
      	// With an optional source and an existing destination, the missing source only writes a
      	// warning to the text log, and 0 is returned without any rename.
      	if (! requireSource  && f2.exists())
        {
            String sDesc = OiixResourceBundle.getString("S_ACTION_SOURCE_MISSING");
            String[] args = new String[1];
            args[0] = source;
            sDesc = MessageFormat.format(sDesc,args);
            String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING") + " " + sDesc;
            OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
            return 0;
        }
        int severity = 2;
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = new String("%1%");
        values[0] = new String(source);
        String exName = "FileNotFoundException";
        String errString = OiActionFileRes.getString("FileNotFoundException_desc");
        String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
      }

      // Make sure input source is not a directory
      if( f1.isDirectory() )
      {
        int severity = 2;
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = new String("%1%");
        values[0] = new String(source);
        String exName = "InvalidSourceException";
        String errString = OiActionFileRes.getString("InvalidSourceException_desc");
        String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
      }

      // Make sure that the destination is not a directory.
      // Destination need not exist...
      boolean destExists = false;
      // destExists records whether the destination was there before the write probe below, which
      // may create it.
      if (f2.exists() )
        {
            destExists = true;
            if (f2.isDirectory() )
            {
              int severity = 2;
              String[] variables = new String[1];
              String[] values = new String[1];
              variables[0] = new String("%1%");
              values[0] = new String(destination);
              String exName  = "InvalidDestinationException";
              String errString = OiActionFileRes.getString("InvalidDestinationException_desc");
              String exString = OiixInstantiateString.processString(errString,variables,values);
              throw new OiilActionException(exName, exString, severity);
            }
      }

      FileOutputStream fos = null;

      // Check if we have permission to create the destination file.
      try
      {
          // Append mode creates the file when absent but never truncates an existing one, so the
          // probe tests write permission without touching existing content.
          fos = new FileOutputStream(destination,true);
      }
      catch(IOException ioe)
      {
        int severity = 2;
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = new String("%1%");
        values[0] = new String(destination);
        String exName = "UnableToWriteDestinationException";
	     String errString = OiActionFileRes.getString("UnableToWriteDestinationException_desc");
	     String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
      }

      try
      {
         // The probe stream is closed at once; a failure while closing is reported as a
         // MoveException.
         fos.close();
      }
      catch(Exception ioe)
      {
        int severity = 2;
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = new String("%1%");
        values[0] = new String(destination);
        String exName = "MoveException";
        String errString = OiActionFileRes.getString("MoveException_desc");
        String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
      }

      // delete destination if it did not exist before.
      if (!destExists)
      {
      	// A destination the probe just created is removed again so the rename sees the same state
      	// as before the probe; an existing destination stays, and whether renameTo can replace it
      	// depends on the platform.
      	f2.delete();
      }

      // Call the 'renameTo' method of f1
      // and return the result
      try
      {
          // renameTo reports failure by returning false rather than throwing, so both false and a
          // SecurityException map to -1.
          if( f1.renameTo(f2) )
          {
            return 0;
          }
          else
          {
            return -1;
          }
      }
      catch (SecurityException e)
      {
          return -1;
      }
  }

}
