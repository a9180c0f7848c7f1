/*
 * Starts the local update server over a temporary folder holding a users file and one software
 * folder. It logs on through the publisher client with the first authentication category the
 * server reports. It then checks the staging URL and the listed software, that log-off ends the
 * session, and that a wrong password fails.
 */
package oracle.sysman.oii.oiig;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubserver.updates.UpdateServer;

/**
 * The publisher client against the update server stand-in on 127.0.0.1: log-on, the staging
 * area, the available software, and a refused password.
 */
class OiigPubClientTest
{
    @TempDir
    File m_tmp;

    @Test
    void logonListsSoftwareAndRefusesWrongPassword() throws Exception
    {
        Files.write(new File(m_tmp, "users.properties").toPath(), "user=secret\n".getBytes());
        new File(m_tmp, "software/oui/11.2.0").mkdirs();
        UpdateServer server = new UpdateServer(m_tmp, 0);
        server.start();
        try
        {
            // Every URL the test compares is built from getURL, so no address is written into the
            // test itself.
            Vector cats = OiigPubClient.getPubURLAuthCats(server.getURL());
            OiigPubClient client = new OiigPubClient(server.getURL());
            client.logon((String) cats.get(0), "user", "secret");
            assertEquals(server.getURL() + "/software/", client.getSubsetStgURL());
            Vector<String[]> comps = client.getAvailSoftware().getComponents();
            assertEquals(1, comps.size());
            // Each component row holds a name, a version and a staging URL, all taken from the
            // folder path software/oui/11.2.0.
            assertArrayEquals(new String[] { "oui", "11.2.0", server.getURL() + "/software/oui/11.2.0/" }, comps.get(0));
            client.logoff();
            // Once logged off, the client throws when asked for the staging URL.
            assertThrows(OiigRemoteException.class, client::getSubsetStgURL);
            assertThrows(OiigLoginFailedException.class, () -> client.logon((String) cats.get(0), "user", "wrong"));
        }
        finally
        {
            // The server is stopped in finally, so it ends even when an assertion fails.
            server.stop();
        }
    }
}
