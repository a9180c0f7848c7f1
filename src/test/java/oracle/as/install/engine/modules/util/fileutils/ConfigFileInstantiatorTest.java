/*
 * Checks that instantiating a template whose destination folder does not exist ends in an
 * UncheckedIOException. The source holds one token with a mapping, so substitution has work to do,
 * and the output path sits under a subfolder of the temp directory that was never created.
 */
package oracle.as.install.engine.modules.util.fileutils;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFileInstantiatorTest
{
    @TempDir
    Path m_dir;

    @Test
    void instantiateFileFailsWhenTheDestinationFolderIsMissing() throws Exception
    {
        File src = Files.write(m_dir.resolve("in.txt"), "home=@HOME@\n".getBytes()).toFile();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("@HOME@", "/u01");
        assertThrows(UncheckedIOException.class, () -> ConfigFileInstantiator.instantiateFile(src,
            m_dir.resolve("missing/out.txt").toFile(), map));
    }
}
