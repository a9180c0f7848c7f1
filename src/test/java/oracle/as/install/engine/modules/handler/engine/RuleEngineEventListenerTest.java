/*
 * Checks that RuleEngineEventListener names a rule's handler only once in getHandlerIds, even
 * after that rule is reported as failed twice. The ids are looked up against a PageRuleManager
 * that holds the rule. A @BeforeAll step copies install.properties from the class path into a
 * temporary ext/jlib folder and sets BOOTSTRAP_DIR to it before any test runs.
 */
package oracle.as.install.engine.modules.handler.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import oracle.as.install.engine.modules.input.config.pagedata.relation.GenericRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The handlers named by the rules that the rule engine reported to a listener.
 */
public class RuleEngineEventListenerTest
{
  @TempDir
  static Path s_tmp;

  /** The handler module's logger starts the engine, which needs a bootstrap folder. */
  @BeforeAll
  public static void bootstrap() throws Exception
  {
    Path ext = Files.createDirectories(s_tmp.resolve("ext/jlib"));
    try (InputStream in = RuleEngineEventListenerTest.class.getClassLoader().getResourceAsStream("ext/jlib/install.properties"))
    {
      Files.copy(in, ext.resolve("install.properties"));
    }
    // Set only after install.properties is in place under the folder.
    System.setProperty("BOOTSTRAP_DIR", s_tmp.toString());
  }

  @Test
  public void aRuleThatFailsTwiceNamesItsHandlersOnce() throws Exception
  {
    // The rule is registered under the same name that the failures below report.
    PageRuleManager rules = new PageRuleManager("OracleHomeGiven");
    GenericRule rule = new GenericRule("OracleHomeGiven", "SIMPLE");
    rule.addHandler("1");
    rules.addToRules(rule);
    RuleEngineEventListener listener = new RuleEngineEventListener();
    listener.onRuleFailure("OracleHomeGiven", "empty");
    listener.onRuleFailure("OracleHomeGiven", "empty");
    // One handler and two recorded failures still give a one-element list.
    assertEquals(List.of("1"), listener.getHandlerIds(rules));
  }
}
