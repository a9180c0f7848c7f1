/*
 * Exercises checkpoint sessions on disk. A session made from an index session for a component
 * writes its checkpoint file, and saving writes that component's index.xml under
 * checkpoints/<component>. New index or session objects built on the same base then read both
 * back. The tests treat state 2 as failed and state 3 as successful, judged by the failed lists
 * and the index reader.
 */
package oracle.sysman.oic.oics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A checkpoint session written to checkpoints/&lt;component&gt;/ and read back by a new index
 * session, with its failed checkpoint.
 */
class OicsCheckPointTest
{
    @Test
    void writtenCheckpointIsReadBackAndMarkedFailed(@TempDir Path base) throws Exception
    {
        String sBase = base.toString();
        // The session file sits in the component's folder, next to the index.xml the save writes.
        String sFile = new File(sBase, "checkpoints/install/checkpoint_attach.xml").getPath();

        OicsICheckPointIndexSession index = OicsCheckPointFactory.getIndexSession(sBase, "install");
        OicsICheckPointSession session = index.initCheckPointSession(sFile);
        // The arguments are level 1, the name attachHome and a description; the read below looks
        // the name up as ATTACHHOME and still finds it.
        OicsICheckPoint cp = OicsCheckPointFactory.constructCheckPoint(1, "attachHome", "attach the home");
        cp.addCheckPointProperty(OicsCheckPointFactory.constructStringProperty("ORACLE_HOME_NAME", "OraHome1"));
        // State 2 is the state this test expects to be listed as failed.
        cp.setCheckPointState(2);
        session.addCheckPoint(cp);
        // The save writes both the session file and the index, as the next two assertions check.
        session.saveCheckPointSession();

        assertTrue(new File(sBase, "checkpoints/install/index.xml").exists());
        assertTrue(new File(sFile).exists());

        // A new index session on the same base and component reads the saved index from disk
        // instead of sharing objects with index.
        OicsCheckPointIndexSession reread = new OicsCheckPointIndexSession(sBase, "install");
        assertTrue(reread.getAllCheckPointFiles().containsKey(sFile));
        assertNotNull(reread.getFailedCheckPointFiles());

        OicsICheckPoint readCp = reread.initCheckPointSession(sFile).getCheckPoint("ATTACHHOME");
        assertNotNull(readCp);
        assertEquals(2, readCp.getCheckPointState());
        assertEquals(1, readCp.getCheckPointLevel());
        assertEquals("attach the home", readCp.getCheckPointDesc());
        assertEquals("OraHome1", readCp.getCheckPointProperty("ORACLE_HOME_NAME").getValue());
        // A property that was never added reads as null rather than throwing.
        assertNull(readCp.getCheckPointProperty("NONROLLING"));
    }

    @Test
    void newSessionSavesBeforeAnyAddAndListsAFailureOnce(@TempDir Path base) throws Exception
    {
        String sFile = new File(base.toString(), "checkpoints/install/checkpoint_new.xml").getPath();
        OicsICheckPointSession session = OicsCheckPointFactory.getIndexSession(base.toString(), "install").initCheckPointSession(sFile);
        // Saving a session that has no checkpoints yet must not fail.
        session.saveCheckPointSession();

        OicsICheckPoint cp = OicsCheckPointFactory.constructCheckPoint(1, "step", "a step");
        cp.setCheckPointState(2);
        session.addCheckPoint(cp);
        // The failed list is asked for twice, and the second count must still be 1, so asking does
        // not add the same failure again.
        session.getAllFailedCheckPoints();
        assertEquals(1, session.getAllFailedCheckPoints().size());
    }

    @Test
    void indexWithOnlySuccessfulSessionsReportsNoFailure(@TempDir Path base) throws Exception
    {
        String sBase = base.toString();
        String sFile = new File(sBase, "checkpoints/config/checkpoint_ok.xml").getPath();
        OicsICheckPointSession session = OicsCheckPointFactory.getIndexSession(sBase, "config").initCheckPointSession(sFile);
        OicsICheckPoint cp = OicsCheckPointFactory.constructCheckPoint(2, "step", "a step");
        cp.setCheckPointState(3);
        session.addCheckPoint(cp);
        session.saveCheckPointSession();

        String sIndex = new File(sBase, "checkpoints/config/index.xml").getPath();
        // The reader built straight on index.xml reports true when no session listed there has
        // failed.
        assertTrue(new OicsCheckPointIndexReaderFailedChecks(sIndex).getIndexState());
        // A session opened directly on the file, without an index session, reads the checkpoint
        // back with its state and level.
        OicsICheckPoint readCp = new OicsCheckPointSession(sFile).getCheckPoint("step");
        assertEquals(3, readCp.getCheckPointState());
        assertEquals(2, readCp.getCheckPointLevel());
    }
}
