/*
 * Runs the shipped file and general actions end to end and checks their effects on disk, on
 * session variables, on the environment and on the working directory. setUp builds a session whose
 * library lookup reads library folders from the class path, a component tied to that session, and
 * a Runner that records the inputs and log vector of each action it runs. install goes through
 * doAction. deinstall then loads a new instance of the same action and feeds it the recorded
 * inputs and log objects, so it must follow an install of that same action in the same test.
 */
package oracle.sysman.oii.oiis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilExceptionHandler;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The actions of the file and general libraries, run the way the installer runs them: through
 * OiisCompActions.doAction, which loads each action with the action library loader and hands it
 * its inputs plus the session and the component. Deinstall runs the same action's deinstallAction
 * on the log objects that install recorded.
 */
class OiisCompActionsRunTest
{
    /**
     * Each test gets its own empty folder, which hosts both the custom inventory and every file
     * the actions touch.
     */
    @TempDir
    Path m_dir;

    private OiicInstallSession m_session;
    private OiisCompInstallation m_comp;
    private Runner m_runner;

    /** A session whose action libraries are the ones shipped on the class path. */
    static class LibSession extends OiicInstallSession
    {
        LibSession() throws Exception
        {
            super(null, true);
        }

        /**
         * Replaces the session's library lookup: only the library name is used, to pick a folder
         * under libraries on the class path, and the component id and home index are ignored.
         */
        public OiisActionLibLoader getActionLibLoader(OiiiCompInstallID cid, OiiiLibraryID lid, int homeIndex)
            throws IOException
        {
            // getResource returns null when no such library folder exists, so an unknown library
            // name fails here with a NullPointerException.
            URL url = getClass().getResource("/oracle/sysman/oii/oiis/libraries/" + lid.getName() + "/"
                + OiisLibraryLoader.LIBRARY_MAP_ENTRY);
            try
            {
                return new OiisActionLibLoader(new File(url.toURI()).getParent());
            }
            catch (URISyntaxException e)
            {
                // The URI problem is rethrown as IOException because that is the only checked
                // exception the overridden signature allows.
                throw new IOException(e);
            }
        }
    }

    /** The runner, keeping the inputs and log objects of the last action it ran. */
    static class Runner extends OiisCompActions
    {
        Vector m_inputs;
        Vector m_logObjects;

        /**
         * Wraps the base runner's step that invokes the action: it records state and then
         * delegates unchanged, so the action still runs with the base class's handling.
         */
        protected boolean doActionWithException(String actionName, OiilAction action, Vector inputs,
            boolean installFlag, boolean cloneFlag, OiilExceptionHandler[] handlers, Vector logObjects,
            Vector backupObjects) throws OiifbCancelException
        {
            // A shallow copy is taken before delegating, so whatever the base call later adds to
            // or removes from the vector does not change what deinstall replays.
            m_inputs = (Vector) inputs.clone();
            // This is kept by reference, not copied, so it holds whatever the action appends
            // during the delegated call below.
            m_logObjects = logObjects;
            return super.doActionWithException(actionName, action, inputs, installFlag, cloneFlag, handlers,
                logObjects, backupObjects);
        }
    }

    private String m_oldInventory;

    @BeforeEach
    void setUp() throws Exception
    {
        // The previous value is saved so that tearDown can put it back. The property points the
        // inventory into this test's folder and is set before the session is built.
        m_oldInventory = System.getProperty("oracle.installer.custom_inventory");
        System.setProperty("oracle.installer.custom_inventory", m_dir.resolve("inv").toString());
        m_session = new LibSession();
        m_session.setActionsPhaseWCDE(new OiifwActionsPhaseWCDE(m_session));
        // The component is built from the session's context and then tied to the session.
        // Runner.init receives both, and every install in a test goes through this runner.
        m_comp = new OiisCompInstallation(m_session.getSessionContext());
        m_comp.setSession(m_session);
        m_runner = new Runner();
        m_runner.init(m_session, m_comp);
    }

