package oracle.as.install.engine.modules.install.updates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.PageSequenceGeneratorTest;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubserver.updates.UpdateServer;

/**
 * The software updates page of a roadmap, with the page data the engine ships, against the update
 * server stand-in and the ship home's oraparam.ini: its search with a wrong and the right password,
 * then the download of the updates it lists into the folder the updates flow uses. The flow's
 * dialogs need a display; the rest runs headless.
 */
class SoftwareUpdatesPageTest
{
    @TempDir
    File tmp;

    @Test
    void pageListsTheServersUpdatesForTheRightPasswordAndTheFlowDownloadsThem() throws Exception
    {
        File root = new File(tmp, "server");
        SoftwareUpdatesTest.write(new File(root, "users.properties"), "user=secret\n");
        SoftwareUpdatesTest.write(new File(root, "metadata/12345_1.0.xml"),
              "<updates><Product id=\"p\" release=\"1.0\"><install_updates><patch bug=\"111\" release=\"1.0\" updates=\"opatch\">"
              + "<platforms><platform id=\"" + OiixPlatform.getCurrentPlatform() + "\"/><fixesbugs/></platforms></patch>"
              + "</install_updates><patches/><patchsets/></Product></updates>");
        SoftwareUpdatesTest.write(new File(root, "readme/111.txt"), "Patch tool update");
        new File(root, "patches").mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(root, "patches/p111.zip"))))
        {
            out.putNextEntry(new ZipEntry("111/README"));
        }
        SoftwareUpdatesTest.write(new File(tmp, "oraparam.ini"), "[Updates]\nUPDATE_BUGID=12345\nUPDATE_VERSION=1.0\n");
        UpdateServer server = new UpdateServer(root, 0);
        server.start();
        System.setProperty("oracle.installer.updatesServer", server.getURL());
        System.setProperty("oracle.installer.paramFile", new File(tmp, "oraparam.ini").getPath());
        System.setProperty("BOOTSTRAP_DIR", new File(tmp, "bootstrap").getPath());
        System.setProperty("SHIPHOME_STAGE_DIR", new File(tmp, "Disk1/stage").getPath());
        try
        {
            WizardSequence sequence = PageSequenceGeneratorTest.Pages.sequence("updatesRoadmap.xml");
            ((ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD")).setSequence(sequence);
            // The wizard's Next asks the page it enters for its input handlers; the page has none
            assertTrue(DataManager.getInstance().getPageData().getPageData("SpecifySoftwareUpdates")
                       .getHandlersByType("input").isEmpty());
            Container page = (Container)sequence.getPageAt(0).getContent();
            JTextField user = find(page, JTextField.class).get(0);
            JPasswordField password = find(page, JPasswordField.class).get(0);
            JButton search = find(page, JButton.class).stream()
                .filter(b -> b.getText().equals("Search For Updates")).findFirst().get();

            user.setText("user");
            password.setText("wrong");
            search.doClick();
            assertEquals("", cell(page));

            password.setText("secret");
            search.doClick();
            assertEquals("111:Patch tool update", cell(page));

            // What the flow's progress dialog runs, into the folder the flow downloads to
            DownloadUpdates du = DownloadUpdates.getInstance();
            assertTrue(du.getInfoFromOraparm(UpdateStaticVariables.Disk1Loc));
            assertTrue(du.parseMetaDataAndCheckUpdates(du.getBugNO(), du.getVersion()) && du.checkForUpdates());
            assertTrue(du.downloadPrerequsites());
            assertEquals(new File(tmp, "bootstrap/updates").getPath(), UpdateStaticVariables.getBASEDIR());
            assertTrue(new File(UpdateStaticVariables.getBASEDIR(), "p111.zip").isFile());
        }
        finally
        {
            server.stop();
        }
    }

    /** The update name in the first row of the page's updates table. */
    private static String cell(Container page)
    {
        return ((JLabel)find(page, JTable.class).get(0).getValueAt(0, 1)).getText();
    }

    private static <T> List<T> find(Container c, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container)child, type));
        }
        return found;
    }
}
