/*
 * German translation of the PresentationResourceBundle table, chosen by ResourceBundle.getBundle
 * for German locales and carrying the same fifteen keys as the base table.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class PresentationResourceBundle_de
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * getBundle creates the bundle reflectively, which needs this constructor to stay public and
   * take no arguments.
   */
  public PresentationResourceBundle_de() {}
  
  /**
   * Returns the shared static table. ListResourceBundle loads it into its lookup map once, on the
   * first key requested.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys stay in English and must match the base table exactly, because callers look texts up by
   * those keys. Each translation keeps the {0} and {1} slots, so 3 and 7 turn ELAPSED_TIME_TEXT
   * into Abgelaufene Zeit: 3m 7s.
   */
  public static final Object[][] contents = {
    { "INST-3001", "ClassName ist in der Roadmap leer für die Seite: {0} " },
    { "INST-3002", "ClassName ist in der Roadmap null oder nicht bestimmt für die Seite: {0} " },
    { "INST-3003", "Klasse {0} nicht gefunden." },
    { "INST-3004", "Beim Laden der Seite: {0} ist ein Laufzeitfehler aufgetreten." },
    { "INST-3005", "Der Konstruktor von LaunchWizardAction wird aufgerufen" },
    { "INST-3006", "Der Konstruktor von LaunchWizardAction wird heruntergefahren" },
    { "INST-3007", "Der angegebene Ressourcenschlüsselname ist leer." },
    { "INST-3008", "Die Spaltennummer muss eine positive Ganzzahl sein." },
    { "INST-3009", "Die Spaltendaten dürfen nicht null sein." },
    { "INVALID_OPTION", "Die angegebene Option ist keine zulässige Option." },
    { "Error", "Fehler" },
    { "Warning", "Warnung" },
    { "Success Message", "Erfolgsmeldung" },
    { "Suggestion", "Vorschlag" },
    { "ELAPSED_TIME_TEXT", "Abgelaufene Zeit: {0}m {1}s"} };
}
