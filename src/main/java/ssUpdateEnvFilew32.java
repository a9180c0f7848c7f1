import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;

/**
 * Rewrites a batch environment file so one variable is set by a single SET line at its end, with a
 * value appended, prepended, replacing or removed; all other lines are kept in order.
 */
public class ssUpdateEnvFilew32
{
  /*
   * Constructor. Initializes the Environment File Location.
   */
  public ssUpdateEnvFilew32(String sEnvFileLocation)
  {
    m_sEnvFileLocation = sEnvFileLocation;
    // get the Newline Type for this platform
    m_sNewLineChar = System.getProperty("line.separator");
  }

  /*
   * Updates the Environment with the new Variable and Value and Type.
   */
  public String updateEnvVar( String sVarName, 
                              String sValue, 
                              boolean bAppend, 
                              boolean bReplace )
    throws FileNotFoundException, IOException,  OiilActionException
  {
    // The four-argument form never removes.
    return updateEnvVar(sVarName,sValue,bAppend,bReplace,false);
  }

  /**
   * Returns the text written after "=", or "" when removing or when an append or prepend value is
   * empty; that empty case returns before the file is touched.
   */
  public String updateEnvVar( String sVarName, 
                              String sValue, 
                              boolean bAppend, 
                              boolean bReplace,
                              boolean bRemove )
    throws FileNotFoundException, IOException,  OiilActionException
  {
    String changedValue = "";
    // The vectors are fields, so every call starts by emptying them.
    m_vOtherLines.removeAllElements();
    m_vVarLines.removeAllElements();
    // A value with a space is quoted before both the search and the write, e.g. C:\Program Files
    // becomes "C:\Program Files".
    if(sValue.indexOf(" ")!=-1)
            sValue = "\"" + sValue + "\"";
    
    // read the existing lines, dropping the value from the variable's lines
    boolean bVarPresent = false;
    try
    {
      // The variable's lines lose sValue; they are dropped when nothing else remains or bReplace
      // is set.
      bVarPresent = isVarPresent(sVarName,sValue,bReplace,bRemove);
    }
    catch (FileNotFoundException e)
    {
      // A missing file counts as empty; writeEnvFile then creates it.
      bVarPresent = false;
    }
    if(!bRemove)
    {
      // add the variable
      String normEntry = "\"%"+sVarName+"%\"";
      // normEntry is the quoted reference to the variable's earlier value, e.g. "%PATH%" in quotes
      // for PATH.
      String finalEntry = "";

      // Append gives reference, then value, e.g. "%PATH%";C:\bin with the reference quoted.
      if(bAppend)
      {
        sValue=sValue.trim();
        if(sValue.length()==0)
          return changedValue; //nothing to append
        // normEntry always ends with a quote, never ';', so the delimiter is always inserted.
        if(!normEntry.endsWith(m_sDelimiter) && sValue.length()>0 && normEntry.length()>0)
          normEntry+=m_sDelimiter;
        finalEntry = normEntry +   sValue;
      }
      else if (bReplace)
      {
        // Replace writes the value alone, untrimmed and even when empty.
        finalEntry = sValue;
      }
      else
      {
        // Otherwise the value is prepended, e.g. C:\bin;"%PATH%" with the reference quoted.
        sValue=sValue.trim();
        if(sValue.length()==0)
          return changedValue; //nothing to append
        if(!sValue.endsWith(m_sDelimiter) && sValue.length()>0 && normEntry.length()>0)
          sValue+=m_sDelimiter;
        finalEntry = sValue + normEntry;
      }
      
      changedValue = finalEntry;

      // The returned value leaves out the "SET name=" prefix that the file line gets.
      finalEntry = "SET " + sVarName + "=" + finalEntry;
      debug("Final Final Entry " + finalEntry);

      // the expanded length of the line must stay below 1023.
      if (getValueLength(finalEntry) >= 1023)
      {
        // A length of 1023 or more stops the update before anything is written.
        String exName = "ValueTooLongException";
        String exString = OiActionGeneralRes.getString("ValueTooLongException_desc");
        String[] sObjs = new String[] { sVarName, "1023" };
        exString = MessageFormat.format(exString, sObjs);
        throw new OiilActionException (exName, exString);     
      }
  
      // else add the value to the variable vector
      m_vVarLines.addElement(finalEntry);
    }
    
    // call a function of writing this to the file
    writeEnvFile();
    
    return changedValue;
    
  }

