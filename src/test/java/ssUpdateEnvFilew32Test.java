/*
 * Checks two cases of updateEnvVar. It creates an absent batch file holding just the SET line.
 * When it replaces PATH, it leaves PATHEXT, whose name begins with PATH, in place.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the startup batch file update on files in a temporary folder.
 */
public class ssUpdateEnvFilew32Test
{
    @TempDir
    File _tmp;

    @Test
    public void createsMissingFile() throws Exception
    {
        File env = new File(_tmp, "autoexec.bat");
        new ssUpdateEnvFilew32(env.getPath()).updateEnvVar("ORACLE_TEST", "C:\\ora", false, true);
        assertEquals(List.of("SET ORACLE_TEST=C:\\ora"), Files.readAllLines(env.toPath()));
    }

    @Test
    public void replacingVariableKeepsVariableItPrefixes() throws Exception
    {
        File env = new File(_tmp, "autoexec.bat");
        Files.write(env.toPath(), List.of("SET PATH=C:\\bin", "SET PATHEXT=.COM;.EXE"));
        new ssUpdateEnvFilew32(env.getPath()).updateEnvVar("PATH", "C:\\ora", false, true);
        // The replaced PATH line moves to the end of the file, after the kept PATHEXT line.
        assertEquals(List.of("SET PATHEXT=.COM;.EXE", "SET PATH=C:\\ora"), Files.readAllLines(env.toPath()));
    }
}
