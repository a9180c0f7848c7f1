package oracle.as.install.template.screensnextgen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Path;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

import com.oracle.cie.gdr.TestRepository;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.PageSequenceGeneratorTest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The summary of a deinstall started from a home of the newer kind, built as the deinstall
 * wizard builds it, in a child JVM.
 */
public class InstallationSummaryPageTest
{
  @TempDir
  Path home;

  @Test
  public void deinstallSummaryNamesTheDistributionAndFeatureSetsThatGo() throws Exception
  {
    // Makes a ship home, then installs it into oh; the deinstall starts from that installed home.
    File oh = TestRepository.install(TestRepository.makeShipHome(home.resolve("ship").toFile()), home.resolve("oh").toFile());
    // The run stays one of the home kind it was started for: the deinstall of the whole home
    assertEquals("Deinstall Demo\n  Installation Location\n    Oracle Home Location: " + oh + "/\n"
                 + "  Feature Sets To Deinstall\n    Demo Dist 1.0\n      demo.fs 1.0\nisNextGen null\n",
                 PageSequenceGeneratorTest.childLines(home, Summary.class, oh.getPath()));
  }

  /** The child: the deinstall wizard's summary page, entered from the home's oui/bin. */
  public static class Summary
  {
    public static void main(String[] args) throws Exception
    {
      // Both properties must be set before the sequence is built, so the pages are made for a
      // deinstall from this home.
      System.setProperty("oracle.install.engine.deinstall", "true");
      System.setProperty("oracle.installer.startup_location", args[0] + "/oui/bin");
      // Page 1 of the deinstall roadmap is the summary.
      InstallationSummaryPage page = (InstallationSummaryPage)PageSequenceGeneratorTest.Pages
          .sequence("deinstallWizardRoadmap.xml").getPageAt(1).getContent();
      // as the deinstall module sets the home from the startup location, after the page data
      DataCenter.getInstance().setValue("ORACLE_HOME", args[0] + "/", false);
      // Fills the tree from the wizard that building the sequence registered in the DataManager.
      page.updateData((ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD"));
      TreeModel tree = tree(page).getModel();
      StringBuilder out = new StringBuilder();
      print(tree, tree.getRoot(), "", out);
      // isNextGen is still unset after the run, so the expected text ends in null.
      System.out.println(out + "PAGE isNextGen " + System.getProperty("isNextGen"));
      System.exit(0);
    }

    private static void print(TreeModel tree, Object node, String indent, StringBuilder out)
    {
      // One line per node, indented two spaces per level and marked for the parent to collect.
      out.append("PAGE ").append(indent).append(node).append('\n');
      for (int i = 0; i < tree.getChildCount(node); i++)
        print(tree, tree.getChild(node, i), indent + "  ", out);
    }

    private static JTree tree(Container c)
    {
      for (Component child : c.getComponents())
      {
        // Returns the first JTree found depth-first, or null if none is found.
        JTree tree = child instanceof JTree ? (JTree)child : child instanceof Container ? tree((Container)child) : null;
        if (tree != null)
          return tree;
      }
      return null;
    }
  }
}
