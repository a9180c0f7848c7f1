package oracle.as.install.template.screens12gc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Path;

import javax.swing.JCheckBox;

import oracle.as.install.engine.modules.presentation.util.PageSequenceGeneratorTest;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The 12gc welcome page, built from a roadmap as the wizard builds it, in a child JVM.
 */
public class WelcomePageTest
{
  @TempDir
  Path home;

  @Test
  public void thePageShowsItsSkipBox() throws Exception
  {
    // Only the child's lines marked "PAGE " come back, with the mark removed, so other output of
    // the page build is ignored.
    assertEquals("skip box shown true\n", PageSequenceGeneratorTest.childLines(home, Welcome.class));
  }

  /** The child: the welcome page of the roadmap, and whether its skip box is on the page. */
  public static class Welcome
  {
    public static void main(String[] args) throws Exception
    {
      WizardSequence sequence = PageSequenceGeneratorTest.Pages.sequence("screenFamiliesRoadmap.xml");
      // Page 0 of this roadmap is the welcome page.
      System.out.println("PAGE skip box shown " + hasCheckBox((Container)sequence.getPageAt(0).getContent()));
      // exit ends the child even if building the page left non-daemon threads running.
      System.exit(0);
    }

    private static boolean hasCheckBox(Container c)
    {
      // A depth-first search through nested containers; true at the first check box found.
      for (Component child : c.getComponents())
        if (child instanceof JCheckBox || child instanceof Container && hasCheckBox((Container)child))
          return true;
      return false;
    }
  }
}
