package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Vector;

/**
 * OiixPathOps utility class provides convenience methods to ensure the correctness of 
 * path related operations across different platforms.
 *
 *
 */
public class OiixPathOps
{
  public final static int ROUND = 0;
  public final static int CEIL = 1;
  public final static int FLOOR = 2;
  public final static char standardSeparatorChar = '/';
  
  /**
   * Maps each path string exactly as given to its canonical form. The cache is never invalidated
   * except by dispose(), so a symbolic link that changes after its first lookup keeps returning
   * the old target.
   */
  private static HashMap s_oCanonicalPathCache = null;

  
  private static String cacheCanonicalPath(String sPath, String sCanonicalPath)
  {
	if(s_oCanonicalPathCache == null)
	{
		s_oCanonicalPathCache = new HashMap<String, String>();
	}	
	s_oCanonicalPathCache.put(sPath, sCanonicalPath);	
	
	return sCanonicalPath;
  }
  
  /**
   * Drops the whole cache; the next lookup builds a new map.
   */
  public static void dispose()
  {
	s_oCanonicalPathCache = null;
  }
  
  private static String getCanonicalPathFromCache(String sPath)
  {
	  if(s_oCanonicalPathCache != null)
	  {
		  return (String) s_oCanonicalPathCache.get(sPath);
	  }
	  else
	  {
		  return null;
	  }	
  }

  private static String getCanonicalPathImpl( String sPath )
     throws IOException
  {
      // A null result means a cache miss, so a path is resolved through the file system only once
      // until dispose() is called.
      String sCanonicalPath = getCanonicalPathFromCache(sPath);
      if(sCanonicalPath == null )
      {
	      File oFile = new File(sPath );
              // resolve aliasing problems when file path passed in has softlink
	      sCanonicalPath = oFile.getCanonicalPath();
	      cacheCanonicalPath(sPath, sCanonicalPath);	  
      }  

      return sCanonicalPath;
  }
  
  // use this method where we want path only to be has symbolic links resolved and cleaned up path 
  // for the '..' references.
  public static String getFileCanonicalPath( String sPath )
     throws IOException
  {
    return getCanonicalPathImpl(sPath);
  }
  
  /**
   * getStandardForm method converts the path given to OII standard format which is "/".
   * It is used to display the paths in OII to the user and also in log file.
   * 
   * @param nativePath String
   * @return String The path in "/" form
   */
   public static String getStandardForm(String nativePath)
   {
     return nativePath.replace(File.separatorChar, standardSeparatorChar);
   }

  /**
   * getNativeForm method converts the path given to Native form which is  distinct for each platform.
   * It is used to generate canonical path, and when the path is passed to system commands etc.
   * OII needs the separator to be in this form.
   * 
   * @param stdPath String
   * @return String The path in platform dependent native form.
   */
   public static String getNativeForm(String stdPath)
   {

     String retPath=null;

     // Http locations are returned unchanged so that the slashes in the URL are kept.
     boolean loc_IsHttp = OiixPathOps.isHttpLocation(stdPath);
     
    
    if (loc_IsHttp)
    {
       retPath = stdPath; 
    }
    else
    {
	   retPath = stdPath.replace(standardSeparatorChar,File.separatorChar);
    }
   return retPath;
   }

  /**
   * getCanonicalPath method converts the path given to it to canonical form.
   * 
   * @param path String A path
   * @return canonical Path String A path
   */
  public static String getCanonicalPath( String path )
     throws IOException
  {
   
    String natPath = getNativeForm(path);

    return getStandardForm(getCanonicalPathImpl(natPath));
  }

  /**
   * TODO: Change this method to throw IOException instead
   *
   * getStandardCanonicalPath method converts the path given to it to canonical form and
   * returns in the standard format.
   * 
   * @param path String A path
   * @return canonical Path String A path
   */
  public static String getStandardCanonicalPath( String path )
  {
    return getStandardForm(getNativeCanonicalPath(path));    
  }
  
  /**
   * getNativeCanonicalPath method converts the path given to it to canonical form and
   * returns in the native format.
   *
   * TODO: Change this method to throw IOException instead
   *
   * @param path String A path
   * @return canonical native form Path String A path
   */
  public static String getNativeCanonicalPath( String path )
  {
    // On an IOException the input path is returned as given, only switched to native separators,
    // instead of failing.
    String sPath = "";
    try
    {
      File pathFil = new File(path);
      sPath = pathFil.getCanonicalPath();
    }
    catch(IOException e)
    {
      // stripped off thrown exception to keep backward compat with a lot of callers...
      sPath = path;
    }
    return getNativeForm(sPath);
  }