    @AfterEach
    void tearDown()
    {
        // System.setProperty rejects a null value with a NullPointerException, so a property that
        // was absent before is cleared instead of reset.
        if (m_oldInventory == null)
            System.clearProperty("oracle.installer.custom_inventory");
        else
            System.setProperty("oracle.installer.custom_inventory", m_oldInventory);
    }

    private static OiiiLibraryID lib(String name)
    {
        // LibSession reads only the name, so the version and the two null arguments have no effect
        // on which library is loaded.
        return new OiiiLibraryID(name, new OiiiVersion("10.1.0.0.0"), null, null);
    }

    /**
     * Arguments alternate between name and value: inputs("source", "/a", "destination", "/b")
     * yields two input elements. An odd count ends in ArrayIndexOutOfBoundsException at the last
     * name.
     */
    private static Vector inputs(Object... pairs)
    {
        Vector v = new Vector();
        for (int i = 0; i < pairs.length; i += 2)
            v.addElement(new OiilActionInputElement((String) pairs[i], pairs[i + 1]));
        return v;
    }

    private void install(String library, String actionName, Vector inputs) throws Exception
    {
        // Runner's recorded inputs and log vector, which deinstall reads afterwards, are filled
        // during this call.
        m_runner.doAction(lib(library), actionName, inputs);
    }

    /** Runs the deinstall of the last action with the inputs and log objects its install had. */
    private void deinstall(String library, String actionName) throws Exception
    {
        // A new instance of the action is taken from the same class path library. It shares
        // nothing with the installed instance except what arrives through the inputs and the
        // recorded log objects.
        OiilAction action = m_session.getActionLibLoader(null, lib(library), 0)
            .getAction(actionName, OiixPlatform.getCurrentPlatform());
        Vector inputs = (Vector) m_runner.m_inputs.clone();
        OiiiCompInstallID cid = new OiiiCompInstallID("comp", new OiiiVersion("1.0.0.0.0"), null);
        // This path bypasses doAction, so it adds the implicit arguments itself: the component id
        // paired with home index 0, and the component's context.
        inputs = OiilActionInputElement.addImplicitArg(inputs, new OiiiCompIdOhPair(cid, 0), "compIdOhPair");
        inputs = OiilActionInputElement.addImplicitArg(inputs, m_comp.getContext(), "compContext");
        // The log vector is the very one that install filled, so the action works on what it
        // recorded then.
        action.deinstallAction(inputs, m_runner.m_logObjects);
    }

    private String read(Path p) throws IOException
    {
        return new String(Files.readAllBytes(p), "UTF-8");
    }

    @Test
    void instantiateFileReplacesVariablesAndDeinstallRemovesIt() throws Exception
    {
        OiisCompContext ctx = m_comp.getContext();
        OiisVariable home = new OiisVariable(ctx, "ORACLE_HOME");
        ctx.addVariable(home);
        // ORACLE_HOME points at the test folder. GREETING and WHO supply the values the template
        // below refers to.
        home.setValueWithoutValidation(m_dir.toString());
        OiisVariable greeting = new OiisVariable(ctx, "GREETING");
        ctx.addVariable(greeting);
        greeting.setValueWithoutValidation("hello");
        OiisVariable who = new OiisVariable(ctx, "WHO");
        ctx.addVariable(who);
        who.setValueWithoutValidation("the home");
        Path src = m_dir.resolve("in.txt");
        // %UNKNOWN% names no variable in the context, so the expected output keeps it literally,
        // while %GREETING% and %WHO% become "hello" and "the home".
        Files.write(src, "say %GREETING% from %WHO%, %UNKNOWN%\n".getBytes("UTF-8"));
        Path dest = m_dir.resolve("out.txt");

        install("fileActions", "instantiateFile", inputs("source", src.toString(), "destination", dest.toString()));
        assertEquals("say hello from the home, %UNKNOWN%\n", read(dest));

        deinstall("fileActions", "instantiateFile");
        assertFalse(Files.exists(dest));
    }