  /*
   * Remove Entry From Mainstr
   */
  public String removeEntry(String mainStr,String newStr)
  {
    // determine whether the maintr ends with a ;
    String sOrigStr = mainStr = mainStr.trim();
    // Removes the first ';'-terminated copy of newStr that starts mainStr or follows ';' or '=',
    // ignoring case; e.g. "SET P=a;b;c" less "b" gives "SET P=a;c".
    if(mainStr.length()==0) return ("");
    newStr = newStr.trim();
    // An empty entry leaves the trimmed string unchanged.
    if(newStr.length()==0) return (mainStr);
    boolean bRetain = true;
    // A ';' is added so the last entry matches too; it is taken off again at the end when the
    // input had none.
    if(!mainStr.endsWith(";"))
    {
      bRetain = false;
      mainStr+=";";
    }
    if(!newStr.endsWith(";"))
      newStr+=";";
    // Case is ignored only for matching; the result keeps the original case.
    String tempMainStr = mainStr.toLowerCase();
    String tempNewStr = newStr.toLowerCase();
    int foundPos = tempMainStr.indexOf(tempNewStr);
    // an entry starts after a ';' or the '=' of a SET line
    while(foundPos>0 && ";=".indexOf(tempMainStr.charAt(foundPos-1))==-1)
      foundPos = tempMainStr.indexOf(tempNewStr, foundPos+1);
    
    // With no accepted match, mainStr is returned trimmed and with any ';' added above.
    if(foundPos==-1) return mainStr;
    
    String firstHalf = mainStr.substring(0,foundPos);
    String secondHalf = mainStr.substring(foundPos+newStr.length(),mainStr.length());
    sOrigStr = firstHalf+secondHalf;   
    if(!bRetain)
    {
      if(sOrigStr.endsWith(";")) 
        sOrigStr=sOrigStr.substring(0,sOrigStr.length()-1);
    }
    return sOrigStr;
  }
  /*
   * Writes the Vectors into the File.
   * 
   * Creates a tmp file as envFileLocation+1
   * 
   */
  private String writeEnvFile() throws FileNotFoundException, IOException
  {
    
    // Writes the kept lines and then the SET line to a new file, backs up the current file, moves
    // the new one into place, and returns the backup's path.
    File tmpFile = null;
    int runCount = 1;
    String tmpFileLocation = null;
    
    // The first free name of the form location1, location2 and so on is used, e.g. env.bat1.
    do
    {
      tmpFileLocation = m_sEnvFileLocation + runCount; 
      tmpFile = new File(tmpFileLocation);
      runCount++;
    }while (tmpFile.exists());

    //create the new File
    FileWriter fWriter = null;
    BufferedWriter bWriter = null;
    try
    {
      // FileWriter writes in the platform's default encoding.
      fWriter = new FileWriter( tmpFile );
      bWriter = new BufferedWriter( fWriter );
      
      // first copy all the elements from m_vOtherLines to the tmpFile
      int size = m_vOtherLines.size();
      for ( int index = 0; index < size; index++)
      {
        // first get the String from the line
        String s = (String)m_vOtherLines.elementAt(index);
        s=s+m_sNewLineChar;
        bWriter.write(s);
      }
      // finally write the element at index 0 from the m_vVarLines to the
      // tmp File
      if(m_vVarLines.size()>0)
      {
        // Only the first variable line is written; updateEnvVar adds at most one.
        String finalLine = (String)m_vVarLines.elementAt(0);
        finalLine = finalLine+m_sNewLineChar;
        bWriter.write(finalLine);
      }
    }
    finally
    {
      if (bWriter != null) bWriter.close();
      if (fWriter != null) fWriter.close();
    }
    
    
    File backFile = null;
    String backFileLocation = null;
    runCount = 0;
    // Backups are named location.old0, .old1 and so on with the first unused number, so no earlier
    // backup is overwritten.
    do
    {
      backFileLocation = m_sEnvFileLocation + ".old" + runCount;
      backFile = new File(backFileLocation);
      runCount++;
    }while (backFile.exists());
    
    // rename the current file to the back up file
    if (new File(m_sEnvFileLocation).exists())
      myRenameTo(m_sEnvFileLocation,backFileLocation);
       
    // rename the tmpFile to the m_sEnvFileLocation
    myRenameTo(tmpFileLocation,m_sEnvFileLocation);
    // finally return the back up file
    return backFileLocation;
  }
  
