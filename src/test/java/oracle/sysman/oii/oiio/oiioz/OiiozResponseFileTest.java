/*
 * Writes session variables to a response file with the writer and reads them back with the reader,
 * checking each value's type. It also checks that a file URL can serve as the location, and that
 * two files including each other give the manager two files, not an endless loop.
 */
package oracle.sysman.oii.oiio.oiioz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.oii.oiis.OiisVariable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Session variables recorded by the response file writer are read back, with their types, by
 * the response file reader.
 */
class OiiozResponseFileTest
{
    private static OiisVariable var(String name, Object value)
    {
        // The variable has no owner, and its value is set without validation, so any Object, null
        // included, can be recorded.
        OiisVariable v = new OiisVariable(null, name);
        v.setValueWithoutValidation(value);
        return v;
    }

    @Test
    void aFileUrlNamesTheResponseFile(@TempDir Path tmp) throws Exception
    {
        Vector vars = new Vector();
        vars.addElement(var("ORACLE_HOME", "/u01/app/home1"));
        File rsp = tmp.resolve("session.rsp").toFile();
        new OiiozResponseFileWriter().write(rsp, vars);
        // The location is given as a file: URI string rather than a path; the second argument is a
        // scratch folder.
        OiiozResponseFile read = new OiiozResponseFile(rsp.toURI().toString(), tmp.resolve("scratch").toString());
        assertEquals("/u01/app/home1", read.getValue("ORACLE_HOME", null).getValue());
    }

    @Test
    void recordedValuesAreReadBack(@TempDir Path tmp) throws Exception
    {
        Vector vars = new Vector();
        vars.addElement(var("ORACLE_HOME", "/u01/app/home1"));
        vars.addElement(var("SHOW_SUMMARY", Boolean.TRUE));
        vars.addElement(var("PORT", Integer.valueOf(1521)));
        vars.addElement(var("SELECTED_LANGUAGES", new String[] { "en", "fr" }));
        vars.addElement(var("UNSET", null));

        File rsp = tmp.resolve("session.rsp").toFile();
        new OiiozResponseFileWriter().write(rsp, vars);
        assertTrue(rsp.exists());

        OiiozResponseFile read = new OiiozResponseFile(rsp.getPath(), tmp.resolve("scratch").toString());
        // A file written by the writer is reported as isVersion221 by the reader.
        assertTrue(read.isVersion221());
        assertEquals("/u01/app/home1", read.getValue("ORACLE_HOME", null).getValue());
        assertEquals(Boolean.TRUE, read.getValue("SHOW_SUMMARY", null).getValue());
        assertEquals(Integer.valueOf(1521), read.getValue("PORT", null).getValue());
        // The String array comes back as a String array with its order kept.
        assertArrayEquals(new String[] { "en", "fr" }, (String[]) read.getValue("SELECTED_LANGUAGES", null).getValue());
        // A variable recorded with a null value is not read back at all: getValue returns null
        // instead of a variable.
        assertNull(read.getValue("UNSET", null));
    }

    @Test
    void filesIncludingEachOtherAreReadOnce(@TempDir Path tmp) throws Exception
    {
        Files.createDirectories(tmp.resolve("d1"));
        Files.createDirectories(tmp.resolve("d2"));
        // a.rsp includes ../d2/b.rsp and b.rsp includes ../d1/a.rsp. The relative paths resolve
        // against the including file's folder, so each file leads to the other. Reading each file
        // once gives 2.
        Files.writeString(tmp.resolve("d1/a.rsp"), "[INCLUDE]\nB=\"../d2/b.rsp\"\n[GENERIC]\nA=\"1\"\n");
        Files.writeString(tmp.resolve("d2/b.rsp"), "[INCLUDE]\nA=\"../d1/a.rsp\"\n[GENERIC]\nB=\"2\"\n");
        // The property's earlier value is kept so that finally can restore it, or clear it when it
        // was unset.
        String sOld = System.setProperty("oracle.installer.scratchPath", tmp.resolve("scratch").toString());
        try
        {
            assertEquals(2, new OiiozResponseFileManager(tmp.resolve("d1/a.rsp").toString()).getResponseFiles().size());
        }
        finally
        {
            if (sOld == null)
                System.clearProperty("oracle.installer.scratchPath");
            else
                System.setProperty("oracle.installer.scratchPath", sOld);
        }
    }
}