  /**
   * getAbsolutePath method converts the path given to it to absolute path.
   * 
   * @param path String A path
   * @return absolute Path String A path
   */
  public static String getAbsolutePath( String path )
  {
    String natPath = getNativeForm(path);
    File pathFil   = new File(natPath);
    return getStandardForm(pathFil.getAbsolutePath());
  }

  /**
   * unEscape method replaces the first occurrence of each special char
   * with its backslash escaped form.
   * 
   * @path  - input string
   * @return String - the modified String
   */
  public static String unEscape(String path)
  {
    String escapeChars[]    = {"\r", "\n", "\b", "\f","\t", "\'", "\""};
    String unescapeChars[]  = {"\\r", "\\n", "\\b", "\\f","\\t", "\\\'", "\\\""};

    int len = escapeChars.length;
    int pos;

    for (int i = 0; i < len; i++)
    {
     
        // Only the first occurrence of each character is escaped. For example "a\tb\tc" becomes
        // "a\\tb\tc", with the second tab left as it is.
        pos = path.indexOf(escapeChars[i]);
        if(pos != -1)
        {
          String firstHalf = path.substring(0,pos);
          String secondHalf = path.substring(pos+escapeChars[i].length(),path.length());
          path = firstHalf + unescapeChars[i] +secondHalf;
        }
    }
    return path;
  }


   //
   // This method will return unexpanded canonical path.
   // The difference being that it will resolve ('..') but
   // not symbolic links.
   // Also the returned path doesn't have any '.' or
   // unneeded '/' in it.
   // This is needed because we want to show the unexpanded value of the path
   // in the copy.log and summary page.
   // A '..' relative to a symbolic path is not same as '..' relative to an unsymbolic
   // path, this is why it's necessary not to resolve symbolic links.
   //
   public static String getUnexpandedCanonicalPath ( String path )
   {

      String aPath = path;

    boolean bhttp = true;
    boolean bUNCPath = false;
    if (!isHttpLocation(aPath))
    {



     // TODO: change this to native File call
     File f = new File(path);
     aPath = f.getAbsolutePath();
     if ( aPath.startsWith("\\\\") )
     {
      bUNCPath = true;
     }

        bhttp = false;

    }
    else {
        // strip the "http://" prefix
        aPath = aPath.substring(7);
    }

    // Backslashes are made forward slashes because resolveDotDot splits only on '/'.
    String str = resolveDotDot( aPath.replace('\\','/') );
      if ( bhttp == false )
      {
       str = str.replace('/',File.separatorChar);
       // Splitting drops empty segments, so the leading "\\" of a UNC path is lost. One backslash
       // is added here, and the second comes from the leading separator that resolveDotDot
       // restores.
       if ( bUNCPath )
          str = '\\' + str;
      }
      else {
          if (str.startsWith(File.separator))
              str = str.substring(1);
          str = "http://" + str;
      }

    return str;
     }
   //
   //
   // This method is there because it is no longer possible to
   // use File.getCanonicalPath for getting unexpanded canonical path.
   // The reason is that it also resolves the symbolic links
   // besides resolving all the '..' into valid value.
   //
   // NOTE: path resolution is done on the basis of string manipulation
   // only, the presence of sym links etc are not taken into account.
   // The real canonical path is only used to keep a leading or trailing separator.
   //
   private static String resolveDotDot ( String path  )
   {
      StringBuffer absPath = new StringBuffer(path);

      int len = absPath.length();
      Vector parts = new Vector();
      StringBuffer temp = new StringBuffer();
      for ( int i = 0; i < len; i++ )
      {
         char ch = absPath.charAt(i);
         if ( ch != '/')
                temp.append(ch);
         else
         {
                if ( temp.length() > 0)
                   parts.addElement(temp);
                temp = new StringBuffer();
         }
      }
      if ( temp.length() > 0)
         parts.addElement(temp);

      len = parts.size();
      StringBuffer finalStr = new StringBuffer();
      int skipNum = 0;
      // The segments are walked from last to first so that each ".." skips the nearest real
      // segment before it. For example "a/b/../c" gives "a/c". A surplus ".." at the root is
      // dropped.
      for ( int i = len-1; i >= 0; i-- )
      {
       StringBuffer part = (StringBuffer)parts.elementAt(i);
       String str = part.toString();

       if ( str.equals("..") )
       {
        skipNum++;
       }
       else
       {
        if ( skipNum > 0)
	  skipNum--;
        else if ( !str.equals(".") )
        {
	  if (finalStr.length() > 0 )
	     finalStr.insert(0, "/");
	  finalStr.insert(0,part);
        }
       }
      }

      // The file system is asked only whether the path starts or ends with a separator. If the
      // call fails, the string stays empty and no separator is added.
      File fl = new File(path);
      String realCanonicalPath="";
      try
      {
    	 realCanonicalPath = fl.getCanonicalPath();
      }
      catch (Exception e) {
      }
      if (realCanonicalPath.endsWith(""+File.separatorChar))
         finalStr.append("/");
      if (realCanonicalPath.startsWith(""+File.separatorChar))
         finalStr.insert(0,"/");

      return finalStr.toString();
   }

