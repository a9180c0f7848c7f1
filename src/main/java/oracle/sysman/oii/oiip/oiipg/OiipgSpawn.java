package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;

public class OiipgSpawn
{
  // known error messages, used to detect a failed command
  String m_errMsg[];
  /**
   * Must equal the length of m_errMsg, since checkForErr loops up to this count.
   */
  private int    m_numKnownErr = 4; // number of known error messages
  private  static String key = "HKEY_LOCAL_MACHINE", 
                        subKey = "SOFTWARE\\Classes";

  private	String S_EXTN_HTM = ".htm";
  private	String S_EXTN_HTML = ".html";
  private	String S_EXTN_TXT = ".txt";
  private	String S_MOZILLA = "mozilla";
  private	String S_NETSCAPE = "netscape";
  private	String S_VIM = "vim";

  public OiipgSpawn()
  {
    // load the known error messages
    m_errMsg = new String[m_numKnownErr];
    m_errMsg[0] = OiixResourceBundle.getString( "S_ERR_SPAWN_CMD" );
    m_errMsg[1] = OiixResourceBundle.getString( "S_ERR_SPAWN_PATH" );
    m_errMsg[2] = OiixResourceBundle.getString( "S_ERR_SPAWN_DIR" );
    m_errMsg[3] = OiixResourceBundle.getString( "S_ERR_SPAWN_EXE" );
  }


  /**
   * If we have the filename of an file , then be able to find out
   * if there is any program associated ( thr doc editor usually )
   * associated and so on. Only usefull for windows.
   */
  public static String  getAssociatedCommand( String sFileName )
    throws  OiilNativeException
  {
    // depending on the current platform
    // acquire the associated command string
    int  curPlatId    = OiixPlatform.getCurrentPlatform();
    int  curPlatGroup = OiixPlatform.getPlatGroup( curPlatId );

    String sCommand = sFileName;

    switch ( curPlatGroup )
    {
      case OiixPlatform.MS_PLATS:
	 switch( curPlatId )
         {
           case OiixPlatform.WINDOWS_98:
           case OiixPlatform.WINDOWS_64:
           case OiixPlatform.WINDOWS_AMD64:
           case OiixPlatform.WINDOWS_95:
           case OiixPlatform.WINDOWS_NT:
                   // The extension is taken from the last dot onward, so a trailing quote on a
                   // quoted path is trimmed off before the registry lookup. A name without a dot
                   // is returned unchanged.
                   int lastIndex = sFileName.lastIndexOf( "." );
                   if ( lastIndex != -1 )
                   {
                     // 1. get the extension
                     String sExt  = sFileName.substring( lastIndex , sFileName.length() );
                     sExt = sExt.trim();
                     if ( sExt.endsWith( "\"") )
                     {
                        sExt = sExt.substring( 0 , sExt.length() - 1 );
                        sExt = sExt.trim();
                     }

                     // 2. use the extension to get the name of the app (ext class). 
                     String sValue = OiipwWin32NativeCalls.RegGetValue( key , subKey + "\\" + sExt  , "" );
                     if ( sValue != null )
                     {
                        // 3. use the extension and the name of the class to get the command string.
                        sCommand = OiipwWin32NativeCalls.RegGetValue( key , subKey + "\\" + sValue + 
                                                                   "\\shell\\open\\command" , "" );

                        if ( sCommand != null )
                        {
       			     // If either registry lookup returns null, sCommand is returned as null rather
       			     // than as the file name.
       			     sCommand = OiipwWin32NativeCalls.expandEnvironmentStrings( sCommand );

 			     // When the registry command has no %1 placeholder, the file name is appended.
 			     // Otherwise the quoted form "%1" is replaced first so that its quotes are
 			     // consumed, and the bare %1 after that.
 			     if ( sCommand.indexOf( "\"%1\"" ) == -1  &&  sCommand.indexOf( "%1") == -1 )
                                sCommand = sCommand + " " + sFileName;
                             else
                             {
  		                sCommand = OiixFunctionOps.replaceStr( sCommand , "\"%1\"" , sFileName);
  		                sCommand = OiixFunctionOps.replaceStr( sCommand , "%1"     , sFileName);
                             }

                        }
                     }
                   }

                   break;
	 }
         break;
    }

    return  sCommand;
  }


