package oracle.as.install.template.screensnextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
 * The next-generation prerequisite checks page, fed the events of a run in a child JVM: check a
 * fails, the user stops the run before w and c run, the page is shown again, and c then w pass.
 */
public class PrereqScreenTest
{
  @TempDir
  Path home;

  @Test
  public void messagesStayWithTheirChecksAfterAStop() throws Exception
  {
    assertEquals("log [failed, w passed, c passed]\n", PageSequenceGeneratorTest.childLines(home, Stop.class));
  }

  @Test
  public void retryTakesTheSelectedCheckWithSuccessesHidden() throws Exception
  {
    assertEquals("retry [c]\n", PageSequenceGeneratorTest.childLines(home, Stop.class, "hidden"));
  }

  @Test
  public void nextIsEnabledWhenTheChecksPassAfterBack() throws Exception
  {
    assertEquals("can advance true\n", PageSequenceGeneratorTest.childLines(home, Stop.class, "back"));
  }

  /**
   * The child: the run, the page shown again, the later results, and the page's message log; or,
   * given "hidden", a run where a passes and w and c fail, the second failed row selected with
   * successes hidden, and the checks to retry; or, given "back", a run where a fails, Back, and a
   * second run where all pass.
   */
  public static class Stop
  {
    static PrereqScreen page;

    public static void main(String[] args) throws Exception
    {
      WizardSequence sequence = PageSequenceGeneratorTest.Pages.sequence("prereqNextgenRoadmap.xml");
      DataManager.getInstance().setProperty("PRESENTATION_MODULE", new PresentationModule());
      // a wizard without its navigation tree, which is only shown with a display
      ModifiedDWizard wizard = new ModifiedDWizard()
      {
        public void buildAndSetNavigationTreeOnDemand() {}

        public void setInvalidStateForTheCurrentPage() {}
      };
      DataManager.getInstance().setProperty("DYNAMIC_WIZARD", wizard);
      wizard.setSequence(sequence);
      page = (PrereqScreen)sequence.getPageAt(0).getContent();
      page.updateData(wizard);
      Vector<OipcpPrerequisiteCheck> checks = new Vector<OipcpPrerequisiteCheck>();
      Constructor<OipcpPrerequisiteCheck> make = OipcpPrerequisiteCheck.class.getDeclaredConstructor(String.class);
      make.setAccessible(true);
      for (String name : new String[] {"a", "w", "c"})
        checks.add(make.newInstance(name));
      send(PreReqModuleEvent.PREREQ_SESSION_GET_DATA, checks);
      if (args.length > 0 && args[0].equals("back"))
      {
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("a", "failed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        page.updateModelOnBackWard();
        send(PreReqModuleEvent.PREREQ_SESSION_GET_DATA, checks);
        for (String name : new String[] {"a", "w", "c"})
          send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList(name, "passed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        System.out.println("PAGE can advance " + wizard.getSelectedPage().getCanAdvance());
        System.exit(0);
      }
      if (args.length > 0)
      {
        send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("a", "passed")));
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("w", "failed")));
        send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("c", "failed")));
        send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
        field("chkViewSucessTask", JCheckBox.class).setSelected(false);
        field("tblPreReq", JTable.class).setRowSelectionInterval(1, 1);
        Vector<String> retry = new Vector<String>();
        for (Object check : page.getPreReqChecksForRetry())
          retry.add(((OipcpPrerequisiteCheck)check).getName());
        System.out.println("PAGE retry " + retry);
        System.exit(0);
      }
      send(PreReqModuleEvent.PREREQ_END_FAIL, new Vector<String>(Arrays.asList("a", "failed")));
      send(PreReqModuleEvent.PREREQ_ABORT, checks);
      send(PreReqModuleEvent.PREREQ_SESSION_END_SUCCESS, null);
      page.updateDataOnBackward(wizard);
      send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("c", "c passed")));
      send(PreReqModuleEvent.PREREQ_END_SUCCESS, new Vector<String>(Arrays.asList("w", "w passed")));
      System.out.println("PAGE log " + field("preReqCheckLog", Vector.class));
      System.exit(0);
    }

    private static <T> T field(String name, Class<T> type) throws Exception
    {
      Field field = PrereqScreen.class.getDeclaredField(name);
      field.setAccessible(true);
      return type.cast(field.get(page));
    }

    private static void send(int id, Object data)
    {
      PresentationModuleEvent event = new PresentationModuleEvent(page, id);
      event.setData(data);
      page.executeEvent(event);
    }
  }
}