   /**
   * isHttpLocation
   *
   * It indicates whether the location that is passed in is HTTP location.
   * If the first 7 characters of the string are 'http://' then it is
   * an HTTP location.
   *
   * @return boolean
   * 		False - If the parameter is null/length() <= 7/first 7 chars doesn't equal 'http://'
   * 		True - otherwise
   */
   public static boolean isHttpLocation(String sourceRoot)
   {
		boolean bHttp = false;
		if (sourceRoot != null && sourceRoot.length() > 7 &&
        sourceRoot.substring(0,7).equalsIgnoreCase("http://"))
			bHttp = true;
		return bHttp;
   }

   /**
    * getParentDir
    *
    * Finds the parent of a 'Unix' like path
    * example:
    *   if path = '/home/abc' then
    *   OiixPathOps.getParentDir(path) will return '/home'
    *
    * @param path Input should be a string of the form given below.
    *
    *             '/a/b/c'  or '/a'
    *
    * @returns String This method returns the parent of the path passed.
    * 		If the path has only one component, it returns '/'.
    * 		If the path does not have '/', it returns null.
    * 		If the path ends with '/'
    *         '/a/b/c/'   or '/a/'
    *  	  It treats first / as a seperator and strips that and proceeds normally.
    */
   public static String getParentDir(String path)
   {
      path = getStandardForm(path);
      int pathLen = path.length();
      int lastSepPos;
      // The search starts at pathLen-2, so a trailing '/' is ignored. For example "/a/b/" returns
      // "/a". A path of length 0 or 1 starts the search at a negative index and returns null.
      lastSepPos = path.lastIndexOf(standardSeparatorChar,pathLen-2);

      if( lastSepPos != -1)
      {
         if(lastSepPos != 0)
         {
           return path.substring(0,lastSepPos);
         }
         else
		 {
           return "/";
		 }
      }

      return null;
   }

   /**
    * getFileName
    *
    * Finds the filename of a 'Unix' like path
    * example:
    *   if path = '/home/abc' then
    *   OiixPathOps.getFileName(path) will return 'abc'
    *
    * @param path Input should be a string of the form given below.
    *
    *             '/a/b/c'  or '/a'
    *
    * @returns String This method returns the filename of the path passed.
    *         If the path has only one component, it returns that component.
    *         If the path does not have '/', it returns the whole path.
    *         If the path ends with '/'
    *            '/a/b/c/'   or '/a/'
    *             the trailing '/' is kept in the returned name.
    */
   public static String getFileName(String path)
   {
      int pathLen = path.length();
      int lastSepPos;
      // The same pathLen-2 start means a trailing '/' stays in the result. For example "/a/b/"
      // returns "b/".
      lastSepPos = path.lastIndexOf(standardSeparatorChar,pathLen-2);
      return path.substring((lastSepPos+1));
   }

   /**
	 * OiixPathOps.directorify - adds a trailing slash if missing.
    *
    *
    *
    * @param path
    * @returns
    */
   public static String directorify(String path) {

		// Null and whitespace-only paths are returned unchanged, without a slash added.
		if (path == null || path.trim().equals(""))
			return path;

		// add on a trailing slash at the end if not there
		if (!path.endsWith("/")) {
			path = path + '/';
		}

		return path;
	}
   
