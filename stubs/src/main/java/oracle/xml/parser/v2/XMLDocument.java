// Stand-in for the XML parser library's document class, handed on to the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.ranges.DocumentRange;
import org.w3c.dom.ranges.Range;

/** A document whose elements are XMLElement; it also makes ranges over its nodes. */
public class XMLDocument extends XMLNode implements Document, DocumentRange
{
  XMLDocument(Document doc)
  {
    super(doc);
  }

  private Document doc()
  {
    return (Document) m_node;
  }

  public Range createRange()
  {
    return (Range) wrap(((DocumentRange) m_node).createRange(), Range.class);
  }

  /**
   * As in XMLDOMImplementation, the doctype comes back as a proxy over the JDK node, not as the
   * library's DTD class.
   */
  public DocumentType getDoctype() { return (DocumentType) wrapNode(doc().getDoctype()); }
  public DOMImplementation getImplementation() { return new XMLDOMImplementation(); }
  public Element getDocumentElement() { return (Element) wrapNode(doc().getDocumentElement()); }
  public Element createElement(String tagName) throws DOMException { return (Element) wrapNode(doc().createElement(tagName)); }
  public DocumentFragment createDocumentFragment() { return (DocumentFragment) wrapNode(doc().createDocumentFragment()); }
  public Text createTextNode(String data) { return (Text) wrapNode(doc().createTextNode(data)); }
  public Comment createComment(String data) { return (Comment) wrapNode(doc().createComment(data)); }
  public CDATASection createCDATASection(String data) throws DOMException { return (CDATASection) wrapNode(doc().createCDATASection(data)); }
  public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException { return (ProcessingInstruction) wrapNode(doc().createProcessingInstruction(target, data)); }
  public Attr createAttribute(String name) throws DOMException { return (Attr) wrapNode(doc().createAttribute(name)); }
  public EntityReference createEntityReference(String name) throws DOMException { return (EntityReference) wrapNode(doc().createEntityReference(name)); }
  public NodeList getElementsByTagName(String tagname) { return wrapList(doc().getElementsByTagName(tagname)); }
  public Node importNode(Node importedNode, boolean deep) throws DOMException { return wrapNode(doc().importNode(unwrapNode(importedNode), deep)); }
  public Element createElementNS(String ns, String qualifiedName) throws DOMException { return (Element) wrapNode(doc().createElementNS(ns, qualifiedName)); }
  public Attr createAttributeNS(String ns, String qualifiedName) throws DOMException { return (Attr) wrapNode(doc().createAttributeNS(ns, qualifiedName)); }
  public NodeList getElementsByTagNameNS(String ns, String localName) { return wrapList(doc().getElementsByTagNameNS(ns, localName)); }
  public Element getElementById(String elementId) { return (Element) wrapNode(doc().getElementById(elementId)); }
  public String getInputEncoding() { return doc().getInputEncoding(); }
  public String getXmlEncoding() { return doc().getXmlEncoding(); }
  public boolean getXmlStandalone() { return doc().getXmlStandalone(); }
  public void setXmlStandalone(boolean standalone) throws DOMException { doc().setXmlStandalone(standalone); }
  public String getXmlVersion() { return doc().getXmlVersion(); }
  public void setXmlVersion(String version) throws DOMException { doc().setXmlVersion(version); }
  public boolean getStrictErrorChecking() { return doc().getStrictErrorChecking(); }
  public void setStrictErrorChecking(boolean strict) { doc().setStrictErrorChecking(strict); }
  public String getDocumentURI() { return doc().getDocumentURI(); }
  public void setDocumentURI(String uri) { doc().setDocumentURI(uri); }
  public Node adoptNode(Node source) throws DOMException { return wrapNode(doc().adoptNode(unwrapNode(source))); }
  public DOMConfiguration getDomConfig() { return doc().getDomConfig(); }
  public void normalizeDocument() { doc().normalizeDocument(); }
  public Node renameNode(Node n, String ns, String qualifiedName) throws DOMException { return wrapNode(doc().renameNode(unwrapNode(n), ns, qualifiedName)); }
}
