/*
 * Checks that OiisActionLibLoader, built on a folder that holds a library map, reports the library
 * name and hands out instances of the action class mapped for the running platform. Each test
 * writes or locates the map first and only then builds the loader, because the constructor reads
 * the map and refuses a folder without one. The nested action classes are the targets the map
 * names. Their only behaviour the tests observe is installAction copying the "source" input into
 * the log vector.
 */
package oracle.sysman.oii.oiis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilLibraryHelper;
import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * How the runner finds the class of an action in a library for the platform it runs on.
 */
class OiisActionLibLoaderTest
{
    /**
     * JUnit gives each test a fresh empty folder, so a map written by one test is never seen by
     * another, and the missing-map test starts from nothing.
     */
    @TempDir
    Path m_dir;

    /** An action that records its source input in its log objects. */
    public static class RecordingAction implements OiilAction
    {
        public String getDescription(Vector inputs)
        {
            return "record";
        }

        public void installAction(Vector inputs, Vector outLogObjects)
        {
            // retItem looks up the input named "source". With the input ("source", "/tmp/f") the
            // log gets "/tmp/f", which is what the first test reads back.
            outLogObjects.addElement(OiilLibraryHelper.retItem(inputs, "source"));
        }

        public void deinstallAction(Vector inputs, Vector inLogObjects)
        {
            inLogObjects.removeAllElements();
        }

        public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
        {
            installAction(inputs, outLogObjects);
        }

        public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects, Vector outLogObjects,
            Vector outBackupObjects)
        {
            deinstallAction(inputs, inLogObjects);
        }

        public void undoInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        {
            inLogObjects.removeAllElements();
        }

        public void undoDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
            Vector outLogObjects)
        {
            outLogObjects.addAll(inBackupObjects);
        }

        public void commitInstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects,
            Vector outLogObjects)
        {
            outLogObjects.addAll(inLogObjects);
        }

        public void commitDeinstallAction(Vector inputs, Vector inLogObjects, Vector inBackupObjects)
        {
            inBackupObjects.removeAllElements();
        }
    }

    /** The same action under a platform specific class name. */
    public static class UnixRecordingAction extends RecordingAction
    {
    }

    private OiisActionLibLoader library(String map) throws IOException
    {
        // The map goes into the folder under the entry name the loader looks for, encoded as
        // ISO-8859-1, the encoding Java properties files use. The loader is built only after the
        // write because it reads the map on construction.
        Files.write(m_dir.resolve(OiisLibraryLoader.LIBRARY_MAP_ENTRY), map.getBytes("ISO-8859-1"));
        return new OiisActionLibLoader(m_dir.toString());
    }

    @Test
    void actionsAreLoadedForTheCurrentPlatform() throws Exception
    {
        String cls = RecordingAction.class.getName();
        // Each element line maps an action name to a class, and a numeric suffix ties the entry to
        // a platform group. The expectation below relies on the plain element.record line applying
        // whenever no suffixed line matches.
        OiisActionLibLoader loader = library("name=testActions\nversion=1.0.0.0.0\n"
            + "element.record=" + cls + "\n"
            + "element.record.-1=" + UnixRecordingAction.class.getName() + "\n"
            + "element.winOnly.-3=" + cls + "\n");
        int plat = OiixPlatform.getCurrentPlatform();
        assertEquals("testActions", loader.getLibraryID().getName());

        OiilAction action = loader.getAction("record", plat);
        // Worked case: on a platform whose group is -1, the suffixed entry must win and the loader
        // returns UnixRecordingAction. On any other group, only the plain element.record line
        // applies and RecordingAction comes back.
        Class expected = (OiixPlatform.getPlatGroup(plat) == -1) ? UnixRecordingAction.class : RecordingAction.class;
        assertEquals(expected, action.getClass());
        Vector inputs = new Vector();
        inputs.addElement(new OiilActionInputElement("source", "/tmp/f"));
        Vector log = new Vector();
        action.installAction(inputs, log);
        assertEquals("/tmp/f", log.firstElement());

        // an action the library lacks on this platform is not available and gives no instance
        boolean bWindows = OiixPlatform.getPlatGroup(plat) == -3;
        // winOnly has only a -3 entry, so it is available exactly when the current group is -3. On
        // any other group, getAction must return null rather than throw.
        assertEquals(bWindows, loader.isActionAvailable("winOnly", plat));
        if (!bWindows)
            assertNull(loader.getAction("winOnly", plat));
        assertFalse(loader.isActionAvailable("missing", plat));
        // loadClass is asked for a bare name that is neither a map entry nor a class, so it
        // reports ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, () -> loader.loadClass("missing"));
    }

    @Test
    void aLibraryWithoutItsMapIsRefused()
    {
        // The temporary folder is still empty here, so construction itself must fail with
        // IOException.
        assertThrows(IOException.class, () -> new OiisActionLibLoader(m_dir.toString()));
    }

    @Test
    void theShippedFileLibraryMapsItsActions() throws Exception
    {
        java.net.URL url = getClass().getResource("/oracle/sysman/oii/oiis/libraries/fileActions/"
            + OiisLibraryLoader.LIBRARY_MAP_ENTRY);
        // The library folder is the parent of the map resource. Turning the URL into a File works
        // only while the resources sit in a folder on the class path, not inside a jar.
        OiisActionLibLoader loader = new OiisActionLibLoader(new java.io.File(url.toURI()).getParent());
        assertEquals("fileActions", loader.getLibraryID().getName());
        assertTrue(loader.isActionAvailable("removeDir", OiixPlatform.getCurrentPlatform()));
        assertTrue(loader.isActionAvailable("instantiateFile", OiixPlatform.getCurrentPlatform()));
    }
}
