/*
 * Looks up INST-2026 and INST-2034 directly in the default and Spanish bundles and compares each
 * with its exact text, so an id tied to the wrong message fails.
 */
package oracle.as.install.engine.modules.input.resources;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Message ids of the input module's bundles that must each keep their own text.
 */
public class InputResourceBundleTest
{
  @Test
  public void finishedParsingIdKeepsItsText()
  {
    assertEquals("Finished parsing", new InputResourceBundle().getString("INST-2026"));
  }

  @Test
  public void spanishFinishedParsingIdKeepsItsText()
  {
    assertEquals("Se ha terminado el an\u00e1lisis", new InputResourceBundle_es().getString("INST-2026"));
  }

  @Test
  public void pageNameNotSpecifiedIdKeepsItsText()
  {
    // getString returns the raw pattern, so {0} stays in place unformatted, and the trailing space
    // is part of the expected text.
    assertEquals("Page name not specified for file: \"{0}\". ", new InputResourceBundle().getString("INST-2034"));
    assertEquals("No se ha especificado el nombre de p\u00e1gina para el archivo: \"{0}\". ",
        new InputResourceBundle_es().getString("INST-2034"));
  }
}
