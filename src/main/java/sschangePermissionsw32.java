/*
 * Implements an installer action that sets a file's access permissions from an octal string and
 * reverts them on deinstall. installAction checks the inputs, reports progress, reads the file's
 * current permissions and masks them to the low nine bits. It then applies the new mode through
 * changePermissions and logs the old mode as "savedPermissions". deinstallAction reads that logged
 * value back and writes it to the same "source" path. cloneAction repeats installAction, and the
 * save, undo and commit hooks do nothing.
 */
import java.io.File;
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
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class sschangePermissionsw32 implements OiilAction, OiilActionCloneCapable
{	// file permission is a Unix phenomenon
	public sschangePermissionsw32()
	{
	
	}

	// Overwritten for OiilAction
	public String getDescription(Vector inputs)
	{
		// The two arrays pair up by index, so "%1%" in the resource text becomes the source path
		// and "%2%" becomes the permission string.
		String[] variables = new String[2] ;
		String[] values = new String[2] ;

		variables[0] = new String( "%1%" );
		variables[1] = new String( "%2%" );

		values[0]    = new String( (String)retItem( inputs,"source" ) );
		values[1]    = new String( (String)retItem( inputs,"permissions" ) );

		String str = OiActionGeneralRes
			.getString( "changePermissions_desc" );
		str = OiixInstantiateString.processString( str, variables, values );
		return str;
	}

	// Overwritten for OiilActionCloneCapable
	public void cloneAction(Vector inputs, Vector outLogObjects)
		throws OiilActionException
	{
		// Cloning uses the same path as a normal install, so a clone also logs the file's prior
		// permissions.
		installAction( inputs, outLogObjects );
		return;
	}

	// Overwritten for OiilAction
	public void installAction(Vector inputs, Vector outLogObjects)
		throws OiilActionException
	{
		String src = (String)retItem( inputs,"source");
		String permissions = (String)retItem( inputs,"permissions");

		// An empty string counts as missing, so "" for either input ends the action before the
		// file is touched.
		if ( permissions == null || permissions.length() == 0 || 
			 src == null || src.length() == 0 )
		{
			 String exName = "InvalidInputException";
			 int severity = 1;
			 String exString = OiActionGeneralRes
				.getString( "InvalidInputException_desc" );
			 OiilActionException ex = 
				new OiilActionException(exName, exString, severity);
			 throw ex;
		}
		String sProgMsg = null;

		OiixProgressListener oListnr = 
			(OiixProgressListener)retItem( inputs, "ProgressListener" );

		if ( oListnr != null )
		{
			Object[] values = { (Object) (src) };

			sProgMsg = MessageFormat.format( 
				OiActionGeneralRes.getString( "S_CHANGEPERMISSION_PROG_MSG" ), 
				values );   
			oListnr.setStatus(sProgMsg);    
		}

		// get the original permissions
		src = OiixPathOps.getNativeForm( src );
		new ssOiGeneralClassw32221();
		// A result of -1 means no prior mode is known, so nothing is masked or logged.
		int nsavedPermissions = ssOiGeneralClassw32221.getPermissions( src );
		// unsigned octal
		if ( nsavedPermissions != -1 )
			nsavedPermissions &= 0xFF | 1<<8; // we only save the access permissions

		// change the permissions
		changePermissions( src, permissions );

		// log the original permissions
		if ( nsavedPermissions != -1 )
		{   // return log object to save info
			// The Integer holds the plain numeric mode, for example 420 for octal 644, and
			// deinstallAction turns it back into octal text.
			outLogObjects.addElement( new OiilActionInputElement( 
				"savedPermissions", 
				// permissions are octal but will be stored as decimal int
				new Integer( nsavedPermissions ) ));
		}

		return;
	} 

	// change the permissions on the given file per user's instructions
	private void changePermissions( String source, String permissions )
		throws OiilActionException
	{
		// first make sure that the file is present
		File file = new File( source );
		// A missing file raises severity 2, while bad input elsewhere raises severity 1.
		if ( !file.exists() )
		{
			int severity = 2;
			String[] variables = new String[1] ;
			String[] values = new String[1] ;

			variables[0] = new String( "%fileName%" );
			values[0]    = new String( source );

			String exName = "FileNotFoundException";
			
			String errString = OiActionGeneralRes
				.getString( "FileNotFoundException_desc" );

			String exString = OiixInstantiateString.processString( 
				errString, variables, values );

			OiilActionException ex = 
				new OiilActionException(exName, exString, severity);

			throw ex;
		}		
		// The 0644 default is never applied, because parsing either replaces it or throws.
		Integer numPerm ; int nPerm = 0644;
		try
		{
			//convert to an integer
			numPerm = Integer.valueOf(permissions, 8 /*radix*/);
			nPerm = numPerm.intValue();
			// we are only konerned with the access bits
			nPerm &= 0xFF | 1<<8;
		}
		catch (NumberFormatException ne)
		{
			 int severity = 1;
			 String exName = "InvalidInputException"; //programming error
			 String exString = OiActionGeneralRes
				.getString( "InvalidInputException_desc" );
			
			 throw new OiilActionException(exName, exString, severity);
		}

		try
		{
			// Converting back to octal text turns 493 into "755" for the file system call.
			OiipgFileSystem.setPermissions(source, Integer.toOctalString( nPerm ));
		}
		catch (java.io.IOException ioe)
		{
			OiilActionException ex;

			// The error message keeps the caller's unmasked permission string, not the masked
			// value.
			ex = formChangePermissionsException( source, permissions, 
				ioe.getMessage() );

			throw ex;
		}
		// we'll neglect the ownership bits for now.
	}

	public void deinstallAction(Vector inputs, Vector inLogObjects)
		throws OiilDeinstallException
	{
		Integer nsavedPermissions;
		// When nothing was logged at install, the lookup returns null and the file is left as it
		// is.
		nsavedPermissions = (Integer)retItem( inLogObjects,"savedPermissions"); 
		// the saved permissions were decimal int. We want to set the native permiossions to the octal value.

		String source = (String)retItem( inputs,"source"); 

		try
		{
			if ( nsavedPermissions != null )
			{
				try
				{
					int nPerm = nsavedPermissions.intValue();
					// 420 from the log becomes "644" here, which restores the mode read at install
					// time.
					OiipgFileSystem.setPermissions( source, 
						Integer.toOctalString( nPerm ));
				}
				catch (java.io.IOException ioe) 
				{
					int severity = 1;
					String[] variables = new String[3] ;
					String[] values = new String[3] ;

					variables[0] = "%source%";
					values[0]    = source;

					variables[1] = "%permissions%";
					values[1]    = nsavedPermissions.toString();

					variables[2] = "%error%";
					values[2]    = ioe.getMessage();

					String exName =
						"ChangePermissionsException";

					String errString = OiActionGeneralRes
						.getString( "ChangePermissionsException_desc" );

					String exString = OiixInstantiateString.processString(
						errString, variables, values );

					// This exception is thrown inside the outer try, so the catch below takes it
					// as well. The failure then goes to stderr and deinstallAction returns
					// normally.
					OiilDeinstallException ex =
						new OiilDeinstallException(exName, exString, severity);

					throw ex;

				}
			}
		}
		catch (Exception e) // safety!
		{
			System.err.println("Unexpected error in reverting " +
				"permissions " + source );
			e.printStackTrace();
		}

		return;
	}


	// Overwritten for OiilAction
	public void saveAndInstallAction (Vector inputs,
		Vector outLogObjects, Vector outBackupObjects) 
		throws OiilActionException
	{
		// No backup objects are written, so within this class only deinstallAction can restore the
		// saved mode.
		return;
	}

	// Overwritten for OiilAction
	public void saveAndDeinstallAction (
		Vector inputs, 
		Vector inLogObjects, 
		Vector outLogObjects, 
		Vector outBackupObjects
		) throws OiilDeinstallException
	{
		return;
	}

	// Overwritten for OiilAction
	public void undoInstallAction (Vector inputs, 
		Vector inLogObjects, 
		Vector inBackupObjects ) 
		throws OiilUndoException
	{
		return;
	}

	// Overwritten for OiilAction
	public void undoDeinstallAction (Vector inputs, 
		Vector inLogObjects, 
		Vector inBackupObjects,
		Vector outLogObjects ) 
		throws OiilUndoException
	{
		return;    
	}

	// Overwritten for OiilAction
	public void commitInstallAction (Vector inputs, 
		Vector inLogObjects,
		Vector inBackupObjects,
		Vector outLogObjects ) 
		throws OiilCommitException
	{
		return;
	}

	// Overwritten for OiilAction
	public void commitDeinstallAction( Vector inputs, 
		Vector inLogObjects,
		Vector inBackupObjects ) 
		throws OiilCommitException
	{
		return;
	}

	// macro to get object without having to type cast downstream
	Object retItem( Vector inputs, String param )
	{
		// A position of -1 means no element carries that name, so the caller gets null and must
		// check it.
		int pos = OiixVectorOps.vectIndexOf( inputs, param );
		if (pos==-1)
			return null;

		OiilActionInputElement aie = 
			(OiilActionInputElement) inputs.elementAt(pos);

		// Returns the value stored under the name without a type check; each caller casts it to
		// the type it expects.
		return aie.getObject();
	}

	/**
	 * Builds a severity-1 exception whose text fills %source%, %permissions% and %error% from the
	 * three arguments, in that order.
	 */
	OiilActionException formChangePermissionsException(
		String source, String permissions, String errorString)
	{
		int severity = 1;
		String[] variables = new String[3] ;
		String[] values = new String[3] ;

		variables[0] = "%source%";
		values[0]    = source;

		variables[1] = "%permissions%";
		values[1]    = permissions;

		variables[2] = "%error%";
		values[2]    = errorString;

		String exName = "ChangePermissionsException";
		String exceptionString = 
			OiActionGeneralRes.getString( "ChangePermissionsException_desc" );

		String exString = OiixInstantiateString.processString( exceptionString,
			variables, values );
		return new OiilActionException(exName, exString, severity);
	}
}
