package oracle.sysman.oip.oipc.oipcc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

import oracle.sysman.oii.oiic.OiicISession;
import oracle.sysman.oii.oiic.OiicSessionContextBuilder;
import oracle.sysman.oii.oiic.OiicSessionProvider;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipck.OipckIBuilder;

/** Context Builder for the session check context. Session check context contains the 
 *  session variables defined in OiicSessionVarContext. This class encapsulates 
 *  session variables managed when processing session file.
 *
 * @see OiicSessionContextBuilder
 * @see OiicSessionVarContext
 * @see OiicSessionContextConstants
 *
 */
public class OipccPrereqContextBuilder extends OiicSessionContextBuilder implements OipckIBuilder
{

  /**
   * Null means no context file was given; build() then reuses the current session's context or
   * loads the packaged prereq_context.xml.
   */
  private             String       m_sContextFile;

  /** Jar name of jar containing this class */
  private static final String   PREREQ_PACKAGE_JAR_NAME = "com.oracle.cie.ora-installer_12.0.0.0.jar";

  /** Unqualified name of the context xml file within the package */
  private static final String   PREREQ_CONTEXT_FILE_NAME = "prereq_context.xml";
 

  /** Constructor
   *
   * @param sContextFile File name of the context file
   *
   * @efd.precondition Context file is xml file with required document structure, or null
   * @efd.postcondition GetBuilder() method returns a subsequently valid context builder
   */

  private OipccPrereqContextBuilder(final String sContextFile)
  {
    
    // A null file name leaves the field at its default null, which has the same effect as the
    // no-argument constructor.
    if (sContextFile != null)
    {
      m_sContextFile = sContextFile;
    }
    
  }

  /** Default Constructor */

  private OipccPrereqContextBuilder()
  {
    m_sContextFile = null;
  }

  /** Factory method to obtain the context builder
   *
   * @param sFileName File name of the prereq context file
   *
   * @efd.precondition Context file is xml file with required document structure, or null
   * @efd.postcondition Returns a subsequently valid OiicSessionBuilder
   */

  public static OipccPrereqContextBuilder getBuilder(final String sFileName)
  {
  
    /** Context builder to be returned */

    OipccPrereqContextBuilder oContextBuilder;

    // Both branches give the same result for null, since the file constructor also leaves the
    // field null.
    if(sFileName != null)
    {
      //Build builder to be used for building a context from a file
      oContextBuilder = new OipccPrereqContextBuilder(sFileName);
    }
    else
    {
      //Build full context builder
      oContextBuilder = new OipccPrereqContextBuilder();
    }
    return oContextBuilder;
  }

  /** Factory method to obtain the full context builder
   *
   * @efd.postcondition Returns a subsequently valid OiicSessionBuilder
   */

  public static OipccPrereqContextBuilder getBuilder()
  {
    return new OipccPrereqContextBuilder();
  }

  /** Factory method to construct the session context
   *
   * @param sInputFile Input file name for the session context.
   *
   * @efd.precondition              Context file is xml file with required document 
   *                                structure
   * @efd.postcondition             Session context is returned with xml data table 
   *                                containing session file values
   * @efd.exceptions                OiixException. OiixException indicates
   *                                that an error occurred during the creation
   *                                of the session variable context.
   *
   */

  public OipccPrereqSessionContext buildContext(final String sInputFile) throws OiixException
  {
    try
    {
      // The stream is handed on and never closed here. A missing file comes back wrapped in an
      // OiixException.
      FileInputStream  oInputStream = new FileInputStream(sInputFile);
      return buildContext(oInputStream);
    }
    catch (IOException ioe)
    {
      throw new OiixException(ioe);
    }
  }

  /** Factory method to construct the session context
   * @param oInputStream Input stream handle to the input stream from where
   *                     session context is read.
   *
   * @efd.precondition              Context file is xml file with required document 
   *                                structure
   * @efd.postcondition             Session context is returned with xml data table 
   *                                containing session file values
   * @efd.exceptions                OiixException. OiixException indicates
   *                                that an error occurred during the creation
   *                                of the session variable context.
   * @efd.exceptions                IOException.   IOException indicates
   *                                that an error occurred during the accessing
   *                                of the session context file.
   *
   */

  public OipccPrereqSessionContext buildContext(final InputStream oInputStream) throws OiixException, IOException 
  {
     // The context is created before the map because buildVariablesMap is given the context it
     // fills. The map is attached only after it is fully built.
     OipccPrereqSessionContext oContext = new OipccPrereqSessionContext();
     Map                            oVariablesMap = buildVariablesMap(oContext, oInputStream);
     oContext.setVariablesMap(oVariablesMap);

     return oContext;
  }

