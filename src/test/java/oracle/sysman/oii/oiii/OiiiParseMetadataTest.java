/*
 * Writes a metadata file holding one install update, no one-offs and one patch set under a home,
 * all for the current platform. It then checks what the parser returns for each list.
 */
package oracle.sysman.oii.oiii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.oii.oiix.OiixPlatform;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The update server's metadata for this platform, read as the updates search reads it.
 */
class OiiiParseMetadataTest
{
    @Test
    void metadataWithoutPatchesGivesItsUpdatesAndPatchsets(@TempDir Path tmp) throws Exception
    {
        int plat = OiixPlatform.getCurrentPlatform();
        // Every entry carries this platform's id, so all of them apply when parsing for plat.
        String sPlats = "<platforms><platform id=\"" + plat + "\"/><fixesbugs/></platforms>";
        Path f = tmp.resolve("metadata.xml");
        Files.writeString(f, "<updates><Product id=\"p\" release=\"1.0\"><install_updates>"
              + "<patch bug=\"111\" release=\"1.0\" updates=\"opatch\">" + sPlats + "</patch></install_updates>"
              + "<patchsets><home name=\"oms\"><patchset bug=\"222\" release=\"1.1\">" + sPlats
              + "</patchset></home></patchsets></Product></updates>");

        OiiiParseMetadata pm = new OiiiParseMetadata(f.toString());
        pm.parseMetadata(plat);
        // The install update with updates="opatch" is the one getOPatchUpdate returns, bug 111.
        assertEquals(111, pm.getOPatchUpdate().getPatchBugNumber());
        assertTrue(pm.getApplicableOneoffList().isEmpty());
        // The patch set under home oms is the only entry in the patch set list, bug 222.
        assertEquals(222, ((OiiiPatchMetadata) pm.getApplicablePatchSetList().get(0)).getPatchBugNumber());
        // The file has no installer update for home oms, so getOUIUpdate returns null.
        assertNull(pm.getOUIUpdate("oms"));
    }
}
