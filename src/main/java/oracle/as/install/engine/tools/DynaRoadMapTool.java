/*
 * Builds merged prerequisite and validation roadmap XML documents from a list of input roadmap
 * files. Both construct methods first parse every input through RoadMapParser, caching the
 * WizardPagesData and the page that follows a welcome start page for each path. Each roadmap is
 * then turned into a DOM with its welcome-typed elements removed. For prerequisites, each roadmap
 * is first filtered, serialized to a time-named temp file under the checkpoint directory and read
 * back; for validation, the roadmaps are loaded straight from the classpath. The per-path
 * documents, the suite list, the suite-to-roadmap map and the welcome-successor map go to
 * DynRoadMapDOMWriter, and its output is written to the configured result path, so callers set the
 * input and result paths and the suite data before calling a construct method.
 */
package oracle.as.install.engine.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.MultipleOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;
import oracle.as.install.engine.modules.input.config.navigation.UnaryOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.modules.input.util.RoadMapParser;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/*
 * Tool to build the prereq and validation Roadmaps from a set of input Roadmaps
 * 
 * Arguments:
 * list of roadmap paths as String
 * 
 */
public class DynaRoadMapTool
{
    //Member Declaration Begins

    private List listOfRoadMapPaths = null;    
           //contains a list of the paths of the roadmaps relevant to all the installed Oracle Suites
           //e.g. contains roadmaps for iAS,OID,BI What ever relevant to the environment
    
    //Following Member Variables contain cache of data 
    private Map wizardPagesDataMap = null; //key is filepath of the Roadmap, Value is the Actual WizardPagesData  
    /**
     * Suite names checked in order by getTempFileName; the first one that is a key of
     * suiteRoadmapRelationshipMap names the temp file. It starts empty, so it must be replaced
     * through the setter before the prereq run can get a name.
     */
    private List listOfInstallSuiteVar = null; ;      
    /**
     * Only its keys are read in this class, by getTempFileName; the whole map is also handed on to
     * DynRoadMapDOMWriter.
     */
    private Map suiteRoadmapRelationshipMap = null; //key is Suite Name
    /**
     * Filled by validateInputRoadMaps; it holds an empty string for roadmaps whose start page is
     * not of type welcome.
     */
    private Map selectInstallTypePageMap = null; //key is roadmap path, value is the name of the page following the welcome page

    //Following Members are to obtain the location of the intermediate files
    private String resultValidationXMLPath = null;
    /**
     * constructPrereqRoadMaps writes its final document to this path and
     * constructValidationRoadmaps to resultValidationXMLPath; both stay null until
     * initFinalXMLPrereqAndValidationPath runs.
     */
    private String resultPrereqXMLPath = null;  
    /**
     * Input documents the writer starts its prereq and validation output from; both are set only
     * by initPreReqAndValidationXML.
     */
    private String standalonePrereqPath = null;
    private String standaloneValidationPath = null;
    /**
     * Directory for the filtered temp roadmaps, built in bootstrap from java.io.tmpdir, a
     * checkpoint folder, and the release name and version.
     */
    private String checkPointDir = null;

    /*
     * Member Declaration Ends
     */

    public DynaRoadMapTool() {
        // Leaves listOfRoadMapPaths null, so validateInputRoadMaps and both construct methods need
        // the list constructor instead.
        bootstrap();
    } 
    public DynaRoadMapTool (List listOfRoadMaps) {
        // The list is kept by reference, not copied, and bootstrap does not touch it.
        listOfRoadMapPaths = listOfRoadMaps;
        bootstrap();
    }
    
    /**
     * Both arguments are passed unchanged to DynRoadMapDOMWriter; prereq is used only by
     * constructPrereqRoadMaps and validation only by constructValidationRoadmaps.
     */
    public void initPreReqAndValidationXML(String prereq, String validation){
        standalonePrereqPath = prereq;
        standaloneValidationPath = validation;
    }

