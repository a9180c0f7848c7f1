/*
 * Applies an XSL stylesheet to a source document through the JAXP transformer API and returns the
 * whole output as one string, building a new factory and transformer on every call.
 */
package com.oracle.cie.common.util;

import java.io.StringWriter;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

/**
 * XSL transformations.
 */
public class Xslt
{
  private Xslt()
  {
  }

  /**
   * The document transformed by the stylesheet, as text.
   */
  public static String xsltTransform(Source document, Source stylesheet) throws TransformerException
  {
    Transformer t = TransformerFactory.newInstance().newTransformer(stylesheet);
    StringWriter out = new StringWriter();
    // The result is buffered in memory, so a large transformation output is held entirely in the
    // returned string.
    t.transform(document, new StreamResult(out));
    return out.toString();
  }
}
