package oracle.as.install.template.screensnextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;
import java.nio.file.Path;

import javax.swing.JComboBox;

import oracle.as.install.common.handlers.homeQueries.HomeHandlersTest;
import oracle.as.install.engine.modules.handler.HandlerModule;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.HandlerEngine;
import oracle.as.install.engine.modules.handler.filter.HandlerFilter;
import oracle.as.install.engine.modules.handler.filter.InputHandlerFilter;
import oracle.as.install.engine.modules.handler.filter.ValidationFilter;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.util.PageSequenceGeneratorTest;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The location page of the install roadmap, built as the wizard builds it, in a child JVM: the
 * handlers of its page data run as the handler module runs them on entering the page and on Next.
 */
public class SpecifyOracleHomePageTest
{
  @TempDir
  Path home;

  @Test
  public void enteringThePageOffersTheHomesOfTheInventory() throws Exception
  {
    // Registers a middleware home mw1 in an inventory under the test folder.
    HomeHandlersTest.middlewareInventory(home);
    // Only the inventory's home is offered, with each entry closed by '|'.
    assertEquals("|" + home.resolve("mw1") + "|\n", page("homes"));
  }

  @Test
  public void nextTwiceKeepsTheWebLogicHomeUnderTheChosenHome() throws Exception
  {
    // After two updates the WebLogic home is still the chosen home plus wlserver, so repeating
    // Next does not move it.
    assertEquals(home.resolve("wlserver") + "\n", page("twice"));
  }

  @Test
  public void nextOnAnEmptyHomeNamesTheMissingHome() throws Exception
  {
    // An inventory without homes to offer leaves the page its default home
    assertEquals("offered 0, standalone true\nINST-07411: Provide valid value for Oracle Home Directory.\n", page("empty"));
  }

  private String page(String job) throws Exception
  {
    // The child takes the job name first, then the test folder.
    return PageSequenceGeneratorTest.childLines(home, Location.class, job, home.toString());
  }

  /**
   * The child: the install roadmap's pages and the handler libraries, as the engine loads them,
   * then the location page's input handlers (the homes it lists), the model after Next twice (the
   * WebLogic home), or an empty home and Next (the standalone validation, then the messages of the
   * page's validation handlers).
   */
  public static class Location
  {
    public static void main(String[] args) throws Exception
    {
      WizardSequence sequence = PageSequenceGeneratorTest.Pages.sequence("roadmap.xml");
      // Page 1 of the install roadmap is the location page.
      SpecifyOracleHomePage page = (SpecifyOracleHomePage)sequence.getPageAt(1).getContent();
      // The handler library name must be set before preProcess loads it.
      ConfigurationStore.getInstance().setProperty("oracle.as.install.engine.validation.xmlFileName", "handlerLib.xml");
      System.setProperty("oracle.install.shiphome.location", args[1]);
      // preProcess is private, so reflection loads the handlers without running the whole module.
      Method preProcess = HandlerModule.class.getDeclaredMethod("preProcess");
      preProcess.setAccessible(true);
      preProcess.invoke(new HandlerModule());
      // The inventory location is set after the handlers load, before the entry handlers run.
      InventoryManager.getInstance().setInventoryLocation(args[1] + "/oraInventory");

      StringBuilder out = new StringBuilder("PAGE ");
      PresentationModuleEvent entered = new PresentationModuleEvent(page, 2303);
      // The entry event carries the input handlers' results as its data, as on entering the page.
      entered.setData(run(new InputHandlerFilter(), new HandlerDataset(page.getPageName())));
      page.executeEvent(entered);
      JComboBox homes = comboBox(page);
      if (args[0].equals("homes"))
      {
        for (int i = 0; i < homes.getItemCount(); i++)
          out.append(homes.getItemAt(i)).append('|');
      }
      else if (args[0].equals("twice"))
      {
        homes.setSelectedItem(args[1]);
        page.updateModel();
        page.updateModel();
        out.append(page.getSinglePageData().getPageDataVariableByName("m_wlsHome").getValue());
      }
      else
      {
        out.append("offered ").append(homes.getItemCount());
        // An empty selection; the standalone check passes it and only the validation handlers
        // report the missing home.
        homes.setSelectedItem("");
        out.append(", standalone ").append(page.invokeStandaloneValidations()).append("\nPAGE ");
        // Only errors that carry a code are printed.
        for (HandlerOutput o : run(new ValidationFilter(), page.validateData()).getOutput())
          for (HandlerError e : o.getErrors())
            if (e.getErrorCode() != null)
              out.append(e.getMessage());
      }
      System.out.println(out);
      System.exit(0);
    }

    private static HandlerResultset run(HandlerFilter filter, HandlerDataset dataset) throws Exception
    {
      HandlerEngine engine = HandlerEngine.getInstance();
      // The engine is shared, so the filter must be set before every execute.
      engine.setFilter(filter);
      return engine.execute(dataset);
    }

    private static JComboBox comboBox(Container c)
    {
      for (Component child : c.getComponents())
      {
        JComboBox box = child instanceof JComboBox ? (JComboBox)child
            : child instanceof Container ? comboBox((Container)child) : null;
        if (box != null)
          return box;
      }
      return null;
    }
  }
}
