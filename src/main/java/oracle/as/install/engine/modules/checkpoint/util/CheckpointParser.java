/*
 * Reads a checkpoint XML file and rebuilds it as a CheckpointData tree for the current product
 * release. parse checks that the file exists, sets up the inherited input source and XPath fields,
 * and calls startParsing. startParsing walks the XML from the checkpoint root to the matching
 * release, then to each module, each aggregate and each property. At each level it calls the inner
 * CheckpointDataCreator, which keeps one open module container and one open unit and attaches each
 * one to its parent once the next sibling starts. getData must be called after parse, because it
 * attaches the last open unit and module and returns the finished tree.
 */
package oracle.as.install.engine.modules.checkpoint.util;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.CheckpointModule;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainerImpl;
import oracle.as.install.engine.modules.checkpoint.config.Release;
import oracle.as.install.engine.modules.checkpoint.config.SingleConfigurationUnit;
import oracle.as.install.engine.modules.checkpoint.config.SinglePageDataFromCheckpoint;
import oracle.as.install.engine.modules.checkpoint.exception.InvalidConfigurationFileException;
import oracle.as.install.engine.parsers.EngineDOMParserHelper;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.core.ojdl.logging.ODLLevel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * The class that parses the checkpoint XML and creates a data structure that
 * can be used to restore the session to a specific point in the session.
 *
 */
public class CheckpointParser extends EngineDOMParserHelper {
   
   /**
    * Path of the file passed to the latest parse call; it is set even when the file turns out not
    * to exist.
    */
   private String XMLFile;
   
   /**
    * Builder for the current parse; a new one is made for each existing file, and it stays null on
    * a fresh parser until then.
    */
   private CheckpointDataCreator helper;

   /**
    * Constructor.
    * 
    * @throws Exception
    */
   public CheckpointParser () throws Exception {
   }

   /**
    * Returns the CheckpointData object that has the values present in the
    * check point file.
    * 
    * @return the CheckpointData object that has the values present in the
    *         checkpoint file.
    */
   @Override
   public CheckpointData getData () {
      // A null helper means no existing file has been parsed, so there is no data; otherwise the
      // builder first attaches its pending unit and module.
      if (helper != null)
         return helper.getData ();
      else
         return null;
   }

   /**
    * Creates a data source and parses the file with the file name specified.
    * 
    * @param file  the checkpoint file that has to parsed.
    * @throws ParseException 
    * @see oracle.as.install.engine.parsers.EngineDOMParserHelper#parse(java.lang.String)
    */
   @Override
   public void parse (String file) throws ParseException {
      File chkFile = null;
      try {
         logger.log (ODLLevel.TRACE, "Checkpoint file: " + file);
         XMLFile = file;
         chkFile = new File(XMLFile);
         // A missing file is only logged, not treated as an error, so a later getData on a fresh
         // parser returns null.
         if (chkFile.exists()) {
            helper = new CheckpointDataCreator();
            // Sets fields inherited from EngineDOMParserHelper; the getMatching helpers that
            // startParsing calls read from these fields.
            inputSource =  new InputSource (new FileInputStream(chkFile));
            factory = XPathFactory.newInstance();
            xPath = factory.newXPath();
            startParsing();
         }
         else
            logger.log (ODLLevel.TRACE, "File not found: " + file);
      }
      catch (Exception x) {
         chkFile = null;
         // Every failure, including InvalidConfigurationFileException from startParsing, reaches
         // the caller wrapped in a ParseException.
         throw new ParseException (x);
      }
   }

