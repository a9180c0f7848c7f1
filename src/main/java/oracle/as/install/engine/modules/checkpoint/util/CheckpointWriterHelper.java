package oracle.as.install.engine.modules.checkpoint.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import oracle.as.install.engine.modules.checkpoint.CheckpointModule;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDOMImplementation;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ranges.DocumentRange;
import org.w3c.dom.ranges.Range;
import org.w3c.dom.traversal.NodeFilter;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** 
 * Reads, modifies and writes the checkpoint XML document.
*/
public class CheckpointWriterHelper implements IDisposable{
    
    private String XMLFile;

    private File checkpointFile;
    
    private XMLDOMImplementation domImpl;
    
    private XMLDocument doc;
    
    private static CheckpointWriterHelper XMLWriter;
    
    private Element release;
    
    private FormattingNodeFilter filter = new FormattingNodeFilter();
    
    private DOMParser parser = new DOMParser();
    
    private final String FILE_PROTOCOL = "file://";

    Logger logger = CheckpointModule.getLogger();
    
    /**
     * Passing in a filename for the XML document to be created
     * tries to parse the file. If the file does not exist or
     * cannot be parsed, a new document is created.
    */
    private CheckpointWriterHelper(String file) throws Exception{
        // Used when a file path is given; otherwise like the no-argument constructor, which builds
        // the path from the inventory location.
        XMLFile = file;
        checkpointFile = new File(XMLFile);
        boolean b_parsed = false;
        // A missing file and an unparsable one both end in a fresh document; parse deletes a
        // malformed file first.
        if (checkpointFile.exists())
            b_parsed = parse();

        logger.log(ODLLevel.TRACE, "Parse status 2: "+ b_parsed);
        if (!b_parsed){
            File dir = checkpointFile.getParentFile();
            // getParentFile is null for a bare file name, which makes this throw and getInstance
            // return null.
            if (!dir.exists())
                dir.mkdirs();
            domImpl = new XMLDOMImplementation();
            createDocument();
        }
    }
    
    private CheckpointWriterHelper() throws Exception{
        char sep = System.getProperty("file.separator").charAt(0);
        // Path is <inventory>/checkpoint/checkpoint.xml using the platform separator.
        this.XMLFile = InventoryManager.getInstance().getInventoryLocation() +
                sep + "checkpoint" + sep + "checkpoint.xml";

        checkpointFile = new File(XMLFile);

        boolean b_parsed = false;
        // first try to open the file
        if (checkpointFile.exists()){
            b_parsed =  parse();
        }

        logger.log(ODLLevel.TRACE, "Parse status 1: "+ b_parsed);        
        if (!b_parsed){
            // create the parent directories for writing the file.
            File dir = checkpointFile.getParentFile();
            if (!dir.exists())
                dir.mkdirs();

            domImpl = new XMLDOMImplementation();
            // create a new document that we can work with
            createDocument();
        }
    }
    
    /**
     * Implements the singleton pattern.
     * @return CheckpointWriterHelper
     */
    public static CheckpointWriterHelper getInstance(){
        try{
            // Not synchronized; two threads arriving together can each build an instance. The
            // first successful instance is kept, so a later file argument is ignored.
            if(XMLWriter == null)
                XMLWriter = new CheckpointWriterHelper();
            return XMLWriter;            
        }
        catch(Exception x){ return null; }
    }

    /**
     * Implements the singleton pattern.
     * @param file
     * @return CheckpointWriterHelper
     */
    public static CheckpointWriterHelper getInstance(String file){
        try{
            if(XMLWriter == null)
                XMLWriter = new CheckpointWriterHelper(file);
            return XMLWriter;   
        }
        catch(Exception x){ return null; }
    }

    /**
     * Tries to parse the checkpoint file.
     *
     * returns true if the file is a valid checkpoint file.     
     * 
     * If the file is not a valid file then the file is deleted.
     *
     * @return boolean
     * @exception Exception Throws an exception if the parent node is
     * not the checkpoint node.
     */
    private boolean parse() throws Exception{
        // A new parser per parse, so no state from a previous document is reused.
        parser = new DOMParser();
        try{
            parser.parse( checkpointFile.toURL() );
        }
       
        catch(XMLParseException x){
            logger.log(ODLLevel.TRACE, "XMLParseException: Parse error");
           // Malformed content is deleted so the caller can start a new document in its place.
           checkpointFile.delete(); // delete it
           return false;
        }
        catch(SAXException sax){
            logger.log(ODLLevel.TRACE, "SAXException: Parse error" );
            checkpointFile.delete(); // delete it
            return false;
        }
        catch (IOException x){
            logger.log(ODLLevel.TRACE,
                       "Error while parsing: " + XMLFile);
            // I/O errors are rethrown rather than treated as malformed, so an unreadable file is
            // never deleted.
            throw x;
        }
        // if we arrived here then the file contains well formed XML.
        doc = (XMLDocument)parser.getDocument();
        Element root = doc.getDocumentElement();// get the root element
        // Well-formed XML with another root is an error, not a reason to delete the file.
        if(!root.getNodeName().equals("checkpoint"))
           throw new Exception(XMLFile+ " is not a valid checkpoint file.");

        NodeList children = root.getChildNodes();
                
        // If several release children exist the last one wins; if none exists release stays null
        // and later appends throw.
        for (int i=0; i < children.getLength(); i++){
            Node node = children.item(i);
            if("release".equals(node.getNodeName()))
                release = (Element)node; // get the release element
        }
        return true;
    }
    
