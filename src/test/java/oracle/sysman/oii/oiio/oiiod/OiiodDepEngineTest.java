/*
 * Builds a stage inventory in memory from ids at version 1.0.0.0.0 and their dependency lists. The
 * engine is set up with an empty install inventory, one top-level id and a listener that collects
 * error messages, and then depBuild runs. After a successful build, calcCompsToInstall gives the
 * install order. After a failed build, checkTreeCorrectness names the component whose dependee
 * could not be found.
 */
package oracle.sysman.oii.oiio.oiiod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiVersion;

import org.junit.jupiter.api.Test;

/**
 * The engine orders a staged component after its dependees and reports a dependee that is
 * neither staged nor installed.
 */
class OiiodDepEngineTest
{
    private static OiiiCompInstallID id(String name)
    {
        // All ids share one version and an empty platform vector, so components differ by name
        // alone.
        return new OiiiCompInstallID(name, new OiiiVersion("1.0.0.0.0"), new Vector());
    }

    private static void stage(OiiiStageInventory inv, String name, String... deps)
    {
        Vector pairs = new Vector();
        for (String dep : deps)
            pairs.addElement(new OiiiCompIdOhPair(id(dep), 0));
        OiiiStageCompInvEntry entry = new OiiiStageCompInvEntry(id(name), "/stage/" + name, null, pairs, null, null);
        inv.addCompInvEntry(entry, 0);
    }

    private static OiiodDepEngine engine(OiiiStageInventory stage, String topLevel, Vector<String> errors)
    {
        // No session is passed; the cast chooses the constructor that takes a session.
        OiiodDepEngine engine = new OiiodDepEngine((OiicInstallTimeSession) null, true);
        engine.setInventories(stage, new OiiiInstallInventory());
        engine.setCurrentTLIDs(new OiiiCompInstallID[] { id(topLevel) });
        engine.setErrListener(new OiiodIDepEngErrListener()
        {
            public void processError(String errmsg, Vector v)
            {
                errors.addElement(errmsg);
            }

            public int processWarning(String warningmsg, Vector v)
            {
                return 0;
            }
        });
        return engine;
    }

    @Test
    void ordersDependeesBeforeTheirUsers() throws Exception
    {
        OiiiStageInventory stage = new OiiiStageInventory();
        stage(stage, "server", "net", "rdbms");
        stage(stage, "rdbms", "core");
        stage(stage, "net", "core");
        stage(stage, "core");
        stage(stage, "unused");

        // Only server is top level, so unused is needed by nothing and must not be returned.
        OiiodDepEngine engine = engine(stage, "server", new Vector<String>());
        engine.depBuild();
        // server needs net and rdbms, and both of those need core. Of the five staged components,
        // four are returned, with core first and server last.
        Vector comps = engine.calcCompsToInstall();

        Vector<String> names = new Vector<String>();
        for (Object cid : comps)
            names.addElement(((OiiiCompInstallID) cid).getName());
        assertEquals(4, names.size());
        assertEquals("core", names.firstElement());
        assertEquals("server", names.lastElement());
        assertTrue(names.indexOf("rdbms") < names.indexOf("server"));
        assertTrue(names.indexOf("net") < names.indexOf("server"));
    }

    @Test
    void reportsMissingDependee()
    {
        OiiiStageInventory stage = new OiiiStageInventory();
        stage(stage, "client", "core", "missing.lib");
        stage(stage, "core");

        Vector<String> errors = new Vector<String>();
        OiiodDepEngine engine = engine(stage, "client", errors);
        // missing.lib is staged nowhere and the install inventory is empty, so depBuild throws,
        // and the listener has received one error naming it.
        assertThrows(OiiodDepException.class, engine::depBuild);
        assertEquals(1, errors.size());
        assertTrue(errors.firstElement().contains("missing.lib"));

        Vector incorrect = new Vector();
        engine.checkTreeCorrectness(incorrect);
        // checkTreeCorrectness adds component names to the vector it is given, and client is among
        // them.
        assertTrue(incorrect.contains("client"));
    }
}
