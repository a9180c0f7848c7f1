/*
 * Runs the 12gc prerequisite page in a separate JVM, feeds it a scripted series of
 * prerequisite-module events, and asserts on the result lines the child prints. Each test starts
 * the child through a shared helper, with an optional mode argument. The child builds the page
 * from a roadmap, registers a module that records retried check names and a wizard without a
 * display, and then replays results, stops, skips, Back and Retry. The child ends with
 * System.exit, so each scenario needs its own process, which also keeps one scenario's DataManager
 * settings out of the next.
 */
package oracle.as.install.template.screens12gc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.PageSequenceGeneratorTest;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.oip.oipc.oipcp.OipcpPrerequisiteCheck;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The 12gc prerequisite checks page, fed the events of a run that the user stops and then reruns,
 * in a child JVM: check a fails, w warns and c is stopped before it runs.
 */
public class PrereqScreenTest
{
  @TempDir
  Path home;

  @Test
  public void rerunTakesTheStoppedChecks() throws Exception
  {
    // Output is checked with contains rather than equals because the default scenario prints two
    // lines: the retried names, then the advance state. Each printed line carries a PAGE prefix
    // that the expected strings omit.
    String out = PageSequenceGeneratorTest.childLines(home, Rerun.class);
    assertTrue(out.contains("retried [a, c]\n"), out);
  }

  @Test
  public void nextIsEnabledWhenTheRerunChecksPass() throws Exception
  {
    String out = PageSequenceGeneratorTest.childLines(home, Rerun.class);
    assertTrue(out.contains("can advance true\n"), out);
  }

  @Test
  public void nextIsEnabledWhenTheChecksPassAfterBack() throws Exception
  {
    // "back" matches neither named branch, so it takes the generic branch: a fails, the user goes
    // Back, and a rerun passes every check.
    assertEquals("can advance true\n", PageSequenceGeneratorTest.childLines(home, Rerun.class, "back"));
  }

  @Test
  public void messagesStayWithTheirChecksAfterAStop() throws Exception
  {
    // The results of c and w arrive in reverse order after the page is shown again, yet the log
    // lists w before c, so entries keep the checks' order rather than the order they arrived in.
    assertEquals("log [failed, w passed, c passed]\n", PageSequenceGeneratorTest.childLines(home, Rerun.class, "stop"));
  }

  @Test
  public void rerunTakesTheSelectedCheckWithSuccessesHidden() throws Exception
  {
    // With a's passing row hidden, the visible rows are w and then c, so selecting row 1 must map
    // to c rather than to the second check overall.
    assertEquals("retried [c]\n", PageSequenceGeneratorTest.childLines(home, Rerun.class, "hidden"));
  }

  /**
   * The child: the run, Rerun, each retried check passing, and the page's state after; or, given
   * "back", a run where a fails, Back, and a second run where all pass; or, given "stop", a run
   * stopped after a fails, the page shown again, and the other two passing in reverse order.
   */
  public static class Rerun
  {
    /**
     * Static so that the static send and field helpers reach the page that main took from the
     * sequence.
     */
    static PrereqScreen page;

