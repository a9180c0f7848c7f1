/*
 * Removes from a text file every line that contains a given search string, as an installer action
 * driven by named inputs. installAction first validates the inputs and the file's access rights,
 * then backs the file up and copies it to a sibling ".tmp" file. It then reads that copy and
 * rewrites the original with only the non-matching lines, deleting the copy once the write
 * succeeds. Each failure becomes an OiilActionException whose message is a resource string with
 * the file name put in for "%1%". cloneAction and main run the same path, and the other lifecycle
 * methods do nothing.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;

/**
 * Holds no fields; every call keeps its state in locals, so one instance can serve repeated calls.
 */
public class lineDelete implements OiilAction, OiilActionCloneCapable
{
  //implements interface method
  public void cloneAction(Vector inputs,
                            Vector outLogObjects) throws OiilActionException
  {
      // Cloning applies the same deletion as installation, with the same inputs and the same
      // failure checks.
      installAction(inputs, outLogObjects);
  }
  
  //implements interface method
  public void installAction(Vector inputs,
                            Vector outLogObjects) throws OiilActionException
  {
      boolean ignoreCase = false;
      // line holds the text compared against the search string (lowercased when case is ignored),
      // while origLine keeps the exact text that gets written back.
      String line="";String origLine="";
      boolean bCanRead = true;            //Status of file availability for reading
      boolean bCanWrite = true;           //Status of file availability for writing

      String searchString =   (String) retItem(inputs,"searchString");
    String fileName     =   (String) retItem(inputs,"fileName");
      Object stringCase =   retItem(inputs,"ignoreCase");
      // The temporary copy is made beside the original under the same name plus ".tmp", e.g.
      // "app.conf" is copied to "app.conf.tmp".
      String s_tempFile = fileName + ".tmp";
       File f_tempFile = new File(s_tempFile);
       File f_fileName = new File(fileName);

      // 1. Check if search string is not empty.
      if (searchString.length() == 0)
      {
          // An empty search string has to be refused because indexOf("") returns 0 for every line,
          // so every line would count as a match and the file would be emptied.
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = "%1%";
          values[0] = new String(fileName);
          String exName = "EmptyStringException";
          String errString = OiActionFileRes.getString("EmptyStringException_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // 2. Check if file exist.
      if (f_fileName.exists() == false)
      {
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = "%1%";
          values[0] = new String(fileName);
          String exName = "FileNotFoundException";
          String errString = OiActionFileRes.getString("FileNotFoundException1_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // 3. Check if specified file has read access.
      try
      {
         // A SecurityException from either probe marks the file unreadable, so the read check
         // below reports it; if canRead itself throws, canWrite is never reached and bCanWrite
         // keeps its true default.
         bCanRead = f_fileName.canRead();
         bCanWrite = f_fileName.canWrite();
      }
      catch(SecurityException se)
      {
         bCanRead = false;
      }

      if (bCanRead == false)
      {
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = "%1%";
          values[0] = new String(fileName);
          String exName = "InsufficientReadPrivilegesException";
          String errString = OiActionFileRes.getString("InsufficientReadPrivilegesException_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // 4. Check if specified file has write access.
      if (bCanWrite == false)
      {
          // Write access is needed because the original file is truncated and rewritten in place
          // rather than replaced.
          int severity = 2;
          String[] variables = new String[1];
          String[] values = new String[1];
          variables[0] = "%1%";
          values[0] = new String(fileName);
          String exName =   "InsufficientWritePrivilegesException";
          String errString = OiActionFileRes.getString("InsufficientWritePrivilegesException_desc");
          String exString = OiixInstantiateString.processString(errString,variables,values);
          throw new OiilActionException(exName, exString, severity);
      }

      // ignoreCase is optional: a missing input means a case-sensitive match, and a present one
      // must be a Boolean or the cast fails.
      if ( stringCase != null)
      {
         ignoreCase = ((Boolean)stringCase).booleanValue();
      }
      else
      {
         ignoreCase = false;
      }

      if (ignoreCase == true)
      {
         // Lowercasing the search string once here pairs with lowercasing each line in the loop,
         // e.g. "Debug" becomes "debug" and matches a line "DEBUG=true" compared as "debug=true".
         searchString = searchString.toLowerCase();
      }


    try
    {
        // The progress listener is optional; when present it gets the S_UPDATE_PROG_MSG text with
        // the file name filled in at index 0.
        OiixProgressListener oListnr = (OiixProgressListener)retItem(inputs,"ProgressListener");
        if ( oListnr != null )
        {
            String[] values = {fileName};
            String sProgMsg = MessageFormat.format(OiActionFileRes.getString( "S_UPDATE_PROG_MSG"), values);
            oListnr.setStatus(sProgMsg) ;
        }
        OiisCompInstallation compInstall = (OiisCompInstallation) retItem(inputs,"compInstallation");
        OiicPullSession instSession = (OiicPullSession) retItem(inputs,"installSession");
        // The backup call comes before the file is copied or opened for writing, so it sees the
        // content as it was before any line is removed.
        copyActionHelper.backupTemplate(fileName,compInstall,instSession,false);
        // The copy must exist before the original is opened below, because opening a
        // FileOutputStream on the original truncates it to zero length; the loop then reads only
        // from the copy.
        OiixFileOps.copyFile(fileName,s_tempFile,true,true);
       
      // Read from the temporary copy and rewrite the original without matching lines
      BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(s_tempFile))); 
      PrintWriter pwriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName)))); 
 
      do
      {
          // readLine returns null at end of file, which is the only way out of the loop; line
          // terminators are dropped and println writes the platform line separator instead.
          origLine = br.readLine();
          if (origLine != null)
          {
                
               if (ignoreCase == true)
               {
                  line = origLine.toLowerCase();
               }
               else
               {
                  line = origLine;
               }
 
               // A line is kept only when it contains the search string nowhere; origLine, not the
               // lowercased text, is written so kept lines keep their case.
               if (line.indexOf(searchString) < 0)
               {
                  pwriter.println(origLine);
               }
          }
          else
          {
             break;
          }
        } while(true);

      br.close();
      pwriter.close();
      // PrintWriter swallows write errors, so checkError after close is how a failed write or
      // flush is seen; it is turned into an IOException naming the file.
      if (pwriter.checkError())
      {
          throw new IOException(fileName);
      }
      // The temporary copy is deleted only after a clean write; the failure paths leave it on
      // disk.
      f_tempFile.delete();
      
    }
    catch (OiifbCancelException oe) 
    {
    	// An OiifbCancelException from the calls above is reported with the same IOException7 text
    	// as an I/O failure.
    	int severity = 2;
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = "%1%";
        values[0] = new String(fileName);
        String exName = "IOException7";
        String errString = OiActionFileRes.getString("IOException7_desc");
        String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
    }    
      catch(IOException ioe)
      {
        int severity = 2;
         // On the WINDOWS_NT platform with an OS version string other than "4.0", an I/O failure
         // is reported as insufficient privileges; everywhere else it becomes IOException7.
         if ((OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_NT) &&
             !(OiixPlatform.getCurrentPlatformOSVer().equals("4.0")))
        {
            String[] variables = new String[1];
            String[] values = new String[1];
            variables[0] = "%1%";
            values[0] = new String(fileName);
            String exName = "InsufficientPrivilegesException";
            String errString = OiActionFileRes.getString("InsufficientPrivilegesException_desc");
            String exString = OiixInstantiateString.processString(errString,variables,values);
            throw new OiilActionException(exName, exString, severity);
         }
        String[] variables = new String[1];
        String[] values = new String[1];
        variables[0] = "%1%";
        values[0] = new String(fileName);
        String exName = "IOException7";
        String errString = OiActionFileRes.getString("IOException7_desc");
        String exString = OiixInstantiateString.processString(errString,variables,values);
        throw new OiilActionException(exName, exString, severity);
      }
    
        // Cluster logging runs only after the rewrite succeeded, and only when the remoteNodes
        // input is a non-empty array.
        String[] selectedNodes = (String[])retItem(inputs,"remoteNodes");
        if ((selectedNodes != null) && (selectedNodes.length > 0))
        {
      	  OiipgClusterLogger.logCopyFile(fileName);
        }
     
  }