    /**
     * Sets the files that the two construct methods write their final documents to; it must run
     * before either of them, since writeXMLtoFile opens a FileWriter on the path.
     */
    public void initFinalXMLPrereqAndValidationPath(String prereq, String resultValidationXMLPath){
        this.resultValidationXMLPath =  resultValidationXMLPath;
        resultPrereqXMLPath = prereq;
    }

    private void bootstrap() {
        // Sets a JVM-wide system property, visible to all code in the process, before the
        // configuration store is read.
        System.setProperty("oracle.install.engine.mode", "validate");
        ConfigurationStore configStore = ConfigurationStore.getInstance();
        // The shared store is initialized only when no configuration is loaded yet, so an existing
        // configuration is reused as is.
        if( configStore.getConfiguration() == null ) {
            configStore.initialize();
        }

        String RELEASE_NAME = configStore.getProperty("oracle.install.engine.release.name");
        String RELEASE_VERSION = configStore.getProperty("oracle.install.engine.release.version");
        
        // Missing release properties fall back to fixed defaults, so the checkpoint path always
        // gets both segments.
        if ( RELEASE_NAME == null )  RELEASE_NAME = "AS";
        if ( RELEASE_VERSION == null ) RELEASE_VERSION = "11.1.1.0.0"; 
        // With tmpdir /tmp and release name AS, this yields /tmp/checkpoint/AS/ followed by the
        // version, using the platform separator throughout.
        checkPointDir = System.getProperty("java.io.tmpdir") + File.separator + "checkpoint" + File.separator + RELEASE_NAME + File.separator + RELEASE_VERSION;
        
        // Every instance starts with empty caches; the suite list and relationship map stay empty
        // unless the setters replace them.
        wizardPagesDataMap = new HashMap();
        selectInstallTypePageMap = new HashMap();
        listOfInstallSuiteVar = new ArrayList();
        suiteRoadmapRelationshipMap = new HashMap();
    }

    public void writeXMLtoFile(Document doc,String path) throws TransformerConfigurationException,IOException,TransformerException {
        // Identity transform: the DOM is serialized unchanged apart from indentation.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // FileWriter creates or truncates the file at path, and its parent directory must already
        // exist.
        StreamResult result = new StreamResult(new FileWriter(path)); 
        DOMSource source = new DOMSource(doc);
        transformer.transform(source, result); 
    }
    
    public boolean validateInputRoadMaps() throws Exception {
        boolean inputRoadMapsValid = true;
        try {
            // Each path is parsed once per call and its cache entries are overwritten, so calling
            // both construct methods parses every roadmap twice.
            Iterator iter = listOfRoadMapPaths.iterator();
            while(iter.hasNext()) {
                String path = (String)iter.next();
                // parseRoadMap returns null on parser errors rather than throwing, and that null
                // is cached as is.
                WizardPagesData data = parseRoadMap(path);
                wizardPagesDataMap.put(path, data);
                // determineNextPageAfterWelcome dereferences data, so a null result from
                // parseRoadMap raises a NullPointerException, which the catch below logs and
                // rethrows.
                selectInstallTypePageMap.put(path, determineNextPageAfterWelcome(data));
            }
        // Reached only when every path parsed; any failure leaves through the rethrow, so callers
        // see an exception rather than false.
        return inputRoadMapsValid;
        } catch(Exception e) {         
            logThisLine("Invalid Input XML File - Exception while parsing Roadmap XML");
            inputRoadMapsValid = false;
            throw e;
        }
    }
    
    private void logThisLine(String str) {
        System.out.println("DynaRoadMapTool: " + str);
    }
    
