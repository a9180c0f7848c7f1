// Stand-in for the XML parser library's DOM implementation, handed on to the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;

/** Makes documents whose elements are XMLElement. */
public class XMLDOMImplementation implements DOMImplementation
{
  public XMLDOMImplementation()
  {
  }

  public boolean hasFeature(String feature, String version)
  {
    return XMLNode.jdkImplementation().hasFeature(feature, version);
  }

  public DocumentType createDocumentType(String qualifiedName, String publicId, String systemId)
    throws DOMException
  {
    // This gives a proxy over the JDK doctype, so unlike in the library it can't be cast to the
    // library's own DTD class.
    return (DocumentType) XMLNode.wrapNode(
      XMLNode.jdkImplementation().createDocumentType(qualifiedName, publicId, systemId));
  }

  public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype)
    throws DOMException
  {
    return new XMLDocument(XMLNode.jdkImplementation().createDocument(namespaceURI, qualifiedName,
                                                                      (DocumentType) XMLNode.unwrap(doctype)));
  }

  public Object getFeature(String feature, String version)
  {
    return XMLNode.jdkImplementation().getFeature(feature, version);
  }
}
