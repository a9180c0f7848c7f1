/*
 * Changes a file's permission bits during install and puts the old bits back on deinstall.
 * installAction checks the "source" and "permissions" inputs, reports progress, reads the current
 * mode, applies the new one through changePermissions and logs the old mode as "savedPermissions".
 * deinstallAction reads that logged value back from inLogObjects and sets it on the same source.
 * changePermissions takes an octal string as a numeric mode and passes any other text to a chmod
 * command. cloneAction reuses installAction, and the save, commit and undo methods do nothing.
 */
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixVectorOps;

/*
 * Action to change the permissions of a file.
 * 
 */
public class sschangePermissionsux implements
            OiilAction,
            OiilActionCloneCapable
{
  // will be returning the description
  public String getDescription ( Vector inputs )
  {
    // Placeholder %1% is filled with the source input and %2% with the permissions input in the
    // resource text.
    String []variables	 = new String[ 2 ];
    String []values	 = new String[ 2 ];
   	
    variables[0] = new String( "%1%" );
    variables[1] = new String( "%2%" );

    values[0] = new String( ( String ) retItem( inputs, "source" ) );
    values[1] = new String( ( String ) retItem( inputs, "permissions" ) );
    
    String descStr = OiActionGeneralRes.getString ("changePermissions_desc");
    descStr = OiixInstantiateString.processString( descStr, variables, values );
    return ( descStr ); 
  } // getDescription ends

  /**
   * A clone is installed exactly like a fresh install, so it also logs its own saved permissions.
   */
  public void cloneAction ( Vector inputs,
                            Vector outLogObjects ) 
         throws OiilActionException
  {
    installAction( inputs, outLogObjects );
  } // cloneAction ends

  /**
   * Nothing is backed up here; outBackupObjects is left as it was passed in.
   */
  public void saveAndInstallAction ( Vector inputs,
                                     Vector outLogObjects,
                                     Vector outBackupObjects )
         throws OiilActionException
  {
  } // saveAndInstallAction ends

  // the installAction will change permissions
  public void installAction ( Vector inputs,
                              Vector outLogObjects )
         throws OiilActionException
  {
    String source 		= ( String ) retItem( inputs, "source" );
    String permissions 	        = ( String ) retItem( inputs, "permissions" );

    // Without both a source and a permissions input the action stops with a severity 1
    // InvalidInputException before any file is touched.
    if ((permissions == null) || (permissions == "") || (source == null) ||
        (source == "")) {
        
        int severity = 1;
        String exName = "InvalidInputException";
        String exString = OiActionGeneralRes.getString("InvalidInputException_desc");
        throw new OiilActionException ( exName, exString, severity );        
    }
    
    // The progress listener is optional; when present, the source path is put into the {0} slot of
    // the status message.
    OiixProgressListener oListnr = (OiixProgressListener) 
                                retItem (inputs, "ProgressListener");

    if ( oListnr!=null ) 
    {
      String sProgMsg;
      String[] values = {source};
      sProgMsg = MessageFormat.format(
      		OiActionGeneralRes.getString("S_CHANGEPERMISSION_PROG_MSG"),
      		values);
      oListnr.setStatus(sProgMsg);
    } 

    // First convert this to Native form.
    source = OiixPathOps.getNativeForm( source );
    
    // Save the old permissions so they can be restored on deinstall.
    int nsavedPermissions = OiixFileOps.getPermission( source );
    
    // The 0x1ff mask keeps only the nine rwx bits, so a value of 0100644 octal becomes 0644; -1 is
    // left as it is so that nothing gets logged.
    if( nsavedPermissions != -1 )
      nsavedPermissions = nsavedPermissions & 0x1ff;
    
    // Any exception, we will let it propagate upwards.
    changePermissions (source, permissions);
    
    
    // The old mode is logged only when it could be read, so deinstallAction finds no
    // savedPermissions entry and leaves the file alone otherwise.
    if( nsavedPermissions != -1 ){
      outLogObjects.addElement( new OiilActionInputElement ( "savedPermissions",
                                                           new Integer (nsavedPermissions) ));
  }
    
    
  } // installAction ends

  // Change permissions of the file referenced as "source" - change it to
  // the permissions specified by "permission" variable... If anything goes
  // wrong, the error is thrown up to the called by an exception.
  private void changePermissions ( String source, String permissions )
               throws OiilActionException
  {
    // Before anything else, check that the source exists
    File f1 = new File( source );
    // A missing source fails with severity 2, and its path replaces %fileName% in the message.
    if ( !f1.exists() ) {
        int severity = 2;
        String []variables = new String[1];
        String []values = new String[1];
	variables[0] = new String("%fileName%");
	values[0] = new String(source);
        String exName = "FileNotFoundException";
        String errString = OiActionGeneralRes.getString ("FileNotFoundException_desc");
        String exString = OiixInstantiateString.processString( errString, variables, values );
        throw new OiilActionException(exName, exString, severity);
    }

    // Check if the permission is numeric.
    int nPerm = 0644; // Default permission as in the installer
    // The text is parsed in radix 8, so "755" gives 493; text such as "u+x", or a digit 8 or 9,
    // throws NumberFormatException and takes the chmod path below.
    try {
	java.lang.Integer numPerm = java.lang.Integer.valueOf (permissions,8);
	nPerm = numPerm.intValue();
	nPerm = nPerm & 0x1ff; // Mask off other bits
    }
    catch (NumberFormatException ne) {
        // Permission is in symbolic form, do a chmod on it
        StringBuffer bf = new StringBuffer();
        // This builds a command such as "chmod u+x /path/file", with the permission text first and
        // then the path.
        bf.append( "chmod " );
        bf.append( permissions );
        bf.append(" ");
        bf.append( source );
        int nRet = OiipgFileSystem.sysFunction(new String (bf) );
        // A nonzero return from the command is reported with an empty %error% part, because no
        // error text is available.
        if (nRet != 0) {
            OiilActionException ex = formChangePermissionsException( source, permissions, "" );
            throw ex;
        }    
        // The chmod path ends here so that the numeric setPermissions call is not also made.
        return;
    }
    // Trap any IOException and throw it up.
    try 
    {
      // toOctalString turns the parsed value back into octal text, so 493 is passed as "755".
      OiipgFileSystem.setPermissions( source, java.lang.Integer.toOctalString (nPerm) );
    }
    catch ( java.io.IOException ioe ) 
    {
      // The IOException message fills the %error% part of the ChangePermissionsException.
      OiilActionException ex = formChangePermissionsException( source, permissions, ioe.getMessage() );
      throw ex;
    }
  } // changePermissions ends
  
  // the deinstallAction will change permissions
  public void deinstallAction ( Vector inputs,
                                Vector inLogObjects )
         throws OiilDeinstallException
  {
    // savedPermissions comes from the log objects that installAction wrote, not from inputs.
    Integer nsavedPermissions = (Integer) retItem( inLogObjects, "savedPermissions" );
    String source = ( String ) retItem( inputs, "source" );
    
    // A failure to restore the permissions is reported but does not stop
    // the deinstall.
    
    try {
        // A null value means installAction could not read the old mode, so nothing is restored.
        if ( nsavedPermissions != null ) {
            try {
                int nPerm = nsavedPermissions.intValue();	
                // The saved value was already masked to nine bits, so 420 is written back as
                // "644".
                OiipgFileSystem.setPermissions( source, 
	                java.lang.Integer.toOctalString (nPerm) );		
            } 
            catch ( IOException ioe ) 
            {
                int severity = 1;
                String [] variables = new String[ 3 ];
                String [] values = new String[ 3 ];

                variables[0] = "%source%";
                values[0] = source;
                variables[1] = "%permissions%";
                values[1] = nsavedPermissions.toString();
                variables[2] = "%error%";
                values[2] = ioe.getMessage();
                
	        
		String exName = "ChangePermissionsException";
		String errString = OiActionGeneralRes.getString ("ChangePermissionsException_desc");
		String exString = OiixInstantiateString.processString( errString, variables, values );
		throw new OiilDeinstallException(exName, exString, severity);
            }
        }
    } catch (Exception e) {
		// Every exception from the restore ends here, including the ChangePermissionsException
		// built above; it is printed to standard error and not rethrown.
		System.err.println( "Unexpected error int reverting permissions " + source );
		e.printStackTrace();
	    }
    
  } // deinstallAction ends
  
  /**
   * The commit and undo phases have no work, because changes are made only in installAction and
   * reversed only in deinstallAction.
   */
  public void commitInstallAction ( Vector inputs,
                                    Vector inLogObjects,
                                    Vector inBackupObjects,
                                    Vector outLogObjects )
         throws OiilCommitException
  {
  } // commitInstallAction ends
  
  public void commitDeinstallAction ( Vector inputs,
                                      Vector inLogObjects,
                                      Vector inBackupObjects )
         throws OiilCommitException
  {
  } // commitDeinstallAction ends
  
  public void undoInstallAction ( Vector inputs,
                                  Vector inLogObjects,
                                  Vector inBackupObjects )
         throws OiilUndoException
  {
  } // undoInstallAction ends
  
  public void undoDeinstallAction ( Vector inputs,
                                    Vector inLogObjects,
                                    Vector inBackupObjects,
                                    Vector outLogObjects )
         throws OiilUndoException
  {
  } // undoDeinstallAction ends

  public void saveAndDeinstallAction ( Vector inputs,
                                       Vector inLogObjects,
                                       Vector outLogObjects,
                                       Vector outBackupObjects )
         throws OiilDeinstallException
  {
  } // saveAndDeinstallAction ends

  // private utility method
  Object retItem ( Vector inputs, String param )
  {
    // The element is found by its name; an absent name gives null, and callers cast the stored
    // object to the type they expect.
    int pos = OiixVectorOps.vectIndexOf ( inputs, param );
    if ( pos == -1 )
      return null;
    else
    {
      OiilActionInputElement aie = ( OiilActionInputElement ) inputs.elementAt( pos );
      return aie.getObject();
    }
  } // retItem ends

  /**
   * Builds a severity 1 ChangePermissionsException with %source%, %permissions% and %error% filled
   * in, and returns it for the caller to throw.
   */
  OiilActionException formChangePermissionsException( String source, String permissions,
                                                      String errorString )
  {
    int severity = 1;
    String []variables = new String[3];
    String []values = new String[3];
    variables[0] = "%source%";
    values[0] = source;
    variables[1] = "%permissions%";
    values[1] = permissions;
    variables[2] = "%error%";
    values[2] = errorString;
    String exName = "ChangePermissionsException";
    String exceptionString = OiActionGeneralRes.getString ("ChangePermissionsException_desc");
    String exString = OiixInstantiateString.processString( exceptionString, variables, values );
    return new OiilActionException( exName, exString, severity );
  }
  
} // sschangePermissionsux class ends
