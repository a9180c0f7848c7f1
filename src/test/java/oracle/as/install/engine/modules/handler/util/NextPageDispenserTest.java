/*
 * Checks that the next-page dispenser, fed by a page source backed by a plain map, hands out each
 * page of a three-page flow once and in order, then returns null. flow links page a to b, b to c,
 * and optionally c back to a. walk drains a dispenser and joins the page names, each followed by a
 * space. The static bootstrap step must run before any test.
 */
package oracle.as.install.engine.modules.handler.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPagesContainer;
import oracle.as.install.engine.modules.input.config.navigation.PageNavigationDataImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The pages the handler module walks: every page of the flow once, in order.
 */
public class NextPageDispenserTest
{
  @TempDir
  static Path s_tmp;

  /** The handler module's logger starts the engine, which needs a bootstrap folder. */
  @BeforeAll
  public static void bootstrap() throws Exception
  {
    // createDirectories also makes the ext parent and does not fail if the folders already exist.
    Path ext = Files.createDirectories(s_tmp.resolve("ext/jlib"));
    // The resource must be on the test class path. getResourceAsStream returns null when it is
    // absent, and Files.copy then throws NullPointerException.
    try (InputStream in = NextPageDispenserTest.class.getClassLoader().getResourceAsStream("ext/jlib/install.properties"))
    {
      Files.copy(in, ext.resolve("install.properties"));
    }
    // This is set only after the file is in place, so the property never names an empty folder. It
    // stays set for the rest of the JVM.
    System.setProperty("BOOTSTRAP_DIR", s_tmp.toString());
  }

  @Test
  public void dispensesEveryPageOfTheFlowUpToTheLast()
  {
    // With a null back page, c gets no next-pages container, so the dispenser returns null after
    // C. The trailing space comes from walk adding one after every name.
    assertEquals("A B C ", walk(flow("A", "B", "C", null)));
  }

  @Test
  public void aNextPageBackToAnEarlierPageEndsTheFlow()
  {
    // Here c names A as its next page. The expected string shows that the walk stops rather than
    // dispensing A a second time.
    assertEquals("A B C ", walk(flow("A", "B", "C", "A")));
  }

  /** Pages a, b, c, each the next page of the one before; c leads to back, if any. */
  private static PageDataDispenser flow(String a, String b, String c, String back)
  {
    // Pages are keyed by name, so a repeated name would overwrite the earlier page.
    final Map<String, SinglePageData> pages = new HashMap<String, SinglePageData>();
    // Only a is flagged as the start page. b and c pass false.
    pages.put(a, page(a, b, true));
    pages.put(b, page(b, c, false));
    pages.put(c, page(c, back, false));
    final SinglePageData start = pages.get(a);
    // The anonymous subclass passes null to the base constructor and overrides lookup by name and
    // the start page, so page data comes from the map.
    return new PageDataDispenser(null)
    {
      public SinglePageData getPageData(String name)
      {
        return pages.get(name);
      }

      public SinglePageData getStartPage()
      {
        return start;
      }
    };
  }

  private static SinglePageData page(String name, String next, boolean start)
  {
    // The start flag goes in as the string "true" or "false" by way of Boolean.toString.
    PageNavigationDataImpl nav = new PageNavigationDataImpl(name, name, Boolean.toString(start), "false", null,
                                                            null, null, false, null, false, false, false);
    // A null next page leaves the page with no next-pages container, which marks the end of the
    // flow.
    if (next != null)
    {
      NextPagesContainer container = new NextPagesContainer();
      container.addNextPage(new NextPage(next));
      nav.setNextPagesContainer(container);
    }
    return new SinglePageData(nav, null);
  }

  private static String walk(PageDataDispenser pages)
  {
    NextPageDispenser dispenser = new NextPageDispenser(pages);
    StringBuilder names = new StringBuilder();
    SinglePageData spd;
    // The loop ends at the first null. A dispenser that never returned null would keep this test
    // running forever.
    while ((spd = dispenser.getNextPage()) != null)
      names.append(spd.getName()).append(' ');
    return names.toString();
  }
}
