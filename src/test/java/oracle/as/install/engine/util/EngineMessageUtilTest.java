package oracle.as.install.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;

import org.junit.jupiter.api.Test;

/**
 * The engine's error text: an error id is looked up in the engine bundle, its text, cause and
 * action filled with their own parameters.
 */
public class EngineMessageUtilTest
{
  @Test
  public void formatsErrorCauseAndActionOfAnEngineError()
  {
    // Error 1002 takes the flag both in its error text and in its cause, as the expected text
    // shows.
    InstallEngineRuntimeException e =
      new InstallEngineRuntimeException(1002, new String[] { "-foo" }, new String[][] { { "-foo" } }, null);

    assertEquals("[ERROR]: Error: Undefined flag: -foo.\n"
                 + "[CAUSE]: The flag -foo specified on the command line is not supported.\n"
                 + "[ACTION]: Refer to the usage: setup.exe -help\n",
                 EngineMessageUtil.getFormattedErrorMessage(e));
  }

  @Test
  public void unknownErrorIdGivesNoMessage()
  {
    // An id missing from the bundle gives null, not an empty text.
    assertEquals(null, EngineMessageUtil.getMessage("INST-09999", null, null, null));
  }

  @Test
  public void unknownErrorIdIsReportedByItsId()
  {
    // The formatted form falls back to the bare id, with no cause or action lines.
    assertEquals("[ERROR]: INST-09999\n", EngineMessageUtil.getFormattedErrorMessage("INST-09999", null, null, null));
  }
}
