/*
 * Tests OiixFileOps static helpers on files under a JUnit temporary directory. The helpers write
 * and read bytes as ISO-8859-1, so each expected string matches the file byte for byte. The tests
 * cover token replacement, copying with and without overwrite, octal permission round trips, and
 * recursive deletes that can skip chosen files.
 */
package oracle.sysman.oii.oiix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The file rules that the file actions rest on: token instantiation, copying over existing
 * files, permissions saved and restored, and tree deletion.
 */
class OiixFileOpsTest
{
    @TempDir
    Path m_dir;

    private String write(String name, String text) throws Exception
    {
        Path p = m_dir.resolve(name);
        Files.write(p, text.getBytes(StandardCharsets.ISO_8859_1));
        return p.toString();
    }

    private static String read(String path) throws Exception
    {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    void instantiateFileReplacesKnownTokensIgnoringCase() throws Exception
    {
        // The template writes the token in mixed case while the map key is lower case, and
        // %NOT_SET% has no map entry.
        String src = write("tmpl.txt", "home=%Oracle_Home%/bin pct=%% keep=%NOT_SET% end\n");
        String dest = m_dir.resolve("out.txt").toString();
        HashMap vars = new HashMap();
        vars.put("%oracle_home%", "/u01/oh");
        // The map also holds "%%" as a key, so a doubled delimiter becomes one literal percent
        // sign.
        vars.put("%%", "%");
        OiixFileOps.instantiateFile(src, dest, vars, "%");
        // The template ends with "\n", but the output ends with the platform line separator, so
        // instantiateFile writes lines afresh.
        assertEquals("home=/u01/oh/bin pct=% keep=%NOT_SET% end" + System.lineSeparator(), read(dest));
        // the closing delimiter of an unknown token may open the next one
        assertEquals("x%y /u01/oh", OiixFileOps.processString("x%y %oracle_home%", vars, "%"));
    }

    @Test
    void copyFileKeepsAnExistingFileUnlessOverwriting() throws Exception
    {
        String src = write("src.txt", "new");
        String dest = write("dest.txt", "old");
        // With overwrite false the existing destination keeps "old"; only the call with true
        // replaces it.
        OiixFileOps.copyFile(src, dest, false, true);
        assertEquals("old", read(dest));
        OiixFileOps.copyFile(src, dest, true, true);
        assertEquals("new", read(dest));
        // The parent folders a/b do not exist yet, and copyFile creates them.
        String deep = m_dir.resolve("a/b/c.txt").toString();
        OiixFileOps.copyFile(src, deep, true, true);
        assertEquals("new", read(deep));
    }

    @Test
    void permissionsAreSavedAndRestored() throws Exception
    {
        String f = write("script.sh", "echo");
        // changePermissions takes an octal string and returns 0 on success; getPermission returns
        // the mode as an int.
        assertEquals(0, OiixFileOps.changePermissions(f, "0750"));
        int saved = OiixFileOps.getPermission(f);
        assertEquals(0750, saved);
        assertEquals(0, OiixFileOps.changePermission(f, 0600));
        assertEquals(0600, OiixFileOps.getPermission(f));
        // Passing the saved int back restores 0750, so the two calls can save and restore a mode.
        assertEquals(0, OiixFileOps.changePermission(f, saved));
        assertEquals(0750, OiixFileOps.getPermission(f));
        // The leading 4 (setuid) is kept, and getPermission reports 04750.
        assertEquals(0, OiixFileOps.changePermissions(f, "4750"));
        assertEquals(04750, OiixFileOps.getPermission(f));
        // A string that is not octal, and a path that does not exist, both give -1.
        assertEquals(-1, OiixFileOps.changePermissions(f, "rwx"));
        assertEquals(-1, OiixFileOps.getPermission(m_dir.resolve("missing").toString()));
    }

    @Test
    void recdeleteRemovesTheTreeButKeepsExcludedFiles() throws Exception
    {
        File top = m_dir.resolve("top").toFile();
        File kept = new File(top, "keep/me.txt");
        File gone = new File(top, "drop/sub/x.txt");
        assertTrue(OiixFileOps.mkdirs(kept.getParentFile()));
        assertTrue(OiixFileOps.mkdirs(gone.getParentFile()));
        Files.write(kept.toPath(), new byte[1]);
        Files.write(gone.toPath(), new byte[1]);

        // The excluded file and its parent folder survive, while the drop branch is removed
        // completely.
        OiixFileOps.recdeleteExcludeFiles(top, new File[] { kept });
        assertTrue(kept.exists());
        assertFalse(new File(top, "drop").exists());

        OiixFileOps.recdelete(top);
        assertFalse(top.exists());
    }
}