    public static void main(String[] args) throws Exception
    {
      // The page sequence comes from the roadmap resource through the shared helper, and its first
      // page holds the prerequisite screen.
      WizardSequence sequence = PageSequenceGeneratorTest.Pages.sequence("prereq12gcRoadmap.xml");
      Vector<String> retried = new Vector<String>();
      // The anonymous module overrides only the retry callback and records the name of each check
      // it is handed. Registering it in DataManager is how the page's Retry reaches this recorder.
      DataManager.getInstance().setProperty("PRESENTATION_MODULE", new PresentationModule()
      {
        public void preReqRetryEvent(Vector checks)
        {
          for (Object check : checks)
            retried.add(((OipcpPrerequisiteCheck)check).getName());
        }
      });
      // a wizard without its navigation tree, which is only shown with a display
      ModifiedDWizard wizard = new ModifiedDWizard()
      {
        public void buildAndSetNavigationTreeOnDemand() {}

        public void setInvalidStateForTheCurrentPage() {}
      };
      DataManager.getInstance().setProperty("DYNAMIC_WIZARD", wizard);
      wizard.setSequence(sequence);
      // The page is taken from the built sequence rather than constructed, and it is given the
      // wizard before any event, so the page has a wizard to update when results arrive.
      page = (PrereqScreen)sequence.getPageAt(0).getContent();
      page.updateData(wizard);
      Vector<OipcpPrerequisiteCheck> checks = new Vector<OipcpPrerequisiteCheck>();
      // The check's String constructor is reached through reflection with setAccessible, which
      // also works when the constructor is not public.
      Constructor<OipcpPrerequisiteCheck> make = OipcpPrerequisiteCheck.class.getDeclaredConstructor(String.class);
      make.setAccessible(true);
      for (String name : new String[] {"a", "w", "c"})
        checks.add(make.newInstance(name));
      // The session-data event hands the page the full list a, w, c first. Later result events
      // name a check in their first element and carry its message in the second.
      send(PreReqModuleEvent.PREREQ_SESSION_GET_DATA, checks);
      // Hidden scenario: a passes and w and c fail, so the retry selection is made among failed
      // rows only.
      if (args.length > 0 && args[0].equals("hidden"))
      {
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("a", "passed")));
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("w", "failed")));
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("c", "failed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        // Both fields are reached by reflection. The success toggle is cleared before the row is
        // chosen, so the selection index refers to the filtered table.
        field("chkViewSucessTask", JCheckBox.class).setSelected(false);
        field("tblPreReq", JTable.class).setRowSelectionInterval(1, 1);
        // The event's source is the page's own retry button, which makes actionPerformed handle it
        // as a Retry click.
        page.actionPerformed(new ActionEvent(page.getBtnRetry(), ActionEvent.ACTION_PERFORMED, ""));
        System.out.println("PAGE retried " + retried);
        System.exit(0);
      }
      if (args.length > 0 && args[0].equals("stop"))
      {
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("a", "failed")));
        send(PreReqModuleEvent.PREREQ_ABORT, checks);
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        // The page is shown again while w and c still have no result, and their results then
        // arrive in reverse order.
        page.updateDataOnBackward(wizard);
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("c", "c passed")));
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("w", "w passed")));
        // The page's message log is read directly, and its entries are the message strings of the
        // results.
        System.out.println("PAGE log " + field("preReqCheckLog", Vector.class));
        System.exit(0);
      }
      // Any other argument, including "back", lands here.
      if (args.length > 0)
      {
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("a", "failed")));
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("w", "passed")));
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("c", "passed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        // Stands for Back. The second session-data event restarts the run with the same three
        // check objects.
        page.updateModelOnBackWard();
        send(PreReqModuleEvent.PREREQ_SESSION_GET_DATA, checks);
        for (String name : new String[] {"a", "w", "c"})
          send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList(name, "passed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        System.out.println("PAGE can advance " + wizard.getSelectedPage().getCanAdvance());
        System.exit(0);
      }
      // Default scenario: a fails and w only warns before the stop.
      send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("a", "failed")));
      send(PreReqModuleEvent.PREREQ_END_WARNING, new Vector<String>(Arrays.asList("w", "warned")));
      // Stop: the checks to retry so far, then c skipped, then all of them
      send(PreReqModuleEvent.PREREQ_ABORT, new Vector<Object>(checks.subList(0, 2)));
      // The skipped event carries c's name and a reason the same way a result does. The first test
      // expects c to be offered for retry next to failed a, and warned w not to be.
      send(PreReqModuleEvent.PREREQ_SKIPPED, new Vector<String>(Arrays.asList("c", "Not executed")));
      send(PreReqModuleEvent.PREREQ_ABORT, checks);
      send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
      // No row is selected here, so the page picks the checks to retry on its own.
      page.actionPerformed(new ActionEvent(page.getBtnRetry(), ActionEvent.ACTION_PERFORMED, ""));
      System.out.println("PAGE retried " + retried);
      // Each retried check then passes, in the order the recorder received them, before the
      // session ends.
      for (String name : retried)
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList(name, "passed")));
      send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
      System.out.println("PAGE can advance " + wizard.getSelectedPage().getCanAdvance());
      System.exit(0);
    }

    /**
     * Reads a non-public field of the current page by name and casts it to the requested type. It
     * must only be called after page is set.
     */
    private static <T> T field(String name, Class<T> type) throws Exception
    {
      Field field = PrereqScreen.class.getDeclaredField(name);
      field.setAccessible(true);
      return type.cast(field.get(page));
    }

    /**
     * Wraps an id and payload in a presentation event sourced from the page and hands it to
     * executeEvent. The payload depends on the id: a check list for session data and abort, a name
     * and message pair for results and skips, and null for session end.
     */
    private static void send(int id, Object data)
    {
      PresentationModuleEvent event = new PresentationModuleEvent(page, id);
      event.setData(data);
      page.executeEvent(event);
    }
  }
}
