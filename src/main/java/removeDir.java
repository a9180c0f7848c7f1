/*
 * Deletes a file or directory tree named by the source input, as an installer action.
 * installAction and cloneAction share commonAction and differ only in whether a missing source is
 * an error or just a logged warning. Deletion goes through OiixFileOps.recdelete, and success is
 * judged afterwards by whether the path still exists. The remaining lifecycle methods have empty
 * bodies.
 */
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class removeDir implements OiilAction, OiilActionCloneCapable
{
    /**
     * The description uses the source input as given, before the slash replacement done in
     * commonAction.
     */
    public String getDescription(Vector inputs)
	{
	    String[] variables = new String[1];
	    String[] values = new String[1];
	    variables[0] = new String("%1%");
	    values[0] = (String) retItem(inputs,"source");
	    String descStr = OiActionFileRes.getString("removeDir_desc");
	    descStr = OiixInstantiateString.processString(descStr,variables,values);
	    return descStr;
	}

    public void cloneAction(Vector inputs,
                            Vector outLogObjects) throws OiilActionException
    {
       // Passing requireSource false turns a missing source from an error into a logged warning.
       commonAction(inputs,outLogObjects,false);               // not require existance of source directory
    }

    public void installAction(Vector inputs,
                              Vector outLogObjects) throws OiilActionException
    {
      commonAction(inputs,outLogObjects,true);               // require existance of source directory

    }

    private void commonAction(Vector inputs,
                             Vector outLogObjects,
                             boolean requireSource) throws OiilActionException
    {


      // remoteNodes is read before any check but used only after a successful deletion.
      String[] selectedNodes = (String[])retItem(inputs,"remoteNodes");
      String fileName = (String) retItem(inputs,"source");
      // Slashes become the platform separator, e.g. "a/b/c" turns into "a\b\c" on Windows and
      // stays unchanged where the separator is '/'; the progress message, log text and errors all
      // use this form.
      fileName = fileName.replace('/',File.separatorChar);
      File fileObj = new File(fileName);
      OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
      if ( oListnr != null )
      {
          String[] values = {fileName};
          String sProgMsg = MessageFormat.format(OiActionFileRes.getString( "S_DELETEFILE_PROG_MSG"), values);
          oListnr.setStatus(sProgMsg) ;
      }

      if (fileObj.exists() == false)
      {
          if (!requireSource)         // this is acceptable for some scenarios
          {
              // The warning goes to the text log and the method returns before any deletion or
              // cluster logging.
              String sDesc = OiixResourceBundle.getString("S_ACTION_SOURCE_MISSING");
              String[] args = new String[1];
              args[0] = fileName;
              sDesc = MessageFormat.format(sDesc,args);
              String sMsg = OiixResourceBundle.getString("S_LOG_ALERT_WARNING") + " " + sDesc;
              OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
              return;
          }
          // With the source required, a missing path throws FileNotFoundException carrying the
          // converted name.
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = new String("%1%");
          values[0] = new String(fileName);
          String exName = "FileNotFoundException";
          String errString = OiActionFileRes.getString("FileNotFoundException_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // The result of recdelete is not used; the exists check below decides success, so a tree
      // only partly removed still raises FileDeleteException.
      OiixFileOps.recdelete(fileObj);

      if (fileObj.exists() == true)
      {
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = new String("%1%");
          values[0] = new String(fileName);
          String exName = "FileDeleteException";
          String errString = OiActionFileRes.getString("FileDeleteException_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // Only after a complete deletion, and only when remoteNodes is a non-empty array, is the
      // path passed to both logRmfileCommands and logCopyFile.
      if ((selectedNodes != null) && (selectedNodes.length > 0))
      {
          OiipgClusterLogger.logRmfileCommands(fileName);
          OiipgClusterLogger.logCopyFile(fileName);
      }

    }


    /**
     * Deinstall and the save, undo and commit phases below have empty bodies, so they do nothing
     * for this action.
     */
    public void deinstallAction(Vector inputs,
                                Vector inLogObjects) throws OiilDeinstallException {
    }

    public void saveAndInstallAction(Vector inputs,
                                     Vector outLogObjects,
                                     Vector outBackupObjects) throws OiilActionException{
    }

    public void saveAndDeinstallAction(Vector inputs,
                                       Vector inLogObjects,
                                       Vector outLogObjects,
                                       Vector outBackupObjects) throws OiilDeinstallException {
    }

    public void undoInstallAction(Vector inputs,
                                  Vector inLogObjects,
                                  Vector inBackupObjects) throws OiilUndoException{
    }

    public void undoDeinstallAction(Vector inputs,
                                    Vector inLogObjects,
                                    Vector inBackupObjects,
                                    Vector outLogObjects) throws OiilUndoException{
    }

    public void commitInstallAction(Vector inputs,
                                    Vector inLogObjects,
                                    Vector inBackupObjects,
                                    Vector outLogObjects) throws OiilCommitException{
    }

    public void commitDeinstallAction(Vector inputs,
                                    Vector inLogObjects,
                                    Vector inBackupObjects) throws OiilCommitException{
    }

    /**
     * Every input lookup in this class goes through this helper to OiilLibraryHelper.retItem.
     */
    private Object retItem(Vector inputs,String param)
    {
      return OiilLibraryHelper.retItem(inputs,param);
    }

}