    /**
     * Converts a file name to a URL that can be understood
     * by the parser class.
     * @param file
     * @return URL
     * @throws MalformedURLException
     */
    private URL stringToURL(String file) throws MalformedURLException{
        URL url = null;
        try{
            url = new File(file).toURL();
        }
        catch ( MalformedURLException x ){
            File f = new File(file);
            String path = null;
            try {
                path = f.getAbsolutePath();
        
                // first see if the file separator, for whatever reason, is
                // not '/' then try to replace it with the correct file separator
                char sep = System.getProperty("file.separator").charAt(0);
                if(sep != '/')
                    // replace the separator in the path from sep to /
                    path = path.replace(sep, '/');
        
                // next check if the first char of the path is /
                if(path.charAt(0) != '/')
                    path = '/' + path;
                
                path = FILE_PROTOCOL + path;
                url = new URL(path);
            }
            catch ( MalformedURLException y ){
                throw y;
            }
        }
        
        return url;
        
    }

    /**
     * Creates the DOMDocument.
     * @throws java.lang.Exception
     */
    public void createDocument() throws Exception{
        try{
            CheckpointAttributes attr = new CheckpointAttributes();
            attr.put("type","install");
            attr.put("status", "failed");
            // Only logs a matching failed install module from the file on disk; the result does
            // not affect the new document.
            Element module = getMatchingModule(attr);
            if(module != null)
                logger.log(ODLLevel.TRACE,"Name of module: " + module.getAttribute("name"));
            // create a document
            doc = (XMLDocument) domImpl.createDocument(null, null, null);

            // create the root node
            Element root = doc.createElement("checkpoint");
            root.setAttribute("version", "1.0");
            // append it to the document
            doc.appendChild(root);
            // now the root node is created.
            
            // create the release node
            
            // create an instance of CheckpointAttributes.
            CheckpointAttributes attrs = new CheckpointAttributes();

            // get the information for the current product.
            ConfigurationStore configStore = ConfigurationStore.getInstance();

            // Read the product version and name from a common location.
            String RELEASE_NAME = configStore.getProperty  ("oracle.install.engine.release.name");
            String RELEASE_VERSION = configStore.getProperty ("oracle.install.engine.release.version");
            // push the new release information into the release
            attrs.put("name", RELEASE_NAME);
            // A null name or version from the configuration store is passed straight into the
            // attribute.
            attrs.put("version", RELEASE_VERSION);

            // create the release element
            release = createElement("release", attrs);

            // append it to the root element
            root.appendChild(release);
        }
        catch(Exception x){ throw x; }
    }
    
    /**
     * The purpose of this method is to return the first module from the check point file
     * that matches the attribute values in the attrib parameter.
     * @param attrib
     * @return Element
     * @throws java.lang.Exception
     */
    public Element getMatchingModule(CheckpointAttributes attrib) throws Exception{
        try{
            File myFile = new File(XMLFile);
            if ( myFile.exists()){ // file exists get the matching node
                logger.log(ODLLevel.TRACE, XMLFile + " File exists");
                XPathFactory factory = XPathFactory.newInstance();
                XPath xPath = factory.newXPath();
                // Reads the file on disk, not the in-memory document, so unsaved changes are not
                // seen.
                InputSource inputSource =   new InputSource(new FileInputStream(myFile));
                String matchingString = getMatchingString(attrib);
                Element module = (Element)xPath.evaluate("/checkpoint/release/module"+matchingString, 
                                                          inputSource, XPathConstants.NODE);
                return module;
            }            
        }
        catch(Exception x){ throw x; }
        return null;
    }
    