  /**
   * Loads the file into m_vOtherLines, taking sValue out of the lines that set sVarName; returns
   * true when such a line is kept. A missing file throws FileNotFoundException.
   */
  private boolean isVarPresent(String sVarName,String sValue, boolean bReplace,boolean bRemove)
  throws FileNotFoundException, IOException
  {

    // the variable will be found from the first to ="
    // need to read one line at a time, and read till
    // do until end of the file
    
    boolean bRet = false;

    FileReader fReader = null;
    BufferedReader bReader = null;
    IOException throwIE = null;
    try
    {
      fReader = new FileReader( m_sEnvFileLocation );
      bReader = new BufferedReader( fReader, 1024 );
      Vector vTempVect = new Vector();
      
      // make sVarName uppercase for searching
      sVarName = sVarName.toUpperCase();
     
      // keeps track of whether a line should be added to m_vOtherLines
      // vector or not.
      boolean bDoNotAdd = false;
      
      do
      {
        // Reset for every line; only a line of the variable can set it.
        bDoNotAdd = false;
        // read each line
        String envFileLine = bReader.readLine();
        
        // stop at the end of the file
        if ( envFileLine == null )
          break;
        
        // else print the line
        debug( envFileLine );

        // first get a copy of the line tobe checked
        // trimmed and converted to uppercase.
        envFileLine = envFileLine.trim();
        // Matching uses an upper-cased copy without a leading "@" or "SET "; the line kept is the
        // trimmed original, so "@set Path = x" matches PATH.
        String upperEnvFileLine = envFileLine.toUpperCase();

        // if the line starts with a @ then get rid of it.
        String at = "@";
        if ( upperEnvFileLine.startsWith(at) )
        {
          upperEnvFileLine = upperEnvFileLine.substring( 
                at.length(), upperEnvFileLine.length());
          upperEnvFileLine = upperEnvFileLine.trim();
        }
        
        // if the line starts with set, then get rid of it
        String set = "SET ";
        if ( upperEnvFileLine.startsWith( set ) )
        {
          upperEnvFileLine = upperEnvFileLine.substring( 
                set.length(), upperEnvFileLine.length());
          upperEnvFileLine = upperEnvFileLine.trim();
        }
        
        // The name must be followed, after blanks, by "=", so a PATHEXT line does not match PATH.
        if ( upperEnvFileLine.startsWith( sVarName ) &&
             upperEnvFileLine.substring( sVarName.length() ).trim().startsWith( "=" ) )
        {
          // check if the value of the line contains the Value in the vec
          String valString = upperEnvFileLine.substring( 
                sVarName.length(), upperEnvFileLine.length() );
          
          // replace any "=" with a blank
          valString = valString.replace( '=', ' ' );
          
          // trim the resulting value
          valString = valString.trim();
          
          // take the value out of the line and of the value string
          envFileLine = removeEntry(envFileLine,sValue);
          // This copy is upper case with every '=' blanked; it only decides what is left, while
          // the kept line keeps its case.
          valString = removeEntry(valString, sValue);

          valString = valString.trim();
          
          // A line left with only ';', nothing, or the variable's own reference, quoted or not,
          // with or without ';', is dropped, as a new SET line replaces it.
          if( valString.equals( m_sDelimiter ) )
          {
            bDoNotAdd = true;
          }
          if( valString.equals( "" ) )
          {
            bDoNotAdd = true;
          }
          String sExistVar; 
          sExistVar = "\"%"+sVarName+"%\""+m_sDelimiter;
          if(valString.equals(sExistVar))
          {
            bDoNotAdd = true;
          }
          sExistVar = "\"%"+sVarName+"%\"";
          if(valString.equals(sExistVar))
          {
            bDoNotAdd = true;
          }
          sExistVar = "%"+sVarName+"%"+m_sDelimiter;
          if(valString.equals(sExistVar))
          {
            bDoNotAdd = true;
          }
          sExistVar = "%"+sVarName+"%";
          if(valString.equals(sExistVar))
          {
            bDoNotAdd = true;
          }
          
          // With bReplace every line of the variable is dropped.
          if(bReplace)
          {
            bDoNotAdd = true;
          }
          // bRet is true only when a line of the variable with other entries is kept.
          if(!bDoNotAdd)
            bRet = true;
        }
        // Lines of other variables and all other text are kept, trimmed.
        if(!bDoNotAdd)
          m_vOtherLines.addElement( envFileLine );
      }while( true );

      return bRet;
    }
    catch ( FileNotFoundException ie )
    {
      // Held so it is rethrown after the readers are closed.
      throwIE = ie;
    }
    catch ( IOException ie )
    {
      throwIE = ie;
    }
    finally
    {
      try
      {
        if (bReader != null) bReader.close();
        if (fReader != null) fReader.close();
      }
      catch (Exception e){}     /* ignore close exception */
    }

    if(throwIE != null)
      throw throwIE;
    return bRet;
  }

