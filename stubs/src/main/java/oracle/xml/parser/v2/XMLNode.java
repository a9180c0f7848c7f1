// Stand-in for the XML parser library's node base class, handed on to the JDK DOM.
package oracle.xml.parser.v2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * A node of the JDK DOM seen through this package: elements are XMLElement, documents
 * XMLDocument, and every other node, list or map handed out is a proxy that does the same, so
 * that a walk through the tree always meets XMLElement. Nodes appended from another document are
 * adopted, as a standalone XMLElement lives in a document of its own.
 */
abstract class XMLNode implements Node
{
  final Node m_node;

  private static DOMImplementation s_domImpl;

  XMLNode(Node node)
  {
    m_node = node;
  }

  /** The JDK DOM implementation behind this package. */
  static synchronized DOMImplementation jdkImplementation()
  {
    if (s_domImpl == null)
    {
      try
      {
        s_domImpl = DocumentBuilderFactory.newInstance().newDocumentBuilder().getDOMImplementation();
      }
      catch (ParserConfigurationException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return s_domImpl;
  }

  static Document newJdkDocument()
  {
    return jdkImplementation().createDocument(null, null, null);
  }

  /** The JDK node behind a node of this package; other objects are returned as they are. */
  static Object unwrap(Object o)
  {
    if (o instanceof XMLNode)
      return ((XMLNode) o).m_node;
    if (o != null && Proxy.isProxyClass(o.getClass())
        && Proxy.getInvocationHandler(o) instanceof Wrapper)
      return ((Wrapper) Proxy.getInvocationHandler(o)).m_target;
    return o;
  }

  static Node unwrapNode(Node n)
  {
    return (Node) unwrap(n);
  }

  static Node wrapNode(Node n)
  {
    // Each call wraps anew, so two fetches of the same node are equal but not ==, unlike in the
    // library, whose nodes are themselves the objects in the tree.
    if (n == null || n instanceof XMLNode)
      return n;
    if (n instanceof Element)
      return new XMLElement((Element) n);
    if (n instanceof Document)
      return new XMLDocument((Document) n);
    Set<Class<?>> types = new LinkedHashSet<Class<?>>();
    for (Class<?> c = n.getClass(); c != null; c = c.getSuperclass())
      collectDomInterfaces(c, types);
    // Nodes other than elements and documents come back as proxies over the JDK node, so a text or
    // attribute node can't be cast to the library's own node classes as it can there.
    return (Node) Proxy.newProxyInstance(XMLNode.class.getClassLoader(),
                                         types.toArray(new Class<?>[0]), new Wrapper(n));
  }

  static NodeList wrapList(NodeList l)
  {
    return (NodeList) wrap(l, NodeList.class);
  }

  /** Wraps a result by the type the DOM method declares. */
  static Object wrap(Object o, Class<?> type)
  {
    if (o == null || !type.isInterface() || !type.getName().startsWith("org.w3c.dom"))
      return o;
    if (Node.class.isAssignableFrom(type))
      return wrapNode((Node) o);
    return Proxy.newProxyInstance(XMLNode.class.getClassLoader(), new Class<?>[] { type },
                                  new Wrapper(o));
  }

  private static void collectDomInterfaces(Class<?> c, Set<Class<?>> types)
  {
    for (Class<?> i : c.getInterfaces())
    {
      if (i.getName().startsWith("org.w3c.dom"))
        types.add(i);
      collectDomInterfaces(i, types);
    }
  }

  /** Hands a call on to the JDK object, unwrapping arguments and wrapping the result. */
  private static class Wrapper implements InvocationHandler
  {
    final Object m_target;

    Wrapper(Object target)
    {
      m_target = target;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      if (args != null)
      {
        for (int i = 0; i < args.length; i++)
          args[i] = unwrap(args[i]);
      }
      if (method.getName().equals("equals") && args != null && args.length == 1
          && method.getDeclaringClass() == Object.class)
        return Boolean.valueOf(m_target == args[0]);
      try
      {
        return wrap(method.invoke(m_target, args), method.getReturnType());
      }
      catch (InvocationTargetException e)
      {
        throw e.getCause();
      }
    }
  }

  /** The document that owns this node (the node itself for a document). */
  Document jdkOwner()
  {
    return (m_node instanceof Document) ? (Document) m_node : m_node.getOwnerDocument();
  }

  /** The JDK node for a new child, adopted into this node's document when it comes from another. */
  Node adopt(Node child)
  {
    Node n = unwrapNode(child);
    Document owner = jdkOwner();
    if (n != null && !(n instanceof Document) && n.getOwnerDocument() != owner)
    {
      Node adopted = owner.adoptNode(n);
      n = (adopted != null) ? adopted : owner.importNode(n, true);
    }
    return n;
  }

  public boolean equals(Object o)
  {
    return unwrap(o) == m_node;
  }

  public int hashCode()
  {
    return m_node.hashCode();
  }

  public String toString()
  {
    return m_node.toString();
  }

  public String getNodeName() { return m_node.getNodeName(); }
  public String getNodeValue() throws DOMException { return m_node.getNodeValue(); }
  public void setNodeValue(String value) throws DOMException { m_node.setNodeValue(value); }
  public short getNodeType() { return m_node.getNodeType(); }
  public Node getParentNode() { return wrapNode(m_node.getParentNode()); }
  public NodeList getChildNodes() { return wrapList(m_node.getChildNodes()); }
  public Node getFirstChild() { return wrapNode(m_node.getFirstChild()); }
  public Node getLastChild() { return wrapNode(m_node.getLastChild()); }
  public Node getPreviousSibling() { return wrapNode(m_node.getPreviousSibling()); }
  public Node getNextSibling() { return wrapNode(m_node.getNextSibling()); }
  public NamedNodeMap getAttributes() { return (NamedNodeMap) wrap(m_node.getAttributes(), NamedNodeMap.class); }
  public Document getOwnerDocument() { return (Document) wrapNode(m_node.getOwnerDocument()); }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    return wrapNode(m_node.insertBefore(adopt(newChild), unwrapNode(refChild)));
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    return wrapNode(m_node.replaceChild(adopt(newChild), unwrapNode(oldChild)));
  }

  public Node removeChild(Node oldChild) throws DOMException
  {
    return wrapNode(m_node.removeChild(unwrapNode(oldChild)));
  }

  public Node appendChild(Node newChild) throws DOMException
  {
    return wrapNode(m_node.appendChild(adopt(newChild)));
  }

  public boolean hasChildNodes() { return m_node.hasChildNodes(); }
  public Node cloneNode(boolean deep) { return wrapNode(m_node.cloneNode(deep)); }
  public void normalize() { m_node.normalize(); }
  public boolean isSupported(String feature, String version) { return m_node.isSupported(feature, version); }
  public String getNamespaceURI() { return m_node.getNamespaceURI(); }
  public String getPrefix() { return m_node.getPrefix(); }
  public void setPrefix(String prefix) throws DOMException { m_node.setPrefix(prefix); }
  public String getLocalName() { return m_node.getLocalName(); }
  public boolean hasAttributes() { return m_node.hasAttributes(); }
  public String getBaseURI() { return m_node.getBaseURI(); }
  public short compareDocumentPosition(Node other) throws DOMException { return m_node.compareDocumentPosition(unwrapNode(other)); }
  public String getTextContent() throws DOMException { return m_node.getTextContent(); }
  public void setTextContent(String text) throws DOMException { m_node.setTextContent(text); }
  public boolean isSameNode(Node other) { return m_node.isSameNode(unwrapNode(other)); }
  public String lookupPrefix(String namespaceURI) { return m_node.lookupPrefix(namespaceURI); }
  public boolean isDefaultNamespace(String namespaceURI) { return m_node.isDefaultNamespace(namespaceURI); }
  public String lookupNamespaceURI(String prefix) { return m_node.lookupNamespaceURI(prefix); }
  public boolean isEqualNode(Node arg) { return m_node.isEqualNode(unwrapNode(arg)); }
  public Object getFeature(String feature, String version) { return m_node.getFeature(feature, version); }
  public Object setUserData(String key, Object data, UserDataHandler handler) { return m_node.setUserData(key, data, handler); }
  public Object getUserData(String key) { return m_node.getUserData(key); }
}
