// Stand-in for the XML parser library's compiled schema, holding a javax.xml.validation.Schema.
package oracle.xml.parser.schema;

import javax.xml.validation.Schema;

/** A compiled XML schema, as XSDBuilder builds it. */
public class XMLSchema
{
  private final Schema m_schema;

  XMLSchema(Schema schema)
  {
    m_schema = schema;
  }

  /** The JDK schema behind this one, for the parser that validates against it. */
  public Schema getSchema()
  {
    return m_schema;
  }
}
