/*
 * Reads the prerequisite XML file into two results: entrypoints for generic and component-specific
 * checks, and disk-space homes with their components. parse resolves the name against a configured
 * location and opens it through ShiphomeJarLoader. It sets the inherited XPath state and then runs
 * startParsing, which walks the sections in order. Results are read with getData and
 * getDiskSpaceRequirements after parse; before that both return null. Any failure surfaces as a
 * ParseException.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import java.io.InputStream;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.as.install.engine.parsers.EngineDOMParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * PreRequisiteDataParser.java: The main parser class, which starts the parsing of the <b>preReqFile
 * </b> and returns the <b>DataStore </b> object containing the data extracted from the
 * PrereqConfig.xml file
 * 
 */
public class PreRequisiteDataParser extends EngineDOMParserHelper {
  
  // config file name ( config location + "/" + file name ) 
  private String              configFileName         = null;  

  // Object containing the data extracted from the prereqConfig.xml file
  private EntryPointDataStore entryPointDataStore = null;
  
  // diskSpaceRequirements data
  private DiskSpaceRequirements diskSpaceRequirements = null;

  /**
   * Creates an empty parser; nothing is read until parse is called.
   */
  public PreRequisiteDataParser() throws Exception {
  }

  /**
   * @see oracle.as.install.engine.parsers.EngineDOMParserHelper#parse()
   */
  @Override
  public void parse( String configFileName ) throws ParseException {
    try {
      // read the config.location from the configuration store, the location
      // set in the parameter is relative to this location.
      configFileName = ConfigurationStore.getInstance().getProperty( "oracle.install.engine.config.location" )
                       + "/" + configFileName;
      this.configFileName = configFileName;      
      logger.log( ODLLevel.INFO, "Begin parsing: " + configFileName );
      // Get the input stream
      InputStream inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream( 
configFileName );
      // inputSource, factory and xPath are inherited fields and are assigned here before
      // startParsing runs its inherited lookup helpers.
      inputSource = new InputSource( inputStream );

      // Initialize the parser factory
      factory = XPathFactory.newInstance();
      xPath = factory.newXPath();
      // Start parsing 
      startParsing();      
      logger.log( ODLLevel.INFO, "Finished parsing: " + configFileName );
    }
    catch ( Exception x ) {
      // Wraps every failure, including a missing property or resource, in a ParseException.
      throw new ParseException( x );
    }
  }

