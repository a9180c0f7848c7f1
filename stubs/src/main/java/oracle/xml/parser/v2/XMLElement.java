// Stand-in for the XML parser library's element class, handed on to the JDK DOM.
package oracle.xml.parser.v2;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

/**
 * An element. One made with new XMLElement(name) stands alone until it is appended somewhere;
 * print writes it and its subtree as indented XML text.
 */
public class XMLElement extends XMLNode implements Element
{
  private static final String INDENT = "  ";

  public XMLElement(String tagName)
  {
    super(newJdkDocument().createElement(tagName));
  }

  XMLElement(Element element)
  {
    super(element);
  }

  private Element elem()
  {
    return (Element) m_node;
  }

  /** The text content of this element and its descendants. */
  public String getText()
  {
    return m_node.getTextContent();
  }

  /** The child elements (not deeper descendants) with the given tag name. */
  public NodeList getChildrenByTagName(String name)
  {
    final List<Node> children = new ArrayList<Node>();
    for (Node n = m_node.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(name))
        children.add(wrapNode(n));
    }
    return new NodeList()
    {
      public Node item(int index)
      {
        return (index >= 0 && index < children.size()) ? children.get(index) : null;
      }

      public int getLength()
      {
        return children.size();
      }
    };
  }

  /** Writes this element and its subtree as XML text, child elements indented. */
  public void print(PrintWriter out)
  {
    printNode(m_node, out, "", true);
    out.flush();
  }

  private static void printNode(Node n, PrintWriter out, String indent, boolean pretty)
  {
    switch (n.getNodeType())
    {
      case Node.ELEMENT_NODE:
        printElement(n, out, indent, pretty);
        break;
      case Node.TEXT_NODE:
        out.print(escape(n.getNodeValue(), false));
        break;
      case Node.CDATA_SECTION_NODE:
        out.print("<![CDATA[" + n.getNodeValue() + "]]>");
        break;
      case Node.COMMENT_NODE:
        out.print((pretty ? indent : "") + "<!--" + n.getNodeValue() + "-->" + (pretty ? "\n" : ""));
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        out.print((pretty ? indent : "") + "<?" + n.getNodeName() + " " + n.getNodeValue() + "?>"
                  + (pretty ? "\n" : ""));
        break;
      case Node.ENTITY_REFERENCE_NODE:
        out.print("&" + n.getNodeName() + ";");
        break;
      default:
        break;
    }
  }

  private static void printElement(Node n, PrintWriter out, String indent, boolean pretty)
  {
    if (pretty)
      out.print(indent);
    out.print("<" + n.getNodeName());
    NamedNodeMap attrs = n.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node a = attrs.item(i);
      out.print(" " + a.getNodeName() + "=\"" + escape(a.getNodeValue(), true) + "\"");
    }
    if (!n.hasChildNodes())
    {
      out.print("/>");
      if (pretty)
        out.print("\n");
      return;
    }
    out.print(">");
    // children go on lines of their own unless the element holds text
    boolean bBlock = pretty;
    for (Node c = n.getFirstChild(); c != null && bBlock; c = c.getNextSibling())
    {
      short type = c.getNodeType();
      if ((type == Node.TEXT_NODE && c.getNodeValue().trim().length() > 0)
          || type == Node.CDATA_SECTION_NODE || type == Node.ENTITY_REFERENCE_NODE)
        bBlock = false;
    }
    if (bBlock)
    {
      out.print("\n");
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
      {
        if (c.getNodeType() != Node.TEXT_NODE)
          printNode(c, out, indent + INDENT, true);
      }
      out.print(indent);
    }
    else
    {
      for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
        printNode(c, out, "", false);
    }
    out.print("</" + n.getNodeName() + ">");
    if (pretty)
      out.print("\n");
  }

  private static String escape(String s, boolean bAttr)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append(bAttr ? "&quot;" : "\""); break;
        case '\n': sb.append(bAttr ? "&#10;" : "\n"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public String getTagName() { return elem().getTagName(); }
  public String getAttribute(String name) { return elem().getAttribute(name); }
  public void setAttribute(String name, String value) throws DOMException { elem().setAttribute(name, value); }
  public void removeAttribute(String name) throws DOMException { elem().removeAttribute(name); }
  public Attr getAttributeNode(String name) { return (Attr) wrapNode(elem().getAttributeNode(name)); }
  public Attr setAttributeNode(Attr attr) throws DOMException { return (Attr) wrapNode(elem().setAttributeNode((Attr) adopt(attr))); }
  public Attr removeAttributeNode(Attr attr) throws DOMException { return (Attr) wrapNode(elem().removeAttributeNode((Attr) unwrapNode(attr))); }
  public NodeList getElementsByTagName(String name) { return wrapList(elem().getElementsByTagName(name)); }
  public String getAttributeNS(String ns, String localName) throws DOMException { return elem().getAttributeNS(ns, localName); }
  public void setAttributeNS(String ns, String qualifiedName, String value) throws DOMException { elem().setAttributeNS(ns, qualifiedName, value); }
  public void removeAttributeNS(String ns, String localName) throws DOMException { elem().removeAttributeNS(ns, localName); }
  public Attr getAttributeNodeNS(String ns, String localName) throws DOMException { return (Attr) wrapNode(elem().getAttributeNodeNS(ns, localName)); }
  public Attr setAttributeNodeNS(Attr attr) throws DOMException { return (Attr) wrapNode(elem().setAttributeNodeNS((Attr) adopt(attr))); }
  public NodeList getElementsByTagNameNS(String ns, String localName) throws DOMException { return wrapList(elem().getElementsByTagNameNS(ns, localName)); }
  public boolean hasAttribute(String name) { return elem().hasAttribute(name); }
  public boolean hasAttributeNS(String ns, String localName) throws DOMException { return elem().hasAttributeNS(ns, localName); }
  public TypeInfo getSchemaTypeInfo() { return elem().getSchemaTypeInfo(); }
  public void setIdAttribute(String name, boolean isId) throws DOMException { elem().setIdAttribute(name, isId); }
  public void setIdAttributeNS(String ns, String localName, boolean isId) throws DOMException { elem().setIdAttributeNS(ns, localName, isId); }
  public void setIdAttributeNode(Attr idAttr, boolean isId) throws DOMException { elem().setIdAttributeNode((Attr) unwrapNode(idAttr), isId); }
}