    /**
     * Returns a formated string that can be used for finding an XML node.
     * @param attrs
     * @return String
     */
    private String getMatchingString(CheckpointAttributes attrs){

        StringBuffer buffer = new StringBuffer();
        
        Enumeration e = attrs.keys();
        while ( e.hasMoreElements() ){
            CheckpointProperty attribute = (CheckpointProperty)e.nextElement();
            // Values are placed inside single quotes without escaping; a value containing a quote
            // breaks the expression. Example: name=a, type=b gives [@name='a'][@type='b'].
            buffer.append("[@"+attribute.getName()+"="+"'"+attribute.getValue()+"']");
        }
        
        return buffer.toString();
    }
    
    /**
     * Creates an element on the DOMDocument.
     * @param name
     * @return Element
     */
    public Element createElement(String name){
        return doc.createElement(name);
    }

    /**
     * Creates an element on the DOMDocument.
     * Sets each of the attributes in CheckpointAttributes.
     * @param name
     * @param attrs
     * @return Element
     */
    public Element createElement(String name, CheckpointAttributes attrs){
        Element elem = createElement(name);
        Enumeration e = attrs.keys();
        while (e.hasMoreElements()){
            CheckpointProperty attribute = (CheckpointProperty)e.nextElement();
            // Attributes are set in the enumeration order of the keys.
            elem.setAttribute(attribute.getName(), attribute.getValue());
        }
        return elem;
    }
    
    /**
     * Adds an Element as a child node of a parent node.
     * The Element is created with name attributes.
     * @param parent
     * @param name
     * @param attrs
     */
    public void createChildElement(Element parent, String name, CheckpointAttributes attrs){        
        Element childNode = createElement(name, attrs);        
        parent.appendChild(childNode);
    }
    
    /**
     * Appends a child node to the release node.
     * @param child
     */
    public void appendChild(Element child) {
        release.appendChild(child);
    }

    /**
     * Returns the first child node of the parent node that matches the parameter passed in
     * or null if no match was made.
     *
     * @param parent
     * @param attrib
     * @throws java.lang.Exception
     * @return Node
     */
    public Node findChildElement(Node parent, CheckpointAttributes attrib) throws Exception{
        NodeList modules = parent.getChildNodes();
        // Text and comment nodes return null attributes and are skipped; an empty attribute set
        // matches the first element child.
        for (int i=0; i < modules.getLength(); i++){                                                    // iterate through all the children
            Node n = modules.item(i);                                                                   // get each child node
            NamedNodeMap attributes = n.getAttributes();
            if(attributes != null){
                // extract the attributes that we want to match and attempt to match them
                boolean b_break = false;                                                                // set when an attribute does not match
                Enumeration e = attrib.keys();

                // get the properties of the attributes passed in
                while (e.hasMoreElements()){
                    CheckpointProperty p = (CheckpointProperty)e.nextElement();
                    String key = p.getName();                                                  // get the property name
                    Node node = attributes.getNamedItem(key);

                    if (node == null){
                        // A missing attribute counts as a mismatch, so a node must carry every
                        // requested attribute; extra attributes on the node are allowed.
                        b_break = true; // stop matching nodes
                        break; // stop iterating and try next node
                    }
                    String nodeValue = node.getNodeValue();
                    String value = p.getValue(); // get the property value
                    // Throws if the requested value is null and the attribute exists, since null
                    // never equals the node value.
                    if (!nodeValue.equals(value)){
                        b_break = true;
                        break;
                    }
                } // end while(Attrib.hasMoreElements());
                if (!b_break) // all the attributes have been matched
                    return n;
            }
        }
        return null;
    }

    /**
     * Returns the first module element Node that contains all of the attributes
     * contained in the parameter passed in or returns null.
     * 
     * @param attrib
     * @throws java.lang.Exception
     * @return Node
     */
    public Node getModuleElement(CheckpointAttributes attrib) throws Exception{
        return findChildElement(release, attrib);
    }
    
    /**
     * Appends a module node to the release node.
     * @param module
     */
    public void addModuleElement(Element module) throws Exception{        
        release.appendChild(module);
    }
    
    /**
     * Removes the first module node that contains all of the attributes contained in the
     * parameter passed in.
     *
     * @param attrib
     */
    public void removeModuleElement(CheckpointAttributes attrib) throws Exception{
        Node module =  findChildElement(release, attrib);
        if(module != null)
            release.removeChild(module);
    }
    
    /**
     * Removes the first aggregate child node that contains all the 
     * attributes specified in the parameters. 
     * @param moduleAttrib
     * @param aggregateAttrib
     * @throws java.lang.Exception
     */
    public void removeAggregateElement(CheckpointAttributes moduleAttrib, CheckpointAttributes aggregateAttrib) throws Exception{
        Node module =  findChildElement(release, moduleAttrib);
        if (module != null){
            Node aggregateNode = findChildElement(module, aggregateAttrib);
            if (aggregateNode != null)
                module.removeChild(aggregateNode);
        }
    }
    