  private void startParsing() throws Exception {
    try {
      // A fresh store on each parse, so a second parse does not append to earlier entrypoints.
      entryPointDataStore = new EntryPointDataStore();

      // Return data variables
      Element document = null;
      NodeList entryPoints = null;

      // diskSpace variable
      NodeList homeInfoNodeList = null;
      NodeList compInfoNodeList = null;
      HomeInfo homeInfo = null;
      ComponentInfo compInfo = null;

      try {
        // 1. Get handle to the root element.
        document = getMatchingElement( "/" + PreRequisiteParserConstants.PRE_REQUISITE,
                                       XPathConstants.NODE );
      }
      catch ( Exception x ) {
        x.printStackTrace();
        // Replaces the root lookup error with a generic message after printing the original trace.
        throw new Exception( "Invalid preReqFile file" );
      }

      // 2. Get handle to the generic element.
      Element generic = getMatchingElement2( "//" + PreRequisiteParserConstants.GENERIC,
                                             document, XPathConstants.NODE );

      Node entryPointNode = null;
      if ( generic != null ) {
        // The path is built from the root, generic and entrypoint names; each match becomes an
        // EntryPoint in document order.
        entryPoints = getMatchingElementNL( "/" + PreRequisiteParserConstants.PRE_REQUISITE + "/"
                                            + PreRequisiteParserConstants.GENERIC + "/"
                                            + PreRequisiteParserConstants.ENTRY_POINT, generic,
                                            XPathConstants.NODESET );
        if ( entryPoints != null ) {
          for ( int i = 0; i < entryPoints.getLength(); i++ ) {
            entryPointNode = entryPoints.item( i );

            EntryPoint entryPoint = new EntryPoint();
            entryPoint.createEntryPoint( entryPointNode );
            entryPointDataStore.addGenericChecks( entryPoint );
          }
        }
      }

      // 3. Get handle to the component-specific element.
      Element componentSpecific = getMatchingElement2( "//" + PreRequisiteParserConstants.COMPONENT_SPECIFIC,
                                                       document, XPathConstants.NODE );
      if ( componentSpecific != null ) {
        entryPoints = getMatchingElementNL( 
"/" + PreRequisiteParserConstants.PRE_REQUISITE + "/" + 
PreRequisiteParserConstants.COMPONENT_SPECIFIC + "/" + PreRequisiteParserConstants.ENTRY_POINT, 
componentSpecific, XPathConstants.NODESET );

        if ( entryPoints != null ) {
          for ( int i = 0; i < entryPoints.getLength(); i++ ) {
            entryPointNode = entryPoints.item( i );

            EntryPoint entryPoint = new EntryPoint();
            entryPoint.createEntryPoint( entryPointNode );
            entryPointDataStore.addComponentChecks( entryPoint );
          }
        }

      }
      
      // 4. Get handle to the disk space requirement element
      Element diskSpaceReq = getMatchingElement2( "//" + PreRequisiteParserConstants.DISK_SPACE_REQUIREMENTS,
                                                       document, XPathConstants.NODE );
      
      // Without this element, diskSpaceRequirements keeps its earlier value, which is null on the
      // first parse.
      if ( diskSpaceReq != null ) 
      {
        // reset the disk space requirement
        diskSpaceRequirements = null;
        
        // allocate a new object 
        diskSpaceRequirements = new DiskSpaceRequirements();
        
        homeInfoNodeList = getMatchingElementNL( 
              "/" + PreRequisiteParserConstants.PRE_REQUISITE + "/" +
               PreRequisiteParserConstants.DISK_SPACE_REQUIREMENTS + "/" + 
               PreRequisiteParserConstants.HOME, diskSpaceReq, XPathConstants.NODESET );

        if ( homeInfoNodeList != null ) {
          for ( int i = 0; i < homeInfoNodeList.getLength(); i++ ) {
            Node homeInfoNode = homeInfoNodeList.item( i );
            homeInfo = new HomeInfo();
            homeInfo.createHomeInfo( homeInfoNode );
            
            // get the component paths.
            String attrib = "";
            try
            {
              
              String[] attributes = new String[] { PreRequisiteParserConstants.ID, 
                                                   homeInfo.getId() };
              // getMatchingString builds a suffix from the id attribute name and this home's id.
              // It is inserted after the home step so the query targets this home's component
              // children.
              attrib = getMatchingString( attributes );

               compInfoNodeList = getMatchingElementNL(
                  "/" + PreRequisiteParserConstants.PRE_REQUISITE + "/" + 
              PreRequisiteParserConstants.DISK_SPACE_REQUIREMENTS + "/" + 
                  PreRequisiteParserConstants.HOME + attrib + "/" + 
                  PreRequisiteParserConstants.COMPONENT, ( Element )homeInfoNodeList.item( i 
),
                                                   XPathConstants.NODESET );
              if ( compInfoNodeList != null ) 
              {
                for ( int j = 0; j < compInfoNodeList.getLength(); j++ ) 
                {
                  Node compInfoNode = compInfoNodeList.item( j );
                  compInfo = new ComponentInfo();
                  compInfo.createComponentInfo( compInfoNode );  
                  // add component to the homeInfo
                  homeInfo.addComponentInfo( compInfo );
                }
              }
            }
            catch ( Exception e )
            {
              // A failure while reading components is only printed; the home is still added with
              // the components collected so far.
              e.printStackTrace();
            }
            // finally add the homeInfo to the diskSpaceRequirements            
            diskSpaceRequirements.addHomeInfo( homeInfo );
              
          }
        }        
      }

    }
    catch ( Exception x ) {
      // Passes the error to parse, which wraps it.
      throw x;
    }
  }


  /**
   * Returns null until parse has run.
   */
  @Override
  public EntryPointDataStore getData() {
    return entryPointDataStore;
  }

  public void setConfigFileName( String configFileName ) {
    this.configFileName = configFileName;
  }

  public String getConfigFileName() {
    return configFileName;
  }
  
  
  /**
   * Parses "prereqConfig.xml" under the configured location and prints both results. It then calls
   * calculateSpaceNeeded and prints the disk-space data again.
   */
  public static void main( String[] args )
  {
    try
    {
      PreRequisiteDataParser parser = new PreRequisiteDataParser();
      parser.parse( "prereqConfig.xml" );
      EntryPointDataStore dataStore = parser.getData();
      System.out.println( dataStore );
      DiskSpaceRequirements disk = parser.getDiskSpaceRequirements();
      System.out.println( disk );
      // If the file has no disk-space section, disk is null; the call throws and the generic catch
      // prints it.
      disk.calculateSpaceNeeded();
      System.out.println( disk );
      
    }
    catch ( ParseException e )
    {
      e.printStackTrace();
    }
    catch ( Exception e )
    {
      e.printStackTrace();
    }
    
  }

  /**
   * A value set here is kept by a later parse of a file without a disk-space section and replaced
   * when the file has one.
   */
  public void setDiskSpaceRequirements( DiskSpaceRequirements diskSpaceRequirements )
  {
    this.diskSpaceRequirements = diskSpaceRequirements;
  }

  public DiskSpaceRequirements getDiskSpaceRequirements()
  {
    return diskSpaceRequirements;
  }
}
