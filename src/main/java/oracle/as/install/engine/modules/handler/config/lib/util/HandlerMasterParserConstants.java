/*
 * Element and attribute names that HandlerMasterParser matches against SAX local names.
 */
package oracle.as.install.engine.modules.handler.config.lib.util;

public interface HandlerMasterParserConstants
{
  String HANDLER_LIB = "handlerLib";
  String LIBRARY = "library";
  String NAME = "name";
  String FILE = "file";
  String OUI = "oui";
  String JAR = "jar";
}
