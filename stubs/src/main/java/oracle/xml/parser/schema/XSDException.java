// Stand-in for the XML parser library's schema error.
package oracle.xml.parser.schema;

/** A schema that can't be read or compiled. */
public class XSDException extends Exception
{
  private static final long serialVersionUID = 1L;

  public XSDException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