  /**
   * deinstallAction and the save, undo and commit methods below have empty bodies, so those phases
   * change nothing for this action.
   */
  public void deinstallAction(Vector inputs,
                              Vector inLogObjects) throws OiilDeinstallException {}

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
   * Looks up a named input in the inputs vector through OiilLibraryHelper; every input read in
   * this class goes through here.
   */
  Object retItem(Vector inputs,String param)
  {
    return OiilLibraryHelper.retItem(inputs,param);
  }
  
  /**
   * The description is the plain lineDelete_desc resource text, with no file name or search string
   * put in.
   */
  public String getDescription(Vector inputs)
  {
        return OiActionFileRes.getString("lineDelete_desc");
  }
  
  public static void main(String[] args)
  {
	  // Runs the action from the command line with three arguments: file name, search string and
	  // the ignoreCase flag; fewer arguments end in ArrayIndexOutOfBoundsException.
	  lineDelete obj = new lineDelete();
	  Vector inputs = new Vector();
	  Vector outlog = new Vector();
	  String searchFile = args[0];
	  String searchVal = args[1];
	  String stringCase = args[2];
	  
	  // new Boolean(String) yields true only for "true" in any letter case, so any other third
	  // argument means a case-sensitive match.
	  Boolean bcase = new Boolean(stringCase);
	  inputs.addElement(new OiilActionInputElement("fileName",searchFile));
	  inputs.addElement(new OiilActionInputElement("searchString",searchVal));
	  inputs.addElement(new OiilActionInputElement("ignoreCase",bcase));
	  try {
		// No progress listener, component installation, install session or remoteNodes input is
		// supplied, so those lookups in installAction find no such input.
		obj.installAction(inputs, outlog);
	} catch (OiilActionException e) {
		e.printStackTrace();
	}
      
  }
  

}
