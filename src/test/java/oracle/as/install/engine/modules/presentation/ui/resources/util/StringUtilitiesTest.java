/*
 * Checks that message placeholders are replaced by their arguments literally. An argument that
 * itself reads "{0}" must not be expanded again, and backslashes and dollar signs must survive.
 */
package oracle.as.install.engine.modules.presentation.ui.resources.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Messages get their "{i}" placeholders filled with the arguments as given.
 */
public class StringUtilitiesTest
{
  @Test
  public void argumentHoldingItsOwnPlaceholderIsInsertedOnce()
  {
    // The preemptive timeout makes a replacement that keeps finding the inserted "{0}" fail the
    // test instead of hanging it.
    String message = assertTimeoutPreemptively(Duration.ofSeconds(10), () ->
        StringUtilities.msgFormatNoRegEx("Value {0} for {1}", new String[] { "{0}", "x" }));

    assertEquals("Value {0} for x", message);
  }

  @Test
  public void windowsPathAndDollarSignAreInsertedAsGiven()
  {
    // In a regex replacement string a backslash escapes and $ starts a group reference, so these
    // values test literal insertion.
    assertEquals("Home C:\\Oracle\\Middleware costs $5.",
                 StringUtilities.msgFormat("Home {0} costs {1}.", new String[] { "C:\\Oracle\\Middleware", "$5" }));
  }
}