  protected String getSessionVarsJarLoc()
  {
        // Turns the class name into its resource path, e.g. a.b.C becomes "a/b/C.class", so the
        // class loader can show where the class was loaded from.
        String className = OipccPrereqContextBuilder.class.getName().replace('.', '/') + ".class";  //NOT NLS

        URL classResource = OipccPrereqContextBuilder.class.getClassLoader().getResource(className);

        String sSessionVarsJarLoc=null;

        // Only a class loaded from a jar has a jar file to find. In any other case the value stays
        // null and the installer-location fallback below is used.
        if (classResource.getProtocol().equals("jar"))                                             //NOT NLS
        {
            // The called getFile, returns in either native or with the file separator /

            sSessionVarsJarLoc = classResource.getFile();

            // A jar URL's file part looks like "file:/dir/x.jar!/a/b/C.class". Cutting at the last
            // "!" leaves "file:/dir/x.jar".
            int ind = sSessionVarsJarLoc.lastIndexOf("!");                                         //NOT NLS

            if (ind != -1)
            {
                sSessionVarsJarLoc = sSessionVarsJarLoc.substring(0, ind);
            }
            // URLDecoder would turn a literal '+' into a space. Encoding it first as %2B keeps a
            // '+' in a directory name intact.
            sSessionVarsJarLoc  = sSessionVarsJarLoc.replaceAll("\\+", "%2B");
            try
            {
                URL u  = new URL(URLDecoder.decode(sSessionVarsJarLoc,"UTF-8"));
                sSessionVarsJarLoc = u.getFile();
            }catch (Exception e)
            {
                // A decode or URL failure leaves the undecoded string in place, and the isFile
                // check below then decides whether to fall back.
                e.printStackTrace();
            }
        }

        // The fallback is used when no jar path was found, the path is empty, or it does not name
        // an existing file.
        if (sSessionVarsJarLoc == null || sSessionVarsJarLoc.length() < 1 || !new File(sSessionVarsJarLoc).isFile())
        {
            sSessionVarsJarLoc = System.getProperty("oracle.installer.oui_loc");     //NOT NLS
            // The oracle.installer.oui_loc property must be set here; trim() throws
            // NullPointerException if it is missing.
            sSessionVarsJarLoc = OiixPathOps.concatPath(sSessionVarsJarLoc.trim(), "/modules/" + PREREQ_PACKAGE_JAR_NAME);
        }

        sSessionVarsJarLoc = OiixPathOps.getNativeForm(sSessionVarsJarLoc);

        return sSessionVarsJarLoc;
    }


/**
 * An explicit context file always wins. Without one, the current session's context is reused; a
 * new context is read only if there is no such session or it has no context.
 */
@Override
public Object build()
{
    
    OiisVariableOwner oContext = null;
    
    //Determine if a session context is specified
    if(!isContextFileSpecified())
    {
      //If no context specified can we pick up a surrounding one?
      
      OiicISession oSession = OiicSessionProvider.getCurrentSession();
 
      //if so, use that
      if(oSession != null)
      {
        oContext = oSession.getContext();
      }
    }
    
    if(oContext != null)
    {
      return oContext;
    } 
    
    return createContext();
}

/** Creates context from file provided, or from system
 * 
 * @return OiisVariableOwner
 * 
 */

private OiisVariableOwner createContext()
{
  
  OiisVariableOwner oContext = null; 
  
    try
    {
        //As long as a context file is present
        if(isContextFileSpecified())
        {
          // Any failure is only printed, and createContext then returns null, so callers of
          // build() must expect null.
          oContext = buildContext(m_sContextFile);
        }
        else
        {
          String sJarLoc = getSessionVarsJarLoc();     
        
          OiixJarClassLoader oPrereqJarLoader = OiixJarClassLoader.createLoader(sJarLoc);
            
          // The context xml is read from inside the located jar itself, through a loader built for
          // that jar alone.
          InputStream oInputStream = oPrereqJarLoader.getLocalResourceAsStream(PREREQ_CONTEXT_FILE_NAME);
            
          oContext = buildContext(oInputStream);
            
        }
          
    }
    catch (OiixException  ioe)
    {
      ioe.printStackTrace();
    }
    catch (IOException  ioe)
    {
      ioe.printStackTrace();
    }
    
    return oContext;
  
}

/** Determines if context file is specified
 * 
 * @return Returns boolean. True if context file is available (e.g. not
 *         null)
 * 
 */


private boolean isContextFileSpecified()
{
  return (m_sContextFile != null);
}


  
}
