/*
 * Creates tree data handlers, either over a new empty document or by parsing a stream or file with
 * a namespace-aware builder. A parsed document has its root checked, and strip then removes nodes
 * that only lay it out.
 */
package com.oracle.cie.common.dao.tree;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.DataHandlerSpi;
import com.oracle.cie.common.dao.IDataHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The provider of DOM tree data handlers.
 */
public class TreeDataHandlerSpiImpl extends DataHandlerSpi
{
  public IDataHandler create(String namespace, String name, ClassLoader loader)
  {
    Document doc = newDocument();
    Element root = doc.createElementNS(namespace, name);
    doc.appendChild(root);
    return new TreeDataHandler(root);
  }

  public IDataHandler create(String namespace, String name, File file) throws DataHandlerException
  {
    try (InputStream in = new FileInputStream(file))
    {
      // The file is closed after parsing. An IOException, a missing file included, becomes
      // DataHandlerException, while a DataHandlerException from the parse passes through
      // unchanged.
      return create(namespace, name, in);
    }
    catch (IOException e)
    {
      throw new DataHandlerException("Unable to read " + file + ": " + e.getMessage(), e);
    }
  }

  /**
   * Reads a document whose root must be the named element; whitespace between elements is dropped.
   */
  public IDataHandler create(String namespace, String name, InputStream in) throws DataHandlerException
  {
    Document doc;
    try
    {
      doc = newBuilder().parse(in);
    }
    catch (Exception e)
    {
      throw new DataHandlerException("Unable to parse document: " + e.getMessage(), e);
    }
    Element root = doc.getDocumentElement();
    String local = root.getLocalName() != null ? root.getLocalName() : root.getTagName();
    // A null name skips the root check. The namespace check runs only when both sides have one, so
    // a root with no namespace is accepted for any expected namespace.
    if (name != null && !name.equals(local))
    {
      throw new DataHandlerException("Expected root element " + name + " but found " + local);
    }
    if (namespace != null && root.getNamespaceURI() != null && !namespace.equals(root.getNamespaceURI()))
    {
      throw new DataHandlerException("Expected namespace " + namespace + " but found " + root.getNamespaceURI());
    }
    strip(root);
    return new TreeDataHandler(root);
  }

  private static void strip(Node node)
  {
    Node n = node.getFirstChild();
    // hasElements is settled before anything is removed. Whitespace text and comments are dropped
    // only beside element children, so the text of a leaf such as <a> x </a> and non-blank text in
    // mixed content stay.
    boolean hasElements = false;
    for (Node c = n; c != null; c = c.getNextSibling())
    {
      hasElements |= c.getNodeType() == Node.ELEMENT_NODE;
    }
    while (n != null)
    {
      Node next = n.getNextSibling();
      if (n.getNodeType() == Node.ELEMENT_NODE)
      {
        // Recursion cleans every level below the root.
        strip(n);
      }
      else if (hasElements && (n.getNodeType() == Node.COMMENT_NODE
          || (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().isEmpty())))
      {
        node.removeChild(n);
      }
      n = next;
    }
  }

  static DocumentBuilder newBuilder() throws ParserConfigurationException
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness gives elements local names, which the lookups of child elements by name
    // rely on.
    f.setNamespaceAware(true);
    // External general and parameter entities, the loading of external DTDs and XInclude
    // processing are all turned off for this builder.
    f.setFeature("http://xml.org/sax/features/external-general-entities", false);
    f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    f.setXIncludeAware(false);
    return f.newDocumentBuilder();
  }

  static Document newDocument()
  {
    try
    {
      return newBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      // The checked configuration error is rethrown unchecked, so callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }
}