    @Test
    void lineDeleteDropsTheMatchingLines() throws Exception
    {
        Path f = m_dir.resolve("f.txt");
        Files.write(f, "keep\nDROP me\nalso keep\n".getBytes("UTF-8"));
        // ignoreCase lets "drop" match the line "DROP me", so only that line goes and the other
        // two keep their order and line ends.
        install("fileActions", "lineDelete",
            inputs("fileName", f.toString(), "searchString", "drop", "ignoreCase", Boolean.TRUE));
        assertEquals("keep\nalso keep\n", read(f));
    }

    @Test
    void moveFileMovesAndDeinstallMovesBack() throws Exception
    {
        Path src = m_dir.resolve("a.txt");
        Files.write(src, "x".getBytes("UTF-8"));
        Path dest = m_dir.resolve("b.txt");
        install("fileActions", "moveFile", inputs("source", src.toString(), "destination", dest.toString()));
        assertTrue(Files.exists(dest));
        assertFalse(Files.exists(src));

        deinstall("fileActions", "moveFile");
        assertTrue(Files.exists(src));
        assertFalse(Files.exists(dest));
    }

    @Test
    void removeDirRemovesTheTree() throws Exception
    {
        Path d = m_dir.resolve("gone/sub");
        Files.createDirectories(d);
        Files.write(d.resolve("f"), "x".getBytes("UTF-8"));
        // The source is the top folder "gone", which still holds a subfolder and a file, so the
        // assertion shows that the whole tree is deleted and not only an empty folder.
        install("fileActions", "removeDir", inputs("source", m_dir.resolve("gone").toString()));
        assertFalse(Files.exists(m_dir.resolve("gone")));
    }

    @Test
    void chainConfigSetsTheAggregateVariables() throws Exception
    {
        // The two inputs land in session variables under different names: the aggregate name in
        // ENCAPSULATING_AGGREGATE_NAME and its file location in INSTALL_INFO_DIR.
        install("generalActions", "ChainConfig",
            inputs("encapsulatingAggregateName", "suite", "encapsulatingAggrFileLocation", "/stage/suite"));
        assertEquals("suite", m_session.getSessionContext().getVarValue("ENCAPSULATING_AGGREGATE_NAME"));
        assertEquals("/stage/suite", m_session.getSessionContext().getVarValue("INSTALL_INFO_DIR"));
    }

    @Test
    void chainInstallAsksForTheNextSession() throws Exception
    {
        install("generalActions", "ChainInstall", inputs("responseFileLocation", "/stage/next.rsp"));
        // These session variables hold Boolean objects, not strings, so the comparisons are
        // against Boolean.TRUE and Boolean.FALSE.
        assertEquals(Boolean.TRUE, m_session.getSessionContext().getVarValue("NEXT_SESSION"));
        assertEquals("/stage/next.rsp", m_session.getSessionContext().getVarValue("NEXT_SESSION_RESPONSE"));
        assertEquals(Boolean.FALSE, m_session.getSessionContext().getVarValue("SHOW_END_SESSION_PAGE"));
    }

    @Test
    void addUtilConfigToolNamesTheTool() throws Exception
    {
        install("generalActions", "addUtilConfigTool",
            inputs("configToolName", "netca", "configToolLocation", "/home/bin/netca"));
        assertEquals("netca", m_session.getSessionContext().getVarValue("ADDL_UTIL_CONFIG_TOOL_NAME"));
        assertEquals("/home/bin/netca", m_session.getSessionContext().getVarValue("ADDL_UTIL_CONFIG_TOOL_LOC"));
    }

    @Test
    void appendStringToEndMsgsAddsEachMessageOnce() throws Exception
    {
        install("generalActions", "appendStringToEndMsgs", inputs("stringToAppend", "run root.sh"));
        // The same message is installed twice and must appear only once in the end messages.
        install("generalActions", "appendStringToEndMsgs", inputs("stringToAppend", "run root.sh"));
        assertEquals(1, m_session.getEndMsgs().size());
        assertEquals("run root.sh", m_session.getEndMsgs().firstElement());
    }