   /**
    * The actual parsing is done here by this method. This method takes the
    * current release and version and looks for the corresponding values in
    * the checkpoint file.
    * 
    * @throws Exception 
    */
   private void startParsing() throws Exception {
      try {

    	  DataManager.getInstance();
    	  String releaseName = CheckpointModule.RELEASE_NAME;
    	  String releaseVersion = CheckpointModule.RELEASE_VERSION;
    	  logger.log (ODLLevel.INFO, "Current release:" + releaseName);
    	  logger.log (ODLLevel.INFO, "Current version:" + releaseVersion);
          // Attribute arrays alternate name and value, so this pair means version is the
          // checkpoint format version held in CheckpointModuleConstants.
          String[] attributes = {CheckpointParserConstants.VERSION, CheckpointModuleConstants.CHECKPOINT_VERSION};
          String attrib = getMatchingString(attributes);
          
          Element document = null;
          
          try {
             // Selects the root checkpoint element filtered by that version; any failure to find
             // or cast it becomes one invalid-file exception.
             document = getMatchingElement(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT).append(attrib).toString(), XPathConstants.NODE);
          }
          catch (Exception x) {
        	  throw new Exception("Invalid checkpoint file: {0}");         
          }
          // Must run before getData, which adds the release to the CheckpointData created here.
          helper.createCheckpoint(releaseVersion);
          // The release must match both the name and the version of the running product, for
          // example the pairs name then RELEASE_NAME and version then RELEASE_VERSION.
          attributes = new String[] {CheckpointParserConstants.NAME, releaseName, CheckpointParserConstants.VERSION, releaseVersion};
          attrib = getMatchingString(attributes);
          
          // Searches anywhere under the root element; a null result means the file was saved by
          // another release or version.
          Element release = getMatchingElement2(new StringBuilder().append("//").append(CheckpointParserConstants.RELEASE).append(attrib).toString(), 
                document, XPathConstants.NODE);
          if (release == null) {
        	  throw new InvalidConfigurationFileException("Invalid checkpoint file. The release and version does not match with the current product.");
          }
          // Stores the release that getData later adds to the checkpoint data, and that addModule
          // fills with module containers.
          helper.createRelease(release);

          // loop for every module
          NodeList modules = getMatchingElementNL(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT)
                .append("/").append(CheckpointParserConstants.RELEASE).append(attrib)
                .append("/").append(CheckpointParserConstants.MODULE)
                .toString(), release, XPathConstants.NODESET);
          // Module, aggregate and property paths are each rebuilt from the root, with every
          // level's attribute filter appended after its tag name.
          if (modules != null) {
             for (int i=0; i<modules.getLength(); i++) {
                Node module = modules.item(i);
		        NamedNodeMap attrs = module.getAttributes();
                // for loop for getting the module attributes.
                ArrayList <String> attributes2 = new ArrayList <String> ();
                // Collects the module's attributes as name/value pairs in attribute-map order; for
                // module name="A" type="B" the array becomes name, A, type, B.
                for (int j=0; j<attrs.getLength(); j++) {
                   Node attribute = attrs.item(j);
                   attributes2.add(attribute.getNodeName());
                   attributes2.add(attribute.getNodeValue());
                   attributes = attributes2.toArray (new String[attributes2.size()]);
                }
                String attrib2 = getMatchingString(attributes);
                // Looks the module up again by its full set of attributes, so the node handed to
                // the builder is the first module with those exact values.
                Node matchingModule = getMatchingElement2(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT)
                      .append("/").append(CheckpointParserConstants.RELEASE).append(attrib)
                      .append("/").append(CheckpointParserConstants.MODULE)
                      .append(attrib2)
                      .toString(), release, XPathConstants.NODE);
                
                // Starting a new module attaches the previous module's open unit and container
                // before a new container is created.
                helper.addModule(matchingModule);

                NodeList aggregates = getMatchingElementNL(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT)
                      .append("/").append(CheckpointParserConstants.RELEASE).append(attrib)
                      .append("/").append(CheckpointParserConstants.MODULE)
                      .append(attrib2)
                      .append("/").append(CheckpointParserConstants.AGGREGATE)
                      .toString(), matchingModule, XPathConstants.NODESET);
                if (aggregates != null) {
                   // Aggregates are handled like modules: their attribute pairs form a filter, and
                   // the first aggregate that matches it becomes the current unit.
                   for (int k=0; k<aggregates.getLength(); k++) {
                      Node aggregate = aggregates.item(k);
                      NamedNodeMap attrs2 = aggregate.getAttributes();
                      ArrayList <String> attributes3 = new ArrayList <String> ();
                      for (int l=0; l<attrs2.getLength(); l++) {
                         Node attribute2 = attrs2.item(l);
                         attributes3.add(attribute2.getNodeName());
                         attributes3.add(attribute2.getNodeValue());
                      }
                      attributes = attributes3.toArray (new String[attributes3.size()]);
                      String attrib3 = getMatchingString(attributes);
                      
                      logger.log (ODLLevel.TRACE, "Attributes: ++=============+++++++" + attrib3);
                      
                      Node matchingAggregate = (Node)getMatchingElement2(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT)
                            .append("/").append(CheckpointParserConstants.RELEASE).append(attrib)
                            .append("/").append(CheckpointParserConstants.MODULE)
                            .append(attrib2)
                            .append("/").append(CheckpointParserConstants.AGGREGATE)
                            .append(attrib3)
                            .toString(), matchingModule, XPathConstants.NODE);

                      // Makes this aggregate the current unit, so the properties read next are
                      // added to it.
                      helper.addAggregate(matchingAggregate);
                      logger.log (ODLLevel.TRACE, "Node Name: " + matchingAggregate.getNodeName());

                      NodeList properties = getMatchingElementNL(new StringBuilder().append("/").append(CheckpointParserConstants.CHECKPOINT)
                            .append("/").append(CheckpointParserConstants.RELEASE).append(attrib)
                            .append("/").append(CheckpointParserConstants.MODULE)
                            .append(attrib2)
                            .append("/").append(CheckpointParserConstants.AGGREGATE)
                            .append(attrib3)
                            .append("/").append(CheckpointParserConstants.PROPERTY)
                            .toString(), matchingAggregate, XPathConstants.NODESET);
                      logger.log (ODLLevel.TRACE, "======================");
                      for (int m=0; m<properties.getLength (); m++) {
                         Node property = properties.item (m);
                         NamedNodeMap attrs3 = property.getAttributes ();
                         // Adds the property to the unit created by the addAggregate call just
                         // above, so the calls must keep this order; the attribute loop below only
                         // logs.
                         helper.addProperty (property);
                         for (int n=0; n<attrs3.getLength (); n++) {
                            Node attributes4 = attrs3.item (n);
                            logger.log (ODLLevel.TRACE, "Property: " + attributes4.getNodeName () + "=" +
                                  attributes4.getNodeValue ());
                         }
                      }
                      logger.log (ODLLevel.TRACE, "======================");
                   }
                }
             }
          }
      }
      catch (Exception x) {
         // Pass the exception to the caller
         throw x;
      }
   }   
   
   
   /**
    * Builds a hierarchy of the parsed data
    */
   class CheckpointDataCreator {
      /**
       * The builder holds the tree root, the single release, and one open container and unit at a
       * time; finished children are pushed into their parents only when a sibling starts or
       * getData runs.
       */
      private CheckpointData checkpointData = null;
      private Release release = null;
      private CheckpointUnitContainerImpl container = null;
      private CheckpointUnit checkpointUnit = null;

      /**
       * Adds the node as a module. It also creates
       * container to have multi-category data.
       *
       * @param node  the node that has to be added as a module.
       *
       * @exception Exception  if the node cannot be read
       */
      void addModule (Node node) throws Exception {
         try {
            NamedNodeMap attrs = node.getAttributes();
            // Closes the previous module: its last unit goes into its container, and the container
            // goes into the release.
            if (container != null) {
               if (checkpointUnit != null) {
                  container.addCheckpointUnit(checkpointUnit);
                  checkpointUnit = null;
               }
               release.addModule(container);
               container = null;
            }
            String name = getAttribute(attrs, CheckpointParserConstants.NAME);
            String type = getAttribute(attrs, CheckpointParserConstants.TYPE);
            String status = getAttribute(attrs, CheckpointParserConstants.STATUS);
            // A module with no status attribute is recorded as not started.
            if (status == null)
               status = CheckpointModuleConstants.STATUS_NOT_STARTED;
            container = new CheckpointUnitContainerImpl (name, type, status);
         }
         catch (Exception x) {
            throw x;
         }
      }
      
      /**
       * Returns null when the map, the attribute name or the attribute itself is missing, so
       * optional module attributes never throw.
       */
      private String getAttribute (NamedNodeMap map, String attribute) {
         if (map == null || attribute == null)
            return null;
         Node item = map.getNamedItem(attribute);
         if (item == null)
            return null;
         return item.getNodeValue();
      }
      
      /**
       * Adds the node as attributes pertaining to the module.
       *
       * @param node  the node that has to be added as an attributes for the
       *       corresponding module.
       * 
       * @exception Exception  if the name attribute is missing.
       */
      void addAggregate (Node node) throws Exception {
         try {
            // The unit of the previous aggregate is added to the current module's container before
            // it is replaced below.
            if (checkpointUnit != null)
               container.addCheckpointUnit(checkpointUnit);
            NamedNodeMap attrs = node.getAttributes ();
            String name = null;
            Node nameNode = attrs.getNamedItem (CheckpointParserConstants.NAME);
            // Only the name attribute is required; a missing type or status leaves that value
            // null.
            if (nameNode == null)
               throw new Exception ("Name attribute not specified");
            name = nameNode.getNodeValue ();
            String type = null;
            Node typeNode = attrs.getNamedItem (CheckpointParserConstants.TYPE);
            if (typeNode != null)
               type = typeNode.getNodeValue ();
            String status = null;
            Node statusNode = attrs.getNamedItem (CheckpointParserConstants.STATUS);
            if (statusNode != null)
               status = statusNode.getNodeValue ();
            // A non-empty status, such as status="Success", makes a configuration unit; a missing
            // or empty status makes a page data unit without status.
            if (status != null && !status.equals(""))
               checkpointUnit = new SingleConfigurationUnit(name, type, status); 
            else
               checkpointUnit = new SinglePageDataFromCheckpoint(name, type);
         }
         catch (Exception x) {
            throw x;
         }
      }
      
      /**
       * Adds the property with its name and value to the current aggregate.
       * 
       * @param node  the node with the property values that has to be added in
       *       the datasource.
       * 
       * @exception Exception  if the node cannot be read.
       */
      void addProperty (Node node) throws Exception {
         try {
            NamedNodeMap attrs = node.getAttributes ();
            // Both name and value must be present; a missing one throws NullPointerException,
            // which parse wraps in a ParseException.
            String name = attrs.getNamedItem(CheckpointParserConstants.NAME).getNodeValue ();
            String value = attrs.getNamedItem(CheckpointParserConstants.VALUE).getNodeValue ();
            checkpointUnit.addProperty (new CheckpointProperty (name, value));
            logger.log (ODLLevel.TRACE, "Adding property: " + name + " = " + value); 
         }
         catch (Exception x) {
            throw x;
         }
      }

      /**
       * Creates a <code>Release</code> object with the information present in
       * the given release node.
       * 
       * @param releaseNode  the node that has the name and version of the release.
       * 
       * @exception Exception  if the node cannot be read.
       */
      void createRelease (Node releaseNode) throws Exception {
         try {
            NamedNodeMap attrs = null;
            if (releaseNode != null)
               attrs = releaseNode.getAttributes ();
            else
               logger.log (ODLLevel.TRACE, "releaseNode is NULL");
            // Reads the release name and version straight from the node; a missing attribute
            // throws and ends the parse.
            String name = attrs.getNamedItem(CheckpointModuleConstants.RELEASE_NAME_PROPERTY).getNodeValue ();
            String version = attrs.getNamedItem(CheckpointParserConstants.VERSION).getNodeValue ();
            release = new Release (name, version);
         }
         catch (Exception x) {
            throw x;
         }
      }

      void createCheckpoint (String version) {
         checkpointData = new CheckpointData (version);
      }

      /**
       * Attaches the open unit and module, then adds the release to the root; each call adds them
       * again, so it is called once after parsing.
       */
      CheckpointData getData () {
         if (checkpointUnit != null)
            container.addCheckpointUnit (checkpointUnit);
         if (container != null)
            release.addModule (container);
         if (release != null)
            checkpointData.addReleaseData (release);
         return checkpointData;
      }
   
   }


}
