/*
 * Parses a three-page roadmap resource in standalone mode and checks where the conditions written
 * inside skip elements end up. Each condition is attached to the next page that contains it. The
 * welcome page's link to the home page carries a multi-operand condition, and the home page's link
 * to the summary page carries a unary one.
 */
package oracle.as.install.engine.modules.input.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.as.install.engine.modules.input.config.navigation.MultipleOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.UnaryOperandCondition;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;

import org.junit.jupiter.api.Test;

/**
 * A roadmap whose next pages hold their conditions in skip elements.
 */
public class RoadMapParserTest
{
  @Test
  public void conditionsInsideSkipBelongToTheirNextPage() throws Exception
  {
    RoadMapParser parser = new RoadMapParser();
    parser.parseStandalone("skipRoadmap.xml");
    WizardPagesData data = parser.getData();

    NextPage home = data.getPage("WelcomePage").getNextPages()[0];
    assertEquals("SpecifyOracleHomePage", home.getName());
    assertTrue(home.getCondition() instanceof MultipleOperandCondition);
    NextPage summary = data.getPage("SpecifyOracleHomePage").getNextPages()[0];
    assertEquals("InstallationSummaryPage", summary.getName());
    assertTrue(summary.getCondition() instanceof UnaryOperandCondition);
    assertEquals(3, data.getAllPages().size());
  }
}
