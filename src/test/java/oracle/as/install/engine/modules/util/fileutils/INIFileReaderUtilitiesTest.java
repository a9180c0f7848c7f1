/*
 * Drives the INI reader over small files or a stream, then queries each reader straight away,
 * checking section lookup, bare flag lines, rejection of a malformed header and the handling of
 * text before the first section.
 */
package oracle.as.install.engine.modules.util.fileutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class INIFileReaderUtilitiesTest {

    @TempDir
    Path dir;

    @Test
    public void readsSectionsAndEntries() throws Exception {
        File ini = dir.resolve("staticports.ini").toFile();
        // Leading spaces and spaces around '=' must be trimmed to give key Web Port, and the bare
        // flag must read as an empty value. The flat entry map must return the second section's
        // 8888 for the repeated key.
        Files.writeString(ini.toPath(), "# ports\n[PORTS]\n  Web Port = 7777\nflag\n\n[Other]\nWeb Port=8888\n");
        INIFileReaderUtilities reader = new INIFileReaderUtilities(ini);
        assertEquals("7777", reader.getPropertyValueForSection("PORTS", "Web Port"));
        assertEquals("", reader.getPropertyValueForSection("PORTS", "flag"));
        assertTrue(reader.isSectionPresent("Other"));
        assertEquals("8888", reader.getIniFileEntries().get("Web Port"));
        assertThrows(InvalidSectionNameException.class, () -> reader.getPropertiesForSection("missing"));
    }

    @Test
    public void unclosedSectionIsRefusedWithItsLine() throws Exception {
        File ini = dir.resolve("bad.ini").toFile();
        // The header on the third line lacks its closing bracket, and the constructor itself must
        // reject the file with a message that counts lines from one.
        Files.writeString(ini.toPath(), "[A]\nx=1\n[B\n");
        InvalidIniFileException e = assertThrows(InvalidIniFileException.class, () -> new INIFileReaderUtilities(ini));
        assertTrue(e.getMessage().contains("Line No: 3"), e.getMessage());
    }

    @Test
    public void entriesBeforeFirstSectionAreSkipped() throws Exception {
        File ini = dir.resolve("lead.ini").toFile();
        Files.writeString(ini.toPath(), "x=1\nflag\n[A]\ny=2\n");
        assertEquals("2", new INIFileReaderUtilities(ini).getPropertyValueForSection("A", "y"));
        // With true passed, '#y=2' under [A] still yields y as 2, so in this mode a leading '#' on
        // an entry does not hide it.
        INIFileReaderUtilities fromStream =
            new INIFileReaderUtilities(new ByteArrayInputStream("#x=\n[A]\n#y=2\n".getBytes()), true);
        assertEquals("2", fromStream.getPropertyValueForSection("A", "y"));
    }
}