    /**
     * Writes the DOMDocument to disk.
     * @throws java.lang.Exception
     */
    public void writeToFile() throws Exception{
        try {
            // The file is truncated before transforming, so a failed transform leaves it partial;
            // errors are printed and then thrown on to the caller.
            OutputStream outStream = new FileOutputStream(XMLFile);
            // create the translet factory
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // create the transformer and set the indent
            // property.
            Transformer transformer = transformerFactory.newTransformer();
            transformer.setOutputProperty("indent", "yes");
            DOMSource source = new DOMSource(doc);
            StreamResult result= new StreamResult(outStream);

            transformer.transform(source, result);
            outStream.flush();
            // The stream is not closed if transform throws.
            outStream.close();

        }
        catch(Exception x){x.printStackTrace(); throw x; }
    }
    
    /**
     * This method allows a fresh start.
     * This is useful when you want to overwrite a
     * an old XML file. Put extreme care when you
     * use this method. Use this only when you have
     * written the file to disk using the writeToFile()
     * method, else any changes made to the XML document
     * will be lost.
    */
    public void startNewDocument() throws Exception{
        try{
            // use a range to delete the contents.
            Range range = ((DocumentRange)doc).createRange();         
            // Spans from the first to the last top-level node, so the whole document, root
            // included, is emptied; a new document with a fresh release is then created.
            range.setStartBefore(doc.getFirstChild());
            range.setEndAfter(doc.getLastChild());
            range.deleteContents();
            range.detach(); // take care of memory
            if (domImpl == null)
                domImpl = new XMLDOMImplementation();
            createDocument();
        }
        catch(Exception x){ throw x; }
    }
    
    /**
     * Allows us to replace an existing element node
     * with a new element node. For example if you have
     * a product node that is replicated twice in the 
     * XML document with the same attributes then it
     * will be hard to track which one to retieve using
     * the getter methods.
     *
     * @param parent
     * @param origNode
     * @param newNode
     * @throws java.lang.Exception
     */
    public void replaceNode(Element parent, Element origNode, Element newNode) throws Exception{
        // newNode takes origNode's place; newNode must belong to this document.
        parent.replaceChild(newNode, origNode); // replace one with the other
    }
    
    public void getData(){
        
    }
    public void dispose() {
        // Null the singleton to force new constructor to be called next time
        XMLWriter = null;
    }
        
    /**
     * Exclusion filter used by node iterator to filter out all
     * attribute nodes when you need to do recursion of the 
     * document to write out the document. If you choose not to
     * recursively write the document's nodes to disk, 
     * then you don't need to use this.
     * This node filter driver needs to  satisfy 2 conditions.
     * 1.) A node must be of the Element node type.
     * 2.) This node must have the same type as the String
     *     that was passed in previously using setNodeType().
     *
     * This is a private inner class so you shouldn't access from outside 
     * the class.
     */
    private class FormattingNodeFilter implements NodeFilter{

        /**
         * A variable to store the type of node that needs
         * to be accepted by this filter.
         */
        private String nodeName;
        
        /**
         * This method satisifes both the necessary conditions
         * that must be met before the filter accepts a node. 
         * @return short FILTER_ACCEPT: A node is deemed to be 
         * accepted when both conditions are TRUE.
         * FILTER_SKIP: A node is skipped under 
         * different scenarios.
         */
        public short acceptNode(Node n) {
            // Only element nodes with the chosen name are accepted; all others are skipped, not
            // rejected, so their children are still visited.
            if ( n.getNodeType() == Node.ELEMENT_NODE ){
                if ( isRightNode(n) ) // we have the element node we want
                    return NodeFilter.FILTER_ACCEPT;
            } 

            return NodeFilter.FILTER_SKIP;            
        }
        
        /**
         * Sets the node type that needs to be accepted by this
         * filter.
         *
         * @param type
         */
        public void setNodeType(String type){
            // Unknown names map to the empty string, which accepts every element.
            if(type.equals("checkpoint"))
                nodeName = "checkpoint";
            else if(type.equals("release"))
                nodeName = "release";
            else if(type.equals("module"))
                nodeName = "module";
            else if(type.equals("aggregate"))
                nodeName = "aggregate";
            else if(type.equals("property"))
                nodeName = "property";
            else if(type.equals("aggregate"))
                nodeName = "aggregate";
            else
                nodeName = "";
        }
        
        /**
         * Satisifes the second condition that must be met before
         * this node filter accepts a node.
         */
        private boolean isRightNode(Node n){
            
            // Throws if setNodeType was never called, since nodeName is still null.
            if ( !nodeName.equals("") )
                if ( !n.getNodeName().equals(nodeName) )
                    return false;
            
            return true;
        }
    }

}
