/*
 * Supplies German text for the same seven message IDs as the base bundle. getBundle picks this
 * class for German locales, and any ID not found here is looked up in the base bundle through the
 * parent chain.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (German)
 *
 */
public class ResponseFileResources_de extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * Read by ListResourceBundle once, when the first key is requested, to fill its lookup map.
   * Neither an ID nor a text may be null.
   */
  protected Object[][] getContents()
  {
    // Hands back the same static array on every call.
    return contents;
  }

  /**
   * The IDs must match the base bundle character for character, because callers fetch by ID. {0}
   * and {1} keep their meaning even where the German word order moves them, so the same arguments
   * fill the translated sentence.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Fehler beim Parsen der Antwortdatei bei Zeilennummer: {0} - {1}" },
                                       { "RESP-1002",
                                           "Die Antwortdatei enthält Variablen in Bereichen vom Typ INI. Der Bereichsname darf nicht leer sein und muss in eckige Klammern gesetzt sein. \n" +
                                           "Beispiel: [Generic]" },
                                       { "RESP-1003",
                                           "Es wurde kein Bereich angegeben." },
                                       { "RESP-1004",
                                           "Variablen müssen in einem Bereich im folgenden Format definiert werden: VARIABLE_NAME=VALUE. \"=\" wurde nicht gefunden!" },
                                       { "RESP-1005",
                                           "Variablen müssen in einem Bereich im folgenden Format definiert sein: VARIABLE_NAME=VALUE. Es wurde kein Variablenname gefunden!" },
                                       { "RESP-1006", 
                                           "Variablen müssen in einem Bereich im folgenden Format definiert sein: VARIABLE_NAME=VALUE. Kein Wert gefunden. Wird ignoriert!" },
                                       { "RESP-1007",
                                           "Der angegebene Speicherort ({0}) verfügt nicht über die erforderlichen Schreibberechtigungen. Verwenden Sie einen anderen Pfad/Speicherort" }
                                     };

} //ResponseFileResources_de