    @Test
    void setenvPrependsTheValue() throws Exception
    {
        // The variable is set first so that setenv has an existing value to prepend to. The check
        // uses startsWith, so "/b:/a" only has to begin the result.
        OiixEnvironmentOps.setEnv("OIIS_TEST_PATH", "/a");
        install("generalActions", "setenv", inputs("name", "OIIS_TEST_PATH", "value", "/b"));
        String value = OiixEnvironmentOps.getEnv("OIIS_TEST_PATH");
        assertTrue(value.startsWith("/b:/a"), value);
    }

    @Test
    void changeDirectoryMovesTheWorkingDirectory() throws Exception
    {
        String old = OiixEnvironmentOps.getCurrentWorkingDir();
        try
        {
            install("generalActions", "changeDirectory", inputs("directory", m_dir.toString()));
            // Both sides are canonicalised, so a temporary folder reached through a symbolic link
            // still compares equal.
            assertEquals(m_dir.toFile().getCanonicalPath(),
                new File(OiixEnvironmentOps.getCurrentWorkingDir()).getCanonicalPath());
        }
        finally
        {
            // The old working directory is restored even when the test fails, because it belongs
            // to the whole process and would otherwise stay changed for the tests that follow.
            OiixEnvironmentOps.changeDir(old);
        }
    }

    @Test
    void changePermissionsSetsThemAndDeinstallRestores() throws Exception
    {
        Path f = m_dir.resolve("p.sh");
        Files.write(f, "x".getBytes("UTF-8"));
        // The file starts at rw-r--r--. Octal 750 gives owner 7 = rwx, group 5 = r-x and others 0
        // = ---, so the install must produce rwxr-x--- and deinstall must bring back rw-r--r--.
        // These POSIX permission calls throw on file systems without POSIX attributes.
        Files.setPosixFilePermissions(f, PosixFilePermissions.fromString("rw-r--r--"));
        install("generalActions", "changePermissions", inputs("source", f.toString(), "permissions", "750"));
        assertEquals("rwxr-x---", PosixFilePermissions.toString(Files.getPosixFilePermissions(f)));

        deinstall("generalActions", "changePermissions");
        assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(f)));
    }

    @Test
    void copyGroupFromJarCopiesTheGroupIntoTheHomeAndDeinstallRemovesIt() throws Exception
    {
        Path jar = m_dir.resolve("group.jar");
        try (ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(jar)))
        {
            zout.putNextEntry(new ZipEntry("bin/run.sh"));
            zout.write("echo run\n".getBytes("UTF-8"));
            zout.closeEntry();
            zout.putNextEntry(new ZipEntry("lib/conf.txt"));
            zout.write("conf\n".getBytes("UTF-8"));
            zout.closeEntry();
        }
        Path home = m_dir.resolve("home");
        Vector gpEntries = new Vector();
        // Each entry names a jar entry, the folder it lands in, a number and an empty string. The
        // numbers equal the byte counts of the contents written above: 9 for "echo run\n" and 5
        // for "conf\n". The second entry lands in config/ although it sits under lib/ in the jar.
        gpEntries.addElement(new OiisFileEntry("bin/run.sh", home + "/bin/", 9, ""));
        gpEntries.addElement(new OiisFileEntry("lib/conf.txt", home + "/config/", 5, ""));

        install("fileActions", "copyGroupFromJar",
            inputs("copyGroup", "main", "JarLoc", jar.toString(), "gpEntries", gpEntries));
        assertEquals("echo run\n", read(home.resolve("bin/run.sh")));
        assertEquals("conf\n", read(home.resolve("config/conf.txt")));

        deinstall("fileActions", "copyGroupFromJar");
        assertFalse(Files.exists(home.resolve("bin/run.sh")));
        assertFalse(Files.exists(home.resolve("config/conf.txt")));
    }
}
