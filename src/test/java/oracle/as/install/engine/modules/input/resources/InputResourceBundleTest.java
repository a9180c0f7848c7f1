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
}
