/*
 * Implements the data handler contract over a W3C DOM element: lookups walk the direct children by
 * local name, writes create, move, rename or remove child elements, and save serializes the
 * element through a transformer. Handlers are thin, and getComplexValue and getParent make a new
 * one on each call. Because equals, hashCode and user data all go through the element, two
 * handlers of one element act as one. Placing another handler's element goes through adopt, which
 * may re-point that handler at the moved or renamed element.
 */
package com.oracle.cie.common.dao.tree;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A data handler over one DOM element. Children are found by local name; new children take the
 * namespace of their parent.
 */
public class TreeDataHandler implements IDataHandler
{
  /**
   * Namespaces whose elements are bound to object types: the package that holds a class named
   * after the element (my-element gives MyElement) with a constructor taking the handler.
   */
  private static final Map<String, String> _objectPackages = new HashMap<String, String>();
  static
  {
    // Only this namespace is bound, so getObject returns the handler itself for any other.
    _objectPackages.put("http://xmlns.oracle.com/cie/stringsubs", "com.oracle.cie.common.xml.stringsubs");
  }

  /**
   * Not final, because adopt re-points a handler at its element after adopting or renaming it.
   */
  private Element _element;

  TreeDataHandler(Element element)
  {
    _element = element;
  }

  public Element getElement()
  {
    return _element;
  }

  public String getNamespace()
  {
    return _element.getNamespaceURI();
  }

  public String getName()
  {
    // An element created without namespace support has no local name, so its tag name is used.
    return _element.getLocalName() != null ? _element.getLocalName() : _element.getTagName();
  }

  public Object getAttributeValue(String name)
  {
    // getAttribute returns an empty string for a missing attribute, so hasAttribute keeps a
    // missing attribute apart from an empty one.
    return _element.hasAttribute(name) ? _element.getAttribute(name) : null;
  }

  public void setAttributeValue(String name, Object value)
  {
    if (value == null)
    {
      _element.removeAttribute(name);
    }
    else if (value instanceof Calendar)
    {
      _element.setAttribute(name, DataHandlerHelper.toString((Calendar)value));
    }
    else
    {
      _element.setAttribute(name, value.toString());
    }
  }

  public Object getSimpleValue(String name)
  {
    List<Element> children = getChildren(name);
    if (children.isEmpty())
    {
      return null;
    }
    String[] values = new String[children.size()];
    for (int i = 0; i < values.length; i++)
    {
      // getTextContent joins the text of all descendants, so nested markup is flattened into one
      // string.
      values[i] = children.get(i).getTextContent();
    }
    return values;
  }

  public void setSimpleValue(String name, Object value)
  {
    // A single value becomes a one-element array, and a null entry writes an empty child. A null
    // value as a whole leaves handlers null, which removes every child of that name.
    Object[] values = value == null ? null : (value instanceof Object[]) ? (Object[])value : new Object[] { value };
    IDataHandler[] handlers = null;
    if (values != null)
    {
      handlers = new IDataHandler[values.length];
      for (int i = 0; i < values.length; i++)
      {
        Element e = createElement(name);
        e.setTextContent(values[i] == null ? "" : values[i].toString());
        handlers[i] = new TreeDataHandler(e);
      }
    }
    // Delegating gives the new text children the same placement rule as setComplexValue.
    setComplexValue(name, handlers);
  }

  public IDataHandler[] getComplexValue(String name)
  {
    List<Element> children = getChildren(name);
    if (children.isEmpty())
    {
      return null;
    }
    IDataHandler[] handlers = new IDataHandler[children.size()];
    for (int i = 0; i < handlers.length; i++)
    {
      handlers[i] = new TreeDataHandler(children.get(i));
    }
    return handlers;
  }

  public void setComplexValue(String name, IDataHandler[] values)
  {
    // The new children take the place of the first old one, so element order is kept.
    List<Element> old = getChildren(name);
    // New children are inserted before the node that followed the last old child. For example,
    // with <x/><a/><a/><y/>, setting a to one element removes both a and inserts the new one
    // before y.
    Node before = old.isEmpty() ? null : old.get(old.size() - 1).getNextSibling();
    List<Element> keep = new ArrayList<Element>();
    if (values != null)
    {
      for (IDataHandler value : values)
      {
        if (value instanceof TreeDataHandler)
        {
          keep.add(((TreeDataHandler)value)._element);
        }
      }
    }
    // Old children that are also among the new values stay here; the insert loop below moves them
    // into place.
    for (Element e : old)
    {
      if (!keep.contains(e))
      {
        _element.removeChild(e);
      }
    }
    if (values != null)
    {
      for (IDataHandler value : values)
      {
        Element e = adopt(name, value);
        // before is used only while it is still a child and is not the element being placed;
        // otherwise the element goes to the end.
        if (before != null && before.getParentNode() == _element && before != e)
        {
          _element.insertBefore(e, before);
        }
        else
        {
          _element.appendChild(e);
        }
      }
    }
  }

  public IDataHandler addComplexValue(String name)
  {
    Element e = createElement(name);
    _element.appendChild(e);
    return new TreeDataHandler(e);
  }

  public IDataHandler addComplexValue(String name, IDataHandler value)
  {
    Element e = adopt(name, value);
    _element.appendChild(e);
    return new TreeDataHandler(e);
  }

