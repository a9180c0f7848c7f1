/*
 * Shared string constants for writing XML files: declaration templates with MessageFormat-style
 * placeholders, encoding names and comment header lines.
 */
package oracle.sysman.oix.oixs;

public interface OixsXMLConstants
{
  String XML_DIRECTIVE = "<?xml version=\"1.0\" standalone=\"{0}\" ?>";
  String YES = "yes";
  String NO = "no";
  /**
   * {0} takes the encoding name, such as UTF_8, and {1} the standalone value.
   */
  String XML_DIRECTIVE_EX = "<?xml version=\"1.0\" encoding=\"{0}\" standalone=\"{1}\"?>";
  
  String US_ASCII = "US-ASCII";
  String ISO_8859_1 = "ISO-8859-1";
  String UTF_8 = "UTF-8";
  String UTF_16 = "UTF-16";
  
  /**
   * The platform line separator is read once when the interface initializes, so HEADER starts its
   * second comment on a new line.
   */
  String COPYRIGHT = "<!-- Copyright (c) 1999, 2013, Oracle. All rights reserved. -->"
    + System.getProperty("line.separator");
  
  String HEADER = COPYRIGHT + "<!-- Do not modify the contents of this file by hand. -->";

  /**
   * The #### pattern formats the number argument without grouping separators, so 1999 prints as
   * 1999 rather than 1,999.
   */
  String COPYRIGHT_EX = "<!-- Copyright (c) {0,number,####} Oracle Corporation. All Rights Reserved. -->";
  String HEADER_EX = COPYRIGHT_EX + System.getProperty("line.separator")
    + "<!-- Do not modify the contents of this file by hand. -->";


}