  /**
   * modify the input command line for spawning on NT if necessary
   */
  public String  modifyCmdLine( String cmdLine )
  {
    String retLine = cmdLine;

    int npgId  = OiixPlatform.getCurrentPlatform();
    int npgCat = OiixPlatform.getPlatGroup( npgId );

    // Platforms 50 and 615 use command /c, while 208, 233 and 912 use cmd /c. Other platform IDs
    // in group -3 return the line untouched, and so do groups other than -3.
    String shellCmd = "cmd /c ";
 
    switch ( npgCat )
    {
      case OiixPlatform.MS_PLATS:
		   switch( npgId )
		   {
		     case OiixPlatform.WINDOWS_98:
		     case OiixPlatform.WINDOWS_95:
			  shellCmd = "command /c ";
			  break;
                     case OiixPlatform.WINDOWS_64:
                     case OiixPlatform.WINDOWS_AMD64:
                     case OiixPlatform.WINDOWS_NT:
                          break;

		     default:
			  return retLine;
		   } 
                   cmdLine = cmdLine.trim();
                   // One pair of enclosing quotes is removed before the shell prefix is added. For
                   // example, "\"x.exe a\"" becomes "cmd /c x.exe a".
                   if ( cmdLine.startsWith("\"") && cmdLine.endsWith("\""))
                   {
		    cmdLine = cmdLine.substring( 1 , cmdLine.length()  -1 );
		    cmdLine = cmdLine.trim();
		   }
                   retLine = shellCmd + cmdLine; 
		   break;
    }

    return retLine;
  }


  /**
   * this function will perform SPAWNVP or equivalent functionality
   * depending on what platform we happen to be active on...
   */
  public void asyncExec( String cmdLine )
      throws IOException
  {
    // depending on the current platform
    // dispatch work properly to execute the operation .. cmd shell execution

    int npgId  = OiixPlatform.getCurrentPlatform();
    int npgCat = OiixPlatform.getPlatGroup( npgId );

    // do not block
    switch ( npgCat )
    {
      case OiixPlatform.MS_PLATS:
           OiipwWin32NativeCalls.asyncExec( cmdLine );
           break;
      case OiixPlatform.UNIX:
           try
           {
             new OiixSpawner().execute( cmdLine ); 
           }
           catch( OiixSpawnException se )
           {
             throw new IOException( se.getMessage() );
           }
           break;
    }
  }

   // checks whether the given output starts with one of the known error messages
   public boolean checkForErr( String input )
   {
     for( int i = 0; i < m_numKnownErr; i++ )
     {
       // Compares the first 30 characters without regard to case. If either string is shorter than
       // 30 characters regionMatches returns false, so short messages or short input never match.
       if( m_errMsg[i].regionMatches( true, 0, input, 0, 30 ) )
         return true;
     }
     return false;
   }

   public String getFileViewer( String sFileName)
   {
      // Returns null for extensions or platform IDs that are not listed, and then no viewer is
      // chosen.
      String sViewer = null;

      int  curPlatId    = OiixPlatform.getCurrentPlatform();

      // depending on the current platform
      // pick a viewer for html and text files

		if (sFileName.endsWith (S_EXTN_HTM) || sFileName.endsWith (S_EXTN_HTML))
		{
			switch (curPlatId)
			{
				case OiixPlatform.SOLARIS_SPARC64:
				case OiixPlatform.SOLARIS_INTEL:
				case OiixPlatform.SOLARIS_INTEL64:
				case OiixPlatform.SOLARIS:
					sViewer = S_NETSCAPE;
					break;
				case OiixPlatform.LINUX:
				case OiixPlatform.LINUX_IA64:
				case OiixPlatform.LINUX_S390_64:
				case OiixPlatform.LINUX_S390:
				case OiixPlatform.LINUX_AMD64:
					sViewer = S_MOZILLA;
					break;
		  	}
		}
		else if (sFileName.endsWith (S_EXTN_TXT))
		{
		  	switch (curPlatId)
		    {
		      case OiixPlatform.SOLARIS_SPARC64:
		      case OiixPlatform.LINUX:
		      case OiixPlatform.LINUX_IA64:
		      case OiixPlatform.SOLARIS_INTEL:
		      case OiixPlatform.LINUX_S390_64:
		      case OiixPlatform.LINUX_S390:
		      case OiixPlatform.LINUX_AMD64:
		      case OiixPlatform.SOLARIS_INTEL64:
		      case OiixPlatform.SOLARIS:
			  sViewer = S_VIM;
			  break;
		  }
		}
		return sViewer;
  }
}
