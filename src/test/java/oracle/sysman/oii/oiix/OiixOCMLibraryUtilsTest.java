/*
 * Checks that endDialog reports a failed write as an unchecked UncheckedIOException rather than a
 * checked exception.
 */
package oracle.sysman.oii.oiix;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.UncheckedIOException;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OiixOCMLibraryUtilsTest
{
    @TempDir
    Path m_dir;

    @Test
    void endDialogFailsWhenItsFilesCannotBeWritten()
    {
        // The parent folder "missing" is never created, so endDialog cannot write its files there.
        OiixOCMLibraryUtils.setDialog(m_dir.resolve("missing/Dlg").toString());
        OiixOCMLibraryUtils.argLine("Name", "TRUE", "the name");
        assertThrows(UncheckedIOException.class, OiixOCMLibraryUtils::endDialog);
    }
}