  /**
   * OiixPathOps.concatPath - Returns the concatenated path of
	 * the directory and the filename. The directory name is
	 * 'directorified' for concatenation, i.e., the final '/'
	 * is added to the directory name if there is no '/' at
	 * the end. If there is a '/' at the beginning of the
	 * filename then it will be removed. The final thing is
	 * to concatenate the resulting directory name and filename.
	 *
	 *
	 * @param dir - full directory
	 * @param filename
	 * @returns full path including filename
   */
	public static String concatPath(String dir, String filename) {
		if (dir == null)
			return filename;

		if (filename == null) {
			return directorify(dir);
		}

		if (filename.length() > 0) {
			char firstChar = filename.charAt(0);
			// Only one leading separator is removed. For example concatPath("/x", "//y") gives
			// "/x//y".
			if (firstChar == '/' || firstChar == File.separatorChar) {
				filename = filename.substring(1);
			}
		}

		return directorify(dir) + filename;
	}
   
   
   /** getDiskSpaceString
	 * 	This method returns the disk space pased to in then units that are most representative
	 * of the size of the parameter.
	 * @param long parameter bytes that is assumed to be in units of bytes
	 * @return String representation of this disk space size.
   */
   public static String getDiskSpaceString(long bytes,int roundType)
   {
      String str = null;
      long numKB, numMBs;
      double numGBs;
      // The limits are binary: 1 KB is 1024 bytes and 1 MB is 1,048,576 bytes. With ROUND, 1536
      // bytes gives 2 KB and FLOOR gives 1 KB. Negative sizes get the "not available" text.
      double kb=(1024), meg=kb*kb, gb=meg*kb;
      if (bytes >= 0 && bytes < meg)
      {
         switch (roundType)
         {
            case ROUND:
               numKB = Math.round(bytes/kb);
               break;
            case CEIL:
               numKB = (long)Math.ceil(bytes/kb);
               break;
            case FLOOR:
               numKB = (long)Math.floor(bytes/kb);
               break;
            default:
               // Any unknown roundType truncates in the same way as FLOOR.
               numKB = (long)(bytes/kb);
               break;
         }
    	   str=OiixResourceBundle.getString( "S_KB");
         String[] strarr = new String[1];
         strarr[0] = ""+numKB;
         str = MessageFormat.format(str, strarr);
      }
      else 
      if (bytes >= meg && bytes < gb)
      {
         switch (roundType)
         {
            case ROUND:
               numMBs = Math.round(bytes/meg);
               break;
            case CEIL:
               numMBs = (long)Math.ceil(bytes/meg);
               break;
            case FLOOR:
               numMBs = (long)Math.floor(bytes/meg);
               break;
            default:
               numMBs = (long)(bytes/meg);
               break;
         }
			str=OiixResourceBundle.getString( "S_MB");
         String strarr[] = new String[1];
         strarr[0] = ""+numMBs;
			str=MessageFormat.format(str,strarr);
      }
      else
      if (bytes >= gb)
      {
         double temp = (double)bytes;
         numGBs = temp/gb;
         // keep at most two digits after the decimal point, without rounding
         String str1 = Double.toString(numGBs);
         int decimalIndex = str1.indexOf(".");
         if(decimalIndex != -1)
       	 {
	       int lastIndex = str1.length();
	       if ((decimalIndex + 3) <= str1.length())
	    	   lastIndex = decimalIndex + 3;
	       str1 = str1.substring(0, lastIndex);
       	 }
			str=OiixResourceBundle.getString( "S_GB");
         String strarr[] = new String[1];
         strarr[0] = ""+str1;
			str=MessageFormat.format(str,strarr);
      }
      else
  			str=OiixResourceBundle.getString( "S_NOT_AVAIL");
      return str;
   }
   
   /** stripQuotes
	 * 	This method strips off the leading and trailing double quotes
	 * of a path when both are present.
	 * 
	 * @param String possibly double quoted path, but returned without quotes.
	 * @return String representation of the path
   */
   public static String stripQuotes(String s)
   {
	   // A single '"' matches both startsWith and endsWith, so substring(1,0) would throw here.
	   if (s.startsWith("\"") && s.endsWith("\""))
	   {
		   s = s.substring(1,s.length() - 1);
	   }
	   return s;
   }
   
   
   /** replacePaths
	 * 	This method replaces parent directories according to the old and new slash form parents. For .e.g.,
	 * the path s:/a/aot10/stage and the vector of paths directly under it are passed to this and the
	 * running file system name is c:\s and the vector should be adjusted to be paths under c:\s.
	 * 
	 * @param Vector vPaths original vector of paths.
	 * @param String origPath parent original slash form of than running filesystem form.
	 * @param String subsPath native running file system form of the parent.
	 * @return Vector of tranformed paths with the substitute parent path.
   */
	public static Vector replacePaths(Vector vPaths, String origPath, String subsPath) {
		if(vPaths == null)
			return null;

		Vector newPaths = new Vector();		
		for(int i=0; i<vPaths.size(); i++) {			
			String path = (String)vPaths.elementAt(i);
			// Each path is rewritten through OiixFunctionOps.replaceStr with origPath and
			// subsPath. The result is a new Vector in the same order, and the input vector is not
			// modified.
			String newPath = OiixFunctionOps.replaceStr(path, origPath, subsPath);
		    newPaths.add(newPath);		    
		  }		 	
		return newPaths;
	}
}