    public void constructPrereqRoadMaps() throws Exception {
        logThisLine("Construct Prereq Roadmaps");
        // Fills wizardPagesDataMap and selectInstallTypePageMap; the second is passed to the
        // writer below.
        boolean roadMapsValid = validateInputRoadMaps();
        logThisLine("are roadmaps valid =" + roadMapsValid);
        // Keyed by input roadmap path; each value is the filtered roadmap reparsed as a DOM
        // without its welcome pages.
        Map docMap = new HashMap();
        if(roadMapsValid) {
            Iterator rIter = listOfRoadMapPaths.iterator();
            logThisLine("number of items in the roadmap iterator = " + listOfRoadMapPaths.size());
            while(rIter.hasNext()) {
                String roadmap = (String) rIter.next();                
                // The filter works from the roadmap path alone; the WizardPagesData cached above
                // is not passed to it.
                DynaRoadMapToolFilter tool = new DynaRoadMapToolFilter(roadmap);
                logThisLine("going to filter " + roadmap);
                WizardPagesData data = tool.execute();
                logThisLine("filtered roadmap " + roadmap);
                logThisLine("writing the wizardpage obtained to temp xml");
                // the temp file name is time based, so it is computed once for both writing and reading
                String tempFileName = getTempFileName(roadmap);
                // A failed write is printed and rethrown, so the reparse below never reads a
                // missing or stale file at that name.
                try {
                    // Creates checkPointDir and any missing parents before the temp file is opened
                    // for writing.
                    createAllRequiredDirs(checkPointDir+File.separator+tempFileName);
                    writeWizardPagesDataToXMLDocument(data, checkPointDir+File.separator+tempFileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
                logThisLine("written to temp xml");
                logThisLine("about to tear down the roadmaps");
                // Reads the temp file back as a plain file path (mode absolute), and welcome-typed
                // elements are removed before the DOM is stored.
                Document doc = tearDownRoadMaps(checkPointDir + CheckpointModuleConstants.FILE_SEPARATOR + tempFileName, "absolute"); 
                logThisLine("torn the roadmaps");
                docMap.put(roadmap, doc);
            }
            // The writer gets the same path list, suite data and welcome-successor map as in the
            // validation run, plus the standalone prereq input.
            DynRoadMapDOMWriter roadMapDOMParser = new DynRoadMapDOMWriter();
            roadMapDOMParser.setListOfRoadMapPaths(listOfRoadMapPaths);
            roadMapDOMParser.setListOfInstallSuiteVar(listOfInstallSuiteVar);
            roadMapDOMParser.setSuiteRoadmapRelationshipMap(suiteRoadmapRelationshipMap);
            roadMapDOMParser.setPrereqInitialXMLPath(standalonePrereqPath);
            roadMapDOMParser.setSelectInstallTypePageMap(selectInstallTypePageMap);
            logThisLine("about to construct the prereq ifs");
            // The prereq conditional structure is built first, then merged with the per-roadmap
            // documents in getFinalPreReqXML.
            Document docPrereq = roadMapDOMParser.constructPreReqIfs();
            logThisLine("constructed the prereq ifs");
            Document finalPreReqDoc = roadMapDOMParser.getFinalPreReqXML(docPrereq, docMap);
            logThisLine("constructed the final prereq xml in memory");
            // resultPrereqXMLPath must have been set by initFinalXMLPrereqAndValidationPath
            // beforehand.
            writeXMLtoFile(finalPreReqDoc, resultPrereqXMLPath);
            logThisLine("writing xml to file");
        }
        else {
            logThisLine("Skipping Validation Roadmap Generation as the input Roadmaps are not parsable.");
        }
    }
    
    public void constructValidationRoadmaps() throws Exception {
        // Parses and caches every input roadmap again, even though the validation DOMs below are
        // loaded separately.
        boolean roadMapsValid = validateInputRoadMaps();
        if(roadMapsValid) {
            Iterator roadmapListIter = listOfRoadMapPaths.iterator();
            Map documentMap = new HashMap();
            System.out.println(listOfRoadMapPaths);
            while(roadmapListIter.hasNext()) {
                String path = (String)roadmapListIter.next();
                // Mode relative loads each path as a classpath resource, so validation roadmap
                // paths must be resource names rather than file-system paths.
                documentMap.put(path, tearDownRoadMaps(path, "relative"));
            }
            DynRoadMapDOMWriter roadMapDOMParser = new DynRoadMapDOMWriter();
            // Only the validation run sets a mode on the writer; the prereq run leaves whatever
            // the writer uses by default.
            roadMapDOMParser.setModeOfOperation("validation");
            roadMapDOMParser.setListOfRoadMapPaths(listOfRoadMapPaths);            
            roadMapDOMParser.setListOfInstallSuiteVar(listOfInstallSuiteVar);
            roadMapDOMParser.setSuiteRoadmapRelationshipMap(suiteRoadmapRelationshipMap);
            roadMapDOMParser.setValidationInitialXMLPath(standaloneValidationPath);
            roadMapDOMParser.setSelectInstallTypePageMap(selectInstallTypePageMap);            
            // Builds the validation conditional structure from standaloneValidationPath, then
            // merges it with the per-roadmap DOMs.
            Document docValidation = roadMapDOMParser.constructValidationIfs();
            Document finalValidationDoc = roadMapDOMParser.getFinalValidationXML(docValidation, documentMap);
            writeXMLtoFile(finalValidationDoc, resultValidationXMLPath);
        }
        else {
            logThisLine("Skipping Validation Roadmap Generation as the input Roadmaps are not parsable.");
        }
    }
    
    /**
     * Mode "relative" loads path through getResourceAsStream on the classpath; any other value
     * opens it as a file path. Configuration errors are only printed; parse and read errors are
     * printed and rethrown wrapped in a TransformerException.
     */
    private Document tearDownRoadMaps(String path, String Mode) throws TransformerConfigurationException,
                                                               TransformerException{
                                                                   
        logThisLine("Inside tearDownRoadMaps");
        DocumentBuilderFactory factory = null;
        DocumentBuilder docBuilder = null;
        Document doc = null;
        
        factory = DocumentBuilderFactory.newInstance();
        // Turn validation off
        factory.setValidating(false);
  
        try {
            docBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } 
        try {
            if(Mode.equals("relative")) {
                // getResourceAsStream resolves a path without a leading slash relative to this
                // class's package, and a path with a leading slash from the classpath root.
                doc = docBuilder.parse(getClass().getResourceAsStream(path));
            } else {
                doc = docBuilder.parse(new FileInputStream(path));
            }
            logThisLine("parsed the roadmap successfully at path " + path);
        } catch (SAXException e) {
            e.printStackTrace();            
            throw new TransformerException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new TransformerException(e);
        }
        // Welcome-typed elements are removed from each document returned here, in both the prereq
        // and the validation run; the walk starts at the document node with level 0.
        visitAndDeleteWelcomeNode(doc, 0);
        return doc;                                                                   
    }
    
    private void visitAndDeleteWelcomeNode(Node node, int level){
        
        // Walks the tree depth first, by index over the live child list of each node.
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node childNode = list.item(i);
            // DOM names of text, comment, CDATA section and document nodes begin with '#', so
            // their attributes are not checked.
            if(childNode.getNodeName().startsWith("#"))
              {/* ignore text nodes, CDATA nodes, Comment etc */ }
            else{
                // getAttributes returns null for non-element nodes whose names lack '#', such as
                // processing instructions; the loop then raises the NullPointerException that the
                // catch logs.
                NamedNodeMap namedNodeMap = childNode.getAttributes();
                Attr attr = null;
                try{
                    for(int j = 0; j < namedNodeMap.getLength(); j++) {
                            attr = (Attr)(namedNodeMap.item(j));
                        // A match removes the element that carries type="welcome", together with
                        // its whole subtree; the remaining attributes of that element are still
                        // examined afterwards.
                        if(attr.getName().equals("type") && attr.getValue().equals("welcome")) {
                             Node parentNode = childNode.getParentNode();
                             parentNode.removeChild(childNode);
                        } 
                    }
                } catch (NullPointerException e) {
                    logThisLine("Null Pointer Exception" + e);
                }
            }
            /* Now Output any child Elements. */
            visitAndDeleteWelcomeNode(childNode, level + 1);
        }
        
    }
    
    //Function parses a Roadmap returns the WizardPagesData Object after checking for Roadmap parsability
    private WizardPagesData parseRoadMap(String path) throws Exception {
        logThisLine("parsing roadmap at " + path);
        // Null and empty paths fail here with an exception before any parser is created; unlike
        // parser errors, these reach validateInputRoadMaps.
        if(null == path) {
            throw new Exception("Roadmap XML Parsing Path Specified is Null");
        }
        if("".equals(path)) {
            throw new Exception("Roadmap XML Parsing Path Specified is Empty");
        }
        RoadMapParser parser = null;
        WizardPagesData wizardPageData = null;
        try {
            parser = new RoadMapParser();
            // parseStandalone reads the roadmap from the given path, and getData then exposes the
            // parsed pages.
            parser.parseStandalone(path);
            logThisLine("parsed successfully");
            wizardPageData = parser.getData();
            if(wizardPageData != null) {
                logThisLine("wizardPageData obtained not null --correct ");
            }

        } catch (ParseException e) {
            // Parse failures and other exceptions are printed and swallowed, so the method returns
            // null instead of throwing.
            logThisLine("Parse Exception while parsing Roadmap " + path);
            e.printStackTrace();            
        } catch (Exception e) {
            logThisLine("Exception while parsing Roadmap " + path);
            e.printStackTrace();
        }
        return wizardPageData;
    }
    
    /**
     * Returns the name of the first next page when the start page has type welcome, otherwise an
     * empty string; a welcome start page must list at least one next page, since index 0 is read
     * unchecked.
     */
    private String determineNextPageAfterWelcome(WizardPagesData wizardPagesData) {
        String returnString = "";
        String startPageType = wizardPagesData.getStartPage().getPageType();
        if(startPageType.equals("welcome")){
            NextPage[] nextpages = wizardPagesData.getStartPage().getNextPages();
            returnString = nextpages[0].getName();
        }
        return returnString;
    }

    /**
     * Splits at the last File.separator: for dir/sub/a.tmp it creates dir/sub with any missing
     * parents and returns a.tmp. The caller always passes a path joined with the separator.
     */
    private String createAllRequiredDirs(String fullPath){
        String dirpath = fullPath.substring(0, fullPath.lastIndexOf(File.separator));
        new File(dirpath).mkdirs();
        return fullPath.substring(fullPath.lastIndexOf(File.separator)+1,fullPath.length());
    }

    /**
     * Emits SAX events for a pages root holding one page element per page with its attributes.
     * Each page contains a nextPages element, wrapped in a sequence when the page has multiple
     * next pages. Each next-page element inside may carry one if element or one and/or element
     * holding ifs.
     */
    public void writeWizardPagesDataToXMLDocument( WizardPagesData wizardPagesData, String path) throws FileNotFoundException,TransformerConfigurationException,SAXException {
        logThisLine("writing wizard pages data to xml");
        logThisLine("path to which xml file will be written " + path);        
        ArrayList allPages = wizardPagesData.getAllPages();
        // The output file is opened directly, so its directory must already exist;
        // constructPrereqRoadMaps creates it first.
        PrintWriter out = new PrintWriter(new FileOutputStream(path));
        StreamResult streamResult = new StreamResult(out);
        SAXTransformerFactory tf = (SAXTransformerFactory)SAXTransformerFactory.newInstance();

        TransformerHandler hd = tf.newTransformerHandler();
        Transformer serializer = hd.getTransformer();
        // The output is declared and encoded as ISO-8859-1.
        serializer.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
        serializer.setOutputProperty(OutputKeys.INDENT,"yes");
        logThisLine("all init over for writing into xml");
        hd.setResult(streamResult);
        hd.startDocument();
        
        AttributesImpl atts = new AttributesImpl();
        hd.startElement("","","pages",atts);        
        logThisLine("start element pages tag");
        Iterator iter = allPages.iterator();
        while(iter.hasNext()) {
            // One AttributesImpl is reused for all pages, and addAttribute appends, so it is
            // cleared first to avoid carrying attributes over from the previous page.
            atts.clear();
            logThisLine("forming attributes for a page tag for page");
            PageNavigationDataImpl page = (PageNavigationDataImpl)iter.next();            
            atts.addAttribute("","","name","CDATA",page.getName());
            atts.addAttribute("","","description","CDATA",page.getDescription());
            atts.addAttribute("","","type","CDATA",page.getPageType());
            atts.addAttribute("","","className","CDATA",page.getClassName());
            atts.addAttribute("","","pageDataFile","CDATA",page.getPageDataFileName());
            // Boolean flags are written as the literal strings true and false.
            atts.addAttribute("","","multiple_next_pages","CDATA",page.hasMultipleNextPages() ? "true" : "false");
            atts.addAttribute("","","popup","CDATA",page.isPopup() ? "true" : "false");
            atts.addAttribute("","","toolType","CDATA",page.getToolType());
            atts.addAttribute("","","start_page","CDATA",page.isStartPage() ? "true" : "false");
            hd.startElement("","","page",atts);
                AttributesImpl attsNextPage = new AttributesImpl();
                hd.startElement("","","nextPages",attsNextPage);
                
                // Guarded by the same test as the closing tag after the loop, which keeps the
                // sequence element balanced.
                if(page.hasMultipleNextPages()){
                  hd.startElement("","","sequence",new AttributesImpl());
                }
                
                NextPage[] nextpages = page.getNextPages();
                // A page without next pages still gets an empty nextPages element.
                if (null !=nextpages) {
                      for(int counter=0;counter<nextpages.length;counter++){
                          AttributesImpl attrNextParticularPage = new AttributesImpl();
                          attrNextParticularPage.addAttribute("","","name","CDATA",nextpages[counter].getName());
                          attrNextParticularPage.addAttribute("","","default","CDATA",nextpages[counter].isDefault()? "true":"false");
                          hd.startElement("","","page",attrNextParticularPage);
                          
                          NextPage n = nextpages[counter];
                          Condition cond = n.getCondition();
                          
                          // condition types: 1 = unary, 3 = and, 4 = or
                          if( null!=cond && (cond.getType() == Condition.OR || cond.getType() == Condition.AND)){
                            // AND and OR conditions are wrapped in an element named after the
                            // operator; only operands of type IF are written inside it, so nested
                            // AND or OR operands do not appear in the output.
                            MultipleOperandCondition mcond = (MultipleOperandCondition)cond;
                            hd.startElement("","",cond.getType()==Condition.AND?"and":"or",new AttributesImpl());
                            ArrayList operands = mcond.getOperands();
                            Iterator iterOperands = operands.iterator();
                            while(iterOperands.hasNext()){
                                Condition ifcon = (Condition)iterOperands.next();
                                if(null!=ifcon && ifcon.getType() == Condition.IF){                                  
                                    UnaryOperandCondition u1cond = (UnaryOperandCondition)ifcon;
                                    AttributesImpl ifattr1 = new AttributesImpl();
                                    ifattr1.addAttribute("","","name","CDATA",u1cond.getVariable());
                                    ifattr1.addAttribute("","","value","CDATA",u1cond.getValue());
                                    // Each if element is empty and carries the variable name and
                                    // the expected value as attributes.
                                    hd.startElement("","","if",ifattr1);
                                    hd.endElement("","","if");
                                }
                            }
                          }
                          // A single IF condition is written directly under the next-page element,
                          // without a wrapper.
                          if(null!=cond && cond.getType() == Condition.IF){
                              UnaryOperandCondition ucond = (UnaryOperandCondition)cond;
                              AttributesImpl ifattr = new AttributesImpl();
                              ifattr.addAttribute("","","name","CDATA",ucond.getVariable());
                              ifattr.addAttribute("","","value","CDATA",ucond.getValue());
                              hd.startElement("","","if",ifattr);
                              hd.endElement("","","if");
                          }
                          // Closes the wrapper opened above under the same test, so opening and
                          // closing stay paired.
                          if( null!=cond && (cond.getType() == Condition.OR || cond.getType() == Condition.AND)){
                            hd.endElement("","",cond.getType()==Condition.AND?"and":"or");
                          }
                          
                          hd.endElement("","","page");
                      }
                }
                
                if(page.hasMultipleNextPages()){
                  hd.endElement("","","sequence");
                }
                hd.endElement("","","nextPages");
            hd.endElement("","","page");
        }
        hd.endElement("","","pages");
        hd.endDocument();
        logThisLine("exiting from the writing wizard pages data to xml file");
    }
    
    /**
     * Replaces the empty list from bootstrap; its order decides which suite names the temp file.
     */
    public void setListOfInstallSuiteVar(List listOfInstallSuiteVar) {
        this.listOfInstallSuiteVar = listOfInstallSuiteVar;
    }
    public List getListOfInstallSuiteVar() {
        return listOfInstallSuiteVar;
    }
    
    /**
     * Replaces the empty map from bootstrap; without it getTempFileName finds no suite and returns
     * null.
     */
    public void setSuiteRoadmapRelationshipMap(Map suiteRoadmapRelationshipMap) {
        this.suiteRoadmapRelationshipMap = suiteRoadmapRelationshipMap;
    }

    public Map getSuiteRoadmapRelationshipMap() {
        return suiteRoadmapRelationshipMap;
    }
            
    /**
     * The roadmap only has to appear in listOfRoadMapPaths. The name comes from the first suite in
     * listOfInstallSuiteVar that is a key of suiteRoadmapRelationshipMap, so it does not depend on
     * which roadmap matched. Returns null when the roadmap is not listed or no suite matches.
     */
    private String getTempFileName(String roadmapPassed) {
        logThisLine("getting temp file name");
        Iterator roadMapIter = listOfRoadMapPaths.iterator();
        while(roadMapIter.hasNext()) {
            String roadmap = (String)roadMapIter.next();
            if(roadmap.equals(roadmapPassed)) {
                Iterator suiteIter = listOfInstallSuiteVar.iterator();
                while(suiteIter.hasNext()) {
                    String suite = (String)suiteIter.next();
                    if(suiteRoadmapRelationshipMap.containsKey(suite)) {
                        //returning this generates <suite name> associated file name
                        Calendar cal = new GregorianCalendar();
                        // Calendar fields are read from the current time in the default time zone.
                        int hour24 = cal.get(Calendar.HOUR_OF_DAY);
                        int min = cal.get(Calendar.MINUTE);
                        int sec = cal.get(Calendar.SECOND);
                        int dom = cal.get(Calendar.DAY_OF_MONTH);
                        // Calendar.MONTH counts from 0, hence the mon+1 in the name.
                        int mon = cal.get(Calendar.MONTH);
                        int yr = cal.get(Calendar.YEAR);
                        logThisLine("Temp file name is " + suite + yr + (mon+1)+ dom + "_" + hour24+min+sec + ".tmp");
                        // Fields are joined without padding: a time of hour 9, minute 5, second 7
                        // gives a name ending in _957.tmp, after the suite, year, month and day.
                        return (suite + yr + (mon+1)+ dom + "_" + hour24+min+sec + ".tmp");
                    }
                }//while ends here for Iterating the InstallSuites
            }
        }
        logThisLine("returning null for the temp file name");
        return null;
    }              
}