  private int getValueLength(String sValue)
  {
    // An empty string counts 0.
    if (sValue.equals(""))
      return 0;
    int nFirstIndex = 0;
    int nLastIndex = 0;
    int nLength = sValue.length();

    // variable references are enclosed in '%' characters; count their
    // current values instead of the references
    nFirstIndex = sValue.indexOf('%');
    while (nFirstIndex!=-1)
    {
      // An unpaired '%' ends the count with the length computed so far.
      nLastIndex = sValue.indexOf('%', nFirstIndex+1);

      // if nLastIndex is -1 then return the nLength
      if(nLastIndex == -1)
        return nLength;

      String sVar = sValue.substring(nFirstIndex+1, nLastIndex);

      String sCurVal = OiixEnvironmentOps.getEnv(sVar);

      int nValLength = sCurVal.length();
      // Each reference adds the current value's length less the distance between its two '%'; e.g.
      // "SET A=%B%;x" (11 chars) with B 10 long gives 11 + 10 - 2 = 19.
      nLength = nLength + nValLength - (nLastIndex - nFirstIndex);

      // The search resumes after the closing '%', so "%A%%B%" counts both A and B.
      nFirstIndex =sValue.indexOf('%', nLastIndex+1);
    }
    
    return nLength;
  }
  
  private void debug(String s)
  {
    // s_bDebug is a false constant, so nothing is printed.
    if(s_bDebug)
      System.out.println(s);
  }
  
  private void myRenameTo(String sourceFile, String destFile) throws IOException
  {
    // Copies line by line and deletes the source instead of renaming; line endings become the
    // platform's and a final newline is always written.
    FileInputStream inStream = new FileInputStream(new File(sourceFile));
    InputStreamReader insReader = new InputStreamReader(inStream);
    BufferedReader  rdr = new BufferedReader(insReader);

    FileOutputStream outStream = new FileOutputStream(new File(destFile));
    OutputStreamWriter outWriter = new OutputStreamWriter(outStream);
    PrintWriter wrtr = new PrintWriter(outWriter,true);

    int lineCnt = 0;
    lineCnt = 0;

    String line;
    while ((line = rdr.readLine()) != null)
    {
      wrtr.println(line);
      lineCnt ++;
    }

    // The writer flushes after every line, so closing the raw streams loses no text.
    inStream.close();
    outStream.close();
    // PrintWriter does not throw on write errors, so checkError reports them; on error the source
    // file is kept.
    if (wrtr.checkError())
      throw new IOException(destFile);

    File f = new File(sourceFile);
    f.delete(); 
  }

  /**
   * Test entry point: args are the value and "true" or not for append, replace and remove, applied
   * to PATH in a fixed file; fewer than four args throws, which is printed.
   */
  public static void main(String args[])
  {
    try
    {
      boolean bAppend = false;
      boolean bReplace = false;
      boolean bRemove = false;

      if(args[1].equals("true"))
        bAppend = true;

      if(args[2].equals("true"))
        bReplace = true;

      if(args[3].equals("true"))
        bRemove = true;
      
      ssUpdateEnvFilew32 envFile = new ssUpdateEnvFilew32("c:\\temp\\test.bat");
      envFile.updateEnvVar("PATH",args[0],bAppend,bReplace,bRemove);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /*
   * Private attributes.
   */
   
  // Location of the environment file.
  private String m_sEnvFileLocation;
  
  // debug print lines
  private static final boolean s_bDebug = false;
  
  // Holds lines which are not to be changed
  Vector m_vOtherLines = new Vector();
  
  // Holds lines containing variables 
  Vector m_vVarLines = new Vector();

  // delimiter between path entries
  String m_sDelimiter = ";";

  /**
   * The platform line separator, ending every line writeEnvFile writes.
   */
  String m_sNewLineChar;


}
