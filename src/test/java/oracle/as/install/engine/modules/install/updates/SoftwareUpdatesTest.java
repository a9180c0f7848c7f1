/*
 * Runs the software update jobs against a local update server that is started once for the whole
 * class. The jobs covered are credential checks, metadata search, one-off download, applying with
 * a scripted patch tool, reading a local updates folder, and refusing a wrong password. The server
 * root holds a user file, one metadata file for bug 12345 release 1.0 listing patch 111 for the
 * current platform under home oms, and a zip of that patch. The server address and scratch path
 * reach the code under test through system properties. Each test gets DownloadUpdates through
 * getInstance.
 */
package oracle.as.install.engine.modules.install.updates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.sysman.oii.oiii.OiiiPatchMetadata;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubserver.updates.UpdateServer;

/**
 * The software update jobs against the update server stand-in on 127.0.0.1: search, download and
 * apply; the local updates folder; a refused password.
 */
class SoftwareUpdatesTest
{
    @TempDir
    static File s_tmp;
    /**
     * Started before the first test and stopped after the last one.
     */
    static UpdateServer s_server;

    @BeforeAll
    static void startServer() throws IOException
    {
        File root = new File(s_tmp, "server");
        write(new File(root, "users.properties"), "user=secret\n");
        // The metadata lists the patch for the platform the tests run on, so the search finds it
        // on that machine.
        int platform = OiixPlatform.getCurrentPlatform();
        write(new File(root, "metadata/12345_1.0.xml"),
              "<updates><Product id=\"p\" release=\"1.0\"><patches><home name=\"oms\">"
              + "<patch bug=\"111\" release=\"1.0\"><platforms><platform id=\"" + platform + "\"/>"
              + "<fixesbugs><fixesbug id=\"222\"/></fixesbugs></platforms></patch>"
              + "</home></patches><patchsets/></Product></updates>");
        // The zip entry 111/etc/config/inventory.xml is later expected to appear under
        // OneOffs/111/111 in the stage folder.
        File zip = new File(root, "patches/p111.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip)))
        {
            out.putNextEntry(new ZipEntry("111/etc/config/inventory.xml"));
            out.write("<oneoff/>".getBytes(StandardCharsets.UTF_8));
        }
        // The port argument is 0, and the real address is read back through getURL after start.
        s_server = new UpdateServer(root, 0);
        s_server.start();
        System.setProperty("oracle.installer.updatesServer", s_server.getURL());
        System.setProperty("oracle.installer.scratchPath", new File(s_tmp, "scratch").getPath());
    }

    @AfterAll
    static void stopServer()
    {
        s_server.stop();
        // The property is cleared so code running later in the same JVM does not try to reach the
        // stopped server.
        System.clearProperty("oracle.installer.updatesServer");
    }

    static void write(File f, String s) throws IOException
    {
        // Parent folders are created first, so callers can write nested paths such as
        // metadata/12345_1.0.xml in one call.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
    }

    /** A home whose patch tool records its arguments and the patch folders it is handed. */
    static File makeHome(String name) throws IOException
    {
        File home = new File(s_tmp, name);
        File opatch = new File(home, "OPatch/opatch");
        // The script overwrites applied.log with its argument list. It then walks the arguments
        // and appends the contents of the file that follows each -phBaseFile.
        write(opatch, "#!/bin/sh\necho \"$@\" > \"" + home + "/applied.log\"\n"
              + "while [ $# -gt 0 ]; do [ \"$1\" = -phBaseFile ] && cat \"$2\" >> \"" + home + "/applied.log\"; shift; done\n");
        // Without the execute bit, the apply step could not run the script.
        opatch.setExecutable(true);
        return home;
    }

    @Test
    void updatesFoundDownloadedAndApplied() throws IOException
    {
        // These credentials match the user=secret line in users.properties.
        assertTrue(UpdateUtils.validateMyOracleSupportCredentials("user", "secret", "", ""));
        DownloadUpdates du = DownloadUpdates.getInstance();
        File stage = new File(s_tmp, "updates");
        du.setStageLocation(stage.getPath());
        // Bug 12345 with version "1.0" selects the metadata file 12345_1.0.xml.
        assertTrue(du.parseMetaDataAndCheckUpdates(12345, "1.0"));
        assertTrue(du.isOmsoneOffs() && du.checkForUpdates());
        // "oms" is the home name the metadata lists patch 111 under.
        assertTrue(du.downloadOneOffs("oms"));
        // The folder holds 111 twice: once from OneOffs/111 and once from the zip's own 111/
        // prefix.
        File patch = new File(stage, "oms/LatestUpdates/OneOffs/111/111");
        assertTrue(new File(patch, "etc/config/inventory.xml").isFile());

        File home = makeHome("home1");
        assertTrue(new ApplyInstallUpdates().applyupdates(du.getOMSOffsList(), home.getPath(),
                                                          new File(stage, "oms").getPath()));
        String log = new String(Files.readAllBytes(new File(home, "applied.log").toPath()), StandardCharsets.UTF_8);
        // The patch tool is expected to be called with -oh followed by the home path.
        assertTrue(log.contains("-oh " + home.getPath()), log);
        // The absolute patch path reaches the log through the appended -phBaseFile contents.
        assertTrue(log.contains(patch.getAbsolutePath()), log);
    }

    @Test
    void localUpdatesFolderIsUsed() throws Exception
    {
        File dir = new File(s_tmp, "local");
        // The local folder copies the download layout, but with patch 333, which the server does
        // not offer.
        write(new File(dir, "oms/LatestUpdates/OneOffs/333/333/etc/config/inventory.xml"), "<oneoff/>");
        System.setProperty("BOOTSTRAP_DIR", new File(s_tmp, "bootstrap").getPath());
        System.setProperty("SHIPHOME_STAGE_DIR", new File(s_tmp, "Disk1/stage").getPath());
        // The property is removed in finally so later tests in the same JVM do not pick up this
        // folder.
        DataManager.getInstance().setProperty("oracle.install.software.updates.dir", dir.getPath());
        try
        {
            assertTrue(ExecuteSoftwareUpdateFlow.executeFlow(true));
        }
        finally
        {
            DataManager.getInstance().removeProperty("oracle.install.software.updates.dir");
        }
        // The flow records the decision to apply oms one-offs as the string "true".
        assertEquals("true", UpdateStaticVariables.OUIInputMap.get("b_applyOMSOneOff"));
        assertEquals(dir.getPath(), DownloadUpdates.getInstance().getScratchPath());
        // Only the local folder contains patch 333, so finding it shows that the list was built
        // from that folder.
        assertTrue(DownloadUpdates.getInstance().getOMSOffsList().stream()
                   .anyMatch(pm -> ((OiiiPatchMetadata) pm).getPatchBugNumber() == 333));
    }

    @Test
    void wrongPasswordIsRefusedAsAccessDenied()
    {
        assertFalse(UpdateUtils.validateMyOracleSupportCredentials("user", "wrong", "", ""));
        // The error code is read straight after the failed call and must be the access-denied
        // code.
        assertEquals(OiimARUConnection.ACCESS_DENIED, UpdateUtils.getErrorCode());
    }
}
