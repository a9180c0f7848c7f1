package oracle.sysman.nextgen.quickstart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A quick start is only made for an existing home, an existing quick start file and a home that
 * holds the configuration tool's jar.
 */
class QuickStartFactoryTest
{
    @TempDir
    Path home;

    @Test
    void refusesWhatIsMissing() throws Exception
    {
        File qStart = Files.writeString(home.resolve("quickstart.xml"), "<quickstart/>").toFile();

        // The checks run in order: home, then quick start file, then the configuration jar. Each
        // call below fails only the check it targets.
        assertEquals("oracle home not found", assertThrows(QuickStartException.class,
            () -> QuickStartFactory.getQuickStart(home.resolve("none").toString(), qStart.getPath())).getMessage());
        assertEquals("quickstart config file not found", assertThrows(QuickStartException.class,
            () -> QuickStartFactory.getQuickStart(home.toString(), home.resolve("none.xml").toString())).getMessage());
        // The home and the file exist, but the home holds no configuration jar.
        assertEquals("config jars not found ....", assertThrows(QuickStartException.class,
            () -> QuickStartFactory.getQuickStart(home.toString(), qStart.getPath())).getMessage());
    }
}
