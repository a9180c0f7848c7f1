/*
 * Builds install-flow XML documents in memory in two phases. constructPreReqIfs and
 * constructValidationIfs parse a classpath template and walk it. Under each element whose
 * className attribute names the suite selection page, they append one page element per roadmap
 * key, each holding an if element that names the install suite variable for that roadmap.
 * getFinalPreReqXML and getFinalValidationXML then append deep copies of the top-level children of
 * each roadmap's document to a target document; summary pages lose their element grandchildren
 * first. The roadmap list and the three maps must be set before either phase runs.
 */
package oracle.as.install.engine.tools;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DynRoadMapDOMWriter {

    /**
     * Resolved with Class.getResourceAsStream, so a leading slash makes the path absolute on the
     * classpath; otherwise it is relative to this class's package.
     */
    private String validationInitialXMLPath;
    private String prereqInitialXMLPath;
    private DocumentBuilderFactory factory;
    private DocumentBuilder docBuilder;
    /**
     * Last parsed template; visitAndProcess creates its new elements from this document, so the
     * walk must run on this same document.
     */
    private Document doc = null;
    /**
     * Roadmap keys in order; this order decides which generated page gets default="true" and the
     * order in which roadmap pages are appended to the final documents.
     */
    private List listOfRoadMapPaths;
    /**
     * Install suite variables, scanned in list order by getInstallVarForRoadMap.
     */
    private List listOfInstallSuiteVar;
    private String modeOfOperation;
    /**
     * Roadmap key to the page name written into each generated page element's name attribute.
     */
    private Map selectInstallTypePageMap;
    /**
     * Install suite variable to roadmap key; getInstallVarForRoadMap reads it in reverse.
     */
    private Map suiteRoadmapRelationshipMap;

    public DynRoadMapDOMWriter() {
    }

    private void logThisLine(String line) {
        System.out.println("DynaRoadMapDOMWriter: " + line);
    }

    /**
     *  This method parses the initial prereq xml and embeds the if constructs
     *  for the various install options.
     */

    public Document constructPreReqIfs() throws TransformerException {
        logThisLine("Inside constructPrereqIfs()");
        // A new factory and builder are made on every call, and doc is replaced by the newly
        // parsed template.
        factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);  // ignore schema

        try {

            docBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        try {
            logThisLine("About to Parse Initial Prereq XML File for constructing prereq ifs");
            // A null stream, such as an unknown resource path, makes parse throw
            // IllegalArgumentException, which neither catch block handles.
            doc = docBuilder.parse(this.getClass().getResourceAsStream(prereqInitialXMLPath));
            logThisLine("Parsed Initial Prereq XML File for constructing prereq ifs");
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        logThisLine("processing and embedding the if blocks in memory for prereq");
        // The walk starts at the document node, so the root element's own attributes are checked
        // too.
        visitAndProcess(doc, 0);
        logThisLine("processed and embedded the if block in memory for prereq");
        return doc;
    }


    /**
     *  This method parses the initial validation xml and embeds the if constructs
     *  for the various install options.
     */

    public Document constructValidationIfs() throws TransformerException {
        logThisLine("Inside constructValidationIfs()");
        factory = DocumentBuilderFactory.newInstance();
        factory.setValidating(false);  // ignore schema

        try {

            docBuilder = factory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
        try {
            // Same steps as constructPreReqIfs, but reading the validation template path.
            doc = docBuilder.parse(this.getClass().getResourceAsStream(validationInitialXMLPath));
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        logThisLine("processing and embedding the if blocks in memory for validations");
        visitAndProcess(doc, 0);
        logThisLine("processed and embedded the if block in memory for validations");
        return doc;
    }

    /**
     *  Checks whether the node has the attribute type="summary".
     */

    private boolean isSummary(Node n) {
        logThisLine("Checking if summary node");
        boolean returnValue = false;
        NamedNodeMap nodemap = n.getAttributes();
        Attr attr = null;
        // Checks every attribute, and the result is true if any one is type="summary". Example:
        // <page type="summary" name="x"> gives true, while type="Summary" gives false because the
        // comparison is case-sensitive.
        for (int j = 0; j < nodemap.getLength(); j++) {
            attr = (Attr) nodemap.item(j);
            if (attr.getName().equals("type") && attr.getValue().equals("summary"))
                returnValue = true;
        }
        logThisLine("is it summary node " + returnValue);
        return returnValue;
    }

    /**
     * Changes the node inside its source document: direct element children are kept, but their
     * element children are removed. Text, comment and CDATA nodes stay at both levels.
     */
    private Node modifySummaryNode(Node n) throws Exception {
        logThisLine("Modifying summary nodes");
        NodeList childNodeList = n.getChildNodes();
        for (int i = 0; i < childNodeList.getLength(); i++) {
            Node childNode = childNodeList.item(i);
            // DOM gives text, comment and CDATA nodes names beginning with '#', so this test skips
            // them.
            if (!(childNode.getNodeName().startsWith("#"))) {
                //Check the grand children, and remove them all
                NodeList grandChildList = childNode.getChildNodes();
                for (int j = 0; j < grandChildList.getLength(); j++) {
                    Node grandChild = grandChildList.item(j);
                    if (!(grandChild.getNodeName().startsWith("#"))) {
                        childNode.removeChild(grandChild);
                        // the node list is live, so stay on this index
                        j--;
                    }
                }
            }
        }
        return n;
    }

    public Document getFinalValidationXML(Document docValidation,
                                          Map documentMap) throws TransformerException,
                                                                   Exception {
        XPathFactory factory = XPathFactory.newInstance();
        XPath xPath = factory.newXPath();
        // Roadmaps are merged in list order, and each key is looked up in documentMap to find that
        // roadmap's document.
        Iterator iter = listOfRoadMapPaths.iterator();
        while (iter.hasNext()) {
            NodeList nodelist = null;
            try {
                String roadmapKey = (String) iter.next();

                nodelist =
                        (NodeList) xPath.evaluate("/pages/*", documentMap.get(roadmapKey),
                                                  XPathConstants.NODESET);

            } catch (XPathExpressionException e) {
                logThisLine("XPathExpressionException while parsing " + e);
            }

            for (int i = 0; i < nodelist.getLength(); i++) {
                Node n = nodelist.item(i);
                if (isSummary(n)) {
                    // importNode with deep=true copies the trimmed subtree into docValidation, and
                    // appendChild places the copy after the root's existing children.
                    Node dup = docValidation.importNode(modifySummaryNode(n), true);
                    docValidation.getDocumentElement().appendChild(dup);
                } else {
                    Node dup = docValidation.importNode(n, true);
                    docValidation.getDocumentElement().appendChild(dup);
                }
            }
        }
        return docValidation;
    }


    public void setValidationInitialXMLPath(String validationInitialXMLPath) {
        this.validationInitialXMLPath = validationInitialXMLPath;
    }

    public String getValidationInitialXMLPath() {
        return validationInitialXMLPath;
    }

    /**
     * Depth-first walk over every node. Each element child is checked for the suite page
     * className; then every child, element or not, is recursed into.
     */
    private void visitAndProcess(Node node, int level)  {
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node childNode = list.item(i);
            if (!(childNode.getNodeName().startsWith("#"))) {
                NamedNodeMap namedNodeMap = childNode.getAttributes();
                Attr attr = null;
                try {
                    for (int j = 0; j < namedNodeMap.getLength(); j++) {

                        attr = (Attr) namedNodeMap.item(j);

                        // Only an exact match on both attribute name and class name string
                        // triggers the expansion.
                        if (attr.getName().equals("className") && attr.getValue().equals("oracle.as.install.soa.screens.SelectInstallationSuitePage")) {
                            NodeList nextpagesChild = childNode.getChildNodes();
                            for (int k = 0; k < nextpagesChild.getLength(); k++) {
                                Node n = nextpagesChild.item(k);
                                // firstNode is reset for each child n, so each child gets its own
                                // default page. Example with roadmap keys [A, B]: each element
                                // child receives <page name=pageA default="true"><if name=varA
                                // value="true"/></page> followed by <page name=pageB><if name=varB
                                // value="true"/></page>.
                                boolean firstNode = true;
                                if (!n.getNodeName().startsWith("#")) {
                                    Iterator iter =
                                        listOfRoadMapPaths.iterator();
                                    while (iter.hasNext()) {
                                        String roadmapKey =
                                            (String) iter.next();
                                        String selectInstallTypeValue =
                                            (String) selectInstallTypePageMap.get(roadmapKey);

                                        // Dynamically construct the page element.
                                        Node m =
                                            doc.createElement("page");
                                        NamedNodeMap mMap =
                                            m.getAttributes();
                                        Attr nameAttr =
                                            doc.createAttribute("name");
                                        nameAttr.setValue(selectInstallTypeValue);
                                        mMap.setNamedItem(nameAttr);

                                        // If this is the first node, then make "default=true" attribute.
                                        if (firstNode) {
                                            Attr defaultAttr =
                                                doc.createAttribute("default");
                                            defaultAttr.setValue("true");
                                            firstNode = false;
                                            mMap.setNamedItem(defaultAttr);
                                        }
                                        // Add an if-node naming the install option for this roadmap.
                                        Node mChild =
                                            doc.createElement("if");
                                        NamedNodeMap mChildMap =
                                            mChild.getAttributes();
                                        Attr mChildNameAttr =
                                            doc.createAttribute("name");
                                        // Gives an empty string when no suite variable maps to
                                        // this roadmap.
                                        mChildNameAttr.setValue(getInstallVarForRoadMap(roadmapKey));
                                        mChildMap.setNamedItem(mChildNameAttr);
                                        Attr mChildValueAttr =
                                            doc.createAttribute("value");
                                        mChildValueAttr.setValue("true");
                                        mChildMap.setNamedItem(mChildValueAttr);
                                        m.appendChild(mChild);
                                        n.appendChild(m);
                                    }
                                }
                            }
                        }
                    }
                } catch (NullPointerException e) {
                    logThisLine("Null Pointer Exception");
                }
            }
            // Recursion runs after the new page and if elements are appended, so they are visited
            // too; they have no className attribute and are left unchanged.
            visitAndProcess(childNode, level + 1);
        }
    }

    public void setPrereqInitialXMLPath(String prereqInitialXMLPath) {
        this.prereqInitialXMLPath = prereqInitialXMLPath;
    }

    public String getPrereqInitialXMLPath() {
        return prereqInitialXMLPath;
    }

    /**
     * Same merge as getFinalValidationXML, but into the prereq document, with progress logged for
     * each roadmap and each node.
     */
    public Document getFinalPreReqXML(Document prereq,
                                      Map documentMap) throws TransformerException,
                                                              Exception {
        logThisLine("Inside getFinalPrereqXML");
        XPathFactory factory = XPathFactory.newInstance();
        XPath xPath = factory.newXPath();
        Iterator iter = listOfRoadMapPaths.iterator();
        while (iter.hasNext()) {
            String roadmapKey = (String) iter.next();
            logThisLine("Processing for " + roadmapKey);
            NodeList nodelist = null;
            try {

                nodelist =
                        (NodeList) xPath.evaluate("/pages/*", (Document) documentMap.get(roadmapKey),
                                                  XPathConstants.NODESET);

            } catch (XPathExpressionException e) {
                logThisLine("XPathExpressionException while parsing XML Document");
            }

            for (int i = 0; i < nodelist.getLength(); i++) {
                Node n = nodelist.item(i);
                if (isSummary(n)) {
                    logThisLine("ImportNode summary node");
                    // modifySummaryNode trims the node inside the roadmap's own document, so that
                    // document stays changed after the merge.
                    Node dup = prereq.importNode(modifySummaryNode(n), true);
                    prereq.getDocumentElement().appendChild(dup);
                } else {
                    logThisLine("ImportNode non summary node");
                    Node dup = prereq.importNode(n, true);
                    prereq.getDocumentElement().appendChild(dup);
                }
            }
        }
        return prereq;
    }

    public void setModeOfOperation(String modeOfOperation) throws Exception {
        // Only the exact strings "prereq" and "validation" are accepted. Any other value throws
        // and leaves the current mode unchanged, and a null argument throws NullPointerException.
        if (modeOfOperation.equals("prereq") || modeOfOperation.equals("validation")) {
            this.modeOfOperation = modeOfOperation;
        } else {
            throw new Exception("Mode of operation Not recogonized");
        }
    }

    public String getModeOfOperation() {
        return modeOfOperation;
    }

    public void setSelectInstallTypePageMap(Map selectInstallTypePageMap) {
        this.selectInstallTypePageMap = selectInstallTypePageMap;
    }

    public Map getSelectInstallTypePageMap() {
        return selectInstallTypePageMap;
    }

    public void setListOfRoadMapPaths(List listOfRoadMapPaths) {
        this.listOfRoadMapPaths = listOfRoadMapPaths;
    }

    public List getListOfRoadMapPaths() {
        return listOfRoadMapPaths;
    }

    public void setListOfInstallSuiteVar(List listOfInstallSuiteVar) {
        this.listOfInstallSuiteVar = listOfInstallSuiteVar;
    }

    public List getListOfInstallSuiteVar() {
        return listOfInstallSuiteVar;
    }

    /**
     * This method searches the InstallOption which maps to the roadmap passed.
     */

    private String getInstallVarForRoadMap(String roadmapPassed) {
        // Returns the first suite variable, in list order, whose mapped roadmap equals the
        // argument. Example: variables [X, Y] with X->R1 and Y->R2, given R2, return Y. A variable
        // missing from the map makes var null, so var.equals throws NullPointerException.
        Iterator suiteIter = listOfInstallSuiteVar.iterator();
        while (suiteIter.hasNext()) {
            String suite = (String) suiteIter.next();
            String var = (String) suiteRoadmapRelationshipMap.get(suite);
            if (var.equals(roadmapPassed))
                return suite;
        }
        // Reached when no variable maps to the roadmap, including when the variable list is empty.
        return "";
    }


    public void setSuiteRoadmapRelationshipMap(Map suiteRoadmapRelationshipMap) {
        this.suiteRoadmapRelationshipMap = suiteRoadmapRelationshipMap;
    }

    public Map getSuiteRoadmapRelationshipMap() {
        return suiteRoadmapRelationshipMap;
    }
}