  public void removeComplexValue(IDataHandler value)
  {
    // A handler whose element is not a direct child is ignored.
    if (value instanceof TreeDataHandler && ((TreeDataHandler)value)._element.getParentNode() == _element)
    {
      _element.removeChild(((TreeDataHandler)value)._element);
    }
  }

  public IDataHandler getParent()
  {
    Node parent = _element.getParentNode();
    return parent instanceof Element ? new TreeDataHandler((Element)parent) : null;
  }

  public Object getUserData(String key)
  {
    return _element.getUserData(key);
  }

  public void setUserData(String key, Object value)
  {
    // With no UserDataHandler the data stays on this node, and DOM import and clone do not carry
    // it, so copies start without cached views.
    _element.setUserData(key, value, null);
  }

  public IDataHandler copy()
  {
    Document doc = TreeDataHandlerSpiImpl.newDocument();
    // The deep copy becomes the document element of a new document, which adopt later detaches and
    // adopts instead of copying it.
    Element e = (Element)doc.importNode(_element, true);
    doc.appendChild(e);
    return new TreeDataHandler(e);
  }

  public Object getObject()
  {
    String pkg = _objectPackages.get(getNamespace());
    if (pkg == null)
    {
      return this;
    }
    StringBuilder cls = new StringBuilder(pkg).append('.');
    // Hyphen-separated parts are capitalized and joined, so string-sub gives StringSub; empty
    // parts from doubled hyphens are skipped.
    for (String part : getName().split("-"))
    {
      if (part.length() > 0)
      {
        cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
    }
    try
    {
      // Resolved through this class's loader, with a new object each call; a missing class or
      // public constructor becomes IllegalStateException.
      return Class.forName(cls.toString()).getConstructor(IDataHandler.class).newInstance(this);
    }
    catch (Exception e)
    {
      throw new IllegalStateException("Unable to bind " + getName() + " to " + cls, e);
    }
  }

  public void save(File file) throws DataHandlerException
  {
    // The absolute form gives a bare file name a parent directory to check, and missing
    // directories are created before writing.
    File dir = file.getAbsoluteFile().getParentFile();
    if (dir != null && !dir.isDirectory() && !dir.mkdirs())
    {
      throw new DataHandlerException("Unable to create directory " + dir);
    }
    try (OutputStream out = new FileOutputStream(file))
    {
      // The file stream is closed here, while save(OutputStream) leaves closing to its caller.
      save(out);
    }
    catch (IOException e)
    {
      throw new DataHandlerException("Unable to write " + file, e);
    }
  }

  public void save(OutputStream out) throws DataHandlerException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      // The declaration is written here so that it stands on its own line.
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n".getBytes(StandardCharsets.UTF_8));
      t.transform(new DOMSource(_element), new StreamResult(out));
    }
    catch (Exception e)
    {
      throw new DataHandlerException("Unable to write " + getName(), e);
    }
  }

  /**
   * The element of the given handler, made part of this document under the given name; an element
   * that already sits in another tree is copied rather than moved.
   */
  private Element adopt(String name, IDataHandler value)
  {
    Element e;
    if (value instanceof TreeDataHandler)
    {
      TreeDataHandler tdh = (TreeDataHandler)value;
      e = tdh._element;
      Document doc = _element.getOwnerDocument();
      // An element already in this document is used as it is; appending or inserting it later
      // moves it from where it sits.
      if (e.getOwnerDocument() != doc)
      {
        Node parent = e.getParentNode();
        // A detached element or a document root is taken out of its document and adopted, and the
        // source handler is pointed at it so that it keeps addressing the live element. A nested
        // element is deep-copied instead, which leaves its own tree untouched.
        if (parent == null || parent instanceof Document)
        {
          if (parent != null)
          {
            parent.removeChild(e);
          }
          e = (Element)doc.adoptNode(e);
          tdh._element = e;
        }
        else
        {
          e = (Element)doc.importNode(e, true);
        }
      }
      if (!name.equals(getLocalName(e)) || !same(getNamespace(), e.getNamespaceURI()))
      {
        // renameNode may return a different node, and the source handler follows it only when its
        // own element belongs to this document and is detached.
        e = (Element)doc.renameNode(e, getNamespace(), name);
        if (tdh._element.getOwnerDocument() == doc && tdh._element.getParentNode() == null)
        {
          tdh._element = e;
        }
      }
    }
    else
    {
      // Only tree handlers can be placed; any other implementation is rejected.
      throw new IllegalArgumentException("Unsupported data handler " + value);
    }
    return e;
  }

  private Element createElement(String name)
  {
    return _element.getOwnerDocument().createElementNS(getNamespace(), name);
  }

  private List<Element> getChildren(String name)
  {
    List<Element> list = new ArrayList<Element>();
    // Only direct children, in document order; nodes that are not elements are skipped and
    // namespaces are not compared.
    for (Node n = _element.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element && name.equals(getLocalName((Element)n)))
      {
        list.add((Element)n);
      }
    }
    return list;
  }

  private static String getLocalName(Element e)
  {
    return e.getLocalName() != null ? e.getLocalName() : e.getTagName();
  }

  private static boolean same(String a, String b)
  {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public boolean equals(Object o)
  {
    // Compares the identity of the DOM element, not its content.
    return (o instanceof TreeDataHandler) && ((TreeDataHandler)o)._element == _element;
  }

  @Override
  public int hashCode()
  {
    return System.identityHashCode(_element);
  }

  @Override
  public String toString()
  {
    return "<" + getName() + ">";
  }
}
