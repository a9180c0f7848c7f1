package oracle.as.install.engine.modules.input.config.pagedata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * A page variable without a default: the value a user enters, and a copy of the variable.
 */
public class PageDataVariableTest
{
  @Test
  public void valueSetOnAVariableWithoutDefaultIsReturned()
  {
    PageDataVariable home = new PageDataVariable("m_txtHome", "TEST_HOME_ENTERED", "String", null, false);
    home.setValue("/u01/oh");
    assertEquals("/u01/oh", home.getValue());
  }

  @Test
  public void variableWithoutDefaultOrValueIsCopied()
  {
    PageDataVariable home = new PageDataVariable("m_txtHome", "TEST_HOME_UNSET", "String", null, false);
    PageDataVariable copy = home.newInstance();
    assertEquals("TEST_HOME_UNSET", copy.getExternalName());
    assertNull(copy.getValue());
  }
}
